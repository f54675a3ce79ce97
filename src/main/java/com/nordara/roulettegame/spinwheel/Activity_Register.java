/*
 * Collects registration details, checks the email, password, phone and name fields, then after a
 * three-second animation stores a new account keyed by phone number through DBHelper and opens
 * Activity_Login. checkLogin is the entry point from the register button. It hands off to reg only
 * when every check passes, and reg repeats the empty and confirm-password checks before touching
 * the database. An interstitial ad is loaded in onCreate and shown once after a successful
 * registration, and a fresh one is then requested, so mInterstitialAd holds at most one ready ad.
 */
package com.nordara.roulettegame.spinwheel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Activity_Register extends AppCompatActivity {
    /**
     * Opened in onCreate and used by reg for the username lookup and the three inserts.
     */
    DBHelper DB;
    boolean ckd = true;
    Button btn;
    /**
     * Loading animation shown during checkLogin's three-second delay; created in onCreate, before
     * any click can reach checkLogin.
     */
    lottiedialogfragment lottie;
    private EditText emailEditText, passEditText, passEditText2, uname, uphone, contact;

    private CheckBox checkBox;

    /**
     * Null until the load callback delivers an ad, and set back to null when loading fails or
     * after an ad is shown, so showInterstitialAd checks it before use.
     */
    private InterstitialAd mInterstitialAd;
    private boolean isAdDisplayed = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        lottie = new lottiedialogfragment(Activity_Register.this);

        //linking views
        emailEditText = findViewById(R.id.registerEmail);
        passEditText = findViewById(R.id.registerPassword);
        passEditText2 = findViewById(R.id.confirmPassword);
        uname = findViewById(R.id.registerName);
        contact = findViewById(R.id.registerContact);
        DB = new DBHelper(this);


        Button buttonRegisterUser = findViewById(R.id.buttonRegisterUser);
        buttonRegisterUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLogin();
            }
        });


        TextView hasAccountTextView = findViewById(R.id.textviewHaveAccount);
        hasAccountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen without finishing this one, so back returns to the form.
                Intent intent = new Intent(Activity_Register.this, Activity_Login.class);
                startActivity(intent);
            }
        });

        // Initialization runs asynchronously; the ad load below is requested straight away,
        // without waiting for this callback.
        MobileAds.initialize(this, initializationStatus -> {
            // SDK initialization done
            Log.d("TAG", "AdMob Initialized");
        });
        loadInterstitialAd();

    }

    /**
     * Marks each failing field with its own error so all problems show at once, and proceeds only
     * if every check passes; e.g. a 9-character phone shows "Incorrect Phone!" and nothing is
     * saved.
     */
    public void checkLogin() {
        String email = emailEditText.getText().toString();
        if (!isValidEmail(email)) {
            emailEditText.setError("Invalid Email!");
            // Handle invalid email error
        }

        String password = passEditText.getText().toString();
        if (!isValidPassword(password)) {
            passEditText.setError("Weak Password!");
            // Show an error message to the user
        }
        String phone = contact.getText().toString();
        if (!isValidPhone(phone)) {
            contact.setError("Incorrect Phone!");
            // Show an error message to the user
        }
        String name = uname.getText().toString();
        if (!isValidPassword(name)) {
            uname.setError("Incomplete Name!");
            // Show an error message to the user
        }

        // The checks are run again here rather than tracked from the branches above, so any single
        // failure stops registration.
        if (isValidEmail(email) && isValidPassword(password) && isValidPhone(phone) && isValidName(name)) {
            lottie.show();
            // The Handler is created on the main thread during the click, so after 3000 ms the
            // animation is dismissed and reg runs on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //open next activity
                    lottie.dismiss();
                    reg();

                }
            },3000);

        }
    }
    /**
     * Turns the form into stored rows: phone and password become the login record, the activation
     * status starts as "NO", and the points row starts at 0 with the name. Each step runs only if
     * the previous one succeeded, and a toast names where it stopped.
     */
    private void reg()
    {
        String rpass = passEditText.getText().toString();
        String confpass = passEditText2.getText().toString();
        String uphone = contact.getText().toString();
        String uN = uname.getText().toString();
        Integer points = 0;

        // The confirm field has no check in checkLogin, so an empty confirmation is first caught
        // here.
        if(uphone.equals("")  || rpass.equals("") || confpass.equals(""))
        {
            Toast.makeText(Activity_Register.this, "Please Enter All Details", Toast.LENGTH_SHORT).show();

        }
        else
        {
            // Exact string comparison, so "abcd" and "abcd " count as different.
            if(rpass.equals(confpass))
            {
                // The phone number serves as the username, so a second registration with the same
                // phone is refused.
                Boolean checkuname = DB.checkusername(uphone);
                if(checkuname == false)
                {
                    Boolean insert = DB.insertData(uphone, rpass);
                    if(insert == true) {
                        Boolean insertStatus = DB.insertActivationStatus(uphone, "NO");
                        Boolean insP = DB.insertPoints(uphone, uN, points);
                        if(insP == true)
                        {
                            Intent intent = new Intent(getApplicationContext(), Activity_Login.class);
                            startActivity(intent);
                            showInterstitialAd();
                            Toast.makeText(Activity_Register.this, "Registered Successfully", Toast.LENGTH_SHORT).show();
                        }

                        else
                        {
                            Toast.makeText(Activity_Register.this, "Points Activation Failed", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(Activity_Register.this, "Registration Failed", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(Activity_Register.this, "User Already Exist! Please SignIn", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Toast.makeText(Activity_Register.this,"Password Not Matching! Re-Type Password", Toast.LENGTH_SHORT).show();
            }
        }
    }
    // Email validation using regular expression
    private boolean isValidEmail(String email) {
        String emailPattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(emailPattern);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    // Password validation
    private boolean isValidPassword(String password) {
        // Minimum 4 characters required
        return password != null && password.length() >= 4;
    }
    /**
     * Counts characters, not digits, so any 10-character text passes.
     */
    private boolean isValidPhone(String phone) {
        // Minimum 10 characters required
        return phone != null && phone.length() >= 10;
    }
    private boolean isValidName(String name) {
        // Minimum 4 characters required
        return name != null && name.length() >= 4;

}
    /**
     * The result arrives later in one of the callbacks below, so showInterstitialAd may find no ad
     * yet.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.d("TAG", "Interstitial ad loaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                        Log.e("TAG", "Failed to load interstitial ad: " + loadAdError.getMessage());
                    }                });
    }

    /**
     * When no ad has loaded, nothing is shown and no new load is started; an earlier request may
     * still fill the field.
     */
    private void showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Activity_Register.this);
            // An interstitial shows once; load the next for a later registration.
            mInterstitialAd = null;
            loadInterstitialAd();


        } else {
            Log.d("TAG", "Interstitial ad is not ready yet.");

        }
    }
}
