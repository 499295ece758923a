/*
 * Part of the RSS parser replacement (see Parser): a feed's channel.
 */
package com.prof.rssparser;

import java.util.List;

public class Channel {

    private final String title;
    private final List<Article> articles;

    public Channel(String title, List<Article> articles) {
        this.title = title;
        this.articles = articles;
    }

    public String getTitle() {
        return title;
    }

    public List<Article> getArticles() {
        return articles;
    }
}
