/*
 * Keeps final references to four views of a layout, three TextViews and a RecyclerView, which the
 * protected constructor receives from a subclass and stores in the fields of the same names.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_news_view: the views its screen uses.
 */
public abstract class ActivityNewsViewBinding extends ViewDataBinding {

    /**
     * Arguments are matched by position in alphabetical field order, so rcvNews must come third.
     */
    protected ActivityNewsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView localTextTag, TextView nationalTextTag, RecyclerView rcvNews,
            TextView stateTextTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.localTextTag = localTextTag;
        this.nationalTextTag = nationalTextTag;
        this.rcvNews = rcvNews;
        this.stateTextTag = stateTextTag;
    }

    @NonNull
    public final TextView localTextTag;
    @NonNull
    public final TextView nationalTextTag;
    @NonNull
    public final RecyclerView rcvNews;
    @NonNull
    public final TextView stateTextTag;
}
