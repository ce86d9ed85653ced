/*
 * Shows the help index layout and opens one of seven help page activities when an entry in it is
 * tapped. onCreate inflates help_index, attaches a click listener to every child of the index
 * layout, then fills the intents array. A listener reads the array only when tapped, so child i
 * opens intents[i]. Opening the index also logs a help_open event.
 */
package com.obravo.circuitree.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obravo.circuitree.R;
import com.obravo.circuitree.Utils.AppUtils;

/**
 * This Class shows the View of the Help page
 *
 */
public class Help extends AppCompatActivity {

    private LinearLayout lIndex;
    /**
     * Slot i holds the page opened by the i-th child of lIndex, from HelpPage1 at 0 to HelpPage7
     * at 6.
     */
    private Intent[] intents;

    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_index);

        lIndex = findViewById(R.id.lHelpIndex);

        // Safe before the array is filled, since listeners look up intents only at click time.
        setListOnClickListener();

        intents = new Intent[7];

        intents[0] = new Intent(this, HelpPage1.class);
        intents[1] = new Intent(this, HelpPage2.class);
        intents[2] = new Intent(this, HelpPage3.class);
        intents[3] = new Intent(this, HelpPage4.class);
        intents[4] = new Intent(this, HelpPage5.class);
        intents[5] = new Intent(this, HelpPage6.class);
        intents[6] = new Intent(this, HelpPage7.class);

        AppUtils.logEvent(this, "help_open", null);
    }

    /**
     * This method sets the clickListener on the TextViews
     */
    private void setListOnClickListener() {

        TextView t;

        for (int i = 0; i < lIndex.getChildCount(); i++) {

            final int clickIndex = i;
            // Each child of the index layout must be a TextView, or this cast throws.
            t = (TextView) lIndex.getChildAt(i);

            t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(intents[clickIndex]);
                }
            });
        }
    }

}
