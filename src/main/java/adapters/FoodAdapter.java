/*
 * Turns each Food in the owner's list into an item_food row showing its name and image, and makes
 * a tap on a row start DetailsActivity with that food's id. onCreateViewHolder inflates a row and
 * FoodHolder looks up its two views once. onBindViewHolder then fills them by position, and
 * getItemCount reads the same list, so both follow its current contents.
 */
package adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrilin.fardwnoma.R;
import com.solrilin.fardwnoma.activities.DetailsActivity;

import java.util.ArrayList;

import helpers.ViewHelper;
import models.Food;
import utils.IntentUtils;

/**
 * Shows the given list as it is, so its owner changes the list in place and notifies.
 */
public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.FoodHolder> {
    private final Context context;
    private final ArrayList<Food> foods;

    public FoodAdapter(Context context, ArrayList<Food> foods) {
        this.context = context;
        this.foods = foods;
    }

    @Override
    public FoodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params come from it.
        return new FoodHolder(LayoutInflater.from(context).inflate(R.layout.item_food, parent, false));
    }

    @Override
    public void onBindViewHolder(FoodHolder holder, int position) {
        // Captured at each bind, so a recycled row's listener is replaced and opens the food it
        // now shows.
        final Food food = foods.get(position);
        holder.nameText.setText(food.getName());
        // An image id of 0 or -1 falls back to the chicken drawable.
        ViewHelper.loadImage(context, food.getImage(), R.drawable.chicken, holder.foodImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // openActivity puts this whole bundle under the extra "data", so the id sits
                // inside that bundle rather than among the intent's own extras.
                bundle.putInt("foodId", food.getId());
                IntentUtils.openActivity(context, DetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return foods.size();
    }

    static class FoodHolder extends RecyclerView.ViewHolder {
        final ImageView foodImage;
        final TextView nameText;

        FoodHolder(View itemView) {
            super(itemView);
            foodImage = itemView.findViewById(R.id.food_imv);
            nameText = itemView.findViewById(R.id.name_txv);
        }
    }
}
