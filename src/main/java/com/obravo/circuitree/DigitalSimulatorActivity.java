package com.obravo.circuitree;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obravo.circuitree.Objects.DigitalCalculator;
import com.obravo.circuitree.Objects.DigitalDevice;
import com.obravo.circuitree.Objects.TruthTable;
import com.obravo.circuitree.Objects.WaveformsCanvas;
import com.obravo.circuitree.Resources.CircuitList;
import com.obravo.circuitree.Resources.DigitalCircuitValues;
import com.obravo.circuitree.Resources.Formulas;
import com.obravo.circuitree.Utils.AppUtils;
import com.obravo.circuitree.help.Help;

import java.util.Arrays;

/**
 * Activity where a digital circuit is simulated
 */

public class DigitalSimulatorActivity extends AppCompatActivity implements View.OnClickListener,
        View.OnTouchListener {
    // PROPERTIES ==================================================
    public static final int SAMPLES = 100;
    private static final int[] WAVEFORMS_BUTTONS_RESOURCES = {R.drawable.zero_icon,
            R.drawable.one_icon, R.drawable.pulse_icon, R.drawable.random_icon};
    // Views
    private TextView tvTitle, tvDescription, tvWaveVisibilityOK;
    private LinearLayout lScroll;
    private RelativeLayout lWaveforms, lVisibilityOverlay;
    private RelativeLayout lCanvas;
    private CardView cvVisibility;
    private WaveformsCanvas waveformsCanvas;
    private TruthTable truthTableView;
    private Button bZoomInWave, bZoomOutWave;
    private FloatingActionButton fabZoomIn, fabZoomOut, fabExpand;
    // Miscellaneous
    private boolean fabsVisible = true;
    private boolean canvasVisible = true;
    private Typeface exoBold, exoExtraLight;
    private Context context = this;
    private DigitalCircuitCanvas circuitCanvas;
    private DigitalCalculator calculator;
    // Data
    private int currentTableRow;
    private int[] IOState;
    private int IONumber;
    private int digitalCircuitIndex;
    private int[][] IOSignals;
    private int[][] circuitInfo;
    private int circuitIndex;
    // Devices
    private DigitalDevice[] devices;
    // Visibility
    private boolean[] waveformsVisibility;
    private boolean visibilityWindowOpened;
    private int[] waveformsSettings;
    // Screen size
    private int width;
    private int height;
    // Canvas resize
    private int canvasHeight;
    private int canvasMinHeight;
    private int startTouchY;
    private int startTouchX;
    private int oldHeight;
    // Mode
    private int mode;
    private final int TRUTH_TABLE_MODE = 0;
    private final int DEVICE_MODE = 1;

    // METHODS =====================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_simulator);

        width = AppUtils.getScreenSize(context).x;
        height = AppUtils.getScreenSize(context).y;

        // Get the circuit index to extract the corresponding circuit
        String circuitName = this.getIntent().getExtras().getString("circuitName");
        circuitIndex = getCircuitIndex(circuitName);
        // Digital circuits come after the first 44 entries of the circuit list
        digitalCircuitIndex = circuitIndex - CircuitList.ANALOG_CIRCUITS_NUMBER;
        Log.i("DigitalSim","digital CI: " + digitalCircuitIndex);
        circuitInfo = getCircuitInfo(digitalCircuitIndex);

        calculator = new DigitalCalculator();

        // Initialize the views
        initializeViews();

        // Check for the circuit mode
        circuitCanvas = new DigitalCircuitCanvas(context, digitalCircuitIndex);
        lCanvas.addView(circuitCanvas);
        IONumber = DigitalCircuitValues.IOList[digitalCircuitIndex].length;
        IOState = new int[IONumber];

        // A circuit with no devices is driven by its truth table. Otherwise it is simulated over
        // waveforms. truthTableView must exist before computeOutputs, which updates its current
        // row.
        if (DigitalCircuitValues.DevicesList[digitalCircuitIndex].length == 0) { // Truth table mode
            truthTableView = new TruthTable(context,digitalCircuitIndex);
            addTruthTable();
            applyPresets();
            computeOutputs();

            findViewById(R.id.cvWaveforms).setVisibility(View.GONE);
            mode = TRUTH_TABLE_MODE;
        } else { // Device mode

            // Waveforms canvas and labels setup
            waveformsCanvas = new WaveformsCanvas(context);
            waveformsCanvas.setLabels(DigitalCircuitValues.LabelList[digitalCircuitIndex]);

            lWaveforms.addView(waveformsCanvas);
            // Order matters here. The devices must exist before processSignals. initializeSignals
            // fills waveformsVisibility, which createVisibilityView reads, and it notifies
            // waveformsCanvas, so the canvas must be created first.
            initializeDevices();
            initializeSignals();
            processSignals();
            createVisibilityView();

            if (DigitalCircuitValues.TruthTablesList[digitalCircuitIndex].length == 0) { // No truth table view
                findViewById(R.id.cvTruthTable).setVisibility(View.GONE);
            }
            mode = DEVICE_MODE;
        }

        // Row 0 of circuitInfo holds the description resource at [0][0]. getCircuitInfo matches
        // its [0][1] against the digital index.
        tvDescription.setText(circuitInfo[0][0]);

        createLayout();

        AppUtils.logEvent(this,"digital_circuit_open", circuitName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bAddWaveforms:
                openVisibilityWindow();
                break;
            case R.id.bZoomInWaveforms:
                // zoomWaveforms returning true dims the button. Zooming in either direction always
                // restores full alpha on the opposite button.
                if (waveformsCanvas.zoomWaveforms(1))
                    bZoomInWave.setAlpha(0.5f);
                else
                    bZoomInWave.setAlpha(1);
                bZoomOutWave.setAlpha(1);
                break;
            case R.id.bZoomOutWaveforms:
                if (waveformsCanvas.zoomWaveforms(-1))
                    bZoomOutWave.setAlpha(0.5f);
                else
                    bZoomOutWave.setAlpha(1);
                bZoomInWave.setAlpha(1);
                break;
            case R.id.fabZoomIn:
                circuitCanvas.zoomCanvas(true);
                break;
            case R.id.fabZoomOut:
                circuitCanvas.zoomCanvas(false);
                break;
            case R.id.rlVisibilityOverlay:
            case R.id.tvWaveVisibilityOK:
                closeVisibilityWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.options_2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                ActivityCompat.finishAfterTransition(this);
                return true;
            case R.id.optionHelp:
                Intent intent = new Intent(context,Help.class);
                startActivity(intent);
                return true;
            case R.id.optionPro:
                Intent intentPro = new Intent(context,ProVersion.class);
                startActivity(intentPro);
                return true;
            case R.id.optionSuggest:
                Intent intentSug = new Intent(context,SuggestActivity.class);
                startActivity(intentSug);
                return true;
            case R.id.optionAbout:
                Intent intentAbout = new Intent(context,About.class);
                startActivity(intentAbout);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns all the buttons associated with a circuit
     *
     * @return The reference to the buttons.
     */
    private Button[] getButtons() {
        return new Button[]{
                findViewById(R.id.bSim1),
                findViewById(R.id.bSim2),
                findViewById(R.id.bSim3),
                findViewById(R.id.bSim4),

        };
    }

    /**
     * Returns the index of a circuit name within all circuit names list
     *
     * @param name The name of the circuit which index is asked
     * @return The index of that circuit.
     */
    private int getCircuitIndex(String name) {
        for (int i = 0; i < CircuitList.allCircuits.length; i++) {
            // Exact match is required. An unknown name returns -1.
            if (CircuitList.allCircuits[i].contentEquals(name))
                return i;
        }
        return -1;
    }

    /**
     * Method invoked when an IO is clicked. Modifies the IO state array and updates the output values
     *
     * @param ioIndex The IO which has been clicked
     */
    public void IOClick(int ioIndex) {

        if (mode == TRUTH_TABLE_MODE) {
            if (IOState[ioIndex] == 0) {
                IOState[ioIndex] = 1;
            } else
                IOState[ioIndex] = 0;

            computeOutputs();

            // Updates the state of the inputs & outputs.
            circuitCanvas.updateIOState(IOState);

        } else if (mode == DEVICE_MODE) {

            // In device mode an IO whose preset is CLK ignores clicks. Other inputs cycle their
            // waveform source instead of flipping a single value.
            if (DigitalCircuitValues.PresetList[digitalCircuitIndex][ioIndex] != DigitalCircuitValues.CLK)
                toggleWaveform(ioIndex);
        }
    }


    /**
     * Applies the preset values of the circuit
     */
    private void applyPresets() {
        if (DigitalCircuitValues.PresetList[digitalCircuitIndex].length > 0) {
            // Apply the presets
            for (int i = 0; i < IOState.length; i++) {
                // Applied only when presets exist. The preset row must have at least
                // IOState.length entries.
                IOState[i] = DigitalCircuitValues.PresetList[digitalCircuitIndex][i];
            }
        }
    }

    /**
     * This method calculates the correct outputs depending on the inputs
     */
    private void computeOutputs() {
        boolean rowMatches = true;
        // Count the inputs for this circuit
        int inputsNumber = 0;
        int[][] truthTable = DigitalCircuitValues.TruthTablesList[digitalCircuitIndex];

        // IO codes in the truth table are offset by 10
        for (int col = 0; col < truthTable[0].length; col++) {
            int index = truthTable[0][col] - 10;
            if (DigitalCircuitValues.IOList[digitalCircuitIndex][index][0] == DigitalCircuitValues.INPUT)
                inputsNumber++;
        }

        int inputIndexes[] = new int[inputsNumber];

        for (int col = 0; col < truthTable[0].length; col++) {

            int index = truthTable[0][col] - 10;
            if (DigitalCircuitValues.IOList[digitalCircuitIndex][index][0] == DigitalCircuitValues.INPUT)
                inputIndexes[col] = index;
        }

        // Loop the truth table
        for (int row = 1; row < truthTable.length; row++) {
            // The first row whose input cells all match the current state wins. A cell value of X
            // matches any state. If no row matches, currentTableRow and the outputs keep their
            // previous values and only the canvas is refreshed.
            rowMatches = true;
            for (int col = 0; col < truthTable[row].length; col++) {
                // Check if the data cell is needed
                if (col < inputIndexes.length) {
                    boolean a = IOState[inputIndexes[col]] == truthTable[row][col];
                    a = a || (truthTable[row][col] == DigitalCircuitValues.X);
                    rowMatches &= a;
                }
            }
            if (rowMatches) {
                // Correct row
                currentTableRow = row;
                truthTableView.setCurrentTableRow(currentTableRow);

                // Update the output values
                for (int col = inputIndexes.length; col < truthTable[0].length; col++) {
                    // An output cell of 10 or more copies another IO's current value, so 12 copies
                    // IOState[2]. A smaller value is written as a literal.
                    if (truthTable[row][col] >= 10) {
                        IOState[truthTable[0][col] - 10] =
                                IOState[truthTable[row][col] - 10];
                    } else {
                        IOState[truthTable[0][col] - 10] =
                                truthTable[row][col];
                    }
                }
                break;
            }
        }
        // Updates the state of the inputs & outputs.
        circuitCanvas.updateIOState(IOState);
    }


    // DEVICES -------------------------------------------------

    /**
     * Instantiates the arrays associated with the devices in the circuit
     */
    private void initializeDevices() {
        // Get the connections
        String[][] deviceList = DigitalCircuitValues.DevicesList[digitalCircuitIndex].clone();

        // Initialize Devices array and instantiate them
        devices = new DigitalDevice[deviceList.length];
        for (int i = 0; i < devices.length; i++)
            devices[i] = new DigitalDevice(deviceList[i][0]);
    }

    /**
     * Re-instantiate the devices in order to restart the flip-flip-s memories
     */
    private void resetDevices() {
        for (int i = 0; i < devices.length; i++)
            devices[i] = new DigitalDevice(DigitalCircuitValues.DevicesList[digitalCircuitIndex][i][0]);
    }


    // WAVEFORMS -----------------------------------------------

    /**
     * Initializes the arrays associated with the waveforms and their visibility
     */
    private void initializeSignals() {

        // Waveforms and visibility arrays
        IOSignals = new int[IONumber][SAMPLES];
        waveformsVisibility = new boolean[IONumber];

        // Initialize waveforms settings according to the presets
        waveformsSettings = Arrays.copyOfRange(DigitalCircuitValues.PresetList[digitalCircuitIndex], 0,
                getInputsNumber());

        updateCanvasIO();

        // Generate the waveforms depending on their presets
        for (int i = 0; i < getInputsNumber(); i++) {
            // Set waveform to the IO array
            IOSignals[i] = FunctionGenerator.generateDigital(waveformsSettings[i],
                    SAMPLES).clone();
            // Set the initial values
            IOState[i] = IOSignals[i][0];
        }

        // Update visibility array and notify the canvas
        Arrays.fill(waveformsVisibility, true);
        waveformsCanvas.updateVisibility(waveformsVisibility);
    }

    /**
     * Sets the waveforms for all inputs, and calculates the values for the outputs and internal signals
     */
    private void processSignals() {

        int inputNumber = getInputsNumber();

        // Initialize inputs
        for (int i = 0; i < inputNumber; i++)
            IOState[i] = IOSignals[i][0];

        // Process every sample
        for (int sample = 0; sample < SAMPLES; sample++) {
            for (int io = 0; io < inputNumber; io++) {
                // Only process the value if it's different or it's the first sample of the series
                if (sample == 0 || IOSignals[io][sample] != IOSignals[io][sample - 1]) {
                    // Update the IO state
                    IOState[io] = IOSignals[io][sample];

                    // Calculate the output & internal signals' values
                    int[] result = computeOutputs(false).clone();

                    // Compile them into the part of the IO signals which is not set
                    for (int outputSignal = 0; outputSignal < result.length; outputSignal++) {
                        for (int i = sample; i < SAMPLES; i++)
                            IOSignals[getInputsNumber() + outputSignal][i] = result[outputSignal];
                    }
                }
            }
        }
        // Update the waveforms canvas
        waveformsCanvas.updateWaveforms(IOSignals);
    }

    /**
     * @return This function returns the corresponding values of the outputs of a circuit
     * depending on the values of the inputs and the schematic assigned
     */
    private int[] computeOutputs(boolean updateCanvas) {
        // Get the schematic elements of the circuit
        String[][] schematic = DigitalCircuitValues.DevicesList[digitalCircuitIndex].clone();

        // Recorre el arreglo con las conexiones y calcula el valor de cada salida
        for (int dev = 0; dev < schematic.length; dev++) {
            int[] inputList = new int[devices[dev].getInputsNumber()];
            for(int in = 1; in < schematic[dev].length; in++){
                // Each schematic row is [device type, input codes...]. A two-character code is a
                // direct pin read. Anything longer is an expression handed to the calculator.
                // Input slots beyond the listed codes stay 0.
                if(schematic[dev][in].length() == 2){
                    inputList[in - 1] = getPinValue(schematic[dev][in]);
                }else{
                    inputList[in - 1] = calculator.calculate(schematic[dev][in],
                            IOState, devices);
                }
            }
            // Every device computes its outputs before any of them commits. All devices in this
            // pass therefore read the pin states committed in the previous pass.
            devices[dev].computeOutputs(inputList);
        }
        // Commit changes to the devices
        for (DigitalDevice device : devices)
            device.commit();

        // Compute the actual output values by evaluating the outputs list of the circuit
        String[] outputs = DigitalCircuitValues.OutputsList[digitalCircuitIndex].clone();

        int inputNumber = getInputsNumber();
        // Actualiza los I/O correspondientes a las salidas
        for (int i = 0; i < outputs.length; i++) {
            if(outputs[i].length() == 2){
                IOState[i + inputNumber] = getPinValue(outputs[i]);
            }else {
                IOState[i + inputNumber] = calculator.calculate(outputs[i], IOState, devices);
            }
        }
        if(updateCanvas)
            circuitCanvas.updateIOState(IOState);

        // Returns a copy of everything after the inputs: outputs and internal signals in IOList
        // order.
        return Arrays.copyOfRange(IOState, getInputsNumber(), IOState.length);
    }

    /**
     * Returns the value associated with a pin code
     *
     * @param code The code which value is required
     * @return The value of the pin
     */
    private int getPinValue(String code){
        if(code.charAt(0) < 'A'){
            // A two-character pin code whose first character sorts below 'A' (a digit) reads the
            // circuit's own IO array at the index given by the second digit. A letter selects a
            // device instead, 'A' being device 0, and the second digit picks that device's pin.
            // For example, "B1" reads devices[1].getIOState()[1] and "03" reads IOState[3]. Only
            // one digit is read, so pin and IO indices are limited to 0-9.
            return IOState[code.charAt(1) - '0'];
        }else{
            return devices[code.charAt(0) - 'A'].getIOState()[code.charAt(1) - '0'];
        }
    }

    /**
     * @return The number of inputs in the circuit Id
     */
    private int getInputsNumber() {
        // Counter
        int count = 0;

        for (int i = 0; i < DigitalCircuitValues.IOList[digitalCircuitIndex].length; i++) {
            if (DigitalCircuitValues.IOList[digitalCircuitIndex][i][0] == 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Changes the source used as parameter for an input
     *
     * @param input index of the input
     */
    private void toggleWaveform(int input) {
        // Possible settings
        int[] modes = {0, 1, 10, 11};
        // Next setting
        int selection = 0;

        // Get current setting
        for (int i = 0; i < modes.length; i++) {
            // Settings cycle 0 → 1 → 10 → 11 → 0. A setting not in this list leaves selection at
            // 0, so the next setting becomes 1.
            if (modes[i] == waveformsSettings[input])
                selection = i;
        }

        // Change current setting by the next one
        selection++;
        if (selection == modes.length)
            selection = 0;

        // Set the new parameter
        waveformsSettings[input] = modes[selection];

        // Update the IO State array to show the new button state and then the canvas
        updateCanvasIO();

        // Changes the values according to the generated waveform
        IOSignals[input] = FunctionGenerator.generateDigital(
                waveformsSettings[input], SAMPLES).clone();

        // Reset the devices and recalculate the values of the waveforms
        resetDevices();
        processSignals();

    }

    /**
     * Updates the IO State array according to the waveforms parameters and the canvas
     */
    private void updateCanvasIO() {

        int[] auxState = new int[IOState.length];
        // Set inputs' signals to IO State buttons
        for (int io = 0; io < IOState.length; io++) {
            if (io < waveformsSettings.length) {
                if (waveformsSettings[io] >= 10) {
                    // Settings 10 and 11 map to button states 2 and 3, matching the order of
                    // WAVEFORMS_BUTTONS_RESOURCES. Entries past the inputs are set to 3. The
                    // canvas gets this array instead of IOState, so the live IO values are left
                    // untouched.
                    auxState[io] = waveformsSettings[io] - 8;
                } else {
                    auxState[io] = waveformsSettings[io];
                }
            } else {
                auxState[io] = 3;
            }
        }

        // Set settings to IO State array
        circuitCanvas.updateIOState(auxState);
    }


    private void addTruthTable() {
        // Calculate the height of the table
        int tableHeight = width / 14 * (DigitalCircuitValues.TruthTablesList[digitalCircuitIndex].length + 1);

        RelativeLayout layoutContainer = findViewById(R.id.rlTruthTable);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, tableHeight);
        params.setMargins(AppUtils.getPixels(context, 20),
                AppUtils.getPixels(context, 5),
                AppUtils.getPixels(context, 20),
                AppUtils.getPixels(context, 10));
        layoutContainer.setLayoutParams(params);

        layoutContainer.addView(truthTableView);
    }

    // INITIALIZE VIEWS ----------------------------------------

    /**
     * Initializes all the views in the layout
     */
    private void initializeViews() {
        tvTitle = findViewById(R.id.tvToolbarSim);
        tvDescription = findViewById(R.id.tvCircuitDescription);
        tvWaveVisibilityOK = findViewById(R.id.tvWaveVisibilityOK);

        lCanvas = findViewById(R.id.lCanvas);
        lScroll = findViewById(R.id.lScroll);
        lWaveforms = findViewById(R.id.rlWaveforms);
        lVisibilityOverlay = findViewById(R.id.rlVisibilityOverlay);
        cvVisibility = findViewById(R.id.cvVisibility);
        // The visibility card starts one screen width to the right, off screen, and slides in to 0
        // when opened.
        cvVisibility.setTranslationX(AppUtils.getScreenSize(this).x);
        bZoomInWave = findViewById(R.id.bZoomInWaveforms);
        bZoomOutWave = findViewById(R.id.bZoomOutWaveforms);
        Button bAddWaveform = findViewById(R.id.bAddWaveforms);
        fabZoomIn = findViewById(R.id.fabZoomIn);
        fabZoomOut = findViewById(R.id.fabZoomOut);
        fabExpand = findViewById(R.id.fabExpand);
        fabZoomOut.setOnClickListener(this);
        fabZoomIn.setOnClickListener(this);
        fabExpand.setOnClickListener(this);
        fabExpand.setOnTouchListener(this);
        bZoomInWave.setOnClickListener(this);
        bZoomOutWave.setOnClickListener(this);
        bAddWaveform.setOnClickListener(this);
        lVisibilityOverlay.setOnClickListener(this);
        tvWaveVisibilityOK.setOnClickListener(this);
        tvTitle = findViewById(R.id.tvTitleDigital);

        // Configure toolbar
        Toolbar toolbar = findViewById(R.id.tbDigital);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tvTitle.setText(CircuitList.allCircuits[circuitIndex]);

        ViewGroup.LayoutParams params = lCanvas.getLayoutParams();
        params.width = width;
        // For example, 1920 × 1080 gives an initial height of 768 px and a minimum of 154 px.
        canvasHeight = (int) (height / 2.5f);
        canvasMinHeight = width / 7;
        params.height = canvasHeight;

        exoBold = ResourcesCompat.getFont(this,R.font.exo_bold);
        exoExtraLight = ResourcesCompat.getFont(this,R.font.exo_extralight);
    }

    // WAVEFORMS VISIBILITY ------------------------------------
    /**
     * Configures and creates the visibility window
     */
    private void createVisibilityView(){

        LinearLayout lWaveVisibility = findViewById(R.id.lWaveVisibilityContainer);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starts at 1, so IO 0 gets no checkbox and stays visible as set in initializeSignals.
        for(int i = 1; i < waveformsVisibility.length; i++){

            View view = inflater.inflate(R.layout.wave_visibility_item, null);
            CheckBox cbVisibility = view.findViewById(R.id.cbWaveVisibility);
            TextView tvName = view.findViewById(R.id.tvWaveNameVisibility);

            String label = DigitalCircuitValues.LabelList[digitalCircuitIndex][i];

            // Labels are "letters_digits". The digits are drawn as a 70% subscript. A prime moves
            // to the letters, so "Q_1'" shows as Q' with subscript 1 and "Q_'" as Q'. A label
            // without '_' makes the letters substring throw.
            String digits = label.substring(label.indexOf('_')+1);
            String letters = label.substring(0,label.indexOf('_'));

            if(digits.contentEquals("'")){
                letters += "'";
                digits = "";
            }else if(digits.contains("'")){
                letters += "'";
                digits = digits.replace("'","");
            }

            SpannableString spannableString = new SpannableString(letters + digits);
            spannableString.setSpan(new SubscriptSpan(), letters.length()
                    , spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.7f), letters.length()
                    , spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvName.setText(spannableString, TextView.BufferType.SPANNABLE);
            final int index = i;
            cbVisibility.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    waveformsVisibility[index] = isChecked;
                    waveformsCanvas.updateVisibility(waveformsVisibility);
                }
            });
            lWaveVisibility.addView(view);
        }
    }

    /**
     * Shows the visibility window
     */
    private void openVisibilityWindow(){
        visibilityWindowOpened = true;
        // The overlay must be visible before its alpha animates, because closing leaves it GONE.
        lVisibilityOverlay.setVisibility(View.VISIBLE);
        cvVisibility.setVisibility(View.VISIBLE);
        cvVisibility.animate().translationX(0).setInterpolator(new OvershootInterpolator(1));
        lVisibilityOverlay.animate().alpha(0.4f).setDuration(500);
    }

    /**
     * Hide the visibility window
     */
    private void closeVisibilityWindow(){
        visibilityWindowOpened = false;
        cvVisibility.animate().translationX(AppUtils.getScreenSize(this).x);
        lVisibilityOverlay.animate().alpha(0).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lVisibilityOverlay.setVisibility(View.GONE);
                // A ViewPropertyAnimator keeps its listener for later animations. Without clearing
                // it, the next open animation would also hide the overlay when it ends.
                lVisibilityOverlay.animate().setListener(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    // CANVAS RESIZE -------------------------------------------
    @Override
    public boolean onTouch(@SuppressLint("ClickableViewAccessibility") View v, MotionEvent event) {
        int currentY = (int) event.getRawY();
        int currentX = (int) event.getRawX();
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                oldHeight = canvasHeight;
                startTouchY = currentY;
                startTouchX = currentX;

                break;
            case MotionEvent.ACTION_MOVE:
                if(canvasVisible) {
                    // The canvas height follows the drag from the height at touch-down and never
                    // goes below canvasMinHeight. Drags are ignored while the canvas is collapsed.
                    canvasHeight = oldHeight + (currentY - startTouchY);
                    if (canvasHeight < canvasMinHeight) canvasHeight = canvasMinHeight;
                    ViewGroup.LayoutParams params = lCanvas.getLayoutParams();
                    params.height = canvasHeight;
                    lCanvas.setLayoutParams(params);

                    int heightToHide = AppUtils.getPixels(context, 95);
                    // The zoom buttons hide below 95 dp and reappear above it. At exactly 95 dp
                    // nothing changes, which avoids flicker at the boundary.
                    if (canvasHeight < heightToHide && fabsVisible) {
                        fabsVisible = false;
                        fabZoomIn.hide();
                        fabZoomOut.hide();
                    } else if (canvasHeight > heightToHide && !fabsVisible) {
                        fabsVisible = true;
                        fabZoomOut.show();
                        fabZoomIn.show();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap without dragging toggles the canvas
                if(Math.abs(startTouchY - currentY) < 10){
                    hideShowCanvas();
                }
                break;
        }
        // Returning false lets the touch continue to normal click handling on fabExpand.
        return false;
    }

    /**
     * Hides or shows the circuit canvas
     */
    private void hideShowCanvas() {
        // The flag is flipped first, so the branch below acts on the new state.
        canvasVisible = !canvasVisible;
        ResizeAnimation resizeAnimation;

        RotateAnimation upRotation = new RotateAnimation(180, 0,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        RotateAnimation downRotation = new RotateAnimation(0,180,
                Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);

        upRotation.setDuration(1000);
        downRotation.setDuration(1000);
        // Fill-after keeps the expand arrow at its final rotation once the animation ends.
        upRotation.setFillAfter(true);
        downRotation.setFillAfter(true);

        if (!canvasVisible) {
            // Expand animation and fabs hiding animation
            resizeAnimation = new ResizeAnimation(lCanvas, canvasMinHeight, canvasHeight);
            fabZoomIn.hide();
            fabZoomOut.hide();
            fabExpand.startAnimation(downRotation);

        } else {
            // Collapse canvas
            resizeAnimation = new ResizeAnimation(lCanvas,canvasHeight,canvasMinHeight);
            resizeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                // When the canvas is restored, the zoom buttons return only after the resize
                // animation finishes.
                @Override
                public void onAnimationEnd(Animation animation) {
                    // after collapse show the fab
                    fabZoomIn.show();
                    fabZoomOut.show();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            fabExpand.startAnimation(upRotation);
        }

        resizeAnimation.setDuration(1000);
        lCanvas.startAnimation(resizeAnimation);
    }

    /**
     * @param circuitId The Id of the circuit to simulate
     * @return The circuit info
     */
    private int[][] getCircuitInfo(int circuitId) {
        for (int[][] entry : Formulas.DIGITAL_INFO) {
            if (entry[0][1] == circuitId)
                return entry;
        }
        // If there's no info returns null
        return null;
    }

    /**
     * Generates the different cards in the simulator screen which contain the information
     * assigned to the given circuit
     */
    private void createLayout() {
        // Cycle every row given in the array
        for (int row = 1; row < circuitInfo.length; row++) {
            // Create the card, its linear layout container and content
            CardView card = createBox();
            LinearLayout container = createContainer();
            int content;

            container.addView(createTitle(circuitInfo[row][1]));
            // Show pro version content if the user doesn't have access
            if (circuitInfo[row][0] == 2 && !(AppUtils.isPro(context) || AppUtils.isFreePeriod(context))) {
                // Add pro version advertisement
                container.addView(createHiddenContent());
                card.addView(container);
            } else {

                // Items start at index 2, after the access flag and the title resource. Only
                // string resources are shown, and other resource types are skipped.
                for (content = 2; content < circuitInfo[row].length; content++) {
                    // Check if it's a text resource

                    if (isText(circuitInfo[row][content])) {
                        if (circuitInfo[row][0] == 1 && !(AppUtils.isPro(context) || AppUtils.isFreePeriod(context))) {
                            container.addView(createHiddenContent());
                        } else {
                            // Information is text
                            TextView text = createText(circuitInfo[row][content]);
                            container.addView(text);
                        }
                    }
                }
                card.addView(container);
            }
            lScroll.addView(card);
        }
    }

    /**
     * Checks if a Android resource has its content type as String.
     * Struggles to determine if an Integer is a resource text or another type of resource,
     * since every resource is an Integer.
     *
     * @param id The resource Id
     * @return True if the Id has a String as content type, false otherwise.
     */
    private boolean isText(int id) {
        // getResourceTypeName throws Resources.NotFoundException for an id that is not a resource.
        return this.getResources().getResourceTypeName(id).contentEquals("string");
    }

    // LAYOUT COMPONENTS CREATION ------------------------------

    /**
     * Creates and configures a card view to be used to display the circuit's information
     *
     * @return The configured card view.
     */
    private CardView createBox() {
        CardView cardView = new CardView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(AppUtils.getPixels(this, 10),
                0,
                AppUtils.getPixels(this, 10),
                AppUtils.getPixels(this, 10));
        cardView.setElevation(0);
        cardView.setRadius(getResources().getDimension(R.dimen.card_radius));
        cardView.setLayoutParams(params);

        return cardView;
    }

    /**
     * Creates and configures a linear layout container to be used to display the circuit's information
     *
     * @return The configured linear layout.
     */
    private LinearLayout createContainer() {
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0,
                AppUtils.getPixels(this, 10));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(params);
        return layout;
    }

    /**
     * Creates and configures a text view to be used to display the circuit's information
     *
     * @param string The string resource to be used within the text view
     * @return The configured text view.
     */
    private TextView createTitle(int string) {
        TextView stringView = new TextView(this);
        LinearLayout.LayoutParams stringParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        stringParams.gravity = Gravity.CENTER_HORIZONTAL;
        stringView.setGravity(Gravity.CENTER_HORIZONTAL);
        stringParams.setMargins(
                AppUtils.getPixels(this, 10),
                AppUtils.getPixels(this, 10),
                AppUtils.getPixels(this, 10),
                AppUtils.getPixels(this, 10));

        stringView.setTextSize(20);
        stringView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        stringView.setTypeface(exoBold);
        stringView.setText(string);
        stringView.setLayoutParams(stringParams);

        return stringView;
    }

    /**
     * Creates and configures a text view to be used to display the circuit's information
     *
     * @param string The string resource to be used within the text view
     * @return The configured text view.
     */
    private TextView createText(int string) {
        TextView stringView = new TextView(this);
        LinearLayout.LayoutParams stringParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        stringView.setGravity(Gravity.CENTER_HORIZONTAL);
        stringParams.setMargins(
                AppUtils.getPixels(this, 20),
                AppUtils.getPixels(this, 10),
                AppUtils.getPixels(this, 20),
                AppUtils.getPixels(this, 10));

        stringView.setTextSize(16);
        stringView.setTextColor(getResources().getColor(R.color.textColorDark));
        stringView.setTypeface(exoExtraLight);
        stringView.setText(string);
        stringView.setLayoutParams(stringParams);

        return stringView;
    }


    /**
     * Creates the layout which shows the "Hidden content" text when the user is using
     * the free version
     *
     * @return View with the "Hidden content" layout
     */
    private View createHiddenContent() {

        LayoutInflater inflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pro_version_content, null);
        TextView getProButton = view.findViewById(R.id.tvButtonGetPro);
        getProButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProVersion.class);
                startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Returns the index of the icon which represents what source is being used as waveform parameter
     *
     * @param button The index of the input which settings are being displayed
     * @return The icon index related to the source used as waveform parameter.
     */
    private int getButtonBackgroundResource(int button) {
        // Same mapping as updateCanvasIO: 0 and 1 stay, 10 → 2 and 11 → 3.
        if (waveformsSettings[button] < 10)
            return waveformsSettings[button];
        else
            return waveformsSettings[button] - 8;
    }

}
