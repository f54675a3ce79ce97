/*
 * Home screen that holds no state and reads no data; tapping its spin card starts Activity_Spin.
 */
package com.nordara.roulettegame.spinwheel;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_Home extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Home is not finished here, so it stays on the back stack under the spin screen.
        findViewById(R.id.spincard).setOnClickListener(v ->
                startActivity(new Intent(Activity_Home.this, Activity_Spin.class)));
    }
}
