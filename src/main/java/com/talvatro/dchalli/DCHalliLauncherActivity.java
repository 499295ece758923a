/*
 * Runs the app's sign-in. onCreate sets up FireBaseHelper, the interstitial ad and the Google
 * sign-in client, and goes straight to goOn when FirebaseAuth already has a user. Otherwise one
 * button opens the Google account picker, whose ID token onActivityResult trades for a Firebase
 * credential, and the other signs in anonymously. Both sign-ins end in onComplete, which calls
 * goOn on success. goOn loads the profile, records guest status in FireBaseHelper, and replaces
 * this screen with the next.
 */
package com.talvatro.dchalli;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.talvatro.dchalli.databinding.ActivityDCHalliLauncherBinding;
import com.talvatro.dchalli.model.User;

/**
 * The app's start. A signed-in user goes straight on; anyone else signs in with a Google account
 * or continues as a guest. A user with no profile yet goes to the profile form, the rest to home.
 */
public class DCHalliLauncherActivity extends AppCompatActivity implements View.OnClickListener, OnCompleteListener<AuthResult> {

    /**
     * Marks the Google sign-in result in onActivityResult.
     */
    private static final int RC_SIGN_IN = 100;

    ActivityDCHalliLauncherBinding mBinding;
    FirebaseAuth mAuth;
    GoogleSignInClient mGoogleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_d_c_halli_launcher);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Set up before any path can reach goOn, which relies on FireBaseHelper.
        FireBaseHelper.getInstance().initFireBase();
        // The application context is passed because the singleton keeps its ad for the app's
        // lifetime and should not hold this activity.
        AddInitializer.getInstance().init(getApplicationContext());
        // The completion callback is empty; nothing here waits for the ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAuth = FirebaseAuth.getInstance();
        // requestIdToken with the web client id is what makes account.getIdToken() non-null for
        // the Firebase credential built in onActivityResult.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        mBinding.signInButton.setOnClickListener(this);
        mBinding.guestButton.setOnClickListener(this);
        // A returning user skips the buttons, though the layout shows until the profile lookup in
        // goOn answers.
        if (mAuth.getCurrentUser() != null) {
            goOn(mAuth.getCurrentUser());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_in_button:
                startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
                break;
            case R.id.guest_button:
                // Passing this activity first scopes the listener to it, so the listener is
                // removed when the activity stops.
                mAuth.signInAnonymously().addOnCompleteListener(this, this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // A cancelled or failed account pick surfaces as the ApiException thrown by getResult
            // below.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // The second argument is an access token, which is not needed when an ID token is
                // given.
                mAuth.signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
                        .addOnCompleteListener(this, this);
            } catch (ApiException e) {
                Toast.makeText(this, "Google sign in failed, try again.", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        // Google and guest sign-in share this callback.
        if (task.isSuccessful()) {
            goOn(mAuth.getCurrentUser());
        } else {
            Toast.makeText(this, "Sign in failed, try again.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A user without a users/<uid> profile is a guest when anonymous, and is sent to the profile
     * form otherwise.
     */
    private void goOn(FirebaseUser user) {
        // setUser runs first, so FireBaseHelper holds the current user when getUserProfileInfo is
        // called.
        FireBaseHelper.getInstance().setUser(user);
        FireBaseHelper.getInstance().getUserProfileInfo(new FireBaseHelper.onUserInfoDownloaded() {
            @Override
            public void onUserInfoDownLoadedCallBack(User userInfo) {
                // Three cases. An anonymous user with no profile is a guest and goes home. A
                // Google user with no profile is not a guest and goes to the profile form. Anyone
                // with a profile is not a guest and goes home.
                FireBaseHelper.getInstance().setGuest(userInfo == null && user.isAnonymous());
                if (userInfo == null && !user.isAnonymous()) {
                    startActivity(new Intent(DCHalliLauncherActivity.this, ProfileInfoActivity.class));
                } else {
                    startActivity(new Intent(DCHalliLauncherActivity.this, MainActivity.class));
                }
                // Finishing takes the launcher off the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        });
    }
}
