/*
 * Reads run as queries on the default Realm, and each write runs inside an executeTransaction on
 * it. Realm.init must be called with the application before getDefaultInstance, so the constructor
 * does both, in that order. toFood turns a stored favourite back into a Food for screens that show
 * Foods.
 */
package repositories;

import android.app.Application;

import io.realm.Realm;
import io.realm.v_2;
import models.FavoriteFood;
import models.Food;

/**
 * Keeps the favourite recipes in Realm, keyed by the food id.
 */
public class FavoritesRepository {
    private final Realm realm;

    public FavoritesRepository(Application application) {
        Realm.init(application);
        realm = Realm.getDefaultInstance();
    }

    public v_2<FavoriteFood> getFavorites() {
        return realm.where(FavoriteFood.class).findAll();
    }

    /** Returns null when the food is not a favourite. */
    public FavoriteFood findFavorite(int id) {
        // findFirst gives null when no entry has this id.
        return realm.where(FavoriteFood.class).equalTo("id", id).findFirst();
    }

    public void addFavorite(final Food food) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Each call inserts a new entry, even for a food that is already stored;
                // removeFavorite deletes every entry with the id, so repeated adds are cleared in
                // one removal.
                realm.copyToRealm(new FavoriteFood(food));
            }
        });
    }

    public void removeFavorite(final int id) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Uses findAll rather than findFirst, so duplicates with this id are all deleted;
                // when nothing matches, nothing is deleted.
                realm.where(FavoriteFood.class).equalTo("id", id).findAll().deleteAllFromRealm();
            }
        });
    }

    public static Food toFood(FavoriteFood favorite) {
        Food food = new Food();
        food.setId(favorite.getId());
        food.setName(favorite.getName());
        food.setIngredient(favorite.getIngredient());
        food.setMethod(favorite.getMethod());
        food.setImage(favorite.getImage());
        return food;
    }
}
