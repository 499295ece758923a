/*
 * Fills the main menu with eight rows built from two parallel arrays and reports taps back through
 * a listener. onBindViewHolder reads the same position from the name array and the icon array, so
 * the two must keep the same length and order. Each ViewHolder sends its row's click to the
 * listener given to the constructor.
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

public class MainMenuItemsAdapter extends RecyclerView.Adapter<MainMenuItemsAdapter.ViewHolder> {

    onMenuItemClicked onMenuItemClicked;
    /**
     * The array index is the row position, and each entry pairs with the icon at the same index in
     * menuIcons.
     */
    String[] menuItemsName = {"Namooru","Donors","School","Temple","News","Defence","Hospital","Admin"};
    int[] menuIcons = new int[]{R.drawable.dch_icon_2,R.drawable.ic_blood_donation, R.drawable.ic_school, R.drawable.ic_temple, R.drawable.news, R.drawable.defence, R.drawable.ic_baseline_local_hospital,R.drawable.ic_admin};

    public MainMenuItemsAdapter(onMenuItemClicked clickListener){
        this.onMenuItemClicked = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mMenuIcon.setImageResource(menuIcons[position]);
        holder.mMenuName.setText(menuItemsName[position]);
    }

    @Override
    public int getItemCount() {
        // The row count follows the names only, so an icon array shorter than the names would
        // throw ArrayIndexOutOfBoundsException in onBindViewHolder.
        return menuItemsName.length;
    }

    public interface onMenuItemClicked {
        void onItemClicked(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mMenuIcon;
        public TextView mMenuName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mMenuIcon = itemView.findViewById(R.id.menu_icon);
            mMenuName = itemView.findViewById(R.id.menu_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so the reported index is the row's
                    // current place, not the one it had when the holder was made.
                    onMenuItemClicked.onItemClicked(getAdapterPosition());
                }
            });
        }
    }
}
