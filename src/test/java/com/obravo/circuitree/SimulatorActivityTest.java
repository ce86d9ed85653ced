package com.obravo.circuitree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SimulatorActivityTest {

    /** MainActivity's link opens the circuit; the simulator is started with the intent it sent. */
    private static SimulatorActivity open(int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("circuitree://circuit/" + index))).setup().get();
        Intent intent;
        do intent = shadowOf(main).getNextStartedActivity();
        while (!intent.getComponent().getClassName().equals(SimulatorActivity.class.getName()));
        return Robolectric.buildActivity(SimulatorActivity.class, intent).setup().get();
    }

    private static View row(SimulatorActivity a, int index) {
        return ((ViewGroup) a.findViewById(R.id.lSimValues)).getChildAt(index);
    }

    private static String value(SimulatorActivity a, int index) {
        return ((TextView) row(a, index).findViewById(R.id.tvValue)).getText().toString();
    }

    /** Types the entry into the open editor and applies it. */
    private static void apply(SimulatorActivity a, String entry) {
        ((EditText) a.findViewById(R.id.etEditor)).setText(entry);
        a.findViewById(R.id.fabEdit).performClick();
    }

    /** Taps a computed value, picks the component to solve, and sets the value as a target. */
    private static void target(SimulatorActivity a, int index, int component, String entry) {
        row(a, index).performClick();
        ((Spinner) a.findViewById(R.id.spEditor1)).setSelection(component);
        apply(a, entry);
    }

    /** Draws the first graph as the screen would and returns its time window. */
    private static float graphWindow(SimulatorActivity a) {
        ViewGroup scroll = a.findViewById(R.id.lScroll);
        for (int i = 0; ; i++) {
            View card = scroll.getChildAt(i);
            if (card instanceof CardView) {
                View view = ((ViewGroup) ((CardView) card).getChildAt(0)).getChildAt(0);
                if (view instanceof Diagram) {
                    view.draw(new Canvas(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888)));
                    return ((Diagram) view).maxTime;
                }
            }
        }
    }

    @Test
    public void computesEditsAndSolvesTargets() {
        SimulatorActivity divider = open(0);
        assertEquals("2.5V", value(divider, 0));
        divider.openEditor(1, 1);                        // the canvas's tap on R2
        apply(divider, "20");                            // kΩ, the multiplier shown
        assertEquals("3.33V", value(divider, 0));
        target(divider, 0, 2, "3");                      // Vout = 3 V, solving R2 (V1, R1, R2)
        assertEquals("3.0V", value(divider, 0));
        assertEquals("200.0μA", value(divider, 1));

        divider.openEditor(1, 0);
        apply(divider, "");
        assertEquals("Please, enter a value", ShadowToast.getTextOfLatestToast());
        apply(divider, "-4");
        assertEquals("This value is not valid here", ShadowToast.getTextOfLatestToast());
        target(divider, 0, 1, "6");                      // above V1, R1 would be negative
        assertEquals("No valid value of R1 gives this result", ShadowToast.getTextOfLatestToast());
        assertEquals("3.0V", value(divider, 0));

        // Astable - NE555: Frequency, Period, T1, T2, Duty-Cycle, then its two value blocks
        SimulatorActivity astable = open(9);
        assertEquals("145.76Hz", value(astable, 0));
        assertEquals("66.67%", value(astable, 4));
        float window = graphWindow(astable);
        ((CheckBox) row(astable, 5).findViewById(R.id.cbValueBlock)).setChecked(true);
        target(astable, 0, 0, "200");                    // 200 Hz from R1 and R2, duty-cycle kept
        assertEquals("200.0Hz", value(astable, 0));
        assertEquals("66.67%", value(astable, 4));
        assertNotEquals(window, graphWindow(astable), 0);

        EditText vcc = astable.findViewById(R.id.etOtherValue);
        vcc.setText("");
        assertNotNull(vcc.getError());
        vcc.setText("20");
        assertEquals("NE555 supply range is: 4.5V to 16V",
                ((TextView) astable.findViewById(R.id.tvWarnings)).getText().toString());
    }
}
