package com.vellerix.others.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.vellerix.R;

/**
 * Puts a fragment into the activity's fragment container: "Replace" swaps out what it holds, any
 * other mode adds the fragment on top.
 */
public class InitializeFragment {

    private final String mode;

    public InitializeFragment(Activity activity, String mode) {
        this.mode = mode;
    }

    public void initFragment(Fragment fragment, boolean addToBackStack, FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Case-sensitive: any other string, "replace" included, adds on top.
        if (mode.equals("Replace")) {
            transaction.replace(R.id.container, fragment);
        } else {
            transaction.add(R.id.container, fragment);
        }
        if (addToBackStack) {
            // With a null name, a back press pops just this transaction.
            transaction.addToBackStack(null);
        }
        // commit runs the transaction later on the main thread, not right away.
        transaction.commit();
    }
}
