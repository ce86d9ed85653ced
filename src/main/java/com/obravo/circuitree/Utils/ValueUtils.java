/*
 * Converts between raw float values and a mantissa paired with a power-of-1000 index, parses user
 * entries, rounds, and snaps values to the nearest member of an E-series array from CircuitValues.
 * getInputValue, getValue and getValueAndIndex treat index 4 as the unscaled value, while
 * formatValue uses index 0 for it. approximate returns its result in the index-4 form, and
 * isResultOk checks a computed value against a component type.
 */
package com.obravo.circuitree.Utils;

import com.obravo.circuitree.Resources.CircuitValues;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class ValueUtils {
    public static String formatEntry(String entry)
    {
        // Uses the default locale with up to three fraction digits: '1234.5678' prints as
        // '1,234.568' in an English locale, and an empty entry formats as '1'.
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(3);
        String output = String.valueOf(entry);
        if(output.contentEquals(""))
            output = "1";
        float value = Float.parseFloat(output);

        return formatter.format(value);
    }
    public static String getEntry(String entry)
    {
        String output = String.valueOf(entry);
        // An empty entry is read as 1.
        if(output.contentEquals(""))
            output = "1";
        return output;
    }

    public static float round(float value, int decimalPlace)
    {
        // Going through Float.toString keeps the decimal text of the float, so 2.345 rounded to 2
        // places with HALF_DOWN gives 2.34, while 2.346 gives 2.35.
        BigDecimal bd = new BigDecimal(Float.toString(value));
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_DOWN);
        return bd.floatValue();
    }
    public static float getInputValue(String entry, int index)
    {
        entry = getEntry(entry);
        // Index 4 means no scaling and each step is a factor of 1000: '2.2' with index 3 gives 2.2
        // × 10^-3 = 0.0022.
        return (float) (Float.parseFloat(entry) * Math.pow(10, (index - 4) * 3));
    }
    public static float getValue(float entry, float index)
    {
        return (float) (entry * Math.pow(10, (index - 4) * 3));
    }
    public static float[] getValueAndIndex(float value)
    {
        return ValueUtils.getValueAndIndex(value, 2);
    }

    public static float[] getValueAndIndex(float value, int round)
    {
        float[] newValue = new float[2];
        float mulValue = value;

        int index = 4;
        // Scales into [1, 1000) while adjusting the index: 0.0022 becomes 2.2 with index 3; 0
        // skips both loops and returns {0, 4}.
        while(Math.abs(mulValue) < 1 && mulValue != 0)
        {
            mulValue = mulValue * 1000;
            index--;
        }
        while(Math.abs(mulValue) >= 1000)
        {
            mulValue = mulValue / 1000;
            index++;
        }
        newValue[0] = ValueUtils.round(mulValue, round);
        newValue[1] = index;

        // Rounding can lift the mantissa to 1000, so the value is split again, as formatValue does.
        if(Math.abs(newValue[0]) >= 1000)
            return ValueUtils.getValueAndIndex(ValueUtils.getValue(newValue[0], index), round);

        return newValue;
    }

    public static float[] formatValue(float value)
    {
        float mulValue = value;
        float[] newValue = new float[2];

        // Same scaling with the unscaled value at index 0: 4700 becomes {4.7, 1}. If rounding
        // reaches 1000, as 999.999 does at 2 places, the value is rebuilt and split again into {1,
        // 1}.
        int index = 0;
        while(Math.abs(mulValue) < 1 && mulValue != 0)
        {
            mulValue = mulValue * 1000;
            index--;
        }
        while(Math.abs(mulValue) >= 1000)
        {
            mulValue = mulValue / 1000;
            index++;
        }
        newValue[0] = ValueUtils.round(mulValue, 2);
        newValue[1] = index;

        if(newValue[0] >= 1000)
            return ValueUtils.formatValue((float) (newValue[0] * Math.pow(10, index * 3)));

        return newValue;
    }

    public static float[] formatValue(float value, int round)
    {
        float mulValue = value;
        float[] newValue = new float[2];

        int index = 0;
        // Scaling down stops at index -4, so values below 10^-12 keep a mantissa under 1 and may
        // round to 0.
        while(Math.abs(mulValue) < 1 && mulValue != 0 && index > -4)
        {
            mulValue = mulValue * 1000;
            index--;
        }
        while(Math.abs(mulValue) >= 1000)
        {
            mulValue = mulValue / 1000;
            index++;
        }
        newValue[0] = ValueUtils.round(mulValue, round);
        newValue[1] = index;

        if(Math.abs(newValue[0]) >= 1000)
            return ValueUtils.formatValue((float) (newValue[0] * Math.pow(10, index * 3)));

        return newValue;
    }

    public static float[] approximate(float value, int seriesIndex)
    {
        float minError = 1000000000;
        float[] newValue = new float[2];
        float[] values;

        values = getSeriesArray(seriesIndex);

        // Tries every series entry at exponents 10^-12 through 10^8 and keeps the one with the
        // smallest absolute error; the strict comparison lets a tie keep the earlier candidate.
        // The index is floor(ex / 3) + 4, so ex = 3 gives 5 and ex = -1 gives 3.
        for(int ex = -12; ex < 9; ex++)
        {
            for(int j = 0; j < values.length; j++)
            {
                float error = Math.abs(value - ((float)(values[j] * Math.pow(10, ex))));

                if(error < minError)
                {
                    newValue[0] = (float) (values[j] * Math.pow(10, ex));
                    newValue[1] = (float) (Math.floor(ex / 3f)) + 4;
                    minError = error;
                }
            }
        }
        // Normalises the mantissa into [1, 1000) to match the index. With no candidate it stays 0.
        while(newValue[0] >= 1000)
        {
            newValue[0] = newValue[0] / 1000;
        }
        while(newValue[0] < 1 && newValue[0] != 0)
        {
            newValue[0] = newValue[0] * 1000;
        }
        return newValue;
    }

    public static float rawApproximate(float value, int seriesIndex)
    {
        float minError = 1000000000;
        float newValue = 0;
        float[] values;

        values = getSeriesArray(seriesIndex);

        // Same search as approximate, but returns the chosen value unscaled and without an index.
        for(int ex = -12; ex < 9; ex++)
        {
            for(int j = 0; j < values.length; j++)
            {
                float error = Math.abs(value - ((float)(values[j] * Math.pow(10, ex))));

                if(error < minError)
                {
                    newValue = (float) (values[j] * Math.pow(10, ex));
                    minError = error;
                }
            }
        }

        return newValue;
    }

    private static float[] getSeriesArray(int seriesIndex)
    {
        // A series index outside 0 to 4 yields an empty array, so approximate then returns {0, 0}
        // and rawApproximate returns 0.
        float[] values = new float[0];

        if(seriesIndex == 0)
            values = CircuitValues.E6;
        else if(seriesIndex == 1)
            values = CircuitValues.E12;
        else if(seriesIndex == 2)
            values = CircuitValues.E24;
        else if(seriesIndex == 3)
            values = CircuitValues.E48;
        else if(seriesIndex == 4)
            values = CircuitValues.E96;

        return values;
    }

    public static boolean isResultOk(float value, int componentType)
    {
        boolean notSource = componentType != 0 && componentType != 8;
        boolean notPositive = value <= 0;

        // False only when the value is zero or negative and the component type is neither 0 nor 8.
        return (!(notSource) || !(notPositive));
    }
}
