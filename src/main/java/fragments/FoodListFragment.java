/*
 * Shows the food list in a RecyclerView, copied from MainActivity.foods, and supports filtering it
 * by name prefix. The list and its adapter are static, so every instance and the static
 * filterFoods share them. onCreateView binds the views and creates the adapter, then attaches it,
 * then fills the list. onResume refills it again. Both filterFoods and refreshList require
 * bindViews to have run, because they call notifyDataSetChanged on foodAdapter.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrilin.fardwnoma.R;
import com.solrilin.fardwnoma.activities.MainActivity;

import java.util.ArrayList;

import adapters.FoodAdapter;
import models.Food;

public class FoodListFragment extends Fragment {
    public RecyclerView foodRecycler;
    /**
     * Static, so all instances share one list. Each call to bindViews replaces foodAdapter with a
     * new adapter wrapping this same list.
     */
    public static ArrayList<Food> foods = new ArrayList<Food>();
    public static FoodAdapter foodAdapter;

    public FoodListFragment() {
    }

    /** Views **/
    private void initProgressViews () {

    }

    public void bindViews(View root) {
        foodRecycler = root.findViewById(R.id.food_recycler);

        RelativeLayout progrs_layout = root.findViewById(R.id.progrs_layout);
        RelativeLayout progrsMoreData_layout = root.findViewById(R.id.progrsMoreData_layout);
        LinearLayout noResult_layout = root.findViewById(R.id.noResult_layout);

        foodAdapter = new FoodAdapter(this.getActivity(), foods);
    }

    /** Recyclers **/
    public void setupRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        foodRecycler.setHasFixedSize(true);
        foodRecycler.setLayoutManager(mLayoutManager);
        foodRecycler.setAdapter(foodAdapter);

    }

    /** Data Handling **/
    public void refreshList() {
        // Clearing first matters because reloadFoods appends. Calling reloadFoods twice without a
        // clear would show every food twice.
        foods.clear();
        foodAdapter.notifyDataSetChanged();
        reloadFoods();
    }

  public void reloadFoods() {
    foods.addAll(MainActivity.foods);
    // Notify the adapter of the change
    foodAdapter.notifyDataSetChanged();
  }

    /**
     * Keeps only names that start with searchTerm, ignoring case. For example, with Apple, banana
     * and Avocado and the term "a", banana is removed at index 1. The scan then restarts, and
     * Apple and Avocado remain.
     */
    public static void filterFoods(String searchTerm) {
        foods.clear();
        foods.addAll(MainActivity.foods);
        // After a removal, i is set to -1 and the loop's i++ makes it 0, so no item is skipped
        // when later items shift down.
        for (int i = 0; i < foods.size(); i++) {
            if (!foods.get(i).getName().toLowerCase().startsWith(searchTerm.toLowerCase())) {
                foods.remove(i);
                // Restart the scan from the first item after a removal
                i = -1;
            }
        }
        foodAdapter.notifyDataSetChanged();
    }

    /** LifeCycles **/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.all_fragment, container, false);

        initProgressViews();
        bindViews(root);
        // setupRecycler must follow bindViews, which creates the adapter it attaches.
        setupRecycler();
        refreshList();

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list on every resume, so changes made to MainActivity.foods show up.
        refreshList();
    }
}
