/*
 * Builds a loading Dialog. It inflates progress_view, starts the animation_view animation on its
 * image and sets the tip text. It then puts the dialog_view layout into a dialog styled with
 * loading_dialog. The dialog is returned without being shown, and cancelable decides whether the
 * back key can dismiss it.
 */
package com.velnevio.myapplication.tools;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.carillegal.lvdanmei.R;

public class LoadingDialogFactory {
    public static Dialog createLoadingDialog(Context context, String msg, boolean cancelable) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating against a throwaway LinearLayout with attachToRoot false lets the layout
        // params be resolved without attaching the view anywhere.
        View v = inflater.inflate(R.layout.progress_view, new LinearLayout(context), false);// 得到加载view
        LinearLayout layout = v.findViewById(R.id.dialog_view);// 加载布局
        ImageView loadingImage = v.findViewById(R.id.img);
        TextView tipTextView = v.findViewById(R.id.tipTextView);// 提示文字
        // 加载动画
        Animation loadingAnimation = AnimationUtils.loadAnimation(
                context, R.anim.animation_view);
        // 使用ImageView显示动画
        loadingImage.startAnimation(loadingAnimation);
        tipTextView.setText(msg);// 设置加载信息

        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog

        loadingDialog.setCancelable(cancelable);
        // The dialog_view found inside v becomes the content and is sized to fill the dialog's
        // window.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));// 设置布局
        return loadingDialog;

    }

}
