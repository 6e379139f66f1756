/*
 * Checks that CrashHandler, once initialised, writes an uncaught exception into a dated log file
 * under the app's external files. It must then pass the same exception on to the handler that was
 * the default before init. The test installs a recording handler before init, so init captures
 * that handler as the one to chain to. In finally it restores both the global handler and the
 * singleton's stored one, so no other test inherits the change.
 */
package com.velnevio.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velnevio.myapplication.crash.CrashHandler;
import com.velnevio.myapplication.tools.FileLogger;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void anUncaughtExceptionIsLoggedToTodaysFileAndHandedOn() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Saved because init overwrites this field on the shared singleton, and finally puts it
        // back.
        Thread.UncaughtExceptionHandler previous = CrashHandler.getInstance().defaultHandler;
        List<Throwable> handedOn = new ArrayList<>();
        // Installed before init so init records this lambda as the handler to chain to; handedOn
        // then shows whether chaining happened.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        try {
            CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
            // nanoTime makes the message unique, so finding it cannot match text left in the same
            // day's file by an earlier run.
            RuntimeException crash = new RuntimeException("boom " + System.nanoTime());
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

            File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("healthyUser");
            assertEquals(new File(dir, "Log").getPath() + "/", FileLogger.logDirectory);
            // The file name is the local date in yyyy-MM-dd form followed by Log.txt, inside the
            // Log folder checked just above.
            File log = new File(dir, "Log/" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "Log.txt");
            String written = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            assertTrue(written.contains(crash.getMessage()));
            assertTrue(written.contains("CrashHandler"));
            // Exactly one recorded call proves the exception is handed on once, neither swallowed
            // nor repeated.
            assertEquals(1, handedOn.size());
            assertSame(crash, handedOn.get(0));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            CrashHandler.getInstance().defaultHandler = previous;
        }
    }
}
