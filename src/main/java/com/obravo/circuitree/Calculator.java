/*
 * Evaluates formula strings in which every operand is two characters, a source letter and an index
 * character, and every operator is one character. calculate repeatedly picks the operator inside
 * the deepest brackets with the highest precedence and computes it from its two operands. It then
 * replaces that operand–operator–operand span with "A<n>", a reference to slot n of ans, until one
 * reference remains. calculate resets the per-call state held in fields, and nested part
 * expressions run on a fresh instance. Errors make calculate return −1, and getError tells which
 * error occurred.
 */
package com.obravo.circuitree;

import com.obravo.circuitree.Resources.CircuitValues;

public class Calculator {
	/**
	 * Intermediate results, where slot n is written as 'A' followed by the character '1'+n. An
	 * expression with more than ten operators overflows it.
	 */
	float[] ans;
	float[][][] components;
	float X;
	String expression;
	float[][] constantsStorage;
	/**
	 * Filled by initializeOperations with operator codes in text order; priorities holds each
	 * one's bracket depth.
	 */
	int[] operations;
	int[] priorities;
	public static final int DIVIDED_BY_ZERO = 0;
	public static final int NAN = 2;
	public static final int INFINITE_VALUE = 1;
	public static final int NO_ERROR = -1;
	int error;
	/**
	 * E.g. "R1*R2+R3": * ranks higher, so ans[0]=R1×R2 and the text becomes "A1+R3". Next,
	 * ans[1]=ans[0]+R3 leaves "A2", and ans[1] is returned. An expression with no operator never
	 * enters the loop, and reading ans[−1] throws.
	 */
	public float calculate(String expressionToEvaluate, float[][][] componentsValues, float xValue) {
		components = componentsValues;
		expression = expressionToEvaluate;
	    X = xValue;
	    ans = new float[10];
	    constantsStorage = CircuitValues.ConstantsStorage;
	    error = NO_ERROR;
		int answerCount = 0;
	    while (expression.length() > 2) {
	      initializeOperations();
	      int opIndex = getCurrentOperatorIndex();
	      int charIndex = getCharIndexFromOperatorIndex(opIndex);
	      float value1 = getValue(charIndex, true);
	      float value2 = getValue(charIndex, false);
	      int operator = getOperationIndex(expression.charAt(charIndex)); 
	      ans[answerCount] = operate(operator, value1, value2);
	      expression = createNewExpression(charIndex, answerCount);
	      answerCount++;
	    }
	    float result;
	    result = ans[answerCount - 1];
	    // Only the final result is tested for infinity or NaN. A division by zero at any step has
	    // already set error, so it also ends in −1.
	    if (Float.isInfinite(result)) error = INFINITE_VALUE;
	    if (Float.isNaN(result)) error = NAN;
	    if (error != NO_ERROR) return -1;
	    else return result;
	}
	
	public int getError() {
		return error;
	}
	
	/**
	 * Rebuilt on every pass because the expression shrinks. Slots past the real operators stay 0,
	 * which is the '+' code at depth 0.
	 */
	private void initializeOperations() {
		operations = new int[20];
		priorities = new int[20];
		int bracketCount = 0;
		int operationCount = 0;
		for (int i = 0; i < expression.length(); i++) {
		    if(expression.charAt(i) == '(') {bracketCount += 1;
		      continue;
		    } else if(expression.charAt(i) == ')') {bracketCount -= 1;
		      continue;
		    } 
		    if (getOperationIndex(expression.charAt(i)) != -1) {
			    operations[operationCount] = getOperationIndex(expression.charAt(i));
			    priorities[operationCount] = bracketCount;
			    operationCount += 1;
			}
		  }
	}
	
	/**
	 * The position in operatorChars is the code that operate and getOperationPriority use; −1
	 * means the character is not an operator.
	 */
	private int getOperationIndex(char opchar) {
		char[] operatorChars = {'+', '-', '*', '/', '^', ':', '[', '<', '°', '£'};
		int index = -1;
	    for (int i = 0; i < 10; i++) if (operatorChars[i] == opchar && index == -1) index = i; 
		return index;
	}
	
	private int getMaxPriority(int[] priorities) {
		int highestPriority = 0;
	    for (int i = 0; i < priorities.length; i++) {
	      if(priorities[i] > highestPriority) highestPriority = priorities[i];
	    }
	    return highestPriority; 
	}
	
	/**
	 * Among operators at the deepest bracket level, takes the first with strictly the highest
	 * precedence, so equal precedences run left to right. Trailing unused slots can only tie, so
	 * they never win.
	 */
	private int getCurrentOperatorIndex() {
	    int highestPriority = getMaxPriority(priorities);
	    int index = -1;
	    int priorityIndex = -1;
	    for (int i = 0; i < priorities.length; i++) {
	      if(priorities[i] == highestPriority) {
	          if(getOperationPriority(operations[i]) > priorityIndex) {
	        	  priorityIndex = getOperationPriority(operations[i]);
	        	  index = i;
	          }
	        }
	    }
	   return index;
	}
	
	/**
	 * Counts operator characters in the same text order as initializeOperations, mapping the nth
	 * recorded operator to its position. Brackets are not counted.
	 */
	private int getCharIndexFromOperatorIndex(int operatorIndex) {
		int charIndex = -1;
	    int tempIndex = -1;
	    for (int i = 0; i < expression.length(); i++) {
	        if (getOperationIndex(expression.charAt(i)) != -1) {
	    	  tempIndex += 1;
	          if(tempIndex == operatorIndex) {charIndex = i;
	            break;
	          }
	      }
	    }
	    return charIndex;  
	    }
	
	// Operands are two characters: a type letter followed by an index character
	private float getValue(int charIndex, boolean value1) {
		int index1;
	    char index2;
	    // The left operand is the two characters before the operator, and the right operand is the
	    // two after it.
	    if (value1) {
	      index1 = expression.charAt(charIndex - 1);
	      index2 = expression.charAt(charIndex - 2);
	    } else {
	      index1 = expression.charAt(charIndex + 2);
	      index2 = expression.charAt(charIndex + 1);
	    }
	    float value;
	    // 'A' reads an earlier ans slot, and 'X' or '$' the X argument. 'Z' and 'Y' read
	    // SimulatorActivity values, a digit reads ConstantsStorage indexed from '0', 'F' and 'D'
	    // read fields 8 and 9 of type 6, and 'J' or 'K' evaluate a part expression.
	    if(index2 == 'A') value = ans[index1 - 49];
	    else if(index2 == 'X' || index2 == '$') {value = X;
	    } else if (index2 == 'Z') value = SimulatorActivity.otherValues[index1 - 49];
	    else if (index2 == 'Y') value = SimulatorActivity.blockedValue;
	    else if (index2 >= 48 && index2 <= 57) value = constantsStorage[index2 - 48][index1 - 48];
	    else if (index2 == 'F') value = components[6][index1 - 49][8];
	    else if (index2 == 'D') value = components[6][index1 - 49][9];
	    else if (index2 == 'J' || index2 == 'K') {
	    	// A separate instance keeps this evaluation's ans and expression intact while the part
	    	// expression runs.
	    	Calculator calculator = new Calculator();
	    	value = calculator.calculate(CircuitValues.PartExpressions[index2- 74][index1 - 48], components, X);
	    }    		
	    else {
	    	// Any other letter is a component, e.g. mantissa 4.7 with index 3 gives 4.7×10^−3. A
	    	// letter not in COMP_IDS gives type −1 and throws.
	    	index1 -= 49;
	    	int compTypeIndex = getTypeIndex(index2);
	    	int exValue = (int) components[compTypeIndex][index1][6] - 4;
	    	value  = (float) (components[compTypeIndex][index1][0] * Math.pow(10, exValue * 3));
	    }
	    return value;
	}
	
	private int getTypeIndex(char compId) {
		int index = -1;
		char[] compIds = CircuitValues.COMP_IDS;
		for (int i = 0; i < compIds.length; i++) {
			if (compIds[i] == compId) index = i;
		}
		return index;
	}
	
	/**
	 * '^' gives value1·e^value2, ':' value1·ln(value2), '[' value1·√value2, '<'
	 * value1·atan(value2) in degrees and '£' value1·|value2|. '°' raises value1 to value2.
	 */
	private float operate(int operator, float value1, float value2) {
		float result = 0;
		if (operator == 0) {
	       result = value1 + value2;
	    } else if (operator == 1) {
	       result = value1 - value2;
	    }
	    else if (operator == 2) {
	       result = value1 * value2;
	     } else if (operator == 3) {
	    	// A zero divisor leaves result 0 and flags the error, so calculate returns −1.
	    	if (value2 != 0) result = value1 / value2;
	    	else { 
	    		error = DIVIDED_BY_ZERO;
	    	}
	    	} else if (operator == 4) {
	       result = (float) (value1 * Math.exp(value2));
	    }
	    else if (operator == 5) {
	      result = (float) (value1 * Math.log(value2));
	    }
	     else if (operator == 6) {
	       result = (float) (value1 * Math.sqrt(value2));
	    }
	    else if (operator == 7) {
	       result = (float) (value1 * Math.toDegrees(Math.atan(value2)));
	    }
	     else if (operator == 8) {
	       result = (float) (Math.pow(value1, value2));
	    }
	    else if (operator == 9) {
	       result = (float) (value1 * Math.abs(value2));
	    }
		return result;
	}
	
	/**
	 * Removes the two operand characters on each side of the operator. If they were all that a
	 * bracket pair held, the brackets go too, e.g. "(R1+R2)*R3" becomes "A1*R3".
	 */
	private String createNewExpression(int charIndex, int index) {
	    String part1 = expression.substring(0, charIndex - 2);
	    String part2 = expression.substring(charIndex + 3, expression.length());
	    if (part1.length() > 0 && part2.length() > 0) {
	      if(part1.charAt(part1.length() - 1) == '(' && part2.charAt(0) == ')') {
	        part1 = part1.substring(0, part1.length() - 1);
	        part2 = part2.substring(1, part2.length());
	      }
	    }
	    return (part1 + "A" + (char) (index + 49) + part2 );  
	}
	
	/**
	 * '*' and '/' rank 1; ':', '[', '<' and '°' rank 2; '^' ranks 3; '+', '-' and '£' rank 0.
	 */
	private int getOperationPriority(int operation) {
	    int priority = 0;
	    if (operation > 1 && operation < 4) { priority = 1;
	    } else if (operation == 4) {priority = 3;
	      } else if (operation == 5 || operation == 6 || operation == 7 || operation == 8) {priority = 2; }  
	    return priority;  
	}
	
	
}
