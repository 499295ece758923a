package com.talvatro.dchalli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.talvatro.dchalli.adapters.EventProgramAdapter;
import com.talvatro.dchalli.holders.AdminRequestHolder;
import com.talvatro.dchalli.holders.EventDataHolder;
import com.talvatro.dchalli.holders.GalleryHolder;
import com.talvatro.dchalli.holders.JobsDataHolder;
import com.talvatro.dchalli.holders.NewsHolder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;
import java.time.Duration;

/**
 * Base of the tests: every test starts with the seed's database and images, no sign-in, and
 * with the app's singletons as a fresh start leaves them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void resetApp() throws Exception {
        // The database starts from the seed, and storage from a copy of the seed's images.
        System.setProperty("dchalli.seed", new File("stubs/seed/seed.json").getAbsolutePath());
        File storage = temp.newFolder("storage");
        Path seedImages = Paths.get("stubs/seed/storage");
        try (Stream<Path> files = Files.walk(seedImages)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = storage.toPath().resolve(seedImages.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        System.setProperty("dchalli.storage", storage.getPath());
        for (Class<?> stub : new Class<?>[]{FirebaseDatabase.class, FirebaseAuth.class, FirebaseStorage.class}) {
            Field instance = stub.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        FireBaseHelper helper = FireBaseHelper.getInstance();
        helper.setUser(null);
        helper.setUserInfo(null);
        helper.setGuest(false);
        helper.mVillageInfo = null;
        helper.totalUsers = 0;
        helper.gold = 0;
        helper.silver = 0;
        helper.mTopics.clear();
        AddInitializer.getInstance().mInterstitialAd = null;
        EventDataHolder.getInstance().getEvents().clear();
        JobsDataHolder.getInstance().getPostedJobs().clear();
        GalleryHolder.getInstance().getGalleryItems().clear();
        AdminRequestHolder.getInstance().getAdminAccessRequest().clear();
        for (int view = 0; view < 3; view++) {
            NewsHolder.getInstance().setCurrentViewType(view);
            NewsHolder.getInstance().getNewsList().clear();
        }
        NewsHolder.getInstance().setCurrentViewType(1);
        EventProgramAdapter.getInstance().attachToActivity(null, false);
    }

    /** Runs what the main looper has due now. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what the main looper has due within the given time. */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller.get();
    }

    /** The screen that the given one started last, checked to be of the given class, and started. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no screen was started", intent);
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    static FirebaseDatabase db() {
        return FirebaseDatabase.getInstance();
    }
}
