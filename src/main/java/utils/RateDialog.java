/*
 * Builds and shows an AlertDialog on the given activity, with a positive and a negative button.
 */
package utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.solrilin.fardwnoma.R;

/**
 * Asks for a rating. Rating stores "rate_done", so MainActivity stops asking; the other button
 * closes the app.
 */
public class RateDialog {
    public static void show(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is stored before rateApp runs, so it is kept even if starting
                        // the store throws. A fresh AppPreferences works here because every
                        // instance opens the same file.
                        new AppPreferences(activity).putBoolean("rate_done", true);
                        IntentUtils.rateApp(activity);
                    }
                })
                .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissing the dialog without either button stores nothing and leaves
                        // the activity open.
                        activity.finish();
                    }
                })
                .show();
    }
}
