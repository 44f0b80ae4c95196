package com.norviro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norviro.app.ui.addsLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start (not a test of its own: run with -Dtest=StartRun -Dnorviro.data=DATA_DIR): starts the
 * backend stand-in on loopback with the data folder, opens the launcher as a first run (it fetches the template)
 * and follows it to the screen it lands on, agreeing to the user agreement and leaving the guide as a user does, then starts again as the next run. Each screen is
 * written to target/run/NAME.png and NAME.txt (its visible texts).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {

    @Test
    public void start() throws Exception {
        // Without -Dnorviro.data the backend reads the data folder bundled with the stubs.
        String data = System.getProperty("norviro.data", "stubs/server/data");
        // The backend stays up for both runs and closes only after the second screen is written.
        try (BackendStandIn backend = new BackendStandIn(data)) {
            Activity firstRun = launch();
            show("first-run", firstRun);
            // The screen reached may have no guide, so the skip is tapped only when it exists.
            View skip = firstRun.findViewById(R.id.tv_skip);
            if (skip != null) {
                skip.performClick();
                settle();
            }
            // Same steps again. An agreement accepted on the first run is expected not to ask
            // again.
            show("next-run", launch());
        }
    }

    /** Opens the launcher, agrees to the user agreement when it asks, and opens the screen it starts. */
    private static Activity launch() throws Exception {
        // The launcher is not kept. Only the screen it starts is opened and returned.
        Robolectric.buildActivity(addsLauncherActivity.class).setup();
        settle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog can be one already answered on an earlier run, so it counts only while
        // showing.
        if (ask != null && ask.isShowing()) {
            System.out.println("== agreement: " + shadowOf(ask).getTitle() + " -> 同意");
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
        }
        // By now the launcher must have started a screen, or this intent is null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        settle();
        return activity;
    }

    /** Lets the backend's replies reach the main thread. */
    private static void settle() throws InterruptedException {
        // 30 rounds of 100 ms looper time and 50 ms real sleep: 3 s on the main thread, about 1.5
        // s real, for background replies to arrive.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        BackendStandIn.awaitReplies();
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // 720x1280 px is the configured 360x640 dp at xhdpi's 2x density.
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/run");
        dir.mkdirs();
        try (OutputStream os = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        Files.write(new File(dir, name + ".txt").toPath(), texts, StandardCharsets.UTF_8);
        System.out.println("== " + name + ": " + activity.getClass().getName() + " -> target/run/" + name + ".png");
        for (String text : texts) System.out.println("   " + text);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view or a view with a hidden ancestor is skipped with its whole subtree.
        if (!view.isShown()) return;
        // Empty texts are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
