/*
 * Builds a plain vertical LinearLayout with one inflated card per entry of R.array.events. Each
 * card gets a click listener that starts StudentActivity with the matching entry of
 * R.array.event_keys in the extra "from". The two arrays are read in parallel by index, so their
 * orders must agree.
 */
package com.vellerix.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellerix.R;
import com.vellerix.activities.StudentActivity;

/**
 * The events open to voting; a tap lists the event's participants in StudentActivity.
 */
public class PdfViewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        String[] events = getResources().getStringArray(R.array.events);
        // keys needs at least as many entries as events, or keys[i] throws
        // ArrayIndexOutOfBoundsException.
        final String[] keys = getResources().getStringArray(R.array.event_keys);
        for (int i = 0; i < events.length; i++) {
            // attachToRoot false leaves the card detached so addView below places it, while list
            // still supplies its layout params.
            View card = inflater.inflate(R.layout.cardlayout, list, false);
            ((TextView) card.findViewById(R.id.cardtext)).setText(events[i]);
            final String from = keys[i];
            card.findViewById(R.id.card_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), StudentActivity.class).putExtra("from", from));
                }
            });
            list.addView(card);
        }
        return list;
    }
}
