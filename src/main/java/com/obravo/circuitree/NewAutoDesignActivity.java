package com.obravo.circuitree;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.obravo.circuitree.Objects.ToolValue;
import com.obravo.circuitree.Objects.ToolView;
import com.obravo.circuitree.Resources.CircuitList;
import com.obravo.circuitree.Resources.CircuitValues;
import com.obravo.circuitree.Utils.AppUtils;
import com.obravo.circuitree.Utils.ValueUtils;
import com.obravo.circuitree.databinding.AdRangeItemBinding;
import com.obravo.circuitree.databinding.ResultElementBinding;
import com.obravo.circuitree.databinding.ValueElementBinding;
import com.obravo.circuitree.help.Help;

import java.util.ArrayList;
import java.util.List;

/**
 * One tool, chosen by the "toolName" extra (an entry of CircuitList.allTools). Its index is the
 * row of MainToolValues and ToolCompList. Editing a component recomputes the result; setting the
 * result solves the component marked with the point icon.
 */
public class NewAutoDesignActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, ToolView.ViewClickListener {
    private static final float DEFAULT_LOW_RESISTOR = 100; //ohm
    private static final float DEFAULT_HIGH_RESISTOR = 1E06F;//ohm
    private static final float DEFAULT_LOW_CAPACITOR = 1e-09F;//F
    private static final float DEFAULT_HIGH_CAPACITOR = 0.001F;//F
    private static final float DEFAULT_TOLERANCE = 5; //%
    // MainToolValues columns
    private static final int CIRCUIT = 0;
    private static final int UNIT = 1;
    private static final int NAME = 2;
    private static final int FORMULA = 3;
    private static final int INVERSE_FORMULA = 4;
    // ToolCompList columns
    private static final int COMP_NAMES = 0;
    private static final int COMP_UNITS = 1;
    private static final int COMP_DEFAULTS = 2;
    private static final int COMP_INVERSE_INDEXES = 3;
    private static final int COMP_INPUTS = 4;
    private static final int CONDITION = 5;

    /**
     * Low and high limits of one component in the standard values search.
     */
    public static class RangeSetting {
        public float minValue;
        public float maxValue;

        public RangeSetting(float minValue, float maxValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
        }
    }

    private Context context;
    private int toolIndex;
    private String[] toolResource, toolCompList;
    private ToolValue[] components, allValues;
    private ToolValue result;
    private Calculator calculator = new Calculator();
    private AutoDesignCalculator adCalculator;
    private String[] freeComps;
    private RangeSetting[] rangeSettings;
    private TextView[][] rangeViews; //0=low;1=high
    private float tolerance = DEFAULT_TOLERANCE;
    private int seriesIndex = 1;
    private String selectionName;
    private LinearLayout lEditor, lResults;
    private EditText etEditor;
    private TextView tvEditor, tvTolerance;
    private View editView;
    private int editorMultiIndex;
    private String editorUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_auto_design);
        context = this;
        String toolName = getIntent().getStringExtra("toolName");
        toolIndex = AppUtils.getItemIndex(CircuitList.allTools, toolName);
        toolResource = CircuitValues.MainToolValues[toolIndex];
        toolCompList = CircuitValues.ToolCompList[toolIndex];

        Toolbar tb = findViewById(R.id.tb);
        setSupportActionBar(tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) findViewById(R.id.tvToolTitle)).setText(toolName);

        lEditor = findViewById(R.id.lToolEditor);
        etEditor = findViewById(R.id.etEditor);
        tvEditor = findViewById(R.id.tvEdit1);
        findViewById(R.id.bEditUp1).setOnClickListener(this);
        findViewById(R.id.bEditDown1).setOnClickListener(this);
        findViewById(R.id.bToolEditOk).setOnClickListener(this);

        addValueViews();
        ToolView toolView = new ToolView(this, toolIndex, components);
        toolView.setOnViewClickListener(this);
        ((ViewGroup) findViewById(R.id.lToolCanvas)).addView(toolView);
        addSelection();
        addStandardValues();
    }

    /**
     * One row per component of ToolCompList (in the order the formula names them) and one for
     * the result. The first component that is not a given input is the one the result solves.
     */
    private void addValueViews() {
        String[] compIds = getCompList(toolResource[FORMULA]);
        String[] names = toolCompList[COMP_NAMES].split("_");
        String[] units = toolCompList[COMP_UNITS].split("_");
        String[] defaults = toolCompList[COMP_DEFAULTS].split("_");
        String[] inverseIndexes = toolCompList[COMP_INVERSE_INDEXES].split("_");
        components = new ToolValue[compIds.length];
        allValues = new ToolValue[compIds.length + 1];
        ToolValue.initializeToolValueArray(allValues, this);
        int freeCount = 0;
        for (int i = 0; i < components.length; i++) {
            components[i] = allValues[i];
            components[i].component = compIds[i];
            components[i].excluded = toolCompList[COMP_INPUTS].contains(compIds[i]);
            if (!components[i].excluded) {
                components[i].inverseFormIndex = Integer.parseInt(inverseIndexes[freeCount]);
                components[i].state = freeCount == 0;
                freeCount++;
            }
            addValueView(components[i], names[i], units[i], Float.parseFloat(defaults[i]));
        }
        result = allValues[components.length];
        result.component = "X1";
        result.excluded = true;
        addValueView(result, toolResource[NAME], toolResource[UNIT], calculator.calculate(toolResource[FORMULA], getComponentsArray(), 0));
        result.tvValue.setTypeface(Typeface.DEFAULT_BOLD);
        updatePointIcons();
    }

    private void addValueView(ToolValue tv, String name, String unit, float value) {
        ValueElementBinding row = ValueElementBinding.inflate(getLayoutInflater());
        tv.name = name;
        tv.unit = unit;
        tv.tvValue = row.tvValue;
        tv.container = row.rlPowerBack;
        tv.container.setId(View.generateViewId());
        tv.container.setOnClickListener(this);
        row.tvValueName.setText(name);
        row.ivWarningIcon.setVisibility(View.GONE);
        row.ivPointIcon.setTag(tv);
        row.ivPointIcon.setOnClickListener(this);
        tv.updateValue(value);
        ((LinearLayout) findViewById(R.id.lToolValues)).addView(row.getRoot());
    }

    /**
     * The point icon shows on the components the result may solve; the chosen one is opaque.
     */
    private void updatePointIcons() {
        for (ToolValue tv : allValues) {
            View icon = tv.container.findViewById(R.id.ivPointIcon);
            icon.setVisibility(tv.excluded ? View.GONE : View.VISIBLE);
            icon.setAlpha(tv.state ? 1f : 0.3f);
        }
    }

    /**
     * Like AutoDesignCalculator.getCompList, but with every id of COMP_IDS, so the LED's E1 is kept.
     */
    private String[] getCompList(String formula) {
        List<String> compList = new ArrayList<>();
        for (int i = 0; i < formula.length() - 1; i++) {
            String comp = formula.substring(i, i + 2);
            if (AppUtils.getItemIndex(CircuitValues.COMP_IDS, comp.charAt(0)) != -1 && !compList.contains(comp))
                compList.add(comp);
        }
        return compList.toArray(new String[compList.size()]);
    }

    /**
     * Component values as Calculator reads them: value in [0] and MULTIP index 4 (×1) in [6].
     */
    private float[][][] getComponentsArray() {
        float[][][] values = new float[CircuitValues.COMPONENTS_NUMBER][10][7];
        for (ToolValue tv : components) {
            float[] comp = values[AppUtils.getItemIndex(CircuitValues.COMP_IDS, tv.component.charAt(0))][tv.component.charAt(1) - '1'];
            comp[0] = tv.value;
            comp[6] = 4;
        }
        return values;
    }

    private void addSelection() {
        for (Object[] selection : CircuitValues.ToolValueSelection)
            if ((int) selection[0] == toolIndex) {
                selectionName = (String) selection[1];
                findViewById(R.id.lToolSelection).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tvToolSelection)).setText((String) selection[2]);
                Spinner spinner = findViewById(R.id.sToolSelection);
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, (int) selection[3], android.R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                // The item that holds the default value is shown first, so the default stays.
                selectValueInForce(spinner);
                spinner.setOnItemSelectedListener(this);
            }
    }

    /**
     * Shows the item that holds the selection value in force: the default, or the old value after
     * a refused pick.
     */
    private void selectValueInForce(AdapterView<?> spinner) {
        for (int i = 0; i < spinner.getCount(); i++)
            if (getSelectionValue((CharSequence) spinner.getItemAtPosition(i)) == ToolValue.getValueByName(selectionName, components).value
                    && spinner.getSelectedItemPosition() != i)
                spinner.setSelection(i);
    }

    /**
     * Items are written as "label - value".
     */
    private float getSelectionValue(CharSequence item) {
        String text = item.toString();
        return Float.parseFloat(text.substring(text.lastIndexOf(" - ") + 3));
    }

    /**
     * Offered only when the result depends on exactly two free components, which is what
     * AutoDesignCalculator.getRealValues sweeps.
     */
    private void addStandardValues() {
        adCalculator = new AutoDesignCalculator(toolIndex);
        freeComps = adCalculator.getCompList(toolResource[FORMULA], true);
        if (freeComps.length != 2)
            return;
        findViewById(R.id.lToolSeries).setVisibility(View.VISIBLE);
        Spinner spinner = findViewById(R.id.sToolSeries);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.resistors_series, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(seriesIndex);
        spinner.setOnItemSelectedListener(this);
        rangeSettings = new RangeSetting[2];
        rangeViews = new TextView[2][2];
        for (int i = 0; i < 2; i++) {
            ToolValue tv = ToolValue.getValueByComponent(freeComps[i], components);
            if (freeComps[i].charAt(0) == 'R')
                rangeSettings[i] = new RangeSetting(DEFAULT_LOW_RESISTOR, DEFAULT_HIGH_RESISTOR);
            else
                rangeSettings[i] = new RangeSetting(DEFAULT_LOW_CAPACITOR, DEFAULT_HIGH_CAPACITOR);
            AdRangeItemBinding row = AdRangeItemBinding.inflate(getLayoutInflater());
            row.tvADRangeName.setText(tv.name + " range");
            rangeViews[i][0] = row.tvADRangeLow;
            rangeViews[i][1] = row.tvADRangeHigh;
            row.tvADRangeLow.setText(getValueText(rangeSettings[i].minValue, tv.unit));
            row.tvADRangeHigh.setText(getValueText(rangeSettings[i].maxValue, tv.unit));
            row.tvADRangeLow.setOnClickListener(this);
            row.tvADRangeHigh.setOnClickListener(this);
            ((LinearLayout) findViewById(R.id.lToolRanges)).addView(row.getRoot());
        }
        tvTolerance = findViewById(R.id.tvToolTolerance);
        tvTolerance.setText(getValueText(tolerance, "%"));
        tvTolerance.setOnClickListener(this);
        findViewById(R.id.bToolSearch).setOnClickListener(this);
        lResults = findViewById(R.id.lToolResults);
    }

    /**
     * Lists the series pairs whose result is within the tolerance of the current result, under a
     * header row of names.
     */
    private void searchStandardValues() {
        adCalculator.setComponents(getComponentsArray());
        float[][] table = adCalculator.getRealValues(result.value, seriesIndex, rangeSettings, tolerance);
        ToolValue tv1 = ToolValue.getValueByComponent(freeComps[0], components);
        ToolValue tv2 = ToolValue.getValueByComponent(freeComps[1], components);
        lResults.removeAllViews();
        ResultElementBinding header = ResultElementBinding.inflate(getLayoutInflater());
        header.tvADResultValue1.setText(tv1.name);
        header.tvADResultValue2.setText(tv2.name);
        header.tvADResultValue3.setText(result.name);
        header.tvADResultValue4.setText("Error");
        lResults.addView(header.getRoot());
        for (float[] row : table) {
            ResultElementBinding element = ResultElementBinding.inflate(getLayoutInflater());
            element.tvADResultValue1.setText(getValueText(row[0], tv1.unit));
            element.tvADResultValue2.setText(getValueText(row[1], tv2.unit));
            element.tvADResultValue3.setText(getValueText(row[2], result.unit));
            element.tvADResultValue4.setText(getValueText(row[3], "%"));
            lResults.addView(element.getRoot());
        }
        if (table.length == 0)
            Toast.makeText(this, "No combination found", Toast.LENGTH_LONG).show();
    }

    /**
     * A component change recomputes the result; a result change solves the chosen component with
     * its inverse formula. A value that breaks the tool's condition, or that the formulas cannot
     * use, is refused and nothing changes.
     */
    private void setToolValue(ToolValue tv, float value) {
        ToolValue changed = tv == result ? getSolvedComponent() : result;
        float oldValue = tv.value;
        float oldChanged = changed.value;
        tv.value = value;
        if (tv == result)
            changed.value = calculator.calculate(toolResource[INVERSE_FORMULA + changed.inverseFormIndex], getComponentsArray(), value);
        else
            changed.value = calculator.calculate(toolResource[FORMULA], getComponentsArray(), 0);
        String refusal = null;
        if (!checkCondition())
            refusal = "Condition " + toolCompList[CONDITION] + " not met";
        else if (calculator.getError() != Calculator.NO_ERROR || (tv == result && changed.value <= 0))
            refusal = "No valid " + changed.name + " for this " + tv.name;
        if (refusal != null) {
            tv.value = oldValue;
            changed.value = oldChanged;
            Toast.makeText(this, refusal, Toast.LENGTH_LONG).show();
            return;
        }
        tv.updateValue(value);
        changed.updateValue(changed.value);
    }

    private ToolValue getSolvedComponent() {
        for (ToolValue tv : components)
            if (tv.state)
                return tv;
        return null;
    }

    /**
     * The condition of ToolCompList, e.g. "V1>X1", where X1 is the result; "none" always holds.
     */
    private boolean checkCondition() {
        if (toolCompList[CONDITION].contentEquals("none"))
            return true;
        String[] sides = toolCompList[CONDITION].split(">");
        return getConditionValue(sides[0]) > getConditionValue(sides[1]);
    }

    private float getConditionValue(String comp) {
        return comp.contentEquals(result.component) ? result.value : ToolValue.getValueByComponent(comp, components).value;
    }

    private String getValueText(float value, String uom) {
        float[] valueArray = ValueUtils.getValueAndIndex(value);
        return String.valueOf(valueArray[0]) + CircuitValues.MULTIP[(int) valueArray[1]] + uom;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bEditUp1:
                if (editorMultiIndex < CircuitValues.MULTIP.length - 1)
                    editorMultiIndex++;
                tvEditor.setText(CircuitValues.MULTIP[editorMultiIndex] + editorUnit);
                break;
            case R.id.bEditDown1:
                if (editorMultiIndex > 0)
                    editorMultiIndex--;
                tvEditor.setText(CircuitValues.MULTIP[editorMultiIndex] + editorUnit);
                break;
            case R.id.bToolEditOk:
                float value;
                try {
                    value = Float.parseFloat(etEditor.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "Enter a value", Toast.LENGTH_LONG).show();
                    break;
                }
                closeEditor();
                applyNewValue(ValueUtils.getValue(value, editorMultiIndex));
                break;
            case R.id.ivPointIcon:
                for (ToolValue tv : components)
                    tv.state = tv == v.getTag();
                updatePointIcons();
                break;
            case R.id.tvToolTolerance:
                openEditor(v, tolerance, "%");
                break;
            case R.id.bToolSearch:
                searchStandardValues();
                break;
            default:
                // A value row, or else one end of a range.
                ToolValue tv = ToolValue.getClickedValueByID(v.getId(), allValues);
                if (tv != null)
                    openEditor(v, tv.value, tv.unit);
                else
                    for (int i = 0; i < rangeViews.length; i++)
                        if (v == rangeViews[i][0] || v == rangeViews[i][1])
                            openEditor(v, v == rangeViews[i][0] ? rangeSettings[i].minValue : rangeSettings[i].maxValue, ToolValue.getValueByComponent(freeComps[i], components).unit);
                break;
        }
    }

    private void applyNewValue(float value) {
        ToolValue tv = ToolValue.getClickedValueByID(editView.getId(), allValues);
        if (tv != null) {
            setToolValue(tv, value);
        } else if (editView == tvTolerance) {
            tolerance = value;
            tvTolerance.setText(getValueText(value, "%"));
        } else {
            for (int i = 0; i < rangeViews.length; i++) {
                ToolValue comp = ToolValue.getValueByComponent(freeComps[i], components);
                // Like AutoDesignActivity, a low must stay below the high and a high above the low.
                if (editView == rangeViews[i][0] && value < rangeSettings[i].maxValue) {
                    rangeSettings[i].minValue = value;
                    rangeViews[i][0].setText(getValueText(value, comp.unit));
                } else if (editView == rangeViews[i][1] && value > rangeSettings[i].minValue) {
                    rangeSettings[i].maxValue = value;
                    rangeViews[i][1].setText(getValueText(value, comp.unit));
                } else if (editView == rangeViews[i][0] || editView == rangeViews[i][1]) {
                    Toast.makeText(this, "Incorrect range", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void openEditor(View v, float value, String unit) {
        editView = v;
        editorUnit = unit;
        float[] valueArray = ValueUtils.getValueAndIndex(value);
        etEditor.setText(String.valueOf(valueArray[0]));
        editorMultiIndex = (int) valueArray[1];
        tvEditor.setText(CircuitValues.MULTIP[editorMultiIndex] + editorUnit);
        lEditor.setVisibility(View.VISIBLE);
        etEditor.requestFocus();
    }

    private void closeEditor() {
        AppUtils.hideKeyboard(this);
        lEditor.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back closes the editor first, and only leaves the screen when the editor is not showing.
        if (lEditor.getVisibility() == View.VISIBLE)
            closeEditor();
        else
            super.onBackPressed();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.sToolSeries:
                seriesIndex = position;
                break;
            case R.id.sToolSelection:
                setToolValue(ToolValue.getValueByName(selectionName, components), getSelectionValue((CharSequence) parent.getItemAtPosition(position)));
                selectValueInForce(parent);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onGotoCircuitClick() {
        int circuitIndex = Integer.parseInt(toolResource[CIRCUIT]);
        // The icon area answers taps even on tools without a circuit, where nothing is drawn.
        if (circuitIndex != -1) {
            Intent intent = new Intent(context, SimulatorActivity.class);
            intent.putExtra("circuitName", CircuitList.allCircuits[circuitIndex]);
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.optionHelp:
                startActivity(new Intent(context, Help.class));
                return true;
            case R.id.optionAbout:
                startActivity(new Intent(context, About.class));
                return true;
            case R.id.optionPro:
                startActivity(new Intent(context, ProVersion.class));
                return true;
            case R.id.optionSuggest:
                startActivity(new Intent(context, SuggestActivity.class));
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
