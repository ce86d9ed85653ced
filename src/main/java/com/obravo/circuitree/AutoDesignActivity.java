/*
 * Lets the user set a target value, an allowed error and a value range for each component of one
 * circuit, then computes candidate pairs of standard component values and returns the row the user
 * picks. The start intent supplies the circuit index, the mode and a components string.
 * getADResource picks the matching row of a CircuitValues table, and the value and range views are
 * built from that row. The slide-in editor writes its result back into designValue, errorValue or
 * rangeValues. The calculate button runs ComputeResultTable in the background, which fills
 * resultTable and then sorts and displays it. Tapping a result row stores it in resultValues, and
 * confirming the prompt returns it with RESULT_OK.
 */
package com.obravo.circuitree;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obravo.circuitree.Resources.CircuitList;
import com.obravo.circuitree.Resources.CircuitValues;
import com.obravo.circuitree.Utils.AppUtils;
import com.obravo.circuitree.Utils.ValueUtils;
import com.obravo.circuitree.help.Help;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for the series spinners and for every clickable view, and routes each
 * event by view id; views without a fixed id are matched through the generated range ids.
 */
public class AutoDesignActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Default range limits, in ohms and farads, given to every R or C component when the range
     * rows are built.
     */
    private static final float DEFAULT_LOW_RESISTOR = 100; //ohm
    private static final float DEFAULT_HIGH_RESISTOR = 1E06F;//ohm
    private static final float DEFAULT_LOW_CAPACITOR = 1e-09F;//F
    private static final float DEFAULT_HIGH_CAPACITOR = 0.001F;//F
    /**
     * Error tolerance in percent used until the user edits it.
     */
    private static final float DEFAULT_ERROR = 5; //%
    /**
     * Column indexes of a resultTable row: first component value, second component value,
     * resulting designed value and error in percent. sortResult, displayResult and the header taps
     * all use this order.
     */
    private static final int FIRST_PARAM_SORT = 0;
    private static final int SECOND_PARAM_SORT = 1;
    private static final int RESULT_PARAM_SORT = 2;
    private static final int ERROR_PARAM_SORT = 3;
    private FloatingActionButton fabCalculate, fabEditor;
    private Context context;
    private Spinner rSpinner, cSpinner;
    private LinearLayout lValuesContainer, lRangeContainer, lResultContainer, lPrompt, lResultTop;
    private Animation rotateAnim;
    /**
     * One row per component from getCompList, holding the runtime ids of its low and high text
     * views, so a click or an edit can be traced back to its component and side.
     */
    private int[][] rangeViewsIDs; //0=low;1=high
    /**
     * Same shape as rangeViewsIDs, with values stored in base units (ohm or farad) rather than as
     * displayed mantissa and multiplier.
     */
    private float[][] rangeValues; //the values as defined by the user
    /**
     * Unit label per component; it stays null for components whose name starts with neither R nor
     * C.
     */
    private String[] rangeUnits;
    private RelativeLayout rlEditor, rlBack;
    private EditText etEditor;
    private Button bUp1, bDown1;
    private CheckBox cbError;
    private TextView tvEditor, tvError, tvValue, tvResultTop1,
            tvResultTop2,
            tvResultTop3,
            tvResultTop4,
            tvResultNone,
            tvYes,tvNo;
    private CardView cvResult, cvSeries, cvRange, cvError;
    /**
     * Track which overlay is open, because the shared dim backdrop rlBack and the back key close
     * whichever one is showing.
     */
    private boolean isEditorVisisble, isPromptVisible;
    private ImageView ivInfo;
    private int circuitIndex;
    /**
     * editorMultiIndex indexes CircuitValues.MULTIP for the value being edited. translationAmount
     * is the screen width, used to park the overlays off screen. editID is the id of the view
     * being edited, and applyNewValue uses it to decide which value to update.
     */
    private int adMode, adSubType, editorMultiIndex, translationAmount, editID;
    /**
     * designValue is the target in the unit held at adResource[2]; errorValue is a percentage.
     */
    private float errorValue, designValue;
    private String editorUnit, componentsString;
    /**
     * Selected position of the resistor series spinner, passed to the calculator on each run.
     */
    private int rSeriesIndex;
    /**
     * Mirrors the error checkbox; when false the calculator receives Float.MAX_VALUE as the
     * tolerance.
     */
    private boolean errorEnabled = true;
    /**
     * Row of the auto-design table for this circuit. Element 0 is the circuit index, 2 the unit, 4
     * the component string and the last element the excluded components. Element 1 holds the value
     * name in mode 0 and the sub type in mode 1, and element 3 holds the default target in mode 0.
     */
    private String[] adResource;
    /**
     * Rows of four floats in the column order of the *_PARAM_SORT constants, replaced on each
     * calculation.
     */
    private float[][] resultTable;
    /**
     * Copy of the chosen row, holding one entry per component from getCompList, in that list's
     * order.
     */
    private float[] resultValues;
    private AutoDesignCalculator adCalculator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_design);
        context = this;
        Intent startIntent = getIntent();
        circuitIndex = startIntent.getIntExtra("circuit_index", -1);
        adMode = startIntent.getIntExtra("ad_type", -1);
        componentsString = startIntent.getStringExtra("components");
        // Must run before initializeViews, which reads adSubType, and before the add*Views
        // methods, which read adResource.
        getADResource(adMode);
        initializeViews();
        addValueViews();
        addRangeViews();
        // Logs the open event under the circuit's name, looked up by the index taken from the
        // intent.
        AppUtils.logEvent(context, "autodesign_open", CircuitList.allCircuits[circuitIndex]);
    }


    @Override
    public void onBackPressed() {
        // While the editor is open, the back key only closes it; otherwise the activity ends with
        // RESULT_CANCELED and an empty intent.
        if (isEditorVisisble) {
            closeEditor();
        } else {
            setResult(RESULT_CANCELED, new Intent());
            finish();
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
            // The up arrow finishes without calling setResult, so the caller gets the default
            // cancelled result.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void initializeViews() {
        //toolbar:
        Toolbar tb = findViewById(R.id.tb);
        setSupportActionBar(tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //views:
        lValuesContainer = findViewById(R.id.lADValuesContainer);
        lRangeContainer = findViewById(R.id.lADRangeContainer);
        lResultContainer = findViewById(R.id.lADResultContainer);
        lResultTop = findViewById(R.id.lADResultTop);
        cvResult = findViewById(R.id.cvADResults);
        cvSeries = findViewById(R.id.cvADSeries);
        cvRange = findViewById(R.id.cvADRange);
        cvError = findViewById(R.id.cvAdError);
        cvResult.setVisibility(View.GONE);
        //visibility depending on autodesign mode:
        if (adSubType == 1) { //compute resistors
            cvSeries.setVisibility(View.GONE);
            cvRange.setVisibility(View.GONE);
            cvError.setVisibility(View.GONE);
        }
        //resistors spinner:
        rSpinner = findViewById(R.id.sADResistorsSeries);
        rSpinner.setOnItemSelectedListener(this);
        ArrayAdapter<CharSequence> rSpinnerAdapter = ArrayAdapter.createFromResource(this, R.array.resistors_series, android.R.layout.simple_spinner_item);
        rSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rSpinner.setAdapter(rSpinnerAdapter);
        // rSeriesIndex is set to 1 before setSelection(1), so the spinner's first selection
        // callback for position 1 sees no change and does not show the calculate button.
        rSeriesIndex = 1;
        rSpinner.setSelection(1);

        //capacitor spinner:
        cSpinner = findViewById(R.id.sADCapacitorsSeries);
        cSpinner.setOnItemSelectedListener(this);
        // The capacitor spinner reuses the resistor series array and is disabled; onItemSelected
        // ignores its selections.
        ArrayAdapter<CharSequence> cSpinnerAdapter = ArrayAdapter.createFromResource(this, R.array.resistors_series, android.R.layout.simple_spinner_item);
        cSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cSpinner.setAdapter(cSpinnerAdapter);
        cSpinner.setEnabled(false);
        //error:
        cbError = findViewById(R.id.cbADError);
        tvError = findViewById(R.id.tvADErrorValue);
        //result:
        tvResultTop1 = findViewById(R.id.tvADResult1);
        tvResultTop2 = findViewById(R.id.tvADResult2);
        tvResultTop3 = findViewById(R.id.tvADResult3);
        tvResultTop4 = findViewById(R.id.tvADResult4);
        tvResultNone = findViewById(R.id.tvADResultNone);
        //calculate button:
        fabCalculate = findViewById(R.id.fabADCalculate);
        // Spins the calculate button while the table is computed; displayResult clears it.
        rotateAnim = AnimationUtils.loadAnimation(this, R.anim.continuos_rotation);
        rotateAnim.setFillAfter(true);
        //editor:
        rlEditor = findViewById(R.id.rlADEditor);
        rlBack = findViewById(R.id.rlADEditorBack);
        etEditor = findViewById(R.id.etEditor);
        tvEditor = findViewById(R.id.tvEdit1);
        bUp1 = findViewById(R.id.bEditUp1);
        bDown1 = findViewById(R.id.bEditDown1);
        fabEditor = findViewById(R.id.fabEdit);
        //prompt:
        lPrompt = findViewById(R.id.rlPrompt);
        tvYes = findViewById(R.id.tvADPromptYes);
        tvNo = findViewById(R.id.tvADPromptNo);
        ivInfo = findViewById(R.id.ivAdInfo);

        // The editor waits one screen width to the right and the prompt one width to the left;
        // opening either animates its translation back to 0.
        Point screenSize = AppUtils.getScreenSize(this);
        translationAmount = screenSize.x;
        rlEditor.setTranslationX(translationAmount);
        lPrompt.setTranslationX(-translationAmount);

        // With the default of 5 the label reads "5.0%", because String.valueOf formats the float.
        errorValue = DEFAULT_ERROR;
        tvError.setText(String.valueOf(errorValue) + "%");
        //listeners:
        rlBack.setOnClickListener(this);
        tvError.setOnClickListener(this);
        fabEditor.setOnClickListener(this);
        bUp1.setOnClickListener(this);
        bDown1.setOnClickListener(this);
        fabCalculate.setOnClickListener(this);
        tvYes.setOnClickListener(this);
        tvNo.setOnClickListener(this);
        tvResultTop1.setOnClickListener(this);
        tvResultTop2.setOnClickListener(this);
        tvResultTop3.setOnClickListener(this);
        tvResultTop4.setOnClickListener(this);
        ivInfo.setOnClickListener(this);

        // Toggling the error filter changes the result set, so the calculate button reappears to
        // invite a new run.
        cbError.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                errorEnabled = isChecked;
                setReadyToCalculate(true);
            }
        });

        rSpinner.setOnItemSelectedListener(this);
    }

    /**
     * Linear search for the first table row whose first string parses to circuitIndex. In mode 1
     * it also reads the sub type from the row's second field, which initializeViews uses to hide
     * cards.
     */
    private void getADResource(int type) {
        if (type == 0) {
            for (int i = 0; i < CircuitValues.AutoDesign0Values.length; i++)
                if (Integer.parseInt(CircuitValues.AutoDesign0Values[i][0]) == circuitIndex) {
                    adResource = new String[CircuitValues.AutoDesign0Values[i].length];
                    adResource = CircuitValues.AutoDesign0Values[i];
                    break;
                }
        } else if (type == 1) {
            for (int i = 0; i < CircuitValues.AutoDesign1Values.length; i++)
                if (Integer.parseInt(CircuitValues.AutoDesign1Values[i][0]) == circuitIndex) {
                    adResource = new String[CircuitValues.AutoDesign1Values[i].length];
                    adResource = CircuitValues.AutoDesign1Values[i];
                    break;
                }
            adSubType = Integer.parseInt(adResource[1]); //to know if we should hide the series and ranges cardviews
        }

    }

    /**
     * Only mode 0 gets a value row. It shows the name from adResource[1] and the default target
     * from adResource[3] in the unit from adResource[2], and tapping it opens the editor on
     * designValue.
     */
    private void addValueViews() {
        LayoutInflater vi = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        if (adMode == 0) { //find power
            View v;
            TextView tvValueName;
            RelativeLayout rlPowerBack;
            v = vi.inflate(R.layout.value_element, null);
            tvValueName = v.findViewById(R.id.tvValueName);
            tvValue = v.findViewById(R.id.tvValue);
            rlPowerBack = v.findViewById(R.id.rlPowerBack);

            tvValueName.setText(adResource[1]);
            tvValue.setTypeface(Typeface.DEFAULT_BOLD);
            designValue = Float.parseFloat(adResource[3]);
            tvValue.setText(getValueText(designValue, adResource[2]));

            rlPowerBack.setOnClickListener(this);

            lValuesContainer.addView(v);
        }
    }

    /**
     * Splits on '_', keeping only the pieces that end in an underscore, so any text after the last
     * '_' is dropped. For example "R1_C1_" gives ["R1","C1"] and "R1_C1" gives ["R1"].
     */
    private String[] getStringArray(String rawString) {
        String copyString = rawString;
        int counter = 0;
        for (int i = 0; i < rawString.length(); i++)
            if (rawString.charAt(i) == '_')
                counter++;
        String[] strings = new String[counter];
        for (int i = 0; i < counter; i++) {
            strings[i] = copyString.substring(0, copyString.indexOf('_'));
            copyString = copyString.substring((copyString.indexOf('_') + 1), copyString.length());
        }
        return strings;
    }

    /**
     * Builds one low/high row per component from getCompList and sizes the three range arrays to
     * match, so an index into them is always a component index.
     */
    private void addRangeViews() {
        LayoutInflater vi = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        String[] components = getCompList();
        rangeViewsIDs = new int[components.length][2]; //for low and high
        rangeValues = new float[components.length][2];
        rangeUnits = new String[components.length];
        for (int i = 0; i < components.length; i++) {
            View v;
            TextView tvName, tvLow, tvHigh, tvTo;
            v = vi.inflate(R.layout.ad_range_item, null);
            tvName = v.findViewById(R.id.tvADRangeName);
            tvLow = v.findViewById(R.id.tvADRangeLow);
            tvHigh = v.findViewById(R.id.tvADRangeHigh);
            tvTo = v.findViewById(R.id.tvADRangeTo);

            tvName.setText(components[i] + " range");
            // Fresh ids let getClickedRangeByID map a click on these inflated views back to
            // [component][low or high].
            rangeViewsIDs[i][0] = TextView.generateViewId();
            tvLow.setId(rangeViewsIDs[i][0]);
            rangeViewsIDs[i][1] = TextView.generateViewId();
            tvHigh.setId(rangeViewsIDs[i][1]);
            // The separator's LEFT_OF rule is reattached to the high view's new id so its
            // placement follows the renamed view.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTo.getLayoutParams();
            params.addRule(RelativeLayout.LEFT_OF, tvHigh.getId());
            tvTo.setLayoutParams(params);

            // The first letter of the component name picks the unit and defaults; other letters
            // get neither, and their labels keep the layout's text.
            if (components[i].charAt(0) == 'R') {
                rangeUnits[i] = "\u03a9";
                rangeValues[i][0] = DEFAULT_LOW_RESISTOR;
                rangeValues[i][1] = DEFAULT_HIGH_RESISTOR;
                float[] lowValueArray = ValueUtils.getValueAndIndex(DEFAULT_LOW_RESISTOR);
                float[] highValueArray = ValueUtils.getValueAndIndex(DEFAULT_HIGH_RESISTOR);
                tvLow.setText(lowValueArray[0] + CircuitValues.MULTIP[(int) lowValueArray[1]] + "\u03a9");
                tvHigh.setText(highValueArray[0] + CircuitValues.MULTIP[(int) highValueArray[1]] + "\u03a9");
            } else if (components[i].charAt(0) == 'C') {
                rangeUnits[i] = "F";
                rangeValues[i][0] = DEFAULT_LOW_CAPACITOR;
                rangeValues[i][1] = DEFAULT_HIGH_CAPACITOR;
                float[] lowValueArray = ValueUtils.getValueAndIndex(DEFAULT_LOW_CAPACITOR);
                float[] highValueArray = ValueUtils.getValueAndIndex(DEFAULT_HIGH_CAPACITOR);
                tvLow.setText(lowValueArray[0] + CircuitValues.MULTIP[(int) lowValueArray[1]] + "F");
                tvHigh.setText(highValueArray[0] + CircuitValues.MULTIP[(int) highValueArray[1]] + "F");
            }
            tvLow.setOnClickListener(this);
            tvHigh.setOnClickListener(this);

            lRangeContainer.addView(v);
        }
    }


    /**
     * Matches by substring against the last resource element, so "R1" also counts as excluded when
     * that string contains "R12".
     */
    private boolean isCompExcluded(String component) {
        String rawString = adResource[adResource.length - 1];
        if (rawString.contains(component))
            return true;
        return false;
    }

    private String[] getCompList() { //iterates the string with components and checks which components are included in the design and which not
        List<String> compList = new ArrayList<>();
        String componentString = adResource[4];
        char[] componentNames = new char[]{'V', 'R', 'C', 'O', 'S', 'L', 'I'};
        for (int i = 0; i < componentString.length(); i++)
            for (int j = 0; j < componentNames.length; j++)
                if (componentString.charAt(i) == componentNames[j]) //found component name
                {
                    String comp = String.valueOf(componentString.charAt(i)) + String.valueOf(componentString.charAt(i + 1));
                    if (!compList.contains(comp) && !isCompExcluded(comp))
                        compList.add(comp);
                }

        return compList.toArray(new String[compList.size()]);
    }

    /**
     * getValueAndIndex returns a mantissa and an index into MULTIP; they are joined with the unit
     * for display.
     */
    private String getValueText(float value, String uom) {
        float[] valueArray = ValueUtils.getValueAndIndex(value);
        String multip = CircuitValues.MULTIP[(int) valueArray[1]];
        return String.valueOf(valueArray[0]) + multip + uom;
    }

    /**
     * A different resistor series changes the candidate values, so rSeriesIndex is updated and the
     * calculate button is shown again.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.sADResistorsSeries:
                if (position != rSeriesIndex) {
                    rSeriesIndex = position;
                    setReadyToCalculate(true);
                }
                break;
            case R.id.sADCapacitorsSeries:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    //editor:
    private void openEditor(float value) {
        isEditorVisisble = true;
        rlBack.setVisibility(View.VISIBLE);
        rlEditor.setVisibility(View.VISIBLE);
        rlEditor.animate().translationX(0).setInterpolator(new OvershootInterpolator(1)); //no runnable here to not slow it down
        rlBack.animate().alpha(0.4f).setDuration(500);

        float[] valueArray = ValueUtils.getValueAndIndex(value);
        etEditor.setText(String.valueOf(valueArray[0]));
        editorMultiIndex = (int) valueArray[1];
        tvEditor.setText(CircuitValues.MULTIP[editorMultiIndex] + editorUnit);
    }

    /**
     * The backdrop fades out and is hidden only when its fade ends. The listener is then removed
     * so that later alpha animations on rlBack, such as reopening, do not hide it again.
     */
    private void closeEditor() {
        isEditorVisisble = false;
        rlEditor.animate().translationX(translationAmount);
        rlBack.animate().alpha(0f).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rlBack.setVisibility(View.GONE);
                rlBack.animate().setListener(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Fixed-id views are handled by case; any other id falls to the range lookup in the default
     * branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The multiplier index is clamped to the bounds of MULTIP; the label is refreshed even
            // when the index is already at an end.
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
            // Combines the typed mantissa with the chosen multiplier into a base-unit value and
            // applies it to whichever view opened the editor.
            case R.id.fabEdit:
                applyNewValue(ValueUtils.getInputValue(etEditor.getText().toString(), editorMultiIndex), editID);
                closeEditor();
                break;
            // A tap on the dim backdrop closes whichever overlay is open.
            case R.id.rlADEditorBack:
                if (isEditorVisisble)
                    closeEditor();
                if (isPromptVisible)
                    closePrompt();
                break;
            // resultValues was filled by the row tap that opened this prompt; "comp_list" supplies
            // the component order that its entries follow.
            case R.id.tvADPromptYes:
                closePrompt();
                Intent backIntent=new Intent();
                backIntent.putExtra("result",resultValues);
                backIntent.putExtra("comp_list",getCompList());
                setResult(RESULT_OK,backIntent); //with the selected results
                finish();
                break;
            case R.id.tvADPromptNo:
                closePrompt();
                break;

            // Sets the routing id and unit before opening, so applyNewValue updates designValue.
            case R.id.rlPowerBack:
                editID = R.id.rlPowerBack;
                editorUnit = adResource[2];
                openEditor(designValue);
                break;

            case R.id.tvADErrorValue:
                editID = R.id.tvADErrorValue;
                editorUnit = "%";
                openEditor(errorValue);
                break;
            // Labels the first two header columns with the first two component names, which
            // assumes at least two components, and then starts the background computation.
            case R.id.fabADCalculate:
                fabCalculate.startAnimation(rotateAnim);
                String[] resultNames = getCompList();
                tvResultTop1.setText(resultNames[0]);
                tvResultTop2.setText(resultNames[1]);
                ComputeResultTable computeResultTable = new ComputeResultTable();
                computeResultTable.execute();
                break;
            // Each header tap sorts the current table by that column's absolute value, smallest
            // first, and redraws it.
            case R.id.tvADResult1:
                sortResult(resultTable, FIRST_PARAM_SORT);
                displayResult(resultTable);
                break;
            case R.id.tvADResult2:
                sortResult(resultTable, SECOND_PARAM_SORT);
                displayResult(resultTable);
                break;
            case R.id.tvADResult3:
                sortResult(resultTable, RESULT_PARAM_SORT);
                displayResult(resultTable);
                break;
            case R.id.tvADResult4:
                sortResult(resultTable, ERROR_PARAM_SORT);
                displayResult(resultTable);
                break;
            // Explains the empty result; the icon is shown only when no rows were produced.
            case R.id.ivAdInfo:
                AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
                builder.setTitle("No solution found").setMessage(getResources().getString(R.string.ad_info_text))
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
                break;
            default:
                // Returns {-1,-1} for ids that are not range views, so other clicks are ignored.
                int[] rangeIndexes = getClickedRangeByID(v.getId());
                if (rangeIndexes[0] != -1) //is one of the views with ranges
                {
                    editID = v.getId();
                    editorUnit = rangeUnits[rangeIndexes[0]];
                    openEditor(rangeValues[rangeIndexes[0]][rangeIndexes[1]]);
                }
                break;
        }
    }

    private void applyNewValue(float unScaledValue, int id) //called from editor, here it does not matter on which variable is called, only the value matters and the id
    {
        switch (id) { //could be:
            case R.id.rlPowerBack: //power
                if (unScaledValue != designValue) {
                    // The stored value is the unscaled input; only the label is rebuilt from its
                    // mantissa and multiplier. Each branch shows the calculate button only when
                    // the value actually changed.
                    float[] valueArray = ValueUtils.getValueAndIndex(unScaledValue, 3);
                    designValue = unScaledValue;
                    tvValue.setText(valueArray[0] + CircuitValues.MULTIP[(int) valueArray[1]] + adResource[2]);
                    setReadyToCalculate(true);
                }
                break;
            case R.id.tvADErrorValue: //error value
                if (unScaledValue != errorValue) {
                    float[] valueArray = ValueUtils.getValueAndIndex(unScaledValue, 2);
                    errorValue = unScaledValue;
                    tvError.setText(valueArray[0] + CircuitValues.MULTIP[(int) valueArray[1]] + "%");
                    setReadyToCalculate(true);
                }
                break;
            default: //range
                float[] valueArray = ValueUtils.getValueAndIndex(unScaledValue, 2);
                int[] rangeIndexes = getClickedRangeByID(id);
                if (rangeIndexes[0] != -1) //this is one of the range views (low or high values)
                    if (checkRange(unScaledValue, rangeIndexes[0], rangeIndexes[1])) { //the range is correct
                        if (unScaledValue != rangeValues[rangeIndexes[0]][rangeIndexes[1]]) { //only if we change the stored value, we set the text
                            rangeValues[rangeIndexes[0]][rangeIndexes[1]] = unScaledValue;
                            TextView tvLow_High = findViewById(rangeViewsIDs[rangeIndexes[0]][rangeIndexes[1]]);
                            tvLow_High.setText(valueArray[0] + CircuitValues.MULTIP[(int) valueArray[1]] + rangeUnits[rangeIndexes[0]]);
                            setReadyToCalculate(true);
                        }
                    } else
                        Toast.makeText(this, "Incorrect range", Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Scans every generated id; when nothing matches, both indexes stay -1.
     */
    private int[] getClickedRangeByID(int id) //returns the indexes in the rangeViewsIDs array of the views clicked
    {
        int[] indexes = new int[]{-1, -1};
        for (int i = 0; i < rangeViewsIDs.length; i++)
            for (int j = 0; j < rangeViewsIDs[i].length; j++)
                if (id == rangeViewsIDs[i][j]) {
                    indexes[0] = i;
                    indexes[1] = j;
                }
        return indexes;
    }

    /**
     * A new low must be strictly below the current high, and a new high strictly above the current
     * low. For example, with a high of 1E6 a low of 2E6 fails, and equal values fail too. Any
     * lowHigh other than 0 or 1 fails.
     */
    private boolean checkRange(float unScaledValue, int index, int lowHigh) {
        boolean pass = false;
        if (lowHigh == 0) {
            if (unScaledValue < rangeValues[index][1])
                pass = true;
        } else if (lowHigh == 1)
            if (unScaledValue > rangeValues[index][0])
                pass = true;
        return pass;
    }

    private void setReadyToCalculate(boolean isReady) {
        if (isReady)
            fabCalculate.show();
        else
            fabCalculate.hide();
    }


    /**
     * Keeps the container's first two children and replaces all other rows with one row per table
     * entry. Afterward, the child count shows whether any result exists, which decides between the
     * column headers and the "none" text with its info icon.
     */
    private void displayResult(float[][] resultTable) {
        LayoutInflater vi = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        if (lResultContainer.getChildCount() > 2)
            lResultContainer.removeViews(2, lResultContainer.getChildCount() - 2); //remove all but top 2 childs
        for (int i = 0; i < resultTable.length; i++) {
            final int index = i; //because it's called inside the listener for the value views
            View v;
            TextView tvRes1, tvRes2, tvVal1, tvVal2;
            LinearLayout lResultBack;
            v = vi.inflate(R.layout.result_element, null);
            tvRes1 = v.findViewById(R.id.tvADResultValue1);
            tvRes2 = v.findViewById(R.id.tvADResultValue2);
            tvVal1 = v.findViewById(R.id.tvADResultValue3);
            tvVal2 = v.findViewById(R.id.tvADResultValue4);
            lResultBack = v.findViewById(R.id.lADResultBack);

            String uomRes1, uomRes2;
            // Units come from the first letter of the first two component names. The second column
            // falls back to the first column's unit when its component is neither R nor C.
            String compRes1 = getCompList()[0];
            if (compRes1.charAt(0) == 'R')
                uomRes1 = "\u03a9";
            else if (compRes1.charAt(0) == 'C')
                uomRes1 = "F";
            else
                uomRes1 = "";

            String compRes2 = getCompList()[1];
            if (compRes2.charAt(0) == 'R')
                uomRes2 = "\u03a9";
            else if (compRes2.charAt(0) == 'C')
                uomRes2 = "F";
            else
                uomRes2 = uomRes1;

            tvRes1.setText(getValueText(resultTable[i][0], uomRes1));
            tvRes2.setText((getValueText(resultTable[i][1], uomRes2)));
            tvVal1.setText(getValueText(resultTable[i][2], adResource[2])); //designed value
            tvVal2.setText(getValueText(resultTable[i][3], "%"));
            lResultContainer.addView(v);

            // Row taps open the confirm prompt and copy the first N columns of that row, where N
            // is the component count; for example, two components copy columns 0 and 1.
            lResultBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPrompt(); //get result from here
                    resultValues=new float[getCompList().length]; //save the values in a variable to return at onResult
                    for(int j=0;j<resultValues.length;j++)
                        resultValues[j]=resultTable[index][j]; //the value on clicked row
                }
            });
        }
        // More than two children means at least one result row was added.
        if (lResultContainer.getChildCount() > 2) {
            tvResultNone.setVisibility(View.GONE);
            ivInfo.setVisibility(View.GONE);
            lResultTop.setVisibility(View.VISIBLE);
        } else {
            tvResultNone.setVisibility(View.VISIBLE);
            ivInfo.setVisibility(View.VISIBLE);
            lResultTop.setVisibility(View.GONE);
        }
        // The button stays hidden until an input changes and setReadyToCalculate shows it again.
        fabCalculate.hide();
        fabCalculate.clearAnimation();
        cvResult.setVisibility(View.VISIBLE);
    }

    /**
     * In-place bubble sort on whole four-column rows by the absolute value of one column,
     * ascending, repeating passes until none swaps. Errors of -3, 1 and 2 end as 1, 2, -3. Ties
     * never swap, so equal rows keep their order; empty or single-row tables finish after one
     * pass.
     */
    private void sortResult(float[][] restultTable, int valueIndex) {
        boolean needSort;
        do {
            needSort = false;
            float[] tempValues = new float[4];
            for (int i = 0; i < restultTable.length - 1; i++)
                if (Math.abs(restultTable[i][valueIndex]) > Math.abs(restultTable[i + 1][valueIndex])) {
                    for (int j = 0; j < 4; j++) {
                        tempValues[j] = restultTable[i][j];
                        restultTable[i][j] = restultTable[i + 1][j];
                        restultTable[i + 1][j] = tempValues[j];
                    }
                    needSort = true;
                }
        } while (needSort);
    }

    /**
     * Mirrors openEditor, sliding the prompt in from the left over the same dim backdrop.
     */
    private void showPrompt()
    {
        isPromptVisible=true;
        rlBack.setVisibility(View.VISIBLE);
        lPrompt.setVisibility(View.VISIBLE);
        lPrompt.animate().translationX(0).setInterpolator(new OvershootInterpolator(1));
        rlBack.animate().alpha(0.4f).setDuration(500);
    }

    /**
     * Same fade-and-hide sequence as closeEditor, with the listener cleared at the end for the
     * same reason.
     */
    private void closePrompt() {
        isPromptVisible = false;
        lPrompt.animate().translationX(-translationAmount);
        rlBack.animate().alpha(0f).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rlBack.setVisibility(View.GONE);
                rlBack.animate().setListener(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Only for users who are neither pro nor in the free period: it requests an interstitial and
     * shows it as soon as it loads.
     */
    private void handleAds() {
        if (!AppUtils.isPro(this) && !AppUtils.isFreePeriod(this)) {
            final InterstitialAd interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    interstitialAd.show(); //show as soon as it is loaded
                }
            });
        }
    }

    /**
     * Runs the calculator off the main thread; onPostExecute then sorts and draws on the main
     * thread.
     */
    private final class ComputeResultTable extends AsyncTask<Void, Void, String> {
        float designedValue;
        boolean errorActive;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Copies the design value and error settings in effect when this run starts.
            designedValue = designValue;
            errorActive = errorEnabled;
            // Turns each component's [low, high] pair into a RangeSetting in the same component
            // order used by rangeValues.
            NewAutoDesignActivity.RangeSetting[] ranges = new NewAutoDesignActivity.RangeSetting[rangeValues.length];
            for (int i = 0; i < ranges.length; i++)
                ranges[i] = new NewAutoDesignActivity.RangeSetting(rangeValues[i][0], rangeValues[i][1]);
            // Builds a new calculator for each run from the circuit's resource row, with
            // components parsed from the string passed in the start intent.
            adCalculator = new AutoDesignCalculator(adResource);
            adCalculator.setComponents(AppUtils.stringToComponents(componentsString));
            // With the error box off, every pair inside the ranges is kept.
            resultTable = adCalculator.getRealValues(designedValue, rSeriesIndex, ranges, errorActive ? errorValue : Float.MAX_VALUE);
            return "";
        }

        /**
         * The first display is sorted by error, so the closest matches come first.
         */
        @Override
        protected void onPostExecute(String s) {
            sortResult(resultTable, ERROR_PARAM_SORT);
            displayResult(resultTable);
        }
    }

}
