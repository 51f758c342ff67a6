package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.solrilin.fardwnoma.R;

public class IntentUtils {
    /** Starts the activity with the bundle under the extra "data", or with no extra when it is null. */
    public static void openActivity(Context context, Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(context, activityClass);
        if (bundle != null) {
            // The extras are one level down: a reader takes the "data" bundle first, then its
            // keys.
            intent.putExtra("data", bundle);
        }
        context.startActivity(intent);
    }

    public static void shareText(Activity activity, String text, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A chooser with the share_with title is shown every time, so no default app is picked
        // silently.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_with)));
    }

    public static void openUrl(Context context, String url) {
        // Throws ActivityNotFoundException when no app handles the URL, and rateApp relies on
        // that.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens the app's page in the store app, or on the store's web site when no app takes the link. */
    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The store app is tried first. The web page is opened only when this throws, and a
            // failure there is not caught.
            openUrl(activity, "market://details?id=" + packageName);
        } catch (ActivityNotFoundException e) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }
}
