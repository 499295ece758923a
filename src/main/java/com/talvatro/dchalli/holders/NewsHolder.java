/*
 * Keeps three news lists in one process-wide instance and routes both adds and reads through
 * mCurrentView: 0 selects newsList, 1 kannadaNews, 2 localNews. Callers set the view with
 * setCurrentViewType before adding or reading, and the listener's updateAdapter runs after every
 * add.
 */
package com.talvatro.dchalli.holders;

import com.talvatro.dchalli.model.NewsModel;

import java.util.ArrayList;

public class NewsHolder {
    private ArrayList<NewsModel> newsList = new ArrayList<>();
    private ArrayList<NewsModel> kannadaNews = new ArrayList<>();
    private ArrayList<NewsModel> localNews = new ArrayList<>();
    private static final NewsHolder Instance = new NewsHolder();
    onNewsAdded mCallBack;
    /**
     * Starts at 1, so until setCurrentViewType is called, adds and reads use kannadaNews.
     */
    private int mCurrentView = 1;

    public static NewsHolder getInstance() {
        return Instance;
    }

    private NewsHolder() {
        mCurrentView = 1;
    }

    public void setNewsList(ArrayList<NewsModel> newsList) {
        // Replaces only the view-0 list by reference; later view-0 adds go into the caller's own
        // list object.
        this.newsList = newsList;
    }

    /**
     * A view value outside 0 to 2 stores nothing but still calls updateAdapter.
     */
    public void addNewsObject(NewsModel news) {
        if (mCurrentView == 0) {
            newsList.add(news);
        } else if (mCurrentView == 1) {
            kannadaNews.add(news);
        } else if (mCurrentView == 2) {
            localNews.add(news);
        }

        if (mCallBack != null) {
            mCallBack.updateAdapter();
        }
    }

    public onNewsAdded getCallBack() {
        return mCallBack;
    }

    public void setCallBack(onNewsAdded mCallBack) {
        this.mCallBack = mCallBack;
    }

    public ArrayList<NewsModel> getNewsList() {
        if (mCurrentView == 0) {
            return newsList;
        } else if (1 == mCurrentView) {
            return kannadaNews;
        } else if (2 == mCurrentView) {
            return localNews;
        }
        // Reached for any view outside 0 to 2, so callers must handle a null result.
        return null;
    }

    public int getCurrentView() {
        return mCurrentView;
    }

    public void setCurrentViewType(int mCurrentView) {
        this.mCurrentView = mCurrentView;
    }

    public interface onNewsAdded {
        public void updateAdapter();
    }
}
