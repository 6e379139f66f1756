/*
 * Generic RecyclerView adapter. onBindViewHolder stores the position in the item view's tag, wires
 * click and long-click listeners to the item view, and hands the bound item to the subclass's
 * convert. The handlers read the position back from that tag. Clicks pass through a one-second
 * debounce shared by all items, while long clicks are not debounced.
 */
package com.velnevio.myapplication.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Description: Recycler基本适配器（简单封装，防快速点击，添加点击事件方法）
 */
abstract class BaseRecyclerAdapter<T>(val data: List<T>?) :
    RecyclerView.Adapter<BaseViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null
    var onItemLongClickListener: OnItemLongClickListener? = null

    // 上次点击时间
    var lastClickTime: Long = 0
    // 防快速点击间隔时间
    val debounceInterval = 1000

    // 点击事件监听器接口
    interface OnItemClickListener {
        fun onItemClick(holder: BaseViewHolder, view: View, position: Int)
    }

    // 长按点击事件接口
    interface OnItemLongClickListener {
        fun onItemLongClick(holder: BaseViewHolder, view: View, position: Int)
    }

    // 抽象方法，子类必须实现
    abstract fun convert(holder: BaseViewHolder, bean: T, position: Int)

    // 点击事件处理
    private fun handleClick(holder: BaseViewHolder, view: View) {
        if (onItemClickListener != null) {
            if (isFastClick()) return // 快速点击，不处理
            onItemClickListener!!.onItemClick(holder, view, view.tag as Int)
        }
    }

    // 长按事件处理
    private fun handleLongClick(holder: BaseViewHolder, view: View): Boolean {
        if (onItemLongClickListener != null) {
            onItemLongClickListener!!.onItemLongClick(holder, view, view.tag as Int)
        }
        // Returning true consumes the long press whether or not a listener is set, so no click
        // fires after it.
        return true
    }

    // 快速点击检测
    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Example: a click accepted at 5000 ms, then another at 5600 ms: 600 < 1000, so it is
        // dropped and lastClickTime stays 5000; a click at 6000 ms is accepted.
        return if (currentTime - lastClickTime < debounceInterval) {
            true
        } else {
            lastClickTime = currentTime
            false
        }
    }

    // 绑定ViewHolder
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.itemView.tag = position // 设置当前项的位置标签
        // getItemCount reports 0 when data is null, so binding only happens with a non-null list.
        val bean = data!![position] // 获取当前项的数据
        holder.itemView.setOnClickListener { view: View -> this.handleClick(holder, view) }
        holder.itemView.setOnLongClickListener { view: View -> this.handleLongClick(holder, view) }
        convert(holder, bean, position) // 调用子类的绑定方法
    }

    // 返回数据项的总数
    override fun getItemCount(): Int {
        return if (data != null) data.size else 0
    }

}
