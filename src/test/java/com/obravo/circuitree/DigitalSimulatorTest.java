package com.obravo.circuitree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obravo.circuitree.Objects.TruthTable;
import com.obravo.circuitree.Objects.WaveformsCanvas;
import com.obravo.circuitree.help.Help;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The digital simulator opened through MainActivity's link, used by touch and clicks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DigitalSimulatorTest {
    /**
     * open replaces this and the two views below, so a test that opens a second circuit only sees
     * the second one afterwards.
     */
    private DigitalSimulatorActivity activity;
    private DigitalCircuitCanvas canvas;
    private WaveformsCanvas waves;

    private void open(int index) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("circuitree://circuit/" + index));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        // MainActivity may first start one or more rating prompts; they are skipped until another
        // activity is found.
        while (next.getComponent().getClassName().equals(RateUs.class.getName())) // rating prompt
            next = shadowOf(main).getNextStartedActivity();
        // visible() attaches the window so that views get sizes and receive dispatched touches.
        activity = Robolectric.buildActivity(DigitalSimulatorActivity.class, next).setup().visible().get();
        canvas = (DigitalCircuitCanvas) find(activity.getWindow().getDecorView(), DigitalCircuitCanvas.class);
        waves = (WaveformsCanvas) find(activity.getWindow().getDecorView(), WaveformsCanvas.class);
        draw();
    }

    /** Lays the screen out and draws each custom view on a canvas of its own size, as a device does. */
    private void draw() {
        // Idling two seconds of main-looper time runs delayed posts queued up to then, not only
        // the ones due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out by hand gives every view its real size, as a shown window on a
        // device would have.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        // The truth table view may not exist in a circuit, and views with no width are skipped
        // because a zero-sized bitmap cannot be created.
        for (View v : new View[]{canvas, waves, find(root, TruthTable.class)})
            if (v != null && v.getWidth() > 0)
                v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /**
     * The search is depth first in child order and returns the first view of the type, or null
     * when none matches.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * getDeclaredField only sees fields declared on the object's own class, not inherited ones.
     * The result is cast to whatever the caller assigns it to, and unboxed there for float and
     * int.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    private static void touch(View v, int action, float x, float y) {
        // Down time, event time and meta state are all 0; the canvas and the expand button are
        // only given positions.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Taps the schematic at a point of its drawing before zoom and pan. */
    private void tapAt(float x, float y) throws Exception {
        // Zoom is taken to scale about the middle of the circuit: a view x is s·x + (w/2)(1−s).
        // With s = 0.5 and w = 720, x = 100 maps to 50 + 180 = 230. There is no translation term,
        // so the mapping only holds while the schematic is not panned.
        float s = field(canvas, "scale");
        int w = field(canvas, "circuitWidth"), h = field(canvas, "circuitHeight");
        // w / 2 and h / 2 are integer divisions before the float multiplication.
        touch(canvas, MotionEvent.ACTION_DOWN, s * x + w / 2 * (1 - s), s * y + h / 2 * (1 - s));
        touch(canvas, MotionEvent.ACTION_UP, s * x + w / 2 * (1 - s), s * y + h / 2 * (1 - s));
        draw();
    }

    /** Taps the middle of input symbol i. */
    private void tap(int i) throws Exception {
        // selectionRects is indexed by input symbol, in the same order as the first entries of
        // IOState.
        RectF box = ((RectF[]) field(canvas, "selectionRects"))[i];
        tapAt(box.centerX(), box.centerY());
    }

    /** The states the schematic's symbols show. */
    private int[] shown() throws Exception {
        // The copy keeps a snapshot; the canvas's own array changes with later taps.
        return ((int[]) field(canvas, "IOState")).clone();
    }

    private String wave(int row, int samples) throws Exception {
        StringBuilder b = new StringBuilder();
        // The first samples of one waveform row are joined into a string of digits, which makes
        // sequences easy to compare.
        for (int i = 0; i < samples; i++) b.append(((int[][]) field(waves, "waveforms"))[row][i]);
        return b.toString();
    }

    @Test
    public void opensWithTitleSchematicAndInfoCards() throws Exception {
        open(45); // Comparator
        assertEquals("Comparator", ((TextView) activity.findViewById(R.id.tvTitleDigital)).getText().toString());
        assertEquals(activity.getString(R.string.comparator_description),
                ((TextView) activity.findViewById(R.id.tvCircuitDescription)).getText().toString());
        // Opened untouched, all inputs are 0 and only the fourth state is 1.
        assertArrayEquals(new int[]{0, 0, 0, 1, 0}, shown()); // A = B
        LinearLayout scroll = activity.findViewById(R.id.lScroll);
        // The last two children of lScroll are taken as the free and pro info cards, and each
        // card's first child holds its contents.
        ViewGroup free = (ViewGroup) ((ViewGroup) scroll.getChildAt(scroll.getChildCount() - 2)).getChildAt(0);
        ViewGroup pro = (ViewGroup) ((ViewGroup) scroll.getChildAt(scroll.getChildCount() - 1)).getChildAt(0);
        assertEquals(activity.getString(R.string.comparator_text1), ((TextView) free.getChildAt(1)).getText().toString());
        pro.findViewById(R.id.tvButtonGetPro).performClick();
        assertEquals(ProVersion.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void truthTableOutputsFollowTheirRows() throws Exception {
        // Each tap flips one input; the last two states are Y and C_out.
        open(44); // Full Adder: A, B, C_in -> Y, C_out
        tap(0);
        assertArrayEquals(new int[]{1, 0, 0, 1, 0}, shown());
        tap(1);
        assertArrayEquals(new int[]{1, 1, 0, 0, 1}, shown());
        tap(2);
        assertArrayEquals(new int[]{1, 1, 1, 1, 1}, shown());
        tap(0);
        assertArrayEquals(new int[]{0, 1, 1, 0, 1}, shown());
        // 6 is A + 2·B + 4·C_in for the final inputs 0, 1, 1.
        assertEquals(6, (int) field(find(activity.findViewById(R.id.rlTruthTable), TruthTable.class), "currentTableRow"));

        open(50); // SR Latch (NOR): S, R -> Q', Q
        // Tapping R twice raises it and drops it again, so the latch must keep the reset once both
        // inputs are 0.
        tap(1);
        tap(1);
        assertArrayEquals(new int[]{0, 0, 1, 0}, shown()); // holds the reset
        tap(0);
        tap(0);
        assertArrayEquals(new int[]{0, 0, 0, 1}, shown()); // holds the set
        tapAt(0, 0); // away from the inputs
        assertArrayEquals(new int[]{0, 0, 0, 1}, shown());
    }

    @Test
    public void waveformsFollowClockAndPulse() throws Exception {
        open(63); // Binary Counter: CLK -> Q_A..Q_D
        // A rising edge is a "01" ending at sample s in the clock row. Outputs Q_A to Q_D, rows 1
        // to 4, are read as bits 0 to 3 and must equal the edges counted so far modulo 16.
        for (int s = 0, edges = 0; s < DigitalSimulatorActivity.SAMPLES; s++) {
            if (wave(0, s + 1).endsWith("01")) edges++;
            int count = 0;
            for (int bit = 0; bit < 4; bit++) count += (wave(bit + 1, s + 1).charAt(s) - '0') << bit;
            assertEquals("sample " + s, edges % 16, count);
        }
        // Tapping the clock input and then empty space leaves rows 1 and 4 the same over 100
        // samples.
        String before = wave(1, 100) + wave(4, 100);
        tap(0); // the clock
        tapAt(0, 0); // away from the inputs
        assertEquals(before, wave(1, 100) + wave(4, 100));

        open(61); // Straight Ring Counter: CLK, Res (pulse) -> Q_0..Q_3
        assertEquals("001111110000", wave(1, 12));
        assertEquals("001111111000000000000000000111", wave(2, 30));
        assertEquals("000000000111111000000000000000", wave(3, 30));
        assertEquals("000000000000000000000111111000", wave(5, 30));
        tap(1); // pulse -> random -> 0 -> 1
        // One tap puts the Res symbol in state 3; the next two taps below drive row 2 to all 0 and
        // then all 1 over 30 samples.
        assertEquals(3, shown()[1]);
        tap(1);
        assertEquals("000000000000000000000000000000", wave(2, 30));
        tap(1);
        assertEquals("111111111111111111111111111111", wave(2, 30));
    }

    @Test
    public void waveformZoomStopsAndVisibilityCardHidesRows() throws Exception {
        open(54); // D Flip-Flop
        View in = activity.findViewById(R.id.bZoomInWaveforms), out = activity.findViewById(R.id.bZoomOutWaveforms);
        float min = field(waves, "minResolution");
        // Ten zoom-in clicks reach the limit, and the button is dimmed to half alpha.
        for (int i = 0; i < 10; i++) in.performClick();
        assertEquals(0.5f, in.getAlpha(), 0);
        int width = waves.getLayoutParams().width;
        // At the limit another click changes neither the view's width nor the resolution, which
        // stays at four times the minimum.
        in.performClick(); // past the limit
        assertEquals(width, waves.getLayoutParams().width);
        assertEquals(min * 4, (float) field(waves, "resolution"), 0);
        // Twelve zoom-out clicks return to the minimum resolution, so the zoom-out button is
        // dimmed and zoom-in is bright again.
        for (int i = 0; i < 12; i++) out.performClick();
        assertEquals(min, (float) field(waves, "resolution"), 0);
        assertArrayEquals(new float[]{1, 0.5f}, new float[]{in.getAlpha(), out.getAlpha()}, 0);

        View overlay = activity.findViewById(R.id.rlVisibilityOverlay);
        int height = waves.getLayoutParams().height;
        activity.findViewById(R.id.bAddWaveforms).performClick();
        draw();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Opening the overlay slides the card to translation 0.
        assertEquals(0f, activity.findViewById(R.id.cvVisibility).getTranslationX(), 0);
        LinearLayout rows = activity.findViewById(R.id.lWaveVisibilityContainer);
        assertEquals(3, rows.getChildCount()); // D, Q, Q'
        rows.getChildAt(1).findViewById(R.id.cbWaveVisibility).performClick();
        // Unchecking one row shrinks the waveform view by a quarter of its height.
        assertEquals(height * 3 / 4, waves.getLayoutParams().height);
        activity.findViewById(R.id.tvWaveVisibilityOK).performClick();
        draw();
        assertEquals(View.GONE, overlay.getVisibility());
        activity.findViewById(R.id.bAddWaveforms).performClick();
        draw();
        // Tapping the overlay itself also closes it, and the card is moved off to the right.
        overlay.performClick();
        draw();
        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(activity.findViewById(R.id.cvVisibility).getTranslationX() > 0);
    }

    @Test
    public void schematicPansZoomsAndCollapses() throws Exception {
        open(58); // JK Master-Slave FF
        // Fifteen clicks each way prove the scale is clamped between 0.5 and 1.5.
        for (int i = 0; i < 15; i++) activity.findViewById(R.id.fabZoomIn).performClick();
        assertEquals(1.5f, (float) field(canvas, "scale"), 0);
        for (int i = 0; i < 15; i++) activity.findViewById(R.id.fabZoomOut).performClick();
        assertEquals(0.5f, (float) field(canvas, "scale"), 0);
        touch(canvas, MotionEvent.ACTION_DOWN, 700, 500);
        touch(canvas, MotionEvent.ACTION_MOVE, 600, 450);
        touch(canvas, MotionEvent.ACTION_UP, 600, 450);
        // At scale 0.5 the stored translation equals the drag of −100, −50 view pixels; the pan is
        // not divided by the scale.
        assertArrayEquals(new int[]{-100, -50}, new int[]{field(canvas, "transX"), field(canvas, "transY")});

        View fab = activity.findViewById(R.id.fabExpand), frame = activity.findViewById(R.id.lCanvas);
        int height = frame.getHeight();
        // A press that moves 2 px before release still counts as a tap and collapses the frame to
        // canvasMinHeight while hiding the zoom buttons.
        touch(fab, MotionEvent.ACTION_DOWN, 10, 10);
        touch(fab, MotionEvent.ACTION_UP, 10, 12);
        draw();
        assertEquals((int) field(activity, "canvasMinHeight"), frame.getHeight());
        assertEquals(View.GONE, activity.findViewById(R.id.fabZoomIn).getVisibility());
        // A second tap restores the height from before collapsing and shows the zoom buttons
        // again.
        touch(fab, MotionEvent.ACTION_DOWN, 10, 10);
        touch(fab, MotionEvent.ACTION_UP, 10, 10);
        draw();
        assertEquals(height, frame.getHeight());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fabZoomIn).getVisibility());
        // Dragging the button 100 px down grows the frame by the same 100 px.
        touch(fab, MotionEvent.ACTION_DOWN, 10, 10);
        touch(fab, MotionEvent.ACTION_MOVE, 10, 110);
        touch(fab, MotionEvent.ACTION_UP, 10, 110);
        draw();
        assertEquals(height + 100, frame.getHeight());
    }

    @Test
    public void optionsMenuOpensEachScreen() {
        open(62); // Johnson Counter
        // Each menu item is paired by position with the screen it must start.
        int[] items = {R.id.optionHelp, R.id.optionPro, R.id.optionSuggest, R.id.optionAbout};
        Class<?>[] screens = {Help.class, ProVersion.class, SuggestActivity.class, About.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(shadowOf(activity).clickMenuItem(items[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // The home item finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
