/*
 * Holds data binding's property ids; _all, 0, stands for every bound property.
 */
package com.talvatro.dchalli;

public class BR {
  public static final int _all = 0;
}
