package helpers;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

public class ViewHelper {
    /** Shows the image, or the placeholder when the id names no drawable (0 or -1). */
    public static void loadImage(Context context, int imageRes, int placeholderRes, ImageView imageView) {
        // With imageRes 0 or -1, placeholderRes is shown. Any other value is shown as given and
        // must name a drawable.
        imageView.setImageResource(imageRes == 0 || imageRes == -1 ? placeholderRes : imageRes);
    }

    public static void showToast(String text, Context context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
