/*
 * Part of the RSS parser replacement (see Parser): one item of a feed.
 */
package com.prof.rssparser;

public class Article {

    String title;
    String link;
    String description;
    String image;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
