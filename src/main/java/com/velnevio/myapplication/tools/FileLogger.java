/*
 * Sends log messages to Android's Log and, when enabled, appends them to one text file per day.
 * log filters each message by the configured level, then writeToFile builds a line from the time,
 * level, tag and message. That line is appended to a file inside logDirectory whose name is the
 * date followed by logFileName. Every setting is a public static field shared by all callers, and
 * logDirectory must be set before the first file write.
 */
package com.velnevio.myapplication.tools;

import android.annotation.SuppressLint;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogger {

    public static String logDirectory;
    public static Boolean enabled = true;
    /**
     * This copies enabled's value when the class is loaded, so a later change to enabled does not
     * change it.
     */
    public static Boolean writeToFileEnabled = enabled;
    /**
     * 'v' lets every level reach its matching Log call; 'e', 'w' or 'd' narrow which levels do.
     */
    public static char level = 'v'; /* verbose */
    public static int maxLogFiles = 10;
    public static String logFileName = "Log.txt";

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH：mm：ss");
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static void logError(String tag, String msg) {
        FileLogger.log(tag, msg, 'e');
    }

    public static void log(String tag, String msg, char level) {

        if (FileLogger.enabled) {

            if ('e' == level && (FileLogger.level == 'e' || FileLogger.level == 'v')) {
                Log.e(tag, msg);
            } else if ('w' == level && (FileLogger.level == 'w' || FileLogger.level == 'v')) {
                Log.w(tag, msg);
            } else if ('d' == level && (FileLogger.level == 'd' || FileLogger.level == 'v')) { /* debug以及i级别日志 */
                Log.d(tag, msg);
            } else if ('i' == level && (FileLogger.level == 'd' || FileLogger.level == 'v')) {
                Log.i(tag, msg);
            } else {
                Log.v(tag, msg);
            }

            // The file receives every message regardless of the level filter above, tagged with
            // the level letter that was passed in.
            if (FileLogger.writeToFileEnabled) {
                writeToFile(String.valueOf(level), tag, msg);
            }
        }
    }

    public static void writeToFile(String logLevel, String tag, String msg) {
        Date now = new Date();

        /* 每天一个文件，便于查看 */
        String date = dateFormat.format(now);
        // The name is the formatted date directly followed by logFileName, so each day's lines go
        // to their own file.
        String todaysLogFile = date + logFileName;
        String fullLogStr = timeFormat.format(now);
        fullLogStr += "    " + logLevel + "    ";
        fullLogStr += tag + "    ";
        fullLogStr += msg;

        /* 创建日志文件 */
        FileUtils.INSTANCE.createDirectory(logDirectory);
        File logFile = new File(logDirectory, todaysLogFile);

        FileWriter fileWriter = null;
        BufferedWriter bufferWriter = null;
        try {
            // true opens the file in append mode, so the day's earlier lines are kept.
            fileWriter = new FileWriter(logFile, true);
            bufferWriter = new BufferedWriter(fileWriter);
            bufferWriter.write(fullLogStr);
            bufferWriter.newLine();
            // On success the writers are closed here and again in finally; closing an already
            // closed writer has no further effect.
            bufferWriter.close();
            fileWriter.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (bufferWriter != null) {
                try {
                    bufferWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
