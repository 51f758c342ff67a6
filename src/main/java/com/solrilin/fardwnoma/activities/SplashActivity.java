/*
 * Fades in the splash layout and, when the fade ends, opens MainActivity with launchExtras and
 * finishes itself so back does not return to the splash.
 */
package com.solrilin.fardwnoma.activities;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.solrilin.fardwnoma.R;

import androidx.appcompat.app.AppCompatActivity;

import utils.IntentUtils;

public class SplashActivity extends AppCompatActivity {
   Bundle launchExtras;
   LinearLayout splashLayout;
   Animation fadeAnimation;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startSplash();

    }

    public void startSplash(){
        splashLayout=findViewById(R.id.splash_layout);
        fadeAnimation= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        splashLayout.startAnimation(fadeAnimation);


         // Only onAnimationEnd acts, so the splash lasts as long as the fade_in animation.
         fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                IntentUtils.openActivity(SplashActivity.this, MainActivity.class, launchExtras);
                // Finishing right after starting MainActivity removes the splash from the back
                // stack.
                SplashActivity.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }
}
