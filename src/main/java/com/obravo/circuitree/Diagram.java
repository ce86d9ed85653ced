/*
 * Plots circuit quantities as a custom Android view in one of three modes: a single curve over a
 * linear axis, several curves sharing one linear time axis, or a single curve over a logarithmic
 * frequency axis. Each plotted row of CircuitValues.CircuitGraphsList supplies the expression to
 * sample, a span expression, the quantity name and unit, a title and a lin/log flag, and a
 * Calculator evaluates these against the components array. onDraw sets up sizes and paints on the
 * first pass, then refills the sample arrays whenever the resample flag is set (initially, by
 * refreshView or by zoomTime). It then draws grid, axes, labels, curves and cursor from the shared
 * fields max, min, scale, deltaSpace and deltaTime. onTouchEvent moves the cursor, turns its x
 * position back into a sample index and reports the formatted values to the SimulatorActivity.
 */
package com.obravo.circuitree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obravo.circuitree.Resources.CircuitValues;
import com.obravo.circuitree.Utils.ValueUtils;

import java.math.BigDecimal;

public class Diagram extends View {

    /**
     * Context cast to SimulatorActivity in the constructors; it receives the cursor readouts from
     * onTouchEvent.
     */
    SimulatorActivity simActivity;
    int circuitIndex;
    /**
     * Row used in single-curve modes: [0] sampled expression or generator spec, [1] span
     * expression, [2] quantity name, [3] unit, [4] title, [5] lin/log flag, and optionally [6]
     * x-axis name and [7] x-axis unit.
     */
    String[] diagramValues;
    /**
     * Rows for every graph of the circuit, used only in joined mode; curve i is drawn in
     * CURVES_COLORS[i].
     */
    String[][] diagramsValues;
    /**
     * Component values handed unchanged to every Calculator evaluation; replaced by refreshView.
     */
    float[][][] components;

    int diagramIndex;

    int width;
    int height;
    /**
     * Width of the border around the plot area, width/13; most line widths and text sizes derive
     * from it.
     */
    int margin;
    /**
     * Y pixel of the horizontal axis; the bottom of the plot unless min is negative.
     */
    int xAxisPosition;
    /**
     * MULTIP index for the value-axis prefix: the second element of ValueUtils.formatValue plus 4.
     */
    int multiIndex;
    int timeMultiIndex;
    /**
     * Value range of the current samples; it drives scale, the axis position and the three value
     * labels.
     */
    float max;
    float min;
    /**
     * Span of the linear x axis in its own unit; in log mode, 10 raised to startDecade + decades.
     */
    float maxTime;
    /**
     * Pixels per value unit, set in setxAxisPosition from max and min.
     */
    float scale;
    float[] samples;
    float[][] allSamples;

    static final int DEFAULT_DECADES = 4;
    /**
     * Number of frequency decades shown in log mode, kept between 1 and 9 by zoomTime.
     */
    int decades;
    int startDecade;
    /**
     * X-axis step per sample: time units in linear modes, a fraction of a decade in log mode.
     */
    float deltaTime;
    /**
     * Pixels per sample: 1 for generator and joined plots, 4 otherwise.
     */
    int resolution;
    float deltaSpace;
    int tX;
    int tY;
    int cursorX;
    boolean cursorVisible;
    int sampleIndex;
    /**
     * first triggers initialize on the first draw; resample makes the next draw recompute samples.
     */
    boolean first = true;
    boolean resample = true;
    boolean joinedMode;
    boolean linearMode;
    /**
     * When true, the next linear resample recomputes maxTime from the span expression; zoomTime
     * clears it to keep a zoomed span.
     */
    boolean timeMode = true;

    Paint axis;
    Paint grid;
    Paint title;
    Paint multiTitle;
    Paint curve;
    Paint values;
    Paint cursor;

    public Diagram(Context ctx, int circuit, int diagram, float[][][] components) {
        super(ctx);
        this.simActivity = (SimulatorActivity)ctx;
        this.circuitIndex = circuit;
        this.diagramValues = CircuitValues.CircuitGraphsList[circuitIndex][diagram];
        this.components = components;

        this.diagramIndex = diagram;

        // Any value other than "lin" in field 5 selects the logarithmic frequency plot.
        this.linearMode = CircuitValues.CircuitGraphsList[circuit][diagram][5].contentEquals("lin");
        this.decades = DEFAULT_DECADES;
    }

    /**
     * Curve, title and cursor-dot colors in joined mode, indexed by graph position.
     */
    static final int[] CURVES_COLORS = {
            Color.rgb(17, 101, 166),
            Color.rgb(180, 0, 0),
            Color.rgb(0, 160, 0),
            Color.rgb(196, 0, 196)
    };

    public Diagram(Context ctx, int circuit, int diagram, float[][][] components, boolean joinGraphsMode) {
        super(ctx);

        if(joinGraphsMode) {
            this.simActivity = (SimulatorActivity) ctx;
            this.joinedMode = true;
            this.circuitIndex = circuit;
            // The new inner arrays are replaced below by references to the shared rows, so each
            // diagramsValues[i] is the same array as CircuitGraphsList[circuit][i].
            this.diagramsValues = new String[CircuitValues.CircuitGraphsList[circuitIndex].length][8];

            for (int i = 0; i < diagramsValues.length; i++) {
                this.diagramsValues[i] = CircuitValues.CircuitGraphsList[circuit][i];
            }

            this.components = components;

            this.diagramIndex = diagram;

            // Joined plots always use the linear axis, whatever their rows' flag says.
            this.linearMode = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        tX = (int) event.getX();
        tY = (int) event.getY();

        // Touches move the cursor only while it is shown; outside the plot's x range the previous
        // cursorX is kept.
        if (cursorVisible) {
            if(tX > margin && tX < (width - margin)) {
                cursorX = tX;
                this.invalidate();
            }

            float sample, time;
            String unit = "s", unitName = "t";
            // Inverse of the x mapping in drawCurve: with margin 80 and deltaSpace 4, a touch at x
            // 520 gives sample (520 - 80) / 4 = 110.
            sampleIndex = (int) ((cursorX - margin)/deltaSpace);
            time = sampleIndex * deltaTime;

            if(!joinedMode) {
                sample = samples[sampleIndex];
                // A graph with its own x axis names it, as onDraw's axis title does.
                if (diagramValues.length > 6) {
                    unitName = diagramValues[6];
                    unit = diagramValues[7];
                }

                // In log mode time is a decade offset: with startDecade 1, decades 4 and 220
                // samples, sample 110 gives 2 and a frequency of 10^3 = 1000 Hz.
                if (!linearMode) {
                    unit = "Hz";
                    unitName = "f";
                    time = (float)Math.pow(10, time + startDecade);
                }

                // The digits come from formatValue with 2, and the prefix from the second element
                // of formatValue with 1, offset by 4 into MULTIP.
                String ptime = String.valueOf(ValueUtils.formatValue(time, 2)[0] + CircuitValues.MULTIP[(int) ValueUtils.formatValue(time, 1)[1] + 4] + unit);
                String psample = String.valueOf(ValueUtils.formatValue(sample, 2)[0] + CircuitValues.MULTIP[(int) ValueUtils.formatValue(sample, 1)[1] + 4] + diagramValues[3]);

                simActivity.refreshCursorValues(diagramIndex, unitName + ":", ptime, diagramValues[2] + ":", psample);
            } else {
                float[] pSamples = new float[diagramsValues.length];

                // Each call passes a new array in which only slot i holds a value, together with
                // that curve's index and color; the time label always uses seconds.
                for (int i = 0; i < pSamples.length; i++) {
                    pSamples[i] = allSamples[i][sampleIndex];

                    String ptime = String.valueOf(ValueUtils.formatValue(time, 2)[0] + CircuitValues.MULTIP[(int) ValueUtils.formatValue(time, 1)[1] + 4] + "s");
                    String[] psamples = new String[pSamples.length];
                    psamples[i] = String.valueOf(ValueUtils.formatValue(pSamples[i], 2)[0] + CircuitValues.MULTIP[(int) ValueUtils.formatValue(pSamples[i], 1)[1] + 4] + diagramsValues[i][3]);
                    simActivity.refreshCursorsValues(i, "t" + ":", ptime, diagramsValues[i][2] + ":", psamples, CURVES_COLORS[i]);
                }
            }
        }

        // Consuming every event keeps the view receiving the rest of the gesture.
        return true;
    }

    private void initialize(Canvas canvas) {
        // Runs once; the width and height read here are kept for all later draws.
        first = false;

        width = canvas.getWidth();
        height = canvas.getHeight();
        // Example: a 1040-pixel-wide canvas gives margin 80, so axis text is about 53 pixels and
        // the curve stroke is 8.
        margin = width/13;
        xAxisPosition = height - margin;
        cursorX = width/2;

        axis = new Paint();
        axis.setColor(Color.GRAY);
        axis.setStrokeWidth(margin/10);
        axis.setAntiAlias(true);
        axis.setTextSize(margin/1.5f);

        grid = new Paint();
        grid.setColor(Color.LTGRAY);

        title = new Paint();
        title.setColor(Color.rgb(17, 101, 166));
        title.setTextSize(margin/1.4f);
        title.setTextAlign(Paint.Align.CENTER);
        title.setAntiAlias(true);

        multiTitle = new Paint();
        multiTitle.setColor(Color.rgb(17, 101, 166));
        multiTitle.setTextSize(margin/1.6f);
        multiTitle.setTextAlign(Paint.Align.LEFT);
        multiTitle.setAntiAlias(true);

        curve = new Paint();
        curve.setColor(Color.rgb(17, 101, 166));
        curve.setStyle(Paint.Style.STROKE);
        curve.setStrokeWidth(margin/9);
        curve.setAntiAlias(true);

        values = new Paint();
        values.setColor(Color.GRAY);
        values.setTextSize(margin/2);
        values.setTextAlign(Paint.Align.RIGHT);
        values.setAntiAlias(true);

        cursor = new Paint();
        cursor.setColor(Color.rgb(158, 0, 0));
        cursor.setStrokeWidth(margin/11);
        cursor.setAntiAlias(true);
    }

    /**
     * Fills a closed three-point path; used for the arrowheads of both axes.
     */
    private void drawTriangle(float x1, float y1, float x2, float y2, float x3, float y3, Paint p, Canvas canvas) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);

        path.close();
        canvas.drawPath(path, p);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Initialization must come before sampling, since the sample count depends on width and
        // margin.
        if (first)
            initialize(canvas);

        // Sampling happens lazily here, after refreshView or zoomTime set resample, rather than in
        // those calls.
        if (resample) {
            if(linearMode){
                if(!joinedMode)
                    getSamples(timeMode);
                else
                    getAllSamples(timeMode);
            } else
                getLogSamples();
        }

        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.cardview_light_background));

        int h = height - 2 * margin;
        int w = width - 2 * margin;

        // Eleven horizontal lines split the plot height into tenths, from margin to height -
        // margin.
        for (int i = 0; i < 11; i++)
            canvas.drawLine(margin, margin + i * h/10, width-margin, margin + i * h/10, grid);

        if(linearMode) {
            // Linear mode: fifteen vertical lines at fifteenths of the plot width, the last on the
            // right edge.
            for(int i = 1; i < 16; i++)
                canvas.drawLine(margin + i * w/15, margin, margin + i * w/15, height-margin, grid);
        } else {
            // Log mode: in decade j, line i sits at log10(i*10^j)/decades of the width; with 4
            // decades, i=2 and j=0 land at 0.301/4, about 7.5% across. The i=10 line of one decade
            // falls on the i=1 line of the next.
            for(int j = 0; j < decades; j++) {
                for (int i = 1; i < 11; i++) {
                    canvas.drawLine(
                            margin + (int) (w * Math.log10(i * Math.pow(10, j)) / decades), margin,
                            margin + (int) (w * Math.log10(i * Math.pow(10, j)) / decades), height - margin, grid);
                }
            }
        }

        // Must run before anything that uses xAxisPosition or scale, which it derives from max and
        // min.
        setxAxisPosition();
        canvas.drawLine(margin, margin, margin, height - margin/2, axis);
        canvas.drawLine(margin/2, xAxisPosition, width - margin, xAxisPosition, axis);

        // Arrowhead at the top of the y axis, then one at the right end of the x axis.
        drawTriangle(margin, margin*7/12, margin-margin/4, margin, margin+margin/4, margin, axis, canvas);
        drawTriangle(width - margin + margin*5/12, xAxisPosition, width - margin, xAxisPosition - margin/4, width - margin, xAxisPosition + margin/4, axis, canvas);

        if(!joinedMode) {
            canvas.drawText(diagramValues[2] + "[" + CircuitValues.MULTIP[multiIndex] + diagramValues[3] + "]", margin * 1.5f, margin / 1.5f, axis);

            canvas.drawText(diagramValues[4], width / 2, margin / 1.5f, title);
        } else {
            // Joined plots share the first row's unit for the value axis.
            canvas.drawText("[" + CircuitValues.MULTIP[multiIndex] + diagramsValues[0][3] + "]", 0, margin / 1.5f, axis);
            drawTitles(canvas);
        }

        // Brings max and min into the units of MULTIP[multiIndex]: with multiIndex 3 each is
        // multiplied by 1000, and with 5 each is divided by 1000.
        float valueMax = max * (float)Math.pow(1000, 4 - multiIndex);
        float valueMin = min * (float)Math.pow(1000, 4 - multiIndex);

        // Labels of magnitude 10 or more are shown as whole numbers via cutOff, and smaller ones
        // keep one decimal; the top label is max, the bottom min, the middle their mean.
        if (Math.abs(round(valueMax, 1)) >= 10)
            canvas.drawText(cutOff(round(valueMax, 0)), margin / 1.1f, margin * 1.9f, values);
        else
            canvas.drawText(String.valueOf(round(valueMax, 1)), margin / 1.1f, margin * 1.9f, values);

        if (Math.abs(round(valueMin, 1)) >= 10)
            canvas.drawText(cutOff(round(valueMin, 0)), margin / 1.1f, height - margin * 1.1f, values);
        else
            canvas.drawText(String.valueOf(round(valueMin, 1)), margin / 1.1f, height - margin * 1.1f, values);

        if (Math.abs(round(((valueMax + valueMin) / 2), 1)) >= 10)
            canvas.drawText(cutOff(round(((valueMax + valueMin) / 2), 0)), margin / 1.1f, margin / 1.1f + (height - margin) / 2, values);
        else
            canvas.drawText(String.valueOf(round(((valueMax + valueMin) / 2), 1)), margin / 1.1f, margin / 1.1f + (height - margin) / 2, values);

        if( linearMode && !joinedMode) {
            // Rows with six fields plot against time in seconds; longer rows name their own x
            // quantity and unit.
            if (diagramValues.length == 6) {
                canvas.drawText("t[" + CircuitValues.MULTIP[timeMultiIndex] + "s]", width - margin * 1.6f, height - margin * 1.5f, axis);
            } else {
                canvas.drawText(diagramValues[6] + "[" + CircuitValues.MULTIP[timeMultiIndex] + diagramValues[7] + "]", width - margin * 2.2f, height - margin * 1.5f, axis);
            }

            // Five labels run from maxTime down in steps of maxTime/5, placed right to left every
            // w/5 pixels; the left edge, at zero, gets no label.
            for (int i = 0; i < 5; i++)
                canvas.drawText(String.valueOf(round( ( maxTime - i * maxTime / 5 ) * (float)Math.pow(1000, 4 - timeMultiIndex), 1)), width - margin - i * w / 5, height - margin / 2.4f, values);
        } else if(joinedMode) {
            canvas.drawText("t[" + CircuitValues.MULTIP[timeMultiIndex] + "s]", width - margin * 1.6f, height - margin * 1.5f, axis);
            for(int i = 0; i < 5; i++)
                canvas.drawText(String.valueOf(round( ( maxTime - i * maxTime/5 )*(float)Math.pow(1000, 4 - timeMultiIndex), 1)), width - margin - i * w/5, height - margin/2.4f, values);
        } else {
            // Log mode: decades + 1 labels, one per decade boundary, since log10(10^i) is i.
            canvas.drawText("f", width - margin/1.2f, height - margin*1.5f, axis);
            for (int i = 0; i < decades + 1; i++) {
                canvas.drawText(decadeText(startDecade + i), margin*1.5f + (int) (w * Math.log10(Math.pow(10, i)) / decades), height - margin/2.4f, values);
            }
        }

        if(!joinedMode)
            drawCurve(canvas);
        else
            drawCurves(canvas);

        // Cursor dots sit on the sample at sampleIndex, mapped with the same scale and axis as the
        // curves; sampleIndex comes from the last touch and starts at 0.
        if(cursorVisible) {
            if (!joinedMode) {
                cursor.setColor(Color.rgb(158, 0, 0));
                canvas.drawLine(cursorX, margin, cursorX, height - margin, cursor);
                canvas.drawCircle(cursorX, xAxisPosition - samples[sampleIndex] * scale, margin / 6, cursor);
            } else {
                cursor.setColor(Color.BLACK);
                canvas.drawLine(cursorX, margin, cursorX, height - margin, cursor);
                for (int i = 0; i < diagramsValues.length; i++) {
                    cursor.setColor(CURVES_COLORS[i]);
                    canvas.drawCircle(cursorX, xAxisPosition - allSamples[i][sampleIndex] * scale, margin / 6, cursor);
                }
            }
        }

    }

    /**
     * Fills samples for a single linear plot and clears resample; when newTime is set, maxTime is
     * recomputed by evaluating the span expression with time -1.
     */
    private void getSamples(boolean newTime) {
        resample = false;

        Calculator calculator = new Calculator();

        if(newTime) {
            maxTime = calculator.calculate(diagramValues[1], components, -1);
        }

        if(isSpecialDiagramType(diagramValues[0]))
            resolution = 1;
        else
            resolution = 4;

        // Example: width 1040 and margin 80 give an 880-pixel plot; at resolution 4 that is 220
        // samples, deltaSpace 4 and deltaTime maxTime/220.
        int q = (width - 2*margin)/resolution;

        samples = new float[q];

        deltaTime = maxTime/q;

        deltaSpace = (width-2*margin)/ ((float)q);

        float[] params = new float[8];
        String buffer;

        //Special generated graphs / predefined functions, parameters are separated by '|'
        if(isSpecialDiagramType(diagramValues[0])) {
            // Spec format: the type letter, a '|', then eight fields each ended by '|'. startIndex
            // holds the position of the previous '|', and each field is evaluated at time 0.
            for(int i = 0, startIndex = 1, endIndex; i < 8; i++) {
                endIndex = diagramValues[0].indexOf('|', startIndex + 1);
                buffer = diagramValues[0].substring(startIndex + 1, endIndex);
                startIndex = endIndex;
                params[i] = calculator.calculate(buffer, components, 0);
            }

            FunctionGenerator generator = new FunctionGenerator();

            // The letters here are the same eight accepted by isSpecialDiagramType, so one case
            // always applies and the generated array replaces samples.
            switch (diagramValues[0].charAt(0)) {
                case 's':
                    samples = generator.generate('s', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                    break;
                case 'c':
                    samples = generator.generate('c', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                    break;
                case 'd':
                    samples = generator.generate('d', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                    break;
                case 'a':
                    samples = generator.generate('a', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                    break;
                case 't':
                    samples = generator.generate('t', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                    break;
                case 'b':
                    samples = generator.generate('b', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                    break;
                case 'r':
                    samples = generator.generate('r', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                    break;
                case 'x':
                    samples = generator.generate('x', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                    break;
                default:
                    break;
            }
        }
        else {
            // Ordinary expressions are evaluated at each sample time i * deltaTime.
            for (int i = 0; i < q; i++)
                samples[i] = calculator.calculate(diagramValues[0], components, i * deltaTime);
        }

        max = getMaxSample();
        min = getMinSample();

        // The prefix is chosen from whichever bound has the larger magnitude.
        if(Math.abs(max) > Math.abs(min))
            multiIndex = (int) ValueUtils.formatValue(max, 0)[1] + 4;
        else
            multiIndex = (int) ValueUtils.formatValue(min, 0)[1] + 4;

        timeMultiIndex = (int) ValueUtils.formatValue(maxTime, 0)[1] + 4;
        // The time prefix index is held within MULTIP positions 0 to 7.
        timeMultiIndex = stayInBoundsForIndexes(timeMultiIndex, 7, 0);
    }

    /**
     * Joined-mode counterpart of getSamples: every row is sampled on one shared time grid at one
     * pixel per sample, with maxTime taken from the first row's span expression.
     */
    private void getAllSamples(boolean newTime) {
        resample = false;

        Calculator calculator = new Calculator();

        if(newTime) {
            maxTime = calculator.calculate(diagramsValues[0][1], components, -1);
        }

        resolution = 1;

        int q = (width - 2*margin)/resolution;

        allSamples = new float[diagramsValues.length][q];

        deltaTime = maxTime/q;

        deltaSpace = (width-2*margin)/ ((float)q);

        float[] params = new float[8];
        String buffer;

        for(int j = 0; j < diagramsValues.length; j++) {

            //Special generated graphs / predefined functions, parameters are separated by '|'
            if (isSpecialDiagramType(diagramsValues[j][0])) {
                for (int i = 0, startIndex = 1, endIndex; i < 8; i++) {
                    endIndex = diagramsValues[j][0].indexOf('|', startIndex + 1);
                    buffer = diagramsValues[j][0].substring(startIndex + 1, endIndex);
                    startIndex = endIndex;
                    params[i] = calculator.calculate(buffer, components, 0);
                }

                FunctionGenerator generator = new FunctionGenerator();

                switch (diagramsValues[j][0].charAt(0)) {
                    case 's':
                        allSamples[j] = generator.generate('s', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                        break;
                    case 'c':
                        allSamples[j] = generator.generate('c', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                        break;
                    case 'd':
                        allSamples[j] = generator.generate('d', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                        break;
                    case 'a':
                        allSamples[j] = generator.generate('a', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                        break;
                    case 't':
                        allSamples[j] = generator.generate('t', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                        break;
                    case 'b':
                        allSamples[j] = generator.generate('b', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                        break;
                    case 'r':
                        allSamples[j] = generator.generate('r', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                        break;
                    case 'x':
                        allSamples[j] = generator.generate('x', params[0], params[1], params[2], params[3], params[4], params[5], params[6], params[7], maxTime, q);
                        break;
                    default:
                        break;
                }
            } else {
                for (int i = 0; i < q; i++)
                    allSamples[j][i] = calculator.calculate(diagramsValues[j][0], components, i * deltaTime);
            }
        }

        // Max and min here cover all curves at once, so every curve is drawn with one common scale
        // and axis.
        max = getMaxSampleOfAll();
        min = getMinSampleOfAll();

        if(Math.abs(max) > Math.abs(min))
            multiIndex = (int) ValueUtils.formatValue(max, 0)[1] + 4;
        else
            multiIndex = (int) ValueUtils.formatValue(min, 0)[1] + 4;

        timeMultiIndex = (int) ValueUtils.formatValue(maxTime, 0)[1] + 4;
        timeMultiIndex = stayInBoundsForIndexes(timeMultiIndex, 7, 0);
    }

    /**
     * Samples one curve across decades of frequency. The span expression divided by 2π picks the
     * center decade, and each sample evaluates the expression at 2π times its frequency, so the
     * axis reads in hertz.
     */
    private void getLogSamples() {
        resample = false;

        Calculator calculator = new Calculator();

        startDecade = getStartDecade(calculator.calculate(diagramValues[1], components, -1) / (2 * (float)Math.PI) );
        maxTime = (float)Math.pow(10, startDecade + decades);

        resolution = 4;

        int q = (width - 2*margin)/resolution;

        samples = new float[q];

        // Each sample advances decades/q of a decade; with 4 decades and 220 samples, sample i is
        // at frequency 10^(startDecade + i/55).
        deltaTime = decades/((float)q);
        deltaSpace = (width-2*margin)/ ((float)q);

        // Expressions containing '<' are plotted as computed; all others are converted to 20·log10
        // of the value, in decibels.
        boolean volt = diagramValues[0].contains("<");

        for (int i = 0; i < q; i++) {
            samples[i] = calculator.calculate(diagramValues[0], components, 2 * (float)Math.PI * (float)Math.pow(10, (i * deltaTime) + startDecade) );
            if(!volt)
                samples[i] = (float)(Math.log10(samples[i]) * 20);
        }

        max = getMaxSample();
        min = getMinSample();

        if(Math.abs(max) > Math.abs(min))
            multiIndex = (int) ValueUtils.formatValue(max, 0)[1] + 4;
        else
            multiIndex = (int) ValueUtils.formatValue(min, 0)[1] + 4;

        timeMultiIndex = (int) ValueUtils.formatValue(maxTime, 0)[1] + 4;
        timeMultiIndex = stayInBoundsForIndexes(timeMultiIndex, 7, 0);
    }

    /**
     * Finds the power of ten of max by scaling it into 1..10, rounds up when the mantissa exceeds
     * 4, then moves down half the decades so the value sits mid-axis. Example: 1591.5 scales to
     * 1.59 at decade 3, stays at 3, and with 4 decades returns 1, giving an axis from 10^1 to
     * 10^5; 50 becomes 5.0 at decade 1, rounds up to 2, and returns 0.
     */
    private int getStartDecade(float max) {
        int decade = 0;

        while(max > 10.0f) {
            max = max/10.0f;
            decade++;
        }

        while(max < 1.0f) {
            max = max*10.0f;
            decade--;
        }

        if (max > 4.0f)
            decade++;

        decade = decade - (decades/2);

        return decade;
    }

    /**
     * Builds a decade label: the power of ten is reduced by factors of 1000 and paired with the
     * MULTIP entry at decade/3 + 4. Example: decade 4 gives "10" with MULTIP[5]; decade -2 gives
     * 0.01 with MULTIP[4], since Java integer division rounds -2/3 toward zero.
     */
    private String decadeText(int decade) {
        float px = (float)Math.pow(10, decade);

        while(px >= 1000)
            px = px/1000.0f;

        while(px <= 0.001f)
            px = px*1000.0f;

        String pxs = String.valueOf(px);

        // Values of 1 or more lose their fractional part; smaller ones keep the full float text.
        if(px >= 1.0f)
            pxs = cutOff(px);

        pxs += CircuitValues.MULTIP[decade/3 + 4];

        return pxs;
    }

    private void setxAxisPosition() {
        // Fits the range between min and max into the plot height less three margins.
        scale = (height-3*margin)/Math.abs(max-min);

        xAxisPosition = height-margin;

        if(min < 0f)
            xAxisPosition = approximateAxis((int)(xAxisPosition + ((scale*min)-margin/2)));
    }

    /**
     * Returns the grid line at margin + i*(height-2*margin)/10 nearest to axis, for i from 0 to 9;
     * the bottom line (i = 10) is not a candidate, and ties keep the lower i.
     */
    private int approximateAxis(int axis) {
        int minH = height;
        int axisI = 0;
        int axisY = height-2*margin;

        for(int i = 0; i < 10; i++) {
            int h = margin + i*axisY/10;
            int dif = Math.abs(h - axis);
            if(dif < minH) {
                minH = dif;
                axisI = margin + i*axisY/10;
            }
        }

        return axisI;
    }

    /**
     * Point k is drawn at x = margin + k*resolution and y = xAxisPosition - samples[k]*scale, so
     * positive values rise above the axis.
     */
    private void drawCurve(Canvas canvas) {
        if (samples != null) {
            Path path = new Path();
            path.moveTo(margin, xAxisPosition - samples[0] * scale);

            for (int i = 0; i < samples.length - 1; i++) {
                path.lineTo(margin + i*resolution + resolution, xAxisPosition - samples[i + 1] * scale);
            }

            canvas.drawPath(path,curve);
        }
    }

    /**
     * Uses the same mapping as drawCurve for each curve, switching the shared curve paint to that
     * curve's color before drawing it.
     */
    private void drawCurves(Canvas canvas) {
        if(allSamples != null) {
            for (int i = 0; i < diagramsValues.length; i++) {
                Path path = new Path();
                path.moveTo(margin, xAxisPosition - allSamples[i][0] * scale);
                for (int j = 0; j < allSamples[i].length - 1; j++)
                    path.lineTo(margin + j * resolution + resolution, xAxisPosition - allSamples[i][j + 1] * scale);
                curve.setColor(CURVES_COLORS[i]);
                canvas.drawPath(path, curve);
            }
        }
    }

    /**
     * Largest sample, but never below zero; together with getMinSample this keeps zero inside the
     * plotted range.
     */
    private float getMaxSample() {
        float max = -1000000000000000f;

        for(int i = 0; i < samples.length; i++)
            if (samples[i] > max)
                max = samples[i];

        if(max <= 0.0f)
            max = 0.0f;

        return max;
    }

    /**
     * Smallest sample, but never above zero.
     */
    private float getMinSample() {
        float min = 1000000000000000f;

        for(int i = 0; i < samples.length; i++)
            if (samples[i] < min)
                min = samples[i];

        if(min >= 0.0f)
            min = 0.0f;

        return min;
    }

    /**
     * Scans every curve's samples and returns the largest as found, without the clamp at zero that
     * getMaxSample applies.
     */
    private float getMaxSampleOfAll() {
        float max = -1000000000000000f;

        for(int j = 0; j < allSamples.length; j++) {
            for (int i = 0; i < allSamples[j].length; i++)
                if (allSamples[j][i] > max)
                    max = allSamples[j][i];
        }
        return max;
    }

    /**
     * Smallest sample over all curves, held no higher than zero.
     */
    private float getMinSampleOfAll() {
        float min = 1000000000000000f;

        for(int j = 0; j < allSamples.length; j++) {
            for (int i = 0; i < allSamples[j].length; i++)
                if (allSamples[j][i] < min)
                    min = allSamples[j][i];
        }
        if(min >= 0.0f)
            min = 0.0f;

        return min;
    }

    /**
     * Rounds half up through the float's decimal string form, so 2.45 with one place gives 2.5.
     */
    private float round(float d, int decimalPlace) {
        BigDecimal bd = new BigDecimal(Float.toString(d));
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }

    /**
     * Keeps the text before the first '.', so 123.0 becomes "123".
     */
    private String cutOff(float d) {
        String text = String.valueOf(d);
        text = text.substring(0, text.indexOf('.'));
        return text;
    }

    /**
     * Takes new component values and redraws with fresh samples; maxTime is recomputed only if
     * timeMode is still true.
     */
    public void refreshView(float[][][] components) {
        this.components = components;
        resample = true;
        invalidate();
    }

    /**
     * Mode 0 zooms in, 1 zooms out, 2 resets. In linear modes, 0 and 1 change maxTime by a fifth
     * (10 becomes 8, or 12) and clear timeMode so the next resample keeps that span, while 2 sets
     * timeMode so the span is recomputed. In log mode the count of decades moves by one within 1
     * to 9, or returns to 4.
     */
    public void zoomTime(int mode) {
        if(linearMode) {
            timeMode = false;

            if (mode == 0) {
                maxTime -= (maxTime / 5);
            } else if (mode == 1) {
                maxTime += (maxTime / 5);
            } else if(mode == 2) {
                timeMode = true;
            }
        }
        else if(mode == 0 && decades > 1) {
            decades--;
        } else if(mode == 1 && decades < 9) {
            decades++;
        } else if(mode == 2) {
            decades = DEFAULT_DECADES;
        }

        resample = true;
        invalidate();
    }

    /**
     * Toggles the cursor used by onDraw and onTouchEvent, then redraws.
     */
    public void showHideCursor(boolean show) {
        cursorVisible = show;
        invalidate();
    }

    /**
     * expression must not be empty, because charAt(0) would throw.
     */
    public boolean isSpecialDiagramType(String expression) {
        // Any expression starting with one of these eight letters is parsed as a generator spec
        // rather than evaluated as a formula.
        return expression.charAt(0) == 's' || expression.charAt(0) == 'c' || expression.charAt(0) == 'd' || expression.charAt(0) == 'a' || expression.charAt(0) == 't' || expression.charAt(0) =='b' || expression.charAt(0) == 'r' || expression.charAt(0) == 'x';
    }

    /**
     * Positions exist for three titles: left, center and right; with exactly two curves they move
     * to one third and two thirds of the width, both centered.
     */
    private void drawTitles(Canvas canvas) {
        float[] titlePositions = {margin*1.5f, width/2, width - margin};
        Paint.Align[] align = { Paint.Align.LEFT, Paint.Align.CENTER, Paint.Align.RIGHT};

        //Adjust the titles when there are only 2
        if(diagramsValues.length == 2) {
            titlePositions[0] = width/3;
            titlePositions[1] = width - width/3;
            align[0] = Paint.Align.CENTER;
        }

        for(int i = 0; i < diagramsValues.length; i++) {
            title.setColor(CURVES_COLORS[i]);
            title.setTextAlign(align[i]);
            canvas.drawText(diagramsValues[i][4], titlePositions[i], margin / 1.5f, title);
        }
    }

    /**
     * Clamps index into [min, max]; here it keeps timeMultiIndex within 0 to 7.
     */
    public int stayInBoundsForIndexes(int index, int max, int min) {
        if(index > max) return max;
        if(index < min) return min;
        return index;
    }

}
