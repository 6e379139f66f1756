/*
 * Displays a short text message in a dialog and can close it after a delay. Callers set message
 * and dismissDelay on the public fields before the views are initialised, because initViews reads
 * them only at that point.
 */
package com.velnevio.myapplication.ad.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.dialog.BaseDialog;

public class ToastDialog extends BaseDialog {
    @BindView(R.id.tv_content)
    public TextView tv_content;

    public String message;
    public int dismissDelay;

    public ToastDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public void initViews() {
        // A null or empty message leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(message)) {
            tv_content.setText(message);
        }
        // A dismissDelay of 0 keeps the dialog open until it is closed elsewhere. A value of 2000,
        // for example, posts a dismiss two seconds later.
        if (dismissDelay != 0) {
            tv_content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, dismissDelay);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_toast_dialog;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public float getDimAmount() {
        return 0f;
    }
}
