/*
 * Supplies a fixed pair of pages, handing out the two shared HomeFragment instances instead of
 * creating fragments, and takes each tab title by index from the tab_titles array.
 */
package adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solrilin.fardwnoma.R;

import fragments.HomeFragment;

/**
 * The two home pages: every recipe, then the favourites.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    public HomePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives the favourites page.
        return position == 0 ? HomeFragment.allFoodsFragment : HomeFragment.favoritesFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tab_titles needs at least getCount() entries, or this index throws.
        return context.getResources().getStringArray(R.array.tab_titles)[position];
    }
}
