/*
 * Keeps a list of activities that the whole process shares, so callers can finish a given activity
 * or the one pushed most recently. Activities enter through pushActivity. They leave through
 * finishActivity, which also calls finish(), or through removeActivity, which only drops them from
 * the list. The list lives in the companion object, so every ActivityStack instance sees the same
 * list, not only the one from getInstance.
 */
package com.velnevio.myapplication.tools

import android.app.Activity
import java.util.Stack

class ActivityStack {
    companion object {
        private var instance: ActivityStack? = null

        @Synchronized
        fun getInstance(): ActivityStack {
            if (instance == null) {
                synchronized(ActivityStack::class.java) {
                    if (instance == null) {
                        instance = ActivityStack()
                    }
                }
            }
            return instance!!
        }

        /**
         * Created lazily by pushActivity or removeActivity. Null entries are never added.
         */
        private var activityStack: Stack<Activity?>? = null
    }

    /**
     * activity栈中弹入activity
     */
    fun pushActivity(activity: Activity?) {
        if (activityStack == null) {
            activityStack = Stack<Activity?>()
        }
        if (activity != null) {
            activityStack!!.add(activity)
        }
    }

    /**
     * 从栈中弹出activity
     */

    fun finishActivity(activity: Activity?) {
        if (activity == null) {
            return
        }
        if (activityStack != null && activityStack!!.size > 0) {
            activityStack!!.remove(activity)
        }
        // An activity that is already finishing is not finished a second time.
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * 关闭最顶层Activity
     */
    fun finishTopActivity() {
        // Precondition: at least one activity has been pushed, because the last pushed one is
        // taken from a list that must exist and be non-empty.
        val activity = activityStack!!.lastElement()
        finishActivity(activity)
    }

    /**
     * 从栈中清除Activity
     */
    fun removeActivity(activity: Activity?) {
        if (activityStack == null) {
            activityStack = Stack<Activity?>()
            return
        }
        if (activity != null) {
            activityStack!!.remove(activity)
        }
    }
}
