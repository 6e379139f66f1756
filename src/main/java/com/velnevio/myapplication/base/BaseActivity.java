/*
 * Base for screens. onCreate passes saved state or intent extras to initData, sets the layout from
 * getLayoutId, binds views with ButterKnife and registers the activity in ActivityStack, and
 * onDestroy undoes these steps. It also supplies the BaseView contract: a single loading dialog,
 * error toasts, and an AutoDispose converter bound to ON_DESTROY. Clicks on views that use this
 * activity as their listener are routed to widgetClick, which subclasses override.
 */
package com.velnevio.myapplication.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.carillegal.lvdanmei.R;
import com.dormetia.direct.tools.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.velnevio.myapplication.tools.ActivityStack;
import com.velnevio.myapplication.tools.AppUtils;
import com.velnevio.myapplication.tools.FileLogger;
import com.velnevio.myapplication.tools.LoadingDialogFactory;
import com.velnevio.myapplication.tools.SlideBackHelper;

public abstract class BaseActivity extends BActivity implements BaseView, View.OnClickListener {

    /**
     * Static, so all activities share one ToastUtils instance; each onCreate reassigns it and each
     * onDestroy resets it.
     */
    public static ToastUtils messageHelper;
    public final Boolean strictModeEnabled = false;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public void onClick(View v) {
        widgetClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.init(this);

        // The StrictMode policies below are set only when this flag is true, and it is a final
        // field initialised to false.
        if (strictModeEnabled) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads()
                    .detectDiskWrites()
                    .detectNetwork()
                    .penaltyLog()
                    .build());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                        .detectLeakedSqlLiteObjects()
                        .detectFileUriExposure()
                        .penaltyLog()
                        .build());
        }

        // initData runs before setContentView and ButterKnife binding, so overrides must not touch
        // views. Saved state takes precedence over intent extras, and initData is not called when
        // neither exists.
        if (savedInstanceState != null) {
            // Restore value of members from saved state
            initData(savedInstanceState);
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            // Probably initialize members with default values for a new instance
            initData(getIntent().getExtras());
        }

        setContentView(getLayoutId());

        // Binding must follow setContentView, because ButterKnife looks up views in the inflated
        // layout; onDestroy unbinds it.
        unbinder = ButterKnife.bind(this);//绑定framework中的使用的ButterKnife

        ActivityStack.Companion.getInstance().pushActivity(this);
        className = getLocalClassName() ;
        messageHelper = ToastUtils.Companion.getInstance();
        activityHelper = new  SlideBackHelper(this);

        RelativeLayout app_bar = (RelativeLayout) findViewById(R.id.app_bar);

    }





    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the activity is destroyed so it is not left attached to a
        // destroyed window.
        dismissLoading();
        messageHelper.reset();
        ActivityStack.Companion.getInstance().removeActivity(this);
        unbinder.unbind();
        super.onDestroy();
    }








    public void hideLoading(){
        dismissLoading();
    }


    public void showLoading(){
        showDialog(this, "查询中，请稍后...",false);
    }
    public final void dismissLoading(){
        // The reference is kept after dismissing, so showDialog builds a new dialog next time
        // because isShowing is then false.
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }


    /**
     * Every message, even an empty one, is logged first. Connection errors are matched
     * case-insensitively. For example, "java.net.SocketTimeoutException" lowercases to contain
     * "sockettimeoutexception" and shows the timeout toast instead of the raw text. Other messages
     * are shown unchanged.
     */
    public void onError(String msg) {

        FileLogger.logError(className,msg);
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (msg.toLowerCase().contains("failed to connect to")) {
            messageHelper.show(this,"服务器连接失败，请重试");
        } else if (msg.toLowerCase().contains("sockettimeoutexception") ||
                msg.toLowerCase().contains("connect timed out")) {
                messageHelper.show(this,"服务器连接超时，请重试");
        } else {
            messageHelper.show(this,msg);
        }

    }





    public Dialog loadingDialog = null;
    public String className = "";

    public void showDialog(Context context, String message, Boolean cancellable) {
        // At most one loading dialog is shown; a call made while one is showing is ignored, even
        // if its message differs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = LoadingDialogFactory.createLoadingDialog(context, message,cancellable);
        loadingDialog.show();
    }





    public void startActivity(Context context, Class<?> clz) {
        startActivity(new Intent(context, clz));
    }

    public void startActivity(Context context, Class<?> clz, Bundle bundle) {
        Intent mIntent = new Intent(context, clz);
        mIntent.putExtras(bundle);
        startActivity(mIntent);

    }

    public void startActivityForResult(Context context, Class<?> clz, int cod) {
        startActivityForResult(new Intent(context, clz), cod);

    }

    public void startActivityForResult(Context context, Class<?> clz, Bundle bundle, int cod) {
        Intent intent = new Intent();
        intent.setClass(context, clz);
        intent.putExtras(bundle);
        startActivityForResult(intent, cod);

    }

    /**
     * Streams converted with this are disposed when the activity reaches ON_DESTROY.
     */
    @Override public <T> AutoDisposeConverter<T> bindLifecycle() {
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY));
    }

    public void widgetClick(View v) {
    }

    public void initData(Bundle bundle) {
        
        
    }
    
    public SlideBackHelper activityHelper = null;
    
}
