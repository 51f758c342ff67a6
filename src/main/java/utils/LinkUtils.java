package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solrilin.fardwnoma.R;

public class LinkUtils {
    /** Starts a mail to the app's contact address with the given subject. */
    public static void sendMail(Context context, String subject) {
        // SENDTO with a mailto URI lets only mail apps answer. If none is installed, the exception
        // is not caught here.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.contact_mail)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(intent);
    }

    public static void openLink(Context context, String url) {
        IntentUtils.openUrl(context, url);
    }
}
