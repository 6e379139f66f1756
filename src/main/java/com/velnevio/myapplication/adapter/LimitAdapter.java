/*
 * Binds each LimitBean row of a list. The type, prefixed with a middle dot, goes into tv_type, and
 * the bean's remarks are shown in a nested vertical list built with RemarkAdapter.
 */
package com.velnevio.myapplication.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.carillegal.lvdanmei.R;
import com.velnevio.myapplication.GymooApplication;
import com.velnevio.myapplication.base.BaseRecyclerAdapter;
import com.velnevio.myapplication.base.BaseViewHolder;
import com.velnevio.myapplication.bean.LimitBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LimitAdapter extends BaseRecyclerAdapter<LimitBean> {
    public Context context;

    public LimitAdapter(Context context,@Nullable List<? extends LimitBean> data) {
        super(data);
        this.context=context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, LimitBean data, int position) {
        // When type is empty or null, tv_type is cleared, so a recycled row shows no earlier type.
        if (!TextUtils.isEmpty( data.getType())){
            // For a type such as Car, the text becomes " · Car".
            holder.setText(R.id.tv_type," · "+data.getType() );
        } else {
            holder.setText(R.id.tv_type, "");
        }
        // A new adapter and layout manager are set on every bind, so a recycled row's inner list
        // always shows the current bean's remarks.
        RemarkAdapter myAdapter = new RemarkAdapter(context,data.getRemark());
        LinearLayoutManager layoutManager  = new LinearLayoutManager(context);
        RecyclerView  content_list = holder.getView(R.id.item_recycle);
        content_list.setLayoutManager(layoutManager);
        content_list.setAdapter(myAdapter);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the application context when the constructor got none, and inflates item_traffic
        // for every viewType.
        return BaseViewHolder.Companion.create((this.context != null ?
                this.context : GymooApplication.Companion.getContext()), parent, R.layout.item_traffic);
    }
}
