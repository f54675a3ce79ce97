/*
 * Reads every points row through DBHelper.fetch and writes the points column into the balance
 * label as "Balance: KSH.<points>".
 */
package com.nordara.roulettegame.spinwheel;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the balance; no withdrawal is made here, as the account is not activated. */
public class Activity_Withdraw extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        TextView balance = findViewById(R.id.balancetxt);

        Cursor res = new DBHelper(this).fetch();
        // Each row overwrites the label, so with several rows the last one shows; with no rows the
        // layout's own text stays.
        while (res.moveToNext()) {
            balance.setText("Balance: KSH." + res.getString(2));
        }
        res.close();
    }
}
