/*
 * Shows each string of R.array.judges as one card in array order, through the same
 * CardRecycleradapter the home screen uses.
 */
package com.vellerix.fragments;

import android.support.v7.widget.RecyclerView;

import com.vellerix.R;
import com.vellerix.adapter.CardRecycleradapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The judges as cards.
 */
public class JudgeFragment extends RecyclerFragment {

    @Override
    protected RecyclerView.Adapter adapter() {
        return new CardRecycleradapter(getActivity(), new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.judges))));
    }
}
