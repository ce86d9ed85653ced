/*
 * Draws one schematic from DigitalCircuitValues, chosen by index, with its input and output
 * symbols, labels and current states, and lets the user pan, zoom and tap inputs. The first onDraw
 * calls initialize, which reads the view size, loads the drawables and picks a starting scale with
 * setSchematicScale; later draws reuse those values. Each draw rebuilds the input hit boxes in the
 * same transformed space as the symbols. A touch-down maps the finger back into that space through
 * setFingerRect and reports each hit index to the activity's IOClick. The activity pushes states
 * through updateIOState, and each state selects a drawable variant.
 */
package com.obravo.circuitree;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obravo.circuitree.Resources.DigitalCircuitValues;

public class DigitalCircuitCanvas extends View {
    /**
     * Used only in setSchematicScale: a circuit whose padded size passes this fraction of the view
     * is shrunk to it.
     */
    private final float MARGIN = 0.90f;
    /**
     * Used twice: as the fraction a small circuit is grown to in setSchematicScale, and as the pan
     * limit, so transX stays within ±80% of the view width.
     */
    private final float MAX_MARGIN = 0.80f;
    /**
     * Bounds both zoomCanvas steps and the starting scale from setSchematicScale.
     */
    private final float MAX_ZOOM = 1.5f;
    private final float MIN_ZOOM = 0.5f;
    private Paint linePaint;
    /**
     * Row index into IOList, LabelList and SchematicsResources; all three need an entry for it.
     */
    private int digitalCircuitIndex;
    private DigitalSimulatorActivity simulatorActivity;
    private VectorDrawableCompat circuitVector;
    private VectorDrawableCompat[][] inputsVector;
    /**
     * Indexed by IOState, so an output's state must lie in 0..3.
     */
    private VectorDrawableCompat[] outputsVector;
    /**
     * cWidth and cHeight are the view size read once in initialize; realWidth and realHeight are
     * the circuit size padded for symbols, used only to pick the scale.
     */
    private int cWidth, cHeight, realWidth, realHeight, circuitWidth, circuitHeight;
    /**
     * transX and transY are the pan offset in screen pixels; oldTransX/Y hold it as of the last
     * finger lift and startX/Y the point of the current touch-down.
     */
    private int startX, startY, oldTransX, oldTransY, transX, transY;
    /**
     * Latest touch position, kept in fields because setFingerRect reads it.
     */
    private int tX, tY;
    /**
     * scale starts at 1 and is replaced by setSchematicScale on the first draw; screenRatio
     * converts IOList coordinates into drawable pixels.
     */
    private float scale = 1, screenRatio;
    /**
     * False until initialize runs; onDraw checks it so initialize runs once.
     */
    private boolean first;
    private Paint textPaint;
    private int textSize;
    /**
     * One hit box per IO entry, in the space the symbols are drawn in; rebuilt on each draw.
     */
    private RectF[] selectionRects;
    private RectF fingerRect;
    private int IONumber;
    /**
     * One state per IO entry, used as the drawable column index.
     */
    private int[] IOState;
    /**
     * Indexed [orientation row][state]: rows serve orientations 0, 1 and 2, so an input's state
     * must lie in 0..4.
     */
    private static final int[][] INPUT_DRAWABLE_RES = {
            {R.drawable.digital_input_low_h, R.drawable.digital_input_high_h, R.drawable.digital_input_pulse_h,
                    R.drawable.digital_input_random_h, R.drawable.digital_input_clock_h},
            {R.drawable.digital_input_low_v, R.drawable.digital_input_high_v, R.drawable.digital_input_pulse_v,
                    R.drawable.digital_input_random_v, R.drawable.digital_input_clock_v},
            {R.drawable.digital_input_low_d, R.drawable.digital_input_high_d, R.drawable.digital_input_pulse_d,
                    R.drawable.digital_input_random_d, R.drawable.digital_input_clock_v}};
    private static final int[] OUTPUT_DRAWABLE_RES = {
            R.drawable.digital_output_low, R.drawable.digital_output_high,
            R.drawable.digital_output_undefined, R.drawable.digital_output_signal};

    public DigitalCircuitCanvas(Context context, int digitalCircuitIndex) {
        super(context);
        this.digitalCircuitIndex = digitalCircuitIndex;
        // The context must be a DigitalSimulatorActivity, since taps are reported to its IOClick.
        simulatorActivity = (DigitalSimulatorActivity) context;
        linePaint = new Paint();
        linePaint.setColor(Color.rgb(220, 220, 220));
        // Each IOList row holds, as this code reads it: [0] 0 for an input and anything else for
        // an output, [1] and [2] the position in schematic units, [3] the orientation.
        IONumber = DigitalCircuitValues.IOList[digitalCircuitIndex].length;
        IOState = new int[IONumber];
        selectionRects = new RectF[IONumber];
        fingerRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // initialize sets first to true, so size and drawables are captured on the first draw
        // only; a later size change keeps the old cWidth and cHeight.
        if (!first) {
            initialize(canvas);
        }
        //Draw background
        canvas.drawColor(Color.rgb(245, 245, 245));
        //Draw circuit
        canvas.save();
        // The translate and the pivot scale together offset the picture by transX +
        // (circuitWidth/2)(1 - scale), so a drag moves it by exactly the finger distance at any
        // zoom; setFingerRect inverts this mapping.
        canvas.translate(transX * scale, transY * scale);
        canvas.scale(scale, scale, circuitWidth / 2 + transX, circuitHeight / 2 + transY);
        // Centres the circuit; dividing by scale cancels the scale already applied, e.g. a
        // 1000-wide view, a 400-wide circuit and scale 2 give 150 units, which land 300 pixels
        // further.
        canvas.translate((cWidth / 2 - circuitWidth / 2) / scale, (cHeight / 2 - circuitHeight / 2) / scale);
        circuitVector.draw(canvas);
        canvas.restore();
        //Draw inputs and outputs
        canvas.save();
        // Same transform without the centring translate, because drawInputOutputs and
        // setSelectionRectangles add the same centring offset to each position themselves.
        canvas.translate(transX * scale, transY * scale);
        canvas.scale(scale, scale, circuitWidth / 2 + transX, circuitHeight / 2 + transY);
        // Rebuilt here so a tap tests the layout and scale of the most recent draw.
        setSelectionRectangles();
        drawInputOutputs(canvas);
        canvas.restore();
    }

    public void initialize(Canvas canvas) {
        first = true;
        cWidth = canvas.getWidth();
        cHeight = canvas.getHeight();
        // screenRatio is this image's decoded width divided by 100; every IOList coordinate is
        // multiplied by it, so with a 300-pixel decode a coordinate of 40 lands 120 pixels in.
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.image_ratio_sample);
        screenRatio = b.getWidth() / 100f;
        //Circuit drawable
        circuitVector = VectorDrawableCompat.create(getResources(), DigitalCircuitValues.SchematicsResources[digitalCircuitIndex], null);
        circuitWidth = circuitVector.getIntrinsicWidth();
        circuitHeight = circuitVector.getIntrinsicHeight();
        // Bounds stay at the origin; each draw places a drawable by translating the canvas.
        circuitVector.setBounds(0, 0, circuitWidth, circuitHeight);
        //Input drawables
        inputsVector = new VectorDrawableCompat[3][5];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 5; j++) {
                inputsVector[i][j] = VectorDrawableCompat.create(getResources(), INPUT_DRAWABLE_RES[i][j], null);
                inputsVector[i][j].setBounds(0, 0, inputsVector[i][j].getIntrinsicWidth(), inputsVector[i][j].getIntrinsicHeight());
            }
        }
        //Output drawables
        outputsVector = new VectorDrawableCompat[4];
        // Both drawable sets must be loaded before setSchematicScale, which reads their intrinsic
        // sizes.
        for (int i = 0; i < 4; i++) {
            outputsVector[i] = VectorDrawableCompat.create(getResources(), OUTPUT_DRAWABLE_RES[i], null);
            outputsVector[i].setBounds(0, 0, outputsVector[i].getIntrinsicWidth(), outputsVector[i].getIntrinsicHeight());
        }
        //Setup scale
        setSchematicScale();
        //Setup text
        textSize = cWidth / 25;
        // textSize is a twenty-fifth of the view width, e.g. 40 for a 1000-pixel view, with a
        // stroke of 40 / 12 = 3 in integer division for the overlines drawn by drawTextAndSub.
        textPaint = new Paint();
        textPaint.setColor(Color.rgb(128, 128, 128));
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(textSize / 12);
        textPaint.setAntiAlias(true);
    }

    public void zoomCanvas(boolean in) {
        // Each step is 0.1, and the last one stops at MAX_ZOOM or MIN_ZOOM.
        if (in && scale < MAX_ZOOM) {
            scale = Math.min(MAX_ZOOM, scale + 0.1f);
        } else if (!in && scale > MIN_ZOOM) {
            scale = Math.max(MIN_ZOOM, scale - 0.1f);
        }
        // The next draw rebuilds the hit boxes at the new scale.
        invalidate();
    }

    public void updateIOState(int[] newState) {
        // Copies newState.length values, so an array longer than IONumber throws
        // ArrayIndexOutOfBoundsException and a shorter one leaves the remaining states unchanged.
        System.arraycopy(newState, 0, IOState, 0, newState.length);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        tX = (int) touchevent.getX();
        tY = (int) touchevent.getY();
        // Any other action value falls through and does nothing.
        switch (touchevent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startX = (int) touchevent.getX();
                startY = (int) touchevent.getY();
                setFingerRect();
                for (int i = 0; i < IONumber; i++) {
                    // intersect shrinks selectionRects[i] to the overlap; the next draw replaces
                    // it. Overlapping hit boxes can fire IOClick for several indices on one touch.
                    // An output's empty box would still intersect a touch around the origin.
                    if (!selectionRects[i].isEmpty() && selectionRects[i].intersect(fingerRect)) {
                        simulatorActivity.IOClick(i);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // The pan is the drag distance added to the offset at the last lift, clamped to
                // ±80% of the view, e.g. ±800 pixels on a 1000-wide view.
                transX = tX - startX + oldTransX;
                transY = tY - startY + oldTransY;
                transX = (int) Math.max(-cWidth * MAX_MARGIN, Math.min(cWidth * MAX_MARGIN, transX));
                transY = (int) Math.max(-cHeight * MAX_MARGIN, Math.min(cHeight * MAX_MARGIN, transY));
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Committing only on lift lets each drag start from where the last one ended.
                oldTransX = transX;
                oldTransY = transY;
                break;
            }
        }
        // Returning true keeps the view receiving the move and up events of a gesture it took on
        // down.
        return true;
    }

    /**
     * Linear scan that returns on the first match; an empty array gives false.
     */
    private boolean arrayContains(int[] array, int item) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == item) {
                return true;
            }
        }
        return false;
    }

    private void setSelectionRectangles() {
        for (int i = 0; i < IONumber; i++) {
            // Only entries with [0] == 0 get bounds below; the rest keep this all-zero box, which
            // the isEmpty check on touch-down skips.
            selectionRects[i] = new RectF();
            if(DigitalCircuitValues.IOList[digitalCircuitIndex][i][0] == 0) {
                if (DigitalCircuitValues.IOList[digitalCircuitIndex][i][3] == 0) {
                    // A horizontal input's box ends at its point and is centred on it vertically,
                    // as drawInputOutputs draws it; e.g. x 50, width 120 and screenRatio 3 give 50
                    // - 40 = 10 units, so left is the centring offset plus 30 and right lies 120
                    // pixels further.
                    selectionRects[i].left = (int) ((cWidth / 2 - circuitWidth / 2) / scale + (int) (DigitalCircuitValues.IOList[digitalCircuitIndex][i][1] - inputsVector[0][0].getIntrinsicWidth() / screenRatio) * screenRatio);
                    selectionRects[i].right = selectionRects[i].left + inputsVector[0][0].getIntrinsicWidth();
                    selectionRects[i].top = (int) ((cHeight / 2 - circuitHeight / 2) / scale + (int) (DigitalCircuitValues.IOList[digitalCircuitIndex][i][2] - (float) inputsVector[0][0].getIntrinsicHeight() / 2 / screenRatio) * screenRatio);
                    selectionRects[i].bottom = selectionRects[i].top + inputsVector[0][0].getIntrinsicHeight();
                } else {
                    // Every other orientation uses the vertical drawable's size centred on x, with
                    // the top at y for orientation 1 and a full height above y otherwise, as the
                    // orientation-2 drawing sits.
                    selectionRects[i].left = (int) ((cWidth / 2 - circuitWidth / 2) / scale + (int) (DigitalCircuitValues.IOList[digitalCircuitIndex][i][1] - (float) inputsVector[1][0].getIntrinsicWidth() / 2 / screenRatio) * screenRatio);
                    selectionRects[i].right = selectionRects[i].left + inputsVector[1][0].getIntrinsicWidth();
                    selectionRects[i].top = (int) ((cHeight / 2 - circuitHeight / 2) / scale + (int) ((DigitalCircuitValues.IOList[digitalCircuitIndex][i][3] == 1
                            ? DigitalCircuitValues.IOList[digitalCircuitIndex][i][2] : DigitalCircuitValues.IOList[digitalCircuitIndex][i][2] - inputsVector[1][0].getIntrinsicHeight() / screenRatio)) * screenRatio);
                    selectionRects[i].bottom = selectionRects[i].top + inputsVector[1][0].getIntrinsicHeight();
                }
            }
        }
    }

    //Maps the touched area back into unscaled, untranslated canvas coordinates
    private void setFingerRect() {
        // A screen point s maps back to (s + pivot*(scale - 1)) / scale - transX, pivot being
        // circuitWidth/2 + transX. The box is cWidth/20 units wide here at any zoom; e.g. cWidth
        // 1000, circuitWidth 400, scale 2, transX 0 and tX 500 give left (450 + 200) / 2 = 325 and
        // right 375.
        fingerRect.left = (int) ((tX - (int) ((cWidth / 20) * scale) / 2 + (circuitWidth / 2 + transX) * (scale - 1)) / scale - transX);
        fingerRect.top = (int) ((tY - (int) ((cWidth / 20) * scale) / 2 + (circuitHeight / 2 + transY) * (scale - 1)) / scale - transY);
        fingerRect.right = (int) ((tX + (int) ((cWidth / 20) * scale) / 2 + (circuitWidth / 2 + transX) * (scale - 1)) / scale - transX);
        fingerRect.bottom = (int) ((tY + (int) ((cWidth / 20) * scale) / 2 + (circuitHeight / 2 + transY) * (scale - 1)) / scale - transY);
    }

    private void setSchematicScale() {
        realWidth = circuitWidth;
        realHeight = circuitHeight;
        // The flags read [3] of every entry, input or output, so any orientation-0 entry adds an
        // input width and any orientation-1 entry adds an input height.
        boolean horizontalInputs = false, verticalInputs = false;
        for (int i = 0; i < IONumber; i++) {
            if(DigitalCircuitValues.IOList[digitalCircuitIndex][i][3] == 0) {
                horizontalInputs = true;
            }
            if(DigitalCircuitValues.IOList[digitalCircuitIndex][i][3] == 1) {
                verticalInputs = true;
            }
        }
        if (horizontalInputs) {
            realWidth += inputsVector[0][0].getIntrinsicWidth();
        }if (verticalInputs) {
            realHeight += inputsVector[1][0].getIntrinsicHeight();
        }
        // The output width is added whatever the entries are.
        realWidth += outputsVector[0].getIntrinsicWidth();
        // Padded size converted by screenRatio over view size, e.g. 1200 / 1 / 1000 = 1.2 for
        // screenRatio 1.
        float realRatioWidth = realWidth / screenRatio / cWidth;
        float realRatioHeight = realHeight / screenRatio / cHeight;
        // Shrinks to 90% of the view when the padded circuit exceeds it, and grows to 80% when
        // both sides are under 80%. Between the two, scale keeps its value, which is still the
        // field default of 1 on the first run, so the circuit is drawn unscaled. For example,
        // cWidth 1000 and realWidth 1200 give 0.9 * 1000 / 1200 = 0.75.
        if (realRatioWidth > MARGIN || realRatioHeight > MARGIN) {
            // The larger ratio picks the dimension that limits the fit.
            if (realRatioWidth > realRatioHeight) {
                scale = MARGIN * cWidth / realWidth;
            } else {
                scale = MARGIN * cHeight / realHeight;
            }
        } else if (realRatioWidth < MAX_MARGIN && realRatioHeight < MAX_MARGIN) {
            if (realRatioWidth > realRatioHeight) {
                scale = MAX_MARGIN * cWidth / realWidth;
            } else {
                scale = MAX_MARGIN * cHeight / realHeight;
            }
        }
        // Clamps to the zoom limits, so a computed 0.3 becomes 0.5.
        scale = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, scale));
    }

    private void drawInputOutputs(Canvas canvas) {
        for (int i = 0; i < IONumber; i++) {
            // Positions are in schematic units; each branch shifts them to place the symbol
            // against the point, then multiplies by screenRatio and adds the centring offset
            // divided by scale, as onDraw does for the circuit.
            float x = DigitalCircuitValues.IOList[digitalCircuitIndex][i][1],
                    y = DigitalCircuitValues.IOList[digitalCircuitIndex][i][2];
            String label = DigitalCircuitValues.LabelList[digitalCircuitIndex][i];
            // Split at the first underscore, e.g. A_'1 gives A and '1; a label without an
            // underscore makes substring(0, -1) throw.
            String sub = label.substring(label.indexOf('_') + 1);
            String variable = label.substring(0, label.indexOf('_'));
            // Inputs with orientation outside 0..2 and outputs outside 0..3 draw nothing.
            if(DigitalCircuitValues.IOList[digitalCircuitIndex][i][0] == 0) {
                //Inputs
                if (DigitalCircuitValues.IOList[digitalCircuitIndex][i][3] == 0) {
                    //Horizontal inputs
                    x -= inputsVector[0][0].getIntrinsicWidth() / screenRatio;
                    // The symbol ends at the point and is centred on it vertically.
                    y -= (float) inputsVector[0][0].getIntrinsicHeight() / 2 / screenRatio;
                    canvas.save();
                    canvas.translate((cWidth / 2 - circuitWidth / 2) / scale + x * screenRatio, (cHeight / 2 - circuitHeight / 2) / scale + y * screenRatio);
                    inputsVector[0][IOState[i]].draw(canvas);
                    canvas.restore();
                    // The label sits 3 units above the symbol's top, at its width divided by 2.4
                    // from the left edge.
                    x += inputsVector[0][0].getIntrinsicWidth() / 2.4f / screenRatio;
                    drawTextAndSub(canvas, variable, sub, (cWidth / 2 - circuitWidth / 2) / scale + x * screenRatio, (cHeight / 2 - circuitHeight / 2) / scale + (y - 3) * screenRatio, textPaint, Paint.Align.CENTER);
                } else if (DigitalCircuitValues.IOList[digitalCircuitIndex][i][3] == 1) {
                    //Vertical inputs
                    x -= (float) inputsVector[1][0].getIntrinsicWidth() / 2 / screenRatio;
                    // Centred on x with its top at the point; the label is right-aligned 3 units
                    // to its left, 1/1.3 of the height below the point.
                    canvas.save();
                    canvas.translate((cWidth / 2 - circuitWidth / 2) / scale + x * screenRatio, (cHeight / 2 - circuitHeight / 2) / scale + y * screenRatio);
                    inputsVector[1][IOState[i]].draw(canvas);
                    canvas.restore();
                    y += inputsVector[1][0].getIntrinsicHeight() / 1.3f / screenRatio;
                    // drawTextAndSub overrides this for two-part labels but draws overline-only
                    // and plain labels with it.
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    drawTextAndSub(canvas, variable, sub, (cWidth / 2 - circuitWidth / 2) / scale + (x - 3) * screenRatio, (cHeight / 2 - circuitHeight / 2) / scale + y * screenRatio, textPaint, Paint.Align.RIGHT);
                } else if (DigitalCircuitValues.IOList[digitalCircuitIndex][i][3] == 2) {
                    //Vertical 2 inputs
                    y -= inputsVector[1][0].getIntrinsicHeight() / screenRatio;
                    // Orientation 2 uses the third drawable row with the vertical row's size,
                    // bottom at the point, and a right-aligned label at its mid-height.
                    x -= (float) inputsVector[1][0].getIntrinsicWidth() / 2 / screenRatio;
                    canvas.save();
                    canvas.translate((cWidth / 2 - circuitWidth / 2) / scale + x * screenRatio, (cHeight / 2 - circuitHeight / 2) / scale + y * screenRatio);
                    inputsVector[2][IOState[i]].draw(canvas);
                    canvas.restore();
                    y += inputsVector[1][0].getIntrinsicHeight() / 2f / screenRatio;
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    drawTextAndSub(canvas, variable, sub, (cWidth / 2 - circuitWidth / 2) / scale + (x - 3) * screenRatio, (cHeight / 2 - circuitHeight / 2) / scale + y * screenRatio, textPaint, Paint.Align.RIGHT);
                }
            } else {
                //Outputs
                if (DigitalCircuitValues.IOList[digitalCircuitIndex][i][3] == 0) {
                    //Horizontal outputs
                    y -= (float) outputsVector[0].getIntrinsicHeight() / 2 / screenRatio;
                    // Starts at the point, centred on it vertically; the label is centred over its
                    // middle, 3 units above its top.
                    canvas.save();
                    canvas.translate((cWidth / 2 - circuitWidth / 2) / scale + x * screenRatio, (cHeight / 2 - circuitHeight / 2) / scale + y * screenRatio);
                    outputsVector[IOState[i]].draw(canvas);
                    canvas.restore();
                    x += outputsVector[0].getIntrinsicWidth() / 2f / screenRatio;
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    drawTextAndSub(canvas, variable, sub, (cWidth / 2 - circuitWidth / 2) / scale + x * screenRatio, (cHeight / 2 - circuitHeight / 2) / scale + (y - 3f) * screenRatio, textPaint, Paint.Align.CENTER);
                } else if (DigitalCircuitValues.IOList[digitalCircuitIndex][i][3] == 1) {
                    //Vertical outputs
                    y -= outputsVector[0].getIntrinsicHeight() / screenRatio;
                    // Bottom at the point, centred on x; the label sits over its middle, 3 units
                    // above.
                    x -= (float) outputsVector[0].getIntrinsicWidth() / 2 / screenRatio;
                    canvas.save();
                    canvas.translate((cWidth / 2 - circuitWidth / 2) / scale + x * screenRatio, (cHeight / 2 - circuitHeight / 2) / scale + y * screenRatio);
                    outputsVector[IOState[i]].draw(canvas);
                    canvas.restore();
                    x += outputsVector[0].getIntrinsicWidth() / 2f / screenRatio;
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    drawTextAndSub(canvas, variable, sub, (cWidth / 2 - circuitWidth / 2) / scale + x * screenRatio, (cHeight / 2 - circuitHeight / 2) / scale + (y - 3f) * screenRatio, textPaint, Paint.Align.CENTER);
                } else if (DigitalCircuitValues.IOList[digitalCircuitIndex][i][3] == 2) {
                    //Vertical 2 outputs
                    x -= (float) outputsVector[0].getIntrinsicWidth() / 2 / screenRatio;
                    // Top at the point, centred on x; the label is right-aligned 3 units to its
                    // left, two thirds of its height down.
                    canvas.save();
                    canvas.translate((cWidth / 2 - circuitWidth / 2) / scale + x * screenRatio, (cHeight / 2 - circuitHeight / 2) / scale + y * screenRatio);
                    outputsVector[IOState[i]].draw(canvas);
                    canvas.restore();
                    y += outputsVector[0].getIntrinsicHeight() / 1.5f / screenRatio;
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                    drawTextAndSub(canvas, variable, sub, (cWidth / 2 - circuitWidth / 2) / scale + (x - 3) * screenRatio, (cHeight / 2 - circuitHeight / 2) / scale + y * screenRatio, textPaint, Paint.Align.RIGHT);
                } else if (DigitalCircuitValues.IOList[digitalCircuitIndex][i][3] == 3) {
                    //Label only, no symbol
                    drawTextAndSub(canvas, variable, sub, (cWidth / 2 - circuitWidth / 2) / scale + x * screenRatio, (cHeight / 2 - circuitHeight / 2) / scale + y * screenRatio, textPaint, Paint.Align.CENTER);
                }
            }
        }
    }
    
    /**
     * Draws text with an optional smaller subscript, a leading apostrophe in sub asking for a line
     * over the text. With CENTER, x is the joint: the text ends there and the subscript, at 70%
     * size, starts there; with RIGHT the pair ends at x. Leaves p at textSize and CENTER
     * alignment.
     */
    private void drawTextAndSub(Canvas canvas, String text, String sub, float x, float y, Paint p, Paint.Align align) {
        // An empty sub draws plain text, e.g. label Q_ gives just Q; a lone apostrophe overlines
        // the text with no subscript.
        if(!sub.contentEquals("") && !sub.contentEquals("'")) {
            boolean overline = sub.charAt(0) == '\'';
            if(overline) {
                sub = sub.substring(1);
            }
            if (align == Paint.Align.CENTER) {
                p.setTextSize(textSize);
                p.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(text, x, y, p);
                if(overline) {
                    // measureText uses the full size just set, so the line spans the main text
                    // only.
                    canvas.drawLine(x - p.measureText(text), y - 0.9f * textSize, x, y - 0.9f * textSize, p);
                }
                p.setTextSize(textSize * 0.7f);
                p.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(sub, x, y, p);
            } else if (align == Paint.Align.RIGHT) {
                p.setTextSize(textSize * 0.7f);
                p.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(sub, x, y, p);
                // Measured at subscript size before switching, so the main text ends where the
                // subscript begins.
                float subWidth = p.measureText(sub);
                p.setTextSize(textSize);
                p.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(text, x - subWidth, y, p);
                if(overline) {
                    canvas.drawLine(x - p.measureText(text) - subWidth, y - textSize, x - subWidth, y - textSize, p);
                }
            }
            p.setTextSize(textSize);
        } else if(sub.contentEquals("'")) {
            // Overline over the text, centred on x or, right-aligned, ending at x.
            float left = align == Paint.Align.RIGHT ? x - p.measureText(text) : x - p.measureText(text)/2;
            canvas.drawText(text, x, y, p);
            canvas.drawLine(left, y - 0.9f*textSize, left + p.measureText(text), y - 0.9f*textSize, p);
        } else {
            canvas.drawText(text, x, y, p);
        }
        // Reset so callers that set no align, such as horizontal inputs and label-only outputs,
        // draw centred.
        p.setTextAlign(Paint.Align.CENTER);
    }
}
