package com.obravo.circuitree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obravo.circuitree.Resources.CircuitValues;

import org.junit.Test;

/**
 * The formula tables at unequal component values: an inverse formula must give back the target
 * it solves for, and a graph must agree with the circuit's own formulas.
 */
public class FormulaDataTest {
    private static float calc(String expression, float[][][] components, float x) {
        Calculator calculator = new Calculator();
        float result = calculator.calculate(expression, components, x);
        assertEquals(expression, Calculator.NO_ERROR, calculator.getError());
        return result;
    }

    /** A copy of the circuit's defaults with each component made different from its twin. */
    private static float[][][] unequal(int topology) {
        float[][][] source = CircuitValues.CircuitCompList[topology];
        float[][][] components = new float[source.length][][];
        for (int type = 0; type < source.length; type++) {
            components[type] = new float[source[type].length][];
            for (int i = 0; i < source[type].length; i++) {
                components[type][i] = source[type][i].clone();
                components[type][i][0] *= 1 + 0.37f * (i + 1) + 0.13f * type;
                if (components[type][i].length > 9) components[type][i][9] = 0.5f * (i + 1);
            }
        }
        return components;
    }

    private static float[] slot(float[][][] components, String name) {
        return components[new String(CircuitValues.COMP_IDS).indexOf(name.charAt(0))][name.charAt(1) - '1'];
    }

    /** Solves name from the target of forward, puts it back, and checks forward gives the target. */
    private static void roundTrip(int topology, String forward, String inverse, String name) {
        float[][][] components = unequal(topology);
        float target = calc(forward, components, 0);
        float[] comp = slot(components, name);
        comp[0] *= 1.7f;
        comp[0] = calc(inverse, components, target);
        comp[6] = 4;
        assertEquals(inverse, target, calc(forward, components, 0), Math.abs(target) * 1e-4f);
    }

    @Test
    public void inverseFormulasGiveBackTheTarget() {
        // topology, computed value row, entry, component solved
        Object[][] entries = {
                {6, 3, 2, "C1"}, {6, 3, 3, "C2"},
                {8, 0, 2, "R3"}, {8, 1, 2, "R3"}, {8, 2, 1, "R3"}, {8, 3, 1, "R3"},
                {12, 0, 1, "C1"},
                {25, 0, 1, "R2"}, {25, 0, 3, "C1"}, {25, 0, 4, "C2"}, {25, 2, 3, "C2"},
                {26, 2, 0, "R1"}, {26, 2, 1, "R2"}, {26, 2, 2, "S1"},
                {29, 1, 1, "R3"},
                {31, 0, 0, "R1"}};
        for (Object[] e : entries) {
            int t = (Integer) e[0], row = (Integer) e[1];
            roundTrip(t, CircuitValues.CircuitFormList[t][row][0],
                    CircuitValues.CircuitInverseFormList[t][row][(Integer) e[2]], (String) e[3]);
        }

        String[] gain = CircuitValues.AutoDesign0Values[12];
        assertEquals("27", gain[0]);
        roundTrip(27, gain[4], gain[6], "R2");

        // Topology 8, Block Duty-Cycle: the held value is the duty the circuit shows, and the R3
        // row keeps the frequency set.
        String[][] block = CircuitValues.ValueBlock[2];
        float[][][] components = unequal(8);
        assertEquals(calc(CircuitValues.AstableOAdcForm[4][0], components, 0) / 100, calc(block[0][2], components, 0), 1e-5f);
        roundTrip(8, CircuitValues.AstableOAdcForm[0][0], block[3][1], "R3");
    }

    @Test
    public void graphsAgreeWithTheFormulas() {
        // Differentiator: -135° at the cutoff of the formula sheet, and the window centred on it.
        float[][][] diff = unequal(42);
        float cutoff = 2 * (float) Math.PI * calc(CircuitValues.DifferentiatorForm[1][0], diff, 0);
        assertEquals(-135, calc(CircuitValues.DifferentiatorGraphs[1][0], diff, cutoff), 0.01f);
        assertEquals(calc(CircuitValues.DifferentiatorGraphs[0][1], diff, -1), calc(CircuitValues.DifferentiatorGraphs[1][1], diff, -1), 0);

        // Precision rectifier: the inverted output's offset is the gain times the input offset.
        float[][][] rect = unequal(39);
        String vout = CircuitValues.PrecisionRectifierGraphs[1][0];
        String offset = vout.split("\\|")[6];
        assertEquals(calc(CircuitValues.PrecisionRectifierForm[0][0], rect, 0) * slot(rect, "S1")[9], calc(offset, rect, 0), 1e-4f);

        // LCR: the row shown in Hz is the one named "Cutoff Frequency".
        assertEquals("Hz", CircuitValues.LCRUnit[1]);
        assertEquals("Cutoff Frequency", CircuitValues.LCRValues[1][0]);
    }

    @Test
    public void xorOfTwoSquaresKeepsEachPeriod() {
        // As C-V Converter's Vc: Va toggles every 1, Vb is high for 0.5 of every 10. At t = 14.5
        // Va is high and Vb low.
        float[] v = new FunctionGenerator().generate('x', 5, 0, 1, 1, 0, 0.5f, 9.5f, 0, 20, 200);
        assertEquals(5, v[145], 0);
    }

    @Test
    public void monostablePulseStartsAtItsPhaseAtAnyTimeScale() {
        // MonostableOA's C1 voltage: the decay starts at phase 0.1 of the window, sample 22 of 220,
        // whether C1 is 1 µF or 1000 times larger.
        for (float rc : new float[]{3.3e-3f, 3.3f}) {
            float pulse = rc * 0.693f;
            float[] v = new FunctionGenerator().generate('d', 0.7f, -5, pulse, rc * 0.533f, 0.1f, rc, rc, 5, 3 * pulse, 220);
            assertEquals(0.7f, v[21], 0);
            assertTrue("C1 = " + rc, v[24] < 0.7f);
        }
    }
}
