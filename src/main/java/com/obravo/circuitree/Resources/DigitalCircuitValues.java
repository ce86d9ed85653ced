package com.obravo.circuitree.Resources;

import com.obravo.circuitree.R;

/**
 * Class containing only static final variables necessary for the Digital Circuit Classes
 */
public class DigitalCircuitValues{


    //the values for the orientation of a socket
    public static final int HORIZONTAL = 0;

    //the values for the orientation of a socket
    public static final int VERTICAL = 1;

    //the values for the orientation of a socket
    public static final int VERTICAL_DOWN = 2;


    // socket input type
    public static final int INPUT = 0;
    // socket output type
    public static final int OUTPUT = 1;


    // No labels constant
    public static final int NO_LABEL = 3;

    // For Up values
    public static final int U = 2;

    // For don't-care values
    public static final int X = 3;

    // For falling edge values
    public static final int FAL = 5;

    // For rising edge values
    public static final int RIS = 4;

    // For Pulse
    public static final int PULSE = 10;

    // For random pulse
    public static final int RANDOM = 11;

    // For Clock
    public static final int CLK = 12;

    // final arrays for DigitalCircuit

    //DEMO values for Full Adder
    private static final float [][]FullAdderIO={
            {INPUT,0,    0.63f,0},
            {INPUT,0,    40.82f,0},
            {INPUT,0,    81.12f,0},

            {OUTPUT,274.81f,41.47f,0},
            {OUTPUT,274.81f,125.86f,0}
    };

    //DEMO values for Comparator
    private static final float [][]ComparatorIO={
            {INPUT,0,    12.36f,0},
            {INPUT,0,    105.85f,0},

            {OUTPUT,224.68f,18.73f,0},
            {OUTPUT,224.68f,59.46f,0},
            {OUTPUT,224.68f,99.18f,0}
    };

    //DEMO values for MultiPlexer
    private static final float [][]MultiplexerIO={
            {INPUT,0,    6.25f,0},
            {INPUT,0,    53.22f,0},
            {INPUT,0,    99.94f,0},
            {INPUT,0,    146.16f,0},

            {INPUT,65.81f,238.34f,VERTICAL},
            {INPUT,115.95f,238.34f,VERTICAL},

            {OUTPUT,312.0f,83.9f,0},
    };

    //DEMO values for DeMux
    private static final float [][]DemultiplexerIO={
            {INPUT,0,    146.16f,0},

            {INPUT,66.79f,238.33f,VERTICAL},
            {INPUT,116.93f,238.33f,VERTICAL},

            {OUTPUT,246.33f,   13.7f,0},
            {OUTPUT,246.33f,60.4f,0},
            {OUTPUT,246.33f,107.1f,0},
            {OUTPUT,246.33f,153.8f,0}
    };

    //DEMO values for Decoder
    private static final float [][]DecoderIO={
            {INPUT,0,    12.06f,0},
            {INPUT,0,    50.63f,0},

            {OUTPUT,230.15f,31.27f,0},
            {OUTPUT,230.15f,71.63f,0},
            {OUTPUT,230.15f,112.0f,0},
            {OUTPUT,230.15f,152.36f,0},
    };

    //DEMO values for Encoder
    private static final float [][]EncoderIO={
            {INPUT,0,    8.11f,0},
            {INPUT,0,    49.02f,0},
            {INPUT,0,    89.93f,0},
            {INPUT,0,    130.62f,0},

            {OUTPUT,295.28f,14.26f,0},
            {OUTPUT,295.28f,55.17f,0},
            {OUTPUT,295.28f,123.0f,0},
    };

    //DEMO values for SR Latch
    private static final float [][]SRLatchIO={
            {INPUT,0,    6.9f,0},
            {INPUT,0,    66.18f,0},

            {OUTPUT,97.54f,14.18f,0},
            {OUTPUT,97.54f,60.2f,0},
    };

    //DEMO values for SR NAND Latch
    private static final float [][]SRLatchNANDIO={
            {INPUT,0,8.2f,0},
            {INPUT,0,68.2f,0},

            {OUTPUT,97.22f   ,13.7f,0},
            {OUTPUT,97.22f,61.5f,0},
    };

    //DEMO values for SR Gated Latch
    private static final float [][]SRGatedIO={
            {INPUT,0,    44.9f,0},
            {INPUT,0,    7.4f,0},
            {INPUT,0,    80.5f,0},

            {OUTPUT,153.2f,21.0f,0},
            {OUTPUT,153.2f,67.0f,0},
    };

    //DEMO values for D Gated Latch
    private static final float [][]DGatedIO={
            {INPUT,0,    44.9f,0},
            {INPUT,0,    7.4f,0},

            {OUTPUT,182.6f,21.0f,0},
            {OUTPUT,182.6f,67.0f,0},
    };

    //DEMO values for D Flip Flop
    private static final float [][]DFlipFLopIO={
            {INPUT,0,    48.2f,0},
            {INPUT,0,    3.8f,0},

            {OUTPUT,83.0f,3.8f,0},
            {OUTPUT,83.0f,48.2f,0},
    };

    //DEMO values for JK Flip Flop
    private static final float [][]JKFlipFLopIO={
            {INPUT,0,    45f,0},
            {INPUT,0,    0.6f,0},
            {INPUT,0,    89.5f,0},

            {OUTPUT, 83.0f, 19.0f, 0},
            {OUTPUT, 83.0f, 70.7f, 0},
    };

    //DEMO values for T Flip Flop
    private static final float [][]TFlipFLopIO={
            {INPUT,0,    48.2f,0},
            {INPUT,0,    3.8f,0},

            {OUTPUT,83.0f,3.8f,0},
            {OUTPUT,83.0f,48.2f,0},
    };

    //DEMO values for D Master Slave FF
    private static final float [][]DMasterSlaveIO={
            {INPUT,0,    48.2f,0},
            {INPUT,0,    3.8f,0},

            {OUTPUT,85.0f,5.0f,NO_LABEL},
            {OUTPUT,192.6f,3.8f,0},
            {OUTPUT,192.6f,47.5f,0},
    };

    //DEMO values for JK Master Slave FF
    private static final float [][]JKMasterSlaveIO={
            {INPUT,0,    56.5f,0},
            {INPUT,0,    12.0f,0},
            {INPUT,0,    101.0f,0},

            {OUTPUT, 88.0f, 21.0f   ,NO_LABEL},
            {OUTPUT, 88.0f, 107.0f,NO_LABEL},
            {OUTPUT, 152.0f,22.0f,NO_LABEL},
            {OUTPUT, 252.0f,22.0f,NO_LABEL},
            {OUTPUT, 252.0f,107.0f,NO_LABEL},
            {OUTPUT, 347.5f,32.82f,0},
            {OUTPUT, 347.5f,80.58f,0},
    };

    //DEMO values for Shift Register (PISO)
    private static final float [][]ShiftRegisterPISOIO={
            {INPUT,0,    233.0f,0},
            {INPUT,0,    25.7f,0},
            {INPUT,72.5f,   0.0f,VERTICAL_DOWN},
            {INPUT,167.8f,0,VERTICAL_DOWN},
            {INPUT,253.3f, 0,VERTICAL_DOWN},
            {INPUT,338.5f, 0,VERTICAL_DOWN},

            {OUTPUT,411.0f,162.0f,0},
    };

    //DEMO values for Shift Register (SIPO)
    private static final float [][]ShiftRegisterSIPOIO={
            {INPUT,0,    108.9f,0},
            {INPUT,0,    38.1f,0},
            {OUTPUT,101.4f,0,VERTICAL},
            {OUTPUT,186.4f, 0,VERTICAL},
            {OUTPUT,271.5f, 0,VERTICAL},
            {OUTPUT,355.0f, 0,VERTICAL},
    };

    //DEMO values for Ring Counter
    private static final float [][]RingCounterIO={
            {INPUT,0,    129f,0},
            {INPUT,0,    179f,0},
            {OUTPUT,111f,0,VERTICAL},
            {OUTPUT,196f, 0,VERTICAL},
            {OUTPUT,281f,0, VERTICAL},
            {OUTPUT,362.0f, 0, VERTICAL},
    };

    //DEMO values for J Counter
    private static final float [][]JohnsonCounterIO={
            {INPUT,0,    129f,0},
            {INPUT,0,    179f,0},
            {OUTPUT,103f,0,VERTICAL},
            {OUTPUT,188f,0,VERTICAL},
            {OUTPUT,273f,0, VERTICAL},
            {OUTPUT,354.0f, 0, VERTICAL},
    };

    //DEMO values for Binary Counter
    private static final float [][]BinaryCounterIO={
            {INPUT,0,    144f,0},
            {OUTPUT,93f,  158f,VERTICAL_DOWN},
            {OUTPUT,181f,158f,VERTICAL_DOWN},
            {OUTPUT,269f,158f, VERTICAL_DOWN},
            {OUTPUT,356f,158f,VERTICAL_DOWN},
    };


    //Demo FullAdder Labels
    private static final String[] FullAdderLabels =
            {"A_","B_","C_in","Y_","C_out"};

    //Demo Comparator Labels
    private static final String[] ComparatorLabels =
            {"A_","B_","Y_A<B","Y_A=B","Y_A>B"};

    //Demo MultiPlexer Labels
    private static final String[] MultiplexerLabels =
            {"D_0","D_1","D_2","D_3", "S_1", "S_0","Y_"};

    //Demo DeMux Labels
    private static final String[] DemultiplexerLabels =
            {"D_in","S_1", "S_0", "Y_3","Y_2","Y_1","Y_0"};

    //Demo Decoder Labels
    private static final String[] DecoderLabels =
            {"A_0","A_1","Y_0","Y_1","Y_2","Y_3"};

    //Demo Encoder Labels
    private static final String[] EncoderLabels =
            {"D_3","D_2","D_1","D_0","Y_0","Y_1", "V_"};

    //Demo SR Latch Labels
    private static final String[] SRLatchLabels =
            {"S_","R_","Q_'","Q_"};

    //Demo SR NAND Latch Labels
    private static final String[] SRLatchNANDLabels =
            {"S_'","R_'","Q_'","Q_"};

    //Demo SR Gated Labels
    private static final String[] SRGatedLabels =
            {"E_","S_","R_", "Q_'","Q_"};

    //Demo D Gated Labels
    private static final String[] DGatedLabels =
            {"E_","D_","Q_'","Q_"};

    //Demo D Flip Flop Labels
    private static final String[] DFlipFlopLabels =
            {"CLK_","D_","Q_","Q_'"};

    //Demo JK Flip Flop Labels
    private static final String[] JKFlipFlopLabels =
            {"CLK_","J_","K_","Q_","Q_'"};

    //Demo T Flip Flop Labels
    private static final String[] TFlipFlopLabels =
            {"CLK_","T_","Q_","Q_'"};

    //Demo D Master-Slave Flip Flop Labels
    private static final String[] DMasterSlaveLabels =
            {"CLK_","D_","Q_0", "Q_", "Q_'"};

    //Demo JK Master-Slave Flip Flop Labels
    private static final String[] JKMasterSlaveLabels =
            {"CLK_","J_","K_", "S_'0", "R_'0", "Q_0", "S_'1", "R_'1", "Q_", "Q_'"};

    //Demo Shift Register (PISO) Labels
    private static final String[] ShiftRegisterPISOLabels =
            {"CLK_", "Load_", "D_0", "D_1", "D_2", "D_3", "Q_"};

    //Demo Shift Register (SIPO) Labels
    private static final String[] ShiftRegisterSIPOLabels =
            {"CLK_", "D_in", "Q_0", "Q_1", "Q_2", "Q_3"};

    //Demo RingCounter Labels
    private static final String[] RingCounterLabels =
            {"CLK_", "Res_", "Q_0", "Q_1", "Q_2", "Q_3"};

    //Demo Johnson Counter Labels
    private static final String[] JohnsonCounterLabels =
            {"CLK_", "Res_", "Q_0", "Q_1", "Q_2", "Q_3"};

    //Demo Binary Counter Labels
    private static final String[] BinaryCounterLabels =
            {"CLK_", "Q_A", "Q_B", "Q_C", "Q_D"};

    // Demo SR Latch Preset
    private static final int[] SRLatchPreset = {
            0, 0, 0, 1
    };

    // Demo SR Latch (NAND) Preset
    private static final int[] SRLatchNANDPreset = {
            1, 1, 0, 1
    };

    // Demo SR Gated Preset
    private static final int[] SRGatedPreset = {
            0, 0, 0, 0, 1
    };

    // Demo D Gated Preset
    private static final int[] DGatedPreset = {
            0, 0, 0, 1
    };

    // Demo D Flip Flop Preset
    private static final int[] DFlipFlopPreset = {
            CLK, RANDOM, 0, 1
    };

    // Demo JK Flip Flop Preset
    private static final int[] JKFlipFlopPreset = {
            CLK, RANDOM, RANDOM, 0, 1
    };

    // Demo T Flip Flop Preset
    private static final int[] TFlipFlopPreset = {
            CLK, RANDOM, 0, 1
    };

    // Demo D Master-Slave Preset
    private static final int[] DMasterSlavePreset = {
            CLK, RANDOM, 0, 0, 1
    };

    // Demo JK Master-Slave Preset
    private static final int[] JKMasterSlavePreset = {
            CLK, RANDOM, RANDOM, 1, 1, 0, 1, 1, 0, 1
    };

    // Demo Shift Register (PISO) Preset
    private static final int[] ShiftRegisterPISOPreset = {
            CLK, PULSE, 0, 1, 1, 0, 0
    };

    // Demo Shift Register (SIPO)
    private static final int[] ShiftRegisterSIPOPreset = {
            CLK, RANDOM, 0, 0, 0, 0
    };

    // Demo Ring Counter Preset
    private static final int[] RingCounterPreset = {
            CLK, PULSE, 0, 0, 0, 0
    };

    // Demo Johnson Counter Preset
    private static final int[] JohnsonCounterPreset = {
            CLK, PULSE, 0, 0, 0, 0
    };

    // Demo BInary counter preset
    private static final int[] BinaryCounterPreset = {
            CLK, 0, 0, 0, 0
    };

    //------------------------------------------------


    // Combinational circuits
    /** Logical behaviour of these circuits can also be analyzed and evaluated from inputs and values of outputs
     * can be determined based on the inputs */

    // In the truth tables the first row holds socket indices offset by 10; in the other rows
    // values of 10 and above refer to the value of the socket with that offset index.

    private static final int[][] FullAdderTruthTable = {
            {12,10,11,13,14},
            {0,0,0,0,0},
            {0,0,1,1,0},
            {0,1,0,1,0},
            {0,1,1,0,1},
            {1,0,0,1,0},
            {1,0,1,0,1},
            {1,1,0,0,1},
            {1,1,1,1,1}
    };

    // Comparator : 1Bit comparator

    private static final int[][] ComparatorTruthTable = {
            {10, 11, 12, 13, 14},
            {0, 0, 0, 1, 0},
            {0, 1, 1, 0, 0},
            {1, 0, 0, 0, 1},
            {1, 1, 0, 1, 0}
    };

    /** 4 to 1 MUX*/

    private static final int[][] MultiplexerTruthTable ={
            {14, 15, 16},
            {0, 0, PULSE},
            {0, 1, RANDOM},
            {1, 0, CLK},
            {1, 1, 13}
    };

    /** 1 to 4 DE MULTIPLEXER*/

    private static final int[][] DemultiplexerTruthTable ={
            {11, 12, 16, 15, 14, 13},
            {0, 0, PULSE, 0, 0, 0},
            {0, 1, 0, PULSE, 0, 0},
            {1, 0, 0, 0, PULSE, 0},
            {1, 1, 0, 0, 0, PULSE}
    };

    /** 2 to 4 Decoder*/

    private static final int[][] DecoderTruthTable ={
            {11, 10, 15, 14, 13, 12},
            {0, 0, 0, 0, 0, 1},
            {0, 1, 0, 0, 1, 0},
            {1, 0, 0, 1, 0, 0},
            {1, 1, 1, 0, 0, 0}
    };

    /** 4 to 2 Encoder*/

    private static final int[][] EncoderTruthTable ={
            {10, 11, 12, 13, 15, 14, 16},
            {0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 1, 0, 0, 1},
            {0, 0, 1, X, 0, 1, 1},
            {0, 1, X, X, 1, 0, 1},
            {1, X, X, X, 1, 1, 1}
    };

    // Sequential Circuits

    /** SR Latch*/

    private static final int[][] SRLatchTruthTable ={
            {10, 11, 13, 12},
            {0 , 0 , 13, 12},
            {0,  1, 0, 1},
            {1,  0, 1, 0},
            {1,  1 , 0, 0},
    };

    /** SR Latch using NAND*/

    private static final int[][] SRLatchNANDTruthTable = {
            {10, 11, 13, 12},
            {0 , 0 , 1, 1},
            {0 , 1 , 1, 0},
            {1 , 0 , 0, 1},
            {1 , 1 , 13, 12},
    };

    /** SR Gated Latch*/

    private static final int[][] SRGatedTruthTable ={
            {10, 11, 12, 14, 13},
            { 0, 3, 3, 14, 13},
            { 1, 0, 0, 14, 13},
            { 1, 0, 1, 0, 1},
            { 1, 1, 0, 1, 0},
            { 1, 1, 1, 0, 0}
    };

    /** D Gated Latch*/

    private static final int[][] DGatedTruthTable ={
            {10, 11, 13, 12},
            { 0, 3, 13, 12},
            { 1, 0, 0, 1},
            { 1, 1, 1, 0}
    };

    /** Sockets for Different circuits */

    /** Devices List for Sockets */

    /** Each Device is represented by a String array, where the 0th element contains the Device Code,
     *  followed by its input expressions.
     * */

    // Flip Flops

    // SR Flip Flop
    private static final String[][] SRFlipFlopDevices={
            {"0", "10", "11", "12"},
            {"0", "01'10", "A4", "A3"}
    };

    // D Flip Flop
    private static final String[][] DFlipFlopDevices={
            {"2", "10","11"}
    };

    // JK Flip Flop
    private static final String[][] JKFlipFlopDevices={
            {"3","10", "11", "12"}
    };

    // T Flip Flop
    private static final String[][] TFlipFlopDevices={
            {"4", "10", "11"}
    };

    // Master Slave Flip Flops

    // D Master Slave
    private static final String[][] DMasterSlaveDevices={
            {"1","10", "11"},
            {"1", "01'10", "A3"}
    };

    // JK Master Slave
    private static final String[][] JKMasterSlaveDevices={
            {"6", "01'(10*11*B3)","01'(10*12*B4)"},
            {"5", "01'10","A3","A2"}
    };

    // Shift Register Devices

    // Shift Register (PISO) Devices
    private static final String[][] ShiftRegisterPISODevices={
            {"2", "10","B3"},
            {"7", "11", "C3", "15"},
            {"2", "10", "D3"},
            {"7", "11", "E3", "14"},
            {"2", "10", "F3"},
            {"7", "11", "G3", "13"},
            {"2", "10","12"}
    };

    // Shift Register (SIPO) Devices
    private static final String[][] ShiftRegisterSIPODevices={
            {"2", "10", "11"},
            {"2", "10", "A3"},
            {"2", "10", "B3"},
            {"2", "10", "C3"}
    };

    // Counter devices

    // Ring Counter Devices

    private static final String[][] RingCounterDevices={

            {"8", "10", "D5", "11", "00*00"},

            {"8", "10", "A5", "00*00", "11"},
            {"8", "10", "B5", "00*00", "11"},
            {"8", "10", "C5", "00*00", "11"}

    };

    // Johnson Counter Devices

    private static final String[][] JohnsonCounterDevices = {

            {"8", "10", "D4", "00*00", "11"},

            {"8", "10", "A5", "00*00", "11"},
            {"8", "10", "B5", "00*00", "11"},
            {"8", "10", "C5", "00*00", "11"}

    };

    // Binary Counter Devices

    private static final String[][] BinaryCounterDevices = {

            {"4", "10", "01*01"},
            {"4", "10", "A3"},
            {"4", "10", "A3*B3"},
            {"4", "10", "A3*B3*C3"},

    };


    //Output Labels
    private static final String[] DFlipFlopOutputs = new String[]{"A3","A2"};
    /**
     * Each outputs list holds one expression per OUTPUT row of the matching IO table, in the same
     * order. That order also follows the output labels after the inputs. The letters follow the
     * row order of the matching devices table, and no list uses a letter past that table's row
     * count, so reordering or removing a device row changes what these strings refer to. In every
     * list an entry that names just a device uses that device row's length as its digit, and each
     * Q_' output uses one less. The JK flip-flop's single device row has four entries (a code plus
     * three inputs), so A4 goes to Q_ and A3 to Q_'. That is one higher than the two-input D and T
     * flip-flops.
     */
    private static final String[] JKFlipFlopOutputs = new String[]{"A4","A3"};
    /**
     * The T flip-flop's device row has three entries like the D flip-flop's, so it uses the same
     * A3/A2 pair, in label order Q_ then Q_'.
     */
    private static final String[] TFlipFlopOutputs = new String[]{"A3","A2"};
    /**
     * Three entries for three OUTPUT rows. A3 is the first device's output, shown as Q_0 and drawn
     * with NO_LABEL in the IO table. B3 and B2 are the second device's Q_ and Q_', since that row
     * also has three entries. The second device row takes "A3" as an input, so Q_0 chains into the
     * master-slave output.
     */
    private static final String[] DMasterSlaveOutputs = new String[]{"A3", "B3","B2"};
    /**
     * Seven entries match the seven OUTPUT rows, and the first five of those rows use NO_LABEL.
     * The first two strings repeat the first device row's input expressions exactly and appear as
     * S_'0 and R_'0, so they must be edited together with the devices table. Next comes A3 as Q_0,
     * then two expressions built from A3 and A2 as S_'1 and R_'1. Last are B4 and B3 as Q_ and
     * Q_', where B4 is the length of the four-entry second row.
     */
    private static final String[] JKMasterSlaveOutputs = new String[]{"01'(10*11*B3)", "01'(10*12*B4)", "A3",
            "01'(A3*(01'10))", "01'(A2*(01'10))", "B4","B3"};
    /**
     * Only one output, taken from the first device row. That row is fed by B3, so each row takes
     * the next row's output and the single Q_ comes from the end of that chain. Keep the devices
     * table order if this entry stays A3.
     */
    private static final String[] ShiftRegisterPISOOutputs = new String[]{"A3"};
    /**
     * Four outputs, one per device row from A to D, feeding Q_0 to Q_3 in order. Each row after
     * the first takes the previous row's output (A3, B3, C3), so the labels follow the order of
     * the chain.
     */
    private static final String[] ShiftRegisterSIPOOutputs = new String[]{"A3","B3","C3","D3"};
    /**
     * The digit is 5 because every ring counter device row holds a code plus four inputs. A5 to D5
     * go to Q_0 to Q_3. The first row takes D5 as an input, which closes the ring from the last
     * output back to the first.
     */
    private static final String[] RingCounterOutputs = new String[]{"A5", "B5", "C5", "D5"};
    /**
     * These are the same strings as the ring counter's, which is valid only while every Johnson
     * counter device row keeps five entries. A5 to D5 go to Q_0 to Q_3.
     */
    private static final String[] JohnsonCounterOutputs = new String[]{"A5", "B5", "C5", "D5"};
    /**
     * Binary counter device rows have three entries, so A3 to D3 go to Q_A to Q_D. Rows B to D
     * take A3, A3*B3 and A3*B3*C3, so each stage depends on all the stages before it. The device
     * rows must stay in A to D order for these outputs to keep their meaning.
     */
    private static final String[] BinaryCounterOutputs = new String[]{"A3", "B3", "C3", "D3"};

    // List of total number of circuits
    public static final float[][][] IOList ={
            FullAdderIO,
            ComparatorIO,
            MultiplexerIO,
            DemultiplexerIO,
            DecoderIO,
            EncoderIO,
            SRLatchIO,
            SRLatchNANDIO,
            SRGatedIO,
            DGatedIO,
            DFlipFLopIO,
            JKFlipFLopIO,
            TFlipFLopIO,
            DMasterSlaveIO,
            JKMasterSlaveIO,
            ShiftRegisterPISOIO,
            ShiftRegisterSIPOIO,
            RingCounterIO,
            JohnsonCounterIO,
            BinaryCounterIO
    };

    // List of labels in general circuits
    public static final String[][] LabelList={
            FullAdderLabels,
            ComparatorLabels,
            MultiplexerLabels,
            DemultiplexerLabels,
            DecoderLabels,
            EncoderLabels,
            SRLatchLabels,
            SRLatchNANDLabels,
            SRGatedLabels,
            DGatedLabels,
            DFlipFlopLabels,
            JKFlipFlopLabels,
            TFlipFlopLabels,
            DMasterSlaveLabels,
            JKMasterSlaveLabels,
            ShiftRegisterPISOLabels,
            ShiftRegisterSIPOLabels,
            RingCounterLabels,
            JohnsonCounterLabels ,
            BinaryCounterLabels
    };

    // List of Presets for Sockets
    public static final int[][] PresetList={
            new int[0],             //Full Adder
            new int[0],             //Comparator
            new int[0],             //MUX
            new int[0],             //DMUX
            new int[0],             //Dec
            new int[0],             //Enc
            SRLatchPreset,          //SR Latch
            SRLatchNANDPreset,      //SR Latch (NAND)
            SRGatedPreset,          //SR Gated
            DGatedPreset,           //D Gated
            DFlipFlopPreset,
            JKFlipFlopPreset,
            TFlipFlopPreset,
            DMasterSlavePreset,
            JKMasterSlavePreset,
            ShiftRegisterPISOPreset,
            ShiftRegisterSIPOPreset,
            RingCounterPreset,
            JohnsonCounterPreset,
            BinaryCounterPreset
    };

    // List of Truth Tables
    public static final int[][][] TruthTablesList={
            FullAdderTruthTable,//Full Adder
            ComparatorTruthTable,//Comparator
            MultiplexerTruthTable, //MUX
            DemultiplexerTruthTable, //DMUX
            DecoderTruthTable, //Dec
            EncoderTruthTable, //Enc
            SRLatchTruthTable, //SR Latch
            SRLatchNANDTruthTable, //SR Latch (NAND)
            SRGatedTruthTable, //SR Gated
            DGatedTruthTable, //D Gated
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][],
            new int[0][]
    };

    // List of Devices For a Socket
    public static final String[][][] DevicesList ={
            new String[0][],        //Full Adder
            new String[0][],        //Comparator
            new String[0][],        //MUX
            new String[0][],        //DMUX
            new String[0][],        //Dec
            new String[0][],        //Enc
            new String[0][],        //SR Latch
            new String[0][],        //SR Latch (NAND)
            new String[0][],        //SR Gated
            new String[0][],        //D Gated
            DFlipFlopDevices,
            JKFlipFlopDevices,
            TFlipFlopDevices,
            DMasterSlaveDevices,
            JKMasterSlaveDevices,
            ShiftRegisterPISODevices,
            ShiftRegisterSIPODevices,
            RingCounterDevices,
            JohnsonCounterDevices,
            BinaryCounterDevices
    };

    // List of Outputs
    public static final String[][] OutputsList = {
            new String[0],        //Full Adder
            new String[0],        //Comparator
            new String[0],        //MUX
            new String[0],        //DMUX
            new String[0],        //Dec
            new String[0],        //Enc
            new String[0],        //SR Latch
            new String[0],        //SR Latch (NAND)
            new String[0],        //SR Gated
            new String[0],        //D Gated
            DFlipFlopOutputs,
            JKFlipFlopOutputs,
            TFlipFlopOutputs,
            DMasterSlaveOutputs,
            JKMasterSlaveOutputs,
            ShiftRegisterPISOOutputs,
            ShiftRegisterSIPOOutputs,
            RingCounterOutputs,
            JohnsonCounterOutputs,
            BinaryCounterOutputs
    };

    // List of Resources
    public static final int[] SchematicsResources ={
            R.drawable.full_adder,                //Full Adder
            R.drawable.binary_comparator,         //Binary Comparator
            R.drawable.multiplexer,               //MUX
            R.drawable.demultiplexer,             //DMUX
            R.drawable.decoder,                   //Dec
            R.drawable.encoder,                   //Enc
            R.drawable.sr_latch,                  //SR Latch
            R.drawable.sr_latch_nand,             //SR Latch (NAND)
            R.drawable.sr_gated_latch,            //SR Gated
            R.drawable.d_gated_latch,             //D Gated
            R.drawable.d_flip_flop,
            R.drawable.jk_flip_flop,
            R.drawable.t_flip_flop,
            R.drawable.d_ms_ff,
            R.drawable.jk_ms_ff,
            R.drawable.piso_shift_register,
            R.drawable.sipo_shift_register,
            R.drawable.ring_counter,
            R.drawable.johnson_counter,
            R.drawable.binary_counter
    };
}
