/*
 * Builds two teams as Recipe objects, each holding two Ingredient rows whose single name string
 * carries both the person and the phone number, and hands them to RecipeAdapter for the list
 * RecyclerFragment shows.
 */
package com.vellerix.fragments;

import android.support.v7.widget.RecyclerView;

import com.vellerix.Model.Recipe;
import com.vellerix.adapter.Ingredient;
import com.vellerix.adapter.RecipeAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The organising teams; each expands to its members' names and phone numbers.
 */
public class ContactFragment extends RecyclerFragment {

    @Override
    protected RecyclerView.Adapter adapter() {
        // Order here is screen order; the expand test relies on the first team having two members.
        ArrayList<Recipe> teams = new ArrayList<>();
        teams.add(new Recipe("Cultural Committee", Arrays.asList(
                new Ingredient("Rahul Verma  +91 98765 43210"),
                new Ingredient("Pooja Nair  +91 98765 43211"))));
        teams.add(new Recipe("Event Management", Arrays.asList(
                new Ingredient("Aman Joshi  +91 98765 43212"),
                new Ingredient("Sneha Das  +91 98765 43213"))));
        return new RecipeAdapter(getActivity(), teams);
    }
}
