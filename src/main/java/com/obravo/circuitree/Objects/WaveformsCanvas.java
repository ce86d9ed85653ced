/*
 * Draws stacked timing diagrams: one row per visible waveform, each a run of samples with value 0
 * or 1 stepped across a grid, with a label column on the left and shaded high periods. Callers
 * pass arrays that share one index through setLabels, updateWaveforms and updateVisibility, and
 * onDraw reads all three, so each must be set before the view first draws. The first onDraw fixes
 * the horizontal scale from the view's width, and zoomWaveforms changes it later. Both write
 * canvasWidth and call updateCanvasSize, which resizes the view through RelativeLayout params.
 * Every other size derives from the screen size read in the constructor.
 */
package com.obravo.circuitree.Objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.obravo.circuitree.R;
import com.obravo.circuitree.Utils.AppUtils;

public class WaveformsCanvas extends View{
    private Paint wavePaint;
    private Paint fillWavePaint;
    private Paint gridPaint;
    private Paint coverPaint;
    private Paint textPaint;
    /**
     * Same index as labels and visibility: entry m of each array describes the same signal.
     */
    private int[][] waveforms;
    private String[] labels;
    private boolean[] visibility;
    private float amplitude;
    private float verticalMargin;
    private float horizontalMargin;
    /**
     * Horizontal pixels per sample; 100 samples span resolution × 100 pixels to the right of the
     * label margin.
     */
    private float resolution;
    /**
     * Smallest allowed resolution, which fits 100 samples into the width the view had at its first
     * draw, less the margin.
     */
    private float minResolution;
    private float labelSize;
    private int strokeWidth;
    /**
     * Width requested through layout params. It starts at getInitialWidth and then follows the
     * zoom.
     */
    private int canvasWidth;
    /**
     * Lets the first onDraw compute the scale once from getWidth().
     */
    private boolean first = true;
    private Context context;
    private int width;
    private int height;

    private Bitmap getButtonBitmap(int resource) {
        return null;
    }

    public WaveformsCanvas(Context context) {
        super(context);
        this.context = context;
        this.width = AppUtils.getScreenSize(context).x;
        this.height = AppUtils.getScreenSize(context).y;
        this.initialize();
    }

    private void initialize() {
        this.canvasWidth = this.getInitialWidth();
        // Every size scales from the screen. A screen 2000 pixels high gives amplitude 80,
        // verticalMargin 40, strokeWidth 4 and labelSize 48. A screen 1080 pixels wide gives a
        // 135-pixel label margin.
        this.amplitude = this.height / 25.0f;
        this.verticalMargin = this.amplitude / 2.0f;
        this.horizontalMargin = this.width / 8.0f;
        this.strokeWidth = (int) (this.amplitude / 20.0f);
        this.labelSize = this.amplitude * 0.6f;
        AppUtils.log("stroke", this.strokeWidth);
        this.wavePaint = new Paint();
        this.wavePaint.setStrokeWidth(this.strokeWidth);
        this.wavePaint.setStyle(Style.STROKE);
        this.wavePaint.setColor(this.getResources().getColor(R.color.colorPrimaryDark));
        this.fillWavePaint = new Paint();
        this.fillWavePaint.setColor(this.getResources().getColor(R.color.illustratorBlue));
        this.fillWavePaint.setAlpha(100);
        this.gridPaint = new Paint();
        this.gridPaint.setStrokeWidth(this.strokeWidth / 3);
        this.gridPaint.setStyle(Style.STROKE);
        this.gridPaint.setColor(this.getResources().getColor(R.color.lightGray));
        this.coverPaint = new Paint();
        this.coverPaint.setColor(this.getResources().getColor(R.color.cardview_light_background));
        Typeface exoRegular = Typeface.createFromAsset(this.context.getAssets(), "exo_regular.ttf");
        this.textPaint = new Paint();
        this.textPaint.setTextSize(this.labelSize);
        this.textPaint.setColor(this.getResources().getColor(R.color.colorPrimaryDark));
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextAlign(Align.CENTER);
        this.textPaint.setTypeface(exoRegular);
        this.textPaint.setStrokeWidth(this.strokeWidth / 2);

    }

    public void onDraw(Canvas c) {
        if (this.first) {
            // With getWidth() 1000 and horizontalMargin 125, minResolution is 8.75 pixels per
            // sample and the starting resolution is 13.125. canvasWidth becomes 125 + 1312.5,
            // truncated to 1437, which updateCanvasSize then applies.
            this.minResolution = (this.getWidth() - this.horizontalMargin) / 100.0f;
            this.resolution = this.minResolution * 1.5f;
            this.canvasWidth = (int) (this.horizontalMargin + this.resolution * 100.0f);
            this.updateCanvasSize();
            this.first = false;
        }
        c.drawColor(ContextCompat.getColor(this.getContext(), R.color.cardview_light_background));
        c.drawRect(this.horizontalMargin, this.verticalMargin, this.getWidth(), this.getHeight(), this.gridPaint);

        // verticalMargin is half the amplitude, so these lines fall every half-amplitude. Row n's
        // low level lands on j = 3(n + 1) and its high level on j = 3n + 1, so each visible
        // waveform gets three lines.
        for (int j = 2; j <= this.countVisibleWaveforms() * 3; ++j) {
            c.drawLine(this.horizontalMargin, this.amplitude / 2.0f * j, this.getWidth(), this.verticalMargin * j, this.gridPaint);
        }

        // 34 lines, one every 3 samples, reaching 102 samples past the margin at any zoom.
        for (int i = 1; i < 35; ++i) {
            c.drawLine(this.horizontalMargin + i * 3.0f * this.resolution, this.verticalMargin, this.horizontalMargin + i * 3.0f * this.resolution, this.getHeight(), this.gridPaint);
        }

        // k counts only visible waveforms, so hidden ones leave no empty row.
        int k = 0;

        for (int m = 0; m < this.waveforms.length; ++m) {
            if (this.visibility[m]) {
                this.drawWaveform(c, this.waveforms[m], k);
                ++k;
            }
        }

        // Painted after the waveforms so anything drawn left of the margin sits behind the label
        // column. Stopping strokeWidth / 3 short leaves the grid's left border showing.
        c.drawRect(0.0f, 0.0f, this.horizontalMargin - this.strokeWidth / 3, this.getHeight(), this.coverPaint);
        this.drawLabels(c);
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public void updateWaveforms(int[][] waveforms) {
        // clone copies only the outer array; the inner sample arrays stay shared with the caller.
        this.waveforms = waveforms.clone();
        this.invalidate();
    }

    public void updateVisibility(boolean[] isVisible) {
        this.visibility = isVisible.clone();
        // Visibility changes the row count, so the layout height is recomputed before the redraw.
        this.updateCanvasSize();
        this.invalidate();
    }

    public boolean zoomWaveforms(int direction) {
        // Each step is a quarter of minResolution, clamped to the range minResolution to 4 ×
        // minResolution. The resolution is counted in whole steps, so float error never builds up.
        this.resolution = Math.max(this.minResolution, Math.min(this.minResolution * 4.0f, this.minResolution / 4.0f * (Math.round(this.resolution * 4.0f / this.minResolution) + direction)));
        this.canvasWidth = (int) (this.horizontalMargin + this.resolution * 100.0f);
        this.updateCanvasSize();
        this.invalidate();
        // True once the scale sits at either limit. Example: with minResolution 10, resolution 15
        // and direction +1, round(15 × 4 / 10) = 6, plus 1 gives 7 steps, and 2.5 × 7 = 17.5. That
        // lies inside 10 to 40, so the method returns false.
        return this.resolution == this.minResolution || this.resolution == this.minResolution * 4.0f;
    }

    private void updateCanvasSize() {
        // The (int) cast applies to the per-row height before the multiply. Amplitude 80,
        // verticalMargin 40 and strokeWidth 4 give 124 pixels per visible row, and zero visible
        // rows give height 0.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(this.canvasWidth, (int) (this.amplitude + this.verticalMargin + this.strokeWidth) * this.countVisibleWaveforms());
        this.setLayoutParams(lp);
    }

    private int countVisibleWaveforms() {
        int count = 0;

        for (int i = 0; i < this.visibility.length; ++i) {
            if (this.visibility[i]) {
                ++count;
            }
        }

        return count;
    }

    /**
     * n is the visible row index, not the array index. The row's low level is origin and its high
     * level is origin - amplitude. The waveform needs at least one sample.
     */
    private void drawWaveform(Canvas c, int[] waveform, int n) {
        float origin = (this.amplitude + this.verticalMargin) * (n + 1);
        int i = 0;
        int firstValue = waveform[0];
        Path path = new Path();
        path.moveTo(this.horizontalMargin, origin - waveform[0] * this.amplitude);

        // Position where the current high level started, used to shade it
        int bLim = -1;
        // Each pass consumes one run of equal samples, then draws its flat segment and the step to
        // the next value. For {0, 0, 1, 1, 0}, the first run ends at i = 2 with bLim 2: the line
        // goes to x = 2 × resolution at the low level, then steps up. The second run ends at i = 4
        // and is high, so a shaded box covers samples 2 to 4.
        while (i < waveform.length) {
            while (i < waveform.length && firstValue == waveform[i]) {
                if (waveform[i] == 0) {
                    // One past the latest low sample, which is where the next high run starts.
                    bLim = i + 1;
                }
                ++i;
            }

            if (waveform[i - 1] == 1) {
                c.drawRect(this.horizontalMargin + bLim * this.resolution, origin - this.amplitude, this.horizontalMargin + i * this.resolution, this.strokeWidth / 2.0f + origin, this.fillWavePaint);
            }

            path.lineTo(this.horizontalMargin + i * this.resolution, origin - waveform[i - 1] * this.amplitude);
            if (i < waveform.length) {
                firstValue = waveform[i];
                path.lineTo(this.horizontalMargin + i * this.resolution, origin - waveform[i] * this.amplitude);
            }
        }

        c.drawPath(path, this.wavePaint);
    }

    private void drawLabels(Canvas c) {
        // Labels are centred in the left margin. row counts visible waveforms from 1, so each
        // baseline matches that waveform's origin in drawWaveform.
        int centeredHorizontal = (int) this.horizontalMargin / 2;
        int row = 0;

        for (int i = 0; i < this.visibility.length; ++i) {
            if (this.visibility[i]) {
                // Each visible label must contain '_', otherwise substring(0, -1) throws. The text
                // before it is the large name and the text after it is a smaller suffix drawn to
                // the right.
                String label = this.labels[i].substring(0, this.labels[i].indexOf('_'));
                String unit = this.labels[i].substring(this.labels[i].indexOf('_') + 1);
                ++row;
                int actualY = (int) (this.amplitude + this.verticalMargin) * row;
                // A leading apostrophe draws a bar over the label
                if (!unit.contentEquals("") && unit.charAt(0) == '\'') {
                    unit = unit.substring(1);
                    // With no suffix, the bar is centred over the centred name. Otherwise the name
                    // is right-aligned at centeredHorizontal, so the bar ends there.
                    if (unit.contentEquals("")) {
                        c.drawLine(centeredHorizontal - this.textPaint.measureText(label) / 2.0F, actualY - this.labelSize * 0.9F, centeredHorizontal + this.textPaint.measureText(label) / 2.0F, actualY - this.labelSize * 0.9F, this.textPaint);
                    } else {
                        c.drawLine(centeredHorizontal - this.textPaint.measureText(label), actualY - this.labelSize * 0.9F, centeredHorizontal, actualY - this.labelSize * 0.9F, this.textPaint);
                    }
                }

                // A suffix right-aligns the name so the suffix can start at the same x,
                // left-aligned and slightly lower.
                if (!unit.contentEquals("")) {
                    this.textPaint.setTextAlign(Align.RIGHT);
                }

                this.textPaint.setTextSize(this.labelSize);
                c.drawText(label, centeredHorizontal, actualY, this.textPaint);
                this.textPaint.setTextSize(this.labelSize / 1.8F);
                this.textPaint.setTextAlign(Align.LEFT);
                c.drawText(unit, centeredHorizontal, actualY + this.labelSize / 5.0F, this.textPaint);
                // The paint is shared by all rows, so size and alignment are reset for the next
                // label.
                this.textPaint.setTextSize(this.labelSize);
                this.textPaint.setTextAlign(Align.CENTER);
            }
        }

    }

    private int getInitialWidth() {
        // Screen width less AppUtils.getPixels(context, 30). This only seeds canvasWidth; the
        // first draw replaces it.
        return -AppUtils.getPixels(this.context, 30) + this.width;
    }
}
