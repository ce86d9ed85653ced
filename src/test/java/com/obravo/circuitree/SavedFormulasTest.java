/*
 * Exercises the formula sheet and the saved-configuration screens as the analog simulator reaches
 * them. Simulators are built from an intent carrying a circuit name from CircuitList, edited
 * through the value editor, and their Formulas and Save buttons followed to the activity they
 * start. Saving needs either pro or a stored reward period, which rewarded() writes into
 * preferences first; each save appends to a name list in preferences and stores the configuration
 * string under its name. The last method round-trips the configuration string format through
 * AppUtils.
 */
package com.obravo.circuitree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obravo.circuitree.Resources.CircuitList;
import com.obravo.circuitree.Resources.Formulas;
import com.obravo.circuitree.Utils.AppUtils;
import com.obravo.circuitree.Utils.PrefsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The formula sheet and the saved configurations, reached from the simulator. */
@RunWith(RobolectricTestRunner.class)
public class SavedFormulasTest {
    /**
     * Indexes into CircuitList.allCircuits; 0 is Voltage Divider and 9 is Astable - NE555, as the
     * saved list shows.
     */
    private static final int DIVIDER = 0, NE555 = 9;

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private static <T extends Activity> T build(Class<T> c, Intent i) { return Robolectric.buildActivity(c, i).setup().get(); }

    /** Starts the activity that a tapped view of `from` started last, after checking its class. */
    private static <T extends Activity> T tap(Activity from, View view, Class<T> c) {
        view.performClick();
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return build(c, i);
    }

    /** The simulator as the circuit lists open it. */
    private static SimulatorActivity simulator(int circuit) {
        // The name, not an index, goes in circuitName, as the circuit lists pass it.
        return build(SimulatorActivity.class, new Intent(RuntimeEnvironment.getApplication(), SimulatorActivity.class)
                .putExtra("circuitName", CircuitList.allCircuits[circuit]));
    }

    private static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    /**
     * Text of the first value row under lSimValues, which the reopen checks compare.
     */
    private static String firstValue(SimulatorActivity s) { return text(((ViewGroup) s.findViewById(R.id.lSimValues)).getChildAt(0), R.id.tvValue); }

    private static String message() { return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message); }

    /**
     * The stored list of saved names, "" when nothing has been saved.
     */
    private static String savedList() { return PrefsUtils.load(RuntimeEnvironment.getApplication(),
            RuntimeEnvironment.getApplication().getString(R.string.saved_name_list_tag), ""); }

    /** Checks each card of the sheet against the circuit's table, for a user without pro. */
    private static void checkSheet(FormulasActivity f, int circuit) {
        int[][] table = null;
        // Takes the first table whose row 0 names this circuit at [0][1]; row 0 also holds the
        // description string at [0][0], and each later row s holds a visibility flag, a title
        // string, then string or drawable items.
        for (int[][] t : Formulas.CIRCUIT_FORMULAS) if (table == null && t[0][1] == circuit) table = t;
        assertEquals(CircuitList.allCircuits[circuit], text(f.getWindow().getDecorView(), R.id.tvTitleFormulas));
        assertEquals(f.getString(table[0][0]), text(f.getWindow().getDecorView(), R.id.tvCircuitDescription));
        ViewGroup cards = f.findViewById(R.id.lFormulas);
        // The sheet has one child per table row, so section s is child s.
        assertEquals(table.length, cards.getChildCount());
        for (int s = 1; s < table.length; s++) {
            ViewGroup card = (ViewGroup) ((ViewGroup) cards.getChildAt(s)).getChildAt(0);
            assertEquals(f.getString(table[s][1]), ((TextView) card.getChildAt(0)).getText().toString());
            // A locked section keeps only its title and a get-pro block, so a user without pro
            // sees none of its formulas.
            if (table[s][0] == Formulas.NONE_VISIBLE) {
                assertEquals(2, card.getChildCount());
                assertNotNull(card.getChildAt(1).findViewById(R.id.tvButtonGetPro));
                continue;
            }
            // Otherwise the card holds the title plus one view per item: a row of length 5 gives 4
            // children, items at indexes 2 to 4 mapped to children 1 to 3.
            assertEquals(table[s].length - 1, card.getChildCount());
            for (int i = 2; i < table[s].length; i++) {
                View v = card.getChildAt(i - 1);
                // The resource type tells text from images: string ids must appear as that text,
                // any other id must show a drawable.
                if (f.getResources().getResourceTypeName(table[s][i]).equals("string"))
                    assertEquals(f.getString(table[s][i]), ((TextView) v).getText().toString());
                else
                    assertNotNull(((ImageView) v).getDrawable());
            }
        }
        // Ads stay visible for a user without pro.
        assertEquals(View.VISIBLE, f.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void formulaSheetShowsCardsAndHidesLockedBodies() {
        SimulatorActivity s = simulator(NE555);
        // The NE555 sheet is reached through the simulator's first button; the loop then builds
        // the sheet directly by circuit_index for each analog circuit that hasFormulas accepts.
        checkSheet(tap(s, s.findViewById(R.id.bSim1), FormulasActivity.class), NE555);
        // Every circuit the simulator offers Formulas for, with the intent it builds
        for (int c = 0; c < CircuitList.ANALOG_CIRCUITS_NUMBER; c++)
            if (AppUtils.hasFormulas(c))
                checkSheet(build(FormulasActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        FormulasActivity.class).putExtra("circuit_index", c)), c);
    }

    /** The simulator with R1 edited, and the NE555's supply. */
    private static SimulatorActivity edited(int circuit) {
        SimulatorActivity s = simulator(circuit);
        s.openEditor(1, 0);                              // the canvas's tap on R1
        ((EditText) s.findViewById(R.id.etEditor)).setText("22");
        s.findViewById(R.id.fabEdit).performClick();
        if (circuit == NE555) ((EditText) s.findViewById(R.id.etOtherValue)).setText("12");
        return s;
    }

    /** The free period that a rewarded video gives, stored as ProVersion.onRewarded stores it: today, 5 days. */
    private static void rewarded() {
        Context c = RuntimeEnvironment.getApplication();
        // With today's date as dd/MM/yyyy and 5 days, the save tests get past the pro check that
        // saveAsksForProInTheFreeBuild meets without these keys.
        PrefsUtils.save(c, c.getString(R.string.reward_start_date), new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        PrefsUtils.save(c, c.getString(R.string.reward_amount), 5);
    }

    @Test
    public void saveAsksForProInTheFreeBuild() {
        SimulatorActivity s = simulator(DIVIDER);
        s.findViewById(R.id.bSim3).performClick();
        // No activity starts; the warning dialog comes instead, and only its positive button leads
        // to ProVersion.
        assertNull(shadowOf(s).getNextStartedActivity());
        assertEquals(s.getString(R.string.pro_version_feature_warning), message());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(ProVersion.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the simulator's Save and stores the configuration under name. */
    private static SavedActivity save(SimulatorActivity s, String name) {
        SavedActivity saved = tap(s, s.findViewById(R.id.bSim3), SavedActivity.class);
        idle();
        ((EditText) saved.findViewById(R.id.etSavedEditor)).setText(name);
        saved.findViewById(R.id.tvSavedSave).performClick();
        idle();
        // The configuration string the simulator passed as config_string is stored under the
        // trimmed name, so "  555 " is saved as "555".
        assertEquals(saved.getIntent().getStringExtra("config_string"), PrefsUtils.load(saved, name.trim(), ""));
        return saved;
    }

    @Test
    public void saveStoresAGoodNameAndRefusesBadOnes() {
        rewarded();
        save(edited(DIVIDER), "div");
        SavedActivity saved = save(edited(NE555), "  555 ");
        // Each entry is the name, '.', the circuit index and '<': div for circuit 0, then 555 for
        // circuit 9. Names containing '.' or '<' are refused below.
        assertEquals("div.0<555.9<", savedList());
        assertEquals(2, ((RecyclerView) saved.findViewById(R.id.recViewSaved)).getAdapter().getItemCount());
        String[][] refused = {{"", "Please, enter a name"}, {"a.b", "Characters '.' and '<' are not allowed in the name"},
                {"a<b", "Characters '.' and '<' are not allowed in the name"}, {"div", "This name was already used"}};
        // Each refusal shows its message and is dismissed; the list string is unchanged after all
        // four.
        for (String[] r : refused) {
            ((EditText) saved.findViewById(R.id.etSavedEditor)).setText(r[0]);
            saved.findViewById(R.id.tvSavedSave).performClick();
            idle();
            assertEquals(r[1], message());
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertEquals("div.0<555.9<", savedList());
    }

    /** The row at pos of the list, laid out in view. */
    private static View row(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        rv.scrollToPosition(pos);
        // A fixed 1000 by 1800 size gives the list room to bind the row at pos whatever size the
        // activity has.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 1800);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static View entry(Activity a, int pos) { return row(a, R.id.recViewSaved, pos); }

    @Test
    public void browseReopensWithEditedValuesAndDeletesAfterAsking() {
        rewarded();
        save(edited(DIVIDER), "div");
        save(edited(NE555), "555");
        // The intent the Saved card builds past the pro check
        ActivityController<SavedActivity> browse = Robolectric.buildActivity(SavedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SavedActivity.class)).setup();
        SavedActivity list = browse.get();
        for (int i = 0; i < 2; i++)
            assertEquals(new String[]{"div Voltage Divider", "555 Astable - NE555"}[i],
                    text(entry(list, i), R.id.tvNameSaved) + " " + text(entry(list, i), R.id.tvTitleElSaved));
        // Tapping an entry reopens the simulator with the saved values, so the first value differs
        // from the unedited circuit's.
        SimulatorActivity divider = tap(list, entry(list, 0).findViewById(R.id.lElement), SimulatorActivity.class);
        assertEquals("1.56V", firstValue(divider));       // 2.5 V before R1 was edited
        SimulatorActivity astable = tap(list, entry(list, 1).findViewById(R.id.lElement), SimulatorActivity.class);
        assertEquals("50.45Hz", firstValue(astable));     // 145.76 Hz before
        assertEquals("12.0", ((EditText) astable.findViewById(R.id.etOtherValue)).getText().toString());
        // Saved again from a reopened configuration, then back to the list
        browse.pause().stop();
        save(divider, "div2").finish();
        browse.restart().start().resume();
        assertEquals("div2", text(entry(list, 2), R.id.tvNameSaved));

        // The negative button leaves the list string unchanged; the positive one removes the entry
        // and the configuration stored under "div", so loading that key gives the default "".
        entry(list, 0).findViewById(R.id.ivSavedDelete).performClick();
        assertEquals("Are you sure you want to delete this configuration?", message());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("div.0<555.9<div2.0<", savedList());
        entry(list, 0).findViewById(R.id.ivSavedDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("555.9<div2.0<", savedList());
        assertEquals("", PrefsUtils.load(list, "div", ""));
        assertEquals("555", text(entry(list, 0), R.id.tvNameSaved));
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recViewSaved)).getAdapter().getItemCount());
    }

    @Test
    public void configurationStringRoundTrip() {
        // Ten groups of ten components of ten floats. In the string each group ends with ';', each
        // float ends with '_' and each component with ','; an empty group is a bare ';'. Group 1
        // shows two components, group 6 one, and the other values follow the tenth ';'.
        float[][][] components = new float[10][10][10];
        components[1][0] = new float[]{22, 209, 13, 0, -60, 170, 4.7e-9f, 1, 0, 0};
        components[1][1] = new float[]{3.3f, 30, 363, 0, 0, 0, 5, 1, 0, 0};
        components[1][3] = new float[]{7, 1, 1, 1, 1, 1, 1, 1, 1, 1};   // after an empty slot: dropped
        components[6][0][0] = 1;
        // Floats print as Float.toString prints them, so 4.7e-9 becomes 4.7E-9 and 22 becomes
        // 22.0.
        String s = AppUtils.componentsToString(components) + AppUtils.otherValuesToString(new float[]{12, -0.5f});
        assertEquals(";22.0_209.0_13.0_0.0_-60.0_170.0_4.7E-9_1.0_0.0_0.0_,3.3_30.0_363.0_0.0_0.0_0.0_5.0_1.0_0.0_0.0_,;;;;;"
                + "1.0_0.0_0.0_0.0_0.0_0.0_0.0_0.0_0.0_0.0_,;;;;12.0_-0.5_", s);
        // The dropped slot reads back as zeros, so it is cleared before comparing the round trip.
        components[1][3] = new float[10];
        assertArrayEquals(components, AppUtils.stringToComponents(s));
        // Other values are parsed from the text after the last ';', here "12.0_-0.5_".
        assertArrayEquals(new float[]{12, -0.5f}, AppUtils.stringToOtherValues(s.substring(s.lastIndexOf(';') + 1)), 0);
        // A circuit without other values ends its string with ';'
        assertEquals(0, AppUtils.stringToOtherValues("").length);
    }
}
