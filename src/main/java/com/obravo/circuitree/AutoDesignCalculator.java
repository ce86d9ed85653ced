/*
 * Finds standard-value pairs for the two free components of a tool formula so that the formula
 * reproduces a requested result. getCompList names the free components from the formula.
 * setComponents must run before getRealValues, because it creates the shared components array that
 * the sweeps write into. getRealValues then sweeps E-series values for one component, solves the
 * other through an inverse formula with Calculator, rounds it and re-evaluates the forward
 * formula. Values written by one pass stay in the array for the next.
 */
package com.obravo.circuitree;

import android.util.Log;

import com.obravo.circuitree.Resources.CircuitValues;
import com.obravo.circuitree.Utils.ValueUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoDesignCalculator {
	public static final int SPECS_MODE = 0;
	public static final int REAL_VALUES_MODE = 0;
	private Calculator calculator;
	private String[] adResource;
	private String[] adValueList;
	private int mode;
	/**
	 * Indexed [component type][component number][field]. Field 0 holds the mantissa and field 6 an
	 * exponent index, which Calculator turns into mantissa × 10^(3×(index−4)).
	 */
	private float[][][] components;
	private static final int NAME=2;
	private static final int UNIT = 1;
	private static final int FORMULA = 3;
	private static final int INVERSE_FORMULA = 4;
	/**
	 * Indexes adValueList, not adResource. The entry there is the text that isCompExcluded
	 * searches.
	 */
	private static final int INPUT_EXCLUDED = 4;
	
	/**
	 * Reads the formula row and the input list by position from the CircuitValues tables, so
	 * toolIndex must be a valid row in both.
	 */
	public AutoDesignCalculator(int toolIndex) {
		adResource = CircuitValues.MainToolValues[toolIndex];
		adValueList = CircuitValues.ToolCompList[toolIndex];
		calculator = new Calculator();
	}
	
	/**
	 * For AutoDesignActivity: an AutoDesign0Values row, rearranged into the MainToolValues columns
	 * read here, with its input list in the ToolCompList column.
	 */
	public AutoDesignCalculator(String[] autoDesign0Row) {
		adResource = new String[]{autoDesign0Row[0], autoDesign0Row[2], autoDesign0Row[1], autoDesign0Row[4], autoDesign0Row[5], autoDesign0Row[6]};
		adValueList = new String[]{"", "", "", "", autoDesign0Row[7]};
		calculator = new Calculator();
	}
	
	/**
	 * Values are copied into a fixed 10×10×10 array (the size of AppUtils.stringToComponents) so
	 * that the sweeps in getRealValues never write into the caller's arrays. A larger input throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setComponents(float[][][] componentsList) {
		components = new float[10][10][10];
		for (int i = 0; i < componentsList.length; i++) {
			for (int j = 0; j < componentsList[i].length; j++) {
				for (int k = 0; k < componentsList[i][j].length; k++) {
					components[i][j][k] = componentsList[i][j][k];
				}
			}
		}
	}
	
	/**
	 * Returns one row per accepted pair: [value of compList[0], value of compList[1], forward
	 * result, percent error]. Pass i sweeps compList[1−i] and solves compList[i] with the inverse
	 * formula at adResource[4+i], so the loop expects exactly two free components. Both passes can
	 * find the same pair, and removeDuplicates collapses those.
	 */
	public float[][] getRealValues(float result, int unitIndex, NewAutoDesignActivity.RangeSetting[] rangeSettings, float tolerance) {
		String[] compList = getCompList(adResource[FORMULA], true);
		String[] formulas = new String[compList.length];
		for (int i = 0; i < formulas.length; i++) {
			formulas[i] = adResource[i + INVERSE_FORMULA];
		}
		List<Float>[] resultList = new ArrayList[4];
		for (int i = 0; i < resultList.length; i++) resultList[i] = new ArrayList<Float>();
		calculator = new Calculator();
		for (int i = 0; i < formulas.length; i++) {
			int index = 1 - i;
			int compTypeIndex = getTypeIndex(compList[index]);
			int compIndex = getCompIndex(compList[index]);
			// Type-1 components draw from the series chosen by unitIndex, and every other type
			// uses index 0. The sweep bounds come from the swept component's own range setting.
			for (float value1 : getSeriesValues(compTypeIndex == 1 ? unitIndex : 0, rangeSettings[index].minValue, rangeSettings[index].maxValue)) {
				components[compTypeIndex][compIndex][0] = ValueUtils.getValueAndIndex(value1)[0];
				components[compTypeIndex][compIndex][6] = ValueUtils.getValueAndIndex(value1)[1];
				// X is the requested result, so the inverse formula gives the exact value the
				// other component needs. calculate returns −1 when it hits an error.
				float calculatedResult = calculator.calculate(formulas[i], components, result);
				int compTypeIndex1 = getTypeIndex(compList[i]);
				int compIndex1 = getCompIndex(compList[i]);
				// Rounds the solved value with the same series choice as the sweep, then drops the
				// pair if that value falls outside its own component's range.
				float value2 = ValueUtils.rawApproximate(calculatedResult, compTypeIndex1 == 1 ? unitIndex : 0);
				if (!checkRange(value2, rangeSettings[i].minValue, rangeSettings[i].maxValue)) continue;
				components[compTypeIndex1][compIndex1][0] = ValueUtils.getValueAndIndex(value2)[0];
				components[compTypeIndex1][compIndex1][6] = ValueUtils.getValueAndIndex(value2)[1];
				// Re-evaluates the forward formula with both rounded values, to measure how far
				// rounding moved the result.
				calculatedResult = calculator.calculate(adResource[FORMULA], components , 0);
				// Percent error, e.g. target 1000 and recomputed 1020 gives 2. A zero target makes
				// this NaN or infinite, so no pair passes a finite tolerance.
				float error = Math.abs(calculatedResult - result)/result * 100;
				Log.i("Manto", "Result: " + calculatedResult + "\tV1: " + value1 +"\tV2: " + value2);
				if (Math.abs(error) <= tolerance) {
					if (i == 1) {
						resultList[0].add(value1);	
						resultList[1].add(value2);
					} else if (i == 0) {
						resultList[0].add(value2);
						resultList[1].add(value1);
					}
					resultList[2].add(calculatedResult);
					resultList[3].add(error);
				}
			}
		}
		removeDuplicates(resultList);
		float[][] finalResult = new float[resultList[0].size()][4];
		for (int i = 0; i < finalResult.length; i++) {
			for (int j = 0; j < 4; j++) {
				finalResult[i][j] = resultList[j].get(i);
			}
		}
		return finalResult;
	}
	
	/**
	 * Lists each series entry scaled by 10^−12 through 10^9 that lies in [min, max], decade by
	 * decade. For example, an entry 4.7 at j=3 contributes 4700 when that is in range.
	 */
	private List<Float> getSeriesValues(int index, float min, float max) {
		Log.i("Manto", "sindex: " + index);
		float[] vSeries = getSeriesArray(index);
		List<Float> results = new ArrayList<Float>();
		for (int j = -12; j < 10; j++) {
			for (float v : vSeries) {
				float value = (float) (v * Math.pow(10, j));
				if (value >= min && value <= max) results.add(value);
			}
		}
		return results;
	}
	
	/**
	 * Index 0 to 4 selects E6, E12, E24, E48 or E96. Any other index gives an empty array and so
	 * an empty sweep.
	 */
	private float[] getSeriesArray(int index) {
		float[] vSeries = {};
		if(index == 0) vSeries = CircuitValues.E6;
		else if(index == 1) vSeries = CircuitValues.E12;
		else if(index == 2) vSeries = CircuitValues.E24;
		else if(index == 3) vSeries = CircuitValues.E48;
		else if (index == 4) vSeries = CircuitValues.E96;
		return vSeries;
	}
	
	
	
	private boolean isCompExcluded(String compName, String excludedList) {
		return excludedList.contains(compName);
	}
	
	/**
	 * Takes 2 characters from every 3, e.g. "R1,C2," gives R1 and C2. A last entry without its
	 * separator is dropped by the integer division, so "R1,C2" yields only R1.
	 */
	private String[] getExcludedList(String excludedList) {
		if (excludedList.contentEquals("none")) return null;
		String[] list = new String[excludedList.length()/3];
		for (int i = 0; i < list.length; i++) {
			int start = i*3;
			int end = start + 2;
			list[i] = excludedList.substring(start, end);
		}
		return list;
	}
	
	
	/**
	 * Collects two-character names that start with V, R, C, O, S, L or I, in order of first
	 * appearance; this order fixes the column order in getRealValues. A start letter that is the
	 * last character of the formula throws StringIndexOutOfBoundsException.
	 */
	public String[] getCompList(String formulaString, boolean isExcluded) {
		List<String> compList = new ArrayList<String>();
		char[] startingChars = {'V', 'R', 'C', 'O', 'S', 'L', 'I'};
		for (int i = 0; i < formulaString.length(); i++) {
			for (int j = 0; j < startingChars.length; j++) {
				if (formulaString.charAt(i) == startingChars[j]) {
					String name = String.valueOf(formulaString.charAt(i)) + String.valueOf(formulaString.charAt(i+1));
					if (!compList.contains(name)) {
						
						if (isCompExcluded(name) && isExcluded) continue;
						else {
							compList.add(name);
						}
					}
				}
			}
		}
		return compList.toArray(new String[compList.size()]);
	}
	
	private boolean isCompExcluded(String compName) {
		String excludedList = adValueList[INPUT_EXCLUDED];
		return excludedList.contains(compName);
	}
	
	/**
	 * Position of the first letter in COMP_IDS, or −1 when it is absent.
	 */
	private int getTypeIndex(String compName) {
		char compId = compName.charAt(0);
		for (int i = 0; i < CircuitValues.COMPONENTS_NUMBER; i++) {
			if (CircuitValues.COMP_IDS[i] == compId) return i;
		}
		return -1;
	}
	
	// Component numbers are written as digits starting at '1'
	private int getCompIndex(String compName) {
		return compName.charAt(1) - 49;
	}
	
	private void removeDuplicates(List<Float>[] resultList) {
		// A later row with the same pair (both columns equal) is removed from all four columns.
		for (int i = 0; i < resultList[0].size(); i++) {
			// Scanning j downward means each removal only shifts entries already checked, and the
			// first occurrence is the one kept.
			for (int j = resultList[0].size() - 1; j > i; j--) {
				if (resultList[0].get(i).equals(resultList[0].get(j)) && resultList[1].get(i).equals(resultList[1].get(j))) {
					resultList[0].remove(j);
					resultList[1].remove(j);
					resultList[2].remove(j);
					resultList[3].remove(j);
				}
			}
		}
	}
	
	private boolean checkRange(float value, float min, float max) {
		if (value < min || value > max) return false;
		return true;
	}
	
	
	
}
