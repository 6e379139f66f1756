// Stand-in for a phone: Robolectric runs the app, a steps file drives it and each screen is printed.
// Start: mvn -q test -Dtest=Phone -Dsteps=FILE [-Dconfig=CONFIG.json]
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velnevio.myapplication.GymooApplication;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

    /** The app's activities, the foreground one last. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Uris of the intents that no activity of the app serves. */
    public final List<String> opened = new ArrayList<>();
    public ApiServer server;
    private Toast lastToast;

    @Test
    public void run() throws Exception {
        start(System.getProperty("config"));
        print("start");
        String steps = System.getProperty("steps");
        if (steps != null) {
            for (String line : Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                step(line);
                print(line);
            }
        }
        server.stop();
    }

    /** Starts the replacement server, points the app at it and launches the launcher activity. */
    public void start(String configFile) {
        serve(configFile);
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the replacement server and points the app's two addresses at it. */
    public void serve(String configFile) {
        server = ApiServer.start(configFile);
        GymooApplication.Companion.setWebUrl(server.url());
        GymooApplication.Companion.setWebUrlV2(server.url());
    }

    /** Starts an activity of the app. */
    public void open(Intent intent) {
        push(intent);
        settle();
    }

    public void step(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "tap": tap(line.substring(4).trim()); break;
            case "type": type(words[1], words.length > 2 ? words[2] : ""); break;
            case "back": back(); break;
            case "home": home(); break;
            case "wait": waitSeconds(Double.parseDouble(words[1])); break;
            case "shot": shot(words[1]); break;
            case "swipe": swipeAcross(Float.parseFloat(words[1]), Float.parseFloat(words[2])); break;
            case "open": open(new Intent().setClassName(RuntimeEnvironment.getApplication(), words[1])); break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    public Activity foreground() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /** Clicks the view whose id name or text is x, in the top dialog or else the activity. */
    public void tap(String x) {
        clickable(find(x, true)).performClick();
        settle();
    }

    public void type(String id, String text) {
        ((EditText) find(id, false)).setText(text);
        settle();
    }

    public void back() {
        Dialog d = dialog();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        if (d != null) {
            d.dispatchKeyEvent(down);
            d.dispatchKeyEvent(up);
        } else if (foreground() != null) {
            foreground().dispatchKeyEvent(down);
            foreground().dispatchKeyEvent(up);
        }
        settle();
    }

    /** Leaves the app and opens it again: the foreground page is stopped, then started again. */
    public void home() {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        top.pause().stop();
        settle();
        top.restart().resume();
        settle();
    }

    /** Drags a finger over the foreground screen from (fromX, fromY) to (toX, toY), in pixels. */
    public void swipe(float fromX, float fromY, float toX, float toY) {
        Activity page = foreground();
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        // A real touch sends many move events over time. This sends one down, two moves (the
        // midpoint and the end) and one up, 50 ms apart, so gesture and velocity code in the app
        // sees only those points.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, toX, toY, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, toX, toY, 0));
        settle();
    }

    /** A swipe at mid height, from and to fractions of the screen's width. */
    private void swipeAcross(float from, float to) {
        DisplayMetrics screen = foreground().getResources().getDisplayMetrics();
        swipe(from * screen.widthPixels, screen.heightPixels / 2f, to * screen.widthPixels, screen.heightPixels / 2f);
    }

    /** Lets the time pass, on the main looper's clock and in real time (requests, the app's own clock reads). */
    public void waitSeconds(double seconds) throws InterruptedException {
        // A fraction of a tenth is rounded up, so 0.25 seconds runs three 100 ms rounds and
        // advances both clocks by 300 ms.
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    public void shot(String file) throws Exception {
        View root = dialog() != null ? dialog().getWindow().getDecorView() : foreground().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Runs what is due on the main thread, then follows the activities the app started or finished. */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                push(next);
                continue;
            }
            ActivityController<? extends Activity> done = null;
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get().isFinishing()) done = c;
            }
            if (done == null) return;
            close(done);
        }
    }

    /**
     * Unlike Android, which resolves an intent against every installed app and throws
     * ActivityNotFoundException when nothing matches, an intent with no component, or whose class
     * cannot be loaded, is only added to opened and printed here. Launch flags and launch modes
     * are never read, so each started activity becomes a new entry on top of the stack.
     */
    private void push(Intent intent) {
        ComponentName component = intent.getComponent();
        Class<? extends Activity> type = null;
        try {
            if (component != null) type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            type = null;
        }
        if (type == null) {
            opened.add(String.valueOf(intent.getData()));
            System.out.println("  opens " + intent.getData());
            return;
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        stack.add(Robolectric.buildActivity(type, intent).setup());
        if (below != null) below.stop();
    }

    /** As a phone closes a page: the one below comes back before the closing one is stopped. */
    private void close(ActivityController<? extends Activity> c) {
        boolean top = c == stack.get(stack.size() - 1);
        stack.remove(c);
        if (top) {
            c.pause();
            if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            c.stop();
        }
        c.destroy();
    }

    /** The view itself or the nearest ancestor that takes clicks. */
    private static View clickable(View v) {
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    private View find(String x, boolean tap) {
        List<View> roots = new ArrayList<>();
        if (dialog() != null) roots.add(dialog().getWindow().getDecorView());
        if (foreground() != null) roots.add(foreground().getWindow().getDecorView());
        for (View root : roots) {
            View byId = find(root, x, true, tap);
            if (byId != null) return byId;
            View byText = find(root, x, false, tap);
            if (byText != null) return byText;
        }
        throw new IllegalStateException((tap ? "nothing to tap: " : "no view: ") + x);
    }

    private View find(View v, String x, boolean byId, boolean tap) {
        if (!v.isShown()) return null;
        boolean match = byId ? v.getId() > 0 && x.equals(idName(v))
                : v instanceof TextView && x.equals(((TextView) v).getText().toString());
        if (match && (!tap || clickable(v) != null)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), x, byId, tap);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void print(String step) {
        System.out.println("> " + step);
        System.out.println("  activity: " + (foreground() == null ? "(none)" : foreground().getClass().getSimpleName()));
        if (foreground() != null) System.out.println("  screen: " + texts(foreground().getWindow().getDecorView()));
        if (dialog() != null) System.out.println("  dialog: " + texts(dialog().getWindow().getDecorView()));
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        lastToast = toast;
    }

    /** The visible texts of a window, in layout order. */
    public static String texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return String.join(" | ", out);
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString().replace('\n', ' '));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
