/*
 * Shows a vertical list of news headlines from one of three sources, and opens a tapped headline's
 * link in the browser after an interstitial ad closes. Three tags switch the source. Each switch
 * records the chosen view type in NewsHolder. When NewsHolder's shared list is empty, the switch
 * starts a fetch: English goes through FireBaseHelper, while Kannada and local come from RSS feeds
 * whose articles become NewsModel objects added to that list on the UI thread. When the list
 * already has items, a new NewsAdapter is attached instead. Launched with intent extras, the
 * screen is titled "Posts" and starts no fetch.
 */
package com.talvatro.dchalli;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.talvatro.dchalli.adapters.NewsAdapter;
import com.talvatro.dchalli.databinding.ActivityNewsViewBinding;
import com.talvatro.dchalli.holders.NewsHolder;
import com.talvatro.dchalli.model.NewsModel;
import com.prof.rssparser.Article;
import com.prof.rssparser.Channel;
import com.prof.rssparser.OnTaskCompleted;
import com.prof.rssparser.Parser;

import java.nio.charset.Charset;

public class NewsViewActivity extends AppCompatActivity implements NewsAdapter.onNewsCLicked, View.OnClickListener {
    /**
     * Each feed has its own parser and listener, and onDestroy cancels both.
     */
    Parser kannadaParser = new Parser.Builder().charset(Charset.forName("UTF-8")).build(); //For RSS parsing for state level - Kannada
    Parser localParser = new Parser.Builder().charset(Charset.forName("UTF-8")).build(); //For RSS parsing for local level
    NewsAdapter mNewsAdapter;
    ActivityNewsViewBinding mBinding;
    boolean isWorking = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initNews and the get methods run, because every one of
        // them reaches its views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_view);
        // The state tag starts highlighted. On the extras path no get method runs, so this stays
        // the highlighted tag.
        mBinding.stateTextTag.setSelected(true);
        initNews();
        // Extras are only checked for presence; no value is read from them.
        if (getIntent().getExtras() != null) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Posts");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("News (ಮುಖ್ಯಾಂಶಗಳು)");
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            //View types: 0 = English, 1 = Kannada, 2 = local
            switch (NewsHolder.getInstance().getCurrentView()) {
                case 0:
                    getEnglishNews();
                    break;
                case 1:
                    getKannadaNews();
                    break;
                case 2:
                    getLocalNews();
                    break;
            }
        }
    }

    private void initNews() {
        // This activity is both the adapter's click callback (newClicked) and the tags' click
        // listener (onClick).
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rcvNews.setLayoutManager(layoutManager);
        mBinding.rcvNews.setHasFixedSize(true);
        mNewsAdapter = new NewsAdapter(this);
        mBinding.rcvNews.setAdapter(mNewsAdapter);
        mBinding.localTextTag.setOnClickListener(this);
        mBinding.nationalTextTag.setOnClickListener(this);
        mBinding.stateTextTag.setOnClickListener(this);
    }

    @Override
    public void newClicked(int pos) {
        // The link opens only from onAdClosed, so a tap shows nothing until the shared ad unit
        // reports a close. setAdListener replaces the earlier listener, so only the most recent
        // tap's position is opened.
        AddInitializer.getInstance().startAdd();
        AddInitializer.getInstance().getAddUnit().setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                try {
                    // pos is looked up in NewsHolder's list when the ad closes, not when the item
                    // was clicked. Any failure, such as an index no longer in the list, is logged
                    // and nothing opens.
                    String url = NewsHolder.getInstance().getNewsList().get(pos).getLinkUrl();
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);
                } catch (Exception e) {
                    Log.e(NewsViewActivity.class.getName(), e.getMessage());
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes to the parent activity declared for this screen, not necessarily the
                // previous screen.
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void getKannadaNews() {
        mBinding.stateTextTag.setSelected(true);
        mBinding.localTextTag.setSelected(false);
        mBinding.nationalTextTag.setSelected(false);
        // Recording the type before fetching lets onCreate pick this source the next time the
        // screen opens without extras.
        NewsHolder.getInstance().setCurrentViewType(1);
        // Fetching is skipped whenever NewsHolder's list holds any item. With items present, only
        // a fresh adapter is attached.
        if (NewsHolder.getInstance().getNewsList().size() == 0) {
            //Perform Task only if new News is not available
            isWorking = true;
            // The callback is registered before execute, so it is in place when parsing finishes.
            kannadaParser.onFinish(new OnTaskCompleted() {
                @Override
                public void onTaskCompleted(Channel rssChannel) {
                    try {
                        // The channel title becomes the category of every article from this feed.
                        String category = rssChannel.getTitle();
                        for (final Article article : rssChannel.getArticles()) {
                            // The inner try logs a failing article and goes on to the next one.
                            // The outer try catches failures reading the channel itself, and in
                            // that case nothing from this result is added.
                            try {
                                String imageUri;
                                // A missing image becomes an empty string, so NewsModel always
                                // receives a non-null image value.
                                if (article.getImage() != null) {
                                    imageUri = article.getImage().toString();
                                } else {
                                    imageUri = "";
                                }
                                final NewsModel newsModel = new NewsModel(imageUri, category, article.getTitle(), article.getLink(), article.getDescription());
                                // Each article is posted separately to the UI thread, so every
                                // change this callback makes to NewsHolder's list happens there.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        NewsHolder.getInstance().addNewsObject(newsModel);
                                    }
                                });
                            } catch (Exception e) {
                                Log.e(NewsViewActivity.class.getName(), e.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        Log.e(NewsViewActivity.class.getName(), e.getMessage());
                    }
                }

                @Override
                public void onError(Exception e) {
                    Log.e(NewsViewActivity.class.getName(), e.getMessage());
                }
            });
            kannadaParser.execute("https://kannada.oneindia.com/rss/kannada-news-fb.xml");
        } else {
            // Attaching a new adapter rebinds the list from scratch rather than notifying the old
            // adapter of changes.
            mNewsAdapter = new NewsAdapter(this);
            mBinding.rcvNews.setAdapter(mNewsAdapter);
        }

    }

    public void getEnglishNews() {
        mBinding.stateTextTag.setSelected(false);
        mBinding.localTextTag.setSelected(false);
        mBinding.nationalTextTag.setSelected(true);
        NewsHolder.getInstance().setCurrentViewType(0);
        if (NewsHolder.getInstance().getNewsList().size() == 0) {
            // English items come from FireBaseHelper.getNews rather than from an RSS parser.
            FireBaseHelper.getInstance().getNews();
        } else {
            mNewsAdapter = new NewsAdapter(this);
            mBinding.rcvNews.setAdapter(mNewsAdapter);
        }
    }

    public void getLocalNews() {
        mBinding.stateTextTag.setSelected(false);
        mBinding.localTextTag.setSelected(true);
        mBinding.nationalTextTag.setSelected(false);
        NewsHolder.getInstance().setCurrentViewType(2);
        if (NewsHolder.getInstance().getNewsList().size() == 0) {
            //Perform Task only if new News is not available
            isWorking = true;
            // Same flow as the Kannada feed: a per-article NewsModel, with the channel title as
            // category and an empty string for a missing image, is added on the UI thread.
            localParser.onFinish(new OnTaskCompleted() {
                @Override
                public void onTaskCompleted(Channel rssChannel) {
                    try {
                        String category = rssChannel.getTitle();
                        for (final Article article : rssChannel.getArticles()) {
                            try {
                                String imageUri;
                                if (article.getImage() != null) {
                                    imageUri = article.getImage().toString();
                                } else {
                                    imageUri = "";
                                }
                                final NewsModel newsModel = new NewsModel(imageUri, category, article.getTitle(), article.getLink(), article.getDescription());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        NewsHolder.getInstance().addNewsObject(newsModel);
                                    }
                                });
                            } catch (Exception e) {
                                Log.e(NewsViewActivity.class.getName(), e.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        Log.e(NewsViewActivity.class.getName(), e.getMessage());
                    }
                }

                @Override
                public void onError(Exception e) {
                    Log.e(NewsViewActivity.class.getName(), e.getMessage());
                }
            });
            localParser.execute("https://vijaykarnataka.com/kolar/rssfeedsection/11182200.cms");
        } else {
            mNewsAdapter = new NewsAdapter(this);
            mBinding.rcvNews.setAdapter(mNewsAdapter);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any parse still running once the screen is gone.
        kannadaParser.cancel();
        localParser.cancel();
    }

    @Override
    public void onClick(View view) {
        // Tapping the source already shown runs its get method again, which refetches or
        // reattaches according to the list check.
        switch (view.getId()) {
            case R.id.local_text_tag:
                getLocalNews();
                break;
            case R.id.national_text_tag:
                getEnglishNews();
                break;
            case R.id.state_text_tag:
                getKannadaNews();
                break;
        }
    }

}
