/*
 * Boots the app under Robolectric on a fixed 360×640dp xhdpi screen, grants the storage
 * permissions, runs SplashActivity and follows whichever activity it starts after three seconds of
 * simulated main-looper time. It then prints that activity's class, every visible non-empty text
 * in its view tree and in a dialog still showing, and renders the decor view into a PNG under the
 * build directory.
 */
package com.jt.microbusiness;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jt.microbusiness.entrance.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start: the app from its manifest, the launcher, the start-up delays, then the
 * screen that shows (name, visible texts, target/start-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the user grants the storage permission the launcher asks for
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs every main-looper task due within three simulated seconds, so delayed start-up work
        // has fired before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Takes the first intent the splash started; if it started none this is null and the next
        // line throws a NullPointerException.
        Intent next = shadowOf(app).getNextStartedActivity();
        // Builds the target from the intent's class name, so the test follows whichever screen the
        // launcher chose and keeps its extras.
        Activity home = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // One more simulated second lets the new screen's own posted work run before its views are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        System.out.println("Activity shown: " + home.getClass().getName() + " (" + app.getClass().getName() + ")");
        View decor = home.getWindow().getDecorView();
        printTexts(decor);
        // Only the most recent dialog is looked at, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top: " + dialog.getClass().getName());
            printTexts(dialog.getWindow().getDecorView());
        }
        // Uses the decor's laid-out size, which the qualifiers fix; NATIVE graphics mode makes
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Falls back to target, relative to the working directory, when the buildDir system
        // property is unset; mkdirs creates the folder if missing.
        File png = new File(System.getProperty("buildDir", "target"), "start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden or gone view ends the walk, so no text anywhere in its subtree is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Recurses into each child in order, giving a depth-first listing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
