/*
 * Base for window dialogs. onCreate sets the subclass layout, binds its views, then sizes and dims
 * the window from the subclass hooks, and calls initViews last. Subclasses therefore fill views
 * that already exist in a window that is already sized.
 */
package com.velnevio.myapplication.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.carillegal.lvdanmei.R;

/**
 * Dialog base: subclasses give the layout, size and dim amount, and fill their views in initViews.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        // All dialogs share the loading_dialog style, which gives them no title.
        super(context, R.style.loading_dialog);//无标题样式
    }

    public abstract int getLayoutId();

    /**
     * Width in px; 0 means WRAP_CONTENT.
     */
    public abstract int getWidth();

    /**
     * Height in px; 0 means WRAP_CONTENT.
     */
    public abstract int getHeight();

    public abstract float getDimAmount();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content has to be set before ButterKnife.bind, because binding looks up views inside
        // that content.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // A hook value of 0 is mapped to WRAP_CONTENT; any other value is taken as an exact
            // pixel size.
            params.width = getWidth() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : getWidth();
            params.height = getHeight() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : getHeight();
            params.dimAmount = getDimAmount();
            window.setAttributes(params);
        }
        // Runs after binding and sizing, so initViews can use bound fields and findViewById.
        initViews();
    }
}
