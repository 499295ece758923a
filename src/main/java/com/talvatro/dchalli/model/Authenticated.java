/*
 * Holds an access token and its type as public, mutable fields.
 */
package com.talvatro.dchalli.model;

public class Authenticated {

    public String access_token;
    public String token_type;
}
