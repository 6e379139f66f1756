/*
 * A tile screen variant inflated from fragment_index_theme4, with the same seven tiles and Click
 * behaviour as the other index fragments and no banner. viewUnbinder holds the binding made in
 * onCreateView and is released in onDestroyView. Taps either launch an activity, open a web
 * address via ACTION_VIEW, or post a "tab" EventBean on the default EventBus.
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

public class IndexTheme4Fragment extends PresenterFragment<MinePresenter>  {

    public static IndexTheme4Fragment newInstance() {
        return new IndexTheme4Fragment();
    }

    /**
     * ll_xianxing and ll_weizhang both post the same "tab" event, so code listening on the bus
     * cannot distinguish them. The remaining tiles launch screens, and any other id does nothing.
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
                // The address is handed to whichever app handles ACTION_VIEW; with no such app,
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

        // Must follow super, which supplies the inflated view. The Unbinder kept here is needed
        // later to remove the tile listeners.
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding allows only one unbind; a second call throws, so this call pairs with a
        // single onCreateView.
        viewUnbinder.unbind();
    }


    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(getActivity());
    }

    @Override
    public int getLayoutId() {
        // All seven tile ids have to appear in this layout, or binding throws when the view is
        // created.
        return R.layout.fragment_index_theme4;
    }
}
