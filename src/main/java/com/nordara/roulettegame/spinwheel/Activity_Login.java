/*
 * Login screen that reads a phone and a password from two fields when the login button is tapped.
 * It then asks DBHelper whether a users row holds exactly that pair. A match starts Activity_Home;
 * empty fields or no match only show a toast.
 */
package com.nordara.roulettegame.spinwheel;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/** Checks a phone and password against those that registration stored, then opens Activity_Home. */
public class Activity_Login extends AppCompatActivity {
    DBHelper DB;
    private EditText contact, passEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        contact = findViewById(R.id.editTextLoginContact);
        passEditText = findViewById(R.id.editTextLoginPassword);
        // One helper for this screen; SQLiteOpenHelper opens the database only when a query first
        // asks for it.
        DB = new DBHelper(this);

        Button buttonLogin = findViewById(R.id.buttonLogin);
        buttonLogin.setOnClickListener(v -> login());
    }

    private void login() {
        String uphone = contact.getText().toString();
        String upass = passEditText.getText().toString();

        // Only an exactly empty field stops here, before any query runs; a field holding just a
        // space still counts as entered.
        if (uphone.equals("") || upass.equals("")) {
            Toast.makeText(Activity_Login.this, "Please Enter All Details", Toast.LENGTH_SHORT).show();
        } else if (DB.checkusernamepassword(uphone, upass)) {
            // Login is not finished, so Back from Home returns to this form.
            startActivity(new Intent(Activity_Login.this, Activity_Home.class));
        } else {
            Toast.makeText(Activity_Login.this, "Invalid Phone or Password", Toast.LENGTH_SHORT).show();
        }
    }
}
