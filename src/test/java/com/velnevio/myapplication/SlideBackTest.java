package com.velnevio.myapplication;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velnevio.myapplication.activity.StandardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideBackTest {

    private static Activity page() {
        return Robolectric.buildActivity(StandardActivity.class).setup().get();
    }

    private static void swipe(Activity page, float fromX, float toX) {
        swipe(page, fromX, 200, toX, 200);
    }

    private static void swipe(Activity page, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, toX, toY, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSwipeFromTheLeftEdgePastHalfClosesTheSubPage() {
        Activity page = page();
        int width = page.getResources().getDisplayMetrics().widthPixels;
        swipe(page, 2, width - 2);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theRightEdgeAlsoGoesBackAShortSwipeStaysAndOtherTouchesReachThePage() {
        int width = page().getResources().getDisplayMetrics().widthPixels;
        Activity right = page();
        swipe(right, width - 2, 2);
        assertTrue(right.isFinishing());

        Activity page = page();
        View scroll = ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        swipe(page, 2, 200);
        assertFalse(page.isFinishing());

        swipe(page, width / 2f, 400, width / 2f, 100);
        assertFalse(page.isFinishing());
        assertTrue(scroll.getScrollY() > 0);
    }
}
