/*
 * Keeps app-wide state, read from Firebase Realtime Database and Firebase Auth, in one instance
 * that is created eagerly. initFireBase must run before signOut, and setUser before
 * getUserProfileInfo, because those methods use mAuth and mUser. appData reads the village info,
 * the user count, the store URL, the messaging topics and the metal prices into fields. getEvents,
 * getJobs and adminRequests fill the matching holder singletons in two ways: a one-time read that
 * clears and refills the list, and child listeners that add or remove single entries. getNews only
 * appends parsed articles. Most callbacks catch exceptions and log or drop them, so on failure the
 * fields and holders keep their earlier contents.
 */
package com.talvatro.dchalli;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talvatro.dchalli.holders.AdminRequestHolder;
import com.talvatro.dchalli.holders.EventDataHolder;
import com.talvatro.dchalli.holders.JobsDataHolder;
import com.talvatro.dchalli.holders.NewsHolder;
import com.talvatro.dchalli.model.Event;
import com.talvatro.dchalli.model.JobModel;
import com.talvatro.dchalli.model.NewsModel;
import com.talvatro.dchalli.model.ProfileInfo;
import com.talvatro.dchalli.model.User;
import com.talvatro.dchalli.model.VillageInfo;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class FireBaseHelper {

    /**
     * Set once by the playstoreurl read in appData, and null until that read arrives.
     */
    String playStoreUrl;
    /**
     * Stays 0 until appData's nested read of number_of_users succeeds.
     */
    long totalUsers = 0;
    FirebaseAuth mAuth;
    User mUserInfo;
    /**
     * Collects every topic name that appData subscribes to. Nothing here clears it, so each
     * appData call appends the names again.
     */
    ArrayList<String> mTopics = new ArrayList<>();
    boolean isGuest = false;
    /**
     * gold and silver hold prices per gram, already divided by the grams in a troy ounce in
     * appData.
     */
    double gold;
    double silver;


    /**
     * Written by both the one-time and the lasting villageInfo listener in appData, so it follows
     * later changes in the database.
     */
    VillageInfo mVillageInfo;

    public VillageInfo getVillageInfo() {
        return mVillageInfo;
    }

    public User getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(User userInfo) {
        this.mUserInfo = userInfo;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public void setGuest(boolean guest) {
        isGuest = guest;
    }

    public interface userSignOutListener {
        void onUserSignOut();
    }

    /**
     * Called by signOut after the auth sign-out, so the UI can react. It may be null.
     */
    userSignOutListener mListener;

    /**
     * Eager singleton: the private constructor makes this the only instance, and every helper
     * field is shared through it.
     */
    private static final FireBaseHelper INSTANCE = new FireBaseHelper();

    private FireBaseHelper() {

    }

    public static FireBaseHelper getInstance() {
        return INSTANCE;
    }


    public userSignOutListener getmListener() {
        return mListener;
    }

    public void setmListener(userSignOutListener mListener) {
        this.mListener = mListener;
    }

    public void signOut() {
        // Requires initFireBase to have set mAuth first.
        mAuth.signOut();
        if (mListener != null)
            mListener.onUserSignOut();
    }

    public double getGold() {
        return gold;
    }

    public void setGold(double gold) {
        this.gold = gold;
    }

    public double getSilver() {
        return silver;
    }

    public void setSilver(double silver) {
        this.silver = silver;
    }

    public void initFireBase() {
        // Must be called before signOut, which uses mAuth without a null check.
        mAuth = FirebaseAuth.getInstance();
    }

    public void appData() {
        FirebaseDatabase mFirebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference villageInfoReference = mFirebaseDatabase.getReference("villageInfo");
        villageInfoReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    mVillageInfo = snapshot.getValue(VillageInfo.class);
                    // The user count is read only after the village info snapshot arrives, because
                    // this read is nested in that callback.
                    FirebaseDatabase.getInstance().getReference("number_of_users").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            try {
                                // The cast expects a Long. Any other value throws, the message is
                                // logged and totalUsers keeps its previous value.
                                totalUsers = (long) snapshot.getValue();
                            } catch (Exception ex) {
                                Log.e(FireBaseHelper.class.getName(), ex.getMessage());
                            }

                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Keep the village info in sync with later changes
        villageInfoReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    mVillageInfo = snapshot.getValue(VillageInfo.class);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });

        mFirebaseDatabase.getReference("playstoreurl").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // This callback has no try, so a missing node makes getValue() null and toString()
                // throws.
                playStoreUrl = snapshot.getValue().toString();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        DatabaseReference reference = mFirebaseDatabase.getReference("topics/topics");
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    // Each child's value is stored and subscribed as a messaging topic. An
                    // exception stops the loop, but the topics handled before it stay in place.
                    for (DataSnapshot data : snapshot.getChildren()) {
                        mTopics.add(data.getValue().toString());
                        FirebaseMessaging.getInstance().subscribeToTopic(data.getValue().toString());
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        mFirebaseDatabase.getReference("gold/value").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    // The node holds JSON as text. Its "value" object carries a numeric "price"
                    // that is read as a double.
                    String val = snapshot.getValue().toString();
                    JSONObject jsonObject = new JSONObject(val).getJSONObject("value");
                    gold = jsonObject.getDouble("price");
                    // Metal prices are per troy ounce of 31.1035 grams, so a per-ounce price
                    // becomes a per-gram one: 3110.35 gives 100.0. If parsing throws, gold keeps
                    // its previous value, 0.0 until the first success.
                    gold = gold / 31.1035;
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        mFirebaseDatabase.getReference("silver/value").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    String val = snapshot.getValue().toString();
                    JSONObject jsonObject = new JSONObject(val).getJSONObject("value");
                    // Uses the same per-ounce to per-gram conversion as gold. A failed parse
                    // leaves silver at its earlier value.
                    silver = jsonObject.getDouble("price");
                    silver = silver / 31.1035;

                } catch (Exception ignored) {

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * The signed-in Firebase user, set from outside. getUserProfileInfo reads its uid and
     * GalleryUploadActivity reads its display name.
     */
    private FirebaseUser mUser;

    public void setUser(FirebaseUser user) {
        mUser = user;
    }

    public FirebaseUser getUser() {
        return mUser;
    }


    public interface onUserInfoDownloaded {
        void onUserInfoDownLoadedCallBack(User userInfo);
    }

    /**
     * Reads users/<uid> once for the callback, then keeps mUserInfo updated through a lasting
     * listener. setUser must have been called, or mUser.getUid() throws.
     */
    public void getUserProfileInfo(onUserInfoDownloaded callback) {
        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference("users/" + mUser.getUid());
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                    mUserInfo = dataSnapshot.getValue(User.class);
                    // A null callback also skips the adminRequests call on this path. The lasting
                    // listener below still makes that call for admins.
                    if (callback != null) {
                        callback.onUserInfoDownLoadedCallBack(mUserInfo);
                        if (mUserInfo.isAdmin()) {
                            adminRequests();
                        }
                    }
                } catch (Exception ignored) {
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
        // Keep the user info in sync with later changes
        mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                    mUserInfo = dataSnapshot.getValue(User.class);
                    // A value listener also fires once with the current data, so for an admin
                    // adminRequests runs here as well, and again on every change of the user node.
                    if (mUserInfo.isAdmin()) {
                        adminRequests();
                    }
                } catch (Exception e) {
                    Log.e(FireBaseHelper.class.getName(), e.getMessage());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }


    public void getEvents() {
        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference("events");
        // Children come in ascending timestamp order, which is the order the one-time read below
        // adds them to the holder.
        Query orderedEvents = mDatabase.orderByChild("timestamp");
        orderedEvents.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                try {
                    Event event = snapshot.getValue(Event.class);
                    // An event is skipped only when its id equals, ignoring case, the id of the
                    // first held event. Every other id is added.
                    if (EventDataHolder.getInstance().getEvents().size() > 0 && EventDataHolder.getInstance().getEvents().get(0).getEventId().equalsIgnoreCase(event.getEventId()))
                        return;
                    EventDataHolder.getInstance().addEvent(event);
                } catch (Exception e) {
                    Log.e(FireBaseHelper.class.getName(), e.getMessage());
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                try {
                    Event event = snapshot.getValue(Event.class);
                    // Removes the first event whose id matches, ignoring case. The break stops the
                    // loop right after the list is changed.
                    for (Event eventObj : EventDataHolder.getInstance().getEvents()) {
                        if (eventObj.getEventId().equalsIgnoreCase(event.getEventId())) {
                            EventDataHolder.getInstance().removeEvent(eventObj);
                            break;
                        }
                    }

                } catch (Exception e) {
                    Log.e(FireBaseHelper.class.getName(), e.getMessage());
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Clears the holder and refills it with the full ordered snapshot, so the list matches the
        // node at that moment.
        orderedEvents.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    EventDataHolder.getInstance().getEvents().clear();
                    for (DataSnapshot eventObj : snapshot.getChildren()) {
                        Event event = eventObj.getValue(Event.class);
                        EventDataHolder.getInstance().addEvent(event);
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    public void getJobs() {
        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference("jobs");

        // No ordering query is used, so children arrive in key order.
        mDatabase.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                try {
                    JobModel job = snapshot.getValue(JobModel.class);
                    // Same rule as for events: only a match with the first held job's id, ignoring
                    // case, is skipped.
                    if (JobsDataHolder.getInstance().getPostedJobs().size() > 0 && JobsDataHolder.getInstance().getPostedJobs().get(0).getJobId().equalsIgnoreCase(job.getJobId())) {
                        return;
                    }
                    JobsDataHolder.getInstance().addPostedJobs(job);
                } catch (Exception ignored) {
                }

            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                try {
                    JobModel jobModel = snapshot.getValue(JobModel.class);
                    for (JobModel jobModelTemp : JobsDataHolder.getInstance().getPostedJobs()) {
                        if (jobModelTemp.getJobId().equalsIgnoreCase(jobModel.getJobId())) {
                            JobsDataHolder.getInstance().removePostedJobs(jobModelTemp);
                            break;
                        }
                    }
                } catch (Exception ignored) {
                }

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    // Replaces the whole job list with the snapshot contents. A failing child
                    // stops the refill, and the jobs added before it are kept.
                    JobsDataHolder.getInstance().getPostedJobs().clear();
                    for (DataSnapshot jobObj : snapshot.getChildren()) {
                        JobModel job = jobObj.getValue(JobModel.class);
                        JobsDataHolder.getInstance().addPostedJobs(job);
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }


    /**
     * Kept so adminRequests can detach its earlier child listener from admin_request before it
     * attaches a new one.
     */
    ChildEventListener mAdminRequestListener;

    /**
     * Fills AdminRequestHolder from admin_request and keeps it updated while the listener stays
     * attached. The listener of an earlier call is removed first, so only one stays attached.
     */
    public void adminRequests() {
        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference("admin_request");
        if (mAdminRequestListener != null) {
            mDatabase.removeEventListener(mAdminRequestListener);
        }
        mAdminRequestListener = mDatabase.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
                try {
                    ProfileInfo profileInfo = snapshot.getValue(ProfileInfo.class);
                    // The id comes from the node key rather than the stored value, and the later
                    // matches and removals compare against it.
                    profileInfo.setId(snapshot.getKey());
                    if (AdminRequestHolder.getInstance().getAdminAccessRequest().size() > 0 && AdminRequestHolder.getInstance().getAdminAccessRequest().get(0).getId().equalsIgnoreCase(profileInfo.getId())) {
                        return;
                    }
                    AdminRequestHolder.getInstance().addAdminAccessRequest(profileInfo);
                } catch (Exception ignored) {

                }

            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                try {
                    ProfileInfo profileInfo = snapshot.getValue(ProfileInfo.class);
                    profileInfo.setId(snapshot.getKey());
                    // Matches on the key-based id, ignoring case, and removes only the first hit.
                    for (ProfileInfo info : AdminRequestHolder.getInstance().getAdminAccessRequest()) {
                        if (info.getId().equalsIgnoreCase(profileInfo.getId())) {
                            AdminRequestHolder.getInstance().removeRequest(info);
                            break;
                        }
                    }
                } catch (Exception ignored) {

                }

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    // Clears the request list and refills it from a full snapshot, giving each
                    // entry its key as id.
                    AdminRequestHolder.getInstance().getAdminAccessRequest().clear();
                    for (DataSnapshot requestObj : snapshot.getChildren()) {
                        ProfileInfo profileInfo = requestObj.getValue(ProfileInfo.class);
                        profileInfo.setId(requestObj.getKey());
                        AdminRequestHolder.getInstance().addAdminAccessRequest(profileInfo);
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    public long getTotalUsers() {
        return totalUsers;
    }

    /**
     * Fetches news/headlines once and appends one NewsModel per article. Nothing here clears
     * NewsHolder, so a second call adds the articles again.
     */
    public void getNews() {
        try {
            FirebaseDatabase.getInstance().getReference("news/headlines").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        String val = snapshot.getValue().toString();
                        // The stored text is JSON. The articles array sits under value.articles.
                        JSONArray articles = new JSONObject(val).getJSONObject("value").getJSONArray("articles");
                        for (int i = 0; i < articles.length(); i++) {
                            JSONObject news = articles.getJSONObject(i);
                            // Each article needs urlToImage, source.name, title, url, description
                            // and content. A missing key throws, which ends the loop and keeps the
                            // articles added before it.
                            NewsModel model = new NewsModel(news.getString("urlToImage"), news.getJSONObject("source").getString("name"), news.getString("title"), news.getString("url"), (news.getString("description") + ". " + news.getString("content")));
                            NewsHolder.getInstance().addNewsObject(model);
                        }
                    } catch (Exception ex) {
                        Log.e(FireBaseHelper.class.getName(), ex.getMessage());
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        } catch (Exception ex) {
            // Catches exceptions raised while the query is set up. Errors from parsing are caught
            // inside onDataChange.
            Log.e(FireBaseHelper.class.getName(), ex.getMessage());
        }
    }
}
