package com.talvatro.dchalli;

/**
 * App-wide constants.
 */
public class Constants {

    /**
     * The app's message topics. AddJobActivity sends "New Job Posted" to index 2.
     */
    public static final String[] general_topics = {"/topics/news", "/topics/events", "/topics/jobs"};
}
