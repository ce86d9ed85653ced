/*
 * Shows help page seven as a plain activity by inflating its layout, opened from the Help index's
 * seventh entry.
 */
package com.obravo.circuitree.help;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obravo.circuitree.R;

public class HelpPage7 extends AppCompatActivity {

    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_page_7);
    }
}
