/*
 * Part of the RSS parser replacement (see Parser).
 */
package com.prof.rssparser;

public interface OnTaskCompleted {
    void onTaskCompleted(Channel channel);

    void onError(Exception e);
}
