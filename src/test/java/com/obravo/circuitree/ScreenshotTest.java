package com.obravo.circuitree;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.obravo.circuitree.Resources.CircuitList;
import com.obravo.circuitree.Utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts MainActivity as the launcher does, or through its own link
 * when -Dcircuit names a circuit, and saves the screen shown to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ScreenshotTest {
    @Test
    public void start() throws Exception {
        // The empty default means no -Dcircuit was given, so the launcher's MAIN intent is kept.
        String circuit = System.getProperty("circuit", "");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The link carries the circuit's position in CircuitList.allCircuits, not its name.
        if (!circuit.isEmpty())
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("circuitree://circuit/" + AppUtils.getItemIndex(CircuitList.allCircuits, circuit)));
        Activity shown = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        // This is read only when a link was sent: MainActivity then starts another activity, and
        // that activity, built from this intent, is the one saved.
        Intent next = shadowOf(shown).getNextStartedActivity();
        if (!circuit.isEmpty())
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().visible().get();
        View v = shown.getWindow().getDecorView();
        // At mdpi one dp is one pixel, so 480x800 px matches the configured 480x800 dp screen.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
        // This must come after layout, since firstDraw skips views whose width is still zero.
        firstDraw(v);
        Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File out = new File("target/screen.png");
        try (FileOutputStream o = new FileOutputStream(out)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        assertTrue(out.length() > 0);
    }

    /** The app's canvases size themselves on their first draw, as on a device, from a canvas of their own size. */
    private static void firstDraw(View v) {
        // Only app classes are pre-drawn, and only once they have a width; each gets a bitmap of
        // exactly its laid-out size.
        if (v.getClass().getName().startsWith("com.obravo") && v.getWidth() > 0)
            v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
        // The loop condition is false for a view that is not a ViewGroup, which ends the recursion
        // at leaves.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            firstDraw(((ViewGroup) v).getChildAt(i));
    }
}
