/*
 * Opens the news screen from the fifth home menu entry. It injects one-item feeds into the Kannada
 * and local parsers and checks the first headline after each. The national tab is checked with its
 * two items without an injected feed. It then waits out the interstitial, taps a headline, and
 * expects a view intent for the headline's link.
 */
package com.talvatro.dchalli;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.prof.rssparser.Channel;
import com.prof.rssparser.OnTaskCompleted;
import com.prof.rssparser.Parser;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The news screen. The feeds' hosts can't be reached here, so each feed's channel is handed
 * to the callback the screen registered with its parser.
 */
public class NewsTest extends AppTest {

    @Test
    public void showsFeedsAndHeadlinesAndOpensATappedOne() throws Exception {
        MainActivity home = homeAs("uid_ravi", "Ravi Shankar");
        tap(home.mBinding.rcvMenu, 4);
        NewsViewActivity news = next(home, NewsViewActivity.class);

        // Each feed is built so its only item's title is the headline under test, which is then
        // read from row 0.
        deliver(news.kannadaParser, "Kannada Suddi", "Male barutte");
        assertEquals("Male barutte", headline(news, 0));

        news.mBinding.nationalTextTag.performClick();
        idle();
        // The national tab is expected to show 2 items without any feed being injected.
        assertEquals(2, news.mBinding.rcvNews.getAdapter().getItemCount());
        assertEquals("Rain expected across Karnataka this week", headline(news, 0));

        news.mBinding.localTextTag.performClick();
        deliver(news.localParser, "Kolar", "Kere tumbide");
        assertEquals("Kere tumbide", headline(news, 0));

        // The headline opens once the interstitial, loaded again meanwhile, is closed.
        news.mBinding.nationalTextTag.performClick();
        // Advancing 3000 ms lets the interstitial show and close, so the tap below opens the link
        // instead of being held back by the ad.
        idleFor(3000);
        tap(news.mBinding.rcvNews, 1);
        Intent link = shadowOf(news).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Row 1 of the national list is expected to carry this bus story's link.
        assertEquals("https://example.org/news/bus", link.getDataString());
    }

    private static String headline(NewsViewActivity news, int position) {
        // Reads the headline text from the row view at the given position of the news list.
        return ((TextView) item(news.mBinding.rcvNews, position).findViewById(R.id.title_headlines)).getText().toString();
    }

    /** Hands a one-item feed to the callback the screen gave the parser. */
    private static void deliver(Parser parser, String channel, String title) throws Exception {
        // Parser.parse is private and static, so it is reached by reflection and invoked with a
        // null receiver.
        Method parse = Parser.class.getDeclaredMethod("parse", String.class);
        parse.setAccessible(true);
        Channel feed = (Channel) parse.invoke(null, "<rss><channel><title>" + channel + "</title><item><title>" + title
                + "</title><link>https://example.org/" + title.length() + "</link><description>" + title + "</description></item></channel></rss>");
        // onComplete is the private field holding the listener the screen registered. Calling it
        // hands over the parsed channel just as a finished download would.
        Field callback = Parser.class.getDeclaredField("onComplete");
        callback.setAccessible(true);
        ((OnTaskCompleted) callback.get(parser)).onTaskCompleted(feed);
        // Idling lets the screen's handling of the channel update the list before headline is
        // read.
        idle();
    }
}
