/*
 * Hosts the navigation drawer, a toolbar search box and the fragment frame, and builds the static
 * foods list that DetailsActivity reads by id. onCreate runs loadFoods before setupViews because
 * setupViews reads launchType, and setupNavAndDrawer shows foods.size() in the home item's
 * counter. Screen state lives in the static navIndex and currentFragmentTag: drawer items and back
 * presses set them, then showFragment replaces the frame's fragment unless one with that tag is
 * already attached. Every change to the search text is passed to the static
 * FoodListFragment.filterFoods. Back presses close the drawer first, then the search bar, then
 * return to home, and finally offer the rate dialog before leaving.
 */
package com.solrilin.fardwnoma.activities;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.solrilin.fardwnoma.R;

import java.util.ArrayList;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import fragments.AboutFragment;
import fragments.FoodListFragment;
import fragments.HomeFragment;
import models.Food;
import utils.AppPreferences;
import utils.IntentUtils;
import utils.RateDialog;

public class MainActivity extends AppCompatActivity {
    private String[] titles;
    /**
     * Static, so it outlives this activity and is shared with DetailsActivity; loadFoods fills it
     * only while it is empty, so food i+1 always sits at index i.
     */
    public static ArrayList<Food> foods =new ArrayList<>();

 /**
  * Never reassigned, so onBackPressed always takes its return-home-or-rate branch.
  */
 private boolean shouldPromptRate=true;
    // index to identify current nav menu item
    public static int navIndex = 0;
    /**
     * Set to 1 when the activity was opened with type 1; then startup shows the about screen, and
     * backing out of it finishes the activity.
     */
    int launchType;

    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private NavigationView navView;
    ImageView searchButton;
    ImageView closeButton;
    TextView titleText;
    ImageView backButton;
    EditText searchEdit;
    CardView searchCard;


    // tags used to attach the fragments
    public static String currentFragmentTag = "home";

    /**
     * The search icon swaps the title for the search card, and the back arrow swaps them back and
     * clears the text.
     */
    public void setClickListeners(){
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchButton.setVisibility(View.GONE);
                searchCard.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);


            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchButton.setVisibility(View.VISIBLE);
                searchCard.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                searchEdit.setText("");

            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, so the list filter is reset to an
                // empty query.
                searchEdit.setText("");
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reaches the filter, including the setText("") calls from the back and
                // close buttons.
                filterFoods();
            }
        });
    }
    public void filterFoods(){
        // The raw text is passed as typed; nothing here trims it or changes its case.
        FoodListFragment.filterFoods(searchEdit.getText().toString());
    }
    /**
     * The four resource arrays are read in parallel by index i, so methods, images and ingredients
     * need at least as many entries as names. For example, the third name gets id 3 and the image
     * resource at index 2, or -1 if that entry is not a resource.
     */
    public void loadFoods(){
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            launchType= bundle.getInt("type");

        }
        if (foods.size()==0){
            String[] names = getResources().getStringArray(R.array.names);
            String[] methods = getResources().getStringArray(R.array.methods);
            TypedArray images = getResources().obtainTypedArray(R.array.images);
            String[] ingredients = getResources().getStringArray(R.array.ingredients);
            for (int i=0;i<names.length;i++) {
                Food food = new Food();
                food.setIngredient(ingredients[i]);
                food.setMethod(methods[i]);
                food.setName(names[i]);
                food.setId(i + 1);
                food.setImage(images.getResourceId(i, -1));
                foods.add(food);
            }
            // Recycled once the resource ids have been copied out as ints, because the TypedArray
            // is not used after the loop.
            images.recycle();
        }

    }

    public void setupViews(Bundle savedInstance){
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        navView = findViewById(R.id.nav_view);
        searchButton= findViewById(R.id.search_imv);
        closeButton= findViewById(R.id.close_imv);
        searchCard= findViewById(R.id.search_card);
        titleText= findViewById(R.id.title_txv);
        searchEdit= findViewById(R.id.search_edt);
        backButton=findViewById(R.id.back_imv);
        // Loaded before setupNavAndDrawer and showFragment, because updateTitle indexes this
        // array.
        titles = getResources().getStringArray(R.array.nav_item_activity_titles);

        setupNavAndDrawer();

        // show the first fragment on a fresh start
        if (savedInstance == null) {
            // State is reset and a fragment is added only on a fresh start; with saved state,
            // showFragment is not called here.
            navIndex = 0;
            currentFragmentTag = "home";
            // launchType 1 starts on the about screen with the search controls hidden.
            if(launchType==1){
               navIndex = 1;
                currentFragmentTag = "about_dev";
                searchCard.setVisibility(View.GONE);
                searchButton.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
            }
            showFragment();
        }
    }

    /***
     * Returns respected fragment that user
     * selected from navigation menu
     */
    private Fragment createFragment(){
        Fragment fragment;
        // Any index other than 1 falls back to the home fragment.
        switch (navIndex) {
            case 0:
                // home
                fragment = new HomeFragment();
                break;
            case 1:
                // About Us
                fragment = new AboutFragment();
                break;
            default:
                fragment = new HomeFragment();
                break;
        }
        return fragment;
    }
    /**
     * When a fragment with currentFragmentTag is already attached, it only closes the drawer.
     * Otherwise it replaces the frame's content, sets the title and checked menu item from
     * navIndex, closes the drawer and invalidates the options menu. Callers must set navIndex and
     * currentFragmentTag before calling it.
     */
    private void showFragment() {
        // If fragment is already the current fragment, do not reload it
        Fragment fragment=getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
        if (fragment != null) {
            drawerLayout.closeDrawers();
            return;
        }
        fragment =createFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Put the new fragment into the frame container
        fragmentTransaction.replace(R.id.frame, fragment, currentFragmentTag);
        fragmentTransaction.commit();
        updateTitle();
        updateNavChecked();
        drawerLayout.closeDrawers();

        //refreshing toolbar menu
        invalidateOptionsMenu();
    }


    private void updateNavChecked() {
       // Uses navIndex as a menu position, so position 0 must be the home item and position 1 the
       // about item.
       navView.getMenu().getItem(navIndex).setChecked(true);

    }

    private void updateTitle() {
        // titles needs an entry for every value navIndex can take.
        titleText.setText(titles[navIndex]);
    }

    private void setupNavAndDrawer() {
        // Each case sets the search visibility, navIndex or the tag, and then every case reaches
        // showFragment. The link, share and rate items change only the tag, so showFragment finds
        // no fragment with that tag and builds one from the unchanged navIndex.
        navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                //Check to see which item was being clicked and perform appropriate action
                switch (menuItem.getItemId()) {

                    case R.id.nav_home:

                        searchButton.setVisibility(View.VISIBLE);
                        searchCard.setVisibility(View.GONE);
                        titleText.setVisibility(View.VISIBLE);
                        navIndex = 0;
                        currentFragmentTag = "home";
                        // Clears launchType, so a later back press from the about screen returns
                        // home instead of finishing.
                        launchType = 0;
                        break;

                    case R.id.nav_featured_apps:
                        IntentUtils.openUrl(MainActivity.this,"https://play.google.com/store/apps/developer?id=sample.developer");
                        currentFragmentTag = "featured_apps";

                        break;

                        case R.id.nav_about_us:
                        searchCard.setVisibility(View.GONE);
                        searchButton.setVisibility(View.GONE);
                        titleText.setVisibility(View.VISIBLE);
                        navIndex = 1;
                        currentFragmentTag = "about_dev";

                        break;

                    case R.id.nav_share_app:
                        String shareUrl = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                        IntentUtils.shareText(MainActivity.this, "Hey check out my app at:" + shareUrl, "");
                        currentFragmentTag = "share_app";

                        break;
                    case R.id.nav_rate_app:
                        IntentUtils.rateApp(MainActivity.this);
                        currentFragmentTag = "rate_app";

                        break;

                    default:
                        navIndex = 0;
                }

                //Checking if the item is in checked state or not, if not make it in checked state
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }
                menuItem.setChecked(true);
                showFragment();
                return true;
            }
        });


        // The drawer indicator is turned off so the white menu icon is shown instead, and the
        // toolbar click listener below opens or closes the drawer itself.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);


            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);


            }
        };

        // setting the toggle bar drawable to white

        actionBarDrawerToggle.setDrawerIndicatorEnabled(false);

        actionBarDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu_white);
        //Setting the actionbarToggle to drawer layout
        drawerLayout.setDrawerListener(actionBarDrawerToggle);

        //allows auto toggle of drawer with toolbar button
        actionBarDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }

            }
        });

        // The home item's action view holds a counter that is set once with foods.size(); for
        // example, 20 names show "20".
        RelativeLayout homeActionView = (RelativeLayout) navView.getMenu().findItem(R.id.nav_home).getActionView();

        TextView foodCounter = homeActionView.findViewById(R.id.counter_txv);

        foodCounter.setText("" + foods.size());

        actionBarDrawerToggle.syncState();

    }

    //handles back press action for drawer
    @Override
    public void onBackPressed() {

        // Each back press handles one layer: the open drawer, then the visible search card, then a
        // non-home screen, then the rate prompt, and only after that the default behaviour.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
            return;
        }
        else {
            if(searchCard.getVisibility()==View.VISIBLE){
                searchButton.setVisibility(View.VISIBLE);
                searchCard.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
            }
            else {
                if (shouldPromptRate) {
                    // From a non-home screen it goes back to home. If the activity was launched
                    // with type 1, it finishes instead, so back returns to the screen that opened
                    // it.
                    if(navIndex!=0){
                        navIndex = 0;
                        currentFragmentTag = "home";
                        searchButton.setVisibility(View.VISIBLE);
                        searchCard.setVisibility(View.GONE);
                        titleText.setVisibility(View.VISIBLE);
                        showFragment();
                        if(launchType==1)
                            finish();
                        return;

                    }
                    AppPreferences preferences=new AppPreferences(this);

                    // The rate dialog keeps showing on back from home until the "rate_done"
                    // preference is true; only then does the activity close.
                    if(!preferences.getBoolean("rate_done",false)){
                        RateDialog.show(this);

                        return;
                    }
                }


                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before setupViews, which reads launchType and the size of foods.
        loadFoods();
        setupViews(savedInstanceState);
        setClickListeners();

    }

}
