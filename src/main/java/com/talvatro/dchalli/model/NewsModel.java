/*
 * One news item, given as five strings to the constructor and read through getters.
 */
package com.talvatro.dchalli.model;

/**
 * One headline of a news list: its image, source, title, link and text.
 */
public class NewsModel {

    String url;
    String source;
    String headlines;
    String linkUrl;
    String description;

    /**
     * There are no setters, so the values come only from this constructor.
     */
    public NewsModel(String url, String source, String headlines, String linkUrl, String description) {
        this.url = url;
        this.source = source;
        this.headlines = headlines;
        this.linkUrl = linkUrl;
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public String getSource() {
        return source;
    }

    public String getHeadlines() {
        return headlines;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
