/*
 * Lets the user take a photo or pick one from the device, shows a scaled preview, and on
 * confirmation uploads the full bitmap as a JPEG to Firebase Storage. A GalleryModel pointing at
 * the storage path is then written under a new key in the "gallery" database node. onClick starts
 * the camera or picker and hides the chooser. onActivityResult sets original and shows the
 * preview, or shows the chooser again on failure or cancel. The upload button then calls
 * uploadToGallery when flow is 0, and the activity finishes once the upload or database write is
 * done.
 */
package com.talvatro.dchalli;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.talvatro.dchalli.databinding.ActivityGalleryUploadBinding;
import com.talvatro.dchalli.model.GalleryModel;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.Date;

public class GalleryUploadActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityGalleryUploadBinding mBinding;

    /**
     * Request codes that let onActivityResult tell camera results from gallery picks.
     */
    int REQUEST_IMAGE_CAPTURE = 200, PICK_IMAGE = 201;

    /**
     * The last chosen image. uploadToGallery compresses it and needs it to be non-null.
     */
    Bitmap original = null;

    /**
     * flow comes from the "flow" extra. It stays 0 when the extra or the extras bundle is absent,
     * and 0 selects the gallery upload.
     */
    int flow, source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_upload);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            flow = extras.getInt("flow");
        }

        mBinding.lytMediaChoose.txtvCamera.setOnClickListener(this);
        mBinding.lytMediaChoose.txtvUpload.setOnClickListener(this);
        mBinding.lytMediaChoose.mediaClose.setOnClickListener(this);
        mBinding.imgvRetake.setOnClickListener(this);
        mBinding.uploadPhotoButton.setOnClickListener(this);
        mBinding.cancelUploadButton.setOnClickListener(this);

        // Only the gallery flow gets a title and an up button.
        if (flow == 0 && getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Upload Photo");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void uploadAsNews() {
        // TODO: implement code
    }

    private void uploadToGallery() {
        // The progress overlay stays visible until finish() closes the activity.
        mBinding.lytProgress.txtvProgress.setText((flow == 0) ? "Uploading Photo ... " : "Posting News ...");
        mBinding.lytProgress.container.setVisibility(View.VISIBLE);
        FirebaseStorage storage = FirebaseStorage.getInstance();
        Date currentTime = Calendar.getInstance().getTime();
        // The file name is built from Date.toString(), which has second precision, so two uploads
        // in the same second share the same path.
        StorageReference fileRef = storage.getReference().child("gallery/img_" + currentTime.toString() + ".jpg");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality setting, and the whole encoded image is held in
        // memory before putBytes.
        original.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        UploadTask uploadTask = fileRef.putBytes(stream.toByteArray());
        uploadTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                // Handle unsuccessful uploads
                Toast.makeText(GalleryUploadActivity.this, "Failed to upload photo, try again later", Toast.LENGTH_LONG).show();
                finish();
            }
        }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                // Stores the storage path, not a download URL. Readers must resolve the path
                // through Firebase Storage.
                String path = fileRef.getPath();
                DatabaseReference mref = FirebaseDatabase.getInstance().getReference("gallery");
                String id = mref.push().getKey();
                GalleryModel model = new GalleryModel();
                model.setImageUri(path);
                // Requires FireBaseHelper's user to be set, or getUser() returns null and this
                // call throws.
                model.setPostedNyName(FireBaseHelper.getInstance().getUser().getDisplayName());
                model.setImageDescription(mBinding.descriptionEditText.getText().toString());
                model.setId(id);
                // The model is written under the pushed key, which also serves as its id. The
                // activity finishes whether the write succeeds or fails.
                mref.child(id).setValue(model).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Toast.makeText(GalleryUploadActivity.this, task.isSuccessful() ? "Image uploaded Successfully." : "Failed to upload photo, try again later", Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtv_camera:
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    // If no app handles the intent, this call throws before the chooser is hidden,
                    // so the chooser stays visible.
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
                    mBinding.lytMediaChoose.container.setVisibility(View.GONE);
                } catch (ActivityNotFoundException e) {
                }
                break;
            case R.id.txtv_upload:
                try {
                    Intent upload = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(upload, PICK_IMAGE);
                    mBinding.lytMediaChoose.container.setVisibility(View.GONE);
                } catch (ActivityNotFoundException e) {
                }
                break;
            case R.id.media_close:
                finish();
                break;
            case R.id.imgv_retake:
                // Hides the preview and shows the chooser again without clearing original.
                mBinding.lytUploadContainer.setVisibility(View.GONE);
                mBinding.lytMediaChoose.container.setVisibility(View.VISIBLE);
                break;
            case R.id.upload_photo_button:
                // Flow 0 goes to the gallery upload, and any other flow goes to uploadAsNews.
                if (flow == 0) {
                    uploadToGallery();
                } else {
                    uploadAsNews();
                }
                break;
            case R.id.cancel_upload_button:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_IMAGE_CAPTURE) && (resultCode == RESULT_OK)) {
            try {
                // Without EXTRA_OUTPUT, the camera app returns a small bitmap under the "data"
                // extra.
                original = (Bitmap) data.getExtras().get("data");
            } catch (Exception ignored) {
                mBinding.lytMediaChoose.container.setVisibility(View.VISIBLE);
                return;
            }
        } else if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            try {
                Uri imageUri = data.getData();
                // Decodes the full-size image behind the picked content Uri. A failed decode sends
                // the user back to the chooser.
                original = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            } catch (Exception ignored) {
                mBinding.lytMediaChoose.container.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            // Covers cancelled or unknown results: the chooser is shown and the preview hidden.
            mBinding.lytMediaChoose.container.setVisibility(View.VISIBLE);
            mBinding.lytUploadContainer.setVisibility(View.GONE);
            return;
        }

        if (original != null) {
            // Scaled copy is only for the preview; the full bitmap is uploaded
            Bitmap preview = Bitmap.createScaledBitmap(original, 480, 640, false);
            // The 480x640 scale ignores the source aspect ratio, and false turns off filtering, so
            // the preview may look stretched or jagged.
            Glide
                    .with(this)
                    .load(preview)
                    .placeholder(R.drawable.thumbnail_holder)
                    .into(mBinding.imgvUploadPhoto);
        }
        mBinding.lytUploadContainer.setVisibility(View.VISIBLE);
    }
}
