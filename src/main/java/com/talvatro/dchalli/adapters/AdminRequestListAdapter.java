/*
 * Shows the pending admin-access requests held by the AdminRequestHolder singleton as a list of
 * rows, each with a name, phone number, profile photo and an allow-admin switch. The adapter keeps
 * no copy of the data: item count and binding both read the holder's list directly. The
 * constructor registers the adapter with the holder, so the holder's request and clear
 * notifications redraw every row. Flipping a row's switch writes the admin flag for that user
 * under "users" in Firebase Realtime Database and deletes that user's entry under "admin_request".
 */
package com.talvatro.dchalli.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.database.FirebaseDatabase;
import com.talvatro.dchalli.R;
import com.talvatro.dchalli.holders.AdminRequestHolder;
import com.talvatro.dchalli.model.ProfileInfo;

import java.util.ArrayList;

public class AdminRequestListAdapter extends RecyclerView.Adapter<AdminRequestListAdapter.AdminRequestViewHolder> implements AdminRequestHolder.newAdminRequest{

    ArrayList<ProfileInfo> mAllUsers;

    /**
     * Looks up the four row views once and creates one switch listener per holder, which is reused
     * for every profile the row later shows.
     */
    public class AdminRequestViewHolder extends RecyclerView.ViewHolder{

        TextView mName;
        TextView mContactNumber;
        Switch mAllowAdmin;
        /**
         * Kept in a field so onBindViewHolder can detach this exact listener while resetting the
         * switch, then attach it again.
         */
        CompoundButton.OnCheckedChangeListener mAllowAdminListener;
        ImageView mProfilePic;

        public AdminRequestViewHolder(@NonNull View itemView) {
            super(itemView);

            mName = itemView.findViewById(R.id.txtv_name);
            mContactNumber = itemView.findViewById(R.id.txtv_contact_number);
            mAllowAdmin = itemView.findViewById(R.id.txtv_switch_allow_admin);
            mProfilePic = itemView.findViewById(R.id.profile_pic);
            mAllowAdmin.setOnCheckedChangeListener(mAllowAdminListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    FirebaseDatabase database = FirebaseDatabase.getInstance();

                    // The profile is found by the row's adapter position at the moment of the
                    // toggle, not the position it was bound at, so a row that has moved since
                    // binding still maps to the profile it shows.
                    ProfileInfo info = AdminRequestHolder.getInstance().getAdminAccessRequest().get(getAdapterPosition());

                    // Grant or revoke admin rights, then drop the pending request
                    database.getReference("users").child(info.getId()).child("admin").setValue(isChecked);
                    database.getReference("admin_request").child(info.getId()).removeValue();
                }
            });
        }
    }

    public AdminRequestListAdapter(){
        FirebaseDatabase.getInstance();

        // Hooks this adapter into the holder so that onAdminRequest and onAdminClear below run
        // when the request list changes.
        AdminRequestHolder.getInstance().setAdminRequestCallback(this);
    }

    @NonNull
    @Override
    public AdminRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_request_item, parent, false);

        return new AdminRequestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdminRequestViewHolder holder, int position) {

        // Reads from the same shared list that getItemCount sizes, so the two agree only while
        // every change to that list is followed by a notify.
        ProfileInfo info = AdminRequestHolder.getInstance().getAdminAccessRequest().get(position);

        holder.mName.setText("Name : " + info.getName());
        holder.mContactNumber.setText("Phone Number : " + info.getMobileNumber());
        // A recycled row starts unchecked for its new profile; the listener is off meanwhile, so
        // resetting the switch writes nothing.
        holder.mAllowAdmin.setOnCheckedChangeListener(null);
        holder.mAllowAdmin.setChecked(false);
        holder.mAllowAdmin.setOnCheckedChangeListener(holder.mAllowAdminListener);
        // Shows the person drawable until the profile URL loads; both listener methods return
        // false, so Glide still puts the result or the error into the view itself.
        Glide.with(holder.mName.getContext())
                .load(info.getProfileUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .placeholder(R.drawable.person)
                .into(holder.mProfilePic);
    }

    @Override
    public int getItemCount() {
        return AdminRequestHolder.getInstance().getAdminAccessRequest().size();
    }

    @Override
    public void onAdminRequest() {
        // The callback carries no positions, so the whole list is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onAdminClear() {
        notifyDataSetChanged();
    }
}
