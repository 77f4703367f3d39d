/*
 * Creates a RecyclerView in code as the whole fragment view, with a vertical LinearLayoutManager,
 * and fills it from the subclass's adapter().
 */
package com.vellerix.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen that is one list; the subclass hands in its adapter.
 */
public abstract class RecyclerFragment extends Fragment {

    protected abstract RecyclerView.Adapter adapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // adapter() runs on every onCreateView, so each recreated view gets freshly built data;
        // without the layout manager set above, the RecyclerView would lay out no rows.
        recyclerView.setAdapter(adapter());
        return recyclerView;
    }
}
