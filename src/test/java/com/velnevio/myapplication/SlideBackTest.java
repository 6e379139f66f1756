/*
 * Checks edge swipe back on a sub page. A horizontal swipe that starts at either edge and crosses
 * past half the width finishes the activity, while a shorter one leaves it open. A vertical drag
 * in the middle passes through to the page, so its scroll view moves. page() opens a fresh
 * GuaranteeActivity each time and returns the one in front.
 */
package com.velnevio.myapplication;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.velnevio.myapplication.activity.GuaranteeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.Phone;

@RunWith(RobolectricTestRunner.class)
public class SlideBackTest {

    private final Phone phone = new Phone();

    private Activity page() {
        phone.open(new Intent(RuntimeEnvironment.getApplication(), GuaranteeActivity.class));
        return phone.foreground();
    }

    @Test
    public void aSwipeFromTheLeftEdgePastHalfClosesTheSubPage() {
        Activity page = page();
        int width = page.getResources().getDisplayMetrics().widthPixels;
        // From x 2 to width minus 2 at a fixed height covers almost the full width, well past
        // half.
        phone.swipe(2, 200, width - 2, 200);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theRightEdgeAlsoGoesBackAShortSwipeStaysAndOtherTouchesReachThePage() {
        // This page is opened only to read the screen width; the next call opens another one to
        // swipe.
        int width = page().getResources().getDisplayMetrics().widthPixels;
        Activity right = page();
        phone.swipe(width - 2, 200, 2, 200);
        assertTrue(right.isFinishing());

        Activity page = page();
        // The scroll view is the second child of the content root's first child.
        View scroll = ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // A 198-pixel drag stays under half the width whenever the screen is wider than 396
        // pixels.
        phone.swipe(2, 200, 200, 200);
        assertFalse(page.isFinishing());

        // An upward 300-pixel drag in the middle is not an edge swipe, so the scroll view should
        // scroll down.
        phone.swipe(width / 2f, 400, width / 2f, 100);
        assertFalse(page.isFinishing());
        assertTrue(scroll.getScrollY() > 0);
    }
}
