/*
 * Drives the violation lookup screen under Robolectric: each test opens the activity with a plate
 * and car type, fills the engine and chassis form, submits it, and advances the main looper. It
 * then checks the loading dialog, the result views and the toasts. Every test builds its own
 * activity, and the helpers share no state.
 */
package com.velnevio.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.activity.ViolationActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViolationTest {

    /**
     * Runs the activity through create, start and resume with the plate and a fixed car type as
     * extras.
     */
    private ViolationActivity open(String plate) {
        Intent intent = new Intent().putExtra("chepai", plate).putExtra("carType", "小型汽车");
        return Robolectric.buildActivity(ViolationActivity.class, intent).setup().get();
    }

    private static void fill(ViolationActivity page, String engine, String chassis) {
        ((EditText) page.findViewById(R.id.et_fadongji)).setText(engine);
        ((EditText) page.findViewById(R.id.et_chejia)).setText(chassis);
        // Submitting goes through click, so the submit handler and anything it posts without delay
        // have run before fill returns.
        click(page, R.id.btn_buchong);
    }

    private static void click(ViolationActivity page, int id) {
        page.findViewById(id).performClick();
        // Running only what is already due leaves delayed posts, such as the three-second load,
        // for the test to advance explicitly.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(ViolationActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static boolean shown(ViolationActivity page, int id) {
        return page.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theListedVehicleShowsItsRecordThreeSecondsAfterLoading() {
        ViolationActivity page = open("鄂A3922N4");
        fill(page, "547611", "380116");
        // The delayed result has not run yet, so the dialog is up and the form is still visible.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shown(page, R.id.ll_buchong));
        // The tests rely on the result arriving within three seconds of submitting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(shown(page, R.id.ll_buchong));
        // The plate is split: its first character goes to the province view and the rest goes to
        // the plate view.
        assertEquals("鄂", text(page, R.id.tv_province));
        assertEquals("A3922N4", text(page, R.id.tv_chepai));
        assertEquals("547611", text(page, R.id.tv_fadongji));
        assertEquals("380116", text(page, R.id.tv_chejia));
        assertTrue(shown(page, R.id.ll_result_detail));
        assertFalse(shown(page, R.id.ll_no_result));
        assertTrue(shown(page, R.id.tv_more));
    }

    @Test
    public void missingNumbersOnlyWarnAndAnyOtherVehicleHasNoResult() {
        ViolationActivity page = open("鄂A3922N4");
        // An engine number of only blanks counts as missing.
        fill(page, " ", "380116");
        assertEquals("请输入发动机号", ShadowToast.getTextOfLatestToast());
        fill(page, "547611", "");
        assertEquals("请输入车架号", ShadowToast.getTextOfLatestToast());
        // Neither invalid submission opened the loading dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // 547612 differs from the listed 547611 only in its last digit, and that is enough to show
        // the no-result view.
        fill(page, "547612", "380116");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("A3922N4", text(page, R.id.tv_chepai));
        assertFalse(shown(page, R.id.ll_result_detail));
        assertTrue(shown(page, R.id.ll_no_result));
    }

    @Test
    public void querySendsToTheDownloadPage() {
        ViolationActivity page = open("京B12345");
        click(page, R.id.btn_chaxun);
        assertEquals("请下载交管12123查询更多", ShadowToast.getTextOfLatestToast());
        // The query button shows a toast and also opens the download page through a view intent.
        Intent download = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://static.122.gov.cn/download/app/download.html", download.getDataString());
    }
}
