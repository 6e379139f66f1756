/*
 * Base for fragments. onCreateView inflates getLayoutId once, reuses that root view, binds
 * ButterKnife to it and calls initView. lazyLoad calls loadData only after the fragment is both
 * visible and its activity is created. It also implements BaseView with a single loading dialog,
 * error toasts, and an AutoDispose converter bound to ON_DESTROY.
 */
package com.velnevio.myapplication.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dormetia.direct.tools.ToastUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.velnevio.myapplication.tools.FileLogger;
import com.velnevio.myapplication.tools.LoadingDialogFactory;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFragment extends Fragment implements BaseView, View.OnClickListener {

    public Context context;
    public String simpleName ="";
    /**
     * These three flags gate lazyLoad. loaded stays true for the fragment's lifetime, so later
     * visibility changes do not reload unless forced.
     */
    public boolean loaded;
    public boolean visibleToUser;
    public boolean created;
    public View rootView;

    /** Unbinder */
    public Unbinder unbinder;

    /**
     * Layout layoutResourceId
     */
    public abstract int getLayoutId();

    public abstract void loadData();

    /** Initialize components */
    public abstract void initView(View view);


    @Override public void onClick(View v) {
        onViewClick(v);
    }

    public void onViewClick(View v) {
        // Do nothing.
    }



    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // context is the host activity from onCreate on, and showLoading and onError rely on it.
         context = getActivity();
         simpleName = getClass().getSimpleName();
         messageHelper = ToastUtils.Companion.getInstance();

    }

    @Nullable @Override public View onCreateView(@NotNull LayoutInflater inflater,
                                                 @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cached in a field, so when the view is recreated the same View is
        // returned with its state kept, while ButterKnife rebinds and initView runs again.
        if (rootView==null){
            rootView =  inflater.inflate(getLayoutId(), null );
        }
        unbinder = ButterKnife.bind(this,rootView);
        initView(rootView);
        return rootView;
    }

    @Override public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        created = true;
        onFirstVisible();
    }

    public void onFirstVisible() {
        lazyLoad(false);
    }

    public void lazyLoad(boolean enforce) {
        // Either callback order works. If setUserVisibleHint(true) comes first, created is false
        // and nothing loads until onActivityCreated. If the activity is created first, loading
        // waits for the visible hint. Because visibleToUser starts false, loadData never runs for
        // a fragment that never receives setUserVisibleHint(true). enforce reloads even after the
        // first load.
        if (visibleToUser && created && (!loaded || enforce)) {
            loadData();
            loaded = true;
        }
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            onFirstVisible();
        }
    }



    public void hideLoading(){
        dismissLoading();
    }

    public void showLoading(){
        // Skips creating a dialog while one is still showing, so repeated calls give only one
        // dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = LoadingDialogFactory.createLoadingDialog(context, "查询中，请稍后...", false);
        loadingDialog.show();
    }

    /**
     * Logs every message and toasts the non-empty ones, as BaseActivity does.
     */
    public void onError(String msg) {
        FileLogger.logError(simpleName, msg);
        if (!TextUtils.isEmpty(msg)) {
            messageHelper.show(context, msg);
        }
    }

    @Override public <T> AutoDisposeConverter<T> bindLifecycle() {
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY));
    }
    public final void dismissLoading(){
        // Calling this with no dialog or an already dismissed one does nothing.
        if (loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }
    public  void startActivity(Context context, Class clz){
        startActivity(new Intent(context,clz));
    }

    public void startActivity(Context context, Class clz, Bundle bundle) {
        Intent mIntent = new Intent(context, clz);
        mIntent.putExtras(bundle);
        startActivity(mIntent);

    }

    public ToastUtils messageHelper ;
    public Dialog loadingDialog=null;
    public Dialog progressDialog=null;
}
