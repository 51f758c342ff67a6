/*
 * Lists the saved favorite foods and shows an empty-state layout when there are none. onCreateView
 * builds the repository and then binds the views, creating an adapter around the favoriteFoods
 * list. onResume calls loadFavorites, which refills that same list from the repository. The
 * adapter holds favoriteFoods itself, so clearing or adding to it and then calling
 * notifyDataSetChanged is what updates the screen. HomeFragment's tab listener also calls
 * loadFavorites, but only once favAdapter is non-null.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrilin.fardwnoma.R;

import io.realm.v_2;

import java.util.ArrayList;

import adapters.FoodAdapter;
import models.FavoriteFood;
import models.Food;
import repositories.FavoritesRepository;

public class FavoritesFragment extends Fragment {
    public RecyclerView favRecycler;
    public LinearLayout emptyLayout;

    public v_2<FavoriteFood> favorites;
    public FavoritesRepository favoritesRepo;

    public FoodAdapter favAdapter;
    /**
     * Owned by this fragment and handed to FoodAdapter by reference. Replacing the field with a
     * new list would disconnect it from the adapter, so it is only cleared and refilled.
     */
    public ArrayList<Food> favoriteFoods = new ArrayList<>();

    public FavoritesFragment() {
    }

    /** Helpers **/
    private void initRepository() {
        // Needs the fragment to be attached, because getActivity() supplies the application.
        favoritesRepo = new FavoritesRepository(getActivity().getApplication());
    }

    public void bindViews(View root) {
        favRecycler = root.findViewById(R.id.food_recycler);

        RelativeLayout progrs_layout = root.findViewById(R.id.progrs_layout);
        RelativeLayout progrsMoreData_layout = root.findViewById(R.id.progrsMoreData_layout);
        TextView noData_txv = root.findViewById(R.id.noData_txv);

        emptyLayout = root.findViewById(R.id.noResult_layout);

        // Must run before loadFavorites, which calls notifyDataSetChanged on this adapter.
        favAdapter = new FoodAdapter(this.getActivity(), favoriteFoods);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Allowed because the RecyclerView's size comes from its layout rather than from how many
        // items it holds.
        favRecycler.setHasFixedSize(true);
        favRecycler.setLayoutManager(mLayoutManager);
        favRecycler.setAdapter(favAdapter);
    }

    /**
     * Requires initRepository and bindViews to have run, since it uses favoritesRepo, favAdapter
     * and both layouts.
     */
    public void loadFavorites() {
        // Clearing and notifying before the query empties the visible list, so stale rows are not
        // shown while it refills.
        favoriteFoods.clear();
        favAdapter.notifyDataSetChanged();
        favorites = favoritesRepo.getFavorites();

        for (FavoriteFood food : favorites) {
            // Each stored FavoriteFood is converted to a Food, because the adapter works on Food
            // items.
            Food favorite = FavoritesRepository.toFood(food);
            favoriteFoods.add(favorite);
        }

        favAdapter.notifyDataSetChanged();

        // For example, an empty result shows the empty layout and hides the recycler, while three
        // favorites hide the empty layout and show the three rows.
        if (favoriteFoods.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            favRecycler.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            favRecycler.setVisibility(View.VISIBLE);
        }
    }

    /** LifeCycles **/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_favorites, container, false);

        // The repository comes first because it needs getActivity(), which is available once
        // onCreateView runs.
        initRepository();
        bindViews(root);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Load saved items
        loadFavorites();
    }
}
