/*
 * Shows a list of member profiles with name and mobile number, and lets an admin remove rows. The
 * adapter keeps the caller's list object, so addMember, deleteMember and the row delete button all
 * change that list in place and then redraw every row. Admin status comes from FireBaseHelper's
 * current user. The delete icon's visibility is decided at each bind, but its click handler is
 * attached only when the holder is created, and only if the user was an admin then.
 */
package com.talvatro.dchalli.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvatro.dchalli.FireBaseHelper;
import com.talvatro.dchalli.R;
import com.talvatro.dchalli.model.ProfileInfo;

import java.util.ArrayList;

public class MemberViewAdapter extends RecyclerView.Adapter<MemberViewAdapter.MemberViewHolder> {
    /**
     * This is the same list object the constructor received, and getMembers hands it back, so
     * callers see removals made here.
     */
    ArrayList<ProfileInfo> mMembersList;

    public ArrayList<ProfileInfo> getMembers() {
        return mMembersList;
    }

    public MemberViewAdapter(ArrayList<ProfileInfo> membersList){
        this.mMembersList = membersList;
    }
    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_view, parent, false);
        return new MemberViewAdapter.MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        ProfileInfo info = mMembersList.get(position);
        holder.mMemberName.setText(info.getName());
        holder.mContactNumber.setText("  "+info.getMobileNumber());
        // This is checked on every bind, so a recycled row gets the visibility for the current
        // role. A missing user counts as not admin.
        if(FireBaseHelper.getInstance().getUserInfo()!= null &&FireBaseHelper.getInstance().getUserInfo().isAdmin()){
            holder.mDeleteButton.setVisibility(View.VISIBLE);
        }else{
            holder.mDeleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mMembersList.size();
    }


    public class MemberViewHolder extends RecyclerView.ViewHolder{
        TextView mMemberName;
        TextView mContactNumber;
        ImageView mDeleteButton;

        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);
            mMemberName = itemView.findViewById(R.id.txtv_profile_name);
            mDeleteButton = itemView.findViewById(R.id.delete_member_button);
            mContactNumber = itemView.findViewById(R.id.txtv_contact_number);
            // This is decided once per holder, so a holder built while the user was not an admin
            // never gets a click handler, even if the button is shown later.
            if(FireBaseHelper.getInstance().getUserInfo()!= null &&FireBaseHelper.getInstance().getUserInfo().isAdmin()){
                mDeleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the current position from the shared list, then redraws every
                        // row.
                        // Before the next layout the row has no position, and the tap is ignored.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        mMembersList.remove(getAdapterPosition());
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * The new member is appended, so it appears as the last row after the full redraw.
     */
    public void addMember(ProfileInfo member){
        mMembersList.add(member);
        notifyDataSetChanged();
    }

    /**
     * The index is not checked, so one outside 0..size-1 throws IndexOutOfBoundsException from
     * ArrayList.
     */
    public void deleteMember(int position){
        mMembersList.remove(position);
        notifyDataSetChanged();
    }
}
