/*
 * Shows a progress dialog that the user cannot cancel and that closes itself five seconds after
 * its views are set up.
 */
package com.velnevio.myapplication.ad.dialog;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.dialog.BaseDialog;

public class LoadingDialog extends BaseDialog {

    public ProgressBar progressBar;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        //设置不可取消
        setCancelable(false);
        // With back-key and outside-touch cancelling both turned off, the dialog closes only
        // through the timer below or an explicit dismiss.
        setCanceledOnTouchOutside(false);
    }


    @Override
    public void initViews() {
        progressBar = findViewById(R.id.progress);
        // 5 秒后自动关闭
        progressBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An earlier dismiss does not cancel the posted timer, so this check stops the
                // delayed run from dismissing a dialog that is already closed.
                if (isShowing()) {
                    dismiss();
                }
            }
        }, 5000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_toast_chapin_dialog;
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
        return 0;
    }
}
