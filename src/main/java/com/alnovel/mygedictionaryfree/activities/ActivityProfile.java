/*
 * Signs the user in to Firebase Authentication with a Google account, signs them out, and copies
 * their favourite words between the local database and a per-user record in the Firebase Realtime
 * Database. The screen also has links for about, rating, feedback and sharing. Sign-in runs from
 * startSignIn through the registered result launcher to onSignInResult, then
 * firebaseAuthWithGoogle, then onFirebaseSignIn. Every outcome ends in updateSignInState, which
 * switches the buttons and labels between the signed-in and signed-out layouts. Syncing reads the
 * user's node once, applies the stored ids locally in pushFavorites, writes back the local
 * favourite ids, and records the sync time in preferences. onCreate must set signInClient, auth
 * and signInLauncher before onStart or any click uses them.
 */
package com.alnovel.mygedictionaryfree.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.alnovel.mygedictionaryfree.R;
import com.alnovel.mygedictionaryfree.app.MyApplication;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Calendar;

import base.BaseActivity;
import app.config.FeedbackMailer;
import app.data.Definition;

public class ActivityProfile extends BaseActivity implements View.OnClickListener{


    /**
     * Built in onCreate with an ID-token request, because firebaseAuthWithGoogle turns that token
     * into a Firebase credential.
     */
    private GoogleSignInClient signInClient;
    private FirebaseAuth auth;

    /**
     * Registered in onCreate, before the activity starts, as the activity-result API requires;
     * startSignIn launches the Google account picker through it.
     */
    ActivityResultLauncher<Intent> signInLauncher;
    private TextView userNameView;
    private TextView noteView;
    private SignInButton signInButton;
    private Button signOutButton;
    private Button syncFavButton;
    private Button updateDicButton;



    /**
     * Runs when the Google client's sign-out task completes; the task result is not checked, so
     * the signed-out layout is shown either way, with no toast.
     */
    private void onSignedOut(Task<Void> task) {
        updateSignInState(null, false);
    }

    /**
     * Completion callback for the setValue write in pushFavorites. It closes the wait dialog if it
     * is still showing. Only a write with no error stamps LAST_FAV_SYNC_DATE, which restarts the
     * ten-day wait checked in onClick.
     */
    private void onFavoritesSynced(ProgressDialog progress, DatabaseError error, DatabaseReference reference) {
        if (progress.isShowing()) progress.dismiss();
        if(error == null){
            MyApplication.preferences.edit().putLong("LAST_FAV_SYNC_DATE", System.currentTimeMillis()).apply();
            showToast(getString(R.string.fav_synced_msg),getString(R.string.action_succes));
        }else{
            showToast(getString(R.string.fav_sync_fail_msg),getString(R.string.action_failed));
        }
    }

    private void startSignIn() {
        try {
            Intent signInIntent = signInClient.getSignInIntent();
            signInLauncher.launch(signInIntent);
        } catch (Exception e) {MyApplication.logException(e);}
    }

    /**
     * The Firebase session is cleared first; the layout changes only later, in the Google client's
     * completion callback.
     */
    private void signOut() {
        try {
            auth.signOut();
            signInClient.signOut().addOnCompleteListener(this, this::onSignedOut);
        } catch (Exception e) {MyApplication.logException(e);}
    }

    /**
     * Receives the remote record read in onClick, or null when the user has none stored. It stamps
     * the record with the account's e-mail and display name, applies any remote word ids to the
     * local database, and then replaces the id list with the local favourites. The whole object is
     * then written to users/<uid>.
     */
    private void pushFavorites(Definition favorite) {
        try {
            FirebaseUser user = auth.getCurrentUser();
            if (user != null) {
                final ProgressDialog progress = new ProgressDialog(this);
                progress.setMessage(getString(R.string.msg_wait));
                progress.setIndeterminate(true);
                // Not shown while the activity is finishing, so no dialog is attached to a closing
                // window; onFavoritesSynced dismisses it only if it is showing.
                if (!isFinishing()) progress.show();

                if (favorite == null) favorite = new Definition();
                favorite.body = auth.getCurrentUser().getEmail();
                favorite.title = auth.getCurrentUser().getDisplayName();

                DatabaseReference ref = FirebaseDatabase.getInstance().getReference("users");

                // A user with nothing stored yet has no numbers to add.
                if (favorite.numbers != null) MyApplication.getInstance().database.upsertWordsByIds(favorite.numbers);
                // Read after the upsert above, so the uploaded list reflects the local database
                // once the remote ids have been applied.
                favorite.numbers = MyApplication.getInstance().database.getFavoriteIds(1);

                // Replaces the user's whole node; the lambda carries this call's progress dialog
                // into onFavoritesSynced.
                ref.child(auth.getCurrentUser().getUid()).setValue(favorite, (DatabaseError error, DatabaseReference reference) -> onFavoritesSynced(progress, error, reference));
            }
        } catch (Exception e) {MyApplication.logException(e);}
    }

    /**
     * A null user selects the signed-out layout, which disables syncing and dictionary updates and
     * shows the note. The message flag chooses whether a success or failure toast appears; it is
     * false for the silent refresh in onStart.
     */
    private void updateSignInState(FirebaseUser user, boolean message) {
        try {
            hideProgress();
            if (user != null) {
                userNameView.setVisibility(View.VISIBLE);
                userNameView.setText(TextUtils.concat("Merhaba\n", user.getDisplayName()));
                signInButton.setVisibility(View.GONE);
                signOutButton.setVisibility(View.VISIBLE);
                syncFavButton.setEnabled(true);
                noteView.setVisibility(View.GONE);
                updateDicButton.setEnabled(true);
                if(message)showToast(getString(R.string.sign_in_ok_msg),getString(R.string.action_succes));
            } else {
                updateDicButton.setEnabled(false);
                userNameView.setVisibility(View.GONE);
                signInButton.setVisibility(View.VISIBLE);
                signOutButton.setVisibility(View.GONE);
                syncFavButton.setEnabled(false);
                noteView.setVisibility(View.VISIBLE);
                if(message)showToast(getString(R.string.sign_in_fail_msg),getString(R.string.action_failed));
            }
        } catch (Exception e) {MyApplication.logException(e);}
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount account) {
        try {
            showProgress();
            // Only the ID token is used to build the credential; the access-token argument is
            // null.
            AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
            auth.signInWithCredential(credential).addOnCompleteListener(this, this::onFirebaseSignIn);
            // Tags crash reports with the uid, e-mail and name of whichever Firebase user is
            // current at this moment, if any.
            if(auth!=null && auth.getCurrentUser()!=null){
                Crashlytics.setUserIdentifier(auth.getCurrentUser().getUid());
                Crashlytics.setUserEmail(auth.getCurrentUser().getEmail());
                Crashlytics.setUserName(auth.getCurrentUser().getDisplayName());
            }
        } catch (Exception e) {MyApplication.logException(e);}
    }

    /**
     * Success shows the signed-in layout with the account's name; any failure falls back to the
     * signed-out layout. A toast is shown in both cases.
     */
    private void onFirebaseSignIn(Task<?> task) {
        if (task.isSuccessful()) {
            updateSignInState(auth.getCurrentUser(), true);
        } else {
            updateSignInState(null, true);
        }
        hideProgress();
    }

    private void openProUrl(DialogInterface dialog, int which) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.pro_url))));
        } catch (Exception e) {MyApplication.logException(e);}
    }

    /**
     * Results other than RESULT_OK, such as a cancelled account picker, are ignored and leave the
     * layout as it was. A RESULT_OK whose status is not a success shows the signed-out layout with
     * a failure toast.
     */
    private void onSignInResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            result.getData().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            GoogleSignInResult signInResult= Auth.GoogleSignInApi.getSignInResultFromIntent(result.getData());
            if(signInResult.getStatus().isSuccess()) firebaseAuthWithGoogle(signInResult.getSignInAccount()); else{updateSignInState(null,true);}
        }
    }

    /**
     * Inflates a custom toast layout with a title and a message. If anything fails, it falls back
     * to a plain short toast with the title and message joined by a newline.
     */
    public void showToast( String message,String title) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_info,
                    findViewById(R.id.toast_layout_root_info));

// set a message
            TextView text = layout.findViewById(R.id.text_info);
            TextView titleView=layout.findViewById(R.id.text_title);
            titleView.setText(title);
            text.setText( message);
            Toast toast = new Toast(getApplicationContext());
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);//setting the view of custom toast layout
            toast.show();
        }catch (Exception e){
            Toast.makeText(this,title+"\n"+message, Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each branch catches its own exceptions and logs them, so a failing action never escapes
        // the click handler.
        switch (v.getId()) {
            case R.id.btn_sign_in:
                try {
                    startSignIn();
                } catch (Exception e) {MyApplication.logException(e);}
                break;
            case R.id.btn_sign_out:
                try {
                    signOut();
                } catch (Exception e) {MyApplication.logException(e);}
                break;


            case R.id.btn_about:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.about_url))));
                } catch (Exception e) {MyApplication.logException(e);}
                break;

            case R.id.btn_like:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The page address is supplied by FeedbackMailer.
                    intent.setData(Uri.parse(FeedbackMailer.getFacebookPageUrl(this)));
                    startActivity(intent);
                } catch (Exception e) {MyApplication.logException(e);}
                break;
            case R.id.btn_feedback:
                try {
                    FeedbackMailer.sendFeedbackEmail(this,"");
                } catch (Exception e) {MyApplication.logException(e);}
                break;
            case R.id.btn_suggest:
                try {
                    String msgBody = getString(R.string.app_url);
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, msgBody);
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.select_share_tool)));
                } catch (Exception e) {MyApplication.logException(e);}
                break;
            // Syncing goes ahead only when at least ten whole days have passed since
            // LAST_FAV_SYNC_DATE.
            case R.id.btn_sync_fav:
                try {
                    final Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.DATE,-11);
                    // With no saved stamp, the default is eleven days ago, so a first sync always
                    // passes the check below.
                    long millis= MyApplication.preferences.getLong("LAST_FAV_SYNC_DATE",cal.getTimeInMillis());

                    Calendar c1 = Calendar.getInstance(); // today
                    Calendar c2 =Calendar.getInstance();
                    c2.setTimeInMillis(millis);
                    c1.setTimeInMillis(System.currentTimeMillis());

// Get the represented date in milliseconds
                    long milis1 = c1.getTimeInMillis();
                    long milis2 = c2.getTimeInMillis();

// Calculate difference in milliseconds
                    long diff = milis1 - milis2;

// Calculate difference in days
                    long diffDays = diff / (24 * 60 * 60 * 1000);
                    // Too soon: shows a warning whose second button opens the pro URL, and returns
                    // before the database is read.
                    if(diffDays < 10) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(getString(R.string.warning));
                        builder.setMessage(getString(R.string.fav_sync_cancel_msg));
                        builder.setPositiveButton(getString(R.string.ok), null);
                        builder.setNegativeButton(getString(R.string.pro), (dialog, which) -> openProUrl(dialog,which));
                        if (!isFinishing()) builder.show();
                        return;
                    }

                    DatabaseReference ref = FirebaseDatabase.getInstance().getReference("users");


                    FirebaseUser user = auth.getCurrentUser();
                    if (user != null) {
                        // Reads the node once. When nothing is stored, getValue returns null,
                        // which pushFavorites treats as a fresh record; a cancelled read does
                        // nothing.
                        ref.child(user.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onCancelled(@NonNull DatabaseError error) { }
                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                try {
                                    Definition favorite = dataSnapshot.getValue(Definition.class);
                                    pushFavorites(favorite);
                                } catch (Exception e) {MyApplication.logException(e);}
                            }
                        });
                    }
                }catch (Exception e) {MyApplication.logException(e);}
                break;

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Set up the Action Bar for Navigation
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.session_trans_opinnions));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }


        signInButton = findViewById(R.id.btn_sign_in);
        signInButton.setOnClickListener(this);


        signOutButton = findViewById(R.id.btn_sign_out);
        signOutButton.setOnClickListener(this);

        syncFavButton = findViewById(R.id.btn_sync_fav);
        syncFavButton.setOnClickListener(this);

        updateDicButton = findViewById(R.id.btn_update_dic);
        updateDicButton.setOnClickListener(this);

        userNameView = findViewById(R.id.tv_user_name);
        noteView=findViewById(R.id.tv_note);


        findViewById(R.id.btn_about).setOnClickListener(this);
        findViewById(R.id.btn_like).setOnClickListener(this);
        findViewById(R.id.btn_feedback).setOnClickListener(this);

        findViewById(R.id.btn_suggest).setOnClickListener(this);


       // When the caller does not pass true, the screen assumes nobody is signed in and starts
       // sign-in straight away, once the launcher below is registered.
       boolean signedIn=getIntent().getBooleanExtra("USER_STATUS",false);

       try {
           signInClient = GoogleSignIn.getClient(this,
                   new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                           .requestIdToken(getString(R.string.default_web_client_id))
                           .requestEmail().build());

           auth = FirebaseAuth.getInstance();

           signInLauncher = registerForActivityResult(
                   new ActivityResultContracts.StartActivityForResult(),this::onSignInResult);

           if(!signedIn)startSignIn();
       }catch (Exception e){
                MyApplication.logException(e);
       }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up arrow closes this screen.
        if(item.getItemId() == android.R.id.home){
            finish();
            if(isFinishing())onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Refreshes the layout from the current Firebase session without a toast each time the
            // screen becomes visible.
            updateSignInState(auth.getCurrentUser(), false);
        } catch (Exception e) {MyApplication.logException(e);}
    }




    @Override
    public void onStop() {
        super.onStop();
        // Hides any progress indicator left by sign-in, so it does not outlast the visible screen.
        hideProgress();
    }
}
