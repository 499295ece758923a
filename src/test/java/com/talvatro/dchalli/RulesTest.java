/*
 * Checks Util's conversions (blood groups, months, sponsor lists) and how FireBaseHelper fills the
 * singleton holders from the seeded database. The holders are shared singletons that
 * FireBaseHelper's loaders fill and the tests then read. Database writes in these tests are
 * followed by idle(), and only then are the holders or rates checked. The expected counts and
 * values (two events, two jobs, gold 200, 42 users) come from the seed data.
 */
package com.talvatro.dchalli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talvatro.dchalli.holders.EventDataHolder;
import com.talvatro.dchalli.holders.JobsDataHolder;
import com.talvatro.dchalli.holders.NewsHolder;
import com.talvatro.dchalli.model.JobModel;
import com.talvatro.dchalli.model.NewsModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The rules the jobs rest on.
 */
public class RulesTest extends AppTest {

    @Test
    public void bloodGroupsMapBetweenSpinnerAndStoredCodes() {
        // Spinner position i maps to the i-th entry of both arrays; for example, i = 4 gives
        // "AB_POS" for storage and "AB +" for display.
        Context context = RuntimeEnvironment.getApplication();
        String[] shown = {"A +", "A -", "B +", "B -", "AB +", "AB -", "O +", "O -"};
        String[] stored = {"A_POS", "A_NEG", "B_POS", "B_NEG", "AB_POS", "AB_NEG", "O_POS", "O_NEG"};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(stored[i], Util.getBloodGroupToServer(context, i));
            assertEquals(shown[i], Util.getBloodGroupToUI(context, i));
            // The code overload is called with the stored code in lower case, and it still returns
            // the displayed form.
            assertEquals(shown[i], Util.getBloodGroupToUI(context, stored[i].toLowerCase()));
        }
        // An unknown code gives null, not a default group.
        assertNull(Util.getBloodGroupToUI(context, "X_POS"));
        // Month indexes start at 0, so 0 is "Jan" and 11 is "Dec".
        assertEquals("Jan", Util.getMonth(context, 0));
        assertEquals("Dec", Util.getMonth(context, 11));
    }

    @Test
    public void sponsorsAreJoinedWithCommas() {
        // A null list gives an empty string, not null.
        assertEquals("", Util.getSponsors(null));
        assertEquals("Ramesh", Util.getSponsors(new ArrayList<>(Arrays.asList("Ramesh"))));
        assertEquals("A,B,C", Util.getSponsors(new ArrayList<>(Arrays.asList("A", "B", "C"))));
        // Names are joined with a bare comma and no trailing separator, and duplicates are kept.
        assertEquals("Ravi,Ravi", Util.getSponsors(new ArrayList<>(Arrays.asList("Ravi", "Ravi"))));
    }

    @Test
    public void holdersKeepOneCopyEachNewestFirst() {
        FireBaseHelper.getInstance().getEvents();
        FireBaseHelper.getInstance().getJobs();
        idle();
        // Index 0 holding "Grama Devathe Jathre" fixes the order the holder keeps, not just the
        // count.
        assertEquals(2, EventDataHolder.getInstance().getEvents().size());
        assertEquals("Grama Devathe Jathre", EventDataHolder.getInstance().getEvents().get(0).getEventName());
        assertEquals(2, JobsDataHolder.getInstance().getPostedJobs().size());

        // The last argument repeats the key of the path the job is written under.
        JobModel job = new JobModel("Cook", "", "Hotel", "Kolar", "", "9845000014", "", "Anand Kumar", "-Njob00000000000003");
        db().getReference("jobs/-Njob00000000000003").setValue(job);
        idle();
        // The new job appears once and at index 0, so newest comes first.
        assertEquals(3, JobsDataHolder.getInstance().getPostedJobs().size());
        assertEquals("Cook", JobsDataHolder.getInstance().getPostedJobs().get(0).getJobTitle());
        // Deleting a stored job drops it from the holder, which goes back to two.
        db().getReference("jobs/-Njob00000000000001").removeValue();
        idle();
        assertEquals(2, JobsDataHolder.getInstance().getPostedJobs().size());
    }

    @Test
    public void newsHolderKeepsOneListPerView() {
        // NewsHolder keeps a separate list for each view type and switches between them with
        // setCurrentViewType.
        NewsHolder news = NewsHolder.getInstance();
        news.setCurrentViewType(0);
        // The third constructor argument is what getHeadlines returns later.
        news.addNewsObject(new NewsModel("", "The Hindu", "English", "", ""));
        news.setCurrentViewType(2);
        assertTrue(news.getNewsList().isEmpty());
        news.addNewsObject(new NewsModel("", "Kolar", "Local", "", ""));
        news.setCurrentViewType(0);
        assertEquals("English", news.getNewsList().get(0).getHeadlines());
        news.setCurrentViewType(5);
        // View type 5 has no list, so the result is null rather than an empty list.
        assertNull(news.getNewsList());
    }

    @Test
    public void ratesArePerGramAndMalformedValuesAreSkipped() {
        // The silver rate is overwritten with non-numeric text before appData reads the rates.
        db().getReference("silver/value").setValue("not a price");
        FireBaseHelper.getInstance().appData();
        idle();
        assertEquals(200.0, FireBaseHelper.getInstance().getGold(), 1e-9);
        // The malformed silver value is skipped and leaves 0.0, while gold and the user count are
        // still read.
        assertEquals(0.0, FireBaseHelper.getInstance().getSilver(), 0);
        assertEquals(42, FireBaseHelper.getInstance().getTotalUsers());
    }

    @Test
    public void headlinesStopAtTheFirstIncompleteArticle() {
        // Article B has no "content" field, so parsing stops there and the complete article C
        // after it is never taken, leaving only one article.
        db().getReference("news/headlines").setValue("{\"value\":{\"articles\":["
                + "{\"source\":{\"name\":\"A\"},\"title\":\"One\",\"url\":\"u1\",\"urlToImage\":\"i1\",\"description\":\"d\",\"content\":\"c\"},"
                + "{\"source\":{\"name\":\"B\"},\"title\":\"Two\",\"url\":\"u2\",\"urlToImage\":\"i2\",\"description\":\"d\"},"
                + "{\"source\":{\"name\":\"C\"},\"title\":\"Three\",\"url\":\"u3\",\"urlToImage\":\"i3\",\"description\":\"d\",\"content\":\"c\"}]}}");
        // The parsed articles are read back from view 0's list, so view 0 is selected before
        // loading.
        NewsHolder.getInstance().setCurrentViewType(0);
        FireBaseHelper.getInstance().getNews();
        idle();
        assertEquals(1, NewsHolder.getInstance().getNewsList().size());
        assertEquals("u1", NewsHolder.getInstance().getNewsList().get(0).getLinkUrl());
    }
}
