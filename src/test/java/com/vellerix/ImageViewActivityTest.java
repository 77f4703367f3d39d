/*
 * Opens ImageViewActivity on pass_one and waits until the ZoomableImageView has its drawable. It
 * then replays a two-finger pinch and checks that the horizontal scale of the image matrix grew.
 * The fingers start 100 px apart and spread to 300 px, about a threefold pinch, so the 1.5 bound
 * leaves margin under both that and the view's 5x cap.
 */
package com.vellerix;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.vellerix.activities.ImageViewActivity;
import com.vellerix.others.custom_view.ZoomableImageView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageViewActivityTest {

    private static float scale(ZoomableImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        // MSCALE_X of the image matrix is the drawable's horizontal scale; before any pinch it is
        // the fitted scale FIT_CENTER computed.
        return values[Matrix.MSCALE_X];
    }

    /** A two-finger touch event, the fingers gap pixels apart around (240, 400). */
    private static MotionEvent fingers(int action, float gap) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // x is 240 minus or plus half the gap, keeping the midpoint at 240: gap 100 puts the
            // fingers at 190 and 290.
            coords[i].x = 240 + (i == 0 ? -gap : gap) / 2;
            coords[i].y = 400;
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void showsThePassAndZoomsByPinch() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewActivity.class)
                .putExtra("image", R.drawable.pass_one);
        final ZoomableImageView image = (ZoomableImageView) Robolectric.buildActivity(ImageViewActivity.class, intent)
                .setup().get().findViewById(R.id.passimage);
        StudentActivityTest.await(new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                return image.getDrawable() != null;
            }
        });

        float fitted = scale(image);
        // The first finger goes down alone, as a real gesture starts, before the second pointer
        // joins.
        MotionEvent first = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 200, 400, 0);
        image.dispatchTouchEvent(first);
        // ACTION_POINTER_DOWN with 1 in the pointer-index bits says the pointer at index 1 just
        // went down.
        image.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100));
        for (int gap = 120; gap <= 300; gap += 20) {
            image.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, gap));
        }
        assertTrue(scale(image) > fitted * 1.5f);
    }
}
