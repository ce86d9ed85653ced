/*
 * Evaluates a logic expression by repeatedly reducing one operator and its two neighbouring
 * operands to an intermediate result until a single operand is left. Operands are two characters,
 * a kind marker then a digit, and operators are single characters between them. Each pass of
 * calculate rebuilds the priority table, picks an operator, reads both operands through getValue,
 * combines them with operate and splices an 'a' reference back into the expression.
 */
package com.obravo.circuitree.Objects;

public class DigitalCalculator {

    private String expression;

    /**
     * Intermediate results; slot k appears in the expression as 'a' followed by the character '1'
     * + k, so ten slots allow at most ten steps.
     */
    private int[] ans;

    private int error;

    private DigitalDevice[] devices;
    private int[] IOStates;

    // operations : an array that holds the index of each operation as listed in getOperationIndex
    // priorities : an array that holds priority for each operation ( 1 for no brackets 2 for  brackets 1 3 for brackets 2...)
    private int[] operations;
    private int[] priorities;

    private int circuitIndex;

    public static final int NO_ERROR = -1;

    /**
     * Example: in "01*01+00" both operators have priority 1, so '+' (the last) runs first, storing
     * 1 in ans[0] and leaving "01*a1"; then '*' stores 1 in ans[1] and leaves "a2", which ends the
     * loop and returns 1.
     */
    public int calculate(String expression, int[] IOStates, DigitalDevice[] devices) {
        this.IOStates = IOStates;
        this.devices = devices;
        this.expression = expression;
        ans = new int[10];
        error = NO_ERROR;

        int i = 0;

        while (this.expression.length() > 2) {

            // initializing operations table
            initializeOperations();

            // get operation index
            int opIndex = getCurrentOperatorIndex();

            // resolving operation
            int charIndex = getCharIndexFromOperatorIndex(opIndex);

            int arg0 = getValue(charIndex, true);
            int arg1 = getValue(charIndex, false);

            int opToDo = getOperationIndex(this.expression.charAt(charIndex));

            ans[i] = operate(opToDo, arg0, arg1);


            // create new expression
            this.expression = createNewExpression(charIndex, i);

            i++;
        }

        return ans[i - 1];


    }

    private void initializeOperations() {

        operations = new int[20];
        priorities = new int[20];

        int c = 0;
        // Depth starts at 1 so the zero-filled unused slots of priorities never tie with a real
        // operator.
        int p = 1;

        for (int i = 0; i < expression.length(); i++) {

            if (expression.charAt(i) == '(') {
                p++;
            } else if (expression.charAt(i) == ')') {
                p--;
            }

            if (getOperationIndex(expression.charAt(i)) != -1) {
                operations[c] = getOperationIndex(expression.charAt(i));
                priorities[c] = p;
                c++;
            }
        }
    }

    /**
     * The position in this list is the code operate switches on: '*' gives 0 (AND), '+' 1 (OR),
     * '\'' 2 (NOT) and '#' 3 (XOR); any other character gives -1.
     */
    private int getOperationIndex(char o) {

        char[] operationsList = new char[]{
                '*',
                '+',
                '\'',
                '#'
        };

        int index = -1;

        for (int i = 0; i < 4 && index == -1; i++) {
            if (operationsList[i] == o) {
                index = i;
            }
        }

        return index;
    }

    /**
     * Within one bracket depth the rightmost operator wins, so there is no AND-before-OR
     * precedence and evaluation runs right to left.
     */
    private int getCurrentOperatorIndex() {

        // current operator priority
        int currP = getMaxPriority(priorities);


        int currentOpIndex = -1;

        // getting the last current operator priority index in the priorities table
        for (int i = 0; i < priorities.length; i++) {
            if (priorities[i] == currP) {
                currentOpIndex = i;
            }
        }

        return currentOpIndex;

    }

    private int getMaxPriority(int[] priorities) {
        int max = 0;

        for (int i = 0; i < priorities.length; i++) {
            if (priorities[i] > max) {
                max = priorities[i];
            }
        }

        return max;
    }

    private int getCharIndexFromOperatorIndex(int index) {
        int realOpIndex = -1;

        for (int i = 0; i < expression.length(); i++) {

            if (getOperationIndex(expression.charAt(i)) != -1) {
                realOpIndex++;
                if (realOpIndex == index) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Operands are the two characters before or after the operator, with the digit read as a char
     * code: '0' (48) gives 0, and for results '1' (49) gives ans[0].
     */
    private int getValue(int charIndex, boolean left) {
        int index;
        char identifier;

        if (left) {
            index = expression.charAt((charIndex - 1));
            identifier = expression.charAt((charIndex - 2));

        } else {
            identifier = expression.charAt((charIndex + 1));
            index = expression.charAt((charIndex + 2));
        }

        // if last operation has been returned
        if (identifier == 'a') {
            return ans[index - 49];
        } else if (identifier >= 'A') {
            // if the element was a device IO (B1 for example)
            return devices[identifier - 'A'].getIOState()[index - 48];
        } else if (identifier > '0') {
            // if the element was a circuit IO
            return IOStates[index - 48];
        } else {
            // if the element was a binary value
            return index - 48;
        }
    }

    /**
     * Removes the five characters from two before the operator to two after it and inserts the
     * result reference; a bracket pair left directly around it is also dropped, so "(01+00)"
     * becomes "a1".
     */
    private String createNewExpression(int i, int index) {
        String left = expression.substring(0, i - 2);
        String right = expression.substring(i + 3);

        if (left.length() > 0 && right.length() > 0) {
            if (left.charAt(left.length() - 1) == '(' && right.charAt(0) == ')') {
                left = left.substring(0, left.length() - 1);
                right = right.substring(1);
            }
        }

        return left + 'a' + (char) (index + 49) + right;
    }

    private int operate(int op, int a, int b) {
        // A 2 in either operand is returned as is. NOT uses only the right operand, although a
        // left operand must still be present and is removed.
        if (a == 2 || b == 2) {
            return 2;
        } else {
            return op == 0 ? a & b : op == 1 ? a | b : op == 2 ? (1 - b) : op == 3 ? (1 - a) * b | a * (1 - b) : 0;
        }
    }
}
