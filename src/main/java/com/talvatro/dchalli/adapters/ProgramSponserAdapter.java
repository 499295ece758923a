/*
 * Shows an editable list of sponsor names, one text row each with a delete icon. The adapter keeps
 * the caller's list object, so addSponsor and the delete icon change that list in place, and the
 * caller sees the result through its own reference. Each change redraws every row.
 */
package com.talvatro.dchalli.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.dchalli.R;

import java.util.ArrayList;

public class ProgramSponserAdapter extends RecyclerView.Adapter<ProgramSponserAdapter.ProgramSponsorViewHolder> {

    /**
     * The constructor stores the caller's list itself, so edits made here appear in the caller's
     * reference.
     */
    ArrayList<String> mSponsorsList;

    public ProgramSponserAdapter(ArrayList<String> sponsorslist){
        this.mSponsorsList = sponsorslist;
    }
    @NonNull
    @Override
    public ProgramSponserAdapter.ProgramSponsorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sonspor_view, parent, false);
        return new ProgramSponserAdapter.ProgramSponsorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramSponserAdapter.ProgramSponsorViewHolder holder, int position) {
        String sponsor = mSponsorsList.get(position);
        holder.mSponsorName.setText(sponsor);
    }

    @Override
    public int getItemCount() {
        return mSponsorsList.size();
    }


    public class ProgramSponsorViewHolder extends RecyclerView.ViewHolder{
        TextView mSponsorName;
        /**
         * Every row's delete icon is active, since no role check is made here.
         */
        ImageView mDeleteButton;

        public ProgramSponsorViewHolder(@NonNull View itemView) {
            super(itemView);
            mSponsorName = itemView.findViewById(R.id.txtv_sponsor);
            mDeleteButton = itemView.findViewById(R.id.imgv_delete);
            mDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time so it matches the row after earlier
                    // removals.
                    // Before the next layout the row has no position, and the tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    mSponsorsList.remove(getAdapterPosition());
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Duplicates are not checked, so the same name can appear in several rows.
     */
    public void addSponsor(String sponsorName){
        mSponsorsList.add(sponsorName);
        notifyDataSetChanged();
    }
}
