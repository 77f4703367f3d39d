/*
 * Shows each string of R.array.events as one card, in array order, by copying the array into an
 * ArrayList for CardRecycleradapter inside RecyclerFragment's list.
 */
package com.vellerix.fragments;

import android.support.v7.widget.RecyclerView;

import com.vellerix.R;
import com.vellerix.adapter.CardRecycleradapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The home screen: the festival's events as cards.
 */
public class HomeFragment extends RecyclerFragment {

    @Override
    protected RecyclerView.Adapter adapter() {
        return new CardRecycleradapter(getActivity(), new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.events))));
    }
}
