/*
 * Lays out one ImageView per drawable in PASSES down a vertical LinearLayout. On a tap, it starts
 * ImageViewActivity with that drawable's resource id in the int extra "image".
 */
package com.vellerix.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellerix.R;
import com.vellerix.activities.ImageViewActivity;

/**
 * The festival's passes; a tap shows one full screen in ImageViewActivity.
 */
public class SponsorshipFragment extends Fragment {

    /**
     * Order is screen order: child i of the layout shows PASSES[i].
     */
    private static final int[] PASSES = {R.drawable.pass_one, R.drawable.pass_two};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        // The listener captures this iteration's pass, so each image sends its own id.
        for (final int pass : PASSES) {
            ImageView image = new ImageView(getActivity());
            image.setImageResource(pass);
            // setAdjustViewBounds keeps the view's height matched to the image's aspect ratio; the
            // padding is 16 raw pixels per side, not dp.
            image.setAdjustViewBounds(true);
            image.setPadding(16, 16, 16, 16);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), ImageViewActivity.class).putExtra("image", pass));
                }
            });
            list.addView(image);
        }
        return list;
    }
}
