/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.talvatro.dchalli;

public class DataBindingTriggerClass {

}
