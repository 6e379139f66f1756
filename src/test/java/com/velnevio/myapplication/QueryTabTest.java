/*
 * Checks the query tab. Choosing a vehicle type, card type and city fills the form, and the two
 * query buttons start the restriction and violation pages with the form values as extras. A
 * missing plate or city only raises a toast. The city is chosen in the CityPicker dialog, reached
 * through its static current field. Its located label shows a placeholder first and the city
 * shortly after.
 */
package com.velnevio.myapplication;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.activity.TrafficActivity;
import com.velnevio.myapplication.activity.ViolationActivity;
import com.zaaach.citypicker.CityPicker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.Phone;

@RunWith(RobolectricTestRunner.class)
public class QueryTabTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.server.stop();
    }

    /**
     * Reaches the third tab through the splash and agreement, then returns the main screen in
     * front.
     */
    private MainActivity openQueryTab() throws Exception {
        phone.start(null);
        phone.tap("同意");
        phone.waitSeconds(2);
        phone.tap("ll_tab_three");
        return (MainActivity) phone.foreground();
    }

    private String text(int id) {
        return ((TextView) phone.foreground().findViewById(id)).getText().toString();
    }

    @Test
    public void typesCityAndPlateFillTheFormAndStartBothQueries() throws Exception {
        openQueryTab();
        phone.tap("tv_type");
        phone.tap("tv_big");
        assertEquals("大型汽车", text(R.id.tv_type));
        phone.tap("tv_card_type");
        phone.tap("tv_foreign");
        assertEquals("外地车辆", text(R.id.tv_card_type));

        phone.tap("tv_city");
        // At 2.5 s the label still shows the placeholder, and 0.6 s later it shows the city, so
        // the location lands between about 2.5 and 3.1 s.
        phone.waitSeconds(2.5);
        TextView located = CityPicker.current.tvLocated;
        assertEquals("定位中...", located.getText().toString());
        phone.waitSeconds(0.6);
        assertEquals("深圳", located.getText().toString());
        located.performClick();
        phone.settle();
        assertEquals("深圳", text(R.id.tv_city));

        phone.tap("查询限行");
        Intent traffic = phone.foreground().getIntent();
        assertEquals(TrafficActivity.class, phone.foreground().getClass());
        // City and card type travel as the extras city and cardType.
        assertEquals("深圳", traffic.getStringExtra("city"));
        assertEquals("外地车辆", traffic.getStringExtra("cardType"));
        phone.waitSeconds(1);
        // Back returns to the form, which keeps its values for the violation query.
        phone.back();

        phone.type("et_chepai", "鄂A3922N4");
        phone.tap("查询违章");
        Intent violation = phone.foreground().getIntent();
        assertEquals(ViolationActivity.class, phone.foreground().getClass());
        assertEquals("鄂A3922N4", violation.getStringExtra("chepai"));
        // The plate travels as chepai, together with the vehicle type chosen at the start.
        assertEquals("大型汽车", violation.getStringExtra("carType"));
    }

    @Test
    public void missingPlateOrCityOnlyWarns() throws Exception {
        MainActivity main = openQueryTab();
        phone.tap("查询违章");
        assertEquals("请输入车牌号码", ShadowToast.getTextOfLatestToast());
        phone.tap("查询限行");
        assertEquals("请选择限行城市", ShadowToast.getTextOfLatestToast());
        // Neither warning changes the screen in front.
        assertEquals(main, phone.foreground());
    }
}
