/*
 * Bottom sheet of choices built as a DialogFragment. Each choice view posts an EventBean on the
 * default EventBus, with the event type from getEventType and the tapped view's text as data, and
 * then closes the dialog. A tap on the root layout closes the dialog without posting. The layout,
 * event type and choice ids come from overridable hooks, so subclasses reuse the whole flow.
 */
package com.velnevio.myapplication.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.bean.EventBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Card type choice (本地车辆 / 外地车辆), posted as an EventBean of type "cardType"; PlateTypeDialog
 * reuses it with its own layout, choices and type.
 */
public class CarTypeDialog extends DialogFragment {

    public static CarTypeDialog newInstance() {
        return new CarTypeDialog();
    }

    /**
     * Hook: the layout must contain lay_root and every id returned by getChoiceIds.
     */
    public int getLayoutId() {
        return R.layout.dialog_car_type;
    }

    /**
     * Hook: the type that subscribers match to tell this choice apart from others.
     */
    public String getEventType() {
        return "cardType";
    }

    /**
     * Hook: the views to wire as choices. Each one must be a TextView, because its text is cast
     * out and posted.
     */
    public int[] getChoiceIds() {
        return new int[]{R.id.tv_local, R.id.tv_foreign};
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // One listener serves every choice; the tapped view's own text becomes the posted data.
        View.OnClickListener choose = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBean bean = new EventBean();
                bean.setType(getEventType());
                bean.setData(((TextView) v).getText().toString());
                // The event is posted before dismiss, so subscribers get the choice even as the
                // dialog closes.
                EventBus.getDefault().post(bean);
                dismiss();
            }
        };
        // 点击空白处关闭
        view.findViewById(R.id.lay_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // An id missing from the layout would make findViewById return null and throw here.
        for (int id : getChoiceIds()) {
            view.findViewById(id).setOnClickListener(choose);
        }
        return view;
    }
}
