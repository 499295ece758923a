/*
 * Collects one event program's name, description, date, time and sponsor names, then hands a
 * filled EventProgram to the shared EventProgramAdapter instance and closes. The date comes from a
 * DatePickerDialog that writes into myCalendarFrom, after which updateDate formats it into
 * txtvDate. The time uses an inline TimePicker panel: tapping the time text hides the form, every
 * picker change rewrites that text, and Set Time restores the form. Create reads the date and time
 * back from those text views, so they are stored as the displayed strings.
 */
package com.talvatro.dchalli;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvatro.dchalli.adapters.EventProgramAdapter;
import com.talvatro.dchalli.adapters.ProgramSponserAdapter;
import com.talvatro.dchalli.databinding.AddEventProgramLayoutBinding;
import com.talvatro.dchalli.model.EventProgram;

import java.util.ArrayList;
import java.util.Calendar;

public class AddEventProgram extends AppCompatActivity {
    AddEventProgramLayoutBinding mBinding;
    ProgramSponserAdapter mAdapter;
    /**
     * Starts at the current moment and keeps the last picked date, so reopening the dialog starts
     * from the previous choice.
     */
    final Calendar myCalendarFrom = Calendar.getInstance();
    /**
     * A single program object per screen; its text fields are only filled in when Create is
     * pressed.
     */
    EventProgram event = new EventProgram();
    ArrayList<String> sponsors = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_event_program_layout);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Event Program");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rcvAddSponsor.setLayoutManager(linearLayoutManager);
        mBinding.rcvAddSponsor.setHasFixedSize(true);
        // The same list object is passed to both the event and the sponsor adapter.
        event.setSponsors(sponsors);
        mAdapter = new ProgramSponserAdapter(sponsors);
        mBinding.rcvAddSponsor.setAdapter(mAdapter);

        mBinding.btnAddSponsor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true only for null or zero length, so a name made of spaces
                // is accepted.
                if(TextUtils.isEmpty(mBinding.editTextProgramSponsors.getText())){
                    Toast.makeText(AddEventProgram.this, "Enter Sponsors Name", Toast.LENGTH_LONG).show();
                    return;
                }
                mAdapter.addSponsor(mBinding.editTextProgramSponsors.getText().toString());
                // Clearing the field lets the next sponsor be typed straight away.
                mBinding.editTextProgramSponsors.setText("");
            }
        });
        mBinding.btnCreateEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(mBinding.editTextProgramName.getText())){
                    Toast.makeText(AddEventProgram.this, "Enter Program Name, Date, Time", Toast.LENGTH_LONG).show();
                    return;
                }
                event.setProgramName(mBinding.editTextProgramName.getText().toString());
                event.setProgramDescription(mBinding.editTextProgramDesc.getText().toString());
                // Whatever text the date and time views hold is stored, so these values are in the
                // display format from updateDate and the time listener.
                event.setProgramDate(mBinding.txtvDate.getText().toString());
                event.setProgramTime(mBinding.txtvDateTime.getText().toString());
                // The program goes to the adapter's shared instance rather than back through an
                // intent result, and finish then closes this screen.
                EventProgramAdapter.getInstance().addEventProgram(event);
                finish();
            }
        });
        mBinding.txtvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar months are 0-based, as DatePickerDialog expects, so the stored fields
                // are passed through unchanged.
                new DatePickerDialog(AddEventProgram.this, date, myCalendarFrom
                        .get(Calendar.YEAR), myCalendarFrom.get(Calendar.MONTH),
                        myCalendarFrom.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        mBinding.txtvDateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker panel replaces the form while open; hideAll and showAll must list the
                // same views, or a view left out stays hidden or shows over the picker.
                hideAll();
                mBinding.lytTimePicker.setVisibility(View.VISIBLE);
            }
        });
        mBinding.btnSetTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.lytTimePicker.setVisibility(View.GONE);
                showAll();
            }
        });
        mBinding.timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
                // Shown as a 12-hour clock with an AM/PM suffix
                String strHrsToShow = (hourOfDay % 12 == 0) ? "12" : (hourOfDay % 12) + "";

                // For example, 14:30 is shown as "2 : 30 PM" and 14:05 as "2 : 05 PM".
                String minOfHur = (minute < 10) ? "0" + minute : minute + "";

                // Hours 0 to 11 are AM and 12 to 23 PM, so 0:15 reads "12 : 15 AM" and 12:15 reads
                // "12 : 15 PM".
                String am_pm = (hourOfDay >= 12) ? "PM" : "AM";

                // This text is what Create later saves as the program time.
                mBinding.txtvDateTime.setText(strHrsToShow + " : " + minOfHur + " " + am_pm);
            }
        });
    }

    /**
     * Hides every form view so only the time picker panel shows.
     */
    private void hideAll(){
        mBinding.txtvDateTime.setVisibility(View.GONE);
        mBinding.txtvDate.setVisibility(View.GONE);
        mBinding.txtvStaticProgramDate.setVisibility(View.GONE);
        mBinding.txtvStaticProgramTime.setVisibility(View.GONE);
        mBinding.editTextProgramDesc.setVisibility(View.GONE);
        mBinding.editTextProgramName.setVisibility(View.GONE);
        mBinding.editTextProgramSponsors.setVisibility(View.GONE);
        mBinding.btnCreateEvent.setVisibility(View.GONE);
        mBinding.btnAddSponsor.setVisibility(View.GONE);
        mBinding.rcvAddSponsor.setVisibility(View.GONE);
    }

    /**
     * Undoes hideAll when Set Time is pressed.
     */
    private void showAll(){
        mBinding.txtvDateTime.setVisibility(View.VISIBLE);
        mBinding.txtvDate.setVisibility(View.VISIBLE);
        mBinding.txtvStaticProgramDate.setVisibility(View.VISIBLE);
        mBinding.txtvStaticProgramTime.setVisibility(View.VISIBLE);
        mBinding.editTextProgramDesc.setVisibility(View.VISIBLE);
        mBinding.editTextProgramName.setVisibility(View.VISIBLE);
        mBinding.editTextProgramSponsors.setVisibility(View.VISIBLE);
        mBinding.btnCreateEvent.setVisibility(View.VISIBLE);
        mBinding.btnAddSponsor.setVisibility(View.VISIBLE);
        mBinding.rcvAddSponsor.setVisibility(View.VISIBLE);
    }

    /**
     * A field initializer, so it already exists when the date click listener in onCreate passes it
     * to the dialog.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            myCalendarFrom.set(Calendar.YEAR, year);
            // monthOfYear is 0-based, matching Calendar.MONTH, so no adjustment is made.
            myCalendarFrom.set(Calendar.MONTH, monthOfYear);
            myCalendarFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDate();
        }
    };

    /**
     * Formats day, month name and year; for day 5 and month index 2 the text is 5/, then
     * Util.getMonth(this, 2), then /year.
     */
    void updateDate() {
        int mon = myCalendarFrom.get(Calendar.MONTH);
        int day = myCalendarFrom.get(Calendar.DAY_OF_MONTH);
        int year = myCalendarFrom.get(Calendar.YEAR);
        mBinding.txtvDate.setText(day + "/" + Util.getMonth(this,mon) + "/" + year);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                // Returns to the parent activity declared for this screen.
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
