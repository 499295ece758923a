/*
 * Shows the fixed activity_temple layout under the title Temple; no view in it is driven from
 * code. The up arrow in the action bar leads to the parent screen.
 */
package com.talvatro.dchalli;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;

import com.talvatro.dchalli.databinding.ActivityTempleBinding;

/**
 * The Temple screen of the home menu.
 */
public class TempleActivity extends AppCompatActivity {
    ActivityTempleBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_temple);
        // getSupportActionBar() is null under a theme without an action bar, so title and up arrow
        // are set only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Temple");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate; navigateUpFromSameTask moves to the declared
            // parent activity and finishes this one.
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
