/*
 * Shows one event, picked by list index from the shared event holder. The user can browse the
 * event's programs and brochure images, open a brochure image full-size, save it to external
 * storage and, as an admin, delete the event. onCreate reads the index and init fills the views
 * and wires the buttons. photoClicked stores the tapped position as the download button's tag and
 * loads that image from Firebase Storage; savePhoto later reads the tag to pick the path to
 * download and passes the bitmap to saveImage. deleteEvent removes the event's node under "events"
 * in the Realtime Database and closes the screen when that task completes.
 */
package com.talvatro.dchalli;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.talvatro.dchalli.adapters.EventProgramAdapter;
import com.talvatro.dchalli.adapters.PhotoViewAdapter;
import com.talvatro.dchalli.databinding.ActivityViewEventBinding;
import com.talvatro.dchalli.holders.EventDataHolder;
import com.talvatro.dchalli.model.Event;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Serves as the callback for both the program adapter and the photo adapter; the program callbacks
 * have empty bodies here, so only brochure taps lead to any action.
 */
public class ViewEventActivity extends AppCompatActivity
        implements EventProgramAdapter.onEventProgramCallback, PhotoViewAdapter.onPhotoClicked {

    /**
     * Set in onCreate before init runs; every view lookup and click handler goes through this
     * binding.
     */
    ActivityViewEventBinding mBinding;
    /**
     * Stays null when the intent carries no extras; init then fills no event fields but still sets
     * up the admin button and the image viewer buttons.
     */
    Event curEvent = null;
    /**
     * Created only when the event has brochure paths, which is why onDestroy checks it for null.
     */
    PhotoViewAdapter brochureAdapter = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_event);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without "pos" shows the
            // first event in the holder's list.
            int pos = bundle.getInt("pos");
            curEvent = EventDataHolder.getInstance().getEvents().get(pos);
        }

        init();
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("View Event");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            default:
                return super.onOptionsItemSelected(menuItem);
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
    }

    public void init() {

        if (curEvent != null) {
            // Types 0, 1 and 2 each pick an icon; any other value keeps whatever image the layout
            // sets.
            switch (curEvent.getEventType()) {
                case 0:
                    mBinding.imgvEventType.setImageResource(R.drawable.ic_temple);
                    break;
                case 1:
                    mBinding.imgvEventType.setImageResource(R.drawable.ic_school);
                    break;
                case 2:
                    mBinding.imgvEventType.setImageResource(R.drawable.ic_village);
                    break;
            }
            mBinding.txtvEventFromDate.setText("From : "+curEvent.getEventFromDate());
            mBinding.txtvEventToDate.setText("To      : "+curEvent.getEventToDate());
            mBinding.txtvEventTitle.setText(curEvent.getEventName());
            mBinding.txtvEventDesc.setText(curEvent.getEventDesc());
            mBinding.txtvEventPostedBy.setText("Event Created By : " + curEvent.getEventPostedBy());
            // The program list gets a layout manager and an adapter only when there is at least
            // one program; otherwise the recycler stays empty.
            if (curEvent.getEventPrograms()!=null && curEvent.getEventPrograms().size()>0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                        LinearLayoutManager.VERTICAL, false);
                mBinding.rcvEventPrograms.setHasFixedSize(true);
                mBinding.rcvEventPrograms.setLayoutManager(layoutManager);
                // The program adapter is a single shared instance, bound to this screen here and
                // unbound in onDestroy with attachToActivity(null, false).
                EventProgramAdapter adapter = EventProgramAdapter.getInstance();
                adapter.attachToActivity(this, true);
                adapter.setProgramsList(curEvent.getEventPrograms());
                mBinding.rcvEventPrograms.setAdapter(adapter);
            }
            if (curEvent.getEventBrochurePath()!=null && curEvent.getEventBrochurePath().size() >0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                        LinearLayoutManager.HORIZONTAL, false);
                mBinding.rcvEventBroucher.setHasFixedSize(true);
                mBinding.rcvEventBroucher.setLayoutManager(layoutManager);
                // Brochure taps come back through photoClicked with the tapped position in the
                // brochure path list.
                brochureAdapter = new PhotoViewAdapter(curEvent.getEventBrochurePath(), this::photoClicked);
                mBinding.rcvEventBroucher.setAdapter(brochureAdapter);
            }
            // Tapping the header toggles the program list between shown and gone, so it starts
            // from whatever visibility the layout gives it.
            mBinding.expandable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mBinding.rcvEventPrograms.getVisibility() == View.VISIBLE){
                        mBinding.rcvEventPrograms.setVisibility(View.GONE);
                    }else{
                        mBinding.rcvEventPrograms.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // The delete button shows only when the helper holds user info whose admin flag is set;
        // every other user gets it hidden.
        if (FireBaseHelper.getInstance().getUserInfo()!=null && FireBaseHelper.getInstance().getUserInfo().isAdmin()) {
            mBinding.createDeleteButton.setVisibility(View.VISIBLE);
            mBinding.createDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteEvent();
                }
            });
        } else {
            mBinding.createDeleteButton.setVisibility(View.GONE);
        }


        mBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the overlay is hidden; the image view keeps its last picture until the next
                // tap loads a new one.
                mBinding.lytImageView.setVisibility(View.GONE);
            }
        });

        mBinding.imgvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePhoto();
            }
        });
    }

    private void deleteEvent() {
        // Disabling the button stops a second tap from starting another removal while the first is
        // pending.
        mBinding.createDeleteButton.setEnabled(false);
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        // The event lives at events/<eventId>, so removing that child deletes the whole event
        // record.
        DatabaseReference reference = db.getReference("events").child(curEvent.getEventId());
        Task task = reference.removeValue();
        task.addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(@NonNull Task task) {
                // The complete listener runs on both success and failure; only the toast text
                // differs, and the screen finishes either way.
                Toast.makeText(ViewEventActivity.this,task.isSuccessful()?"Event Deleted":"Failed to delete, try later.",
                        Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    /**
     * Required by the program adapter's callback interface; taps on a program do nothing on this
     * screen.
     */
    @Override
    public void eventPrgramClicked(int pos) {

    }

    @Override
    public void onEventProgramDeleted(int pos) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The brochure adapter exists only if the event had brochure images.
        if (brochureAdapter != null) {
            brochureAdapter.setClosed(true);
        }
        // The program adapter is shared, so it is let go of even when this screen never filled it.
        // It gets a new empty list, as the event's own programs list must stay as it is.
        mBinding.rcvEventPrograms.setAdapter(null);
        EventProgramAdapter.getInstance().attachToActivity(null, false);
    }

    @Override
    public void photoClicked(int pos) {
        try {
            // The position is stored before the async load starts, so savePhoto can find the right
            // path even while the image is still downloading.
            mBinding.imgvDownload.setTag(pos);
            mBinding.lytImageView.setVisibility(View.VISIBLE);
            // The brochure entry is a path from the storage root, and getDownloadUrl resolves it
            // to a URL asynchronously; the overlay shows first and the image arrives later.
            FirebaseStorage.getInstance().getReference().child(curEvent.getEventBrochurePath()
                    .get(pos)).getDownloadUrl()
                    .addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(@NonNull Uri uri) {
                            try {
                                Glide.with(ViewEventActivity.this)
                                        .load(uri)
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                // Returning false from both listener methods lets
                                                // Glide go on with its normal handling, setting the
                                                // loaded image or leaving the placeholder.
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model,
                                                                           Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                return false;
                                            }
                                        })
                                        .placeholder(R.drawable.thumbnail_holder)
                                        .into(mBinding.imgvFullView);
                            } catch (Exception ignored) {
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }


    /**
     * Writes the bitmap as a JPEG named name inside folder, creating the folder first if needed.
     */
    private void saveImage(Bitmap finalBitmap, File folder, String name) {

        boolean success = true;
        if (!folder.exists()) {
            // mkdir creates only the last directory, so it fails when the parent is missing, and
            // the method then reports the folder error without writing anything.
            success = folder.mkdir();
        }

        if (success) {
            File imageFile = new File(folder, name);
            // FileOutputStream replaces any existing file with the same name, and the
            // try-with-resources block closes the stream on success and on error alike.
            try (OutputStream fOut = new FileOutputStream(imageFile)) {
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

                Toast.makeText(this, "Image Saved!", Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                Toast.makeText(this, "Error while saving image!", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        } else {
            Toast.makeText(this, "Failed to make folder!", Toast.LENGTH_SHORT).show();
        }

    }

    public void deletePhoto() {

    }

    /**
     * Downloads the brochure image last opened in the viewer and stores it under a folder named
     * after the app string in external storage.
     */
    public void savePhoto() {
        if (Util.verifyPermissions(this)) {

            // With app_name set to "Events", for example, the folder becomes <external
            // storage>/Events/.
            String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/";
            File folder = new File(root);

            // The tag is the boxed position that photoClicked stored; the cast unboxes it to an
            // index into the brochure path list.
            int currentPosition = (int) mBinding.imgvDownload.getTag();
            String path = curEvent.getEventBrochurePath().get(currentPosition);
            // For "events/abc/page1.jpg" this gives "page1.jpg"; a path with no slash gives
            // lastIndexOf -1, so the whole path is used as the name.
            String fileName = path.substring( path.lastIndexOf('/')+1 );
            FirebaseStorage.getInstance().getReference().child(path).getDownloadUrl()
                    .addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(@NonNull Uri uri) {
                            // Glide refuses a destroyed activity, so nothing is saved once the
                            // screen is gone.
                            if (isDestroyed()) {
                                return;
                            }
                            Glide.with(ViewEventActivity.this)
                                    .load(uri)
                                    .into(new CustomTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource,
                                                                    @Nullable Transition<? super Drawable> transition) {
                                            // The drawable's bitmap is taken as it is and saved
                                            // under the remote file's name.
                                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                            Toast.makeText(ViewEventActivity.this, "Saving Image...", Toast.LENGTH_SHORT).show();

                                            saveImage(bitmap, folder, fileName);

                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // Shown when Glide cannot load the resolved URL; a
                                            // failed URL lookup shows the same text through the
                                            // failure listener below.
                                            Toast.makeText(ViewEventActivity.this, "Failed to Download Image! Please try again later.", Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });

                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // Covers failures of getDownloadUrl, such as a path that no longer
                            // exists in storage.
                            Toast.makeText(ViewEventActivity.this, "Failed to Download Image! Please try again later.", Toast.LENGTH_LONG).show();

                        }
                    });
        } else {
            // Reached when Util.verifyPermissions returns false; nothing is downloaded then.
            Toast.makeText(this, "Permissions not granted, got to phone settings and allow Permissions to DCHalli App.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume, after the activity is fully resumed, so startAdd is called each
        // time the screen comes back to the front.
        AddInitializer.getInstance().startAdd();
    }
}
