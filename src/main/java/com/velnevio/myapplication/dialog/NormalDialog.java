/*
 * Message dialog on the BaseDialog flow. It shows the message given to the constructor, closes
 * when the confirm button is tapped, is 80% of the screen width, wraps its content height and dims
 * the screen behind it by half.
 */
package com.velnevio.myapplication.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.carillegal.lvdanmei.R;

/**
 * Plain message dialog with one 确定 button that closes it.
 */
public class NormalDialog extends BaseDialog {

    /**
     * Read in initViews, so it must be set before the dialog is first shown.
     */
    public String message;

    public NormalDialog(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public void initViews() {
        TextView tvMessage = findViewById(R.id.tv_message);
        tvMessage.setText(message);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_normal;
    }

    /**
     * Example: on a screen 1080 px wide, 1080 × 0.8 gives 864 px.
     */
    @Override
    public int getWidth() {
        // 屏幕宽度的 80%
        return (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    public int getHeight() {
        // 0 makes BaseDialog use WRAP_CONTENT for the height.
        return 0;
    }

    @Override
    public float getDimAmount() {
        // Half-strength dimming of the screen behind the dialog.
        return 0.5f;
    }
}
