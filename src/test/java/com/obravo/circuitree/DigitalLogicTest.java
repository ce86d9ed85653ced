package com.obravo.circuitree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obravo.circuitree.Objects.DigitalCalculator;
import com.obravo.circuitree.Objects.DigitalDevice;

import org.junit.Test;

public class DigitalLogicTest {

    @Test
    public void calculatorOperandsOperatorsBracketsAndUndefined() {
        DigitalCalculator c = new DigitalCalculator();
        int[] io = {1, 0, 1, 2};
        DigitalDevice[] devices = {new DigitalDevice(DigitalDevice.D_FF)}; // pins {0,0,1,0}
        // literal, circuit pin, device pin
        assertEquals(1, c.calculate("01*10", io, devices));
        assertEquals(0, c.calculate("10*11", io, devices));
        assertEquals(1, c.calculate("11+A2", io, devices));
        assertEquals(0, c.calculate("A3+00", io, devices));
        // NOT reads only its right operand, XOR
        assertEquals(0, c.calculate("01'10", io, devices));
        assertEquals(1, c.calculate("01'11", io, devices));
        assertEquals(0, c.calculate("10#12", io, devices));
        assertEquals(1, c.calculate("10#11", io, devices));
        // brackets first, then the rest, from the right at equal depth
        assertEquals(1, c.calculate("01'(10*11*12)", io, devices));
        assertEquals(0, c.calculate("(10+11)*11", io, devices));
        assertEquals(1, c.calculate("10+11*11", io, devices));
        assertEquals(0, c.calculate("01'(10*(01'11))", io, devices));
        // the undefined value 2 passes through every operator
        assertEquals(2, c.calculate("13*00", io, devices));
        assertEquals(2, c.calculate("01'13", io, devices));
        assertEquals(2, c.calculate("10+(13#11)", io, devices));
    }

    @Test
    public void devicesEdgesHoldToggleSetResetAndCommit() {
        // D flip-flop: Q is pin 3, Q' pin 2
        DigitalDevice d = new DigitalDevice(DigitalDevice.D_FF);
        step(d, 1, 1); // first call: no edge
        assertArrayEquals(new int[]{1, 1, 1, 0}, d.getIOState());
        step(d, 0, 1);
        d.computeOutputs(new int[]{1, 1}); // rising edge
        assertEquals(0, d.getIOState()[3]); // not before commit
        d.commit();
        assertEquals(1, d.getIOState()[3]);
        assertEquals(0, d.getIOState()[2]);
        step(d, 1, 0); // no edge: hold
        step(d, 0, 0); // falling edge: hold
        assertEquals(1, d.getIOState()[3]);
        step(d, 1, 0);
        assertEquals(0, d.getIOState()[3]);

        // T flip-flop toggles on rising edges when T is 1, holds when 0
        DigitalDevice t = new DigitalDevice(DigitalDevice.T_FF);
        int q = 0;
        for (int[] in : new int[][]{{0, 1}, {1, 1}, {0, 1}, {1, 1}, {0, 0}, {1, 0}}) {
            step(t, in);
            q = q * 10 + t.getIOState()[3];
        }
        assertEquals(11000, q);

        // JK flip-flop: Q is pin 4. Set, hold, toggle, reset
        DigitalDevice jk = new DigitalDevice(DigitalDevice.JK_FF);
        step(jk, 0, 1, 0);
        step(jk, 1, 1, 0);
        assertEquals(1, jk.getIOState()[4]);
        step(jk, 0, 0, 0);
        step(jk, 1, 0, 0);
        assertEquals(1, jk.getIOState()[4]);
        step(jk, 0, 1, 1);
        step(jk, 1, 1, 1);
        assertArrayEquals(new int[]{0, 1}, new int[]{jk.getIOState()[4], jk.getIOState()[3]});
        step(jk, 0, 0, 1);
        step(jk, 1, 0, 1);
        assertEquals(0, jk.getIOState()[4]);

        // D flip-flop with set (pin 2) and reset (pin 3): Q is pin 5, reset wins over set
        DigitalDevice sr = new DigitalDevice(DigitalDevice.D_FF_SR);
        step(sr, 0, 0, 1, 0);
        assertEquals(1, sr.getIOState()[5]);
        step(sr, 1, 1, 1, 1);
        assertArrayEquals(new int[]{1, 0}, new int[]{sr.getIOState()[4], sr.getIOState()[5]});
        step(sr, 0, 1, 0, 0);
        step(sr, 1, 1, 0, 0);
        assertEquals(1, sr.getIOState()[5]);

        // SR latch (NAND): both inputs high hold, both low force Q and Q' high
        DigitalDevice nand = new DigitalDevice(DigitalDevice.SR_NAND_LATCH);
        step(nand, 0, 1);
        step(nand, 1, 1);
        assertArrayEquals(new int[]{1, 1, 0, 1}, nand.getIOState());
        step(nand, 0, 0);
        assertArrayEquals(new int[]{0, 0, 1, 1}, nand.getIOState());
    }

    @Test
    public void generateDigitalModes() {
        assertArrayEquals(new int[]{0, 0, 0, 0}, FunctionGenerator.generateDigital(0, 4));
        assertArrayEquals(new int[]{1, 1, 1, 1}, FunctionGenerator.generateDigital(1, 4));
        assertArrayEquals(new int[]{0, 0, 1, 1, 1, 1, 1, 1, 0, 0},
                FunctionGenerator.generateDigital(10, 10));
        assertArrayEquals(new int[]{0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0},
                FunctionGenerator.generateDigital(12, 13));
        assertArrayEquals(new int[3], FunctionGenerator.generateDigital(5, 3));
        int[] random = FunctionGenerator.generateDigital(11, 100);
        int run = 1;
        for (int i = 1; i < random.length; i++) {
            assertTrue(random[i] == 0 || random[i] == 1);
            run = random[i] == random[i - 1] ? run + 1 : 1;
            assertTrue(run <= 15);
        }
    }

    private static void step(DigitalDevice device, int... inputs) {
        device.computeOutputs(inputs);
        device.commit();
    }
}
