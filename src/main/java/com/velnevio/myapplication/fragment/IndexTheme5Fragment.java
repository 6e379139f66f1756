/*
 * A tile screen variant inflated from fragment_index_theme5, identical in tiles and Click handling
 * to the other index fragments and without a banner. onCreateView binds the tiles and stores the
 * Unbinder in viewUnbinder, which onDestroyView calls. A tap starts an activity, opens a web
 * address through ACTION_VIEW, or posts a "tab" EventBean on the default EventBus.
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

public class IndexTheme5Fragment extends PresenterFragment<MinePresenter>  {

    public static IndexTheme5Fragment newInstance() {
        return new IndexTheme5Fragment();
    }

    /**
     * ll_xianxing and ll_weizhang share one outcome: an identical "tab" event on the bus, giving
     * subscribers no way to know which tile was tapped. The other five start activities, and
     * unlisted ids are ignored.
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
                // startActivity throws ActivityNotFoundException if nothing on the device handles
                // ACTION_VIEW for this address.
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

        // Bind on the view super returns. The Unbinder stored here is the only way onDestroyView
        // can detach the tile listeners.
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding rejects a second unbind with an exception, so this must match exactly one
        // onCreateView.
        viewUnbinder.unbind();
    }


    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(getActivity());
    }

    @Override
    public int getLayoutId() {
        // The layout must carry all seven tile ids, otherwise binding throws while the view is
        // created.
        return R.layout.fragment_index_theme5;
    }
}
