package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solrilin.fardwnoma.R;
import com.solrilin.fardwnoma.helpers.CustomTabLayout;

import adapters.HomePagerAdapter;

public class HomeFragment extends Fragment {
  private CustomTabLayout tabLayout;

  /**
   * Static fields, so the tab listener always reaches the most recently created instances.
   */
  public static FoodListFragment allFoodsFragment;
  public static FavoritesFragment favoritesFragment;

  private void setupPager(ViewPager viewPager) {
    // The pager adapter is built from getActivity() and the child fragment manager, so the fragment
    // must be attached first; its pages then go and come back with this fragment.
    HomePagerAdapter pageAdapter = new HomePagerAdapter(this.getActivity(), this.getChildFragmentManager());

    viewPager.setAdapter(pageAdapter);
  }

  public void initViews(View root) {
    allFoodsFragment = new FoodListFragment();
    favoritesFragment = new FavoritesFragment();

    ViewPager viewPager = root.findViewById(R.id.pager);
    setupPager(viewPager);

    tabLayout = root.findViewById(R.id.tabs);
    // The tabs are linked before the custom tabs are set, so setTabs can work on tabs that already
    // exist.
    tabLayout.setupWithViewPager(viewPager);

    viewPager.setCurrentItem(0);

    // Two tabs are set up, matching the positions 0 and 1 checked in the listener.
    for (int i = 0; i < 2; i++) {
        tabLayout.setTabs(i);
    }
  }

  public void setupTabListener() {
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 refreshes the food list, and position 1 reloads favourites.
        if (tab.getPosition() == 0) {
          // If you have switched to the first tab is reload by separate function the first fragment
          if (FoodListFragment.foodAdapter != null) {
            allFoodsFragment.refreshList();
          }
        }
        if (tab.getPosition() == 1) {
          // If you have switched to the second tab is reload by separate function the second fragment
          if (favoritesFragment.favAdapter != null) {
            favoritesFragment.loadFavorites();
          }
        }
      }
    });
  }

  public void refreshCurrentTab() {
  }

  /** LifeCycles **/
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_home, container, false);

    initViews(root);
    setupTabListener();
    // Currently does nothing.
    refreshCurrentTab();

    return root;
  }
}
