/*
 * Drives the auto-design round trip under Robolectric, once for each of two circuits.
 * SimulatorActivity is opened by circuit name, and its bSim2 click yields the intent for
 * AutoDesignActivity. The test then checks a refused range edit, calculates and accepts the first
 * result row, and hands the result intent back to the simulator. To check that the simulator kept
 * the accepted values, bSim2 is clicked again and its "components" extra is decoded. parse turns a
 * shown value such as a percent error back into a number for the 5% bound.
 */
package com.obravo.circuitree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obravo.circuitree.Resources.CircuitValues;
import com.obravo.circuitree.Utils.AppUtils;
import com.obravo.circuitree.Utils.ValueUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AutoDesignTest {

    /**
     * The unit suffix is removed first. The number is every digit, dot or minus sign left, so it
     * must come before any multiplier prefix. The text after the number is the prefix, and its
     * index in CircuitValues.MULTIP scales the number through ValueUtils.getValue.
     */
    private static float parse(String text, String unit) {
        String t = text.substring(0, text.length() - unit.length());
        String number = t.replaceAll("[^0-9.\\-]", "");
        return ValueUtils.getValue(Float.parseFloat(number), Arrays.asList(CircuitValues.MULTIP).indexOf(t.substring(number.length())));
    }

    /** From the simulator: Auto design, Calculate, a row, Yes; the values come back to the simulator. */
    @Test
    public void calculateListsRowsWithinErrorAndYesPutsThemIntoTheSimulator() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        for (String circuit : new String[]{"Voltage Divider", "Astable - OA"}) {
            Intent open = new Intent().putExtra("circuitName", circuit);
            SimulatorActivity sim = Robolectric.buildActivity(SimulatorActivity.class, open).setup().get();
            sim.findViewById(R.id.bSim2).performClick();
            Intent toAutoDesign = shadowOf(sim).getNextStartedActivityForResult().intent;
            AutoDesignActivity ad = Robolectric.buildActivity(AutoDesignActivity.class, toAutoDesign).setup().get();

            // A low above its high is refused (100 Ω → 2 MΩ, above 1 MΩ).
            ViewGroup range = (ViewGroup) ((ViewGroup) ad.findViewById(R.id.lADRangeContainer)).getChildAt(0);
            // The low bound of the first range row is found by its shown text, not by an id.
            TextView low = null;
            for (View v : range.getTouchables())
                if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("100.0"))
                    low = (TextView) v;
            low.performClick();
            ((EditText) ad.findViewById(R.id.etEditor)).setText("2");
            ad.findViewById(R.id.bEditUp1).performClick();
            ad.findViewById(R.id.bEditUp1).performClick();
            ad.findViewById(R.id.fabEdit).performClick();
            assertEquals("Incorrect range", ShadowToast.getTextOfLatestToast());
            // After the refusal the bound keeps its old text.
            assertEquals("100.0\u03a9", low.getText().toString());

            ad.findViewById(R.id.fabADCalculate).performClick();
            // Idling the main looper delivers the results that the task posts back to the UI
            // thread.
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup rows = ad.findViewById(R.id.lADResultContainer);
            // The loop below starts at child 2, so more than two children means at least one
            // result row was listed.
            assertTrue(circuit, rows.getChildCount() > 2);
            for (int i = 2; i < rows.getChildCount(); i++)
                assertTrue(parse(((TextView) rows.getChildAt(i).findViewById(R.id.tvADResultValue4)).getText().toString(), "%") <= 5);

            rows.getChildAt(2).findViewById(R.id.lADResultBack).performClick();
            ad.findViewById(R.id.tvADPromptYes).performClick();
            // Only confirming with Yes sets RESULT_OK and the result intent read next.
            assertEquals(Activity.RESULT_OK, shadowOf(ad).getResultCode());
            Intent back = shadowOf(ad).getResultIntent();
            float[] values = back.getFloatArrayExtra("result");
            String[] names = back.getStringArrayExtra("comp_list");
            assertEquals(2, values.length);

            shadowOf(sim).receiveResult(toAutoDesign, Activity.RESULT_OK, back);
            sim.findViewById(R.id.bSim2).performClick(); // Auto design carries the simulator's values
            // stringToComponents yields the simulator's components indexed by type, then number,
            // then field.
            float[][][] comps = AppUtils.stringToComponents(shadowOf(sim).getNextStartedActivity().getStringExtra("components"));
            for (int i = 0; i < names.length; i++) {
                // A name such as "R1" selects its type by its first character's place in COMP_IDS
                // and its slot by the digit minus one.
                float[] c = comps[AppUtils.getItemIndex(CircuitValues.COMP_IDS, names[i].charAt(0))][names[i].charAt(1) - '1'];
                // getValue combines the mantissa in field 0 with the multiplier index in field 6.
                // The tolerance is one part in a thousand of the expected value.
                assertEquals(names[i], values[i], ValueUtils.getValue(c[0], c[6]), values[i] * 1e-3);
            }
        }
    }
}
