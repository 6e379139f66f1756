/*
 * A variant of the tile screen, inflated from fragment_index_theme2, with the same seven tiles and
 * tap handling but no banner. Taps reach Click through the binding stored in viewUnbinder during
 * onCreateView, and onDestroyView releases it. Click starts an activity, opens a web address
 * through ACTION_VIEW, or posts a "tab" EventBean on the default EventBus.
 */
package com.velnevio.myapplication.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class IndexTheme2Fragment extends PresenterFragment<MinePresenter>  {

    public static IndexTheme2Fragment newInstance() {
        return new IndexTheme2Fragment();
    }

    /**
     * ll_xianxing and ll_weizhang post identical "tab" events, so a subscriber cannot tell them
     * apart; the other five tiles start activities. An id that is not listed matches no case and
     * does nothing.
     */
    @OnClick({R.id.ll_chaxun, R.id.ll_biaozhun, R.id.ll_baozhengshu, R.id.ll_weizhang, R.id.ll_xianxing,R.id.ll_biaozhi,R.id.ll_shoushi})
    public void Click(View view) {
        EventBean eventBean = new EventBean();
        eventBean.setType("tab");
        switch (view.getId()) {

            case R.id.ll_chaxun:
                startActivity(new Intent(getActivity(), InquiryActivity.class));
                break;

            case R.id.ll_xianxing:
                EventBus.getDefault().post(eventBean);
                break;
            case R.id.ll_baozhengshu:
                startActivity(new Intent(getActivity(), GuaranteeActivity.class));
                break;
            case R.id.ll_weizhang:
                EventBus.getDefault().post(eventBean);
                break;
            case R.id.ll_biaozhun:
                startActivity(new Intent(getActivity(), StandardActivity.class));


                break;
            case R.id.ll_biaozhi:
                // The web tiles depend on an installed app accepting ACTION_VIEW. If none does,
                // startActivity throws ActivityNotFoundException.
                Uri uri = Uri.parse("https://docs.example/doc/sign-guide");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            case R.id.ll_shoushi:
                uri = Uri.parse("https://docs.example/doc/gesture-guide");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));


        }

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(View view) {

    }

    public Unbinder viewUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Bind only after super has returned the inflated view. The returned Unbinder is the only
        // handle for removing the tile listeners later.
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind on the same binding throws, so this call must pair one to one with
        // onCreateView.
        viewUnbinder.unbind();
    }


    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(getActivity());
    }

    @Override
    public int getLayoutId() {
        // This layout must hold all seven tile ids, or binding fails when the view is created.
        return R.layout.fragment_index_theme2;
    }
}
