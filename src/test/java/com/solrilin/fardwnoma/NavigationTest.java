/*
 * Robolectric tests of MainActivity's drawer and back key, the rating dialog, the details screen
 * with its full-screen image, and recipe links. They check screens by their visible text and
 * outgoing actions by the intents each activity records as started. Every test starts from the
 * launcher through AppTest.startApp, with favourites already cleared, and idles the main looper
 * after taps so posted work has run before asserting. select, settle and rateDialog are the shared
 * steps: pick a drawer item, let the drawer's slide finish, and fetch the dialog now on screen.
 */
package com.solrilin.fardwnoma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.solrilin.fardwnoma.activities.DetailsActivity;
import com.solrilin.fardwnoma.activities.FullScreenActivity;
import com.solrilin.fardwnoma.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import fragments.HomeFragment;

public class NavigationTest extends AppTest {
    /**
     * Runs the menu item's action as a tap would, then idles so that any fragment change it posts
     * has finished.
     */
    private static void select(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer's slide run to its end; the view is never drawn here, so nothing else does. */
    private static void settle(DrawerLayout drawer) {
        // idleFor runs the timed callbacks, computeScroll moves the drawer's scroller to its end,
        // and the final idle runs whatever that posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog rateDialog() {
        // The cast fails if the latest dialog is not an AlertDialog, and the assertion rejects a
        // dialog that has already been dismissed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void drawerSwitchesBetweenHomeAndAbout() throws Exception {
        MainActivity main = startApp();
        select(main, R.id.nav_about_us);
        // About replaces home inside the same activity and hides the search icon; going home
        // restores the title, all four rows and the icon.
        assertEquals("About", text(main, R.id.title_txv));
        assertNotNull(main.findViewById(R.id.ic_mail));
        assertEquals(View.GONE, main.findViewById(R.id.search_imv).getVisibility());
        select(main, R.id.nav_home);
        assertEquals("Recipes", text(main, R.id.title_txv));
        assertEquals(4, names(HomeFragment.allFoodsFragment.foodRecycler).size());
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_imv).getVisibility());
    }

    @Test
    public void drawerStartsFeaturedAppsSharingAndRating() throws Exception {
        MainActivity main = startApp();
        select(main, R.id.nav_featured_apps);
        // getNextStartedActivity removes the intent it returns, so each later call sees only what
        // was started after it.
        Intent featured = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, featured.getAction());
        assertTrue(featured.getDataString().contains("developer?id="));
        select(main, R.id.nav_share_app);
        // Sharing goes through a chooser, so the send intent itself is the chooser's EXTRA_INTENT.
        Intent shared = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.solrilin.fardwnoma"));
        select(main, R.id.nav_rate_app);
        // Without checkActivities, startActivity resolves nothing and throws nothing, so rating
        // starts the market link directly.
        assertEquals("market://details?id=com.solrilin.fardwnoma", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void ratingFallsBackToTheStoreWebPageWithoutAStoreApp() throws Exception {
        MainActivity main = startApp();
        // From here startActivity throws ActivityNotFoundException for any intent that nothing
        // resolves. Only the web link gets a resolver, so the market link fails and rateApp falls
        // back to it.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solrilin.fardwnoma"));
        // An empty ResolveInfo is enough to make the intent resolvable.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        select(main, R.id.nav_rate_app);
        assertEquals(web.getDataString(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void aboutMailsTheContactAndOpensThePrivacyPolicy() throws Exception {
        MainActivity main = startApp();
        select(main, R.id.nav_about_us);
        main.findViewById(R.id.ic_mail).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@recipes.example", mail.getDataString());
        // The button with id ic_facebook is the one that opens the privacy policy link.
        main.findViewById(R.id.ic_facebook).performClick();
        assertEquals("https://policy.example/privacy-policy.html", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void backClosesDrawerThenSearchThenAboutThenAsksForARating() throws Exception {
        MainActivity main = startApp();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The drawer toggle is found by type, as an ImageButton child of the toolbar, and every
        // such child is tapped.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Back steps out one layer at a time: first the open drawer, then the search card, then
        // About; only on the home page does it ask for a rating.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        main.findViewById(R.id.search_imv).performClick();
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.search_card).getVisibility());

        select(main, R.id.nav_about_us);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Recipes", text(main, R.id.title_txv));
        // Leaving About by back keeps the activity alive.
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // The negative button finishes the activity; the idle lets the dialog's click handler run
        // first.
        rateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAsksForARatingUntilTheAppIsRatedThenLeaves() throws Exception {
        MainActivity main = startApp();
        main.onBackPressed();
        // A plain dismiss stores no rating, so the next back asks again.
        rateDialog().dismiss();
        main.onBackPressed();
        rateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.solrilin.fardwnoma", shadowOf(main).getNextStartedActivity().getDataString());
        // Rating opens the market link and stores the flag without finishing; the third back then
        // leaves with no dialog.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void detailsSharesTheRecipeAndItsAboutPageReturnsToIt() throws Exception {
        // Row 0 is Pancakes, whose share text must hold index 0 of the ingredients and methods
        // arrays.
        DetailsActivity details = openRecipe(startApp(), HomeFragment.allFoodsFragment.foodRecycler, 0);
        details.findViewById(R.id.share_btn).performClick();
        Intent shared = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Pancakes"));
        assertTrue(text.contains(app.getResources().getStringArray(R.array.ingredients)[0]));
        assertTrue(text.contains(app.getResources().getStringArray(R.array.methods)[0]));

        details.findViewById(R.id.aboutus_imv).performClick();
        // The about icon starts a separate MainActivity showing About; back there finishes that
        // activity instead of switching it to home.
        MainActivity about = next(details);
        assertEquals("About", text(about, R.id.title_txv));
        about.onBackPressed();
        assertTrue(about.isFinishing());
    }

    @Test
    public void imageOpensFullScreenAndIsSavedOnceStorageIsAllowed() throws Exception {
        // Row 1 is Pasta Salad, and its full-screen image must be the pasta_salad drawable.
        DetailsActivity details = openRecipe(startApp(), HomeFragment.allFoodsFragment.foodRecycler, 1);
        details.findViewById(R.id.foodImg_imv).performClick();
        FullScreenActivity full = next(details);
        ImageView image = full.findViewById(R.id.imgDisplay_imv);
        assertEquals(R.drawable.pasta_salad, shadowOf(image.getDrawable()).getCreatedFromResId());

        full.findViewById(R.id.save_imv).performClick();
        // Saving asks for storage permission first, with request code 105; a denial only shows the
        // toast.
        assertEquals(105, shadowOf(full).getLastRequestedPermission().requestCode);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        full.onRequestPermissionsResult(105, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Please Enable Phone permission to Continue", ShadowToast.getTextOfLatestToast());

        full.onRequestPermissionsResult(105, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A granted save writes Pictures/recipes/Image-<recipe name>.jpg.
        File saved = new File(pictures, "recipes/Image-Pasta Salad.jpg");
        assertTrue(saved.exists());
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        // A failed write is told as such, and no missing file is scanned.
        assertTrue(saved.delete() && saved.getParentFile().delete() && saved.getParentFile().createNewFile());
        // The recipes directory is now a plain file, so the write cannot succeed.
        full.onRequestPermissionsResult(105, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("not saved", ShadowToast.getTextOfLatestToast());
        // Only the first, successful save sent a path to the media scanner.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
    }

    @Test
    public void recipeLinkOpensThatRecipe() throws Exception {
        MainActivity main = startApp();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://recipes.example/recipe/2"));
        // Finds the activity the manifest's intent filters give this link, because start needs an
        // explicit component.
        link.setComponent(app.getPackageManager().resolveActivity(link, 0).getComponentInfo().getComponentName());
        DetailsActivity details = start(link);
        // Recipe ids are 1-based, so recipe/2 opens the second recipe, Pasta Salad.
        assertEquals("Pasta Salad", text(details, R.id.foodName_txv));

        // A link to no recipe opens the screen blank instead of crashing it.
        for (String id : new String[]{"pasta", "9"}) {
            // "pasta" is not a number and 9 is past the four recipes.
            link.setData(Uri.parse("https://recipes.example/recipe/" + id));
            assertEquals("", text(start(link), R.id.foodName_txv));
        }

        // Restored in a fresh process, where the list is still empty, a row's screen opens blank too.
        Intent row = openRecipe(main, HomeFragment.allFoodsFragment.foodRecycler, 0).getIntent();
        // Empties the shared static recipe list that the row's intent is looked up in.
        MainActivity.foods.clear();
        assertEquals("", text(start(row), R.id.foodName_txv));
    }

    @Test
    public void leavingDetailsWithNoAdLoadedStillGoesBack() throws Exception {
        DetailsActivity details = openRecipe(startApp(), HomeFragment.allFoodsFragment.foodRecycler, 0);
        // No ad is ever loaded here, so back_layout has to finish the screen without one.
        assertNull(DetailsActivity.interstitialAd);
        details.findViewById(R.id.back_layout).performClick();
        assertTrue(details.isFinishing());
    }
}
