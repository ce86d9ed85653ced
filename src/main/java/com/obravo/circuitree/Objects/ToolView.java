/*
 * Draws a circuit schematic centred and scaled on a white canvas, or the tool's own graphic when
 * the tool has no circuit, and prints each component's name at its position over it. A top-right
 * icon reports touches to a listener. The constructor finds the tool's circuit index and writes
 * each component's coordinates, taken either from the circuit's component table or from the tool's
 * graphics row. Everything that depends on size (drawable, screen ratio, scale, paint, icon) is
 * built once on the first onDraw, because it needs the canvas size, and onTouchEvent reads the
 * icon built there.
 */
package com.obravo.circuitree.Objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obravo.circuitree.R;
import com.obravo.circuitree.Resources.CircuitValues;
import com.obravo.circuitree.Utils.AppUtils;

public class ToolView extends View
{

    /**
     * Fraction of the canvas the extended schematic may fill on its tighter axis before the scale
     * is recomputed.
     */
    private final float MARGIN = 0.9f;
    /**
     * Together with MIN_ZOOM this bounds the final scale, which always ends within 0.1 to 0.5.
     */
    private final float MAX_ZOOM = 0.5f;
    private final float MIN_ZOOM = 0.1f;
    /**
     * Added to each y read from the circuit table, in unscaled units, before screenRatio
     * multiplies it.
     */
    private final int TEXT_DELTA_Y = 23;


    private ViewClickListener viewClickListener;
    /**
     * The constructor writes x and y into these same objects.
     */
    private ToolValue[] components;
    private int circuitIndex;
    /**
     * Row of CircuitValues.ToolGraphics for this tool, or null when no row matches, laid out by
     * the three index constants below.
     */
    private int[] toolGraphics;
    /**
     * Indices into a ToolGraphics row: element 0 is the tool index, 1 the drawable resource, and
     * from 2 on come x,y pairs, one per component; TOOL_INDEX also picks the circuit index from a
     * MainToolValues row.
     */
    public static final int TOOL_INDEX = 0;
    public static final int GRAPHIC_RESOURCE = 1;
    public static final int FIRST_COORDINATE = 2;

    private VectorDrawableCompat circuitVector;
    private String[] adResources;
    private int tX;
    private int tY;
    private int cHeight;
    private int cWidth;
    private int circuitWidth;
    private int circuitHeight;
    private int realWidth;
    private int realHeight;
    /**
     * Decoded width of a sample image divided by 100; every component coordinate and padding is
     * multiplied by it.
     */
    private float screenRatio;
    private Paint textPaint;
    /**
     * Starts at 1 and is set once by setSchematicScale; both the schematic and the labels are
     * drawn through it.
     */
    private float scale = 1;
    private boolean editorState;
    private Bitmap gotoCircuitIcon;
    private int iconMargin;
    /**
     * False until initialize runs, so onDraw initializes exactly once.
     */
    private boolean first;

    public interface ViewClickListener
    {
        public void onGotoCircuitClick();
    }

    public ToolView(Context context, int toolIndex, ToolValue[] components)
    {
        super(context);
        this.components = components;

        adResources = CircuitValues.MainToolValues[toolIndex];
        circuitIndex = Integer.parseInt(adResources[TOOL_INDEX]);
        toolGraphics = getToolGraphics(toolIndex);

        // A circuit index of -1 means the tool has no circuit, so positions come from the tool's
        // graphics row instead.
        if (circuitIndex!=-1)
        {
            float[][][] compList = CircuitValues.CircuitCompList[circuitIndex];

            for (int i = 0; i< components.length; i++)
            {
                int compIndex = AppUtils.getItemIndex(CircuitValues.COMP_IDS, components[i].component.charAt(0));
                // The second character is a 1-based digit, so "R2" selects entry 1, whose columns
                // 4 and 5 hold the label position.
                int number = Character.getNumericValue(components[i].component.charAt(1))-1;
                components[i].x = compList[compIndex][number][4];
                components[i].y = compList[compIndex][number][5]+TEXT_DELTA_Y;
            }

        }
        else
        {
            for (int i = 0; i< components.length; i++)
            {
                // Component i reads elements 2+2i and 3+2i; for example, component 1 uses elements
                // 4 and 5.
                components[i].x = toolGraphics[i*2+FIRST_COORDINATE];
                components[i].y = toolGraphics[i*2+FIRST_COORDINATE+1];
            }

        }

    }

    @Override
    public void onDraw(Canvas canvas)
    {

        if (!first)
            initialize(canvas);

        canvas.drawColor(Color.rgb(255,255,255));

        //draw schematic
        canvas.save();
        // Scaling is about the schematic's centre, and the translate is divided by scale so that
        // once scaled the shift is (cWidth-circuitWidth)/2 canvas pixels.
        canvas.scale(scale,scale, circuitWidth/2, circuitHeight/2);
        canvas.translate((cWidth/2-circuitWidth/2)/scale,(cHeight/2-circuitHeight/2)/scale);
        circuitVector.draw(canvas);
        canvas.restore();

        //draw values
        canvas.save();
        canvas.scale(scale,scale, circuitWidth/2, circuitHeight/2);
        // Labels get the same scale but apply the centring offset themselves inside drawValues.
        drawValues(canvas);
        canvas.restore();

        // Drawn after restore, so the icon stays unscaled in the top-right corner.
        if (circuitIndex!=-1)
        {
            canvas.drawBitmap(gotoCircuitIcon, cWidth-gotoCircuitIcon.getWidth()-iconMargin, iconMargin, null);
        }
    }

    public void initialize(Canvas canvas)
    {
        first = true;
        cWidth = canvas.getWidth();
        cHeight = canvas.getHeight();

        //load ratio sample
        Bitmap sampleRatioBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.image_ratio_sample);
        // For example, a decoded width of 150 gives 1.5.
        screenRatio = sampleRatioBitmap.getWidth()/100f;


        if (circuitIndex!=-1)
            circuitVector = VectorDrawableCompat.create(getResources(),
                    CircuitValues.Schematics[circuitIndex], null);
        else
            circuitVector = VectorDrawableCompat.create(getResources(),
                    toolGraphics[GRAPHIC_RESOURCE], null);

        // The intrinsic size becomes the drawable's bounds and the base extent that
        // setSchematicScale widens, so it must be set before that call.
        circuitWidth = circuitVector.getIntrinsicWidth();
        circuitHeight = circuitVector.getIntrinsicHeight();
        circuitVector.setBounds(0, 0, circuitWidth, circuitHeight);

        //set values scale
        setSchematicScale();
        //prepare paints
        textPaint = new Paint();
        textPaint.setColor(Color.rgb(128,128,128));
        textPaint.setTextSize(cWidth / 7f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        //load and prepare icon
        gotoCircuitIcon = BitmapFactory.decodeResource(getResources(), R.drawable.goto_circuit_icon);
        // Square icon one sixth of the canvas height, inset by a twentieth of the canvas width.
        gotoCircuitIcon = Bitmap.createScaledBitmap(gotoCircuitIcon, (int)(cHeight/6f), (int)(cHeight/6f), false);
        iconMargin = cWidth/20;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        tX = (int) event.getX();
        tY = (int) event.getY();

        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // The hit area covers the icon plus a margin on each side, so it is wider and taller
            // than the icon. The listener must be set and the view drawn once before any touch,
            // since both the listener and the icon are read here.
            if (tX>cWidth-gotoCircuitIcon.getWidth()-2*iconMargin && tY<2*iconMargin+gotoCircuitIcon.getHeight())
            {
                viewClickListener.onGotoCircuitClick();
            }
        }
        // Returning true keeps the view receiving the rest of the gesture.
        return true;
    }

    public void setOnViewClickListener(ViewClickListener l)
    {
        viewClickListener = l;
    }

    private void drawValues(Canvas canvas)
    {
        for (int i=0; i<components.length; i++)
        {
            // Components whose id starts with 'E' get no label.
            if (components[i].component.charAt(0)!='E')
            {
                // Position is the centring offset divided by scale, as in the schematic translate,
                // plus the stored coordinate times screenRatio.
                canvas.drawText(components[i].name, (cWidth / 2 - circuitWidth / 2) / scale + components[i].x * screenRatio, (cHeight / 2 - circuitHeight / 2) / scale + components[i].y * screenRatio, textPaint);
            }
        }
    }

    private void setSchematicScale()
    {
        // The extent starts at the schematic size and grows to enclose every label position plus
        // padding. With screenRatio 2 the padding is dx 100 and dy 140, and a largest x of 1200
        // against a width of 1000 gives realWidth 1300.
        realWidth = circuitWidth;
        realHeight = circuitHeight;

        int dy = (int) (70 * screenRatio);
        int dx = (int) (50 * screenRatio);

        AppUtils.log("initial width: ", circuitWidth);
        AppUtils.log("initial height: ", realHeight);

        if (getFartherValue(0, true)>circuitWidth) {
            realWidth = (int) getFartherValue(0, true)+dx;
        }

        // A negative minimum widens the extent by its magnitude plus dx, on top of any growth on
        // the right.
        if (getFartherValue(0, false)<0) {
            realWidth = (int) (realWidth+(getFartherValue(0, false)*-1+dx));
        }

        if (getFartherValue(1, true)>circuitHeight)
        {
            // Only half of dy is reserved below the lowest label.
            realHeight = (int) getFartherValue(1, true)+dy/2;
        }

        if (getFartherValue(1, false)<0) {
            realHeight = (int) (realHeight+(getFartherValue(1, false)*-1+dy));
        }

        // A topmost label lying within dy of the top edge still reserves dy of extra height.
        if (getFartherValue(1, false)>0 && getFartherValue(1, false)<dy)
        {
            realHeight+=dy;
        }

        AppUtils.log("farther: ", getFartherValue(1, false));


        float ratioX = (float)realWidth/cWidth;
        float ratioY = (float)realHeight/cHeight;

        // Scale is only recomputed when the extent passes 90% of the canvas on some axis, using
        // the tighter axis. For example, realWidth 2000 on a 1080 canvas gives 1080*0.9/2000 =
        // 0.486. Otherwise scale keeps its previous value, which is 1 before any computation, and
        // the clamp then lowers it to MAX_ZOOM.
        if (ratioX>MARGIN || ratioY>MARGIN)
        {
            if (ratioX>ratioY)
                scale = cWidth*MARGIN/realWidth;
            else
                scale = cHeight*MARGIN/realHeight;

        }

        // A computed 0.486 passes unchanged, while 0.8 becomes 0.5 and 0.05 becomes 0.1.
        scale = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, scale));

        AppUtils.log("scale", scale);


        AppUtils.log("final width: ", realWidth);
        AppUtils.log("final height: ", realHeight);
    }

    private float getFartherValue(int mode, boolean forward)
    {
        // mode 0 reads x and mode 1 reads y; forward true returns the maximum and false the minimum,
        // both in pixels. With no components, the results are the sentinels -100000*screenRatio
        // and 100000*screenRatio.
        float max = -100000;
        float min = 100000;
        for (ToolValue tv : components)
        {
            if (mode==0)
            {
                if (tv.x > max) max = tv.x;
                if (tv.x < min) min = tv.x;

            }
            else if (mode==1)
            {
                if (tv.y > max) max = tv.y;
                if (tv.y < min) min = tv.y;
            }
        }
        return forward ? max * screenRatio : min * screenRatio;
    }

    public static int[] getToolGraphics(int tool)
    {
        // The first row whose element 0 equals the tool is returned, and null is returned when
        // none matches.
        for (int i = 0; i< CircuitValues.ToolGraphics.length; i++)
        if (CircuitValues.ToolGraphics[i][TOOL_INDEX] == tool)
            return CircuitValues.ToolGraphics[i];

        return null;
    }

}
