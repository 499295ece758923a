/*
 * Runs the home screen: it hides the action bar, sets up the menu grid and the horizontal gallery,
 * events and jobs carousels, starts data loads through FireBaseHelper, loads a banner ad and wires
 * the share and add buttons. Guests and non-admin users have the add-photo and add-event buttons
 * hidden, while admins get them shown and wired. Menu items, job cards and event cards open other
 * screens. Several of those paths first start the ad held by AddInitializer and open the target
 * only from that ad's close or load-failure callback. A child listener keeps the GalleryHolder
 * list current; getGalleryItems attaches it and onDestroy detaches it.
 */
package com.talvatro.dchalli;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.loopj.android.http.PersistentCookieStore;
import com.talvatro.dchalli.adapters.EventsListAdapter;
import com.talvatro.dchalli.adapters.GalleryAdapter;
import com.talvatro.dchalli.adapters.JobsListAdapter;
import com.talvatro.dchalli.adapters.MainMenuItemsAdapter;
import com.talvatro.dchalli.databinding.ActivityMainBinding;
import com.talvatro.dchalli.holders.GalleryHolder;
import com.talvatro.dchalli.model.GalleryModel;
import com.talvatro.dchalli.net.HttpClient;

import java.util.Iterator;

/**
 * The activity itself is the click callback for the menu, jobs and events adapters, the shared
 * view click listener and FireBaseHelper's sign-out listener.
 */
public class MainActivity extends AppCompatActivity implements MainMenuItemsAdapter.onMenuItemClicked,
        View.OnClickListener, EventsListAdapter.onEventClickedCallBack,JobsListAdapter.onJobPostClicked, FireBaseHelper.userSignOutListener {

    ActivityMainBinding mBinding;
    EventsListAdapter mEventAdapter;
    GalleryAdapter mGalleryAdapter;
    JobsListAdapter mJobsAdapter;
    /**
     * Kept so that onDestroy can detach the exact listener that getGalleryItems attached.
     */
    ChildEventListener mGalleryListener;

    /**
     * Goes back to the launcher and finishes, so the home screen is not left on the back stack
     * after sign-out.
     */
    @Override
    public void onUserSignOut(){
        startActivity(new Intent(this,DCHalliLauncherActivity.class));
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // getSupportActionBar returns null when the theme has no action bar, hence the check.
        if(getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        // Registered before any loads start, so a sign-out reported later routes back to the
        // launcher.
        FireBaseHelper.getInstance().setmListener(this::onUserSignOut);
        // Gives the shared HttpClient a cookie store that keeps cookies on the device across
        // launches.
        HttpClient.setCookies(new PersistentCookieStore(this));
        // The guest flag takes priority over a signed-in user. When neither applies, no profile
        // image is loaded and the add buttons keep their layout visibility.
        if(FireBaseHelper.getInstance().isGuest){
            initGuestUser();
        }
        else if(FireBaseHelper.getInstance().getUser() != null){
           initRegisteredUser();
        }
        // initCommon creates mGalleryAdapter, which onDestroy later uses, so it runs on every
        // create.
        initCommon();
        // Starts the app-data load through FireBaseHelper; nothing here waits for it to finish.
        FireBaseHelper.getInstance().appData();
        // Attaches the gallery listeners; the matching detach is in onDestroy.
        getGalleryItems();
        FireBaseHelper.getInstance().getJobs();
        MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder().build());

// Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load an ad into the AdMob banner view.
        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adView.loadAd(adRequest);
        // A banner load failure only reaches the superclass callback, and no retry or fallback is
        // done here.
        mBinding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        });
        // The notification icon opens NewsViewActivity with extra "flow" set to 3, whereas menu
        // item 4 opens the same screen with no extras.
        mBinding.imgvPostsNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, NewsViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("flow", 3);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // After one second, appends the gold and silver values from FireBaseHelper to the labels'
        // current text, with two decimals and a unit suffix. For example, label text T and value
        // 5123.456 become "T 5123.46" plus the suffix. The values are read when the delay ends,
        // not when it is posted, and String.format uses the default locale, so the decimal mark
        // follows the device.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              mBinding.goldRate.setText( mBinding.goldRate.getText()+" "+String.format("%.2f", FireBaseHelper.getInstance().getGold())+" ಗ್ರಾಂ");
                mBinding.silverRate.setText(mBinding.silverRate.getText()+" "+ String.format("%.2f", FireBaseHelper.getInstance().getSilver())+" ಗ್ರಾಂ");
            }
        }, 1000);
        // After three seconds, the ad held by AddInitializer is started, with no screen change
        // tied to it here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AddInitializer.getInstance().startAdd();
            }
        }, 3000);
    }

    private void initCommon(){
        // Menu items are laid out four per row and fill downward.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        mBinding.rcvMenu.setLayoutManager(mLayoutManager);
        mBinding.rcvMenu.setHasFixedSize(true);

        // Each tap reports the item's position to onItemClicked.
        mBinding.rcvMenu.setAdapter(new MainMenuItemsAdapter(this::onItemClicked));

        // These views share one listener, and onClick tells them apart by view id.
        mBinding.imgvWhatsApp.setOnClickListener(this::onClick);
        mBinding.imgvFacebook.setOnClickListener(this::onClick);
        mBinding.imgvInsta.setOnClickListener(this::onClick);
        mBinding.profileImage.setOnClickListener(this::onClick);
        //Home screeen init
        LinearLayoutManager mLayoutManagerHorizontal = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.rcvPhotos.setLayoutManager(mLayoutManagerHorizontal);
        mBinding.rcvPhotos.setHasFixedSize(true);
        mGalleryAdapter = new GalleryAdapter();
        mBinding.rcvPhotos.setAdapter(mGalleryAdapter);
        // Each carousel gets its own PagerSnapHelper, so a fling settles on one item at a time,
        // like a page.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.rcvPhotos);

        //Events
        FireBaseHelper.getInstance().getEvents();
        LinearLayoutManager mLayoutManagerEvents = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.rcvEvents.setLayoutManager(mLayoutManagerEvents);
        mBinding.rcvEvents.setHasFixedSize(true);
        mEventAdapter = new EventsListAdapter(this::onEventClicked);
        mBinding.rcvEvents.setAdapter(mEventAdapter);
        PagerSnapHelper snapHelper1 = new PagerSnapHelper();
        snapHelper1.attachToRecyclerView(mBinding.rcvEvents);

        // The add-job button is wired for every user, guest or registered.
        mBinding.fabAddJobs.setOnClickListener(this::onClick);

        //jobs
        LinearLayoutManager mLayoutManagerJobs = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mBinding.rcvJobs.setLayoutManager(mLayoutManagerJobs);
        mBinding.rcvJobs.setHasFixedSize(true);
        // The activity is passed as the adapter's onJobPostClicked callback.
        mJobsAdapter = new JobsListAdapter(this);
        mBinding.rcvJobs.setAdapter(mJobsAdapter);
        PagerSnapHelper snapHelper2 = new PagerSnapHelper();
        snapHelper2.attachToRecyclerView(mBinding.rcvJobs);

        // Tapping share-post only shows a notice toast; nothing is posted.
        mBinding.lytSharePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this,"Work in Progress, comming soon !",Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Needs both getUser() and getUserInfo() to be non-null. Only admins get the add-photo and
     * add-event buttons shown and wired; for everyone else they are hidden.
     */
    private void initRegisteredUser(){
        // Loads the account photo URL, showing the placeholder drawable until it arrives.
        Glide.with(this).load(FireBaseHelper.getInstance().getUser().getPhotoUrl()).placeholder(R.drawable.person_block).into(mBinding.profileImage);
        //if current logged in user is admin then show add photo button.
        if (FireBaseHelper.getInstance().getUserInfo().isAdmin()) {
            mBinding.fabAddPhoto.setOnClickListener(this::onClick);
            mBinding.fabAddEvent.setOnClickListener(this::onClick);
            mBinding.fabAddPhoto.setVisibility(View.VISIBLE);
            mBinding.fabAddEvent.setVisibility(View.VISIBLE);
        } else {
            mBinding.fabAddPhoto.setVisibility(View.GONE);
            mBinding.fabAddEvent.setVisibility(View.GONE);
        }
    }
    /**
     * Guests never see the admin add buttons and get the placeholder drawable as their profile
     * picture.
     */
    private void initGuestUser(){
        mBinding.fabAddPhoto.setVisibility(View.GONE);
        mBinding.fabAddEvent.setVisibility(View.GONE);
        Glide.with(this).load(R.drawable.person_block).into(mBinding.profileImage);
    }

    /**
     * Maps menu positions 0 to 7 to screens, with 2 and 3 both opening TempleActivity. Any other
     * position shows a toast.
     */
    @Override
    public void onItemClicked(int position) {
        switch (position) {
            case 0:
                startActivity(new Intent(this,VillageInfoActivity.class));
                break;
            case 1:
                // The ad is started and then given a listener that opens the blood donor search
                // when the ad closes or fails to load. The screen opens only from those callbacks,
                // and any exception from startActivity there is swallowed.
                AddInitializer.getInstance().startAdd();
                AddInitializer.getInstance().getAddUnit().setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        try{
                            Intent intent = new Intent(MainActivity.this, BloodDonorsSearchActivity.class);
                            startActivity(intent);
                        }
                        catch (Exception e){

                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        try{
                            Intent intent = new Intent(MainActivity.this, BloodDonorsSearchActivity.class);
                            startActivity(intent);
                        }
                        catch (Exception e){

                        }
                    }
                });
                break;
            case 2:
                startActivity(new Intent(this,TempleActivity.class));
                break;
            case 3:
                startActivity(new Intent(this,TempleActivity.class));
                break;
            case 4:
                // Here the ad is used only when it is already loaded; otherwise the news screen
                // opens straight away.
                if (AddInitializer.getInstance().getAddUnit().isLoaded()) {
                    AddInitializer.getInstance().startAdd();
                    AddInitializer.getInstance().getAddUnit().setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            try{
                                Intent intent = new Intent(MainActivity.this, NewsViewActivity.class);
                                startActivity(intent);
                            }
                            catch (Exception e){

                            }
                        }

                        @Override
                        public  void onAdFailedToLoad( LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            try{
                                Intent intent = new Intent(MainActivity.this, NewsViewActivity.class);
                                startActivity(intent);
                            }
                            catch (Exception e){

                            }
                        }
                    });
                } else {
                    startActivity(new Intent(this, NewsViewActivity.class));
                }
                break;
            case 5:
                startActivity(new Intent(this, ArmyActivity.class));
                break;
            case 6:
                startActivity(new Intent(this, HospitalActivity.class));
                break;
            case 7:
                // Same pattern as position 1, but the target is AdminRequestLayout.
                AddInitializer.getInstance().startAdd();
                AddInitializer.getInstance().getAddUnit().setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        try{
                            Intent intent = new Intent(MainActivity.this, AdminRequestLayout.class);
                            startActivity(intent);
                        }
                        catch (Exception e){

                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        try{
                            Intent intent = new Intent(MainActivity.this, AdminRequestLayout.class);
                            startActivity(intent);
                        }
                        catch (Exception e){

                        }
                    }
                });
                break;
            default:
                Toast.makeText(this, "Work in Progress, Commoing Soon..", Toast.LENGTH_LONG).show();
                break;


        }
    }

    private void showPostJobActivity(){
        // Reached from the add-job button through onClick.
        startActivity(new Intent(this,AddJobActivity.class));
    }

    /**
     * The lint suppression covers the switch on R.id values, which that check treats as
     * non-constant.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // One blank intent serves the share cases; the other cases build their own intents.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.profile_image:
                startActivity(new Intent(this, ProfileViewActivity.class));
                break;
            case R.id.fab_add_photo:
                intent = new Intent(this, GalleryUploadActivity.class);
                Bundle bundle = new Bundle();
                // GalleryUploadActivity receives "flow" set to 0.
                intent.putExtra("flow", 0);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.fab_add_event:
                startActivity(new Intent(this, CreateEventActivity.class));
                break;
            case R.id.fab_add_jobs:
                showPostJobActivity();
                break;
            // setPackage limits the share to WhatsApp. If it is not installed, startActivity
            // throws and the catch shows a toast.
            case R.id.imgv_whats_app:
                try {
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(
                            Intent.EXTRA_TEXT, "Hey, let\'s get connected through our village app. Download from Google Play Store: \n" + FireBaseHelper.getInstance().playStoreUrl);
                    intent.setPackage("com.whatsapp");
                    intent.setType("text/plain");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp not found", Toast.LENGTH_LONG).show();
                }
                break;
            // Facebook and Instagram share one generic text share through the system chooser, so
            // no specific app is needed.
            case R.id.imgv_facebook:
            case R.id.imgv_insta:
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(
                        Intent.EXTRA_TEXT, "Checkout out our village app.\n "+FireBaseHelper.getInstance().playStoreUrl );
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, null));
                break;
        }
    }

    @Override
    public void onEventClicked(int pos) {
        Intent intent = new Intent(this, ViewEventActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Two listeners on "gallery". The child listener keeps GalleryHolder in step with adds and
     * removals until onDestroy removes it. The single read clears the holder once and refills it from the full snapshot in
     * child order.
     */
    public void getGalleryItems() {
        // Both listeners below watch this same "gallery" reference.
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("gallery");
        mGalleryListener = databaseReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                try {
                    // A snapshot that cannot be read as GalleryModel, or one with a null id, ends
                    // in the catch and is only logged under FireBaseHelper's class name.
                    GalleryModel model = snapshot.getValue(GalleryModel.class);
                    //to avoid duplicate entry
                    if (GalleryHolder.getInstance().getGalleryItems().size() > 0) {
                        if (GalleryHolder.getInstance().getGalleryItems().get(0).getId().equalsIgnoreCase(model.getId()))
                            return;
                    }

                    GalleryHolder.getInstance().add(model);

                } catch (Exception e) {
                    Log.e(FireBaseHelper.class.getName(), e.getMessage());
                }
            }

            // Edits to an existing gallery entry are not applied to the holder.
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                try {
                    GalleryModel model = snapshot.getValue(GalleryModel.class);
                    // Removes the first holder item with the same id, ignoring case. Breaking
                    // right after the removal stops the loop before it steps over the changed
                    // list.
                    for (GalleryModel m : GalleryHolder.getInstance().getGalleryItems()) {
                        if (model.getId().equalsIgnoreCase(m.getId())) {
                            GalleryHolder.getInstance().remove(m);
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.e(FireBaseHelper.class.getName(), e.getMessage());
                }
            }

            // Moves are ignored, so the holder's order is not adjusted.
            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            // A cancelled listener is not reported anywhere.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        // This one-time read of the whole node detaches itself after firing, so onDestroy has
        // nothing to remove for it.
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first means items the child listener already added are replaced by the
                // snapshot's list rather than kept alongside it.
                GalleryHolder.getInstance().getGalleryItems().clear();
                Iterator<DataSnapshot> iterator = snapshot.getChildren().iterator();
                GalleryModel model;
                while (iterator.hasNext()) {
                    // Children are added in snapshot order, with no duplicate or null check.
                    model = iterator.next().getValue(GalleryModel.class);
                    GalleryHolder.getInstance().add(model);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    /**
     * Opens JobViewActivity with the card's position as "pos". When the ad is loaded, the screen
     * opens only from its close or load-failure callback; otherwise it opens straight away.
     */
    @Override
    public void onJobPostClicked(int pos) {
        if (AddInitializer.getInstance().getAddUnit().isLoaded()) {
            AddInitializer.getInstance().startAdd();
            AddInitializer.getInstance().getAddUnit().setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent intent = new Intent(MainActivity.this, JobViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", pos);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public  void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Intent intent = new Intent(MainActivity.this, JobViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", pos);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } else {
            Intent intent = new Intent(this, JobViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("pos", pos);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the gallery adapter closed once this screen is destroyed, and stops the gallery
        // listener, which would otherwise keep this screen alive.
        mGalleryAdapter.setClosed(true);
        FirebaseDatabase.getInstance().getReference("gallery").removeEventListener(mGalleryListener);
    }

}
