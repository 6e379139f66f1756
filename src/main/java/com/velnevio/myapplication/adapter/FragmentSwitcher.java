/*
 * Switches tabs by keeping each fragment of the list in one container and showing only the
 * selected one. The constructor adds the first fragment. switchTo pauses the current fragment and
 * adds the target if needed. showFragment then hides all the others and records currentIndex,
 * which getCurrentFragment reads. The list must hold at least one fragment, and positions must be
 * valid indices.
 */
package com.velnevio.myapplication.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class FragmentSwitcher {

    public List<Fragment> fragments;
    public int containerId;
    public FragmentActivity activity;
    /**
     * Starts at its default of 0, matching the fragment the constructor adds.
     */
    public int currentIndex;

    public FragmentSwitcher(FragmentActivity activity, List<Fragment> fragments, int containerId) {
        this.fragments = fragments;
        this.activity = activity;
        this.containerId = containerId;

        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction trx = fm.beginTransaction();
        trx.add(containerId, fragments.get(0));
        try {
            trx.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(listener != null){
            listener.onTabSelected(0);
        }
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentIndex);
    }

    public final FragmentTransaction newTransaction(int position) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction trx = fm.beginTransaction();
        return trx;
    }

    public void switchTo(int position) {
        Fragment fragment = fragments.get(position);
        FragmentTransaction trx = newTransaction(position);

        // onPause and onResume are called directly so that the leaving and entering tabs get those
        // callbacks, because hiding or showing a fragment alone does not drive them.
        getCurrentFragment().onPause(); // 暂停当前tab

        if (fragment.isAdded()) {
            fragment.onResume(); // 启动目标tab的onResume()
        } else {
            trx.add(containerId, fragment);
        }
        showFragment(position);
        trx.commitAllowingStateLoss();

        if(listener != null){
            listener.onTabSelected(position);
        }

    }
    public OnTabSelectedListener listener;
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
    public final void showFragment(int position) {
        // Each fragment gets its own committed transaction. For example, with three fragments and
        // position 1, fragments 0 and 2 are hidden and fragment 1 is shown.
        for (int i=0; i<fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            FragmentTransaction trx = newTransaction(position);
            if (position == i) {
                trx.show(fragment);
            } else {
                trx.hide(fragment);
            }
            trx.commitAllowingStateLoss();
        }
        currentIndex = position;
    }
}
