/*
 * Mutable holder of one recipe's id, name, ingredients text, method text and image. Instances are
 * made with the no-argument constructor and then filled through setters, as
 * FavoritesRepository.toFood does.
 */
package models;

/**
 * One recipe. Ids are 1-based, so a food's place in MainActivity.foods is its id - 1.
 */
public class Food {
    private int id;
    private String name;
    private String ingredient;
    private String method;
    /**
     * A drawable resource id; ViewHelper.loadImage shows a placeholder instead when it is 0 or -1.
     */
    private int image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIngredient() {
        return ingredient;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
