/*
 * Inflates each layout that has a generated view Binding by reflection, then checks a few parent
 * and LayoutParams types, then inflates the layouts that are read with findViewById and matches
 * each looked-up id against its expected widget class. All three steps share one LayoutInflater
 * taken from a set-up About activity. A single method holds them, so the first layout that fails
 * to inflate or bind stops the checks after it.
 */
package com.obravo.circuitree;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obravo.circuitree.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every layout in an activity's themed inflater: through its Binding where it has one,
 * so a missing view or a wrong type fails, and checks the views that the code without a Binding
 * finds, and the parents whose LayoutParams the code casts or sets.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        // The inflater comes from a fully set-up activity rather than the application, so it
        // carries the activity's theme; the AppCompat Toolbar, CardView and Material
        // FloatingActionButton in these layouts are inflated under it.
        LayoutInflater inflater = Robolectric.buildActivity(About.class).setup().get().getLayoutInflater();
        // Each entry is a class generated by view binding; a layout with a Binding that is not
        // listed here is not inflated by this loop.
        Class<?>[] bindings = {ActivityDigitalSimulatorBinding.class, ActivityFormulasBinding.class,
                ActivityListBinding.class, ActivityMainBinding.class, ActivityRateUsBinding.class,
                ActivitySavedBinding.class, ActivitySimulatorBinding.class, ActivitySuggestBinding.class,
                ActivityToolsListBinding.class, AdRangeItemBinding.class, BatteryBoxBinding.class,
                BlueSpinnerItemBinding.class, CustomSpinner2Binding.class, CustomSpinnerBinding.class,
                DiagramCursorTextBinding.class, FragmentCircuitsBinding.class, FragmentMainBinding.class,
                FragmentToolsBinding.class, HelpIndexBinding.class, HelpPage1Binding.class,
                HelpPage2Binding.class, HelpPage3Binding.class, HelpPage4Binding.class,
                HelpPage5Binding.class, HelpPage6Binding.class, HelpPage7Binding.class,
                ListElementBinding.class, OtherValuesElementBinding.class, ProVersionContentBinding.class,
                RecyclerviewBinding.class, ResultElementBinding.class, SavedElementBinding.class,
                SpinnerBinding.class, SubcategoryBinding.class, ToolListBinding.class,
                ToolListElementBinding.class, ValueBlockElementBinding.class, ValueElementBinding.class,
                WaveVisibilityItemBinding.class};
        // inflate(LayoutInflater) is static on each Binding, so the receiver passed to invoke is
        // null. If inflation throws, or the generated bind step finds a required view missing,
        // invoke wraps the error in an InvocationTargetException, which the throws clause lets
        // through as a failure.
        for (Class<?> b : bindings)
            b.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);

        // AutoDesignActivity re-points this view's RelativeLayout rule; DigitalSimulatorActivity
        // gives rlTruthTable LinearLayout params.
        assertTrue(AdRangeItemBinding.inflate(inflater).tvADRangeTo.getLayoutParams() instanceof RelativeLayout.LayoutParams);
        // Each inflate call yields a fresh tree; these checks read the generated fields in place,
        // so moving either view under a different parent type fails here.
        assertTrue(ActivityDigitalSimulatorBinding.inflate(inflater).rlTruthTable.getParent() instanceof LinearLayout);

        // Layouts with no Binding: each row is the layout id followed by pairs of a view id and
        // the class that view must be an instance of, so every row has odd length.
        Object[][] found = {
                {R.layout.activity_about, R.id.toolbar, Toolbar.class, R.id.tvAboutName, TextView.class,
                        R.id.tvAboutVersion, TextView.class},
                {R.layout.activity_pro_version, R.id.tbSaved, Toolbar.class, R.id.ivGooglePlayButton,
                        ImageView.class, R.id.rlGetPro, RelativeLayout.class},
                {R.layout.activity_auto_design, R.id.tb, Toolbar.class, R.id.lADValuesContainer, LinearLayout.class,
                        R.id.lADRangeContainer, LinearLayout.class, R.id.lADResultContainer, LinearLayout.class,
                        R.id.lADResultTop, LinearLayout.class, R.id.rlPrompt, LinearLayout.class,
                        R.id.cvADResults, CardView.class, R.id.cvADSeries, CardView.class,
                        R.id.cvADRange, CardView.class, R.id.cvAdError, CardView.class,
                        R.id.sADResistorsSeries, Spinner.class, R.id.sADCapacitorsSeries, Spinner.class,
                        R.id.cbADError, CheckBox.class, R.id.etEditor, EditText.class,
                        R.id.bEditUp1, Button.class, R.id.bEditDown1, Button.class,
                        R.id.rlADEditor, RelativeLayout.class, R.id.rlADEditorBack, RelativeLayout.class,
                        R.id.fabADCalculate, FloatingActionButton.class, R.id.fabEdit, FloatingActionButton.class,
                        R.id.ivAdInfo, ImageView.class, R.id.tvADErrorValue, TextView.class,
                        R.id.tvADResult1, TextView.class, R.id.tvADResult2, TextView.class,
                        R.id.tvADResult3, TextView.class, R.id.tvADResult4, TextView.class,
                        R.id.tvADResultNone, TextView.class, R.id.tvEdit1, TextView.class,
                        R.id.tvADPromptYes, TextView.class, R.id.tvADPromptNo, TextView.class}};
        for (Object[] layout : found) {
            // A null root inflates without attaching to a parent; findViewById still searches the
            // whole returned tree.
            View root = inflater.inflate((Integer) layout[0], null);
            // i walks the pairs: layout[i] is the id and layout[i + 1] its class. A missing view
            // gives null and isInstance(null) is false, so absence fails like a wrong type; the
            // resource entry name, e.g. "tvAboutVersion", becomes the failure message.
            for (int i = 1; i < layout.length; i += 2)
                assertTrue(root.getResources().getResourceEntryName((Integer) layout[i]),
                        ((Class<?>) layout[i + 1]).isInstance(root.findViewById((Integer) layout[i])));
        }
    }
}
