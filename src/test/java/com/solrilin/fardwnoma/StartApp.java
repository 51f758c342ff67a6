package com.solrilin.fardwnoma;

import com.solrilin.fardwnoma.activities.MainActivity;

import org.junit.Test;

import fragments.HomeFragment;

/**
 * Not a test: the README's start command. Starts the app through its launcher entry under
 * Robolectric and prints what the screen shows once the splash is done.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        MainActivity main = startApp();
        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Title: " + text(main, R.id.title_txv));
        // Prints one indented line for each row laid out in the list.
        for (String name : names(HomeFragment.allFoodsFragment.foodRecycler)) {
            System.out.println("  " + name);
        }
    }
}
