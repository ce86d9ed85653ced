/*
 * Simulates one sequential logic device as a table-driven state machine over an array of IO
 * values. The constructor selects, by type code, an IO kind list, a truth table and a starting
 * state. A step takes two calls: computeOutputs writes the new inputs and the matched outputs into
 * a scratch state, and commit makes that state current. Until commit, getIOState still returns the
 * previous state, so several devices can all be computed from the same prior values before any of
 * them commits.
 */
package com.obravo.circuitree.Objects;

import java.util.Arrays;

public class DigitalDevice {

    public static final String SR_GATED_LATCH = "0";
    public static final String D_GATED_LATCH = "1";
    public static final String D_FF = "2";
    public static final String JK_FF = "3";
    public static final String T_FF = "4";
    public static final String SR_NAND_GATED_LATCH = "5";
    public static final String SR_NAND_LATCH = "6";
    public static final String MUX_2 = "7";
    public static final String D_FF_SR = "8";
    public static final String DELAYER_1 = "10";

    /**
     * One entry per IO position: 0 marks an input and 1 an output. In every table the inputs come
     * first, which matches computeOutputs writing the caller's inputs from position 0.
     */
    private int[] IOList;
    private int[] IOState;

    /**
     * Row 0 gives each column's IO position plus 10, with input columns before output columns.
     * Each later row is an input pattern followed by the outputs it produces. In input columns 3
     * matches anything, 4 a rising edge and 5 a falling edge. In output columns a value of 10 or
     * more copies IO position value − 10, and any other value is written as is.
     */
    private int[][] truthTable;

    /**
     * Snapshot taken after the new inputs are written but before outputs change; the next call
     * compares against it to find edges.
     */
    private int[] oldIOState;
    private int[] tempIOState;

    private static final int[] SRGatedLatchTableIO = new int[]{
            0, 0, 0, 1, 1
    };

    private static final int[][] SRGatedLatchTable = new int[][]{
            {10, 11, 12, 14, 13},
            {0, 3, 3, 14, 13}, // En SRst > 0 > lastState , lastState
            {1, 0, 0, 14, 13}, // En SRst > 2 > lastState , lastState
            {1, 0, 1, 0, 1},  // SR   > 1 > 0        , 1
            {1, 1, 0, 1, 0},  // SR   > 2 > 1        , 0
            {1, 1, 1, 0, 0}  // SR   > 3 > 0        , 0
    };

    private static final int[] DGatedLatchTableIO = new int[]{
            0, 0, 1, 1
    };

    private static final int[][] DGatedLatchTable = new int[][]{
            {10, 11, 13, 12},
            {0, 3, 13, 12}, // En D > 0 > lastState, lastState
            {1, 0, 0, 1}, // En D > 1 > 0        , 1
            {1, 1, 1, 0}  // En D > 2 > 1        , 0
    };

    private static final int[] DFFTableIO = new int[]{
            0, 0, 1, 1
    };


    private static final int[][] DFFTable = new int[][]{
            {10, 11, 13, 12},
            {4, 0, 0, 1}, // En D > Clk > 0        , 1
            {4, 1, 1, 0}  // En D > Clk > 1        , 0
    };

    private static final int[] DFFSRTableIO = new int[]{
            0, 0, 0, 0, 1, 1
    };

    private static final int[][] DFFSRTable = new int[][]{
            {12, 13, 10, 11,15,14},
            {0, 0, 4, 0, 0 ,1}, // En D > Clk > 0        , 1
            {0, 0, 4, 1, 1 ,0},  // En D > Clk > 1        , 0
            {3 , 1 ,3 ,3 ,0 ,1}, // set rst clk d > q ! q
            {1 , 3 ,3 ,3 ,1 ,0} // set rst clk d > ! q q
    };

    private static final int[] JKFFTableIO = new int[]{
            0, 0, 0, 1, 1
    };

    /**
     * Last row: a rising edge on IO0 with IO1 and IO2 both 1 writes the old IO3 into IO4 and the
     * old IO4 into IO3, swapping the two outputs.
     */
    private static final int[][] JKFFTable = new int[][]{
            {10, 11, 12, 14, 13},
            {4, 0, 0, 14, 13}, // En JK Clk > lastState , lastState
            {4, 0, 1, 0, 1},  // En JK Clk > 0        , 1
            {4, 1, 0, 1, 0},  // En JK Clk > 1        , 0
            {4, 1, 1, 13, 14} // En JK Clk > !lastState , !lastState
    };

    private static final int[] TFFTableIO = new int[]{
            0, 0, 1, 1
    };

    private static final int[][] TFFTable = new int[][]{
            {10, 11, 13, 12},
            {4, 0, 13, 12}, // En T > lastState, lastState
            {4, 1, 12, 13}  // En T > !lastState,!lastState
    };

    private static final int[] TestIO = new int[]{
            0, 0, 1, 1
    };


    private static final int[][] TestTable = new int[][]{
            {10, 11, 12, 13},
            {0, 1, 0, 0},
            {1, 1, 0, 1},
            {4, 0, 1, 0},
            {5, 0, 1, 1}
    };

    private static final int[] SRNANDGatedLatchIO = new int[]{
            0, 0, 0, 1, 1
    };

    private static final int[][] SRNANDGatedLatchTable = new int[][]{
            {10, 11, 12, 14, 13},
            {0, 3, 3, 14, 13}, // En SRst > 0 > lastState , lastState
            {1, 0, 0, 14, 13}, // En SRst > 2 > lastState , lastState
            {1, 0, 1, 0, 1},  // SR   > 1 > 0        , 1
            {1, 1, 0, 1, 0},  // SR   > 2 > 1        , 0
            {1, 1, 1, 1, 1}  // SR   > 3 > 1        , 1
    };

    private static final int[] SRNANDLatchIO = new int[]{
            0, 0, 1, 1
    };

    private static final int[][] SRNANDLatchTable = new int[][]{
            {10, 11, 13, 12},
            {0, 0, 1, 1},
            {0, 1, 1, 0},
            {1, 0, 0, 1},
            {1, 1, 13, 12} // SR > lastState , lastState

    };

    private static final int[] Mux2IO = new int[]{
            0, 0, 0, 1
    };

    /**
     * Only IO0 is a header input, so IO0 = 0 copies IO1 to IO3 and IO0 = 1 copies IO2 to IO3; IO1
     * and IO2 are read only through these references.
     */
    private static final int[][] Mux2Table = new int[][]{
            {10, 13},
            {0, 11}, // d0
            {1, 12}  // d1
    };

    /**
     * A type string that matches no constant leaves every table and state null.
     */
    public DigitalDevice(String type) {

        switch (type) {
            case SR_GATED_LATCH:
                IOList = SRGatedLatchTableIO.clone();
                IOState = new int[5];
                truthTable = SRGatedLatchTable.clone();

                //Inverted Q initialization
                IOState[3] = 1;
                break;
            case D_GATED_LATCH:
                IOList = DGatedLatchTableIO.clone();
                IOState = new int[4];
                truthTable = DGatedLatchTable.clone();

                //Inverted Q initialization
                IOState[2] = 1;
                break;
            case D_FF:
                IOList = DFFTableIO.clone();
                IOState = new int[4];
                truthTable = DFFTable.clone();

                //Inverted Q initialization
                IOState[2] = 1;
                break;
            case JK_FF:
                IOList = JKFFTableIO.clone();
                IOState = new int[5];
                truthTable = JKFFTable.clone();

                //Inverted Q initialization
                IOState[3] = 1;
                break;
            case T_FF:
                IOList = TFFTableIO.clone();
                IOState = new int[4];
                truthTable = TFFTable.clone();

                //Inverted Q initialization
                IOState[2] = 1;
                break;
            case DELAYER_1:
                IOList = TestIO.clone();
                IOState = new int[4];
                truthTable = TestTable.clone();
                break;
            case SR_NAND_GATED_LATCH:
                IOList = SRNANDGatedLatchIO.clone();
                IOState = new int[5];
                truthTable = SRNANDGatedLatchTable.clone();

                //Inverted Q initialization
                IOState[3] = 1;
                break;
            case SR_NAND_LATCH:
                IOList = SRNANDLatchIO.clone();
                IOState = new int[4];
                truthTable = SRNANDLatchTable.clone();

                //Inverted Q initialization
                IOState[2] = 1;
                break;
            case MUX_2:
                IOList = Mux2IO.clone();
                IOState = new int[4];
                truthTable = Mux2Table.clone();

                break;
            case D_FF_SR:
                IOList = DFFSRTableIO.clone();
                IOState = new int[6];
                truthTable = DFFSRTable.clone();

                //Inverted Q initialization
                IOState[4] = 1;
                break;
        }

    }

    public int[] getIOState() {
        return IOState;
    }

    /**
     * Counts every input position, which can exceed the input columns computeOutputs matches on:
     * MUX_2 gives 3 here but 1 there.
     */
    public int getInputsNumber() {
        int n = 0;

        for (int ref : IOList) {
            if (ref == 0) {
                n++;
            }
        }

        return n;
    }

    public void computeOutputs(int[] inputs) {

        tempIOState = IOState.clone();

        // The inputs array must not be longer than the device's input count, because it is written
        // from position 0 and outputs follow.
        for (int i = 0; i < inputs.length; i++) {
            tempIOState[i] = inputs[i];
        }

        int inputsNumber = 0;

        for (int i = 0; i < truthTable[0].length; i++) {
            if (IOList[truthTable[0][i] - 10] == 0) {
                inputsNumber++;
            }
        }

        // 4 marks a rising edge, 5 a falling edge
        int[] edges = new int[tempIOState.length];

        Arrays.fill(edges, -1);

        // On the first call there is no snapshot yet, so no edges are seen and rows that need 4 or
        // 5 cannot match until the second call.
        if (oldIOState != null) {
            for (int i = 0; i < inputsNumber; i++) {
                if (tempIOState[i] == 1 && oldIOState[i] == 0) {
                    edges[i] = 4;
                } else if (tempIOState[i] == 0 && oldIOState[i] == 1) {
                    edges[i] = 5;
                }
            }
        }

        // Because the snapshot is taken before any output changes, references in the matched row
        // read the previous outputs together with the new inputs.
        oldIOState = tempIOState.clone();

        int[] insID = new int[inputsNumber];


        // insID[j] holds the IO position of input column j; filling it by column index depends on
        // input columns coming first in the header.
        for (int i = 0; i < truthTable[0].length; i++) {
            int ref = truthTable[0][i] - 10;
            if (IOList[ref] == 0) {
                insID[i] = ref;
            }
        }

        // State comparison
        for (int i = 1; i < truthTable.length; i++) {
            int eq = 1;

            for (int j = 0; j < truthTable[i].length; j++) {
                if (j < inputsNumber) {
                    // A column matches on an equal level, the 3 wildcard, or an edge code equal to
                    // the detected edge; eq stays 1 only if every input column matches.
                    eq &= tempIOState[insID[j]] == truthTable[i][j] || truthTable[i][j] == 3 || edges[insID[j]] == truthTable[i][j] ? 1 : 0;

                }
            }

            // Rows are tried from top to bottom and only the first match is applied. If no row
            // matches, the committed outputs copied into tempIOState stay as they were.
            if (eq == 1) {
                for (int j = inputsNumber; j < truthTable[0].length; j++) {
                    if (truthTable[i][j] >= 10) {
                        tempIOState[truthTable[0][j] - 10] = oldIOState[truthTable[i][j] - 10];
                    } else {
                        tempIOState[truthTable[0][j] - 10] = truthTable[i][j];
                    }
                }
                break;
            }

        }
    }

    /**
     * Must follow computeOutputs, because tempIOState is null until then; the clone keeps later
     * scratch writes from changing the committed state.
     */
    public void commit() {
        IOState = tempIOState.clone();
    }


}
