/*
 * Drives the Tools screens through Robolectric and checks the calculators behind them directly.
 * open() reaches a tool the way a user would: Tools tab, the row's card, and for grouped tools the
 * element in ToolsListActivity, ending in NewAutoDesignActivity. The UI tests edit rows, solve
 * targets, pick list items, search standard values and follow the link to the simulator, reading
 * results back as the shown text. The last two tests bypass the UI: they check that every inverse
 * formula in CircuitValues.MainToolValues undoes its forward formula, and that
 * AutoDesignCalculator's series sweep lists unique, correct pairs within tolerance.
 */
package com.obravo.circuitree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obravo.circuitree.Objects.ToolView;
import com.obravo.circuitree.Resources.CircuitList;
import com.obravo.circuitree.Resources.CircuitValues;
import com.obravo.circuitree.Utils.ValueUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * JUnit makes a new instance for each test, so one MainActivity is shared only by the open()
     * calls within a single test.
     */
    private MainActivity main;

    /** Tools tab → the tool's card, or the group's card and then the tool in ToolsListActivity. */
    private NewAutoDesignActivity open(String tool) {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((BottomNavigationView) main.findViewById(R.id.bnvNavigation)).setSelectedItemId(R.id.menuTools);
            // Idling the main looper runs the tab change's posted work before the tools list is
            // clicked.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Rows are tried in order until one either names the tool itself or holds it in its group.
        for (int row = 0; ; row++) {
            int element = Arrays.asList(CircuitList.toolsGroup[row]).indexOf(tool);
            if (element < 0 && !CircuitList.ToolsList[row][0].equals(tool)) continue;
            click(main.findViewById(R.id.rvTools), row, R.id.cardViewS);
            Intent intent = shadowOf(main).getNextStartedActivity();
            // A tool found inside a group opens ToolsListActivity first, and the element's
            // position in that group is its row in the list.
            if (element >= 0) {
                ToolsListActivity list = Robolectric.buildActivity(ToolsListActivity.class, intent).setup().get();
                click(list.findViewById(R.id.recView), element, R.id.lToolsListElement);
                intent = shadowOf(list).getNextStartedActivity();
            }
            return Robolectric.buildActivity(NewAutoDesignActivity.class, intent).setup().get();
        }
    }

    private static void click(RecyclerView rv, int position, int id) {
        // A RecyclerView attaches holders only during layout, so it is measured tall enough (up to
        // 10000 px) that the wanted position has a holder; otherwise
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 10000);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    private static View row(NewAutoDesignActivity a, int index) {
        return ((ViewGroup) a.findViewById(R.id.lToolValues)).getChildAt(index);
    }

    private static String value(NewAutoDesignActivity a, int index) {
        return ((TextView) row(a, index).findViewById(R.id.tvValue)).getText().toString();
    }

    /** Taps the view, types the number (its multiplier stays) and presses OK. */
    private static void edit(NewAutoDesignActivity a, View v, String text) {
        v.performClick();
        ((EditText) a.findViewById(R.id.etEditor)).setText(text);
        a.findViewById(R.id.bToolEditOk).performClick();
    }

    @Test
    public void everyToolOpensFromTheToolsTab() {
        for (String tool : CircuitList.allTools) {
            NewAutoDesignActivity a = open(tool);
            int rows = ((ViewGroup) a.findViewById(R.id.lToolValues)).getChildCount();
            assertEquals(tool, ((TextView) a.findViewById(R.id.tvToolTitle)).getText().toString());
            assertTrue(tool, ((ViewGroup) a.findViewById(R.id.lToolCanvas)).getChildAt(0) instanceof ToolView);
            // The last row holds the computed result.
            assertFalse(tool, value(a, rows - 1).startsWith("-1.0")); // Calculator's error value, with its unit
        }
    }

    @Test
    public void editingAComponentUpdatesTheResult() {
        NewAutoDesignActivity a = open("Resistor Series");
        assertEquals("20.0k\u03a9", value(a, 2));
        edit(a, row(a, 0), "4.7");
        assertEquals("4.7k\u03a9", value(a, 0));
        assertEquals("14.7k\u03a9", value(a, 2));
    }

    @Test
    public void settingTheResultSolvesTheChosenComponent() {
        // Row 3 is Vout and R1 is solved by default: 2.5 V is half of 5 V, so R1 becomes equal to
        // R2, 33k.
        NewAutoDesignActivity a = open("Voltage Divider"); // Vin 5 V, R1 10k, R2 33k
        edit(a, row(a, 3), "2.5");
        assertEquals("33.0k\u03a9", value(a, 1));
        row(a, 2).findViewById(R.id.ivPointIcon).performClick(); // solve R2 instead
        // Now R2 is solved with R1 at 33k: R2 = 33k·1/(5−1) = 8.25k.
        edit(a, row(a, 3), "1");
        assertEquals("8.25k\u03a9", value(a, 2));
        assertEquals("33.0k\u03a9", value(a, 1));
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.ivPointIcon).getVisibility()); // Vin is a given input
    }

    @Test
    public void brokenConditionOrEmptyFieldIsRefused() {
        NewAutoDesignActivity a = open("Voltage Divider");
        // 6 V is above Vin's 5 V, so the edit is refused and the inputs keep their values.
        edit(a, row(a, 3), "6"); // V1>X1: Vout above Vin
        assertEquals("5.0V", value(a, 0));
        assertEquals("10.0k\u03a9", value(a, 1));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("V1>X1"));
        edit(a, row(a, 1), "");
        assertEquals("Enter a value", ShadowToast.getTextOfLatestToast());
        // After a refused empty entry the editor stays open for another try.
        assertEquals(View.VISIBLE, a.findViewById(R.id.lToolEditor).getVisibility());
        NewAutoDesignActivity led = open("LED Resistor"); // V1>E1: Vf above Vcc
        edit(led, row(led, 1), "6");
        assertEquals("2.0V", value(led, 1));
    }

    @Test
    public void pickingFromTheListSetsTheValue() {
        NewAutoDesignActivity a = open("LED Resistor"); // Vcc 5 V, Vf 2 V (Orange), R 180
        Spinner s = a.findViewById(R.id.sToolSelection);
        assertEquals(View.VISIBLE, a.findViewById(R.id.lToolSelection).getVisibility());
        assertTrue(s.getSelectedItem().toString().endsWith(" - 2.0"));
        s.setSelection(5); // Blue - 3.0
        shadowOf(Looper.getMainLooper()).idle();
        // I = (5 − 3)/180 = 11.111 mA.
        assertEquals("3.0V", value(a, 1));
        assertEquals("11.111mA", value(a, 3));
        edit(a, row(a, 0), "3.3");
        // With Vcc now 3.3 V, the 3.4 V LED breaks the condition, so both the value and the
        // spinner position go back to Blue.
        s.setSelection(7); // Ultraviolet - 3.4, above Vcc: refused, and the list shows Blue again
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3.0V", value(a, 1));
        assertEquals(5, s.getSelectedItemPosition());
    }

    /** A shown value such as "9.1kΩ" or "122.4m%", in units. */
    private static float parse(View row, int id, String unit) {
        // The unit is removed first, leaving for example "9.1k". The digits and dots give "9.1",
        // and the rest after them, "k", is looked up in CircuitValues.MULTIP to scale the number.
        String text = ((TextView) row.findViewById(id)).getText().toString().replace(unit, "");
        String number = text.replaceAll("[^0-9.]", "");
        return ValueUtils.getValue(Float.parseFloat(number), Arrays.asList(CircuitValues.MULTIP).indexOf(text.substring(number.length())));
    }

    @Test
    public void standardValuesListCombinationsWithinTolerance() {
        NewAutoDesignActivity a = open("Resistor Parallel"); // target 5k
        edit(a, a.findViewById(R.id.tvToolTolerance), "1"); // 1 %, R1 from 10 kΩ, series E24
        edit(a, ((ViewGroup) a.findViewById(R.id.lToolRanges)).getChildAt(0).findViewById(R.id.tvADRangeLow), "10000");
        ((Spinner) a.findViewById(R.id.sToolSeries)).setSelection(2);
        // Idling delivers the spinner's posted selection before the search runs.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.bToolSearch).performClick();
        ViewGroup results = a.findViewById(R.id.lToolResults);
        Set<String> seconds = new HashSet<>();
        // Child 0 of the results is skipped; every later child is checked as a result row.
        for (int i = 1; i < results.getChildCount(); i++) {
            View row = results.getChildAt(i);
            // Column 4 is the deviation in %, which must be within the 1 % tolerance; column 1
            // must respect the 10 kΩ low limit set above.
            assertTrue(parse(row, R.id.tvADResultValue4, "%") <= 1 && parse(row, R.id.tvADResultValue1, "\u03a9") >= 10000);
            seconds.add(((TextView) row.findViewById(R.id.tvADResultValue2)).getText().toString());
        }
        assertTrue(seconds.contains("9.1k\u03a9")); // an E24 value
        assertEquals(View.GONE, open("LED Resistor").findViewById(R.id.lToolSeries).getVisibility());
        assertEquals(View.GONE, open("Inductor Design").findViewById(R.id.lToolSeries).getVisibility());
    }

    @Test
    public void goToCircuitOpensTheSimulator() {
        NewAutoDesignActivity a = open("Low-Pass Filter");
        ToolView view = (ToolView) ((ViewGroup) a.findViewById(R.id.lToolCanvas)).getChildAt(0);
        // The view is laid out and drawn first so the touch is mapped against a sized canvas;
        // (995, 5) is its top-right corner.
        view.layout(0, 0, 1000, 600);
        view.draw(new Canvas(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888)));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 995, 5, 0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SimulatorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CircuitList.allCircuits[19], next.getStringExtra("circuitName"));
    }

    /** Every inverse entry: solve its component for a new target, put it back, get the target. */
    @Test
    public void inverseFormulasRoundTrip() {
        Calculator calculator = new Calculator();
        for (String[] tool : CircuitValues.MainToolValues) {
            // Each component type t and instance n gets value 3 + t + 0.7·n in field 0 (type 1,
            // instance 2 → 5.4) and 4 in field 6, so no two values coincide.
            float[][][] comps = new float[9][10][7];
            for (int t = 0; t < 9; t++)
                for (int n = 0; n < 10; n++) {
                    comps[t][n][0] = 3 + t + n * 0.7f;
                    comps[t][n][6] = 4;
                }
            // The target is 1.2 times the forward result, so each inverse has to change a value
            // rather than return the one already set.
            float target = calculator.calculate(tool[3], comps, 0) * 1.2f;
            for (int k = 4; k < tool.length; k++) {
                String solved = null;
                // The solved component is the one id pair (letter from COMP_IDS plus digit) in the
                // forward formula that this inverse does not mention; if several match, the last
                // one wins.
                for (int i = 0; i < tool[3].length() - 1; i++) {
                    String c = tool[3].substring(i, i + 2);
                    if (new String(CircuitValues.COMP_IDS).indexOf(c.charAt(0)) >= 0 && Character.isDigit(c.charAt(1)) && !tool[k].contains(c))
                        solved = c;
                }
                // The letter's place in COMP_IDS picks the type, and the 1-based digit picks the
                // instance.
                float[] comp = comps[new String(CircuitValues.COMP_IDS).indexOf(solved.charAt(0))][solved.charAt(1) - '1'];
                float old = comp[0];
                comp[0] = calculator.calculate(tool[k], comps, target);
                // The forward formula, run on the solved value, must give the target back within a
                // relative 1e-4.
                assertEquals(tool[2] + " " + tool[k], target, calculator.calculate(tool[3], comps, 0), Math.abs(target) * 1e-4);
                // The value is restored so that each inverse starts from the same components.
                comp[0] = old;
            }
        }
    }

    @Test
    public void seriesSweepKeepsEachPairOnceAlignedAndWithinTolerance() {
        AutoDesignCalculator sweep = new AutoDesignCalculator(1); // Resistor Series, R1+R2
        sweep.setComponents(new float[9][10][7]);
        NewAutoDesignActivity.RangeSetting[] ranges = {new NewAutoDesignActivity.RangeSetting(1000, 100000), new NewAutoDesignActivity.RangeSetting(1000, 100000)};
        // Row columns are the two values, their sum and the percent deviation from 20000.
        float[][] rows = sweep.getRealValues(20000, 1, ranges, 5);
        Set<String> pairs = new HashSet<>();
        for (float[] r : rows) {
            // Set.add returns false on a repeat, so each pair may appear only once.
            assertTrue(pairs.add(r[0] + "+" + r[1]));
            assertEquals(r[0] + r[1], r[2], 0.5);
            // 200 Ω is 1 % of 20 kΩ: 18000+1200 = 19200 gives 800/200 = 4 %, and 18000+1000 =
            // 19000 gives exactly 5 %.
            assertEquals(Math.abs(r[2] - 20000) / 200, r[3], 1e-3);
            // Each row must stay within the 5 % tolerance and within the 1 kΩ to 100 kΩ ranges.
            assertTrue(r[3] <= 5 && r[0] >= 1000 && r[1] <= 100000);
        }
        // Pairs sharing a first value are all kept.
        assertTrue(pairs.containsAll(Arrays.asList("18000.0+1000.0", "18000.0+1200.0", "1000.0+18000.0", "10000.0+10000.0")));
    }
}
