/*
 * Presents a screen of seven tiles and, when the BannerAD_bool flag is set, a BannerAdManager
 * banner in express_container. Taps reach Click through the binding that onCreateView stores in
 * viewUnbinder. Click either starts one of the app's activities, opens a web address with
 * ACTION_VIEW, or posts a "tab" EventBean on the default EventBus. The bindings are released in
 * onDestroyView, while the banner is kept until onDestroy, so the two are cleaned up at different
 * lifecycle points.
 */
package com.velnevio.myapplication.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.activity.GuaranteeActivity;
import com.velnevio.myapplication.activity.InquiryActivity;
import com.velnevio.myapplication.activity.StandardActivity;
import com.velnevio.myapplication.ad.BannerAdManager;
import com.velnevio.myapplication.ad.CommonData;
import com.velnevio.myapplication.base.PresenterFragment;
import com.velnevio.myapplication.bean.EventBean;
import com.velnevio.myapplication.presenter.MinePresenter;

import org.greenrobot.eventbus.EventBus;

public class IndexFragment extends PresenterFragment<MinePresenter>  {

    /**
     * Filled in by the binding during onCreateView and set back to null by unbind, so it only
     * refers to a view while the fragment's view exists.
     */
    @BindView(R.id.express_container)
    public FrameLayout express_container;
    /**
     * Stays null unless initView found the flag set; onDestroy relies on that null check.
     */
    public BannerAdManager expressAd;

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    /**
     * All seven tile ids route here. ll_xianxing and ll_weizhang post identical "tab" events, so a
     * subscriber cannot tell which tile was tapped. The event is built on every tap, but only
     * those two cases use it. An id outside the list matches no case and does nothing.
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
                // Both web tiles hand the address to whatever app handles ACTION_VIEW. If no
                // installed app can, startActivity throws ActivityNotFoundException.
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
        // The flag is read again on each initView call, with false passed as the default. The
        // trailing 0 is handed to BannerAdManager as is.
        if (CommonData.getAdFlag("BannerAD_bool", false)) {
            expressAd = new BannerAdManager(getActivity(), express_container, 0);
        }

    }

    public Unbinder viewUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding has to run on the view that super returns. It fills express_container, attaches
        // the tile listeners and returns the Unbinder that onDestroyView later uses.
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // expressAd is null when the flag was off, so the banner is only destroyed if one was
        // created.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws on a second call, so each onCreateView must be matched by exactly one
        // onDestroyView.
        viewUnbinder.unbind();
    }


    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(getActivity());
    }

    @Override
    public int getLayoutId() {
        // This layout must contain express_container as a FrameLayout and all seven tile ids, or
        // binding fails when the view is created.
        return R.layout.fragment_index;
    }
}
