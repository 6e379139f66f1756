/*
 * Binds each RemarkBean to one row, putting zone, rule and time into tv_region, tv_rules and
 * tv_time. LimitAdapter uses it for the nested list inside each of its rows.
 */
package com.velnevio.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.GymooApplication;
import com.velnevio.myapplication.base.BaseRecyclerAdapter;
import com.velnevio.myapplication.base.BaseViewHolder;
import com.velnevio.myapplication.bean.RemarkBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RemarkAdapter extends BaseRecyclerAdapter<RemarkBean> {
    public Context context;

    /**
     * Keeps the context for inflation; the list is handed to the base adapter and may be null.
     */
    public RemarkAdapter(Context context, @Nullable List<? extends RemarkBean> data) {
        super(data);
        this.context=context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RemarkBean data, int position) {
       // An empty or null value clears its TextView, so a recycled row shows no earlier text.
       if (!  TextUtils.isEmpty(data.getZone()) ){
           // Zone, rule and time are checked separately, so a bean with only a time still clears
           // the other two fields.
           holder.setText(R.id.tv_region,data.getZone() );
       } else {
           holder.setText(R.id.tv_region, "");
       }
       if (!  TextUtils.isEmpty(data.getRule()) ){
           holder.setText(R.id.tv_rules,data.getRule() );
       } else {
           holder.setText(R.id.tv_rules, "");
       }
       if (!  TextUtils.isEmpty(data.getTime()) ){
           holder.setText(R.id.tv_time,data.getTime() );
       } else {
           holder.setText(R.id.tv_time, "");
       }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Falls back to the application context when the constructor got null, and inflates
        // item_traffic_remark for every viewType.
        return BaseViewHolder.Companion.create((this.context != null ?
                this.context : GymooApplication.Companion.getContext()), parent, R.layout.item_traffic_remark);
    }
}
