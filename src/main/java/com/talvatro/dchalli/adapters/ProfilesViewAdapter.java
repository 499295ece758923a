/*
 * Lists blood donor profiles held in an internal list, showing name, number, blood group and a
 * profile picture loaded through Glide. Callers fill the list with addUser, empty it with
 * clearAll, and remove entries by mobile number with removeUser, and each change redraws all rows.
 * getProfile lets a tap handler turn the position from onProfileClickListener back into a
 * DonorInfo. While setClosed(true) is in effect, binding skips all work.
 */
package com.talvatro.dchalli.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talvatro.dchalli.R;
import com.talvatro.dchalli.model.DonorInfo;

import java.util.ArrayList;
import java.util.Iterator;

public class ProfilesViewAdapter extends RecyclerView.Adapter<ProfilesViewAdapter.ProfileViewHolder> {

    /**
     * The adapter owns this list, which starts empty; only addUser, clearAll and removeUser change
     * it.
     */
    ArrayList<DonorInfo> mUsers = new ArrayList<>();
    private onProfileClickListener mClickListener;
    private boolean isClosed = false;

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public ProfilesViewAdapter(onProfileClickListener clickListener){
        this.mClickListener = clickListener;
    }



    @NonNull
    @Override
    public ProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.donor_profile_view, parent, false);
        return new ProfileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileViewHolder holder, int position) {
        if(!isClosed){
            DonorInfo userInfo = mUsers.get(position);

            holder.profileName.setText(userInfo.getName());
            // Concatenating with "" turns the number into text, and a null number into "null".
            holder.contactNumber.setText(""+userInfo.getMobileNumber());
            // INVISIBLE hides the number but keeps its space, so rows keep the same layout whether
            // or not the donor shares it.
            if(userInfo.isShowNumber()){
                holder.contactNumber.setVisibility(View.VISIBLE);
            }else{
                holder.contactNumber.setVisibility(View.INVISIBLE);
            }
            // A null group leaves the text view as it was, so a recycled row can still show the
            // previous donor's group.
            if(userInfo.getBloodGroup()!=null){
                String bloodGroup;
                // Stored codes map to display labels; for example, "AB_NEG" becomes "AB -", and
                // any unlisted code shows an empty label.
                switch (userInfo.getBloodGroup()){
                    case "A_POS":
                        bloodGroup = "A +";
                        break;
                    case "A_NEG":
                        bloodGroup = "A -";
                        break;
                    case "B_POS":
                        bloodGroup = "B +";
                        break;
                    case "B_NEG":
                        bloodGroup = "B -";
                        break;
                    case "AB_POS":
                        bloodGroup = "AB +";
                        break;
                    case "AB_NEG":
                        bloodGroup = "AB -";
                        break;
                    case "O_POS":
                        bloodGroup = "O +";
                        break;
                    case "O_NEG":
                        bloodGroup = "O -";
                        break;
                    default:
                        bloodGroup = "";
                }
                holder.bloodGroup.setText(bloodGroup);
            }
            if(!isClosed){
                try{
                    // The request is tied to the row's context, and the person drawable shows
                    // until the picture at getProfileUrl() loads.
                    Glide.with(holder.profileName.getContext())
                            .load(userInfo.getProfileUrl())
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
                            .thumbnail(0.50f)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.person)
                            .into(holder.profilePic);
                }
               catch (Exception e){

                   }
            }



        }


    }

    /**
     * The position must be in range of the current list; it pairs with the position passed to
     * onProfileClicked.
     */
    public DonorInfo getProfile(int position){
        return mUsers.get(position);
    }
    @Override
    public int getItemCount() {
        return mUsers.size();
    }

    public void addUser(DonorInfo info){
        mUsers.add(info);
        notifyDataSetChanged();
    }

    /**
     * After this, getItemCount returns 0 until addUser is called.
     */
    public void clearAll(){
        mUsers.clear();
        notifyDataSetChanged();
    }

    /**
     * Every donor whose mobile number matches info's, ignoring case, is removed, not just the
     * first; for example, with numbers ["123", "456", "123"] and info "123", one row remains.
     */
    public void removeUser(DonorInfo info){
        Iterator<DonorInfo> iterator = mUsers.iterator();
        while (iterator.hasNext()) {
            DonorInfo dInfo = iterator.next();
            if(dInfo.getMobileNumber().equalsIgnoreCase(info.getMobileNumber())){
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // loop is still running.
                iterator.remove();
                // This runs once per removed entry, so several matches cause several full redraws,
                // and no match causes none.
                notifyDataSetChanged();
            }
        }
    }

    public interface onProfileClickListener{
        void onProfileClicked(int position);
    }

    public class ProfileViewHolder extends RecyclerView.ViewHolder{
        TextView profileName;
        TextView contactNumber;
        TextView bloodGroup;
        ImageView profilePic;

        public ProfileViewHolder(@NonNull View itemView) {
            super(itemView);
            profileName = itemView.findViewById(R.id.txtv_profile_name);
            contactNumber = itemView.findViewById(R.id.txtv_contact_number);
            bloodGroup = itemView.findViewById(R.id.txtv_blood_group);
            profilePic = itemView.findViewById(R.id.imgv_profile_pic);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onProfileClicked(getAdapterPosition());
                }
            });
        }
    }
}
