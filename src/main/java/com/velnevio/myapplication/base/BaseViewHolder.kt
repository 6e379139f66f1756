/*
 * Holder that caches child views by id in a SparseArray, so each findViewById runs once per
 * holder. setText returns the holder so calls can be chained, and create inflates a layout without
 * attaching it, leaving attachment to the RecyclerView.
 */
package com.velnevio.myapplication.base

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(val context: Context, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    // 子类需要的布局保存起来，不需要每次都要重新获取
    val views: SparseArray<View> = SparseArray()

    // 获取特定 ID 的 View
    fun <T : View> getView(viewId: Int): T {
        // The cast is unchecked, so asking for the wrong view type fails only where the result is
        // used.
        val view = views[viewId] as T?
        if (view == null) {
            val viewValue = itemView.findViewById<T>(viewId)
            views.put(viewId, viewValue)
            return viewValue!!
        }
        return view
    }

    // 链式调用的设置文本方法
    fun setText(viewId: Int, text: String): BaseViewHolder {
        val textView = getView<TextView>(viewId)
        textView.text = text
        return this
    }

    companion object {

        fun create(context: Context, parent: ViewGroup, layoutId: Int): BaseViewHolder {
            val itemView = LayoutInflater.from(context).inflate(layoutId, parent, false)
            return BaseViewHolder(context, itemView)
        }
    }

}
