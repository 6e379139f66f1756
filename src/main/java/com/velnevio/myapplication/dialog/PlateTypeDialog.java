/*
 * Plate type choice: it reuses the whole CarTypeDialog flow and only swaps the layout, the four
 * choice ids and the event type "carType".
 */
package com.velnevio.myapplication.dialog;

import com.carillegal.lvdanmei.R;

/**
 * Plate type choice, posted as an EventBean of type "carType".
 */
public class PlateTypeDialog extends CarTypeDialog {

    public static PlateTypeDialog newInstance() {
        return new PlateTypeDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_plate_type;
    }

    @Override
    public String getEventType() {
        return "carType";
    }

    @Override
    public int[] getChoiceIds() {
        // Four choices, all of which must be TextViews in dialog_plate_type.
        return new int[]{R.id.tv_small, R.id.tv_big, R.id.tv_new_energy, R.id.tv_motor};
    }
}
