/*
 * Shows short centered toasts through a lazily created shared ToastUtils. Every showToast call
 * first rebuilds the Toast with initToast, then sets the text, duration and gravity and shows it.
 * reset cancels the current toast and clears both the shared view and the singleton, so the next
 * instance access creates a new object.
 */
package com.dormetia.direct.tools

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.velnevio.myapplication.tools.ActivityStack
import com.velnevio.myapplication.tools.StringUtils

//自定义Toast
class ToastUtils {
    /**
     * 系统的Toast
     */
    private var toast: Toast? = null

    companion object{
        /**
         * 单例-懒汉式单例模式
         */
        @SuppressLint("StaticFieldLeak")
        var instance: ToastUtils? = null
            /**
             * The synchronized getter builds the object on first access, and again after reset has
             * set it to null.
             */
            @Synchronized
            get() {
                if (field == null) {
                    synchronized(ActivityStack::class.java) {
                        if (field == null) {
                            field = ToastUtils()
                        }
                    }
                }
                return field
            }

        /**
         * 自己设置的Toast视图
         */
        @SuppressLint("StaticFieldLeak")
        private var toastView: View? = null
    }

    fun reset() {
        if (toast != null) {
            toast?.cancel()
            toast = null
        }
        if (toastView != null) {
            toastView = null
        }
        instance = null
    }

    /**
     * The plain constructor gives a Toast with no view, and setText needs a view made by makeText.
     * The makeText view is therefore borrowed and kept in the shared toastView.
     */
    @SuppressLint("ShowToast")
    fun initToast(mContext: Context) {
        //初始化Toast, on the application context so that the shared view keeps no activity alive
        toast = Toast(mContext.applicationContext)

        //获取Toast视图(系统的视图)
        toastView = Toast.makeText(mContext.applicationContext, "", Toast.LENGTH_SHORT).view
        //把自己的视图设置到系统的Toast
        toast!!.view = toastView

    }

    fun show(mContext: Context, text: CharSequence?) {
        if (StringUtils.isEmpty(text)) {
            return
        }
        showToast(mContext, text!!, Toast.LENGTH_SHORT)
    }

    fun showToast(mContext: Context, text: CharSequence, duration: Int) {
        try {
            // A new Toast replaces the field on every call, and the previous one is not cancelled
            // here.
            initToast(mContext)
            toast?.setText(text)
            toast?.setDuration(duration)
            toast?.setGravity(Gravity.CENTER,0,0)
            toast!!.show()
        } catch (e: java.lang.Exception) {
            e.message?.let {

                Log.e("违章查询", it)
            }
        }

    }


}
