/*
 * A settings page that shows the app version and cache size. Its rows clear the cache, open fixed
 * web pages inside WebviewActivity, show a contact dialog, or open an external site in a browser.
 * Click builds a WebviewActivity intent up front and fills its title and url extras for each web
 * row; the cache row and the feedback row never use it. ButterKnife binds the fields in
 * onCreateView, and they are released in onDestroyView.
 */
package com.velnevio.myapplication.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.activity.WebviewActivity;
import com.velnevio.myapplication.base.PresenterFragment;
import com.velnevio.myapplication.dialog.NormalDialog;
import com.velnevio.myapplication.presenter.MinePresenter;
import com.velnevio.myapplication.tools.AppUtils;
import com.velnevio.myapplication.tools.CacheUtils;

public class MineFragment extends PresenterFragment<MinePresenter> {
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_cache)
    public TextView tvCache;
    public Unbinder viewUnbinder;

    public static MineFragment newInstance() {
        return new MineFragment();
    }


    /**
     * Handled apart from Click by its own annotation. FLAG_ACTIVITY_NEW_TASK opens the page in a
     * new task of the app that handles it.
     */
    @OnClick(R.id.tv_beian)
    public void beian() {
        Uri uri = Uri.parse("https://beian.miit.gov.cn/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick({R.id.ll_clean_cache, R.id.ll_geren, R.id.ll_xieyi, R.id.ll_fankui, R.id.ll_sdk, R.id.ll_yinsi})
    public void Click(View view) {
        // Built on every click, but only the four web rows add extras and start it.
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        switch (view.getId()) {
            case R.id.ll_clean_cache:
                // Clears the cache first, then reads the size again so the label shows the size
                // after clearing. If reading fails, the old text stays and the stack trace is only
                // printed.
                CacheUtils.clearCache(getActivity());
                try {
                    tvCache.setText(CacheUtils.getCacheSizeText(getActivity()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_geren:
                // WebviewActivity receives the title and url extras; the web rows differ only in
                // these two strings.
                intent.putExtra("title", "个人信息清单");
                intent.putExtra("url", "http://company.example/permission/list/app.html");
                startActivity(intent);
                break;
            case R.id.ll_sdk:
                intent.putExtra("title", "SDK共享清单");
                intent.putExtra("url", "http://company.example/SDKsharelist/all.html");
                startActivity(intent);
                break;
            case R.id.ll_xieyi:
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://apphost.example/agreement/app/vivo.html");
                startActivity(intent);
                break;
            case R.id.ll_yinsi:
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://apphost.example/privacy/app/vivo.html");
                startActivity(intent);

                break;
            case R.id.ll_fankui:
                // The dialog text is fixed, and this row starts no activity.
                new NormalDialog(getContext(), "如有问题请联系邮箱：support@mail.example，工作日12:00-15:00内将尽快回复！").show();
                break;

            default:
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        tvTitle.setText("我的");
        // The version name gets a leading "v"; SetTextI18n is suppressed for this concatenation.
        tvVersion.setText("v" + AppUtils.getVersionName(getActivity()));
        // A failed size lookup leaves the layout's text in place instead of stopping initView.
        try {
            tvCache.setText(CacheUtils.getCacheSizeText(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadData() {

    }

    @Override
    public MinePresenter createPresenter() {
        // Built with the hosting activity, so the fragment must be attached when this runs.
        return new MinePresenter(getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // viewUnbinder is set only here, and onDestroyView depends on it not being null.
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws, so this must pair with the single bind in onCreateView.
        viewUnbinder.unbind();
    }
}
