package com.vellerix.others.custom;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.vellerix.R;

/**
 * Makes the activity's R.id.toolbar its action bar.
 */
public class ToolbarOperation {

    private final AppCompatActivity activity;

    public ToolbarOperation(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * back shows the up arrow, which reaches the activity as android.R.id.home.
     */
    public void setupToolbar(String title, boolean back) {
        // The layout must hold R.id.toolbar. The theme must have no action bar of its own, or
        // setSupportActionBar throws.
        activity.setSupportActionBar((Toolbar) activity.findViewById(R.id.toolbar));
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(back);
    }
}
