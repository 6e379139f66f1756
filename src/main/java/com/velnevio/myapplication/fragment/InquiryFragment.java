/*
 * A query form with two flows: a violation lookup from a plate number and plate type, and a
 * traffic-restriction lookup from a city and card type. Clicks arrive in Click. The two type
 * fields are filled by EventBean messages received over EventBus, and the city field by a
 * CityPicker callback. When the RewardA_bool flag is set, each lookup reads the form only after a
 * reward video closes; otherwise it reads the form at once, and both paths start the same activity
 * with the same extras. The ads live until onDestroy, while the bound views and the EventBus
 * registration end with the view.
 */
package com.velnevio.myapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.activity.TrafficActivity;
import com.velnevio.myapplication.activity.ViolationActivity;
import com.velnevio.myapplication.ad.BannerAdManager;
import com.velnevio.myapplication.ad.CommonData;
import com.velnevio.myapplication.ad.RewardVideoAd;
import com.velnevio.myapplication.ad.dialog.ToastDialog;
import com.velnevio.myapplication.base.BaseFragment;
import com.velnevio.myapplication.bean.EventBean;
import com.velnevio.myapplication.dialog.CarTypeDialog;
import com.velnevio.myapplication.dialog.PlateTypeDialog;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wang.relish.widget.vehicleedittext.VehicleKeyboardHelper;

public class InquiryFragment extends BaseFragment {


    /**
     * Holds the most recently created reward ad; a new one destroys the one before. It is destroyed
     * in onDestroy, not when the view goes away.
     */
    public RewardVideoAd rewardAd;

    @BindView(R.id.tv_card_type)
    public TextView tvCardType;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    /**
     * The plate field gets a vehicle-plate keyboard in initView.
     */
    @BindView(R.id.et_chepai)
    public EditText etChePai;
    /**
     * Holds the banner ad, when the banner flag is on.
     */
    @BindView(R.id.express_container)
    public FrameLayout express_container;
    /**
     * Stays null unless BannerAD_bool was true in initView.
     */
    public BannerAdManager bannerAd;
    /**
     * Created lazily on the first onReady and then shared by both reward flows; onFail dismisses
     * it only if it exists.
     */
    public ToastDialog toastDialog;
    public Unbinder viewUnbinder;

    public static InquiryFragment newInstance() {
        return new InquiryFragment();
    }

    @OnClick({R.id.tv_card_type, R.id.tv_city, R.id.btn_voliation, R.id.tv_type, R.id.btn_traffic})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.tv_card_type:
                // Both type dialogs are shown with the same tag. The chosen value comes back
                // through getMessage, not as a result here.
                DialogFragment carTypeDialog = CarTypeDialog.newInstance();
                carTypeDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                carTypeDialog.show(getChildFragmentManager(), "sex");
                break;
            case R.id.tv_city:
                // setLocatedCity(null) opens the picker with no located city; a location request
                // is answered in onLocate.
                CityPicker.from(getActivity())
                        .setLocatedCity(null)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                Log.d("city==", data.getName());
                                // An empty name leaves the previous city text in place.
                                if (!TextUtils.isEmpty(data.getName())) {
                                    tvCity.setText(data.getName());
                                }
                            }

                            @Override
                            public void onLocate() {
                                // new Handler() uses the calling thread's looper. After 3000 ms it
                                // answers the locate request with a fixed city whose values are
                                // written inline.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CityPicker.from(getActivity()).
                                                locateComplete(new LocatedCity("深圳",
                                                                "广东",
                                                                "101280601"),
                                                        132);

                                    }
                                }, 3000);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).show();
                break;
            case R.id.btn_voliation:
                // With the reward ad enabled, the query opens after the ad
                if (CommonData.getAdFlag("RewardA_bool", false)) {
                    showPlateDialog();
                } else {
                    // trim makes a field of only spaces count as empty, so it is rejected with a
                    // toast.
                    String plateNumber = etChePai.getText().toString().trim();

                    if (TextUtils.isEmpty(plateNumber)) {
                        Toast.makeText(getActivity(), "请输入车牌号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(getActivity(), ViolationActivity.class);
                    intent.putExtra("chepai", plateNumber);
                    // Whatever text tvType holds is sent as carType, whether or not a type was
                    // picked.
                    intent.putExtra("carType", tvType.getText().toString().trim());
                    startActivity(intent);
                }

                break;
            case R.id.tv_type:
                DialogFragment plateTypeDialog = PlateTypeDialog.newInstance();
                plateTypeDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                plateTypeDialog.show(getChildFragmentManager(), "sex");
                break;
            case R.id.btn_traffic:
                // Uses the same flag as the violation button, so one setting gates both lookups.
                if (CommonData.getAdFlag("RewardA_bool", false)) {
                    showCityDialog();
                } else {
                    // A city that was never picked leaves the field empty, so the lookup stops at
                    // the toast.
                    String city = tvCity.getText().toString().trim();
                    if (TextUtils.isEmpty(city)) {
                        Toast.makeText(getActivity(), "请选择限行城市", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(getActivity(), TrafficActivity.class);
                    intent.putExtra("city", city);
                    // This flow sends tvCardType as cardType, while the violation flow sends
                    // tvType as carType.
                    intent.putExtra("cardType", tvCardType.getText().toString().trim());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so the text views can be set directly. Any type other than the
     * two keys is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventBean eventBean) {
        if ("carType".equals(eventBean.getType())) {
            tvType.setText(eventBean.getData());
        } else if ("cardType".equals(eventBean.getType())) {
            tvCardType.setText(eventBean.getData());
        }
    }

    @Override
    public void initView(View view) {
        // Puts the vehicle-plate keyboard helper on the plate field instead of the plain text
        // keyboard.
        VehicleKeyboardHelper.bind(etChePai);
        // When BannerAD_bool is false, bannerAd stays null and onDestroy skips it.
        if (CommonData.getAdFlag("BannerAD_bool", false)) {
            bannerAd = new BannerAdManager(getActivity(), express_container, 0);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inquiry;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so getMessage never runs before the type
        // fields are bound.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ads are released only here, after the view is gone, so their callbacks can still fire
        // after unbind.
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind keeps events from landing on the fields that unbind sets to
        // null.
        EventBus.getDefault().unregister(this);
        // The binding allows one unbind; a second call would throw.
        viewUnbinder.unbind();
    }

    public final void showPlateDialog() {
        // Keeps one reward ad at a time: the earlier ad is destroyed even if it has not closed
        // yet.
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        // The form is read in onClosed, so the query uses what the fields hold when the ad closes,
        // not when the button was pressed.
        rewardAd = new RewardVideoAd(getActivity(), 0, new RewardVideoAd.RewardCallback() {
            @Override
            public void onClosed() {
                // The view may be gone (unbound) by the time the ad closes: then there is no form.
                if (etChePai == null) {
                    return;
                }
                String plateNumber = etChePai.getText().toString().trim();

                if (TextUtils.isEmpty(plateNumber)) {
                    Toast.makeText(getActivity(), "请输入车牌号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(getActivity(), ViolationActivity.class);
                intent.putExtra("chepai", plateNumber);
                intent.putExtra("carType", tvType.getText().toString().trim());
                startActivity(intent);
            }

            @Override
            public void onReady() {
                // The ToastDialog is created on the first ready callback and reused by later ads
                // from either flow.
                if (toastDialog == null) {
                    toastDialog = new ToastDialog(getContext());
                }
                toastDialog.show();
            }

            @Override
            public void onFail() {
                // A failed ad only closes the dialog; no query is started.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });
    }


    public final void showCityDialog() {
        // Mirrors showPlateDialog for the traffic flow and uses the same rewardAd slot, so
        // starting one flow destroys a pending ad from the other.
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardAd = new RewardVideoAd(getActivity(), 0, new RewardVideoAd.RewardCallback() {
            @Override
            public void onClosed() {
                // Checking tvCity alone is enough, because unbind sets all the bound fields to
                // null together.
                if (tvCity == null) {
                    return;
                }
                String city = tvCity.getText().toString().trim();
                if (TextUtils.isEmpty(city)) {
                    Toast.makeText(getActivity(), "请选择限行城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(getActivity(), TrafficActivity.class);
                intent.putExtra("city", city);
                intent.putExtra("cardType", tvCardType.getText().toString().trim());
                startActivity(intent);
            }

            @Override
            public void onReady() {
                if (toastDialog == null) {
                    toastDialog = new ToastDialog(getContext());
                }
                toastDialog.show();
            }

            @Override
            public void onFail() {
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });
    }

}
