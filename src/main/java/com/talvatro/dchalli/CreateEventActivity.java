/*
 * Collects the form fields, the bitmaps from the camera or gallery, and the programs held by the
 * shared EventProgramAdapter singleton. The screen attaches to that singleton in onCreate and
 * clears and detaches it in onDestroy. On Create, the form locks behind a progress overlay and a
 * key from events.push() is taken. The brochures then upload to Firebase Storage one at a time
 * through uploadBrochure, which calls itself from each success callback. After the last upload it
 * writes the Event, whose brochure paths use that same key, to the Realtime Database and closes
 * the screen. The form unlocks only if a brochure upload fails.
 */
package com.talvatro.dchalli;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.UploadTask;
import com.talvatro.dchalli.adapters.BrochureAdapter;
import com.talvatro.dchalli.adapters.EventProgramAdapter;
import com.talvatro.dchalli.databinding.ActivityCreateEventBinding;
import com.talvatro.dchalli.model.Event;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Admin form for a new event: name, description, type, dates, programs (added through
 * AddEventProgram) and brochure images. Create uploads the brochures, then writes events/<key>.
 */
public class CreateEventActivity extends AppCompatActivity implements View.OnClickListener, EventProgramAdapter.onEventProgramCallback {

    ActivityCreateEventBinding mBinding;
    /**
     * Holds the picked bitmaps in the order they were added; a bitmap's index in this list becomes
     * its brochure_<index> file name.
     */
    BrochureAdapter mBrochureAdapter;

    /**
     * Request codes that onActivityResult matches to tell a camera shot from a gallery pick; the
     * two must differ.
     */
    int REQUEST_IMAGE_CAPTURE = 200, PICK_IMAGE = 201;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_event);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Create Event");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The same singleton supplies the program list that createEvent copies into the Event, so
        // the list shown here is what gets saved.
        EventProgramAdapter.getInstance().attachToActivity(this, false);
        mBinding.rcvPrograms.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.rcvPrograms.setAdapter(EventProgramAdapter.getInstance());
        mBrochureAdapter = new BrochureAdapter();
        mBinding.rcvBrochures.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.rcvBrochures.setAdapter(mBrochureAdapter);
        // The camera/gallery chooser starts hidden; Add Brochure shows it, and closing it or a
        // started picker hides it again.
        mBinding.lytMediaChoose.container.setVisibility(View.GONE);

        mBinding.lytMediaChoose.txtvCamera.setOnClickListener(this);
        mBinding.lytMediaChoose.txtvUpload.setOnClickListener(this);
        mBinding.lytMediaChoose.mediaClose.setOnClickListener(this);
        mBinding.txtvFromDate.setOnClickListener(this);
        mBinding.txtvToDate.setOnClickListener(this);
        mBinding.btnAddProgram.setOnClickListener(this);
        mBinding.btnAddBrochure.setOnClickListener(this);
        mBinding.btnCreateEvent.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves every clickable view, dispatching on view id.
        switch (view.getId()) {
            // Both date labels share one picker; the tapped label receives the picked date.
            case R.id.txtv_from_date:
            case R.id.txtv_to_date:
                pickDate((TextView) view);
                break;
            case R.id.btn_add_program:
                // Started without a request code, so nothing comes back through onActivityResult.
                startActivity(new Intent(this, AddEventProgram.class));
                break;
            case R.id.btn_add_brochure:
                mBinding.lytMediaChoose.container.setVisibility(View.VISIBLE);
                break;
            case R.id.txtv_camera:
                // With no camera app installed, startActivityForResult throws before the chooser
                // is hidden, so the chooser stays open and nothing else happens.
                try {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE);
                    mBinding.lytMediaChoose.container.setVisibility(View.GONE);
                } catch (ActivityNotFoundException e) {
                }
                break;
            case R.id.txtv_upload:
                try {
                    // Picks from the image collection on the internal storage volume.
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI), PICK_IMAGE);
                    mBinding.lytMediaChoose.container.setVisibility(View.GONE);
                } catch (ActivityNotFoundException e) {
                }
                break;
            case R.id.media_close:
                mBinding.lytMediaChoose.container.setVisibility(View.GONE);
                break;
            case R.id.btn_create_event:
                createEvent();
                break;
        }
    }

    /**
     * Shows the picked date as AddEventProgram does: day/month/year.
     */
    private void pickDate(TextView label) {
        // The dialog opens on today's date. Calendar months run 0 to 11, and monthOfYear is passed
        // unchanged to Util.getMonth; picking the 5th of the third month gives dayOfMonth 5 and
        // monthOfYear 2.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                label.setText(dayOfMonth + "/" + Util.getMonth(CreateEventActivity.this, monthOfYear) + "/" + year);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker skips both branches. A missing extra or an unreadable image is
        // dropped by the catch, leaving the brochure list unchanged.
        try {
            if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
                // Without an output URI, the camera returns only a small thumbnail Bitmap under
                // the "data" extra.
                mBrochureAdapter.addBrochure((Bitmap) data.getExtras().get("data"));
            } else if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
                // getBitmap decodes the picked image from its content URI at its stored size.
                mBrochureAdapter.addBrochure(MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData()));
            }
        } catch (Exception ignored) {
        }
    }

    private void createEvent() {
        // Only the name is required; the description and the dates are saved as whatever text
        // their views hold, even if empty.
        if (TextUtils.isEmpty(mBinding.editTextEventName.getText())) {
            Toast.makeText(this, "Enter Event Name", Toast.LENGTH_LONG).show();
            return;
        }
        // Create is disabled before any async work, so a second tap cannot push a second key; only
        // a failed brochure upload enables it again.
        mBinding.btnCreateEvent.setEnabled(false);
        mBinding.lytProgress.txtvProgress.setText("Creating Event ...");
        mBinding.lytProgress.container.setVisibility(View.VISIBLE);
        DatabaseReference events = FirebaseDatabase.getInstance().getReference("events");
        // push() makes a new unique key on the device without a server round trip. The key is both
        // the record id and the storage folder name.
        String key = events.push().getKey();
        Event event = new Event();
        event.setEventId(key);
        event.setEventName(mBinding.editTextEventName.getText().toString());
        event.setEventDesc(mBinding.editTextEventDesc.getText().toString());
        // The spinner's position is stored, not its text, so reordering the spinner entries
        // changes what the stored numbers mean.
        event.setEventType(mBinding.eventTypeSpinner.getSelectedItemPosition());
        event.setEventFromDate(mBinding.txtvFromDate.getText().toString());
        event.setEventToDate(mBinding.txtvToDate.getText().toString());
        // Copied so that later changes to the adapter, such as clearAll in onDestroy, do not alter
        // the event being written.
        event.setEventPrograms(new ArrayList<>(EventProgramAdapter.getInstance().getEventPrograms()));
        event.setEventPostedBy(FireBaseHelper.getInstance().getUserInfo().getName());
        event.setTimestamp(System.currentTimeMillis());
        // Starts the upload chain at index 0; with no brochures, the event is written at once.
        uploadBrochure(events, event, 0);
    }

    /**
     * Uploads the brochures one after another under events/<key>/, then writes the event with
     * their storage paths.
     */
    private void uploadBrochure(DatabaseReference events, Event event, int index) {
        // Reaching the list size ends the chain. With N brochures, indices 0 to N-1 upload and the
        // call with index N writes the record, so the event is stored only after every upload
        // succeeded.
        if (index == mBrochureAdapter.getBrochureList().size()) {
            // The screen finishes once the database write succeeds.
            events.child(event.getEventId()).setValue(event).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    Toast.makeText(CreateEventActivity.this, "Event Created Successfully.", Toast.LENGTH_LONG).show();
                    finish();
                }
            });
            return;
        }
        // For example, the third brochure (index 2) of key K goes to events/K/brochure_2.jpg.
        String path = "events/" + event.getEventId() + "/brochure_" + index + ".jpg";
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 100 keeps the most detail at the largest size; the whole image is held
        // in memory as a byte array.
        mBrochureAdapter.getBrochureList().get(index).compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // A failure stops the chain: the overlay hides and Create is enabled again. A retry runs
        // createEvent anew, which pushes a fresh key and uploads every brochure again.
        FirebaseStorage.getInstance().getReference().child(path).putBytes(stream.toByteArray())
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toast.makeText(CreateEventActivity.this, "Failed to upload brochure, try again later", Toast.LENGTH_LONG).show();
                        mBinding.lytProgress.container.setVisibility(View.GONE);
                        mBinding.btnCreateEvent.setEnabled(true);
                    }
                }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        // The path is added before the next call, so the path list order matches
                        // the brochure indices; getEventBrochurePath must return a non-null list
                        // that can be added to.
                        event.getEventBrochurePath().add(path);
                        // Each upload starts only from the previous one's success callback, so
                        // uploads never overlap.
                        uploadBrochure(events, event, index + 1);
                    }
                });
    }

    @Override
    public void onEventProgramDeleted(int position) {
        // The adapter owns the program list; this screen keeps no copy of it.
        EventProgramAdapter.getInstance().removeEventProgram(position);
    }

    /**
     * Taps on a program do nothing on this screen.
     */
    @Override
    public void eventPrgramClicked(int position) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared adapter's programs, so the next form starts without them.
        EventProgramAdapter.getInstance().clearAll();
        // The shared adapter lets go of this screen.
        mBinding.rcvPrograms.setAdapter(null);
        EventProgramAdapter.getInstance().attachToActivity(null, false);
    }
}
