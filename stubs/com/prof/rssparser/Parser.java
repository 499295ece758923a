/*
 * Replacement for the RSS parser com.prof.rssparser, which no registry serves: execute fetches the
 * feed off the main thread, decodes it with the given charset, parses its channel and items with
 * Android's XmlPullParser and reports the Channel, or the error, on the main looper.
 */
package com.prof.rssparser;

import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class Parser {

    public static class Builder {
        private Charset charset = Charset.forName("UTF-8");

        public Builder charset(Charset charset) {
            this.charset = charset;
            return this;
        }

        public Parser build() {
            return new Parser(charset);
        }
    }

    private final Charset charset;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTaskCompleted onComplete;
    private volatile boolean cancelled;

    private Parser(Charset charset) {
        this.charset = charset;
    }

    public void onFinish(OnTaskCompleted onComplete) {
        this.onComplete = onComplete;
    }

    public void execute(String url) {
        cancelled = false;
        OnTaskCompleted callback = onComplete;
        new Thread(() -> {
            try {
                Channel channel = parse(new String(fetch(url), charset));
                handler.post(() -> {
                    if (!cancelled) {
                        callback.onTaskCompleted(channel);
                    }
                });
            } catch (Exception e) {
                handler.post(() -> {
                    if (!cancelled) {
                        callback.onError(e);
                    }
                });
            }
        }).start();
    }

    /**
     * Cancelling only stops the callbacks, unlike the library, whose cancel stops the running job:
     * the thread still fetches and parses, and a later execute clears the flag, so a cancelled
     * run's result can still arrive.
     */
    public void cancel() {
        cancelled = true;
    }

    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The channel's title and each item's title, link, description and image: an enclosure's url,
     * or a media:content or media:thumbnail url.
     */
    static Channel parse(String xml) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        String title = null;
        List<Article> articles = new ArrayList<>();
        Article article = null;
        // Only the channel title and each item's title, link, description and image are read; the
        // library's parser also reads fields such as an item's publication date, author and
        // categories.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if (name.equals("item")) {
                    article = new Article();
                } else if (article == null) {
                    if (name.equals("title") && title == null) {
                        title = parser.nextText().trim();
                    }
                } else if (name.equals("title")) {
                    article.title = parser.nextText().trim();
                } else if (name.equals("link")) {
                    article.link = parser.nextText().trim();
                } else if (name.equals("description")) {
                    article.description = parser.nextText().trim();
                } else if ((name.equals("enclosure") || name.equals("media:content") || name.equals("media:thumbnail"))
                        && article.image == null) {
                    article.image = parser.getAttributeValue(null, "url");
                }
            } else if (event == XmlPullParser.END_TAG && parser.getName().equals("item") && article != null) {
                articles.add(article);
                article = null;
            }
        }
        return new Channel(title, articles);
    }
}
