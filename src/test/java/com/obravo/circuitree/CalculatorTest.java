package com.obravo.circuitree;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Calculator's rules. Operands are two characters: two digits name a constant of
 * CircuitValues.ConstantsStorage ("06" is 1, "10" is 2, "08" is 3, "17" is 4, "02" is 5, "03"
 * is -1, "07" is 100).
 */
public class CalculatorTest {
    private final Calculator calculator = new Calculator();

    private float calc(String expression, float[][][] components, float x) {
        float result = calculator.calculate(expression, components, x);
        assertEquals(expression, Calculator.NO_ERROR, calculator.getError());
        return result;
    }

    private float calc(String expression) {
        return calc(expression, new float[10][10][10], 0);
    }

    @Test
    public void operators() {
        assertEquals(7, calc("02+10"), 1e-6);
        assertEquals(3, calc("02-10"), 1e-6);
        assertEquals(10, calc("02*10"), 1e-6);
        assertEquals(2.5, calc("02/10"), 1e-6);
        // The function operators multiply their left operand by a function of the right one
        assertEquals(Math.exp(2), calc("06^10"), 1e-5);
        assertEquals(2 * Math.log(4), calc("10:17"), 1e-5);
        assertEquals(4, calc("10[17"), 1e-6);
        assertEquals(45, calc("06<06"), 1e-4);
        assertEquals(2, calc("10\u00a303"), 1e-6);
        // '°' is the power
        assertEquals(8, calc("10\u00b008"), 1e-6);
    }

    @Test
    public void precedenceAndBrackets() {
        assertEquals(11, calc("02+10*08"), 1e-6);
        assertEquals(2, calc("02-10-06"), 1e-6);
        assertEquals(2 * Math.E, calc("10*06^06"), 1e-5);
        assertEquals(16, calc("10*17[17"), 1e-6);
        // '£' ranks with '+' and '-', so the leftmost of them goes first: (1+2)·|-1|
        assertEquals(3, calc("06+10\u00a303"), 1e-6);
        assertEquals(21, calc("(02+10)*08"), 1e-6);
        assertEquals(0.21, calc("((02+10)*08)/07"), 1e-6);
        assertEquals(6, calc("10*(02-(06+06))"), 1e-6);
    }

    @Test
    public void errorsReturnMinusOne() {
        float[][][] none = new float[10][10][10];
        assertEquals(-1, calculator.calculate("02/(06-06)", none, 0), 0);
        assertEquals(Calculator.DIVIDED_BY_ZERO, calculator.getError());
        assertEquals(-1, calculator.calculate("03[03", none, 0), 0);
        assertEquals(Calculator.NAN, calculator.getError());
        assertEquals(-1, calculator.calculate("06^(07*07)", none, 0), 0);
        assertEquals(Calculator.INFINITE_VALUE, calculator.getError());
        // The next calculation starts without the error
        assertEquals(7, calc("02+10"), 1e-6);
    }

    @Test
    public void tokenKinds() {
        float[][][] components = new float[10][10][10];
        components[1][0] = new float[]{10, 0, 0, 0, 0, 0, 5, 1, 0, 0};     // R1: 10 at index 5 = 10 kΩ
        components[2][0] = new float[]{100, 0, 0, 0, 0, 0, 1, 1, 0, 0};    // C1: 100 nF
        components[6][0] = new float[]{2, 0, 0, 0, 0, 0, 4, 1, 50, 3};     // S1 at 50 Hz, offset 3
        assertEquals(1e-3, calc("R1*C1", components, 0), 1e-9);
        assertEquals(9, calc("X1*$1", components, 3), 1e-6);
        assertEquals(53, calc("F1+D1", components, 0), 1e-6);
        assertEquals(2, calc("S1*06", components, 0), 1e-6);
        assertEquals(180.7, calc("00+21", components, 0), 1e-4);
        SimulatorActivity.otherValues = new float[]{5, 7};
        assertEquals(12, calc("Z1+Z2", components, 0), 1e-6);
        SimulatorActivity.blockedValue = 0.25f;
        assertEquals(25, calc("Y1*07", components, 0), 1e-6);
        // J6 is the part expression "R1*C1*$1"
        assertEquals(1, calc("J6*06", components, 1000), 1e-6);
    }
}
