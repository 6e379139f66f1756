/*
 * ViewPager subclass that adds no behaviour of its own; it only passes both constructors on to the
 * parent class.
 */
package com.velnevio.myapplication.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager used as the main page container.
 */
public class MyViewpager extends ViewPager {

    public MyViewpager(@NonNull Context context) {
        super(context);
    }

    /**
     * The constructor with attributes is the one used when the pager is inflated from XML.
     */
    public MyViewpager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
