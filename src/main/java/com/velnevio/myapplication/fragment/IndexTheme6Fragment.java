/*
 * A menu screen of seven clickable rows, each leading somewhere else. Three rows open activities
 * of this app, two post an EventBean of type "tab" on the default EventBus, and two open web
 * documents through an ACTION_VIEW intent. ButterKnife wires every row to Click when the view is
 * created, and the binding is released when the view is destroyed.
 */
package com.velnevio.myapplication.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.activity.GuaranteeActivity;
import com.velnevio.myapplication.activity.InquiryActivity;
import com.velnevio.myapplication.activity.StandardActivity;
import com.velnevio.myapplication.base.PresenterFragment;
import com.velnevio.myapplication.bean.EventBean;
import com.velnevio.myapplication.presenter.MinePresenter;

import org.greenrobot.eventbus.EventBus;

public class IndexTheme6Fragment extends PresenterFragment<MinePresenter> {

    /**
     * The IndexTheme6Fragment_ViewBinding returned by ButterKnife.bind; its unbind removes the
     * seven click listeners that the binding set up.
     */
    public Unbinder viewUnbinder;

    /**
     * Takes no arguments, so the fragment carries nothing in its arguments bundle.
     */
    public static IndexTheme6Fragment newInstance() {
        return new IndexTheme6Fragment();
    }

    /**
     * One handler serves all seven rows. The binding's debouncing listener passes in the clicked
     * view, and the switch tells the rows apart by its id.
     */
    @OnClick({R.id.ll_chaxun, R.id.ll_baozhengshu, R.id.ll_biaozhun, R.id.ll_xianxing, R.id.ll_weizhang, R.id.ll_shoushi, R.id.ll_biaozhi})
    public void Click(View view) {
        // The event is built on every click but is posted only in the two tab cases; the other
        // branches drop it.
        EventBean eventBean = new EventBean();
        eventBean.setType("tab");
        switch (view.getId()) {
            case R.id.ll_chaxun:
                startActivity(new Intent(getActivity(), InquiryActivity.class));
                break;
            case R.id.ll_baozhengshu:
                startActivity(new Intent(getActivity(), GuaranteeActivity.class));
                break;
            case R.id.ll_biaozhun:
                startActivity(new Intent(getActivity(), StandardActivity.class));
                break;
            case R.id.ll_xianxing:
            case R.id.ll_weizhang:
                // Asks the host to switch tabs
                EventBus.getDefault().post(eventBean);
                break;
            // Both document rows hand their address to whatever app handles ACTION_VIEW for it. If
            // no app does, startActivity throws ActivityNotFoundException, which is not caught
            // here.
            case R.id.ll_shoushi:
                Uri uri = Uri.parse("https://docs.qq.com/doc/DRkx0YUpMQ0RQVldT");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
                break;
            case R.id.ll_biaozhi:
                // Reuses the uri and intent variables declared in the case above, since all cases
                // share the switch's scope.
                uri = Uri.parse("https://docs.qq.com/doc/DRkhqUXdKYk1LRGFq");
                intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public MinePresenter createPresenter() {
        // Built with the hosting activity, so this must run while the fragment is attached.
        return new MinePresenter(getActivity());
    }

    @Override
    public int getLayoutId() {
        // The layout must contain all seven row ids, because the binding looks up each one as
        // required and throws when one is missing.
        return R.layout.fragment_index_theme6;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass inflates the view, and the binding below needs that view to find the
        // rows.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This is the only place viewUnbinder is set, and onDestroyView relies on it not being
        // null.
        viewUnbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding allows only one unbind and throws on a second, so this must pair with the
        // single bind in onCreateView.
        viewUnbinder.unbind();
    }
}
