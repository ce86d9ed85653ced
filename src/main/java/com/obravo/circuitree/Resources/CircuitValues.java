/*
 * Holds static data for a circuit calculator with 44 topologies: schematic placements, names,
 * units and formulas of computed values, those formulas solved for each component, and graph
 * descriptions. CircuitCompList, CircuitValuesList, CircuitFormList, CircuitUnitList,
 * CircuitInverseFormList, CircuitGraphsList and Schematics are parallel arrays indexed by one
 * topology number, so adding or moving a topology means changing all seven. Formulas name
 * components by a COMP_IDS letter and a number, the value the user sets as X1, a graph's variable
 * as $1, PartExpressions entries by J or K codes, and ConstantsStorage slots by two digits.
 * Smaller tables key their rows by a leading topology number.
 */
package com.obravo.circuitree.Resources;

import com.obravo.circuitree.R;

/**
 * Only static final fields, no methods. final fixes each array reference, not its contents, so
 * writing into any element changes that table for every reader in the program.
 */
public final class CircuitValues {

	/**
	 * COMP_NAMES, COMP_UNITS, COMP_IDS and ComponentsResources each hold 9 entries in this order
	 * (V, R, C, T, E, O, S, L, I). Every topology component array below also holds 9 groups in the
	 * same order. Changing the count means resizing all of them together.
	 */
	public final static int COMPONENTS_NUMBER=9;
	
	//components default names	
	public final static String[] COMP_NAMES={"Voltage Source","Resistor","Capacitor","Transistor Beta","LED",
												"Op Amp supply","Signal Source","Inductor","Current Source"};
	
	//components default units
	public final static String[] COMP_UNITS={"V","\u03a9","F","","V","V","V","H","A"};
	
	//component IDs 
	public final static char[] COMP_IDS={'V','R','C','T','E','O','S','L','I'};
	
	//multiples array: prefixes of the powers of ten from 10^-12 to 10^12
	public final static String[] MULTIP={"p","n","\u03bc","m","","k","M","G","T"};
	
	//standard values series
	
	public final static float[] E6={1,(float)1.5,(float)2.2,(float)3.3,(float)4.7,(float)6.8};
	
	/**
	 * Each E-series array holds mantissas from 1 up to below 10 in ascending order, so a standard
	 * value is a mantissa times a power of ten: 4.7 here times 10^3 gives 4.7 kΩ. The (float)
	 * casts are needed because a Java literal such as 1.2 is a double and cannot go into a float
	 * array without an explicit narrowing.
	 */
	public final static float[] E12={1,(float)1.2,(float)1.5,(float)1.8,(float)2.2,(float)2.7,(float)3.3,(float)3.9,(float)4.7,(float)5.6,(float)6.8,(float)8.2};
	
	/**
	 * Holds 24 mantissas. Every E12 value appears here, just as every E6 value appears in E12, so
	 * each coarser series is a subset of the next finer one.
	 */
	public final static float[] E24={1,(float)1.1,(float)1.2,(float)1.3,(float)1.5,(float)1.6,(float)1.8,(float)2.0,(float)2.2,(float)2.4,(float)2.7,(float)3.0,(float)3.3,(float)3.6,
		(float)3.9,(float)4.3,(float)4.7,(float)5.1,(float)5.6,(float)6.2,(float)6.8,(float)7.5,(float)8.2,(float)9.1};
	
	/**
	 * Holds 48 three-figure mantissas that are exactly every second entry of E96, starting at 1.
	 * E24 values such as 1.2 and 2.2 are absent, so this series is not a superset of E24.
	 */
	public final static float[] E48={1,(float)1.05,(float)1.1,(float)1.15,(float)1.21,(float)1.27,(float)1.33,(float)1.4,(float)1.47,(float)1.54,(float)1.62,(float)1.69,(float)1.78,(float)1.87,
		(float)1.96,(float)2.05,(float)2.15,(float)2.26,(float)2.37,(float)2.49,(float)2.61,(float)2.74,(float)2.87,(float)3.01,(float)3.16,(float)3.32,(float)3.48,(float)3.65,(float)3.83,(float)4.02,
		(float)4.22,(float)4.42,(float)4.64,(float)4.87,(float)5.11,(float)5.36,(float)5.62,(float)5.9,(float)6.19,(float)6.49,(float)6.81,(float)7.15,(float)7.50,(float)7.87,(float)8.25,(float)8.66,
		(float)9.09,(float)9.53};
	
	//series not approximated but previously round to an approximation of three significant decimal figures
	public final static float[] E96={1,(float)1.02,(float)1.05,(float)1.07,(float)1.1,(float)1.13,(float)1.15,(float)1.18,(float)1.21,(float)1.24,(float)1.27,(float)1.3,(float)1.33,
		(float)1.37,(float)1.4,(float)1.43,(float)1.47,(float)1.50,(float)1.54,(float)1.58,(float)1.62,(float)1.65,(float)1.69,(float)1.74,(float)1.78,(float)1.82,(float)1.87,(float)1.91,(float)1.96,
		(float)2.0,(float)2.05,(float)2.1,(float)2.15,(float)2.21,(float)2.26,(float)2.32,(float)2.37,(float)2.43,(float)2.49,(float)2.55,(float)2.61,(float)2.67,(float)2.74,(float)2.8,(float)2.87,
		(float)2.94,(float)3.01,(float)3.09,(float)3.16,(float)3.24,(float)3.32,(float)3.4,(float)3.48,(float)3.57,(float)3.65,(float)3.74,(float)3.83,(float)3.92,(float)4.02,(float)4.12,(float)4.22,
		(float)4.32,(float)4.42,(float)4.53,(float)4.64,(float)4.75,(float)4.87,(float)4.99,(float)5.11,(float)5.23,(float)5.36,(float)5.49,(float)5.62,(float)5.76,(float)5.9,(float)6.04,(float)6.19,
		(float)6.34,(float)6.49,(float)6.65,(float)6.81,(float)6.98,(float)7.15,(float)7.32,(float)7.5,(float)7.68,(float)7.87,(float)8.06,(float)8.25,(float)8.45,(float)8.66,(float)8.87,(float)9.09,
		(float)9.31,(float)9.53,(float)9.76};
	
	//constants referenced in the formulas by a two digit index: 00-09 first row, 10-19 second row, 20-24 third row
	public final static float[][] ConstantsStorage={{(float)0.7,(float)3.5,(float)5,(float)-1,8,(float) 0.693, 1,100,3,(float)1.443},
													{2,(float)0.1,(float)1.1,(float)0.6,29,(float)3.141593,(float)2.4495, 4, (float)9.8696, 20},
													{(float)0.025,180,90,(float)1.256637e-6,1000}};
														
	/*WARNING LIMITS*/
	//Format is {Number of Topology,Number of pane,limit formula,text naming what sets the limit,flag}
	public final static String[][] ValueLimiters={
		{"3","1","(Z1-E1)/R2","Vcc and R2","1"},
		{"17","2","O1*06","OA1's supply","1"},
		{"18","2","O1*06","OA1's supply","1"},
		{"26","1","O1*06","OA1's supply","1"},
		{"26","2","O1*03","OA1's supply","0"},
		{"27","1","O1*06","OA1's supply","1"},
		{"27","2","O1*03","OA1's supply","0"},
		{"34","0","O1*03","OA1's supply","0"},
		{"35","0","O1*06","OA1's supply","1"},
	};
	
	//component limits: Number of Topology followed by the limit settings
	public final static String[][] CompLimiters={
		{"2","4","0","V1","V1","0"},
		{"2","0","0","E1","LED1","1"},
		{"17","1","1","R3","R3","1"},
		{"17","1","2","R2","R2","0"},
		{"18","1","2","R4","R4","1"},
		{"18","1","3","R3","R3","0"}
	};
	
	//additional inputs: Number of Topology, default value, unit, name and optionally lower limit, upper limit and warning text
	public final static String[][] OtherValues={
		{"2","1","","n\u00b0 of LEDs in parallel","06*06","none","You can't insert less than 1 LED"},
		{"3","5","V","Vcc"},
		{"4","0","V","Capacitor Voltage at t=0"},
		{"5","0","A","Current at t=0"},
		{"6","5","V","Vcc"},
		{"9","5","V","Vcc","01+06","04*10","NE555 supply range is: 4.5V to 16V"},
		{"10","5","V","Vcc"},
		{"12","5","V","Vcc","01+06","04*10","NE555 supply range is: 4.5V to 16V"},
		{"15","5","V","Vcc"},
		{"16","5","V","Vcc"},
		{"36","5","V","Vcc","01+06","04*10","NE555 supply range is: 4.5V to 16V"},
		{"36","50","%","C1","06-06","06*07","Variable capacitor C1 range is 0% to 100%"},
		{"38","9","V","Vz","06-06","D1-S1-00","Vz must be at least 0.7V below input minimum voltage"},
		{"38","300","\u03a9","Rz"}
	};
	
	//power dissipation: Number of Topology, name, formula, component type (index in COMP_IDS)
	public final static String[][] PowerValues={
		{"0","P(R1)","(V1/(R1+R2))*(V1/(R1+R2)*R1)","1"},
		{"0","P(R2)","(V1/(R1+R2))*(V1/(R1+R2)*R2)","1"},
		{"1","P(R1)","(I1*R2/(R1+R2))*(I1*R2/(R1+R2))*R1","1"},
		{"1","P(R2)","(I1*R1/(R1+R2))*(I1*R1/(R1+R2))*R2","1"},
		{"2","P(R1)","(V1-E1)*(V1-E1)/R1","1"},
		{"2","P(LD1)","E1*(V1-E1)/R1","4"},
		{"3","P(R1)","(V1-00)*(V1-00)/R1","1"},
		{"3","P(R2)","X1*X1*R2","1"},	
		{"3","P(LED)","X1*E1","4"},
		{"3","P(T1)","(Z1-E1-X1*R2)*X1","3"},
		{"38","P(R1)","(D1-Z1)*(D1-Z1)/R1","1"},
		{"38","P(R2)","(Z1-00)*(Z1-00)/R2","1"},
		{"38","P(BJT)","(Z1-00)*(D1-Z1+00)/R2","3"},
		{"38","P(Zener)","(D1-Z1)/R1*Z1","3"},
	};
	
	//Number of Topology and battery voltage formula
	public final static String[][] BatteryValues={
			{"0","V1*06"},
			{"2","V1*06"},
			{"3","Z1*06"},
	};
	
		/*AUTO DESIGN 0 VALUES*/
	/*format is: TopologyNumber|ParameterName|Unit|DefaultValue|formula|formula solved for the first component|formula solved for the second component|
	 * input variables separated by '_' (none if there aren't)
	 */
	
	public final static String[][] AutoDesign0Values={
		{"0","Vout","V","2","V1/(R1+R2)*R2","(V1*R2-X1*R2)/X1","X1*R1/(V1-X1)","V1_"},
		{"1","R2 Current","A","0.5e-3","I1*R1/(R1+R2)","R2*X1/(I1-X1)","I1*R1/X1-R1","I1_"},
		{"4","RC Constant","s","1","R1*C1","X1/C1","X1/R1","none"},
		{"7","Frequency","Hz","1000","06/((10*R1*C1):(06+10*R3/R2))","06/((X1*10*C1):(06+10*R3/R2))","06/((X1*10*R1):(06+10*R3/R2))","R2_R3_"},
		{"10","Pulse Duration","s","1","05*R2*C1","X1/C1/05","X1/R2/05","none"},
		{"11","Pulse Duration","s","1","R1*C1:(06+R3/R2)","X1/(C1:(06+R3/R2))","X1/(R1:(06+R3/R2))","R2_R3_"},
		{"12","Pulse Duration","s","1","12*R1*C1","X1/(12*C1)","X1/(12*R1)","none"},
		{"13","Frequency","Hz","1000","06/(10*15*R2*C1*16)","06/(10*15*X1*C1*16)","06/(10*15*R2*X1*16)","none"},
		{"14","Frequency","Hz","1000","06/(10*15*R1*C1)","06/(10*15*X1*C1)","06/(10*15*R1*X1)","none"},
		{"19","Cutoff Frequency","Hz","1000","06/(10*15*R1*C1)","06/(10*15*X1*C1)","06/(10*15*R1*X1)","none"},
		{"20","Cutoff Frequency","Hz","1000","06/(10*15*R1*C1)","06/(10*15*X1*C1)","06/(10*15*R1*X1)","none"},
		{"26","Voltage Gain","","-10","03/R1*R2","03*R2/X1","03*R1*X1","none"},
		{"27","Voltage Gain","","11","06+06/R1*R2","R2/(X1-06)","R1*(X1-06)","none"},
		{"41","Cutoff Frequency","Hz","1000","06/(10*15*R2*C1)","06/(10*15*X1*C1)","06/(10*15*R2*X1)","none"},
		{"42","Cutoff Frequency","Hz","1000","06/(10*15*R1*C1)","06/(10*15*X1*C1)","06/(10*15*R1*X1)","none"},
		};
	
	/*AUTO DESIGN 1 VALUES*/
	/*format is: TopologyNumber|AutoDesignCase|VariablesString|UnitsString|defaultValuesString and the remaining part of the row is related with each case*/

	public final static String[][] AutoDesign1Values={
		{"0","1","Vout_Total Power Dissipation_","V_W_","2_1e3_","R1_R2_","R1 direct formula","R2 direct formula","R1_R2_","R1 direct formula","R2 direct formula"},
		{"6","2","Frequency_Duty-Cycle_","Hz_%_","10000_50_","param1 formula","param2 formula","R1_C1_","inv","inv","R2_C2_","inv","inv"},
		{"8","3","Frequency_Duty-Cycle_","Hz_%_","10000_50_","param1 formula","param2 formula","R1_C1_","inv","inv","R2_","inv"},
		};
	
	/*MAIN TOOL VALUES*/
	/*related topology number (-1 if none), result unit, result name, formula and then the formula solved for each component*/
	public final static String[][] MainToolValues={
		{"-1","","R1/R2 Ratio","R1/R2","X1*R2","R1/X1"},
		{"-1","\u03a9","Req","R1+R2","X1-R2","X1-R1"},
		{"-1","\u03a9","Req","R1*R2/(R1+R2)","R2*X1/(R2-X1)","R1*X1/(R1-X1)"},
		{"-1","F","Ceq","C1*C2/(C1+C2)","C2*X1/(C2-X1)","C1*X1/(C1-X1)"},
		{"-1","F","Ceq","C1+C2","X1-C2","X1-C1"},
		{"0","V","Vout","V1/(R1+R2)*R2","(V1*R2-X1*R2)/X1","X1*R1/(V1-X1)"},
		{"19","Hz","Cutoff Frequency","06/(10*15*R1*C1)","06/(10*15*X1*C1)","06/(10*15*R1*X1)"},
		{"20","Hz","Cutoff Frequency","06/(10*15*R1*C1)","06/(10*15*X1*C1)","06/(10*15*R1*X1)"},
		{"4","s","Time Constant","R1*C1","X1/C1","X1/R1"},
		{"2","A","LED Current","(V1-E1)/R1","(V1-E1)/X1"},
		{"-1","H","Inductance","23*V1*V2*V2*15*V3*V3/17/V4","06[(X1*V4*17/(23*V1*15*V3*V3))","06[(X1*V4*17/(23*V1*15*V2*V2))","23*V1*V2*V2*15*V3*V3/17/X1"},
		{"27","","Gain","06+06/R1*R2","R2/(X1-06)","(X1-06)*R1"},
		{"26","","Gain","03/R1*R2","03*R2/X1","03*X1*R1"},
		{"7","Hz","Frequency","06/((10*R1*C1):(06+10*R3/R2))","06/((X1*10*C1):(06+10*R3/R2))","06/((X1*10*R1):(06+10*R3/R2))"},
		{"10","s","Pulse duration","05*R2*C1","X1/C1/05","X1/R2/05"},
		{"11","s","Pulse Duration","R1*C1:(06+R3/R2)","X1/(C1:(06+R3/R2))","X1/(R1:(06+R3/R2))"},
	};
	
	/*TOOL COMP LIST*/
	/*The first contains component names of each tool, the second their units, the third the default values of each component and the last one the condition between input and output values*/
	
	public final static String[][] ToolCompList={
		{"R1_R2_","\u03a9_\u03a9_","10e3_10e3_","0_1_","none","none"},
		{"R1_R2_","\u03a9_\u03a9_","10e3_10e3_","0_1_","none","none"},
		{"R1_R2_","\u03a9_\u03a9_","10e3_10e3_","0_1_","none","none"},
		{"C1_C2_","F_F_","100e-9_100e-9_","0_1_","none","none"},
		{"C1_C2_","F_F_","100e-9_100e-9_","0_1_","none","none"},
		{"Vin_R1_R2_","V_\u03a9_\u03a9_","5_10e3_33e3_","0_1_","V1_","V1>X1"},
		{"R1_C1_","\u03a9_F_","10e3_100e-9_","0_1_","none","none"},
		{"R1_C1_","\u03a9_F_","10e3_100e-9_","0_1_","none","none"},
		{"R1_C1_","\u03a9_F_","10e3_100e-9_","0_1_","none","none"},
		{"Vcc_Vf_R_","V_V_\u03a9_","5_2_180_","0_","V1_E1_","V1>E1"},
		{"\u03bcr_N_d_l","__m_m_","900_10_10e-3_20e-3_","0_1_2_","V1_","none"},
		{"R1_R2_","\u03a9_\u03a9_","10e3_15e3_","0_1_","none","none"},
		{"R1_R2_","\u03a9_\u03a9_","10e3_15e3_","0_1_","none","none"},
		{"R_C_R2_R1_","\u03a9_F_\u03a9_\u03a9","1e3_100e-9_10e3_10e3_","0_1_","R2_R3_","none"},
		{"R_C_","\u03a9_F_","10e3_100e-9_","0_1_","none","none"},
		{"R_C_R2_R1_","\u03a9_F_\u03a9_\u03a9","10e3_100e-9_10e3_10e3_","0_1_","R2_R3_","none"},
	};
	
	/*TOOL GRAPHICS PACKETS*/
	/*Format is: tool number, graphics resource, then X and Y coordinates of each value label */
	public final static int[][] ToolGraphics={
		{0, R.drawable.resistor_series,117,-28,296,-28},
		{1, R.drawable.resistor_series,117,-28,296,-28},
		{2,R.drawable.resistor_parallel,164,-23,165,232},
		{3,R.drawable.capacitor_series,93,-28,212,-28},
		{4,R.drawable.capacitor_parallel,148,-28,148,317},
		{10,R.drawable.inductor_tool,132,-28,320,182,130,412,-28,182},
	};
	
	/*tool number, value name, selection name, array resource of the selectable values*/
	public final static Object[][] ToolValueSelection={
			{9,"Vf","LED",R.array.led_values},
			{10,"\u03bcr","core material",R.array.pot_core_values},
	};

	/*AutoDesign Block Formulas: the first row of each block contains the topology number, the case, the formula of the blocked value,
	 * two flags, the option title and its help text; the other rows contain a component index and its formula
	 */
	public final static String[][][] ValueBlock={
		{
		{"6","0","C2*R2/(C2*R2+C1*R1)","0","1","Block Duty-Cycle","This feature applies when the user sets the 'Frequency' value, allowing to keep constant the 'Duty-Cycle' value.\nWhen this feature is enabled, there's no difference in calculating 'R1' or 'R2', and 'C1' or 'C2'.\n\nNote: series approximation should be enabled in pairs ('R1' and 'R2'; 'C1' and 'C2') to obtain correct results."},
		{"0","(06-Y1)/(X1*05*C1)"},
		{"0","Y1/(X1*05*C2)"},
		{"1","(06-Y1)/(X1*05*R1)"},
		{"1","Y1/(X1*05*R2)"}
		},
		{
		{"6","3","06/(05*(C2*R2+C1*R1))","0","1","Block Frequency","This feature applies when the user sets the 'Duty-Cycle' value, allowing to keep constant the 'Frequency' value.\nWhen this feature is enabled, there's no difference in calculating 'R1' or 'R2', and 'C1' or 'C2'.\n\nNote: series approximation should be enabled in pairs ('R1' and 'R2'; 'C1' and 'C2') to obtain correct results."},
		{"0","(06-X1/07)/(Y1*05*C1)"},
		{"0","(X1/07)/(Y1*05*C2)"},
		{"1","(06-X1/07)/(Y1*05*R1)"},
		{"1","(X1/07)/(Y1*05*R2)"}
		},
		{
		{"8","0","R1/(R1+R2)","0","1","Block Duty-Cycle","This feature applies when the user sets the 'Frequency' value, allowing to keep constant the 'Duty-Cycle' value.\nWhen this feature is enabled, there's no difference in calculating 'R1' or 'R2'.\n\nNote: series approximation should be enabled in pairs ('R1' and 'R2') to obtain correct results."},
		{"0","Y1/(X1*C1:(06+10*R4/R3))"},
		{"0","(06-Y1)/(X1*C1:(06+10*R4/R3))"},
		{"1","(10*R4)/(06^(06/(X1*C1*(R1+R2)))-06)"},
		{"2","(R3/10)*(06^(06/(X1*C1*(R1+R2)))-06)"},
		{"3","06/(X1*(R1+R2):(06+10*R4/R3))"}
		},
		{
		{"8","4","06/((R1*C1+R2*C1):(06+10*R4/R3))","0","1","Block Frequency","This feature applies when the user sets the 'Duty-Cycle' value, allowing to keep constant the 'Frequency' value.\nWhen this feature is enabled, there's no difference in calculating 'R1' or 'R2'.\n\nNote: series approximation should be enabled in pairs ('R1' and 'R2') to obtain correct results."},
		{"0","(X1/07)/(Y1*C1:(06+10*R4/R3))"},
		{"0","(06-X1/07)/(Y1*C1:(06+10*R4/R3))"}
		},
		{
		{"9","0","(R1+R2)/(R1+10*R2)","1","1","Block Duty-Cycle","This feature applies when the user sets the 'Frequency' value, allowing to keep constant the 'Duty-Cycle' value.\nWhen this feature is enabled, there's no difference in calculating 'R1' or 'R2'.\n\nNote: series approximation should be enabled in pairs ('R1' and 'R2') to obtain correct results."},
		{"0","(Y1/X1)/(05*C1)-R2"},
		{"0","(06-Y1)/(X1*05*C1)"},
		{"1","09/((R1+10*R2)*X1)"}
		},
		{
		{"9","3","09/(C1*(R1+10*R2))","1","1","Block Frequency","This feature applies when the user sets the 'Duty-Cycle' value, allowing to keep constant the 'Frequency' value.\nWhen this feature is enabled, there's no difference in calculating 'R1' or 'R2'.\n\nNote: series approximation should be enabled in pairs ('R1' and 'R2') to obtain correct results."},
		{"0","(X1/07)/(Y1*05*C1)-R2"},
		{"0","(06-X1/07)/(Y1*05*C1)"}
		}
	};
		/*sub-expressions used in the formulas: first row as J0-J9, second row as K0-K7*/
	public final static String[][] PartExpressions={
		{"($1*R2*C2)/(06[(06+$1*$1*R2*R2*C2*C2))","$1*(C1*R1+C2*R2)","R2*20/(Z1-00)",
			"R1*R1*C1*C1*$1*$1+06","R2*R2*C2*C2*$1*$1+06","R2*C2*$1","R1*C1*$1","03/J3-J5*J5/J4",
		"(06-R1*C1*R2*C2*$1*$1)","C2*C2*$1*$1*(R1+R2)*(R1+R2)"},
		{"(R1*$1*(C1+C2))\u00b010","(06-R1*R2*C1*C2*$1*$1)\u00b010","R1*C1+R1*C2+R2*C2",
			"(R1+R3)/(R1*R2*R3*C1*C2)-$1*$1","((K2/(R1*R2*C1*C2))\u00b010)*$1*$1","R4*C3/(R1*(Z2*C1/07+C2))",
			"06-$1*$1*L1*C1","$1*$1*L1*L1/(R1*R1)"}
	};

	/*TOPOLOGY COMPONENT ARRAYS
	 * one group for each component type, in COMP_IDS order; each row is:
	 * value|X coordinate|Y coordinate|orientation|label X|label Y|MULTIP index of the value|flag
	 * optionally followed by further settings (i.e. frequency and offset of signal sources)
	 */ 

	public final static float[][][] VoltageDividerComp={
		{{5,4,112,0,-60,170,4,1}},
		{{10,209,13,0,370,70,5,1},{10,209,191,0,370,270,5,1}},
		{},{},{},{},{},{},{}
		};
	/**
	 * Groups follow COMP_IDS order, so the single row in the last group is the current source:
	 * value 1 with MULTIP index 3 ("m") gives 1 mA. The two resistor rows are 10 with index 5,
	 * which is 10×10^3 Ω, since index i scales by 10^(3i−12). With these values,
	 * CurrentDividerForm gives 1e-3×10k/20k = 0.5 mA in each branch and 5 V across the resistors.
	 */
	public final static float[][][] CurrentDividerComp={
		{},
		{{10,171,67,0,315,137,5,1},{10,414,67,0,565,137,5,1}},
		{},{},{},{},{},{},
		{{1,4,86,0,-65,160,3,1}}
		};
	/**
	 * The resistor row has orientation 1 and the value 350 at index 4, which applies no prefix, so
	 * it is 350 Ω. The LED group (index 4, E) holds 1.5 V. With a 5 V source, (V1−E1)/R1 is
	 * 3.5/350 = 10 mA before the division by Z1 in LedControlForm.
	 */
	public final static float[][][] LedControlComp={
		{{5,5,121,0,-50,175,4,1}},
		{{350,150,0,1,225,-55,4,1}},
		{},{},{{1.5f,355,163,0,320,210,4,1}},{},{},{},{}
			};
	/**
	 * The transistor group (T) holds 100 at index 4. Taking V1 = 5 V and R1 = 47 kΩ,
	 * BjtLedControlForm gives (5−0.7)/47e3 ≈ 91.5 µA, and multiplying by T1 = 100 gives ≈ 9.15 mA.
	 */
	public final static float[][][] BjtLedControl={
		{{5,6,635,0,-57,696,4,1}},{{47,147,554,1,225,492,5,1},{350,398,156,0,300,232,4,1}},
		{},{{100,363,517,0,477,600,4,1}},{{1.5f,390,365,0,310,410,4,1}},{},{},{},{}
			};
	/**
	 * The rows give 5 V, 1 kΩ and 1 µF (value 1 at index 2, "μ"). So R1·C1 = 1 ms, the "02"
	 * variant (5×) is 5 ms, and the graph span "04*R1*C1" is 8 ms.
	 */
	public final static float[][][] CapacitorChargeComp={
		{{5,4,139,0,-50,195,4,1}},{{1,462,126,0,612,190,5,1}},{{1,254,286,0,278,225,2,1}},{},{},{},{},{},{}
			};
	/**
	 * The inductor row is 1 at index 2, so 1 µH. The current source is 5 at index 3, so 5 mA. L/R
	 * with 1 kΩ is therefore 1e-6/1e3 = 1 ns.
	 */
	public final static float[][][] RLCircuitComp={
		{},{{1,415,127,0,337,200,5,1}},{},{},{},{},{},{{1,566,120,1,705,200,2,1}},{{5,4,141,0,-87,200,3,1}}
	};
	/**
	 * Four resistor rows are listed, but only the first two carry real coordinates and flag 1. The
	 * last two sit at 0,0 with flag 0 and still give label coordinates. The 1 µF capacitors and
	 * the first two 10 kΩ rows feed the AstableTransistorForm example.
	 */
	public final static float[][][] AstableTransistorComp={
		{},
		{{10,328,197,0,306,70,5,1},{10,417,197,0,540,70,5,1},
			{10,0,0,0,30,270,5,0},{10,0,0,0,795,270,5,0}},{{1,227,315,0,255,245,2,1},{1,541,315,0,560,245,2,1}},
			{},{},{},{},{},{}
			};
	/**
	 * The capacitor is 100 at index 1, so 100 nF. With O1 = 5 V and the last two resistors at 10
	 * kΩ, |Vth| = O1·R3/(R2+R3) = 5×10k/20k = 2.5 V.
	 */
	public final static float[][][] AstableOAComp={
		{},{{3.3f,296,4,1,374,-55,5,1},{10,640,321,0,800,396,5,1},{10,640,498,0,800,573,5,1}},
		{{100,14,340,1,-80,360,1,1}},{},{},{{5,253,133,0,504,165,4,1}},{},{},{}
	};
	/**
	 * The two 3.3 kΩ rows give a duty cycle of 07·R1/(R1+R2) = 100×3.3/6.6 = 50%. The two 10 kΩ
	 * rows give |Vth| = 2.5 V at a 5 V supply.
	 */
	public final static float[][][] AstableOAdcComp={
		{},{{3.3f,201,9,1,282,-50,5,1},{3.3f,201,188,1,282,130,5,1},
			{10,641,469,0,800,544,5,1},{10,641,646,0,800,721,5,1}},
		{{100,14,488,1,-80,508,1,1}},{},{},{{5,253,281,0,504,350,4,1}},{},{},{}
	};
	/**
	 * The second capacitor row (10 nF) has flag 0 yet keeps full coordinates, so flag 0 does not
	 * always mean a row placed at 0,0. The 3.3 kΩ pair and the 1 µF capacitor feed the
	 * AstableNE555Form example.
	 */
	public final static float[][][] AstableNE555Comp={
		{},{{3.3f,30,169,0,-60,240,5,1},	{3.3f,30,363,0,-60,438,5,1}},
		{{1,0,606,1,-85,625,2,1},{10,528,606,1,730,625,1,0}},{},{},{},{},{},{}
	};
	/**
	 * Three of the five resistor rows, the 100 nF capacitor and both transistor rows sit at 0,0
	 * with flag 0. The transistor rows use MULTIP index 0. The second resistor row (3.3 kΩ) and
	 * the 1 µF capacitor give 05·R2·C1 = 0.693×3.3e3×1e-6 ≈ 2.29 ms.
	 */
	public final static float[][][] MonostableTransistorComp={
		{},
		{{10,0,0,0,160,280,5,0},	{3.3f,470,205,0,504,70,5,1},
			{10,0,0,0,700,288,5,0},{10,774,205,0,924,216,5,1},
			{10,0,0,0,665,700,5,0}},
		{{1,369,324,0,396,245,2,1},{100,0,0,0,396,915,1,0}},
		{{100,0,0,0,216,540,0,0},{100,0,0,0,880,540,0,0}},{},{},{},{},{}
	};
	/**
	 * The fourth resistor row (1 kΩ) and the second capacitor (100 nF) sit at 0,0 with flag 0. The
	 * listed orientation value 1 on the first resistor and first capacitor rotates nothing by
	 * itself here; it is only data.
	 */
	public final static float[][][] MonostableOAComp={
		{},{{3.3f,748,4,1,828,-50,5,1},{10,1091,414,0,1000,490,5,1},{10,1091,663,0,1000,740,5,1},
			{1,0,0,0,490,740,5,0}},
		{{1,464,317,1,430,140,2,1},{100,0,0,0,160,740,1,0}},{},{},{{5,704,133,0,960,170,4,1}},{},{},{},
	};
	/**
	 * With R1 = 3.3 kΩ and C1 = 1 µF, the pulse 12·R1·C1 is 1.1×3.3e3×1e-6 = 3.63 ms. With Z1 = 5,
	 * Z1/08 gives 5/3 ≈ 1.67 V.
	 */
	public final static float[][][] MonostableNE555Comp={
		{},{{3.3f,181,169,0,91,240,5,1}},{{1,151,606,1,66,625,2,1},
			{10,679,606,1,730,776,1,0}},{},{},{},{},{},{}
	};
	/**
	 * Rows with a ninth entry (all three 6.2 kΩ resistors and all three 10 nF capacitors) carry
	 * the same value 1 there, marking them as one set. R1 = 180 kΩ and R2 = 6.2 kΩ give R1/R2 ≈
	 * 29.03, and dividing by slot 14 (29) gives a loop gain ≈ 1.001.
	 */
	public final static float[][][] PhaseShiftComp={
		{},{{180,401,4,1,486,-50,5,1},	{6.2f,20,327,0,-70,397,5,1,1},
			{6.2f,267,604,0,410,685,5,1,1},{6.2f,501,603,0,650,685,5,1,1}},
		{{10,177,503,0,130,660,1,1,1}, {10,400,503,0,470,440,1,1,1}, {10,622,503,0,660,440,1,1,1}},
		{},{},{{5,321,133,0,607,173,4,1}},{},{},{}
	};
	/**
	 * R1 and R2 share ninth entry 1, as do both 10 nF capacitors. R3 = 15 kΩ and R4 = 7.5 kΩ give
	 * R3/R4+1 = 3, and dividing by slot 08 (3) gives loop gain 1. The frequency
	 * 1/(2×3.141593×1e3×1e-8) is ≈ 15.9 kHz.
	 */
	public final static float[][][] WienBridgeComp={
		{},{{1,541,35,1,625,-35,5,1,1},{1,258,337,0,191,412,5,1,1},	{15,813,354,0,967,430,5,1},
			{7.5f,813,529,0,967,610,5,1}},
		{{10,367,9,0,387,-64,1,1,1},{10,1,394,1,-82,416,1,1,1}},{},{},
		{{5,426,164,4,690,208,4,1}},{},{},{}
		};
	/**
	 * The inductor group (L) holds 10.1 µH and 10 µH, so L1+L2 = 20.1 µH and L2/L1 ≈ 0.99. Two
	 * resistors and three 100 nF capacitors carry flag 0.
	 */
	public final static float[][][] HartleyComp={
		{},{{10,524,155,0,448,227,5,0},{10,692,155,0,842,150,5,1},
				{10,515,725,0,454,801,5,0},{10,692,725,0,723,970,5,1}},
			{{10,256,452,1,175,471,1,1},{100,430,546,0,460,477,1,0},	
				{100,813,281,0,835,445,1,0},{100,789,780,1,990,795,1,0}},
			{{100,657,535,0,756,615,4,1}},{},{},{},
			{{10.1f,34,388,3,-40,474,2,1},
				{10,103,597,2,185,698,2,1}},
			{}
	};
	/**
	 * Both 10 nF capacitors feed C1·C2/(C1+C2) = 5 nF in ColpittsForm. The second inductor row is
	 * 300 at index 3 ("m") with flag 0.
	 */
	public final static float[][][] ColpittsComp={
		{},{{10,524,150,0,448,222,5,0},
				{10,515,725,0,454,801,5,0},{1,692,725,0,723,970,5,1}},
			{{10,7,454,1,-70,477,1,1},{10,166,546,0,189,734,1,1},{100,429,546,0,452,452,1,0},	
				{100,813,281,0,835,445,1,0},{100,789,780,1,990,795,1,0}},
			{{100,657,535,0,756,615,4,1}},{},{},{},
			{{10,282,389,3,209,468,2,1},
				{300,718,135,1,843,160,3,0}},
			{}
	};
	/**
	 * The O group has two 5 V rows that share ninth entry 1. The listed values (resistors 1 kΩ, 20
	 * kΩ, 10 kΩ in row order, capacitor 10 nF) give R2/(4·R3·R1·C1) = 20e3/0.4 = 50 kHz and |Vth|
	 * = 5×10k/20k = 2.5 V in TriangleGeneratorForm.
	 */
	public final static float[][][] TriangleGenComp={
		{},
			{{1,573,399,1,651,336,5,1},{20,223,140,1,300,88,5,1},
				{10,599,3,1,678,121,5,1}},
			{{10,1018,182,0,1038,111,1,1}},{},{},
			{{5,163,274,4,410,310,4,1,1},{5,882,339,0,1122,378,4,1,1}},
			{},{},{}
		};
	/**
	 * The first resistor row is 100 at index 4, so 100 Ω, not kilohms. With R1 = 100 Ω, R2 = 1 kΩ,
	 * R3 = 20 kΩ, R4 = 10 kΩ and 10 nF, the frequency R3/(2·R4·C1·(R1+R2)) = 20e3/0.22 ≈ 90.9 kHz
	 * and R2/R1 = 10.
	 */
	public final static float[][][] SawtoothGenComp={
		{},
			{	{100,529,399,1,606,332,4,1},{1,529,209,1,605,127,5,1},
				{20,223,140,1,300,88,5,1},{10,599,3,1,678,-65,5,1}},
			{{10,1018,182,0,1038,111,1,1}},{},{},
			{{5,160,274,4,410,310,4,1,1},{5,881,339,0,1122,378,4,1,1}},
			{},{},{}
		};
	/**
	 * 1 kΩ and 100 nF give a cutoff of 1/(2×3.141593×1e-4) ≈ 1591.5 Hz and 1/(R1·C1) = 10000
	 * rad/s. HighPassFilter1Comp below uses the same values, so it reports the same figures.
	 */
	public final static float[][][] LowPassFilter1Comp={
		{},{{1,127,60,1,204,12,5,1}},
			{{100,282,205,1,477,227,1,1}},{},{},{},{},{},{}
	};
	public final static float[][][] HighPassFilter1Comp={
		{},{{1,310,149,0,445,221,5,1}},
			{{100,176,33,0,200,-20,1,1}},{},{},{},{},{},{}
	};
	/**
	 * The first capacitor is 10 nF and the second 100 nF, so C2·R2 is ten times C1·R1. The lower
	 * cutoff (C2, R2) comes to ≈ 1591.5 Hz and the upper (C1, R1) to ≈ 15915 Hz. Lower stays below
	 * upper only while C2·R2 exceeds C1·R1.
	 */
	public final static float[][][] BandPassFilter1Comp={
		{},{{1,127,61,1,210,12,5,1},{1,772,144,0,910,215,5,1}},
			{{10,283,204,1,205,225,1,1},{100,640,34,0,662,200,1,1}},{},{},{},{},{},{}
	};
	/**
	 * The second capacitor is 1 at index 1, so 1 nF. This places the C2·R2 cutoff (≈ 159 kHz)
	 * above the C1·R1 cutoff (≈ 1.59 kHz), as StopBandFilter1Form needs for a positive stop band.
	 */
	public final static float[][][] StopBandFilter1Comp={
		{},{{1,175,74,1,255,13,5,1},{1,354,527,0,514,618,5,1},
			{10,0,0,0,767,16,5,0},{10,0,0,0,767,375,5,0},	{10,0,0,0,1119,21,5,0}},
			{{100,332,217,1,540,235,1,1},{1,222,417,0,133,575,1,1}},{},{},{},{},{},{}
	};
	public final static float[][][] LowPassFilter2Comp={
		{},{{1,49,205,1,125,140,5,1},{1,245,205,1,325,135,5,1}},
			{{10,552,1,0,580,-55,1,1},{10,391,342,1,307,358,1,1}},{},{},{},{},{},{}
	};
	public final static float[][][] HighPassFilter2Comp={
		{},{{1,513,29,1,580,-35,5,1},{1,418,276,0,343,348,5,1}},
			{{10,99,178,0,119,103,1,1},{10,311,178,0,334,111,1,1}},{},{},{},{},{},{}
	};
	public final static float[][][] BandPassFilter2Comp={
		{},{{1,46,205,1,124,135,5,1},{1,418,284,0,348,363,5,1},	{1,513,29,1,590,-35,5,1}},
			{{10,163,340,1,95,400,1,1},{10,315,178,0,334,111,1,1}},{},{},{},{},{},{}
	};
	/**
	 * Signal source rows carry ten entries: after the flag come 1000 and 0. The header gives
	 * frequency and offset as examples of these settings. With S1 = 2 V, R1 = 1 kΩ and R2 = 2 kΩ,
	 * the gain is −1×2/1 = −2 and Vout(pp) is 2×2×2 = 8 V.
	 */
	public final static float[][][] InvertingAmplifierComp={
		{},{{1,105,210,1,181,144,5,1},{2,399,28,1,475,-31,5,1}},
				{},{},{},{{5,350,139,0,574,175,4,1}},{{2,3,297,0,-52,354,4,1,1000,0}},{},{}
				
	};
	/**
	 * R1 = 1 kΩ and R2 = 1.5 kΩ give gain 1+1.5 = 2.5. A 2 V signal gives Vout(pp) = 2×2×2.5 = 10
	 * V, which equals the span from −O1 to +O1 at O1 = 5 V.
	 */
	public final static float[][][] NonInvertingAmplifierComp={
		{},{{1,94,209,1,167,143,5,1},{1.5f,399,27,1,475,-48,5,1}},
				{},{},{},{{5,349,139,0,590,166,4,1}},{{2,203,399,0,134,458,4,1,1000,0}},{},{}
		
	};
	/**
	 * The ninth entries pair the resistors 1,1,2,2 with values 1 kΩ, 1 kΩ, 2 kΩ, 2 kΩ.
	 * DifferentialAmplifierForm reads only R3/R1, which gives 2. The two signal sources are 1 V
	 * and 2 V.
	 */
	public final static float[][][] DifferentialAmplifierComp={
		{},{{1,289,210,1,365,138,5,1,1},{1,287,333,1,233,299,5,1,1},
			{2,574,28,1,650,-26,5,1,2},	{2,450,417,0,589,508,5,1,2}},
				{},{},{},{{5,544,139,0,766,168,4,1}},
				{{1,4,296,0,-67,362,4,1,1000,0},{2,173,420,0,378,487,4,1,1000,0}},{},{}
		
	};
	/**
	 * R1 = R2 = 1 kΩ and R3 = 2 kΩ give both summing gains −1×2k/1k = −2.
	 */
	public final static float[][][] InvertingSummerComp={
		{},{{1,289,28,1,367,-30,5,1},{1,289,210,1,370,156,5,1},{2,586,28,1,668,-30,5,1}},
				{},{},{},{{5,544,139,0,766,168,4,1}},
				{{1,19,113,0,-55,182,4,1,1000,0},{1,166,295,0,380,360,4,1,1000,0}},{},{}
		
	};
	/**
	 * With all four resistors at 1 kΩ, each gain (1+R4/R3)·R2/(R1+R2) is 2×0.5 = 1.
	 */
	public final static float[][][] NonInvertingSummerComp={
		{},{{1,289,28,1,367,-30,5,1},{1,289,210,1,370,156,5,1},
			{1,287,486,1,364,600,5,1},{1,587,486,1,665,600,5,1}},{},{},{},
			{{5,544,148,4,766,168,4,1}},
				{{1,19,113,0,-55,182,4,1,1000,0},{1,166,295,0,380,360,4,1,1000,0}},{},{}
		
	};
	/**
	 * Seven 1 kΩ resistors are listed. Rows 2 to 7 pair up by ninth entry (1,1,2,2,3,3). The O
	 * group has three rows, and InstrumentationAmplifierGraphs reads the third as O3. The gain
	 * (1+2·R2/R1)·R6·(−1)/R4 is −3.
	 */
	public final static float[][][] InstrumentationAmplifierComp={
		{},{{1,597,371,0,752,448,5,1},{1,597,187,0,752,268,5,1,1},	{1,597,558,0,752,630,5,1,1},
			{1,672,132,1,749,72,5,1,2},	{1,673,704,1,749,823,5,1,2}, {1,973,132,1,1050,72,5,1,3},{1,971,704,1,1050,823,5,1,3}},
				{},{},{},{{5,271,7,4,497,290,4,0},{5,271,580,0,504,610,4,0},	{5,941,284,0,1176,317,4,1}},
				{{2,35,149,0,-33,208,4,1,1000,0},{1,35,850,0,-33,910,4,1,1000,0}},{},{}
		
	};
	/**
	 * V1 = 5 V, R1 = 10 kΩ and R2 = R3 = 1 kΩ give gain −R3/R2 = −1 and offset −R3·V1/R1 = −0.5 V.
	 */
	public final static float[][][] AmplifierAndOffsetComp={
		{{5,23,92,0,-40,150,4,1}},{{10,288,8,1,366,-57,5,1},{1,288,190,1,363,129,5,1},
			{1,586,8,1,666,-62,5,1}},
				{},{},{},{{5,544,119,0,775,150,4,1}},
				{{2,165,275,0,373,353,4,1,1000,0}},{},{}
		
	};
	/**
	 * With V1 = 5 V and every resistor at 1 kΩ, Vout min = 5×(1−2)/2 = −2.5 V and Vout max =
	 * 5×(1−1)/2 = 0 V.
	 */
	public final static float[][][] RVConverterComp={
		{{5,11,394,0,-58,454,4,1}},
			{{1,615,30,1,700,-60,5,1},{1,435,30,1,510,-25,5,1},
				{1,214,191,1,292,117,5,1,1},{1,214,315,1,292,427,5,1,1},	
				{1,380,395,0,532,480,5,1,1}},
				{},{},{},{{5,468,119,0,692,180,4,1}},{},{},{}
		
	};
	/**
	 * The current source is 1 mA (index 3), so −I1·R1 with 1 kΩ gives −1 V.
	 */
	public final static float[][][] IVInvertingConverterComp={
		{},{{1,398,28,1,477,-45,5,1}},
				{},{},{},{{5,350,138,0,560,165,4,1}},{},{},
				{{1,48,300,0,-10,356,3,1}}
				
	};
	/**
	 * With 1 mA and resistors 1 kΩ, 2 kΩ, 1 kΩ in row order, Vout = I1·R3·(1+R2/R1) = 3 V and
	 * Vout/I1 = 3000 Ω.
	 */
	public final static float[][][] IVConverterComp={
		{},{{1,112,210,1,183,144,5,1},{2,398,28,1,477,-45,5,1},{1,255,396,0,419,505,5,1}},
				{},{},{},{{5,350,138,0,560,165,4,1}},{},{},{{1,49,399,0,-17,458,3,1}}
		
	};
	/**
	 * The O row sits at 0,0 with flag 0, as do two resistor rows. The last capacitor row is 10 nF
	 * with flag 0 but keeps coordinates.
	 */
	public final static float[][][] CVConverterComp={
		{},{{1,418,117,1,500,41,5,1},
			{10,0,0,0,617,510,5,0},	{10,0,0,0,617,683,5,0},
			{1,996,204,0,921,217,5,1}},
			{{1,145,455,1,321,398,2,1},{100,0,455,1,-100,471,1,1},
				{100,968,640,1,905,660,1,1},{10,1494,640,1,1713,649,1,0}},
			{},{},{{5,0,0,0,593,262,4,0}},{},{},{}
		
	};
	/**
	 * The capacitor is 47 µF and the load 3.3 kΩ. The source row is 16.97 V with trailing settings
	 * 50 and 0. Id(max) = (S1−0.7)/R1 = 16.27/3300 ≈ 4.93 mA.
	 */
	public final static float[][][] HalfWaveRectifierComp={
		{},{{3.3f,562,155,0,710,220,5,1}},
				{{47,353,211,1,268,230,2,1}},{},{},{},{{16.97f,11,164,0,-80,230,4,1,50,0}},{},{}
	};
	/**
	 * Matches the half-wave rectifier rows except for a 22 µF capacitor and different coordinates.
	 */
	public final static float[][][] FullWaveRectifierComp={
		{},{{3.3f,778,265,0,924,340,5,1}},
				{{22,570,321,1,630,156,2,1}},{},{},{},{{16.97f,15,154,0,-65,217,4,1,50,0}},{},{}
	};
	/**
	 * The source row carries 0.5 V with trailing settings 50 and 12. With Z1 = 9 (the first
	 * OtherValues input for topology 38) Vout(mean) = 9−0.7 = 8.3 V, and with R2 = 1 kΩ Iout(mean)
	 * = 8.3 mA.
	 */
	public final static float[][][] BJTRegulatorComp={{},
			{{10,212,108,0,242,25,5,1},{1,561,187,0,705,262,5,1}},
			{},{},{},{},{{0.5f,11,206,0,-61,270,4,1,50,12}},{},{}};
	/**
	 * R1 = 1 kΩ and R2 = 2 kΩ give a gain of −2.
	 */
	public final static float[][][] PrecisionRectifierComp={
		{},{{1,105,319,1,182,230,5,1},{2,474,13,1,550,-60,5,1}},
		{},{},{},{{5,349,248,0,590,290,4,1}},
			{{1,3,407,0,-80,483,4,1,1000,0}},{},{}
	};
	/**
	 * R1 = 4.7 kΩ and R2 = 47 kΩ give DC gain −10. C1 = 10 nF with R2 gives a cutoff of
	 * 1/(2×3.141593×1e-8×4.7e4) ≈ 338.6 Hz.
	 */
	public final static float[][][] IntegratorComp={
		{},{{4.7f,107,321,1,176,262,5,1},{47,401,6,1,484,-54,5,1}},
		{{10,457,113,0,584,230,1,1}},{},{},{{5,351,251,0,584,520,4,1}},{},{},{}
	};
	/**
	 * R1 is 470 at index 4, so 470 Ω, and R2 is 4.7 kΩ, giving HF gain −10. The cutoff is
	 * 1/(2×3.141593×1e-8×470) ≈ 33.9 kHz.
	 */
	public final static float[][][] DifferentiatorComp={
		{},{{470,105,182,1,183,117,4,1},	{4.7f,543,0,1,622,-65,5,1}},
		{{10,313,156,0,335,94,1,1}},{},{},{{5,494,112,0,732,375,4,1}},{},{},{}
	};
	/**
	 * Holds 10 Ω, 10 µF and 10 µH. These values make 1/(L1·ω²) in LCRInverseForm return C1 = 10 µF
	 * at ω = 1e5 rad/s.
	 */
	public final static float[][][] LCRComp={
		{},{{10,522,135,0,660,205,4,1}},
				{{10,355,188,1,275,210,2,1}},{},{},{},{},{{10,150,57,0,240,-5,2,1}},{}
	};
	
	/*COMPUTED VALUES NAMES*/
	/*each row contains up to two value names ("none" if the second is absent)*/
	
	public final static String[][] VoltageDividerValues={
		{"Vout","none"},
		{"Current","none"}
	};
	
	/**
	 * Each row pairs with the row of the same index in the matching *Form array. A second name of
	 * "none" means that Form row holds one formula.
	 */
	public final static String[][] CurrentDividerValues={
		{"R1 Current","none"},
		{"R2 Current","none"},
		{"Resistors Voltage","none"}
	};
	
	public final static String[][] LedControlValues={
		{"LED Current","none"},
		{"R1 Voltage Drop","none"}
	};
	
	public final static String[][] BjtLedControlValues={
		{"Base Current","none"},
		{"LED Current","none"}
	};
	
	
	/**
	 * The second name "5RC" pairs with "02*R1*C1", where slot 02 holds 5.
	 */
	public final static String[][] CapacitorChargeValues={
		{"RC Constant","5RC"}	
	};
	
	public final static String[][] RLCircuitValues={
		{"L/R Constant","5L/R"}	
	};
	
	/**
	 * "Ripple" appears twice. Row 0's copy is the percentage (unit "%") and row 1's copy is in
	 * volts, so they are told apart by position, not by name.
	 */
	public final static String[][] HalfWaveRectifierValues={
		{"Vin(RMS)","Ripple"},
		{"Ripple","none"},
		{"Id(max)","none"}
	};
	
	public final static String[][] FullWaveRectifierValues={
		{"Vin(RMS)","Ripple"},
		{"Ripple","none"}
	};
	
	
	/**
	 * Both rows carry a second value, so BJTRegulatorUnit holds four entries: the two first-column
	 * units, then the two second-column units.
	 */
	public final static String[][] BJTRegulatorValues={
		{"Voltage Ripple","Vout(mean)"},
		{"Current Ripple","Iout(mean)"},
	};

	/**
	 * Row 0 holds both Frequency and Period. The Duty-Cycle row's formula multiplies by slot 07
	 * (100) to give a percentage.
	 */
	public final static String[][] AstableTransistorValues={
		{"Frequency","Period"},
		{"T1","none"},
		{"T2","none"},
		{"Duty-Cycle 1","none"}
	};

	/**
	 * Beta is the second value of row 0, and |Vth| (row 2) is O1 times that same ratio.
	 */
	public final static String[][] AstableOAValues={
		{"Frequency","Beta"},
		{"Period","none"},
		{"|Vth|","none"}
	};

	/**
	 * Row 1 carries a second value, |Vth|, so AstableOAdcUnit ends with " " for Beta and then "V".
	 */
	public final static String[][] AstableOAdcValues={
		{"Frequency","Beta"},
		{"Period","|Vth|"},
		{"T1","none"},
		{"T2","none"},
		{"Duty-Cycle","none"}
	};

	public final static String[][] AstableNE555Values={
		{"Frequency","Period"},
		{"T1","none"},
		{"T2","none"},
		{"Duty-Cycle","none"}
	};

	/**
	 * One row with two values: the pulse duration and the current named second.
	 */
	public final static String[][] MonostableTransistorValues={
		{"Pulse Duration","T2 ON C Current"}
	};

	/**
	 * Beta sits in the second column of row 1, so its unit " " comes last in MonostableOAUnit.
	 */
	public final static String[][] MonostableOAValues={
		{"Pulse Duration","Recovery Time"},
		{"|Vth|","Beta"}
	};

	public final static String[][] MonostableNE555Values={
		{"Pulse Duration","Trigger Max Low Value"},
	};

	/**
	 * All four rows have "none" as their second value, so the unit array has exactly four entries.
	 */
	public final static String[][] PhaseShiftValues={
		{"Frequency","none"},
		{"Period","none"},
		{"Feedback Gain","none"},
		{"Loop Gain","none"}
	};

	public final static String[][] WienBridgeValues={
		{"Frequency","none"},
		{"Period","none"},
		{"Feedback Gain","none"},
		{"Loop Gain","none"}
	};

	/**
	 * Holds five single-value rows, which match the five formulas in HartleyForm and the five
	 * units in HartleyUnit.
	 */
	public final static String[][] HartleyValues={
		{"Frequency","none"},
		{"Period","none"},
		{"L2/L1","none"},
		{"L1+L2","none"},
		{"Loop Gain","none"}
	};

	/**
	 * The last row's value is a capacitance, matching the "F" at the end of ColpittsUnit.
	 */
	public final static String[][] ColpittsValues={
		{"Frequency","none"},
		{"Period","none"},
		{"C2/C1","none"},
		{"C2, C1 series","none"},
	};

	public final static String[][] TriangleGeneratorValues={
		{"Frequency","none"},
		{"Period","none"},
		{"|Vth|","none"},	
	};

	public final static String[][] SawtoothGenValues={
		{"Frequency","none"},
		{"Period","none"},
		{"|Vth|","none"},
		{"R2/R1","none"}
	};

	public final static String[][] LowPassFilter1Values={
		{"Cutoff Frequency","none"},
		{"Cutoff Angular F","none"}
	};

	public final static String[][] HighPassFilter1Values={
		{"Cutoff Frequency","none"},
		{"Cutoff Angular F","none"}
	};

	/**
	 * The second column holds Center Frequency and Pass Band. Their units ("Hz", "Hz") come after
	 * the four first-column units.
	 */
	public final static String[][] BandPassFilter1Values={
		{"Lower Cutoff F","Center Frequency"},
		{"Upper Cutoff F","Pass Band"},
		{"Lower Cutoff A F","none"},
		{"Upper Cutoff A F","none"}
	};

	/**
	 * Only row 0 has a second value (Stop Band), so StopBandFilter1Unit has five entries.
	 */
	public final static String[][] StopBandFilter1Values={
		{"Lower Cutoff F","Stop Band"},
		{"Upper Cutoff F","none"},
		{"Lower Cutoff A F","none"},
		{"Upper Cutoff A F","none"}
	};

	public final static String[][] LowPassFilter2Values={
		{"Cutoff Frequency","Q Factor"},
		{"Cutoff Angular F","none"}
	};

	public final static String[][] HighPassFilter2Values={
		{"Cutoff Frequency","Q Factor"},
		{"Cutoff Angular F","none"}
	};

	public final static String[][] BandPassFilter2Values={
		{"Peak Frequency","Q Factor"},
		{"Peak Angular F","none"},
		{"Bandwidth","none"}
	};

	/**
	 * Four rows pair with four formulas marked G, Vmax, Vmin and Vout(pp) in
	 * InvertingAmplifierForm.
	 */
	public final static String[][] InvertingAmplifierValues={
		{"Gain","none"},
		{"Vout max","none"},
		{"Vout min","none"},
		{"Vout(pp)","none"}
	};

	public final static String[][] NonInvertingAmplifierValues={
		{"Gain","none"},
		{"Vout max","none"},
		{"Vout min","none"},
		{"Vout(pp)","none"}
	};

	public final static String[][] DifferentialAmplifierValues={
		{"Differential Gain","none"}
	};

	public final static String[][] InvertingSummerValues={
		{"Gain 1","none"},
		{"Gain 2","none"}
	};

	public final static String[][] NonInvertingSummerValues={
		{"Gain 1","none"},
		{"Gain 2","none"}
	};

	public final static String[][] InstrumentationAmplifierValues={
		{"Differential Gain","none"}
	};

	public final static String[][] AmplifierAndOffsetValues={
		{"Gain","none"},
		{"Offset","none"},
	};

	public final static String[][] RVConverterValues={
		{"Vout min","none"},
		{"Vout max","none"},
	};

	public final static String[][] IVInvertingConverterValues={
		{"Vout","none"}
	};

	public final static String[][] IVConverterValues={
		{"Vout","none"},
		{"Vout/I1","none"}
	};

	public final static String[][] CVConverterValues={
		{"Vout min","none"},
		{"Vout max","none"}
	};

	public final static String[][] PrecisionRectifierValues={
		{"Gain","none"}
	};
	
	public final static String[][] IntegratorValues={
		{"DC Gain","none"},
		{"Cutoff Frequency","none"}
	};

	public final static String[][] DifferentiatorValues={
		{"HF Gain","none"},
		{"Cutoff Frequency","none"}
	};

	/**
	 * The third row is dimensionless, matching the " " unit last in LCRUnit.
	 */
	public final static String[][] LCRValues={
		{"Cutoff Angular F","none"},
		{"Cutoff Frequency","none"},
		{"Q factor","none"}
	};

	/* Components Forms*/
	/* formulas of the computed values, in the same order as their names */
	
	public final static String[][] VoltageDividerForm={
		{"(V1*R2)/(R1+R2)"}
		,{"V1/(R1+R2)"}
	};
	
	/**
	 * Two-digit codes index ConstantsStorage: the first digit picks the row and the second the
	 * column, so "06" is 1, "03" is −1, "07" is 100 and "10" is 2. With 1 mA and two 10 kΩ
	 * resistors, the first two rows give 0.5 mA each, and the third gives 1e-3×1e8/2e4 = 5 V.
	 */
	public final static String[][] CurrentDividerForm={
		{"I1*R2/(R1+R2)"},
		{"I1*R1/(R1+R2)"},
		{"I1*R1*R2/(R1+R2)"}
	};
	
	/**
	 * Row 0 divides by Z1. Topology 2's only OtherValues input is the LED count, whose default is
	 * 1. Row 1 is V1−E1, the drop that row 0 divides by R1.
	 */
	public final static String[][] LedControlForm={
		{"(V1-E1)/R1/Z1"},
		{"V1-E1"}
	};
	
	/**
	 * "00" is 0.7, subtracted from V1. Row 1 is row 0 multiplied by T1.
	 */
	public final static String[][] BjtLedControlForm={
		{"(V1-00)/R1"},
		{"(V1-00)/R1*T1"}
	};
	
	/**
	 * The second formula uses slot 02 (5), so it is five times the first.
	 */
	public final static String[][] CapacitorChargeForm={
		{"R1*C1","02*R1*C1"}
	};	
	
	public final static String[][] RLCircuitForm={
		{"L1/R1","02*L1/R1"}
	};
	
	
	/**
	 * The "%" formula ends in *07 (100). Row 1 uses the same bracket multiplied by S1, so it is
	 * the ripple in volts while row 0's second value is the same ratio in percent.
	 */
	public final static String[][] HalfWaveRectifierForm={
		{"S1/(06[10)","(06-06^(03/(R1*C1*F1)))*07"},
		{"S1*(06-06^(03/(R1*C1*F1)))"},
		{"(S1-00)/R1"}
	};
	
	/**
	 * Matches the half-wave form except that "10*R1*C1*F1" doubles the product (slot 10 is 2).
	 */
	public final static String[][] FullWaveRectifierForm={
		{"S1/(06[10)","(06-06^(03/(10*R1*C1*F1)))*07"},
		{"S1*(06-06^(03/(10*R1*C1*F1)))"},
	};
	
	/**
	 * J2 is the third PartExpressions row-0 entry, "R2*20/(Z1-00)", that is R2×0.025/(Z1−0.7). The
	 * second value of row 0, Z1−0.7, is the 8.3 V mean at Z1 = 9.
	 */
	public final static String[][] BJTRegulatorForm={
		{"(Z1-00)/(20+Z1-00)*Z2/(R1+Z2)*10*S1","Z1-00"},
		{"Z2*S1*10/(R1+Z2)/(R2+J2)","(Z1-00)/R2"},
	};
	
	/**
	 * Slot 05 is 0.693. With two 1 µF capacitors and two 10 kΩ resistors, C1·R1+C2·R2 = 0.02, so
	 * the period is 0.01386 s, the frequency ≈ 72.15 Hz and the duty cycle 100×0.01/0.02 = 50%.
	 */
	public final static String[][] AstableTransistorForm={
		{"06/(05*(C1*R1+C2*R2))","05*(C1*R1+C2*R2)"},
		{"05*C1*R1"},
		{"05*C2*R2"},
		{"07*C2*R2/(C1*R1+C2*R2)"}
	};
	
	/**
	 * Beta R3/(R2+R3) reappears in the |Vth| row multiplied by O1. With 10 kΩ each and O1 = 5 V,
	 * beta is 0.5 and |Vth| is 2.5 V.
	 */
	public final static String[][] AstableOAForm={
		{"06/((10*R1*C1):(06+10*R3/R2))","R3/(R2+R3)"},
		{"(10*R1*C1):(06+10*R3/R2)"},
		{"O1*R3/(R2+R3)"}
	};
	
	/**
	 * The period in row 1 is written with R1·C1+R2·C1 inside, and rows 2 and 3 split it into the
	 * R1 and R2 parts. Duty is 100·R1/(R1+R2).
	 */
	public final static String[][] AstableOAdcForm={
		{"06/((R1*C1+R2*C1):(06+10*R4/R3))","R4/(R3+R4)"},
		{"(R1*C1+R2*C1):(06+10*R4/R3)","O1*R4/(R3+R4)"},
		{"(R1*C1):(06+10*R4/R3)"},
		{"(R2*C1):(06+10*R4/R3)"},
		{"07*R1/(R1+R2)"}
	};
	
	/**
	 * Slot 09 is 1.443. With 3.3 kΩ, 3.3 kΩ and 1 µF, C1·(R1+2·R2) = 9.9e-3, giving ≈ 145.8 Hz and
	 * a period of ≈ 6.86 ms. This equals T1 (0.693×6.6e-3 ≈ 4.57 ms) plus T2 (≈ 2.29 ms). Duty is
	 * 100×6.6/9.9 ≈ 66.7%.
	 */
	public final static String[][] AstableNE555Form={
		{"09/(C1*(R1+R2+R2))","C1*(R1+R2+R2)/09"},
		{"05*C1*(R1+R2)"},
		{"05*C1*R2"},
		{"07*(R1+R2)/(R1+10*R2)"}
	};
	
	/**
	 * Slot 05 is 0.693. With R2 = 3.3 kΩ and C1 = 1 µF the pulse is ≈ 2.29 ms.
	 */
	public final static String[][] MonostableTransistorForm={
		{"05*R2*C1","Z1/R4"}		//tp, I on C
		};
	
	
	/**
	 * The recovery formula uses (06−13/O1), that is 1−0.6/O1. Row 1 repeats the astable op-amp
	 * pair: O1 times beta, then beta alone.
	 */
	public final static String[][] MonostableOAForm={
		{"R1*C1:(06+R3/R2)","R1*C1:((06+R3/(R3+R2))/(06-13/O1))"},
		{"O1*R3/(R2+R3)","R3/(R2+R3)"},
	};
	
	
	/**
	 * Slot 12 is 1.1 and slot 08 is 3. So 3.3 kΩ and 1 µF give 3.63 ms, and Z1 = 5 gives a trigger
	 * limit of 5/3 ≈ 1.67 V.
	 */
	public final static String[][] MonostableNE555Form={
		{"12*R1*C1","Z1/08"},
	};
	
	
	/**
	 * Slots 10, 15 and 16 hold 2, 3.141593 and 2.4495. With R2 = 6.2 kΩ and C1 = 10 nF the
	 * frequency is ≈ 1048 Hz. The loop gain divides R1/R2 by slot 14 (29).
	 */
	public final static String[][] PhaseShiftForm={
		{"06/(10*15*R2*C1*16)"},
		{"10*15*R2*C1*16"},
		{"R1/R2"},
		{"(R1/R2)/14"}
	};
	
	/**
	 * The loop gain is the feedback gain divided by slot 08 (3), so R3/R4 = 2 gives exactly 1.
	 */
	public final static String[][] WienBridgeForm={
		{"06/(10*15*R1*C1)"},
		{"10*15*R1*C1"},
		{"R3/R4+06"},
		{"(R3/R4+06)/08"}
	};
	
	/**
	 * The existing "Loop Gain" note marks the fifth row. Its formula uses T1 together with the
	 * R2/R4 and L1/L2 ratios, which matches the five inverse entries in HartleyInverseForm.
	 */
	public final static String[][] HartleyForm={
		{"06/(10*15[((L1+L2)*C1))"},
		{"10*15[((L1+L2)*C1)"},
		{"L2/L1"},
		{"L1+L2"},
		{"T1*R2*L1/(L2*R4*(T1+06))"} //Loop Gain
	};
	
	/**
	 * The fourth row is the series combination of C1 and C2. With 10 nF each it is 5 nF, the value
	 * the third inverse row solves back from.
	 */
	public final static String[][] ColpittsForm={
		{"06/(10*15[(L1*C1*C2/(C1+C2)))"},
		{"10*15[(L1*C1*C2/(C1+C2))"},
		{"C2/C1"},
		{"C1*C2/(C1+C2)"}
	};
	
	/**
	 * Slot 17 is 4, so the period is 4·R3·R1·C1/R2. With the TriangleGenComp values this is 20 µs,
	 * and the frequency is 50 kHz.
	 */
	public final static String[][] TriangleGeneratorForm={
		{"R2/(17*R3*R1*C1)"},		
		{"17*R3*R1*C1/R2"},
		{"O1*R3/R2"}
	};
	
	
	/**
	 * The period 2·R4·C1·(R1+R2)/R3 equals the sum of the two half-periods used in
	 * SawtoothGenGraphs. |Vth| is O1·R4/R3.
	 */
	public final static String[][] SawtoothGenForm={
		{"R3/(10*R4*C1*(R1+R2))"},
		{"10*R4*C1*(R1+R2)/R3"},
		{"O1*R4/R3"},
		{"R2/R1"}
	};
	
	/**
	 * Slots "10*15" multiply to 6.283186. So 1 kΩ and 100 nF give ≈ 1591.5 Hz, and the second row
	 * gives 10000 rad/s.
	 */
	public final static String[][] LowPassFilter1Form={
		{"06/(10*15*C1*R1)"},
		{"06/(C1*R1)"},
	};
	
	public final static String[][] HighPassFilter1Form={
		{"06/(10*15*C1*R1)"},
		{"06/(C1*R1)"},
	};
	
	/**
	 * Row 0 pairs the lower cutoff (from C2·R2) with a center value. Row 1 pairs the upper cutoff
	 * (from C1·R1) with the pass band, computed as upper minus lower.
	 */
	public final static String[][] BandPassFilter1Form={
		{"06/(10*15*C2*R2)","06/((10*15)[(C2*R2*R1*C1))"},
		{"06/(10*15*C1*R1)","06/(10*15*C1*R1)-06/(10*15*C2*R2)"},
		{"06/(C2*R2)"},
		{"06/(C1*R1)"}
	};
	
	/**
	 * Unlike the band-pass form, here C1·R1 sets the lower edge and C2·R2 the upper. The stop band
	 * subtracts them in that order, so it is positive only while C1·R1 exceeds C2·R2.
	 */
	public final static String[][] StopBandFilter1Form={
		{"06/(10*15*C1*R1)","06/(10*15*C2*R2)-06/(10*15*C1*R1)"},
		{"06/(10*15*C2*R2)"},
		{"06/(C1*R1)"},
		{"06/(C2*R2)"}
	};
	
	public final static String[][] LowPassFilter2Form={
		{"06/(10*15[(R1*R2*C1*C2))","06[(R1*R2*C1*C2)/(C2*(R1+R2))"},
		{"06/(06[(R1*R2*C1*C2))"}
	};
	
	public final static String[][] HighPassFilter2Form={
		{"06/(10*15[(R1*R2*C1*C2))","06[(R1*R2*C1*C2)/(R1*(C1+C2))"},
		{"06/(06[(R1*R2*C1*C2))"}
	};
	
	/**
	 * The Q formula divides by K2, the PartExpressions row-1 entry "R1*C1+R1*C2+R2*C2". The third
	 * row is a sum of three reciprocal time constants in rad/s.
	 */
	public final static String[][] BandPassFilter2Form={
		{"06[((R1+R3)/(R1*R2*R3*C1*C2))/(10*15)","(06[((R1+R3)*R1*R2*C1*C2/R3))/K2"},
		{"06[((R1+R3)/(R1*R2*R3*C1*C2))"},		
		{"06/(R2*C1)+06/(R1*C1)+06/(R2*C2)"}
	};
	
	/**
	 * Each formula scales by R2/R1. Vmin also multiplies by slot 03 (−1), so its sign is flipped
	 * against Vmax.
	 */
	public final static String[][] InvertingAmplifierForm={
		{"03*R2/R1"},		//G
		{"(S1-D1)*R2/R1"},		//Vmax
		{"03*(S1+D1)*R2/R1"},		//Vmin
		{"10*S1*R2/R1"}		//Vout(pp)
	};	
	
	/**
	 * Gain is 1+R2/R1 throughout. Vmin uses S1·(−1)+D1, so with D1 = 0 it mirrors Vmax.
	 */
	public final static String[][] NonInvertingAmplifierForm={
		{"06+R2/R1"},		//G
		{"(S1+D1)*(06+R2/R1)"},		//Vmax
		{"(S1*03+D1)*(06+R2/R1)"},		//Vmin
		{"10*S1*(06+R2/R1)"}		//Vout(pp)
	};	
	
	public final static String[][] DifferentialAmplifierForm={
		{"R3/R1"}		//G
	};	
	
	public final static String[][] InvertingSummerForm={
		{"03*R3/R1"},		//G1
		{"03*R3/R2"}		//G2
	};
	
	public final static String[][] NonInvertingSummerForm={
		{"(06+R4/R3)*R2/(R1+R2)"},		//G1
		{"(06+R4/R3)*R1/(R1+R2)"}		//G2
	};
	
	/**
	 * Slot 10 (2) doubles R2/R1, and slot 03 makes the result negative. With all resistors at 1 kΩ
	 * the gain is −3.
	 */
	public final static String[][] InstrumentationAmplifierForm={
		{"(06+10*R2/R1)*R6*03/R4"}		//G
	};
	
	

	/**
	 * The offset row is −R3·V1/R1. With 1 kΩ, 5 V and 10 kΩ this gives −0.5 V, the term the output
	 * graph adds after D1's scaled value.
	 */
	public final static String[][] AmplifierAndOffsetForm={
		{"03*R3/R2"},
		{"03*R3*V1/R1"}
	};
		
	/**
	 * The "/10" halves each result because slot 10 holds 2. Vout min includes R1 in the numerator,
	 * so it is always below Vout max for positive R1.
	 */
	public final static String[][] RVConverterForm={
		{"V1*(06-(R1+R2)/R3)/10"},
		{"V1*(06-R2/R3)/10"}
	};
	
	public final static String[][] IVInvertingConverterForm={
		{"03*I1*R1"}
	};
	
	/**
	 * Row 1 is row 0 without I1, so it has the unit Ω in IVConverterUnit.
	 */
	public final static String[][] IVConverterForm={
		{"I1*R3*(06+R2/R1)"},		//Vout
		{"R3*(06+R2/R1)"}		//Vout/I1
	};
	
	public final static String[][] CVConverterForm={
		{"06£(Z1*(06-R4*C3/(R1*C2))/10)"},
		{"06£(Z1*(06-R4*C3/(R1*(C1+C2)))/10)"}
	};
	
	public final static String[][] PrecisionRectifierForm={
		{"03*R2/R1"}		//G
	};
	
	/**
	 * The cutoff uses R2 (the feedback resistor here), while DifferentiatorForm uses R1 for the
	 * same shape of formula.
	 */
	public final static String[][] IntegratorForm={
		{"03*R2/R1"},
		{"06/(10*15*C1*R2)"},
	};	
	
	public final static String[][] DifferentiatorForm={
		{"03*R2/R1"},
		{"06/(10*15*C1*R1)"},
	};	
	
	/**
	 * The existing notes mark rad/s, then Hz. The third row holds the dimensionless ratio built
	 * from R1, C1 and L1.
	 */
	public final static String[][] LCRForm={
		{"06/(06[(C1*L1))"},		//Rad/s
		{"06/(10*15[(C1*L1))"},		//Hz
		{"R1[(C1/L1)"}
	};	
	
	/**
	 * Units list the first-column value names of each *Values row in order, then the second-column
	 * names that are not "none". For example, HalfWaveRectifierUnit reads V, V, A (Vin(RMS),
	 * Ripple, Id(max)) and then % for the second Ripple. Here V and A match Vout and Current, and
	 * two W entries follow. Topology 0 also has two P rows in PowerValues.
	 */
	public final static String[] VoltageDivivderUnit={"V","A","W","W"};
	/**
	 * A, A, V match the three value rows. Two W entries follow, and topology 1 has two PowerValues
	 * rows.
	 */
	public final static String[] CurrentDividerUnit={"A","A","V","W","W"};
	public final static String[] LedControlUnit={"A","V","W"};
	public final static String[] BjtLedControlUnit={"A","A"};
	public final static String[] CapacitorChargeUnit={"s","s"};
	public final static String[] RLCircuitUnit={"s","s"};
	/**
	 * The last entry "%" belongs to the second column of row 0, not to row 1.
	 */
	public final static String[] HalfWaveRectifierUnit={"V","V","A","%"};
	public final static String[] FullWaveRectifierUnit={"V","V","%"};
	public final static String[] BJTRegulatorUnit={"V","A","V","A"};
	/**
	 * Hz, s, s, % are the four first-column names. The trailing s is the Period from row 0's
	 * second column.
	 */
	public final static String[] AstableTransistorUnit={"Hz","s","s","%","s"};
	public final static String[] AstableOAUnit={"Hz","s","V"," "};
	/**
	 * Five first-column units (Hz, s, s, s, %) are followed by " " for Beta and V for |Vth|.
	 */
	public final static String[] AstableOAdcUnit={"Hz","s","s","s","%"," ","V"};
	public final static String[] AstableNe555Unit={"Hz","s","s","%","s"};
	public final static String[] MonostableTransistorUnit={"s","A"};
	public final static String[] MonostableOAUnit={"s","V","s"," "};
	public final static String[] MonostableNE555Unit={"s","V"};
	public final static String[] PhaseShiftUnit={"Hz","s"," "," "};
	public final static String[] WienBridgeUnit={"Hz","s"," "," "};
	/**
	 * The " " entries mark dimensionless ratios: L2/L1 and the loop gain.
	 */
	public final static String[] HartleyUnit={"Hz","s"," ","H"," "};
	public final static String[] ColpittsUnit={"Hz","s"," ","F"};
	public final static String[] TriangleGeneratorUnit={"Hz","s","V"};
	public final static String[] SawtoothGenUnit={"Hz","s","V"," "};
	public final static String[] LowPassFilter1Unit={"Hz","rad/s"};
	public final static String[] HighPassFilter1Unit={"Hz","rad/s"};
	/**
	 * The four first-column units are followed by Hz for Center Frequency and Hz for Pass Band.
	 */
	public final static String[] BandPassFilter1Unit={"Hz","Hz","rad/s","rad/s","Hz","Hz"};
	public final static String[] StopBandFilter1Unit={"Hz","Hz","rad/s","rad/s","Hz"};
	public final static String[] LowPassFilter2Unit={"Hz","rad/s"," "};
	public final static String[] HighPassFilter2Unit={"Hz","rad/s"," "};
	public final static String[] BandPassFilter2Unit={"Hz","rad/s","rad/s"," "};
	public final static String[] InvertingAmplifierUnit={" ","V","V","V"};
	public final static String[] NonInvertingAmplifierUnit={" ","V","V","V"};
	public final static String[] DifferentialAmplifierUnit={" "};
	public final static String[] InvertingSummerUnit={" "," "};
	public final static String[] NonInvertingSummerUnit={" "," "};
	public final static String[] InstrumentationAmplifierUnit={" "};
	public final static String[] AmplifierAndOffsetUnit={" ","V"};	
	public final static String[] RVConverterUnit={"V","V"};
	public final static String[] IVInvertingConverterUnit={"V"};
	/**
	 * Ω belongs to Vout/I1, a voltage divided by a current.
	 */
	public final static String[] IVConverterUnit={"V","\u03a9"};
	public final static String[] CVConverterUnit={"V","V"};
	public final static String[] PrecisionRectifierUnit={" "};
	public final static String[] IntegratorUnit={" ","Hz"};
	public final static String[] DifferentiatorUnit={" ","Hz"};
	public final static String[] LCRUnit={"rad/s","Hz"," "};

	/*INVERSE FORMS*/
	/*for each computed value, its formula solved for the components, X1 being the value set by the user*/

	public final static String[][] VoltageDividerInverseForm={
		{"X1*(R1+R2)/R2","(V1*R2-X1*R2)/X1","X1*R1/(V1-X1)"},
		{"X1*(R1+R2)","(V1-R2*X1)/X1","(V1-R1*X1)/X1"}
		
	};
	
	/**
	 * Each inverse row has one entry per component it can solve for, in COMP_IDS order and then by
	 * number. In VoltageDividerInverseForm above, target X1 = 2 V with V1 = 5 V and R2 = 10 kΩ
	 * gives R1 = (5·10k−2·10k)/2 = 15 kΩ. X1 equal to V1 zeroes the R2 denominator, which is why
	 * the tool table requires V1>X1.
	 */
	public final static String[][] CurrentDividerInverseForm={
		{"I1*R2/X1-R2","R1*X1/(I1-X1)","X1*(R1+R2)/R2"},
		{"R2*X1/(I1-X1)","I1*R1/X1-R1","X1*(R1+R2)/R1"},	
		{"(R2*X1)/(I1*R2-X1)","(R1*X1)/(I1*R1-X1)","X1*(R1+R2)/(R1*R2)"}	
	};
	
	/**
	 * Only V1 and R1 are solved for the LED current; E1 has no entry. Row 1 solves only V1.
	 */
	public final static String[][] LedControlInverseForm={
		{"E1+R1*X1*Z1","(V1-E1)/X1/Z1"},
		{"X1+E1"}
	};
	

	/**
	 * Row 1 divides by T1 when solving V1 and multiplies by T1 when solving R1, undoing the beta
	 * factor of the forward row.
	 */
	public final static String[][] BjtLedControlInverseForm={
		{"R1*X1+00","(V1-00)/X1"},
		{"R1*X1/T1+00","(V1-00)/X1*T1"}
	};
	
	
	/**
	 * The R1 entry comes before the C1 entry. With X1 = 1 ms and C1 = 1 µF, X1/C1 returns 1 kΩ.
	 */
	public final static String[][] CapacitorChargeInverseForm={
		{"X1/C1","X1/R1"}
	};
	
	/**
	 * R comes before L in COMP_IDS, so L1/X1 solves R1 and X1·R1 solves L1.
	 */
	public final static String[][] RLCircuitInverseForm={
		{"L1/X1","X1*R1"}
	};
	
	/**
	 * Row 0 has a single entry because only S1 is solved from the RMS value. The ripple rows solve
	 * R1, C1 and then S1 in that order.
	 */
	public final static String[][] HalfWaveRectifierInverseForm={
			{"X1[10"},
		{"03/(C1*F1:(06-X1/S1))","03/(R1*F1:(06-X1/S1))","X1/(06-06^(03/(F1*R1*C1)))"},
		{"(S1-00)/X1","X1*R1+00"},
	};
	
	public final static String[][] FullWaveRectifierInverseForm={
			{"X1[10"},
		{"03/(C1*10*F1:(06-X1/S1))","03/(R1*10*F1:(06-X1/S1))","X1/(06-06^(03/(10*F1*R1*C1)))"},
	};
	
	/**
	 * Entries follow R1, R2, S1 order where solvable. Row 1's first entry solves R1 through Z2 and
	 * J2, matching the forward formula's Z2/(R1+Z2) factor.
	 */
	public final static String[][] BJTRegulatorInverseForm={
		{"(Z1-00)/(20+Z1-00)*Z2/X1*10*S1-Z2","X1*(J2+R2)*(R1+Z2)/10/R2/Z2"},
		{"Z2*(S1*10/(X1*(J2+R2))-06)","Z2*S1*10/(R1+Z2)/X1-J2","X1*(J2+R2)*(R1+Z2)/10/Z2"},
		
	};	
	
	/**
	 * Row 0 solves R1, R2, C1, C2 in turn. At 72.15 Hz with 1 µF and 10 kΩ on the other side, the
	 * first entry gives 1/(0.693·1e-6·72.15) − 10000 ≈ 10 kΩ. The duty entries have (07−X1) in a
	 * denominator, so X1 = 100 divides by zero.
	 */
	public final static String[][] AstableTransistorInverseForm={
		{"06/(05*C1*X1)-C2*R2/C1","06/(05*C2*X1)-C1*R1/C2","06/(05*R1*X1)-C2*R2/R1","06/(05*R2*X1)-C1*R1/R2"},
		{"X1/(05*C1)","X1/(05*R1)"},
		{"X1/(05*C2)","X1/(05*R2)"},
		{"(C2*R2/C1)*(07/X1-06)","(X1*C1*R1)/(C2*07-X1*C2)","(C2*R2/R1)*(07/X1-06)","(X1*C1*R1)/(R2*07-X1*R2)"}
	};
	
	/**
	 * Each row solves R1, R2, R3, C1. The R2 and R3 entries invert the frequency expression by
	 * raising slot 06 or R2 to a power with '^'.
	 */
	public final static String[][] AstableOAInverseForm={
		{"06/((X1*10*C1):(06+10*R3/R2))","(10*R3)/(06^(06/(X1*10*R1*C1))-06)","(R2^(06/(10*X1*R1*C1))-R2)/10","06/((X1*10*R1):(06+10*R3/R2))"},
		{"X1/((10*C1):(06+10*R3/R2))","(10*R3)/(06^(X1/(10*R1*C1))-06)","(R2^(X1/(10*R1*C1))-R2)/10","X1/((10*R1):(06+10*R3/R2))"},
		{"R3*(O1-X1)/X1","R2*X1/(O1-X1)","X1*(R2+R3)/R3"},
	};
	
	/**
	 * Row 4 solves R1 from duty cycle as X1·R2/(100−X1). At X1 = 50 this returns R2 itself.
	 */
	public final static String[][] AstableOAdcInverseForm={
		{"06/(X1*C1:(06+10*R4/R3))-R2","06/(X1*C1:(06+10*R4/R3))-R1","(10*R4)/(06^(06/(X1*C1*(R1+R2)))-06)","(R3/10)*(06^(06/(X1*C1*(R1+R2)))-06)","06/(X1*(R1+R2):(06+10*R4/R3))"},
		{"X1/(C1:(06+10*R4/R3))-R2","X1/(C1:(06+10*R4/R3))-R1","(10*R4)/(06^(X1/(C1*(R1+R2)))-06)","(R3/10)*(06^(X1/(C1*(R1+R2)))-06)","X1/((R1+R2):(06+10*R4/R3))"},
		{"X1/(C1:(06+10*R4/R3))","(10*R4)/(06^(X1/(R1*C1))-06)","(06^(X1/(R1*C1))-06)*(R3/10)","X1/(R1:(06+10*R4/R3))"},
		{"X1/(C1:(06+10*R4/R3))","(10*R4)/(06^(X1/(R2*C1))-06)","(06^(X1/(R2*C1))-06)*(R3/10)","X1/(R2:(06+10*R4/R3))"},
		{"X1*R2/(07-X1)","R1*(07-X1)/X1"},
	};
	
	/**
	 * Row 0's first entry recovers 1.443/(145.76×1e-6) − 6600 ≈ 3300 Ω from the forward example.
	 * Row 3 gives R1 = R2·(100−2·X1)/(X1−100), which is positive only for X1 between 50 and 100.
	 * At 66.7% it returns R2.
	 */
	public final static String[][] AstableNE555InverseForm={
		{"09/(X1*C1)-10*R2","09/(10*X1*C1)-R1/10","09/((R1+10*R2)*X1)"},
		{"X1/(05*C1)-R2","X1/(05*C1)-R1","X1/(05*(R1+R2))"},
		{"X1/(05*C1)","X1/(05*R2)"},
		{"R2*(07-10*X1)/(X1-07)","R1*(X1-07)/(07-10*X1)"},
	};
	
	
	/**
	 * Solves R2 then C1. X1 = 2.29 ms with C1 = 1 µF gives ≈ 3.3 kΩ.
	 */
	public final static String[][] MonostableTransistorInverseForm={		
		{"X1/(05*C1)","X1/(05*R2)"},
	};
	
	
	/**
	 * Row 1 matches the astable op-amp |Vth| inverse: R2, R3, then O1 from X1 = O1·R3/(R2+R3).
	 */
	public final static String[][] MonostableOAInverseForm={
		{"X1/(C1:(06+R3/R2))","R3/(06^(X1/(R1*C1))-06)","R2*(06^(X1/(R1*C1))-06)","X1/(R1:(06+R3/R2))"},
		{"(O1-X1)*R3/X1","X1*R2/(O1-X1)","X1*(R2+R3)/R3"},
	};
	
	
	/**
	 * X1 = 3.63 ms over 1.1×1 µF returns 3300 Ω for R1.
	 */
	public final static String[][] MonostableNE555InverseForm={
		{"X1/(12*C1)","X1/(12*R1)"},
	};
	
	/**
	 * Row 3 multiplies back by slot 14 (29), so loop gain 1.0011 with R2 = 6.2 kΩ returns ≈ 180
	 * kΩ.
	 */
	public final static String[][] PhaseShiftInverseForm={
		{"06/(10*15*X1*C1*16)","06/(10*15*R2*X1*16)"},
		{"X1/(10*15*C1*16)","X1/(10*15*R2*16)"},
		{"X1*R2","R1/X1"},
		{"X1*R2*14","(R1/X1)/14"},
	};
	
	/**
	 * Row 2 gives R3 = (gain−1)·R4, so gain 3 with 7.5 kΩ returns 15 kΩ. Row 3 first multiplies
	 * the loop gain by slot 08 (3).
	 */
	public final static String[][] WienBridgeInverseForm={
		{"06/(10*15*X1*C1)","06/(10*15*R1*X1)"},
		{"X1/(10*15*C1)","X1/(10*15*R1)"},
		{"(X1-06)*R4","R3/(X1-06)"},
		{"(X1*08-06)*R4","R3/(X1*08-06)"},
	};
	
	/**
	 * "17*18" is 4×9.8696 ≈ 39.478, which matches (2×3.141593)². So the frequency rows square X1
	 * and use that product instead of taking a root. Row 4 solves R2, R4, L1, L2.
	 */
	public final static String[][] HartleyInverseForm={
		{"06/(17*18*(L1+L2)*X1*X1)","06/(17*18*C1*X1*X1)-L2","06/(17*18*C1*X1*X1)-L1"},
		{"X1*X1/(17*18*(L1+L2))","X1*X1/(17*18*C1)-L2","X1*X1/(17*18*C1)-L1"},
		{"L2/X1","L1*X1"},
		{"X1-L2","X1-L1"},
		{"X1*L2*R4*(T1+06)/(T1*L1)","T1*R2*L1/(L2*X1*(T1+06))","X1*L2*R4*(T1+06)/(T1*R2)","T1*R2*L1/(R4*X1*(T1+06))"},
	};
	
	/**
	 * Row 3 solves C1 from the series value as X1·C2/(C2−X1), which is positive only while X1 is
	 * below C2.
	 */
	public final static String[][] ColpittsInverseForm={
		{"C2/(L1*C2*17*18*X1*X1-06)","C1/(L1*C1*17*18*X1*X1-06)","(C1+C2)/(17*18*X1*X1*C1*C2)"},
		{"C2*X1*X1/(L1*C2*17*18-X1*X1)","C1*X1*X1/(L1*C1*17*18-X1*X1)","(C1+C2)*X1*X1/(17*18*C1*C2)"},
		{"C2/X1","C1*X1"},
		{"X1*C2/(C2-X1)","X1*C1/(C1-X1)"}
	};
	
	
	/**
	 * With X1 = 50 kHz, R2 = 20 kΩ, R3 = 10 kΩ and C1 = 10 nF, the first entry returns
	 * 20e3/(4×5e4×1e4×1e-8) = 1 kΩ.
	 */
	public final static String[][] TriangleGeneratorInverseForm={
		{"R2/(17*X1*R3*C1)","X1*17*R3*R1*C1","R2/(17*X1*R1*C1)","R2/(17*X1*R3*R1)"},
		{"X1*R2/(17*R3*C1)","17*R3*R1*C1/X1","X1*R2/(17*R1*C1)","X1*R2/(17*R3*R1)"},
		{"O1*R3/X1","X1*R2/O1","X1*R2/R3"}
	};
	
	
	/**
	 * Row 3 inverts R2/R1: R2/X1 gives R1 and R1·X1 gives R2.
	 */
	public final static String[][] SawtoothGenInverseForm={
		{"R3/(10*R4*C1*X1)-R2","R3/(10*R4*C1*X1)-R1","X1*10*R4*C1*(R1+R2)","R3/(10*X1*C1*(R1+R2))","R3/(10*X1*R4*(R1+R2))"},
		{"X1*R3/(10*R4*C1)-R2","X1*R3/(10*R4*C1)-R1","10*R4*C1*(R1+R2)/X1","X1*R3/(10*C1*(R1+R2))","X1*R3/(10*R4*(R1+R2))"},
		{"O1*R4/X1","X1*R3/O1","X1*R3/R4"},
		{"R2/X1","R1*X1"},
	};
	
	/**
	 * The first entry solves R1 from X1 in Hz, the second C1. Row 1 does the same from rad/s
	 * without the 2×3.141593 factor.
	 */
	public final static String[][] LowPassFilter1InverseForm={
		{"06/(10*15*X1*C1)","06/(10*15*X1*R1)"},
		{"06/(X1*C1)","06/(X1*R1)"},
	};
	
	
	public final static String[][] HighPassFilter1InverseForm={
		{"06/(10*15*X1*C1)","06/(10*15*X1*R1)"},
		{"06/(X1*C1)","06/(X1*R1)"},
	};
	
	
	/**
	 * Rows keep the forward order, so row 0 (lower cutoff) solves with C2 and R2, and row 1 with
	 * C1 and R1.
	 */
	public final static String[][] BandPassFilter1InverseForm={
		{"06/(10*15*X1*C2)","06/(10*15*X1*R2)"},
		{"06/(10*15*X1*C1)","06/(10*15*X1*R1)"},
		{"06/(X1*C2)","06/(X1*R2)"},
		{"06/(X1*C1)","06/(X1*R1)"}
	};
	
	public final static String[][] StopBandFilter1InverseForm={
		{"06/(10*15*X1*C1)","06/(10*15*X1*R1)"},
		{"06/(10*15*X1*C2)","06/(10*15*X1*R2)"},		
		{"06/(X1*C1)","06/(X1*R1)"},
		{"06/(X1*C2)","06/(X1*R2)"}			
	};
	
	/**
	 * "17*15*15" is 4×3.141593² ≈ 39.478, the same squared factor as the Hartley rows. Each entry
	 * returns one of R1, R2, C1, C2 from X1 squared.
	 */
	public final static String[][] LowPassFilter2InverseForm={
		{"06/(17*15*15*X1*X1*C1*C2*R2)","06/(17*15*15*X1*X1*C1*C2*R1)","06/(17*15*15*X1*X1*R1*C2*R2)","06/(17*15*15*X1*X1*C1*R1*R2)"},
		{"06/(X1*X1*C1*C2*R2)","06/(X1*X1*C1*C2*R1)","06/(X1*X1*R1*C2*R2)","06/(X1*X1*C1*R1*R2)"},		
	};	
	
	public final static String[][] HighPassFilter2InverseForm={
		{"06/(17*15*15*X1*X1*C1*C2*R2)","06/(17*15*15*X1*X1*C1*C2*R1)","06/(17*15*15*X1*X1*R1*C2*R2)","06/(17*15*15*X1*X1*C1*R1*R2)"},
		{"06/(X1*X1*C1*C2*R2)","06/(X1*X1*C1*C2*R1)","06/(X1*X1*R1*C2*R2)","06/(X1*X1*C1*R1*R2)"},		
	};	
	
	/**
	 * Row 2 solves from bandwidth in rad/s. Each denominator subtracts terms from X1·C·C·R
	 * products, so a bandwidth too small for the fixed components gives a negative result.
	 */
	public final static String[][] BandPassFilter2InverseForm={
		{"R3/(((X1*10*15)\u00b010)*R2*R3*C1*C2-06)","(R1+R3)/((X1*10*15)\u00b010*R1*R3*C1*C2)","R1/(((X1*10*15)\u00b010)*R2*R1*C1*C2-06)","(R1+R3)/((X1*10*15)\u00b010*R1*R3*R2*C2)","(R1+R3)/((X1*10*15)\u00b010*R1*R3*R2*C1)"},
		{"R3/(X1*X1*R2*R3*C1*C2-06)","(R1+R3)/(X1*X1*R1*R3*C1*C2)","R1/(X1*X1*R2*R1*C1*C2-06)","(R1+R3)/(X1*X1*R1*R3*R2*C2)","(R1+R3)/(X1*X1*R1*R3*R2*C1)"},	
		{"R2*C2/(X1*C1*C2*R2-C2-C1)","R1*(C1+C2)/(X1*C1*C2*R1-C2)","C2*(R1+R2)/(X1*C2*R1*R2-R1)","R1*C1/(X1*C1*R1*R2-R1-R2)"}
	};
	
	/**
	 * Gain inverses multiply by slot 03 (−1). Target −2 with R2 = 2 kΩ returns R1 = 1 kΩ, and a
	 * positive target returns a negative resistance.
	 */
	public final static String[][] InvertingAmplifierInverseForm={
		{"03*R2/X1","03*X1*R1"},
		{"(S1-D1)*R2/X1","R1*X1/(S1-D1)","D1+R1*X1/R2"},
		{"03*(D1+S1)*R2/X1","03*R1*X1/(D1+S1)","03*D1-R1*X1/R2"},
		{"10*S1*R2/X1","X1*R1/(10*S1)","X1*R1/(10*R2)"}
	};
	
	
	/**
	 * R2/(X1−1) returns 1 kΩ for gain 2.5 with R2 = 1.5 kΩ. Gain 1 makes the denominator zero.
	 */
	public final static String[][] NonInvertingAmplifierInverseForm={
		{"R2/(X1-06)","R1*(X1-06)"},
		{"R2*(S1+D1)/(X1-S1-D1)","R1*(X1-S1-D1)/(S1+D1)","X1*R1/(R1+R2)-D1"},
		{"R2*(D1-S1)/(X1+S1-D1)","R1*(X1+S1-D1)/(D1-S1)","D1-X1*R1/(R1+R2)"},
		{"10*S1*R2/(X1-10*S1)","R1*(X1-10*S1)/(10*S1)","R1*X1/(10*(R1+R2))"}
	};
	
	
	public final static String[][] DifferentialAmplifierInverseForm={
		{"R3/X1","R1*X1"}
	};
	
	public static final String[][] InvertingSummerInverseForm={
		{"03*R3/X1","03*R1*X1"},
		{"03*R3/X1","03*R2*X1"}
	};
	
	
	/**
	 * Each row solves R1, R2, R3, R4. Rows 0 and 1 mirror each other by swapping R1 and R2, as the
	 * forward gains do.
	 */
	public final static String[][] NonInvertingSummerInverseForm={
		{"R2*((R3+R4)/(X1*R3)-06)","X1*R1*R3/(R3+R4-X1*R3)","R2*R4/(X1*R1+R2*(X1-06))","R3*(X1*R1/R2+X1-06)"},
		{"X1*R2*R3/(R3+R4-X1*R3)","R1*((R3+R4)/(X1*R3)-06)","R1*R4/(X1*R2+R1*(X1-06))","R3*(X1*R2/R1+X1-06)"}
	};
	
	
	/**
	 * With all resistors 1 kΩ and X1 = −3, the first entry gives −2e6/(−3000+1000) = 1 kΩ for R1.
	 */
	public final static String[][] InstrumentationAmplifierInverseForm={		
		{"03*10*R6*R2/(X1*R4+R6)","03*R1*(X1*R4+R6)/(10*R6)","03*R6*(10*R2+R1)/(X1*R1)","03*X1*R4*R1/(10*R2+R1)"}
	};
	

	/**
	 * Row 1 solves V1, R1 and R3. X1 = −0.5 V with R1 = 10 kΩ and R3 = 1 kΩ returns V1 = 5 V.
	 */
	public final static String[][] AmplifierAndOffsetInverseForm={	
		{"03*R3/X1","03*R2*X1"},
		{"03*R1*X1/R3","03*V1*R3/X1","03*X1*R1/V1"}
	};
	
	
	/**
	 * The V1 entry divides by R3−R1−R2, and the resistor entries use V1−2·X1. Target −2.5 V with 1
	 * kΩ each gives V1 = −5000/−1000 = 5 V.
	 */
	public final static String[][] RVConverterInverseForm={
		{"X1*10*R3/(R3-R1-R2)","R3*(06-10*X1/V1)-R2","R3*(06-10*X1/V1)-R1","V1*(R1+R2)/(V1-10*X1)"},
		{"X1*10*R3/(R3-R2)","R3*(06-10*X1/V1)","V1*R2/(V1-10*X1)"}
	};
	
	public final static String[][] IVInvertingConverterInverseForm={
		{"03*X1/I1","03*X1/R1"}
	};
	
	/**
	 * X1 = 3000 Ω with R2 = 2 kΩ and R3 = 1 kΩ gives R1 = 2e6/2000 = 1 kΩ in row 1.
	 */
	public final static String[][] IVConverterInverseForm={		
		{"I1*R3*R2/(X1-I1*R3)","R1*(X1-I1*R3)/(I1*R3)","X1*R1/(I1*(R1+R2))","X1*R1/(R3*(R1+R2))"},
		{"R3*R2/(X1-R3)","R1*(X1-R3)/R3","X1*R1/(R1+R2)"}
	};
	
	/**
	 * Every entry carries a Z1−2·X1 factor, so a target equal to half of Z1 makes some entries
	 * zero and others divide by zero.
	 */
	public final static String[][] CVConverterInverseForm={	
		{"Z1*R4*C3/((Z1-10*X1)*C2)","R1*C2*(Z1-10*X1)/(Z1*C3)","Z1*R4*C3/(R1*(Z1-10*X1))","R1*C2*(Z1-10*X1)/(Z1*R4)"},
		{"Z1*R4*C3/((Z1-10*X1)*(C2+C1))","R1*(C2+C1)*(Z1-10*X1)/(Z1*C3)","Z1*R4*C3/(R1*(Z1-10*X1))-C2","Z1*R4*C3/(R1*(Z1-10*X1))-C1","R1*(C2+C1)*(Z1-10*X1)/(Z1*R4)"}
	};
	
	public final static String[][] PrecisionRectifierInverseForm={
		{"03*R2/X1","03*X1*R1"}
	};
	
	public final static String[][] IntegratorInverseForm={
		{"03*R2/X1","03*X1*R1"},
		{"06/(10*15*X1*C1)","06/(10*15*X1*R2)"}
	};
	
	public final static String[][] DifferentiatorInverseForm={
		{"03*R2/X1","03*X1*R1"},
		{"06/(10*15*X1*C1)","06/(10*15*X1*R1)"}
	};
	
	/**
	 * Row 0's first entry gives C1 = 1/(L1·ω²). With L1 = 10 µH and ω = 1e5 rad/s this is 10 µF,
	 * the LCRComp value.
	 */
	public final static String[][] LCRInverseForm={
		{"06/(L1*X1*X1)","06/(C1*X1*X1)"},
		{"06/(L1*(10*15*X1)\u00b010)","06/(C1*(10*15*X1)\u00b010)"},
		{"X1[(L1/C1)","L1*(X1/R1)\u00b010","C1*(R1/X1)\u00b010"},
	};
					
	/*COMPONENTS GRAPHS*/
	/*format is: function ($1 is the independent variable) or piecewise description starting with a tag character and separated by '|',
	 * x axis range formula, y axis name, y axis unit, graph name, scale (lin or log)
	 * */
	public final static String[][] CapacitorChargeGraphs={	
		{"V1+(Z1-V1)^(03*$1/(R1*C1))","04*R1*C1","V","V","C1 Voltage","lin"},
		{"((V1-Z1)^(03*$1/(R1*C1)))/R1","04*R1*C1","I","A","Current","lin"}
	};
	
	/**
	 * The span "04*L1/R1" is 8 time constants, as CapacitorChargeGraphs above spans "04*R1*C1".
	 * Both rows start from Z1 at $1 = 0.
	 */
	public final static String[][] RLCircuitGraphs={
		{"(Z1-I1)^(03*R1*$1/L1)+I1","04*L1/R1","I","A","L1 Current","lin"},
		{"03*R1*(Z1-I1)^(03*R1*$1/L1)","04*L1/R1","V","V","Voltage","lin"}
	};
	
	/**
	 * A piecewise string has a tag character and then eight fields, each ending in '|'. Zero is
	 * written "06-06" (1−1) because no constant slot holds 0. Fields four and five swap
	 * 0.693·C2·R2 and 0.693·C1·R1 between the two rows. The span is three periods.
	 */
	public final static String[][] AstableTransistorGraphs={
		{"s|Z1*06|06-06|05*C2*R2|05*C1*R1|06-06|06-06|06-06|06-06|","08*05*(C2*R2+C1*R1)","V","V","V1","lin"},
		{"s|Z1*06|06-06|05*C1*R1|05*C2*R2|06-(C2*R2/(C2*R2+C1*R1))|06-06|06-06|06-06|","08*05*(C2*R2+C1*R1)","V","V","V2","lin"}
	};
	
	/**
	 * Fields four and five each divide the period expression by slot 10 (2). The "c" row's last
	 * field is −O1·R3/(R2+R3), the negative of |Vth|.
	 */
	public final static String[][] AstableOAGraphs={
		{"s|O1*06|O1*03|((10*R1*C1):(06+10*R3/R2))/10|((10*R1*C1):(06+10*R3/R2))/10|06-06|06-06|06-06|06-06|","((10*R1*C1):(06+10*R3/R2))*08","V","V","Vout","lin"},
		{"c|O1*06|03*O1|((10*R1*C1):(06+10*R3/R2))/10|((10*R1*C1):(06+10*R3/R2))/10|06-06|R1*C1|R1*C1|03*O1*R3/(R2+R3)|","((10*R1*C1):(06+10*R3/R2))*08","V","V","C1 Voltage","lin"}
	};
	
	/**
	 * The span is the period from AstableOAdcForm times slot 08 (3), so three cycles are drawn.
	 */
	public final static String[][] AstableOAdcGraphs={
		{"s|O1*06|O1*03|((10*R1*C1):(06+10*R4/R3))/10|((10*R2*C1):(06+10*R4/R3))/10|06-06|06-06|06-06|06-06|","((R1*C1+R2*C1):(06+10*R4/R3))*08","V","V","Vout","lin"},
		{"c|O1*06|03*O1|((10*R1*C1):(06+10*R4/R3))/10|((10*R2*C1):(06+10*R4/R3))/10|06-06|R1*C1|R2*C1|03*O1*R4/(R3+R4)|","((R1*C1+R2*C1):(06+10*R4/R3))*08","V","V","C1 Voltage","lin"}
	};
	
	/**
	 * The span 3·C1·(R1+2·R2)/1.443 is three periods from AstableNE555Form. The "c" row's last
	 * field Z1/3 matches the monostable trigger level.
	 */
	public final static String[][] AstableNE555Graphs={
		{"s|Z1*06|06-06|05*C1*(R1+R2)|05*C1*R2|06-06|06-06|06-06|06-06|","08*C1*(R1+R2+R2)/09","V","V","Vout","lin"},
		{"c|Z1*06|06-06|05*C1*(R1+R2)|05*C1*R2|06-06|(R1+R2)*C1|R2*C1|Z1/08|","08*C1*(R1+R2+R2)/09","V","V","C1 Voltage","lin"}
	};
	
	/**
	 * "06-11" is 1−0.1 = 0.9. The trigger row starts at one eighth of the pulse duration (slot 04
	 * is 8), and the span is three pulse lengths.
	 */
	public final static String[][] MonostableTransistorGraphs ={
		{"s|Z1*06|06-06|05*C1*R2|05*C1*R2*10|06-11|06-06|06-06|06-06|","08*05*C1*R2","V","V","Vout","lin"},
		{"s|Z1*06|06-06|05*C1*R2/04|05*C1*R2*(08-06/04)|06-11|06-06|06-06|06-06|","08*05*C1*R2","V","V","Trigger","lin"}
	};
	
	/**
	 * The "d" row starts at "00*06", that is 0.7. Its fifth field reuses the recovery formula from
	 * MonostableOAForm.
	 */
	public final static String[][] MonostableOAGraphs = {
		{"s|O1*03|O1*06|R1*C1:(06+R3/R2)|10*R1*C1:(06+R3/R2)|06-11|06-06|06-06|06-06|","08*R1*C1:(06+R3/R2)","V","V","Vout","lin"},
		{"s|06-06|O1*03|(08-06/04)*R1*C1:(06+R3/R2)|(R1*C1:(06+R3/R2))/04|(08-06/04)/08-11|06-06|06-06|06-06|","08*R1*C1:(06+R3/R2)","V","V","Trigger","lin"},
		{"d|00*06|O1*03|R1*C1:(06+R3/R2)|R1*C1:((06+R3/(R3+R2))/(06-13/O1))|11*06|R1*C1|R1*C1|O1*06|","08*R1*C1:(06+R3/R2)","V","V","C1 Voltage","lin"}
	};
	
	/**
	 * The span "08*12*C1*R1" is three pulses, 10.89 ms with the MonostableNE555Comp values.
	 */
	public final static String[][] MonostableNE555Graphs = {
		{"s|Z1*06|06-06|12*C1*R1|12*C1*R1*(08-06)|06-11|06-06|06-06|06-06|","08*12*C1*R1","V","V","Vout","lin"},
		{"s|Z1*06|06-06|12*C1*R1*(08-06/04)|12*C1*R1/04|(08-06/04)/08-11|06-06|06-06|06-06|","08*12*C1*R1","V","V","Trigger","lin"},
	};
	
	/**
	 * Fields four and five are the oscillation frequency and the amplitude O1. The last field is
	 * the loop gain minus 1, about 0.001 with the PhaseShiftComp values. The Wien, Hartley and
	 * Colpitts rows follow the same layout.
	 */
	public final static String[][] PhaseShiftGraphs = {
		{"a|O1*06|O1*03|06/(10*15*R2*C1*16)|O1*06|06-06|06-06|06-06|(R1/R2)/14-06|","08*10*15*R2*C1*16","V","V","Vout","lin"},
	};
	
	/**
	 * The last field (R3/R4+1)/3 − 1 is exactly 0 with the WienBridgeComp values.
	 */
	public final static String[][] WienBridgeGraphs = {
		{"a|O1*06|O1*03|06/(10*15*R1*C1)|O1*06|06-06|06-06|06-06|(R3/R4+06)/08-06|","08*10*15*R1*C1","V","V","Vout","lin"},
	};
	
	public final static String[][] HartleyGraphs = {
		{"a|Z1*06|Z1*03|06/(10*15[((L1+L2)*C1))|Z1*06|06-06|06-06|06-06|T1*R2*L1/(L2*R4*(T1+06))-06|","08*10*15[((L1+L2)*C1)","V","V","Vout","lin"},
	};
	
	public final static String[][] ColpittsGraphs = {
		{"a|Z1*06|Z1*03|06/(10*15[(L1*C1*C2/(C1+C2)))|Z1*06|06-06|06-06|06-06|06-06|","08*10*15[(L1*C1*C2/(C1+C2))","V","V","Vout","lin"},
	};
	
	/**
	 * Fields four and five, 2·R3·R1·C1/R2, are each half the period 4·R3·R1·C1/R2, and the span is
	 * three periods.
	 */
	public final static String[][] TriangleGeneratorGraphs = {
		{"t|O1*06|O1*03|10*R3*R1*C1/R2|10*R3*R1*C1/R2|06-06|R1*C1|R1*C1|O1*R3*03/R2|","08*17*R3*R1*C1/R2","V","V","Vout","lin"},
		{"s|O1*06|O1*03|10*R3*R1*C1/R2|10*R3*R1*C1/R2|06/10|06-06|06-06|06-06|","08*17*R3*R1*C1/R2","V","V","Va","lin"},
	};
	
	/**
	 * The two timing fields 2·R4·R2·C1/R3 and 2·R4·R1·C1/R3 sum to the SawtoothGenForm period. The
	 * "t" and "s" rows list them in opposite order.
	 */
	public final static String[][] SawtoothGenGraphs = {
		{"t|O1*06|O1*03|10*R4*R2*C1/R3|10*R4*R1*C1/R3|06-06|R2*C1|R1*C1|O1*R4*03/R3|","08*10*R4*C1*(R1+R2)/R3","V","V","Vout","lin"},
		{"s|O1*06|O1*03|10*R4*R1*C1/R3|10*R4*R2*C1/R3|R1/R2|06-06|06-06|06-06|","08*10*R4*C1*(R1+R2)/R3","V","V","Va","lin"},
	};
	
	/**
	 * Non-piecewise rows give a function of $1. The span 1/(R1·C1) is the angular cutoff in rad/s,
	 * and "log" selects a logarithmic scale.
	 */
	public final static String[][] LowPassFilter1Graphs={
		{"06/(06[(06+$1*$1*R1*R1*C1*C1))","06/(R1*C1)","G","dB","Transfer Function","log"},
		{"03<($1*R1*C1)","06/(R1*C1)","φ","°","Phase Shift","log"}
	};
	
	public final static String[][] HighPassFilter1Graphs={
		{"($1*R1*C1)/(06[(06+($1*R1*C1)\u00b010))","06/(R1*C1)","G","dB","Transfer Function","log"},
		{"06<(06/($1*R1*C1))","06/(R1*C1)","φ","°","Phase Shift","log"}
	};
	
	/**
	 * J0 and J1 come from PartExpressions row 0. J0 has the same shape as the low-pass factor but
	 * with R2 and C2, and J1 is $1·(C1·R1+C2·R2).
	 */
	public final static String[][] BandPassFilter1Graphs={
		{"J0*06/(06[(06+$1*$1*R1*R1*C1*C1))","06/(15*C2*R2)+06/(15*C1*R1)","G","dB","Transfer function","log"},
		{"06<((06-$1*$1*R1*C1*R2*C2)/J1)","06/(15*C2*R2)+06/(15*C1*R1)","φ","°","Phase Shift","log"}
	};
	
	
	/**
	 * J7 is itself built from J3, J4 and J5, so PartExpressions entries can nest and must all be
	 * resolved against the same $1.
	 */
	public final static String[][] StopBandFilter1Graphs={
		{"06[((J6/J3-J5/J4)*(J6/J3-J5/J4)+J7*J7)","06/(15*C2*R2)+06/(15*C1*R1)","G","dB","Transfer Function","log"}
	};
	
	
	/**
	 * J8 is 1−R1·C1·R2·C2·$1², and J9 is C2²·$1²·(R1+R2)².
	 */
	public final static String[][] LowPassFilter2Graphs={
		{"06/(06[(J8*J8+J9))","06/(06[(R1*R2*C1*C2))","G","dB","Transfer Function","log"}
	};
	
	
	/**
	 * K0 and K1 are the first two PartExpressions row-1 entries.
	 */
	public final static String[][] HighPassFilter2Graphs={
		{"(R1*C1*R2*C2*$1*$1)/(06[(K0+K1))","06/(06[(R1*R2*C1*C2))","G","dB","Transfer Function","log"}
	};
	
	/**
	 * K4 refers to K2, and K3 uses R1 to R3 with C1 and C2, so BandPassFilter2Graphs depends on
	 * three sub-expressions.
	 */
	public final static String[][] BandPassFilter2Graphs={
		{"$1/(R1*C1[(K3*K3+K4))","06[((R1+R3)/(R1*R2*R3*C1*C2))","G","dB","Transfer Function","log"}
	};
	
	/**
	 * The first row draws the input S1, with 0 for the first two fields. The output row sets them
	 * to +O1 and −O1. The span 3/F1 covers three cycles at F1.
	 */
	public final static String[][] InvertingAmplifierGraphs={
		{"a|06-06|06-06|F1*06|S1*06|06-06|D1*06|06-06|06-06|","08/F1","V","V","S1","lin"},
		{"a|O1*06|O1*03|F1*06|S1*R2/R1|06/10|03*D1*R2/R1|06-06|06-06|","08/F1","V","V","Vout","lin"},		
	};
		
	public final static String[][] NonInvertingAmplifierGraphs={
		{"a|S1+D1|S1*03+D1|F1*06|S1*06|06-06|D1*06|06-06|06-06|","08/F1","V","V","S1","lin"},
		{"a|O1*06|O1*03|F1*06|S1*(06+R2/R1)|06-06|D1*(06+R2/R1)|06-06|06-06|","08/F1","V","V","Vout","lin"},		
	};
	
	/**
	 * The "b" tag carries two frequencies, F1 and F2, in fields four and five. S1 and D1 are
	 * scaled by −R3/R1 and S2 and D2 by +R3/R1, matching the single gain R3/R1.
	 */
	public final static String[][] DifferentialAmplifierGraphs={
		{"a|S1+D1|S1*03+D1|F1*06|S1*06|06-06|D1*06|06-06|06-06|","08/F1","V","V","S1","lin"},
		{"a|S2+D2|S2*03+D2|F2*06|S2*06|06-06|D2*06|06-06|06-06|","08/F2","V","V","S2","lin"},		
		{"b|O1*06|O1*03|F1*06|F2*06|S1*03*R3/R1|S2*06*R3/R1|D1*03*R3/R1|D2*06*R3/R1|","08/F1","V","V","Vout","lin"},
	};
	
	public final static String[][] InvertingSummerGraphs={
		{"a|06-06|06-06|F1*06|S1*06|06-06|D1*06|06-06|06-06|","08/F1","V","V","S1","lin"},
		{"a|06-06|06-06|F2*06|S2*06|06-06|D2*06|06-06|06-06|","08/F2","V","V","S2","lin"},		
		{"b|O1*06|O1*03|F1*06|F2*06|S1*03*R3/R1|S2*03*R3/R2|D1*03*R3/R1|D2*03*R3/R2|","08/F1","V","V","Vout","lin"},
	};

	
	public final static String[][] NonInvertingSummerGraphs={
		{"a|06-06|06-06|F1*06|S1*06|06-06|D1*06|06-06|06-06|","08/F1","V","V","S1","lin"},
		{"a|06-06|06-06|F2*06|S2*06|06-06|D2*06|06-06|06-06|","08/F2","V","V","S2","lin"},		
		{"b|O1*06|O1*03|F1*06|F2*06|S1*(06+R4/R3)*R2/(R1+R2)|S2*(06+R4/R3)*R1/(R1+R2)|D1*(06+R4/R3)*R2/(R1+R2)|D2*(06+R4/R3)*R1/(R1+R2)|","08/F1","V","V","Vout","lin"},
	};
	

	/**
	 * The output row uses O3, the third row of the O group in InstrumentationAmplifierComp.
	 */
	public final static String[][] InstrumentationAmplifierGraphs={
		{"a|06-06|06-06|F1*06|S1*06|06-06|D1*06|06-06|06-06|","08/F1","V","V","S1","lin"},
		{"a|06-06|06-06|F2*06|S2*06|06-06|D2*06|06-06|06-06|","08/F2","V","V","S2","lin"},		
		{"b|O3*06|O3*03|F1*06|F2*06|S1*03*(06+10*R2/R1)*R6/R4|S2*(06+10*R2/R1)*R6/R4|D1*03*(06+10*R2/R1)*R6/R4|D2*(06+10*R2/R1)*R6/R4|","08/F1","V","V","Vout","lin"},	
	};
	

	/**
	 * Field seven is D1·(−R3/R2) − V1·R3/R1. The second term is the offset formula from
	 * AmplifierAndOffsetForm.
	 */
	public final static String[][] AmplifierAndOffsetGraphs={
		{"a|06-06|06-06|F1*06|S1*06|06-06|D1*06|06-06|06-06|","08/F1","V","V","S1","lin"},
		{"a|06*O1|03*O1|F1*06|S1*03*R3/R2|06-06|D1*03*R3/R2-V1*R3/R1|06-06|06-06|","08/F1","V","V","Vout","lin"},		
	};
	
	
	/**
	 * The function is RVConverterForm's Vout min with R1 replaced by $1, over 0 to R1. This row
	 * carries two more entries after the scale.
	 */
	public final static String[][] RVConverterGraphs={
		{"V1*(06-($1+R2)/R3)/10","R1*06","V","V","Vout vs R1","lin","R1","Ω",},
	};
	
	
	/**
	 * "Z2*C1/07" is C1 scaled by Z2 divided by 100. The "x" row takes its timing fields from both
	 * "s" rows above.
	 */
	public final static String[][] CVConverterGraphs={
		{"s|Z1*06|06-06|R1*(Z2*C1/07+C2)*12|R1*(Z2*C1/07+C2)*12|06-06|06-06|06-06|06-06|","10*R1*(Z2*C1/07+C2)*12*08","V","V","Va","lin"},
		{"s|Z1*06|06-06|12*R4*C3|R1*(Z2*C1/07+C2)*12*10-12*R4*C3|06-06|06-06|06-06|06-06|","10*R1*(Z2*C1/07+C2)*12*08","V","V","Vb","lin"},
		{"x|Z1*06|06-06|R1*(Z2*C1/07+C2)*12|R1*(Z2*C1/07+C2)*12|06-06|12*R4*C3|R1*(Z2*C1/07+C2)*12*10-12*R4*C3|06-06|","10*R1*(Z2*C1/07+C2)*12*08","V","V","Vc","lin"}
	};
	
	/**
	 * "06/17" is 0.25. The "r" row uses 1/F1 and R1·C1 as its timing fields.
	 */
	public final static String[][] HalfWaveRectifierGraphs={
		{"a|06-06|06-06|F1*06|S1*06|06/17|06-06|06-06|06-06|","08/F1","V","V","S1","lin"},
		{"r|S1*06|06-06|06/F1|R1*C1|06-06|06-06|06-06|06-06|","08/F1","V","V","Vout","lin"},
	};
	
	/**
	 * "S1-10*00" is S1 − 2×0.7, that is 1.4 V below the peak.
	 */
	public final static String[][] FullWaveRectifierGraphs={
		{"a|06-06|06-06|F1*06|S1*06|06/17|06-06|06-06|06-06|","08/F1","V","V","S1","lin"},
		{"a|06-06|06-06|F1*06|S1-10*00|06/17|06-06|06*06|06-06|","08/F1","V","V","Vout Without C","lin"},
		{"r|S1*06|06-06|06/F1|R1*C1|06-06|06-06|06*06|06-06|","08/F1","V","V","Vout","lin"}
	};
	
	/**
	 * The output row's field seven, Z1−0.7, is the Vout(mean) value from BJTRegulatorForm.
	 */
	public final static String[][] BJTRegulatorGraphs={
		{"a|S1+D1|06-06|F1*06|S1*06|06-06|D1*06|06-06|06-06|","08/F1","V","V","S1","lin"},
		{"a|S1+D1|06-06|F1*06|Z2*S1*10/(R1+Z2)*R2/(R2+J2)|06-06|Z1-00|06-06|06-06|","08/F1","V","V","Vout","lin"}	
	};
	
	/**
	 * The output row's sixth field "06/10" is 0.5, where the input row has 0.
	 */
	public final static String[][] PrecisionRectifierGraphs={
		{"a|S1+D1|03*S1+D1|F1*06|S1*06|06-06|D1*06|06-06|06-06|","08/F1","V","V","S1","lin"},
		{"a|O1*06|06-06|F1*06|S1*R2/R1|06/10|03*D1*R2/R1|06-06|06-06|","08/F1","V","V","Vout","lin"}
	};
	
	/**
	 * "03*21" is −180. DifferentiatorGraphs uses "03*22", which is −90, before adding the same
	 * kind of phase term.
	 */
	public final static String[][] IntegratorGraphs={
		{"R2/(R1[(06+$1*$1*R2*R2*C1*C1))","06/(R2*C1)","G","dB","Transfer Function","log"},
		{"03*21+03<($1*R2*C1)","06/(R2*C1)","φ","°","Phase Shift","log"}
	};
	
	public final static String[][] DifferentiatorGraphs={
		{"($1*R2*C1)/(06[(06+($1*R1*C1)\u00b010))","06/(R1*C1)","G","dB","Transfer Function","log"},
		{"03*22+03<($1*R1*C1)","06/(R1*C1)","φ","°","Phase Shift","log"}
	};
	

	/**
	 * K6 is 1−$1²·L1·C1, and K7 is $1²·L1²/R1².
	 */
	public final static String[][] LCRGraphs={
		{"06/(06[(K6*K6+K7))","06/(06[(L1*C1))","G","dB","Transfer Function","log"}
	};
	
	/*LISTS CONTAINING ALL VALUES*/
	/*every list is indexed by the topology number*/
	
	public final static float [][][][] CircuitCompList={
		VoltageDividerComp,CurrentDividerComp,LedControlComp,BjtLedControl,CapacitorChargeComp,RLCircuitComp,AstableTransistorComp,
				AstableOAComp,AstableOAdcComp,AstableNE555Comp,MonostableTransistorComp,MonostableOAComp,MonostableNE555Comp,PhaseShiftComp,WienBridgeComp,
				HartleyComp,ColpittsComp,TriangleGenComp,SawtoothGenComp,LowPassFilter1Comp,HighPassFilter1Comp,BandPassFilter1Comp,StopBandFilter1Comp,
				LowPassFilter2Comp,HighPassFilter2Comp,BandPassFilter2Comp, InvertingAmplifierComp,NonInvertingAmplifierComp,DifferentialAmplifierComp,
				InvertingSummerComp,NonInvertingSummerComp,InstrumentationAmplifierComp,AmplifierAndOffsetComp,
				RVConverterComp,IVInvertingConverterComp,IVConverterComp,
				CVConverterComp,HalfWaveRectifierComp,BJTRegulatorComp,PrecisionRectifierComp,FullWaveRectifierComp,IntegratorComp,
				DifferentiatorComp,LCRComp
	};
	
	/**
	 * CircuitCompList above and the lists below are ordered by topology number, not by declaration
	 * order. For example, FullWaveRectifier is declared right after HalfWaveRectifier but sits at
	 * index 40. These lists must stay below the arrays they name, since Java rejects a forward
	 * reference by simple name in a static initializer.
	 */
	public final static String[][][] CircuitValuesList={
		VoltageDividerValues,CurrentDividerValues,LedControlValues,BjtLedControlValues,
				CapacitorChargeValues,RLCircuitValues,AstableTransistorValues,AstableOAValues,AstableOAdcValues,AstableNE555Values,MonostableTransistorValues,MonostableOAValues,
				MonostableNE555Values,PhaseShiftValues,WienBridgeValues,HartleyValues,ColpittsValues,TriangleGeneratorValues,SawtoothGenValues,
				LowPassFilter1Values,HighPassFilter1Values,BandPassFilter1Values,
				StopBandFilter1Values,LowPassFilter2Values,HighPassFilter2Values,BandPassFilter2Values,
				InvertingAmplifierValues,NonInvertingAmplifierValues,
				DifferentialAmplifierValues,InvertingSummerValues,NonInvertingSummerValues,
				InstrumentationAmplifierValues,AmplifierAndOffsetValues,RVConverterValues,IVInvertingConverterValues,IVConverterValues,
				CVConverterValues,HalfWaveRectifierValues,BJTRegulatorValues,PrecisionRectifierValues,FullWaveRectifierValues,IntegratorValues,
				DifferentiatorValues,LCRValues
	};
	
	/**
	 * Holds 44 Form arrays in the same order as CircuitValuesList. Row i of each Form array must
	 * keep pairing with row i of its Values array.
	 */
	public final static String[][][] CircuitFormList={
		VoltageDividerForm,CurrentDividerForm,LedControlForm,BjtLedControlForm,
				CapacitorChargeForm,RLCircuitForm,AstableTransistorForm,AstableOAForm,AstableOAdcForm,AstableNE555Form,
				MonostableTransistorForm,MonostableOAForm,MonostableNE555Form,
				PhaseShiftForm,WienBridgeForm,HartleyForm,ColpittsForm,TriangleGeneratorForm,SawtoothGenForm,
				LowPassFilter1Form,HighPassFilter1Form,BandPassFilter1Form,StopBandFilter1Form,
				LowPassFilter2Form,HighPassFilter2Form,BandPassFilter2Form,InvertingAmplifierForm,
				NonInvertingAmplifierForm,DifferentialAmplifierForm,InvertingSummerForm,NonInvertingSummerForm,
				InstrumentationAmplifierForm,AmplifierAndOffsetForm,RVConverterForm,IVInvertingConverterForm,
				IVConverterForm,CVConverterForm,HalfWaveRectifierForm,BJTRegulatorForm,PrecisionRectifierForm,
				FullWaveRectifierForm,IntegratorForm,DifferentiatorForm,LCRForm
	};
	
	/**
	 * The trailing numbers count entries so far, so "//41" after FullWaveRectifierUnit marks the
	 * 41st entry, index 40.
	 */
	public final static String[][] CircuitUnitList = {
		VoltageDivivderUnit,CurrentDividerUnit,LedControlUnit,BjtLedControlUnit,CapacitorChargeUnit,	//5
			RLCircuitUnit,AstableTransistorUnit,AstableOAUnit,AstableOAdcUnit,AstableNe555Unit,	//10
			MonostableTransistorUnit,MonostableOAUnit,MonostableNE555Unit,PhaseShiftUnit,WienBridgeUnit,	//15
			HartleyUnit,ColpittsUnit,TriangleGeneratorUnit,SawtoothGenUnit,LowPassFilter1Unit,	//20
			HighPassFilter1Unit,BandPassFilter1Unit,StopBandFilter1Unit,LowPassFilter2Unit,HighPassFilter2Unit,	//25
			BandPassFilter2Unit,InvertingAmplifierUnit,NonInvertingAmplifierUnit,DifferentialAmplifierUnit,InvertingSummerUnit,	//30
			NonInvertingSummerUnit,InstrumentationAmplifierUnit,AmplifierAndOffsetUnit,RVConverterUnit,IVInvertingConverterUnit,	//35
			IVConverterUnit,CVConverterUnit,HalfWaveRectifierUnit,BJTRegulatorUnit,PrecisionRectifierUnit,FullWaveRectifierUnit,	//41
			IntegratorUnit,DifferentiatorUnit,LCRUnit 
	};
	
	/**
	 * The trailing numbers are running counts, as in CircuitUnitList. "//4" follows the first four
	 * inverse arrays.
	 */
	public final static String[][][] CircuitInverseFormList={
		VoltageDividerInverseForm,CurrentDividerInverseForm,LedControlInverseForm,BjtLedControlInverseForm,	//4
		CapacitorChargeInverseForm,RLCircuitInverseForm,AstableTransistorInverseForm,AstableOAInverseForm,AstableOAdcInverseForm,AstableNE555InverseForm,	//10
		MonostableTransistorInverseForm,MonostableOAInverseForm,MonostableNE555InverseForm,PhaseShiftInverseForm,WienBridgeInverseForm,	//15
		HartleyInverseForm,ColpittsInverseForm,TriangleGeneratorInverseForm,
				SawtoothGenInverseForm,LowPassFilter1InverseForm,	//20
			HighPassFilter1InverseForm,BandPassFilter1InverseForm,StopBandFilter1InverseForm,LowPassFilter2InverseForm,HighPassFilter2InverseForm,	//25
			BandPassFilter2InverseForm,InvertingAmplifierInverseForm,NonInvertingAmplifierInverseForm,DifferentialAmplifierInverseForm,InvertingSummerInverseForm,	//30
			NonInvertingSummerInverseForm,InstrumentationAmplifierInverseForm,AmplifierAndOffsetInverseForm,RVConverterInverseForm,IVInvertingConverterInverseForm,	//35
			IVConverterInverseForm,CVConverterInverseForm,HalfWaveRectifierInverseForm,BJTRegulatorInverseForm,PrecisionRectifierInverseForm,	//40
			FullWaveRectifierInverseForm,IntegratorInverseForm,DifferentiatorInverseForm,LCRInverseForm
	};
	
	/**
	 * Empty arrays at indices 0 to 3, 34 and 35 keep the indexing aligned for topologies that have
	 * no graphs.
	 */
	public final static String[][][] CircuitGraphsList={
		{},{},{},{},CapacitorChargeGraphs,RLCircuitGraphs,AstableTransistorGraphs,AstableOAGraphs,AstableOAdcGraphs,AstableNE555Graphs,	//10
		MonostableTransistorGraphs,MonostableOAGraphs,MonostableNE555Graphs,PhaseShiftGraphs,WienBridgeGraphs,	//15
		HartleyGraphs,ColpittsGraphs,TriangleGeneratorGraphs,SawtoothGenGraphs,LowPassFilter1Graphs,	//20
			HighPassFilter1Graphs,BandPassFilter1Graphs,
				StopBandFilter1Graphs,LowPassFilter2Graphs,HighPassFilter2Graphs,	//25
			BandPassFilter2Graphs,InvertingAmplifierGraphs,NonInvertingAmplifierGraphs,DifferentialAmplifierGraphs,InvertingSummerGraphs,	//30
			NonInvertingSummerGraphs,InstrumentationAmplifierGraphs,AmplifierAndOffsetGraphs,RVConverterGraphs,{},	//35
			{},CVConverterGraphs,HalfWaveRectifierGraphs,BJTRegulatorGraphs,PrecisionRectifierGraphs,	//40
			FullWaveRectifierGraphs,IntegratorGraphs,DifferentiatorGraphs,LCRGraphs
	};
	
	/**
	 * Drawable IDs in COMP_IDS order: a DC source for V through a current source for I.
	 */
	public final static int [] ComponentsResources={R.drawable.dc_source,R.drawable.resistor,R.drawable.capacitor,R.drawable.transistor,
														R.drawable.led,R.drawable.oa,R.drawable.ac_source,R.drawable.inductor,R.drawable.current_source
	};
	
	/**
	 * Holds 44 schematic drawables, one per topology index, aligned with CircuitCompList, whose
	 * rows give coordinates on these images.
	 */
	public final static int [] Schematics={R.drawable.voltage_divider,R.drawable.current_divider,R.drawable.led_control,
											R.drawable.bjt_led_control,R.drawable.capacitor_charge,R.drawable.rl_circuit,
												R.drawable.astable_multivibrator_transistor,R.drawable.astable_oa,R.drawable.astable_oa_dc,R.drawable.astable_ne555,
												R.drawable.monostable_transistor,R.drawable.monostable_oa,R.drawable.monostable_ne555,R.drawable.phase_shift,
												R.drawable.wien_bridge,R.drawable.hartley,R.drawable.colpitts,R.drawable.triangle_generator,
												R.drawable.sawtooth_generator,R.drawable.low_pass_filter_1,R.drawable.high_pass_filter_1,
												R.drawable.band_pass_1,R.drawable.stop_band_1,
												R.drawable.second_order_low_pass,R.drawable.second_order_high_pass,R.drawable.second_order_band_pass,R.drawable.inverting_amplifier,
												R.drawable.non_inverting_amplifier,R.drawable.differential_amplifier,R.drawable.inverting_summer,R.drawable.non_inverting_summer,
												R.drawable.instrumentation_amplifier,R.drawable.amplifier_offset,R.drawable.r_v_converter,R.drawable.i_v_inverting_converter,
												R.drawable.i_v_converter,R.drawable.c_v_converter,
												R.drawable.half_wave_rectifier,R.drawable.bjt_regulator,R.drawable.precision_rectifier,
												R.drawable.full_wave_rectifier,R.drawable.integrator,R.drawable.differentiator,R.drawable.lcr_filter
	};

}
