// Stand-in for CityPicker (not served here): a plain Dialog listing a few cities, built in code.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.lang.ref.WeakReference;

/**
 * from(activity) gives back the same picker for the same activity, so a later
 * from(activity).locateComplete(...) reaches the picker being shown.
 */
public class CityPicker {

    public static CityPicker current;

    /**
     * This stub offers a fixed list of six cities and no search, whereas CityPicker itself lists
     * its bundled city data.
     */
    public static final City[] CITIES = {
            new City("北京"),
            new City("上海"),
            new City("广州"),
            new City("深圳"),
            new City("杭州"),
            new City("武汉")
    };

    public WeakReference<FragmentActivity> activityRef;
    public LocatedCity locatedCity;
    public OnPickListener listener;
    public Dialog dialog;
    public TextView tvLocated;

    public CityPicker(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public static CityPicker from(FragmentActivity activity) {
        if (current == null || current.activityRef.get() != activity) {
            current = new CityPicker(activity);
        }
        return current;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        this.locatedCity = city;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        FragmentActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = item(activity, "选择城市");
        title.setTextColor(Color.GRAY);
        root.addView(title);

        tvLocated = item(activity, locatedCity != null ? locatedCity.getName() : "定位中...");
        tvLocated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to pick until the location is known.
                if (locatedCity != null) {
                    pick(0, locatedCity);
                }
            }
        });
        root.addView(tvLocated);

        for (int i = 0; i < CITIES.length; i++) {
            final int position = i + 1;
            final City city = CITIES[i];
            TextView tv = item(activity, city.getName());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(position, city);
                }
            });
            root.addView(tv);
        }

        TextView cancel = item(activity, "取消");
        cancel.setTextColor(Color.GRAY);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
        root.addView(cancel);

        ScrollView scroll = new ScrollView(activity);
        scroll.addView(root);

        // This is a plain Dialog owned by no fragment, so it is not restored after a configuration
        // change, unlike CityPicker, which shows a DialogFragment.
        final Dialog shown = new Dialog(activity);
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shown.setContentView(scroll);
        shown.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        shown.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Drop the views so the static picker does not keep them.
                if (dialog == shown) {
                    dialog = null;
                    tvLocated = null;
                }
            }
        });
        dialog = shown;
        shown.show();

        if (locatedCity == null && listener != null) {
            listener.onLocate();
        }
    }

    /**
     * Fills the located-city entry of the shown picker.
     */
    public void locateComplete(LocatedCity city, int state) {
        // The state argument is ignored here: a null city shows the failure text and any other
        // city shows its name, unlike CityPicker, whose located entry follows the state passed in.
        this.locatedCity = city;
        if (tvLocated != null) {
            tvLocated.setText(city != null ? city.getName() : "定位失败");
        }
    }

    public void pick(int position, City city) {
        if (listener != null) {
            listener.onPick(position, city);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static TextView item(FragmentActivity activity, String text) {
        TextView tv = new TextView(activity);
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setText(text);
        return tv;
    }
}
