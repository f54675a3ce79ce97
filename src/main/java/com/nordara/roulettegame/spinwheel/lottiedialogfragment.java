/*
 * A Dialog that sets the custom_dialog layout in its constructor and turns off cancelling, so Back
 * and outside taps leave it open until the caller dismisses it.
 */
package com.nordara.roulettegame.spinwheel;

import android.content.Context;
import android.app.Dialog;

/** The loading dialog: custom_dialog's Lottie animation of R.raw.coinsdialog, shown while a screen waits. */
public class lottiedialogfragment extends Dialog {

    public lottiedialogfragment(Context context) {
        super(context);
        setContentView(R.layout.custom_dialog);
        setCancelable(false);
    }
}
