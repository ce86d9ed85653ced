/*
 * Groups static helpers used across the app: screen and density measurements, tagged logging,
 * keyboard hiding, a text encoding of component arrays and value lists, analytics events and
 * dialogs. The free-period check reads a start date and a day count through PrefsUtils and clears
 * both once they run out, so later checks see no reward. The component and value encoders write
 * delimiter-terminated text that the matching decoders split again with countCharsInString and
 * indexOf, so the delimiters '_', ',' and ';' must stay the same on both sides.
 */
package com.obravo.circuitree.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obravo.circuitree.R;
import com.obravo.circuitree.Resources.Formulas;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppUtils {

    //Return the size of the screen
    public static Point getScreenSize(Context c)
    {
        // The Context is cast to Activity, so callers must pass an Activity; the size is read into
        // a fresh Point from the default display.
        Display display = ((Activity) c).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        return size;
    }

    //Convert dip to pixels
    public static int getPixels(Context c, int dip)
    {
        // Scales by densityDpi over the 160 dpi baseline and truncates: at 480 dpi, 10 dip gives
        // 10 × 3 = 30 pixels.
        return (int) (dip * ((float)c.getResources().getDisplayMetrics().densityDpi / 160));
    }

    //Log in console
    public static void log(String message, int value)
    {
        // Every overload writes at info level under the tag AppLog as 'message: value'.
        Log.i("AppLog", message + ": " + value);
    }
    public static void log(String message, float value)
    {
        Log.i("AppLog", message + ": " + value);
    }
    public static void log(String message, boolean value)
    {
        Log.i("AppLog", message + ": " + value);
    }
    public static void log(String message, String value)
    {
        Log.i("AppLog", message + ": " + value);
    }
    public static void log(String message, Object[] value)
    {
        Log.i("AppLog", message + ": " + Arrays.deepToString(value));
    }
    public static void log(String message, List<String> value)
    {
        // The list is turned into an array so it prints in the same bracketed form as the array
        // overload.
        Log.i("AppLog", message + ": " + Arrays.deepToString(value.toArray()));
    }

    //Hide the keyboard
    public static void hideKeyboard(Activity activity) {
        // With no focused view there is no window token to pass, so nothing is hidden.
        View view = activity.getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    public static boolean hasFormulas(int componentType)
    {
        // True as soon as any formula entry holds componentType at position [0][1]; false for an
        // empty table.
        for(int[][] f : Formulas.CIRCUIT_FORMULAS)
        {
            if(f[0][1] == componentType)
                return true;
        }
        return false;
    }

    //PRO and LITE
    public static boolean isPro(Context c)
    {
        // Lite and pro builds are told apart only by the package name.
        return c.getPackageName().equals("com.obravo.circuitree.pro");
    }
    public static int getFreeDaysLeft(Context c)
    {
        // An empty start date means no reward is active, and the method returns 0 without reading
        // the clock.
        String strDate = PrefsUtils.load(c, c.getString(R.string.reward_start_date), "");
        int rewardAmount = PrefsUtils.load(c, c.getString(R.string.reward_amount), 0);

        if(!strDate.contentEquals(""))
        {
            // The date is parsed as day/month/year at midnight in the default time zone.
            SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
            try {
                Date rewardStartDate = sdf.parse (strDate);
                Date currentDate = new Date();
                long difference = currentDate.getTime() - rewardStartDate.getTime();
                // Elapsed whole days are subtracted from the granted amount; the conversion
                // truncates, so with 7 days granted and 3 days 20 hours elapsed the result is 7 -
                // 3 = 4.
                int days = rewardAmount - ((int) TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS));

                if(days <= 0)
                {
                    // Both keys are removed once the period is over, so later calls take the
                    // empty-date path and return 0.
                    PrefsUtils.delete(c, c.getString(R.string.reward_amount));
                    PrefsUtils.delete(c, c.getString(R.string.reward_start_date));
                    return 0;
                }
                else
                    return days;
            } catch (ParseException e) {
                // An unparsable stored date counts as no free days but leaves the keys in place.
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }
    public static boolean isFreePeriod(Context c)
    {
        return getFreeDaysLeft(c) > 0;
    }

    //Components convert to string: values end with '_', components with ',' and lines with ';'
    public static String componentsToString(float[][][] components)
    {
        // Example: one line holding components {1, 2} and {3, 4} followed by a zero component
        // encodes as '1.0_2.0_,3.0_4.0_,;'.
        String stringComponents = "";

        for(int i = 0; i < components.length; i++)
        {
            for(int j = 0; j < components[i].length; j++)
            {
                //If there are components on the lines, add each component
                if(components[i][j][0] != 0)
                {
                    for(int k = 0; k < components[i][j].length; k++)
                    {
                        stringComponents = stringComponents + String.valueOf(components[i][j][k]) + "_";
                    }
                    stringComponents = stringComponents + ",";
                }
                else
                    break;
            }
            // Every line gets its ';' even when it holds no components, so an empty line encodes
            // as a bare ';'.
            stringComponents = stringComponents + ";";
        }

        return stringComponents;
    }
    public static float[][][] stringToComponents(String components)
    {
        // Decoding fills a fixed 10×10×10 array and reads only the first nine lines; slots not
        // present in the string stay 0. The string must contain at least nine ';' or the substring
        // call throws.
        float[][][] stringComps = new float[10][10][10];
        int prevIndex = 0;
        int index = 0;

        for(int i = 0; i < 9; i ++)
        {
            // prevIndex points at the start of the current line and advances past the line and its
            // ';' at the end of each pass.
            String newString = components.substring(prevIndex, components.indexOf(';', prevIndex));
            if(!newString.contentEquals(""))
            {
                // The ',' count gives the number of components on this line, and the '_' count
                // below gives the number of values in each.
                int comps = countCharsInString(',', newString);
                index = 0;
                for(int j = 0; j < comps; j++)
                {
                    String component = newString.substring(index, newString.indexOf(',', index));
                    int values = countCharsInString('_', component);
                    int subIndex = 0;
                    for(int k = 0; k < values; k++)
                    {
                        String value = component.substring(subIndex, component.indexOf('_', subIndex));
                        stringComps[i][j][k] = Float.parseFloat(value);
                        // Steps past the value text and its '_' to the start of the next value.
                        subIndex = subIndex + value.length() + 1;
                    }
                    index = index + component.length() + 1;
                }
            }
            prevIndex = prevIndex + newString.length() + 1;
        }

        return stringComps;
    }
    public static String otherValuesToString(float[] values)
    {
        String valuesString = "";

        for(int i = 0; i < values.length; i++)
        {
            // Example: {1.5, 2} becomes '1.5_2.0_'; an empty array gives an empty string.
            valuesString = valuesString + String.valueOf(values[i]) + "_";
        }

        return valuesString;
    }
    public static float[] stringToOtherValues(String valuesString)
    {
        // The '_' count sets the array length, since each value ends with one: '1.5_2.0_' yields
        // {1.5, 2.0}.
        int len = countCharsInString('_', valuesString);
        float[] values = new float[len];
        int prevIndex = 0;
        for(int i = 0; i < len; i++)
        {
            String value = valuesString.substring(prevIndex, valuesString.indexOf('_', prevIndex));
            values[i] = Float.parseFloat(value);
            prevIndex = prevIndex + value.length() + 1;
        }

        return values;
    }

    public static int getItemIndex(String[] array, String value)
    {
        // Returns the first index whose text matches, or -1 when none does.
        for(int i  = 0; i < array.length; i++)
        {
            if(array[i].contentEquals(value))
                return i;
        }
        return -1;
    }
    public static int getItemIndex(char[] array, char value)
    {
        for(int i  = 0; i < array.length; i++)
        {
            if(array[i] == value)
                return i;
        }
        return -1;
    }

    public static int countCharsInString(char c, String string)
    {
        int index = 0;
        int counter = 0;
        // Each match moves the search start one past it, so every delimiter found is counted once;
        // the loop ends when indexOf no longer returns a positive position.
        while(string.indexOf(c, index) > 0 )
        {
            index = string.indexOf(c, index) + 1;
            counter++;
        }
        return counter;
    }

    public static void logEvent(Context c, String eventName, String componentName) {

        // The analytics instance is fetched on each call; the event carries a 'circuit' parameter
        // only when a component name is given, otherwise an empty bundle is sent.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(c);

        Bundle event = new Bundle();

        if(componentName != null)
            event.putString("circuit", componentName);

        mFirebaseAnalytics.logEvent(eventName, event);
    }

    public static void showNewFeatures(Context c)
    {
        String versionName;
        String featuresTag = c.getResources().getString(R.string.new_features_tag);
        // 'none' marks a first run, when there is no earlier version to compare with.
        String lastVersionName = PrefsUtils.load(c,featuresTag, "none");

        try {
            PackageInfo pInfo = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            versionName = pInfo.versionName;

            // The dialog shows only when a version was saved before and differs from the installed
            // one, so a fresh install and repeat launches of the same version show nothing.
            if(!lastVersionName.contentEquals(versionName) && !lastVersionName.contentEquals("none"))
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(c, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
                builder.setTitle("New features of version " + versionName).setMessage(c.getString(R.string.new_features_text)).setPositiveButton("OK", null).show();
            }
            // Saving the current version after every check makes the dialog appear once per
            // version change.
            PrefsUtils.save(c, featuresTag, versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, nothing is shown or saved.
            e.printStackTrace();
        }
    }

    public static void showDialog(final Context context, String title, String message, final Intent intent)
    {
        new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // OK starts the given intent from the dialog's context; Cancel only
                        // dismisses.
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
