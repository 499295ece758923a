/*
 * Covers the gallery from the home screen. An admin opens the upload screen, cancels the device
 * picker, then takes a camera photo, adds a description and uploads it. The test then finds the
 * stored record by its description and checks the poster name and that the image file exists.
 * Further tests open the full photo view to check its counter and caption, download a photo, and
 * delete it as admin. A member must not see the delete button.
 */
package com.talvatro.dchalli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.talvatro.dchalli.model.GalleryModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

/**
 * Uploading a photo to the gallery, and the photo view.
 */
public class GalleryTest extends AppTest {

    @Test
    public void adminTakesAndUploadsAPhoto() throws Exception {
        MainActivity home = homeAs("uid_anand", "Anand Kumar");
        home.mBinding.fabAddPhoto.performClick();
        GalleryUploadActivity upload = next(home, GalleryUploadActivity.class);

        // The picker offers the device's photos; picking none brings the chooser back.
        upload.mBinding.lytMediaChoose.txtvUpload.performClick();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        // The picker is expected to query the shared images collection instead of a generic file
        // chooser.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        shadowOf(upload).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // A cancelled pick with no data leaves the media chooser visible, so the user can try
        // again.
        assertEquals(View.VISIBLE, upload.mBinding.lytMediaChoose.container.getVisibility());

        upload.mBinding.lytMediaChoose.txtvCamera.performClick();
        Intent camera = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries the photo as a Bitmap under the data extra; 64 by 48 is an
        // arbitrary size.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, photo);
        // Once a photo arrives, the upload container with its description field and button becomes
        // visible.
        assertEquals(View.VISIBLE, upload.mBinding.lytUploadContainer.getVisibility());

        upload.mBinding.descriptionEditText.setText("Rangoli");
        upload.mBinding.uploadPhotoButton.performClick();
        idle();
        assertEquals("Image uploaded Successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(upload.isFinishing());
        // Two photos are seeded, so a successful upload makes the home carousel show 3.
        assertEquals(3, home.mBinding.rcvPhotos.getAdapter().getItemCount());
        GalleryModel added = null;
        // The new record's key is generated at upload time, so the whole gallery node is scanned
        // for the entry whose description is Rangoli, and that record is read by its id.
        for (Object item : read("gallery", Map.class).values()) {
            Map<?, ?> model = (Map<?, ?>) item;
            if ("Rangoli".equals(model.get("imageDescription"))) {
                added = read("gallery/" + model.get("id"), GalleryModel.class);
            }
        }
        assertEquals("Anand Kumar", added.getPostedNyName());
        // The stored image path is relative and resolved against the dchalli.storage directory.
        assertTrue(new File(System.getProperty("dchalli.storage"), added.getImageUri()).isFile());
    }

    @Test
    public void photoViewCountsDownloadsAndDeletes() throws Exception {
        MainActivity home = homeAs("uid_anand", "Anand Kumar");
        item(home.mBinding.rcvPhotos, 0).findViewById(R.id.imgv_gallery_post_small).performClick();
        PhotoViewActivity photos = next(home, PhotoViewActivity.class);
        // The returned view is not used; the call is made so the first page is laid out before its
        // counter and caption are read.
        item(photos.mBinding.imgvFullView, 0);
        idle();
        // The counter is 1-based: the first of the two seeded photos shows as 1 / 2.
        assertEquals("1 / 2", photos.mBinding.countText.getText().toString());
        assertEquals("School day", photos.mBinding.descriptionText.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photos.mBinding.imgvDownload.performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "DCHalli/school_day.png");
        // The saved file may appear only after background work finishes, so the test polls up to
        // 100 times at 50 ms, about 5 seconds.
        for (int i = 0; i < 100 && !saved.isFile(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(saved.isFile());

        photos.mBinding.deletePhoto.performClick();
        idle();
        assertEquals("Photo Deleted", ShadowToast.getTextOfLatestToast());
        assertNull(read("gallery/-Ngallery0000000002", Map.class));
        // Deleting removes both the database node and the stored image file.
        assertFalse(new File(System.getProperty("dchalli.storage"), "gallery/school_day.png").exists());
    }

    @Test
    public void memberCannotDeletePhotos() throws Exception {
        MainActivity home = homeAs("uid_ravi", "Ravi Shankar");
        item(home.mBinding.rcvPhotos, 0).findViewById(R.id.imgv_gallery_post_small).performClick();
        PhotoViewActivity photos = next(home, PhotoViewActivity.class);
        assertEquals(View.GONE, photos.mBinding.deletePhoto.getVisibility());
    }
}
