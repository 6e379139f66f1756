/*
 * Another tile screen variant, inflated from fragment_index_theme3, sharing the seven tiles and
 * Click logic of the other index fragments and showing no banner. onCreateView binds the tiles and
 * keeps the Unbinder in viewUnbinder; onDestroyView calls it. Each tap starts an activity, hands a
 * web address to ACTION_VIEW, or posts a "tab" EventBean on the default EventBus.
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

public class IndexTheme3Fragment extends PresenterFragment<MinePresenter>  {

    public static IndexTheme3Fragment newInstance() {
        return new IndexTheme3Fragment();
    }

    /**
     * Five tiles open screens, while ll_xianxing and ll_weizhang post the same "tab" event, so a
     * listener on the bus gets no hint of which tile it was. An unlisted id falls through every
     * case without effect.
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
                // If no installed app accepts ACTION_VIEW for this address, startActivity throws
                // ActivityNotFoundException.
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

        // The binding needs the view that super has inflated. Keeping the Unbinder is what lets
        // onDestroyView detach the listeners.
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws IllegalStateException, so this must run exactly once for each
        // created view.
        viewUnbinder.unbind();
    }


    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(getActivity());
    }

    @Override
    public int getLayoutId() {
        // Every tile id must exist in this layout, otherwise binding throws during onCreateView.
        return R.layout.fragment_index_theme3;
    }
}
