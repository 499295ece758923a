package com.talvatro.dchalli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.storage.FirebaseStorage;
import com.talvatro.dchalli.adapters.EventProgramAdapter;
import com.talvatro.dchalli.holders.AdminRequestHolder;
import com.talvatro.dchalli.holders.EventDataHolder;
import com.talvatro.dchalli.holders.GalleryHolder;
import com.talvatro.dchalli.holders.JobsDataHolder;
import com.talvatro.dchalli.holders.NewsHolder;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Base of the tests: every test starts with the seed's database and images, no sign-in, and with
 * the app's singletons as a fresh start leaves them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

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
        // Robolectric starts no content provider of the manifest, so Firebase's is started here.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.talvatro.dchalli.firebaseinitprovider");
    }

    /** Closes the screens a test started, so that none of them runs on in the next test. */
    @After
    public void closeScreens() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            STARTED.get(i).close();
        }
        STARTED.clear();
    }

    /** Closes one screen the test started, as Back would. */
    static void close(Activity screen) {
        for (ActivityController<?> controller : new ArrayList<>(STARTED)) {
            if (controller.get() == screen) {
                controller.close();
                STARTED.remove(controller);
            }
        }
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
        STARTED.add(controller);
        idle();
        return controller.get();
    }

    /** The screen that the given one started last, checked to be of the given class, and started. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Assert.assertNotNull("no screen was started", intent);
        Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    static FirebaseDatabase db() {
        return FirebaseDatabase.getInstance();
    }

    /** The value at a path of the database, read as the app reads it. */
    static <T> T read(String path, Class<T> type) {
        Object[] value = new Object[1];
        db().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(type);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return type.cast(value[0]);
    }

    /** The view of the item at the given position of a list, laid out. */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the item at the given position of a list. */
    static void tap(RecyclerView list, int position) {
        item(list, position).performClick();
        idle();
    }

    /** Signs in as the seed's user with that uid and returns the home screen. */
    static MainActivity homeAs(String uid, String name) throws Exception {
        return next(signInWithGoogle(uid, name), MainActivity.class);
    }

    static MainActivity homeAsGuest() {
        DCHalliLauncherActivity launcher = start(DCHalliLauncherActivity.class);
        launcher.mBinding.guestButton.performClick();
        idle();
        return next(launcher, MainActivity.class);
    }

    /**
     * Taps "Sign in with Google" and hands back the account the device's picker would give.
     */
    static DCHalliLauncherActivity signInWithGoogle(String uid, String name) throws Exception {
        return signInWithGoogle(uid, name, "https://example.org/" + uid + ".png");
    }

    /** The same, with an account whose photo is the given one, or none for null. */
    static DCHalliLauncherActivity signInWithGoogle(String uid, String name, String picture) throws Exception {
        DCHalliLauncherActivity launcher = start(DCHalliLauncherActivity.class);
        launcher.mBinding.signInButton.performClick();
        Intent picker = shadowOf(launcher).getNextStartedActivityForResult().intent;
        shadowOf(launcher).getNextStartedActivity();
        String claims = "{\"sub\":\"" + uid + "\",\"name\":\"" + name + "\",\"email\":\"" + uid + "@example.org\"" + (picture == null ? "" : ",\"picture\":\"" + picture + "\"") + "}";
        String token = encode("{\"alg\":\"none\"}") + "." + encode(claims) + ".";
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"" + uid + "\",\"tokenId\":\"" + token
                + "\",\"email\":\"" + uid + "@example.org\",\"displayName\":\"" + name
                + "\",\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"" + uid + "\",\"grantedScopes\":[]}");
        shadowOf(launcher).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        idle();
        return launcher;
    }

    private static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
