/*
 * Replaces a tab's built-in view with a centred TextView carrying the tab's current title and the
 * layout's tab text colours.
 */
package com.solrilin.fardwnoma.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gives the existing tab i a custom view that shows the tab's title. */
    public void setTabs(int i) {
        // getTabAt returns null for an index with no tab, and the next line would then throw, so
        // call this only after the tabs are added.
        Tab tab = getTabAt(i);
        TextView title = new TextView(getContext());
        title.setText(tab.getText());
        title.setGravity(Gravity.CENTER);
        // Passing the whole ColorStateList keeps separate colours for the selected and unselected
        // states.
        title.setTextColor(getTabTextColors());
        tab.setCustomView(title);
    }
}
