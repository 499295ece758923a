/*
 * Shows the fixed activity_army layout under the title Defence, with no views driven from code.
 * The action bar's up arrow leads back to the parent screen.
 */
package com.talvatro.dchalli;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;

import com.talvatro.dchalli.databinding.ActivityArmyBinding;

/**
 * The Defence screen of the home menu.
 */
public class ArmyActivity extends AppCompatActivity {
    ActivityArmyBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_army);
        // getSupportActionBar() returns null when the theme gives no action bar, so the title and
        // the up arrow are set only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Defence");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate; navigateUpFromSameTask opens the declared parent
            // activity and finishes this one.
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
