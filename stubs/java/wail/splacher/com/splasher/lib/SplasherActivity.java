/*
 * Counts running down as each of the three animations ends, and calls onSplasherFinished when it
 * reaches zero, so the call comes once per activity instance. The config's reveal_start is never
 * read here, so no reveal is drawn.
 */
package wail.splacher.com.splasher.lib;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import wail.splacher.com.splasher.models.SplasherConfig;

/**
 * Stand-in for the Splasher library's activity (no registry here serves it). It hands initSplasher
 * a config before it shows anything, then shows the logo, title and subtitle from it, plays their
 * animations and calls onSplasherFinished once all three have ended.
 */
public abstract class SplasherActivity extends Activity {

    private int running = 3;

    public abstract void initSplasher(SplasherConfig configuration);

    public abstract void onSplasherFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplasherConfig config = new SplasherConfig();
        initSplasher(config);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        ImageView logo = new ImageView(this);
        logo.setImageResource(config.logo);
        logo.setAdjustViewBounds(true);
        int logoWidth = (int) (config.logoWidth * getResources().getDisplayMetrics().density);
        root.addView(logo, new LinearLayout.LayoutParams(logoWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = addText(root, config.title, config.titleColor, config.titleSize, config.titleTypeFace);
        TextView subtitle = addText(root, config.subtitle, config.subtitleColor, config.subtitleSize, config.subtitleTypeFace);
        setContentView(root);

        play(config.logo_animation, config.animationLogoDuration, logo);
        play(config.titleAnimation, config.animationDuration, title);
        play(config.subtitleAnimation, config.animationDuration, subtitle);
    }

    private TextView addText(LinearLayout root, String text, int color, int size, Typeface typeface) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setTypeface(typeface);
        root.addView(view);
        return view;
    }

    private void play(Techniques technique, long duration, View view) {
        YoYo.with(technique).duration(duration).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                if (--running == 0) {
                    onSplasherFinished();
                }
            }
        }).playOn(view);
    }
}
