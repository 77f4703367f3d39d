/*
 * Loads the font from assets in the two-argument constructor, the one layout inflation calls, and
 * applies it to each instance.
 */
package com.vellerix.others.custom_view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the app's regular font, assets/fonts/open-sans.regular.ttf.
 */
public class MyTextViewRegular extends TextView {

    public MyTextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/open-sans.regular.ttf"));
    }
}
