/*
 * Checks the violation code lookup page. A typed or preset code fills the result panel with
 * behaviour, fine, points and other penalties. An unknown code shows the no-result panel. An empty
 * field only raises a toast. open launches the activity through phone and keeps a reference, so
 * its fields can be read directly.
 */
package com.velnevio.myapplication;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.velnevio.myapplication.activity.InquiryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.Phone;

@RunWith(RobolectricTestRunner.class)
public class InquiryTest {

    private final Phone phone = new Phone();
    private InquiryActivity activity;

    @After
    public void stop() {
        phone.server.stop();
    }

    @Test
    public void typedOrPresetCodeShowsItsPenalties() throws Exception {
        open();
        phone.type("et_code", "10391");
        phone.tap("btn_chaxun");
        // The result appears only after waiting, so every assertion follows waitSeconds.
        phone.waitSeconds(1);
        assertEquals(View.VISIBLE, activity.llResultDetail.getVisibility());
        assertEquals("10391", activity.tvCode.getText().toString());
        assertEquals("驾驶机动车违反道路交通信号灯通行的", activity.tvBehavior.getText().toString());
        assertEquals("200元", activity.tvFine.getText().toString());
        assertEquals("6分", activity.tvDeduct.getText().toString());
        assertEquals("无", activity.tvOthers.getText().toString());

        // Tapping the preset code label both fills the input and runs the lookup, as both fields
        // showing 1074 confirms.
        phone.tap("tv_code3");
        phone.waitSeconds(1);
        assertEquals("1074", activity.etCode.getText().toString());
        assertEquals("1074", activity.tvCode.getText().toString());
    }

    @Test
    public void unknownCodeShowsNoResultAndEmptyCodeIsRefused() throws Exception {
        open();
        // Nothing has been typed yet, so the lookup runs on an empty field.
        phone.tap("btn_chaxun");
        assertEquals("请输入违章代码", ShadowToast.getTextOfLatestToast());
        // A refused query must leave the bottom result panel hidden.
        assertEquals(View.GONE, activity.llResultBottom.getVisibility());

        phone.type("et_code", "99999");
        phone.tap("btn_chaxun");
        phone.waitSeconds(1);
        assertEquals(View.VISIBLE, activity.llNoResult.getVisibility());
        assertEquals(View.GONE, activity.llResultDetail.getVisibility());
    }

    private void open() {
        // Must run before anything else in each test, because stop calls phone.server.stop()
        // without a null check.
        phone.serve(null);
        phone.open(new Intent(RuntimeEnvironment.getApplication(), InquiryActivity.class));
        activity = (InquiryActivity) phone.foreground();
    }
}
