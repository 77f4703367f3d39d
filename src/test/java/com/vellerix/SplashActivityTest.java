/*
 * Runs SplashActivity under Robolectric in two network states. With the default connected network,
 * it checks the splash layout's two text lines, lets the main looper run, and expects HomeActivity
 * started and the splash finishing. With no active network, it expects a toast, no started
 * activity and the splash finishing.
 */
package com.vellerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellerix.activities.HomeActivity;
import com.vellerix.activities.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashOpensHomeWhenConnected() {
        // Time is read before setup so the elapsed span covers the whole splash, animation
        // included.
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The content frame's first child is the splash layout root; its children 1 and 2 are the
        // two text lines.
        ViewGroup splashView = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("ABC  COLLEGE", ((TextView) splashView.getChildAt(1)).getText().toString());
        assertEquals("Ek pahal khushiyo ki", ((TextView) splashView.getChildAt(2)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // the logo's animation, the longest, runs its 4 s before the splash ends
        assertTrue(SystemClock.uptimeMillis() - start >= 4000);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithoutNetworkToastsAndFinishes() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active NetworkInfo is the no-network case.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Five seconds of looper time passes the four-second splash, so anything it scheduled has
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Please check Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
