/*
 * Feeds recipes and their ingredients to the expandable RecyclerView library. The base adapter
 * decides which rows are parents and which are children, and calls the matching create and bind
 * methods here. Parents use one layout and children another, and each bind just passes the item to
 * its holder.
 */
package com.vellerix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.vellerix.Model.Recipe;
import com.vellerix.R;

import java.util.List;

public class RecipeAdapter extends ExpandableRecyclerAdapter<Recipe, Ingredient, RecipeViewHolder, IngredientViewHolder> {
    private LayoutInflater mInflater;
    boolean isExpanded=false;


    public RecipeAdapter(Context context, @NonNull List<Recipe> recipes) {
        super(recipes);

        // Created once from the given context and reused for both row types.
        mInflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public RecipeViewHolder onCreateParentViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View recipeView = mInflater.inflate(R.layout.parents, viewGroup, false);
        return new RecipeViewHolder(recipeView);
    }

    @Override
    @NonNull
    public IngredientViewHolder onCreateChildViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View ingredientView = mInflater.inflate(R.layout.childmembers, viewGroup, false);
        return new IngredientViewHolder(ingredientView);
    }

    @Override
    public void onBindParentViewHolder(@NonNull RecipeViewHolder recipeViewHolder, int parentPosition, @NonNull Recipe recipe) {
       // The holder also passes itself as the first argument; bind reads only the recipe.
       recipeViewHolder.bind(recipeViewHolder,recipe);


    }

    @Override
    public void onBindChildViewHolder(@NonNull IngredientViewHolder ingredientViewHolder, int parentPosition, int childPosition, @NonNull Ingredient ingredient) {
        ingredientViewHolder.bind(ingredient);


    }
}
