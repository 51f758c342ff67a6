/*
 * Shows one recipe from the shared MainActivity.foods list and lets the user favorite, share or
 * enlarge it. onCreate runs bindViews, then loadData, then setClickListeners, because loadData's
 * updateFavoriteState and the listeners use views that bindViews looks up. showFood then fills
 * those views on every onResume. The food comes from a "data" bundle carrying foodId or, when
 * foodId is still -1, from the launch intent's data URI. isFavorite mirrors whether
 * FavoritesRepository holds foodId, and the static interstitialAd is filled by a load callback and
 * cleared after one use in onBackPressed.
 */
package com.solrilin.fardwnoma.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solrilin.fardwnoma.R;

import androidx.appcompat.app.AppCompatActivity;

import f2.a_2;

import helpers.ViewHelper;
import models.Food;
import repositories.FavoritesRepository;
import u1.h_2;
import utils.IntentUtils;

public class DetailsActivity extends AppCompatActivity {
    ImageView foodImage;
   /**
    * -1 means no id has been read yet; loadData tries the intent's data URI only while it is still
    * -1.
    */
   int foodId=-1;
   TextView methodText;
   TextView ingredientText;
   RelativeLayout backLayout;
   TextView nameText;
   FloatingActionButton favButton;
   /**
    * Starts as an empty Food so showFood, sharing and the image screen have an object to read even
    * when no id matches a list entry.
    */
   Food currentFood=new Food();
  FavoritesRepository favorites;
   /**
    * Set only by updateFavoriteState and toggleFavorite, and decides whether the next tap adds or
    * removes.
    */
   boolean isFavorite;
   FloatingActionButton shareButton;
   ImageView aboutImage;
    // Interstitial ad shown when leaving the screen
    public static a_2 interstitialAd;

    /**
     * Keeps the repository, the heart icon and the flag in step: adding stores the whole
     * currentFood, while removing passes only its id.
     */
    public void toggleFavorite() {
        if (!isFavorite) {
            favorites.addFavorite(currentFood);
            favButton.setImageResource(R.drawable.heartfill);
            isFavorite = true;
        } else {
            favorites.removeFavorite(currentFood.getId());
            favButton.setImageResource(R.drawable.heartnofill);
            isFavorite = false;
        }

    }

   /**
    * The listener handed to a_2.b and the favorites repository are both set up here, and the
    * repository is created before updateFavoriteState because that method reads it.
    */
   public void loadData(){
        MobileAds.a(this,new a2.c_2() {
            @Override
            public void a(a2.b_2 status) {
            }
        });
        // Create ad request.
        com.google.android.gms.ads.c_2 adRequest = new  com.google.android.gms.ads.c_2.a_2().c();

        AdView mAdView = findViewById(R.id.adBanner_view);

        // Start loading the ad.
        mAdView.b(adRequest);
        // Its b override stores the delivered object in the static interstitialAd, and its a
        // override logs the error and sets the field to null, so onBackPressed acts only on a
        // result that arrived.
        a_2.b(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new f2.b_2() {
                    @Override
                    public void b( a_2 ad) {
                        interstitialAd = ad;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void a( h_2 loadAdError) {
                        Log.d("TAG", loadAdError.toString());
                        interstitialAd = null;


                    }
                });


        // Food ids start at 1 and the list is 0-based, so id 3 reads index 2; until MainActivity
        // has filled foods (as in a fresh process), the empty Food stays.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            // getInt returns 0 when the bundle lacks the key, and 0 is not -1, so the URI fallback
            // below is then skipped.
            foodId= bundle.getInt("foodId");
            try { currentFood=MainActivity.foods.get(foodId-1); } catch (IndexOutOfBoundsException e){}

        }
        Intent launchIntent = getIntent();
        if (launchIntent != null) {
            // Runs only when no bundle id was read. For example, a data URI ending in "/5" gives
            // foodId 5, which reads list index 4.
            if(foodId==-1){
                // Opened from a link: the food id is the last path segment
                try {
                    // A segment that is not a number, or an id with no food, leaves the empty Food.
                    foodId = Integer.parseInt(launchIntent.getData().getLastPathSegment());
                    currentFood=MainActivity.foods.get(foodId-1);

                }catch (NullPointerException | NumberFormatException | IndexOutOfBoundsException e){}
            }
        }
        favorites =new FavoritesRepository(getApplication());
        // With no stored favorite for foodId this changes nothing, so isFavorite stays false.
        updateFavoriteState();
    }
    /**
     * Must run before loadData and setClickListeners, which use these fields. bringToFront lifts
     * the share, favorite and about buttons above overlapping siblings so they stay on top.
     */
    public void bindViews(){
        foodImage=findViewById(R.id.foodImg_imv);
        aboutImage=findViewById(R.id.aboutus_imv);
        favButton=findViewById(R.id.fav_btn);
        shareButton=findViewById(R.id.share_btn);
        ingredientText=findViewById(R.id.foodIngredient_txv);
        methodText=findViewById(R.id.foodMethod_txv);
        nameText=findViewById(R.id.foodName_txv);
        backLayout=findViewById(R.id.back_layout);
        shareButton.bringToFront();
        favButton.bringToFront();
        aboutImage.bringToFront();
    }

    /**
     * Only ever switches to the favorite state; when there is no match it leaves isFavorite and
     * the icon as the layout set them.
     */
    public void updateFavoriteState(){
        if(favorites.findFavorite(foodId)!=null){
            isFavorite=true;

        favButton.setImageResource(R.drawable.heartfill);
        }
    }

    public void setClickListeners(){
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFavorite();
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Built at click time, so the message holds the food that loadData resolved,
              // followed by a store link made from this app's package name.
              String recipe = "Hey check out this recipe : \n" +
                      currentFood.getName() +
                      "\n" +
                      "Ingredient"+"\n" + currentFood.getIngredient() +
                      "\n"+"Method" + '\n' + currentFood.getMethod()+"\n"+"https://play.google.com/store/apps/details?id=" + getPackageName();
                          IntentUtils.shareText(DetailsActivity.this, recipe, "");


            }
        });
        foodImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              Bundle bundle = new Bundle();
              // The image resource id travels under the key "imageUrl", and FullScreenActivity
              // reads these same two keys.
              bundle.putInt("imageUrl", currentFood.getImage());
              bundle.putString("foodName", currentFood.getName());

                IntentUtils.openActivity(DetailsActivity.this, FullScreenActivity.class, bundle);

            }
        });
        aboutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Bundle bundle = new Bundle();
               // MainActivity reads type 1 as launchType 1 and opens on its about screen instead
               // of home.
               bundle.putInt("type", 1);

                IntentUtils.openActivity(DetailsActivity.this, MainActivity.class, bundle);
            }
        });

    }

    /**
     * Runs on each onResume, so the screen shows currentFood again whenever the user returns to
     * it; backLayout is raised last so it sits above the filled views.
     */
    public void showFood(){
        ViewHelper.loadImage(this,currentFood.getImage(),R.drawable.chicken,foodImage);
        ingredientText.setText(currentFood.getIngredient());
        methodText.setText(currentFood.getMethod());
       nameText.setText(currentFood.getName());
       backLayout.bringToFront();
    }

    @Override
    public void onBackPressed() {
        // The field is static, so an object loaded while one DetailsActivity was open can be used
        // by a later one; setting it to null stops it from being used twice.
        if (interstitialAd != null) {
            // The ad is shown once, and the activity still finishes right away below.
            interstitialAd.e(this);
            interstitialAd = null;
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        bindViews();
        loadData();
        setClickListeners();
    }
    @Override
    protected void onResume() {
        // Filling the views here rather than in onCreate means they are refreshed each time the
        // activity comes back to the foreground.
        super.onResume();
        showFood();
    }
}
