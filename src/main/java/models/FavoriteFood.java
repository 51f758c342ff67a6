/*
 * Copies all five fields of a Food when it is built and offers only getters, so a favourite keeps
 * the values the food had at that moment; FavoritesRepository.toFood rebuilds a Food from it.
 */
package models;

/**
 * A favourite as it is stored: everything needed to show the recipe again.
 */
public class FavoriteFood {
    private int id;
    private String name;
    private String ingredient;
    private String method;
    private int image;

    /**
     * Takes the values out of a live Food, so later changes to that Food do not reach this object.
     */
    public FavoriteFood(Food food) {
        id = food.getId();
        name = food.getName();
        ingredient = food.getIngredient();
        method = food.getMethod();
        image = food.getImage();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIngredient() {
        return ingredient;
    }

    public String getMethod() {
        return method;
    }

    public int getImage() {
        return image;
    }
}
