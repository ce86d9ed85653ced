package com.obravo.circuitree.Objects;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obravo.circuitree.Resources.CircuitValues;
import com.obravo.circuitree.Utils.ValueUtils;

public class ToolValue {

    public String name;
    public TextView tvValue;
    public RelativeLayout container;

    public float x, y;
    public boolean visibility;

    public float value; // i.e. resistor value in ohms
    public String unit;

    public boolean state; // can be 2 states : '-' is value is not allowed to be changed (already provided value)  and '#' is value found by the tool
    public String component; // component to which the value belongs if a component is selectable
    public String componentType; // type of component to which the value belongs if a component is selectable

    public boolean excluded; // true if the value is not to be found by the tool

    public int inverseFormIndex; // index of the corresponding value (same value but not the same power of ten multiplier)

    public Activity activity;

    public ToolValue(Activity activity) {
        this.activity = activity;
    }

    /**
     * Fills every slot, so the lookups below never meet a null entry.
     */
    public static void initializeToolValueArray(ToolValue[] toolValues, Activity activity) {
        for (int i = 0; i < toolValues.length; i++) {
            toolValues[i] = new ToolValue(activity);
        }
    }

    /**
     * Every entry needs a container. The first matching view id wins, and null is returned when
     * none matches.
     */
    public static ToolValue getClickedValueByID(int id, ToolValue[] toolValues) {
        for (ToolValue tv : toolValues) {
            if (id == tv.container.getId()) {
                return tv;
            }
        }

        return null;
    }

    public static ToolValue getValueByName(String name, ToolValue[] toolValues) {
        for (ToolValue tv : toolValues) {
            // name and every entry's name checked before a match must be non-null, since
            // contentEquals(null) throws.
            if (name.contentEquals(tv.name)) {
                return tv;
            }
        }
        return null;
    }

    public static ToolValue getValueByComponent(String component, ToolValue[] toolValues) {
        for (ToolValue tv : toolValues) {
            // Every entry checked before a match needs a non-null component.
            if (component.contentEquals(tv.component)) {
                return tv;
            }
        }
        return null;
    }

    public void updateValue(float value) {
        this.value = value;

        // v[0] is shown as the number and v[1] indexes the prefix in CircuitValues.MULTIP. The
        // field keeps the unscaled value.
        float[] v = ValueUtils.getValueAndIndex(value, 3);

        tvValue.setText(String.valueOf(v[0]) + CircuitValues.MULTIP[(int) v[1]] + unit);
    }

    public void setVisibility(boolean visibility) {
        // Does nothing until a container is set.
        if (container != null) {
            container.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }
}
