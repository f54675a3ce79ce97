/*
 * Shows a start screen whose tap prompt and footer image blink until any tap on the root view
 * stops both animations and opens the splash activity with a fade.
 */
package com.nordara.roulettegame.spinwheel;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_start extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        TextView tapToStart = findViewById(R.id.tap_message);
        ImageView footerImage = findViewById(R.id.footer_image);

        // Create blinking animation for the tap message
        AlphaAnimation blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
        // Each pass fades in over one second and REVERSE fades it back out, so a full blink takes
        // two seconds, repeating until cleared.
        blinkAnimation.setDuration(1000);
        blinkAnimation.setRepeatMode(AlphaAnimation.REVERSE);
        blinkAnimation.setRepeatCount(AlphaAnimation.INFINITE);

        tapToStart.startAnimation(blinkAnimation);
        // Create blinking animation for the footer image
        AlphaAnimation blinkAnimation1 = new AlphaAnimation(0.0f, 1.0f);
        // The longer 1.5 s duration keeps the footer out of step with the message.
        blinkAnimation1.setDuration(1500);
        blinkAnimation1.setRepeatMode(AlphaAnimation.REVERSE);
        blinkAnimation1.setRepeatCount(AlphaAnimation.INFINITE);

        footerImage.startAnimation(blinkAnimation1);

        findViewById(R.id.main).setOnClickListener(v -> {
            // Stop the blinking animations
            tapToStart.clearAnimation();
            footerImage.clearAnimation();
            navigateToNextActivity();
        });
    }

    private void navigateToNextActivity() {
        Intent intent = new Intent(Activity_start.this, Activity_Splash.class);
        startActivity(intent);
        // Called right after startActivity so the fade replaces the default transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Removes this screen from the back stack, so Back won't return here.
        finish(); // Finish the current activity
    }

}
