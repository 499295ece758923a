/*
 * Shows the admin request list only when the loaded user info marks the user as admin, and
 * otherwise puts a note in place of the list.
 */
package com.talvatro.dchalli;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvatro.dchalli.adapters.AdminRequestListAdapter;
import com.talvatro.dchalli.databinding.ActivityAdminRequestLayoutBinding;

public class AdminRequestLayout extends AppCompatActivity {
    ActivityAdminRequestLayoutBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_admin_request_layout);

        getSupportActionBar().setTitle("Admin");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A guest has no user info and counts as not admin.
        if(FireBaseHelper.getInstance().getUserInfo() != null && FireBaseHelper.getInstance().getUserInfo().isAdmin()){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mBinding.rcvAdminRequest.setLayoutManager(linearLayoutManager);
            mBinding.rcvAdminRequest.setHasFixedSize(true);
            // The adapter takes no arguments, so it loads its own requests.
            mBinding.rcvAdminRequest.setAdapter(new AdminRequestListAdapter());
        } else {
            mBinding.txtvNote.setText("Your are not Admin.");
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
