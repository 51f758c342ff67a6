package com.solrilin.fardwnoma;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrilin.fardwnoma.activities.DetailsActivity;
import com.solrilin.fardwnoma.activities.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import models.FavoriteFood;
import repositories.FavoritesRepository;

/** Drives the app as a user would: from the launcher, then into whatever each screen starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;

    @Before
    public void forgetFavorites() {
        // Every test starts with no favourites. The favourites tab tests count on an empty list at
        // first.
        app = RuntimeEnvironment.getApplication();
        FavoritesRepository repository = new FavoritesRepository(app);
        for (FavoriteFood favorite : repository.getFavorites()) {
            repository.removeFavorite(favorite.getId());
        }
    }

    /** Starts the manifest's launcher activity and lets the splash hand over to the next screen. */
    public static MainActivity startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);
        // Advances the fake clock two seconds so a delayed start posted by the splash runs before
        // its intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash);
    }

    /** Starts the activity that the given one asked for. */
    public static <T extends Activity> T next(Activity from) throws Exception {
        return start(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        // The class comes from the intent's component, so the intent must be explicit. An implicit
        // intent gives null here and throws.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, resume and visible, like a real launch.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the work the activity posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The text that a TextView of the screen shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the row at position in a recipe list and opens what it starts. */
    public static DetailsActivity openRecipe(MainActivity main, RecyclerView list, int position) throws Exception {
        // Lays the list out first. Without this the list has no child views to click.
        names(list);
        // position is a child index, so it must be among the rows laid out in the 480 by 2000
        // area.
        list.getChildAt(position).performClick();
        return next(main);
    }

    /** The recipe names that a list shows. */
    public static List<String> names(RecyclerView list) {
        // Rows exist only after layout. The fixed 2000-pixel height limits how many rows are
        // created and returned.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name_txv)).getText().toString());
        }
        return names;
    }
}
