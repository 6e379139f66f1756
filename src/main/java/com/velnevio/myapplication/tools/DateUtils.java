/*
 * Formats today's and tomorrow's dates as yyyy/MM/dd and reports their weekdays, using the
 * device's default time zone and locale.
 */
package com.velnevio.myapplication.tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {

    /**
     * 获取今天的日期
     */
    public static String getToday() {
        Calendar ca = Calendar.getInstance();
        SimpleDateFormat ft = new SimpleDateFormat("yyyy/MM/dd");
        return ft.format(ca.getTime());
    }
    /**
     * 获取明天的日期
     */
    public static String getTomorrow() {
        Calendar ca = Calendar.getInstance();
        // add carries over month and year ends.
        ca.add(ca.DATE, 1);// 日期加1
        SimpleDateFormat ft = new SimpleDateFormat("yyyy/MM/dd");
        return ft.format(ca.getTime());
    }

    /**
     * 获取今天是星期几
     */
    public static int getTodayWeekday() {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 获取明天是星期几
     */
    public static int getTomorrowWeekday() {
        Calendar ca = Calendar.getInstance();
        ca.add(ca.DATE, 1);// 日期加1
        return ca.get(Calendar.DAY_OF_WEEK);
    }
}
