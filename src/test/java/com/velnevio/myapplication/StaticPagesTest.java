/*
 * Checks the two text-only pages. Each shows its title in tv_title, contains a known phrase in its
 * window and finishes when lay_back is clicked. Each row holds the activity class, the expected
 * title and a phrase to look for.
 */
package com.velnevio.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.activity.GuaranteeActivity;
import com.velnevio.myapplication.activity.StandardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.Phone;

@RunWith(RobolectricTestRunner.class)
public class StaticPagesTest {

    @Test
    public void standardAndGuaranteeShowTitleAndBodyAndCloseOnBack() {
        Object[][] pages = {{StandardActivity.class, "违章扣分标准", "饮酒后驾驶机动车 —— 12分"},
                {GuaranteeActivity.class, "违章保证书", "本人保证"}};
        for (Object[] page : pages) {
            // The cast holds because the first column only contains activity classes.
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) page[0]).setup().get();
            assertEquals(page[1], ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            // The phrase is searched in text gathered from the whole window, not in one particular
            // view.
            assertTrue(Phone.texts(activity.getWindow().getDecorView()).contains((String) page[2]));
            activity.findViewById(R.id.lay_back).performClick();
            // Runs any work the click posted before checking that the page is finishing.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }
}
