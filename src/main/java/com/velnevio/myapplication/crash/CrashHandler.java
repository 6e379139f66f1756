/*
 * Records any uncaught exception in the file log as a full stack trace, then passes the same
 * thread and throwable on to whichever handler was installed before it. One shared instance is
 * created lazily and installed process-wide by init.
 */
package com.velnevio.myapplication.crash;

import android.content.Context;

import com.velnevio.myapplication.tools.FileLogger;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes uncaught exceptions to the file log, then hands them on to the previous handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static CrashHandler instance;

    public Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Lazy singleton; synchronized so two threads calling at once cannot build two instances.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        // The previous handler must be read before this one replaces it, or the chain to it would
        // be lost.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        FileLogger.logError("CrashHandler", writer.toString());
        // Forwarding only happens when a previous handler existed; if none did, the crash is only
        // logged.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
