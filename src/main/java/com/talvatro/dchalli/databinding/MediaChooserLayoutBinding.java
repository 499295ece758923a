/*
 * Gives final, typed access to four views of one layout: a LinearLayout, an ImageView and two
 * TextViews, each set once by the subclass constructor.
 */
package com.talvatro.dchalli.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.media_chooser_layout: the views its screen uses.
 */
public abstract class MediaChooserLayoutBinding extends ViewDataBinding {

    /**
     * The two TextView parameters share a type, so passing them swapped still compiles but leaves
     * txtvCamera and txtvUpload pointing at each other's views.
     */
    protected MediaChooserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView mediaClose, TextView txtvCamera,
            TextView txtvUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.mediaClose = mediaClose;
        this.txtvCamera = txtvCamera;
        this.txtvUpload = txtvUpload;
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView mediaClose;
    @NonNull
    public final TextView txtvCamera;
    @NonNull
    public final TextView txtvUpload;
}
