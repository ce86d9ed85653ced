/*
 * Holds static name tables for circuits and tools, plus one lookup of subcategory names from
 * string-array resources. Categories lists top-level groups as rows, and CategoryGroup holds each
 * group's circuit names at the same index. SubCategories and subCategoryGroup split categories 1,
 * 2 and 4 further. Each of Category1, Category2 and Category4 is its three subCategory arrays
 * joined in order. Tools follow a similar pattern: ToolsList rows pair with toolsGroup entries by
 * index, and allTools flattens them.
 */
package com.obravo.circuitree.Resources;

import android.content.Context;

import com.obravo.circuitree.R;

public class CircuitList
{
    /**
     * The row index is the category number used by CategoryGroup, SubCategories and
     * getSubcategoryList. The Saved and Favorites rows list a count of 0.
     */
    public static final String[][] Categories = {
            {"Basics", "1", "9"},           //0     [name, sub category level, items number]
            {"Waveform Generators", "3", "13"},     //1
            {"Filters", "2", "10"},         //2
            {"OA Amplifiers", "1", "7"},    //3
            {"Digital", "3", "20"},     //4
            {"Converters", "1", "5"},       //5
            {"Saved", "1", "0"},        //6
            {"Favorites", "1", "0"},    //7
    };
    /**
     * The outer index follows Categories, and only indexes 1, 2 and 4 hold rows. Each row's fourth
     * field repeats that outer index. Each row's count equals the length of the subCategoryGroup
     * array at the same two indexes, e.g. Multivibrators 7 and subCategory10.
     */
    public static final String[][][] SubCategories = {
            {},
            {                    //1     [name, sub category level, items number, category number in Categories, ...]
                    {"Multivibrators", "1", "7", "1", "1"},     //0
                    {"Sin Oscillators", "1", "4", "1", "1"},    //1
                    {"Others", "1", "2", "1", "1"}             //2
            },
            {                                       //2
                    {"1° Order", "1", "6", "2", "1"},         //0
                    {"2° Order", "1", "4", "2", "1"},         //1
            },
            {},
            {
                    {"Combinational", "1", "6", "4", "1"},     //0
                    {"Latches & Flip-Flops", "1", "9", "4", "1"},    //1
                    {"Sequential", "1", "5", "4", "1"},             //2
            },
            {},
            {}
    };

    /**
     * The second field counts tool variants. Rows marked 1 have an empty toolsGroup entry at the
     * same index and stand for one tool of that name. Larger values equal that entry's length.
     */
    public static final String[][] ToolsList = {
            {"Resistors Combination", "3"},
            {"Capacitors Combination", "2"},
            {"Voltage Divider", "1"},
            {"Filters", "2"},
            {"Time Constant", "1"},
            {"LED Resistor", "1"},
            {"Inductor Design", "1"},
            {"Op Amp", "2"},
            {"Waveform Generators", "3"},
    };
    /**
     * The nine circuits of category 0, which has no SubCategories rows.
     */
    public static final String[] Category0 = {
            "Voltage Divider",
            "Current Divider",
            "LED Control",
            "BJT LED Control",
            "Capacitor Charge",
            "RL Circuit",
            "Half Wave Rectifier",
            "Full Wave Rectifier",
            "BJT Regulator"
    };
    /**
     * Equals the number of allCircuits entries before "Full Adder". From index 44 on, allCircuits
     * holds the 20 Category4 names in the same order.
     */
    public static final int ANALOG_CIRCUITS_NUMBER = 44;
    /**
     * subCategory10, subCategory11 and subCategory12 joined in that order, 7 + 4 + 2 = 13 names.
     */
    public static final String[] Category1 = {
            "Astable - Transistors",
            "Astable - OA",
            "Astable - OA - dc",
            "Astable - NE555",
            "Monostable - transistors",
            "Monostable - OA",
            "Monostable - NE555",
            "RC Phase Shift",
            "Wien Bridge",
            "Hartley",
            "Colpitts",
            "Triangle Generator",
            "Sawtooth Generator",
    };
    /**
     * subCategory20, subCategory21 and subCategory22 joined in order, 6 + 4 + 3 = 13 names.
     */
    public static final String[] Category2 = {
            "Low Pass 1°",
            "High Pass 1°",
            "Band Pass 1°",
            "Band Stop 1°",
            "Integrator",
            "Differentiator",
            "Low Pass 2°",
            "High Pass 2°",
            "Band Pass 2°",
            "Low Pass - LCR",
            "Low Pass - B",
            "High Pass - B",
            "Band Pass - B",
    };
    /**
     * Seven amplifier circuits, matching the count in Categories row 3, which has no
     * subcategories.
     */
    public static final String[] Category3 = {
            "Inverting",
            "Non inverting",
            "Differential",
            "Inverting Summer",
            "Non Inverting Summer",
            "Instrumentation Amplifier",
            "Precision Rectifier"
    };
    /**
     * subCategory40, subCategory41 and subCategory42 joined in order, 6 + 9 + 5 = 20 names.
     */
    public static final String[] Category4 = {
            "Full Adder",
            "Comparator",
            "Multiplexer",
            "Demultiplexer",
            "Decoder",
            "Priority encoder",
            "SR Latch (NOR)",
            "SR Latch (NAND)",
            "SR Gated Latch",
            "D Gated Latch",
            "D Flip-Flop",
            "JK Flip-Flop",
            "T Flip-Flop",
            "D Master-Slave FF",
            "JK Master-Slave FF",
            "Shift Register (PISO)",
            "Shift Register (SIPO)",
            "Straight Ring Counter",
            "Johnson Counter",
            "Binary Counter"
    };
    /**
     * Five circuits for category 5, which has no subcategories.
     */
    public static final String[] Category5 = {
            "Amplifier and Offset",
            "R-V Converter",
            "I-V Converter (inverting)",
            "I-V Converter (non inverting)",
            "C-V Converter"
    };
    /**
     * Index 6 of CategoryGroup, matching the Saved row; its single entry is "None".
     */
    public static final String[] Category6 = {
            "None"
    };
    /**
     * The two digits in each subCategoryNM name are the category and subcategory indexes used in
     * subCategoryGroup, here category 1, subcategory 0.
     */
    public static final String[] subCategory10 = {
            "Astable - Transistors",
            "Astable - OA",
            "Astable - OA - dc",
            "Astable - NE555",
            "Monostable - transistors",
            "Monostable - OA",
            "Monostable - NE555"
    };
    public static final String[] subCategory11 = {
            "RC Phase Shift",
            "Wien Bridge",
            "Hartley",
            "Colpitts"
    };
    public static final String[] subCategory12 = {
            "Triangle Generator",
            "Sawtooth Generator"
    };
    public static final String[] subCategory20 = {
            "Low Pass 1°",
            "High Pass 1°",
            "Band Pass 1°",
            "Band Stop 1°",
            "Integrator",
            "Differentiator"
    };
    public static final String[] subCategory21 = {
            "Low Pass 2°",
            "High Pass 2°",
            "Band Pass 2°",
            "Low Pass - LCR"
    };
    public static final String[] subCategory22 = {
            "Low Pass - B",
            "High Pass - B",
            "Band Pass - B"
    };
    public static final String[] subCategory40 = {
            "Full Adder",
            "Comparator",
            "Multiplexer",
            "Demultiplexer",
            "Decoder",
            "Priority encoder"
    };
    public static final String[] subCategory41 = {
            "SR Latch (NOR)",
            "SR Latch (NAND)",
            "SR Gated Latch",
            "D Gated Latch",
            "D Flip-Flop",
            "JK Flip-Flop",
            "T Flip-Flop",
            "D Master-Slave FF",
            "JK Master-Slave FF"
    };
    public static final String[] subCategory42 = {
            "Shift Register (PISO)",
            "Shift Register (SIPO)",
            "Straight Ring Counter",
            "Johnson Counter",
            "Binary Counter"
    };
    /**
     * Seven arrays indexed like Categories, so valid indexes run from 0 to 6.
     */
    public static final String[][] CategoryGroup = {Category0, Category1, Category2, Category3, Category4, Category5, Category6};
    /**
     * subCategoryGroup[c][s] holds the circuits of subcategory s in category c. Categories without
     * subcategories have empty arrays, and valid c runs from 0 to 4.
     */
    public static final String[][][] subCategoryGroup = {{}, {subCategory10, subCategory11, subCategory12}, {subCategory20, subCategory21, subCategory22}, {}, {subCategory40, subCategory41, subCategory42}};
    /**
     * Its order differs from the category arrays: Half Wave Rectifier from Category0 sits after
     * the converters. Positions here therefore do not follow CategoryGroup order.
     */
    public static final String[] allCircuits = {
            "Voltage Divider",
            "Current Divider",
            "LED Control",
            "BJT LED Control",
            "Capacitor Charge",
            "RL Circuit",
            "Astable - Transistors",
            "Astable - OA",
            "Astable - OA - dc",
            "Astable - NE555",
            "Monostable - transistors",
            "Monostable - OA",
            "Monostable - NE555",
            "RC Phase Shift",
            "Wien Bridge",
            "Hartley",
            "Colpitts",
            "Triangle Generator",
            "Sawtooth Generator",
            "Low Pass 1°",
            "High Pass 1°",
            "Band Pass 1°",
            "Band Stop 1°",
            "Low Pass 2°",
            "High Pass 2°",
            "Band Pass 2°",
            "Inverting",
            "Non inverting",
            "Differential",
            "Inverting Summer",
            "Non Inverting Summer",
            "Instrumentation Amplifier",
            "Amplifier and Offset",
            "R-V Converter",
            "I-V Converter (inverting)",
            "I-V Converter (non inverting)",
            "C-V Converter",
            "Half Wave Rectifier",
            "BJT Regulator",
            "Precision Rectifier",
            "Full Wave Rectifier",
            "Integrator",
            "Differentiator",
            "Low Pass - LCR",
            "Full Adder",
            "Comparator",
            "Multiplexer",
            "Demultiplexer",
            "Decoder",
            "Priority encoder",
            "SR Latch (NOR)",
            "SR Latch (NAND)",
            "SR Gated Latch",
            "D Gated Latch",
            "D Flip-Flop",
            "JK Flip-Flop",
            "T Flip-Flop",
            "D Master-Slave FF",
            "JK Master-Slave FF",
            "Shift Register (PISO)",
            "Shift Register (SIPO)",
            "Straight Ring Counter",
            "Johnson Counter",
            "Binary Counter"
    };

    /**
     * Entry 0 of toolsGroup: the variants of the "Resistors Combination" tool.
     */
    public static final String[] resistorsCombinationTools = {
            "Resistor Ratio",
            "Resistor Series",
            "Resistor Parallel"
    };
    public static final String[] capacitorsCombinationTools = {
            "Capacitor Series",
            "Capacitor Parallel"
    };
    public static final String[] filterTools = {
            "Low-Pass Filter",
            "High-Pass Filter"
    };
    public static final String[] opAmpTools = {
            "Non-Inverting Amplifier",
            "Inverting Amplifier"
    };
    public static final String[] waveformGen = {
            "Astable - OA",
            "Monostable - BJT",
            "Monostable - OA"
    };
    /**
     * Same index as ToolsList; an empty array marks a tool with no variants.
     */
    public static final String[][] toolsGroup = {
            resistorsCombinationTools,
            capacitorsCombinationTools,
            {},
            filterTools,
            {},
            {},
            {},
            opAmpTools,
            waveformGen
    };
    /**
     * ToolsList flattened. Each row contributes its toolsGroup entries, or its own name when the
     * group is empty, giving 3 + 2 + 1 + 2 + 1 + 1 + 1 + 2 + 3 = 16 names.
     */
    public static final String[] allTools = {
            "Resistor Ratio",
            "Resistor Series",
            "Resistor Parallel",
            "Capacitor Series",
            "Capacitor Parallel",
            "Voltage Divider",
            "Low-Pass Filter",
            "High-Pass Filter",
            "Time Constant",
            "LED Resistor",
            "Inductor Design",
            "Non-Inverting Amplifier",
            "Inverting Amplifier",
            "Astable - OA",
            "Monostable - BJT",
            "Monostable - OA"
    };

    /**
     * Returns subcategory names from string-array resources for categories 1, 2 and 4, the ones
     * with SubCategories rows. Any other value, including out-of-range ones, yields null, so
     * callers must check before use. Reading the resources needs the Context.
     */
    public static String[] getSubcategoryList (Context context, int category) {
        String[] string_array;
        switch (category){
            case 0:
                string_array = null;
                break;
            case 1:
                string_array = context.getResources().getStringArray(R.array.subcategories_1);
                break;
            case 2:
                string_array = context.getResources().getStringArray(R.array.subcategories_2);
                break;
            case 3:
                string_array = null;
                break;
            case 4:
                string_array = context.getResources().getStringArray(R.array.subcategories_4);
                break;
            case 5:
                string_array = null;
                break;
            case 6:
                string_array = null;
                break;
            default:
                string_array = null;
        }
        return string_array;
    }
}
