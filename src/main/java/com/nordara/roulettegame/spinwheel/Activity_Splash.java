/*
 * Shows the splash layout, then after a 2000 ms delay starts the register-or-login screen and
 * finishes itself.
 */
package com.nordara.roulettegame.spinwheel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the game's name, then opens RegActivity_Login. */
public class Activity_Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // A Handler built with no looper binds to the current thread's looper, here the main one,
        // so the delayed task runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Activity_Splash.this, RegActivity_Login.class));
                // Finishing takes the splash off the back stack, so Back cannot return to it.
                finish();
            }
        }, 2000);
    }
}
