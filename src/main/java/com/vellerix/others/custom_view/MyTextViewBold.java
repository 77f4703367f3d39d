package com.vellerix.others.custom_view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * TextView in the app's regular font made bold.
 */
public class MyTextViewBold extends MyTextViewRegular {

    public MyTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getTypeface() returns the font the super constructor just set, so this bolds that face.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
