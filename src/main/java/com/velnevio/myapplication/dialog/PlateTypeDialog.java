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
 * Plate type choice, posted as an EventBean of type "carType".
 */
public class PlateTypeDialog extends DialogFragment {

    public static PlateTypeDialog newInstance() {
        return new PlateTypeDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_plate_type, container, false);
        View.OnClickListener choose = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBean bean = new EventBean();
                bean.setType("carType");
                bean.setData(((TextView) v).getText().toString());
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
        view.findViewById(R.id.tv_small).setOnClickListener(choose);
        view.findViewById(R.id.tv_big).setOnClickListener(choose);
        view.findViewById(R.id.tv_new_energy).setOnClickListener(choose);
        view.findViewById(R.id.tv_motor).setOnClickListener(choose);
        return view;
    }
}
