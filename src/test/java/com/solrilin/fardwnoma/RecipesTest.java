/*
 * Robolectric tests of the recipe content: the home list and its count in the drawer, name search,
 * the details screen with its favourite heart, and the favourites tab. Each test launches through
 * AppTest.startApp and reads lists through AppTest.names, which measures and lays out the
 * RecyclerView so that its rows exist. The favourites tab starts empty because AppTest deletes
 * every stored favourite before each test.
 */
package com.solrilin.fardwnoma;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.solrilin.fardwnoma.activities.DetailsActivity;
import com.solrilin.fardwnoma.activities.MainActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import fragments.HomeFragment;

public class RecipesTest extends AppTest {
    /**
     * The home list's order; row position p here matches index p of the ingredients and methods
     * arrays and recipe id p + 1.
     */
    private static final List<String> ALL = Arrays.asList("Pancakes", "Pasta Salad", "Omelette", "Tomato Soup");

    @Test
    public void launcherOpensHomeListingEveryRecipeWithTheirCountInTheDrawer() throws Exception {
        MainActivity main = startApp();
        assertEquals("Recipes", text(main, R.id.title_txv));
        assertEquals(ALL, names(HomeFragment.allFoodsFragment.foodRecycler));
        NavigationView nav = main.findViewById(R.id.nav_view);
        View counter = nav.getMenu().findItem(R.id.nav_home).getActionView();
        // The home item's action view shows the number of recipes as text.
        assertEquals("4", ((TextView) counter.findViewById(R.id.counter_txv)).getText().toString());
    }

    @Test
    public void searchKeepsNamesStartingWithTheTextInAnyCase() throws Exception {
        MainActivity main = startApp();
        View card = main.findViewById(R.id.search_card);
        EditText search = main.findViewById(R.id.search_edt);
        RecyclerView list = HomeFragment.allFoodsFragment.foodRecycler;

        main.findViewById(R.id.search_imv).performClick();
        assertEquals(View.VISIBLE, card.getVisibility());
        // "pAN" keeps only Pancakes, because matching ignores case and compares the start of each
        // name; "xyz" matches nothing, so the list is empty.
        search.setText("pAN");
        assertEquals(Arrays.asList("Pancakes"), names(list));
        search.setText("xyz");
        assertEquals(Arrays.asList(), names(list));
        // Close clears the text and brings back every row while the card stays open; the back
        // arrow then hides the card and shows the search icon again.
        main.findViewById(R.id.close_imv).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(ALL, names(list));
        main.findViewById(R.id.back_imv).performClick();
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_imv).getVisibility());
    }

    @Test
    public void rowOpensTheRecipeAndTheHeartTogglesItsFavourite() throws Exception {
        MainActivity main = startApp();
        RecyclerView list = HomeFragment.allFoodsFragment.foodRecycler;
        // Row 2 is Omelette, so each details field must equal index 2 of its array.
        DetailsActivity details = openRecipe(main, list, 2);

        assertEquals("Omelette", text(details, R.id.foodName_txv));
        assertEquals(app.getResources().getStringArray(R.array.ingredients)[2],
                text(details, R.id.foodIngredient_txv));
        assertEquals(app.getResources().getStringArray(R.array.methods)[2],
                text(details, R.id.foodMethod_txv));
        ImageView image = details.findViewById(R.id.foodImg_imv);
        assertEquals(R.drawable.omelette, shadowOf(image.getDrawable()).getCreatedFromResId());

        ImageView heart = details.findViewById(R.id.fav_btn);
        heart.performClick();
        // One tap fills the heart at once.
        assertEquals(R.drawable.heartfill, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // The state is stored: the recipe opens again as a favourite, and a tap there removes it.
        heart = openRecipe(main, list, 2).findViewById(R.id.fav_btn);
        assertEquals(R.drawable.heartfill, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        assertEquals(R.drawable.heartnofill, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // After removal, reopening the recipe shows the empty heart, so the removal was stored
        // too.
        heart = openRecipe(main, list, 2).findViewById(R.id.fav_btn);
        assertEquals(R.drawable.heartnofill, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouritesTabListsFavouritesOrItsEmptyStateAndOpensThem() throws Exception {
        MainActivity main = startApp();
        TabLayout tabs = main.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        // The tab switch only takes effect after the looper runs; with no favourites the empty
        // layout shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, HomeFragment.favoritesFragment.emptyLayout.getVisibility());

        RecyclerView list = HomeFragment.allFoodsFragment.foodRecycler;
        tabs.getTabAt(0).select();
        // Favouriting Tomato Soup, at row 3 of the all-recipes list, must make it appear once the
        // favourites tab is shown again.
        openRecipe(main, list, 3).findViewById(R.id.fav_btn).performClick();

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView favorites = HomeFragment.favoritesFragment.favRecycler;
        assertEquals(View.GONE, HomeFragment.favoritesFragment.emptyLayout.getVisibility());
        assertEquals(Arrays.asList("Tomato Soup"), names(favorites));
        // A favourites row opens the same details screen as a row of the main list.
        assertEquals("Tomato Soup", text(openRecipe(main, favorites, 0), R.id.foodName_txv));
    }
}
