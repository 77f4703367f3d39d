/*
 * Parent row type for the expandable recycler library. It holds a name and the Ingredient children
 * it returns for expansion, and each row starts collapsed.
 */
package com.vellerix.Model;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.vellerix.adapter.Ingredient;

import java.util.List;

public class Recipe implements Parent<Ingredient> {

    public String name;
    private List<Ingredient> mIngredients;

    public String getName() {
        return name;
    }

    public Recipe(String name, List<Ingredient> ingredients) {
        this.name = name;
        // Keeps the caller's list itself, so later changes to that list show up as children.
        mIngredients = ingredients;
    }

    @Override
    public List<Ingredient> getChildList() {
        return mIngredients;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
