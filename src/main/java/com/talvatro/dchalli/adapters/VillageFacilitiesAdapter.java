/*
 * Shows the village facilities stored in FireBaseHelper's village info, one row per facility with
 * a logo chosen by type code, name, contact person, number and extra text. add works as an upsert
 * keyed on type, and delete removes by position; both edit the list taken from FireBaseHelper and
 * redraw all rows. For admins, row and delete taps go to facilitiesCallBack. Other users see no
 * delete icon and get no tap handling.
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
import com.talvatro.dchalli.model.VillageFacilitiesInfo;

import java.util.ArrayList;

public class VillageFacilitiesAdapter extends RecyclerView.Adapter<VillageFacilitiesAdapter.VillageFacilityViewHolder> {
    /**
     * The field initialiser runs before the constructor, so FireBaseHelper's village info must
     * already be loaded, or a null getVillageInfo() throws NullPointerException here. The edits
     * below go to the list that getVillageFacilities returned.
     */
    ArrayList<VillageFacilitiesInfo> mVillageFacilitiesList = FireBaseHelper.getInstance().getVillageInfo().getVillageFacilities();

    public VillageFacilitiesAdapter(facilitiesCallBack callBack){
        this.mCallback = callBack;
    }

    facilitiesCallBack mCallback;

    @NonNull
    @Override
    public VillageFacilityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.village_facilities_item, parent, false);
        return new VillageFacilitiesAdapter.VillageFacilityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VillageFacilityViewHolder holder, int position) {
        VillageFacilitiesInfo facilitiesInfo = mVillageFacilitiesList.get(position);
        // Types outside 0–7 match no case and keep 0, so no logo drawable is chosen for them.
        int resourceId = 0;
        // facility type codes map to their logos
        switch (facilitiesInfo.getType()){
            case 0:
                resourceId= R.drawable.sbi_logo;
                break;
            case 1:
                resourceId= R.drawable.ic_baseline_local_hospital;
                break;
            case 2:
                resourceId= R.drawable.ksp;
                break;
            case 3:
                resourceId= R.drawable.post_office;
                break;
            // Types 4 and 5 share the school logo.
            case 4:
            case 5:
                resourceId= R.drawable.school_logo;
                break;
            case 6:
                resourceId= R.drawable.veterinary;
                break;
            case 7:
                resourceId= R.drawable.dairy;
                break;
        }
        holder.logo.setImageResource(resourceId);
        holder.fName.setText(facilitiesInfo.getInfoName());
        holder.fContactPerson.setText(facilitiesInfo.getContactPerson());
        holder.fContactNumber.setText("  "+facilitiesInfo.getContact());
        holder.fExtraInfo.setText(facilitiesInfo.getCustomInfo());
    }

    @Override
    public int getItemCount() {
        return mVillageFacilitiesList.size();
    }

    /**
     * The type acts as a key: the first entry with the same type is overwritten field by field and
     * the count stays the same; otherwise info is appended. For example, with types [0, 3], adding
     * type 3 updates the second row, while adding type 6 makes three rows.
     */
    public void add(VillageFacilitiesInfo info) {
        for (VillageFacilitiesInfo temp: mVillageFacilitiesList
             ) {
            if(info.getType() == temp.getType()){
                temp.setType(info.getType());
                temp.setInfoName(info.getInfoName());
                temp.setContact(info.getContact());
                temp.setContactPerson(info.getContactPerson());
                temp.setCustomInfo(info.getCustomInfo());
                notifyDataSetChanged();
                // Returning at the first match means that if two entries share a type, only the
                // first is updated.
                return;
            }
        }
        mVillageFacilitiesList.add(info);
        notifyDataSetChanged();
    }

    /**
     * Positions come from onFacilityDeleteClicked, and an index out of range throws
     * IndexOutOfBoundsException.
     */
    public void delete(int position) {
        mVillageFacilitiesList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Both methods receive the row position read at tap time; the adapter neither edits nor
     * deletes on a tap, which is left to the implementer.
     */
    public interface facilitiesCallBack{
        void onFacilityClicked(int position);
        void onFacilityDeleteClicked(int position);
    }

    public class VillageFacilityViewHolder extends RecyclerView.ViewHolder {
        TextView fName,fContactPerson,fContactNumber,fExtraInfo;
        ImageView logo;
        ImageView delete ;

        public VillageFacilityViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.imgv_f_logo);
            fName = itemView.findViewById(R.id.txtv_info_name);
            fContactPerson = itemView.findViewById(R.id.txtv_contact_person);
            fContactNumber = itemView.findViewById(R.id.txtv_contact_number);
            fExtraInfo= itemView.findViewById(R.id.txtv_custom_info);
            delete = itemView.findViewById(R.id.imgv_delete);
            // This is decided once, when the holder is created: with no user or a non-admin user,
            // the delete icon is hidden and no click handlers are attached.
            if(FireBaseHelper.getInstance().getUserInfo() == null ||  !FireBaseHelper.getInstance().getUserInfo().isAdmin()){
                delete.setVisibility(View.GONE);
            }else{
                delete.setVisibility(View.VISIBLE);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallback.onFacilityDeleteClicked(getAdapterPosition());
                    }
                });
                // Row taps are forwarded only for admins, like the delete taps above.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallback.onFacilityClicked(getAdapterPosition());
                    }
                });
            }

        }
    }
}
