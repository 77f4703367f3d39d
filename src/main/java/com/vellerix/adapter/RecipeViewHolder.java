/*
 * Parent row of the expandable recipe list: it shows the recipe name and flips an arrow icon as
 * the row opens and closes. Each override calls super before changing the icon, so the library's
 * own expand or collapse step still runs.
 */
package com.vellerix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.vellerix.Model.Recipe;
import com.vellerix.R;

class RecipeViewHolder extends ParentViewHolder {
    /**
     * Declared here but not assigned by the constructor, which hands its view to super.
     */
    View itemView;
    private TextView  mRecipeTextView;
    ImageView imageView;
    RelativeLayout relMain;
    public RecipeViewHolder(View itemView) {
        super(itemView);
          relMain=(RelativeLayout)itemView.findViewById(R.id.relMain);
        mRecipeTextView = (TextView) itemView.findViewById(R.id.reciepttext);
        imageView = (ImageView) itemView.findViewById(R.id.collaps);

    }


    @Override
    protected  void  expandView(){
        super.expandView();
        imageView.setImageResource(R.drawable.ic_up_arrow);


    }

    @Override
    protected  void collapseView(){
        super.collapseView();
        imageView.setImageResource(R.drawable.ic_down_arrow);

    }

    public void bind(RecipeViewHolder recipeViewHolder,Recipe recipe) {
        mRecipeTextView.setText(recipe.getName());

    }



}
