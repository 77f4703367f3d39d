/*
 * Holds the text view of one child row in the expandable recipe list and fills it with an
 * ingredient's name when the adapter binds that row.
 */
package com.vellerix.adapter;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.vellerix.R;

class IngredientViewHolder extends ChildViewHolder {

    private TextView mIngredientTextView;

    public IngredientViewHolder(View itemView) {
        super(itemView);

        mIngredientTextView = (TextView) itemView.findViewById(R.id.ingradianttext);
    }

    public void bind(Ingredient ingredient) {
        mIngredientTextView.setText(ingredient.getName());
    }

}
