/*
 * Draws one digital circuit's truth table centred on the canvas, taking its grid of cell codes
 * from DigitalCircuitValues by circuit index. Row 0 holds the headers: values of 10 or more index
 * the circuit's label list. The headers whose IO entry starts with 0 are counted as the leading
 * input columns, which get their own background and a thicker divider. Sizes and paints are built
 * once on the first onDraw because they need the canvas size. setCurrentTableRow chooses the row
 * drawn in bold and requests a redraw.
 */
package com.obravo.circuitree.Objects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import com.obravo.circuitree.R;
import com.obravo.circuitree.Resources.DigitalCircuitValues;
import com.obravo.circuitree.Utils.AppUtils;

public class TruthTable extends View
{
    /**
     * True until initialize runs on the first draw.
     */
    private boolean first = true;
    private Context context;
    private int digitalCircuitIndex;
    private int width;
    private int height;
    /**
     * Both are derived from the screen width, an eighth and a fourteenth of it: 135 and 77 on a
     * 1080-pixel screen. initialize may shrink cellWidth.
     */
    private int cellWidth;
    private int cellHeight;
    /**
     * Row 0 holds header label indices offset by 10; later rows hold cell codes.
     */
    private int[][] table;
    private int rowsNumber;
    private int columnsNumber;
    private int tableInputsNumber;
    private float canvasWidth;
    private float canvasHeight;
    private int tableWidth;
    private int tableHeight;
    private int tableTextSize;
    private int strokeSize;
    private Paint strokePaint;
    private Paint tableBackPaint;
    private Paint tableTitlePaint;
    private Paint tableTextPaint;
    /**
     * Indexes table rows including the header, so row 1 is the first data row.
     */
    private int currentTableRow;
    private Paint highlighPaint;
    private Typeface exoRegular;
    private Typeface exoBold;


    public TruthTable(Context context, int digitalCircuitIndex)
    {
        super(context);

        this.context = context;
        this.digitalCircuitIndex = digitalCircuitIndex;

        width = AppUtils.getScreenSize(context).x;
        height = AppUtils.getScreenSize(context).y;

        cellWidth = width/8;
        cellHeight = width/14;

        // Needs at least one row, since row 0 is read as headers here and in getTableInputsNumber.
        table = DigitalCircuitValues.TruthTablesList[digitalCircuitIndex];
        rowsNumber = table.length;
        columnsNumber = table[0].length;

        tableInputsNumber = getTableInputsNumber();

        exoRegular = Typeface.createFromAsset(context.getAssets(),"exo_regular.ttf");
        exoBold = Typeface.createFromAsset(context.getAssets(),"exo_bold.ttf");
    }


    @Override
    public void onDraw(Canvas canvas)
    {
        if (first)
            initialize(canvas);

        // Moves the origin to the table's top-left corner, so every coordinate below is relative
        // to the table.
        canvas.translate(canvasWidth/2-tableWidth/2, canvasHeight/2-tableHeight/2);

        // The header cells of the input columns and the output columns get different blues.
        tableBackPaint.setColor(getResources().getColor(R.color.lightBlue2));
        canvas.drawRect(0, 0, cellWidth* tableInputsNumber, cellHeight, tableBackPaint);

        tableBackPaint.setColor(getResources().getColor(R.color.lightBlue));
        canvas.drawRect(cellWidth* tableInputsNumber, 0, tableWidth, cellHeight, tableBackPaint);

        //draw table grid
        for (int i=0; i<rowsNumber+1; i++)
            canvas.drawLine(-strokeSize/2,cellHeight*i, tableWidth+strokeSize/2, cellHeight*i, strokePaint);

        // Draws one more vertical line than there are columns. The horizontal lines before them
        // extend half a stroke past each side so the corners close.
        for (int i=0; i<columnsNumber+1; i++)
            canvas.drawLine(cellWidth*i, 0, cellWidth*i, tableHeight, strokePaint);

        // A second line half a stroke right of the input boundary thickens the divider between
        // inputs and outputs.
        canvas.drawLine(tableInputsNumber* cellWidth+ strokeSize /2, 0, tableInputsNumber* cellWidth+ strokeSize /2, tableHeight, strokePaint);

        //draw grid values
        for (int r=0; r<rowsNumber; r++)
        for (int c=0; c<columnsNumber; c++)
        {
            int v = table[r][c];
            // The typeface is reset for each cell because the paint is shared; only the current
            // row turns bold.
            if (r== currentTableRow)
                tableTextPaint.setTypeface(exoBold);
            else
                tableTextPaint.setTypeface(exoRegular);

            // values from 10 upwards refer to column labels
            if (v>=10)
            {
                v = v- 10;
                String column = DigitalCircuitValues.LabelList[digitalCircuitIndex][v];
                // Labels split at the first '_', so each label must contain one: "A_1" gives text
                // "A" and subscript "1", while "Q_" gives an empty subscript and plain text.
                String sub = column.substring(column.indexOf('_')+1);
                String text = column.substring(0, column.indexOf('_'));
                // The header row uses the white title paint. Text with a subscript sits at 0.65 of
                // the cell height, against 0.70 for plain header text.
                if (r==0 && !sub.contentEquals(""))
                    drawTextAndSub(canvas, text, sub, cellWidth*c+cellWidth/2, cellHeight*r+(int)(cellHeight*0.65f), tableTitlePaint);
                else if (!sub.contentEquals(""))
                    drawTextAndSub(canvas, text, sub, cellWidth*c+cellWidth/2, cellHeight*r+(int)(cellHeight*0.65f), tableTextPaint);
                else if (r==0)
                    canvas.drawText(text, cellWidth*c+cellWidth/2, cellHeight*r+(int)(cellHeight*0.70f), tableTitlePaint);
                else
                    canvas.drawText(text, cellWidth*c+cellWidth/2, cellHeight*r+(int)(cellHeight*0.65f), tableTextPaint);

            }
            else if (v==3)
            {
                // Code 3 shows as X and code 2 as U; any other code under 10 prints as its number.
                canvas.drawText("X", cellWidth*c+cellWidth/2, cellHeight*r+(int)(cellHeight*0.70f), tableTextPaint);
            }
            else if (v==2)
            {
                canvas.drawText("U", cellWidth*c+cellWidth/2, cellHeight*r+(int)(cellHeight*0.70f), tableTextPaint);
            }
            else
            {

                canvas.drawText(String.valueOf(v), cellWidth*c+cellWidth/2, cellHeight*r+(int)(cellHeight*0.70f), tableTextPaint);
            }
        }
    }


    private void initialize(Canvas canvas)
    {
        first = false;
        //set table dimensions
        canvasWidth = canvas.getWidth();
        canvasHeight = canvas.getHeight();

        // Cells narrow to fit the canvas: 9 columns of 135 exceed 1080, so cellWidth becomes 120,
        // while cellHeight is unchanged.
        if (table[0].length * cellWidth > canvasWidth) cellWidth = (int)(canvasWidth/columnsNumber);

        tableWidth = cellWidth * columnsNumber;
        tableHeight = cellHeight * rowsNumber;

        //set text size
        tableTextSize = (int) (canvasWidth/20f);

        //set stroke size
        strokeSize = AppUtils.getPixels(context, 2);

        //prepare paints
        strokePaint = new Paint();
        strokePaint.setColor(getResources().getColor(R.color.colorPrimaryDark));
        strokePaint.setStrokeWidth(strokeSize);
        strokePaint.setStyle(Paint.Style.STROKE);

        tableBackPaint = new Paint();
        tableBackPaint.setColor(getResources().getColor(R.color.lightBlue2));

        //set table text paints
        tableTitlePaint = new Paint();
        tableTitlePaint.setColor(Color.WHITE);
        tableTitlePaint.setTextSize(tableTextSize);
        tableTitlePaint.setTextAlign(Paint.Align.CENTER);
        tableTitlePaint.setAntiAlias(true);

        // Header text is always bold and white, while body text switches typeface per row.
        tableTitlePaint.setTypeface(exoBold);
        tableTitlePaint.setStrokeWidth(strokeSize/2);

        tableTextPaint = new Paint();
        tableTextPaint.setColor(getResources().getColor(R.color.colorPrimaryDark));
        tableTextPaint.setTextSize(tableTextSize);
        tableTextPaint.setTextAlign(Paint.Align.CENTER);
        tableTextPaint.setAntiAlias(true);

        tableTextPaint.setTypeface(exoRegular);
        tableTextPaint.setStrokeWidth(strokeSize/2);

        highlighPaint = new Paint();
        highlighPaint.setColor(Color.rgb(240,240,240));
    }

    private void drawTextAndSub(Canvas canvas, String text, String sub, int x, int y, Paint paint)
    {
        // A subscript starting with an apostrophe marks a negated name: the apostrophe is dropped
        // and a bar is drawn over the text. sub must not be empty, which both callers ensure.
        boolean negative = sub.charAt(0)=='\'';

        if (negative)
        {
            sub = sub.substring(1);
            // Over text centred on x or, with a subscript left, ending at x.
            float left = sub.contentEquals("") ? x-paint.measureText(text)/2 : x-paint.measureText(text);
            canvas.drawLine(left, y-tableTextSize*0.9f, left+paint.measureText(text), y-tableTextSize*0.9f, paint);
        }

        // With a subscript, the text ends at x and the smaller subscript starts there, so the pair
        // meets at the cell centre.
        if (!sub.contentEquals("")) paint.setTextAlign(Paint.Align.RIGHT);

        paint.setTextSize(tableTextSize);
        canvas.drawText(text, x, y, paint);

        paint.setTextSize(canvasWidth/32f);
        paint.setTextAlign(Paint.Align.LEFT);
        // The subscript sits canvasWidth/60 below the baseline.
        canvas.drawText(sub, x, y+canvasWidth/60f, paint);

        // Size and alignment go back to their defaults because the same paint draws later cells.
        paint.setTextSize(tableTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCurrentTableRow(int row)
    {
        currentTableRow = row;
        // Redraws so the new row turns bold.
        invalidate();
    }

    private int getTableInputsNumber()
    {
        int number = 0;
        for (int i = 0; i< table[0].length; i++)
        {
            // A header's IO entry, found by removing the offset of 10, counts as an input when its
            // element 0 is 0.
            if (DigitalCircuitValues.IOList[digitalCircuitIndex][table[0][i]-10][0]==0)
            {
                number++;
            }
        }
        return number;
    }
}
