/*
 * Builds a fixed list of two sponsors, each with a name, a link and a logo drawable, for
 * SponsorsRecycleradapter in RecyclerFragment's list; list order is screen order.
 */
package com.vellerix.fragments;

import android.support.v7.widget.RecyclerView;

import com.vellerix.Model.SponsorsModel;
import com.vellerix.R;
import com.vellerix.adapter.SponsorsRecycleradapter;

import java.util.ArrayList;

/**
 * The festival's sponsors, logo and name; a tap opens the sponsor's site.
 */
public class SponsorsFragment extends RecyclerFragment {

    @Override
    protected RecyclerView.Adapter adapter() {
        ArrayList<SponsorsModel> sponsors = new ArrayList<>();
        sponsors.add(sponsor("City Sweets", "https://citysweets.example", R.drawable.sponsor_one));
        sponsors.add(sponsor("Bright Mobiles", "https://brightmobiles.example", R.drawable.sponsor_two));
        return new SponsorsRecycleradapter(getActivity(), sponsors);
    }

    /**
     * Sets the public fields of a fresh SponsorsModel; logo is a drawable resource id.
     */
    private SponsorsModel sponsor(String name, String url, int logo) {
        SponsorsModel model = new SponsorsModel();
        model.name = name;
        model.url = url;
        model.logo = logo;
        return model;
    }
}
