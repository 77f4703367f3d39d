/*
 * Splash screen built on the splasher library. initSplasher configures the logo, title and
 * subtitle with their animations, fonts and colors, and onSplasherFinished decides what follows
 * once the splash ends.
 */
package com.vellerix.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.vellerix.R;
import com.vellerix.others.utils.CheckNetwork;

import wail.splacher.com.splasher.lib.SplasherActivity;
import wail.splacher.com.splasher.models.SplasherConfig;

public class SplashActivity extends SplasherActivity {

    @Override
    public void initSplasher(SplasherConfig configuration) {
        // Window features must be requested before content is set, so the title bar removal and
        // fullscreen flags come before any configuration.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // createFromAsset throws if either named font file is absent from assets, and that happens
        // while this chain is being built.
        configuration.setReveal_start(1)
                .setAnimationDuration(3000)
                .setLogo(R.drawable.lachoologo22)
                .setLogo_animation(Techniques.FadeIn)
                .setAnimationLogoDuration(4000)
                .setLogoWidth(300)
                .setTitle("ABC  COLLEGE")
                .setTitleColor(Color.parseColor("#000000"))
                .setTitleAnimation(Techniques.Flash)
                .setAnimationDuration(1000)
                .setTitleSize(28)
                .setSubtitle("Ek pahal khushiyo ki")
                .setSubtitleColor(Color.parseColor("#000000"))
                .setSubtitleAnimation(Techniques.Wobble)
                .setAnimationDuration(2000)
                .setSubtitleSize(16)
                .setSubtitleTypeFace(Typeface.createFromAsset(getAssets(), "fonts/open-sans.regular.ttf"))
                .setTitleTypeFace(Typeface.createFromAsset(getAssets(), "fonts/gilshade.ttf"));
    }

    @Override
    public void onSplasherFinished() {
        // The home screen opens only when a network connection exists; otherwise a toast is shown.
        // finish runs either way, so an offline launch ends the app after the splash.
        if (CheckNetwork.isConnected(getApplicationContext()))
            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        else
            Toast.makeText(this, "Please check Internet Connection", Toast.LENGTH_SHORT).show();
        finish();
    }


}
