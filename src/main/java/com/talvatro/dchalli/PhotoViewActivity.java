/*
 * Shows gallery images full screen, one per page, in a horizontal snapping list. A "n / total"
 * counter and the current image's description stay in step as the user swipes. The current page is
 * always the first visible item of the layout manager, and download and delete both act on that
 * item in GalleryHolder's shared list. Download shows the shared interstitial ad first when one is
 * loaded and saves once it closes. Saving resolves the Storage download URL, loads the image
 * through Glide and writes it as a JPEG into an app-named folder in external storage. Delete is
 * offered only to non-anonymous admins and removes the database entry, then the Storage file.
 */
package com.talvatro.dchalli;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.talvatro.dchalli.adapters.GalleryFullScreenAdapter;
import com.talvatro.dchalli.databinding.ActivityPhotoViewBinding;
import com.talvatro.dchalli.holders.GalleryHolder;
import com.talvatro.dchalli.model.GalleryModel;

import java.io.File;
import java.io.FileOutputStream;

public class PhotoViewActivity extends AppCompatActivity {
    ActivityPhotoViewBinding mBinding;
    GalleryFullScreenAdapter mAdapter;
    /**
     * pos is the index of the page shown first; flow decides whether pos is read from the extras.
     */
    int pos = 0, flow = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_photo_view);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a missing flow counts as 0. Only flow
            // 0 reads "pos"; any other flow, or no extras at all, opens at index 0.
            flow = bundle.getInt("flow");
            if (flow == 0) {
                pos = bundle.getInt("pos");
            }
        }
        try {
            // The delete button is hidden for anonymous users and for users whose info is not
            // admin. If this check throws, the empty catch leaves the button as laid out, with no
            // listener attached.
            if (FireBaseHelper.getInstance().getUser().isAnonymous() || !FireBaseHelper.getInstance().getUserInfo().isAdmin()) {
                mBinding.deletePhoto.setVisibility(View.GONE);
            } else {
                mBinding.deletePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deletePhoto();
                        // The description is cleared as soon as the delete starts, before its
                        // asynchronous result arrives.
                        mBinding.descriptionText.setText("");
                    }
                });
            }
        } catch (Exception e) {
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.imgvFullView.setLayoutManager(layoutManager);
        mBinding.imgvFullView.setHasFixedSize(true);
        mAdapter = new GalleryFullScreenAdapter();
        mBinding.imgvFullView.setAdapter(mAdapter);
        // The counter is 1-based: pos 2 in a list of 10 shows "3 / 10".
        mBinding.countText.setText((pos + 1) + " / " + GalleryHolder.getInstance().getGalleryItems().size());
        mBinding.imgvFullView.scrollToPosition(pos);

        // PagerSnapHelper settles each drag or fling on a single item, so the list moves page by
        // page.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.imgvFullView);

        mBinding.imgvFullView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findFirstVisibleItemPosition counts a partly visible item. During a swipe from
                // page 3 to page 4, the counter keeps showing 3 until page 3 has fully left the
                // screen. Swiping back, it shows the earlier page as soon as that page appears.
                mBinding.countText.setText((getCurrentItem() + 1) + " / " + GalleryHolder.getInstance().getGalleryItems().size());
                // A null or empty description clears the text, so the previous image's description
                // does not linger.
                if (GalleryHolder.getInstance().getGalleryItems().get(getCurrentItem()).getImageDescription() != null
                        && !TextUtils.isEmpty(GalleryHolder.getInstance().getGalleryItems().get(getCurrentItem()).getImageDescription())) {
                    mBinding.descriptionText.setText(GalleryHolder.getInstance().getGalleryItems().get(getCurrentItem()).getImageDescription());
                } else {
                    mBinding.descriptionText.setText("");
                }
            }
        });
        mBinding.imgvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // With a loaded ad, saving waits for the ad to close. Without one, saving
                    // starts at once.
                    if (AddInitializer.getInstance().getAddUnit().isLoaded()) {
                        //Ad is Loaded, Show Ad
                        AddInitializer.getInstance().startAdd();
                        // This listener replaces any earlier one on the shared ad unit, and
                        // onDestroy removes it.
                        AddInitializer.getInstance().getAddUnit().setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                savePhoto();
                            }
                        });
                    } else {
                        //No Ad is loaded, Just save the image
                        savePhoto();
                    }
                } catch (Exception e) {
                    // Any exception thrown here, including from the synchronous part of savePhoto
                    // on the no-ad path, shows the permissions message.
                    Toast.makeText(PhotoViewActivity.this, "Fialed to save photo, check your app permssions in settings.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Each resume calls startAdd on the shared ad, and the download click checks isLoaded to
        // choose between showing the ad and saving at once.
        AddInitializer.getInstance().startAdd();
    }

    private int getCurrentItem() {
        // Returns the adapter position of the leftmost visible item, even if that item is only
        // partly visible.
        return ((LinearLayoutManager) mBinding.imgvFullView.getLayoutManager()).findFirstVisibleItemPosition();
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

    private void saveImage(Bitmap finalBitmap, File folder, String fileName) {
        // Starts true so an existing folder counts as ready.
        boolean isFolderCreated = true;
        if (!folder.exists()) {
            // mkdir creates only the last path segment. It returns false if the parent is missing
            // or creation fails, and then the "Failed to make folder!" toast appears.
            isFolderCreated = folder.mkdir();
        }
        if (isFolderCreated) {
            File file = new File(folder, fileName);
            // try-with-resources closes the stream on success and on failure alike.
            // FileOutputStream truncates an existing file, so saving the same image again
            // overwrites it.
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG quality setting.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                Toast.makeText(PhotoViewActivity.this, "Image Saved!", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(PhotoViewActivity.this, "Error while saving image!", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            //Folder creation failed
            Toast.makeText(PhotoViewActivity.this, "Failed to make folder!", Toast.LENGTH_SHORT).show();
        }
    }

    /*To Save the Current Gallery Image*/
    public void savePhoto() {
        // Without the permissions, nothing is requested from Storage and only the toast appears.
        if (Util.verifyPermissions(PhotoViewActivity.this)) {
            //Download Image if Permission is Granted
            String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/";
            final File myDir = new File(root);
            GalleryModel galleryModel = GalleryHolder.getInstance().getGalleryItems().get(getCurrentItem());
            // Takes the text after the last '/': "gallery/abc.jpg" gives "abc.jpg". A path with no
            // '/' has lastIndexOf -1, so the whole string is used.
            final String fileName = galleryModel.getImageUri().substring(galleryModel.getImageUri().lastIndexOf('/') + 1);
            // imageUri is used as a Storage path and resolved to a download URL asynchronously. If
            // that fails, the failure listener below shows a toast.
            FirebaseStorage.getInstance().getReference().child(galleryModel.getImageUri())
                    .getDownloadUrl()
                    .addOnSuccessListener(new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri uri) {
                            try {
                                // CustomTarget receives the image without binding it to a view.
                                // The cast to BitmapDrawable throws for other drawable types, and
                                // then nothing is saved and the error toast appears.
                                Glide.with(PhotoViewActivity.this).load(uri).into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        try {
                                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                            Toast.makeText(PhotoViewActivity.this, "Saving Image...", Toast.LENGTH_SHORT).show();
                                            saveImage(bitmap, myDir, fileName);
                                        } catch (Exception e) {
                                            Toast.makeText(PhotoViewActivity.this, "Error while saving image!", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        Toast.makeText(PhotoViewActivity.this, "Failed to Download Image! Please try again later.", Toast.LENGTH_LONG).show();
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Toast.makeText(PhotoViewActivity.this, "Failed to Download Image! Please try again later.", Toast.LENGTH_LONG).show();
                        }
                    });
        } else {
            Toast.makeText(this, "Permissions not granted, got to phone settings and allow Permissions to DCHalli App.", Toast.LENGTH_LONG).show();
        }
    }

    /*To Delete the Photo in the Gallery*/
    public void deletePhoto() {
        // Removes the gallery/<id> database entry, then the Storage file. The Storage delete runs
        // only once the database entry is gone.
        final GalleryModel curData = GalleryHolder.getInstance().getGalleryItems().get(getCurrentItem());
        // Only a null entry in the list reaches the else case. An index outside the list throws in
        // the line above instead.
        if (curData != null) {
            FirebaseDatabase.getInstance().getReference("gallery/" + curData.getId()).removeValue(new DatabaseReference.CompletionListener() {
                @Override
                public void onComplete(@Nullable DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {
                    if (databaseError != null) {
                        Toast.makeText(PhotoViewActivity.this, "Failed to delete, try again later.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The same path as in savePhoto is used, so the deleted file is the one the
                    // download reads.
                    FirebaseStorage.getInstance().getReference(curData.getImageUri()).delete()
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    // A failed Storage delete shows no message, even though the
                                    // database entry is already gone.
                                    if (task.isSuccessful()) {
                                        Toast.makeText(PhotoViewActivity.this, "Photo Deleted", Toast.LENGTH_LONG).show();
                                        // The counter is redrawn from the current page and
                                        // GalleryHolder's list size at the moment the delete
                                        // completes.
                                        mBinding.countText.setText((getCurrentItem() + 1) + " / " + GalleryHolder.getInstance().getGalleryItems().size());
                                    }
                                }
                            });
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the adapter the screen has closed, and takes this screen's listener off the shared
        // ad, so a later ad's close does not save from a closed screen.
        mAdapter.setClosed(true);
        AddInitializer.getInstance().getAddUnit().setAdListener(null);
    }
}
