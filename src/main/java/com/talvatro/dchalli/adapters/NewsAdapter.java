/*
 * Shows news headlines held by the NewsHolder singleton rather than a list of its own. The
 * constructor registers updateAdapter with NewsHolder, which calls back to redraw all rows.
 * Counting and binding both read NewsHolder's current list, and each row loads its thumbnail
 * through Glide. While setClosed(true) is in effect, binding skips all work, but row taps still
 * reach the click listener.
 */
package com.talvatro.dchalli.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvatro.dchalli.R;
import com.talvatro.dchalli.holders.NewsHolder;
import com.talvatro.dchalli.model.NewsModel;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> implements NewsHolder.onNewsAdded {
    private onNewsCLicked mClickListener;
    /**
     * This is set from outside through setClosed, and getItemCount ignores it.
     */
    private boolean isClosed = false;

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public NewsAdapter(onNewsCLicked clickListener){
        this.mClickListener = clickListener;
        // The method reference to updateAdapter satisfies NewsHolder.onNewsAdded, so NewsHolder
        // can trigger a full redraw of this adapter.
        NewsHolder.getInstance().setCallBack(this::updateAdapter);
    }
    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.headlines_item,parent,false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        // Any exception while binding, such as a position past the list's end, is swallowed and
        // the row keeps its old contents.
        try{
            if(!isClosed){
                NewsModel newsModel = NewsHolder.getInstance().getNewsList().get(position);
                holder.source.setText("Source : "+newsModel.getSource());
                // Concatenating with "" makes a null headline show as the text "null" rather than
                // passing null to setText.
                holder.title.setText(newsModel.getHeadlines()+"");
                // The placeholder shows until the image at getUrl() loads, and the request is tied
                // to the thumbnail view's context.
                Glide.with(holder.thumbnail.getContext())
                        .load(newsModel.getUrl())
                        .placeholder(R.drawable.news_thumb)
                        .into(holder.thumbnail);
            }
        }catch (Exception e){
            
        }
        
        
    }

    @Override
    public int getItemCount() {
        // The count follows NewsHolder, so rows still exist while isClosed is true; they are just
        // left unfilled.
        return NewsHolder.getInstance().getNewsList().size();
    }

    @Override
    public void updateAdapter() {
        notifyDataSetChanged();
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder{
        TextView source, title;
        ImageView thumbnail;
        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            source = itemView.findViewById(R.id.title_source);
            title = itemView.findViewById(R.id.title_headlines);
            thumbnail = itemView.findViewById(R.id.new_webview);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time and passed on for the caller to look up in
                    // NewsHolder's list.
                    mClickListener.newClicked(getAdapterPosition());
                }
            });
        }
    }

    public interface onNewsCLicked{
        void newClicked(int position);
    }
}
