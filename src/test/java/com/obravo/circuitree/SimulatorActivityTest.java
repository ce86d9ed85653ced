package com.obravo.circuitree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obravo.circuitree.help.Help;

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

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(SimulatorActivity a, int id) {
        return text(a.getWindow().getDecorView(), id);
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

    /** The first graph card shown: its Diagram, its cursor rows, then Zoom in, Zoom out, Reset, Cursor. */
    private static ViewGroup graph(SimulatorActivity a) {
        ViewGroup scroll = a.findViewById(R.id.lScroll);
        for (int i = 0; ; i++) {
            View card = scroll.getChildAt(i);
            if (card instanceof CardView && card.getVisibility() == View.VISIBLE
                    && ((ViewGroup) ((CardView) card).getChildAt(0)).getChildAt(0) instanceof Diagram)
                return (ViewGroup) ((CardView) card).getChildAt(0);
        }
    }

    /** Draws the schematic as the screen would and returns its labels: names and values, in order. */
    private static String labels(SimulatorActivity a) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888));
        ((ViewGroup) a.findViewById(R.id.lCanvas)).getChildAt(3).draw(canvas);   // after the three FABs
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++)
            labels.append(shadowOf(canvas).getDrawnTextEvent(i).text).append(' ');
        return labels.toString().trim();
    }

    /** Draws the first graph as the screen would and returns its time window. */
    private static float graphWindow(SimulatorActivity a) {
        Diagram diagram = (Diagram) graph(a).getChildAt(0);
        diagram.draw(new Canvas(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888)));
        return diagram.maxTime;
    }

    /** Taps the schematic drawn by labels(a), at a point given in its own units around its centre. */
    private static String tap(SimulatorActivity a, int x, int y, int centreX, int centreY) {
        float s = 0.5f;                                  // the largest scale, 1000x600 canvas
        ((ViewGroup) a.findViewById(R.id.lCanvas)).getChildAt(3).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500 + s * (x - centreX), 300 + s * (y - centreY), 0));
        return text(a, R.id.tvEditorTitle);
    }

    @Test
    public void tapsOnTheSchematicOpenTheComponentsEditor() {
        // Voltage Divider (300x361) fits the canvas, so it is drawn at the largest scale: R1 is at (209, 13), 50x150.
        SimulatorActivity divider = open(0);
        labels(divider);
        assertEquals("Resistor R1", tap(divider, 234, 60, 150, 180));
        // Wien Bridge's op amp supply turns a full turn, mirrored, so its 200x180 image keeps that shape at (426, 164).
        SimulatorActivity wien = open(14);
        labels(wien);
        assertEquals("Op Amp supply O1", tap(wien, 616, 200, 491, 299));
    }

    @Test
    public void computesEditsAndSolvesTargets() {
        SimulatorActivity divider = open(0);
        assertEquals("Voltage Divider", text(divider, R.id.tvToolbarSim));
        assertEquals("2.5V", value(divider, 0));
        ((EditText) divider.findViewById(R.id.etBatteryCap)).setText("1000");
        assertEquals("4000.0 h", text(divider, R.id.tvBatteryDuration));   // 1000 mAh at the power rows' 0.25 mA
        divider.openEditor(1, 1);                        // the canvas's tap on R2
        apply(divider, "20");                            // kΩ, the multiplier shown
        assertEquals("3.33V", value(divider, 0));
        assertEquals("V1 5.0V R1 10.0k\u03a9 R2 20.0k\u03a9", labels(divider));
        assertEquals(View.GONE, divider.findViewById(R.id.layout_editor).getVisibility());
        divider.findViewById(R.id.bSim4).performClick(); // series E12 → E6: R2 20k → 22k (E12 would give 18k)
        divider.findViewById(R.id.bSeriesDown).performClick();
        divider.findViewById(R.id.fabSeriesApply).performClick();
        assertEquals("3.44V", value(divider, 0));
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
        divider.openEditor(1, 0);
        apply(divider, "0.48");                          // R1 480 Ω, then E6 → 470 Ω on the schematic as in the rows
        divider.findViewById(R.id.bSim4).performClick();
        divider.findViewById(R.id.fabSeriesApply).performClick();
        assertTrue(labels(divider).contains("R1 470.0\u03a9"));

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
        ViewGroup graph = graph(astable), buttons = (ViewGroup) graph.getChildAt(graph.getChildCount() - 1);
        window = ((Diagram) graph.getChildAt(0)).maxTime;
        buttons.getChildAt(0).performClick();            // Zoom in
        assertTrue(graphWindow(astable) < window);
        buttons.getChildAt(3).performClick();            // Cursor, then a touch on the plot
        graph.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 300, 0));
        assertEquals("5.0V", text(graph.getChildAt(1), R.id.tvDiagramCursorYValue));
        assertEquals("t:", text(graph.getChildAt(1), R.id.tvDiagramCursorX));
        // R-V Converter's graph has its own x axis, R1 in Ω, and its cursor names it.
        SimulatorActivity converter = open(33);
        graphWindow(converter);
        ViewGroup rv = graph(converter);
        ((ViewGroup) rv.getChildAt(rv.getChildCount() - 1)).getChildAt(3).performClick();
        rv.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 300, 0));
        assertEquals("R1:", text(rv.getChildAt(1), R.id.tvDiagramCursorX));
        assertTrue(text(rv.getChildAt(1), R.id.tvDiagramCursorXValue).endsWith("\u03a9"));
        astable.findViewById(R.id.bSim5).performClick(); // Join graphs
        assertTrue(((Diagram) graph(astable).getChildAt(0)).joinedMode);

        EditText vcc = astable.findViewById(R.id.etOtherValue);
        vcc.setText("");
        assertNotNull(vcc.getError());
        vcc.setText("20");
        assertEquals("NE555 supply range is: 4.5V to 16V",
                ((TextView) astable.findViewById(R.id.tvWarnings)).getText().toString());

        // Sawtooth: OA2's supply follows OA1's (one group); R4 above R3 passes a value's and a component's limit
        SimulatorActivity sawtooth = open(18);
        sawtooth.openEditor(5, 1);
        apply(sawtooth, "10");
        assertEquals("5.0V", value(sawtooth, 2));        // |Vth| = O1·R4/R3
        sawtooth.openEditor(1, 3);
        apply(sawtooth, "30");
        assertEquals("|Vth| is limited by OA1's supply\nR3 is limited by R4\nR4 is limited by R3",
                text(sawtooth, R.id.tvWarnings));
        assertEquals(View.VISIBLE, row(sawtooth, 2).findViewById(R.id.ivWarningIcon).getVisibility());
        assertEquals(View.GONE, sawtooth.findViewById(R.id.bSim2).getVisibility());   // no AutoDesign0Values row
        assertEquals(View.GONE, open(14).findViewById(R.id.bSim1).getVisibility());    // Wien Bridge: no formula sheet

        // Inverting amplifier: the source's offset (field 9, D1) moves Vout max = (S1-D1)·R2/R1
        SimulatorActivity inverting = open(26);
        inverting.openEditor(6, 0);
        ((Spinner) inverting.findViewById(R.id.spSSource)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        inverting.findViewById(R.id.bEditDown1).performClick();   // V → mV
        apply(inverting, "500");
        assertEquals("3.0V", value(inverting, 1));

        int[] items = {R.id.optionHelp, R.id.optionPro, R.id.optionSuggest, R.id.optionAbout};
        Class<?>[] screens = {Help.class, ProVersion.class, SuggestActivity.class, About.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(inverting).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(inverting).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
