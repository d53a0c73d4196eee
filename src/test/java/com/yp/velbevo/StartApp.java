/*
 * A runnable entry point that only prints and saves a picture, without asserting anything. Two
 * system properties tune it: velbevo.port picks the server port (18080 if unset), and
 * velbevo.settleMillis sets the wall-clock settling time (3000 ms if unset). After settling, every
 * window root is drawn in add order, so dialogs and popups land on top of the activity, and the
 * texts of each root are gathered in the same pass.
 */
package com.yp.velbevo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): starts the stand-in server, launches the manifest's launcher activity
 * with the real Application, runs the main looper until the screen settles, then writes a PNG of the
 * screen to target/start.png and prints the visible texts. Run only by the start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The printed address uses the port that start returns.
        int port = StubServer.start(Integer.getInteger("velbevo.port", 18080));
        System.out.println("Stand-in server on http://127.0.0.1:" + port);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher is resolved from the manifest's launch intent rather than named here;
        // asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Each pass advances the looper clock 50 ms and sleeps 50 ms of real time, so background
        // work such as network replies can land and post back before the deadline.
        long until = System.currentTimeMillis() + Long.getLong("velbevo.settleMillis", 3000L);
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        List<View> roots = rootViews(activity);
        View decor = roots.get(0);
        // The bitmap takes the decor view's size; anything a window draws beyond it is cut off.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        List<String> texts = new ArrayList<>();
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            // Translating to each root's screen position puts popups where they sit relative to
            // the activity.
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
            collectTexts(root, texts);
        }
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getName() + " -> " + png.getAbsolutePath());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        StubServer.stop();
    }

    /** The window roots in the order they were added: the activity's decor view, then dialogs and popups. */
    @SuppressWarnings("unchecked")
    private static List<View> rootViews(Activity activity) throws Exception {
        // WindowManagerGlobal.mViews holds every root view added in this process. Nothing is
        // filtered by visibility here, and the list is copied so the edits below do not touch the
        // framework's list.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>((List<View>) views.get(instance));
        // Removing the decor view and reinserting it at index 0 guarantees it is drawn first and
        // ends up below its dialogs. remove does nothing if the decor view is absent.
        roots.remove(activity.getWindow().getDecorView());
        roots.add(0, activity.getWindow().getDecorView());
        return roots;
    }

    /**
     * Depth first: a view that is not VISIBLE cuts off its whole subtree. Texts are trimmed, blank
     * ones are skipped, and repeats are kept in tree order.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
