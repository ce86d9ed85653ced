/*
 * Shows one group of tools from CircuitList.toolsGroup, picked by the "listIndex" extra of the
 * starting intent, in a RecyclerView backed by toolsListAdapter. The toolbar's options menu opens
 * the suggestion, help, pro and about screens, and its up button closes this activity.
 */
package com.obravo.circuitree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obravo.circuitree.Adapters.toolsListAdapter;
import com.obravo.circuitree.Resources.CircuitList;
import com.obravo.circuitree.help.Help;

public class ToolsListActivity extends AppCompatActivity {

    /**
     * Refers to this activity itself, so it is usable from any method once the activity exists; it
     * serves as the Intent context in the menu handler.
     */
    private Context context = this;
    private Toolbar toolbar;

    private String[] mDataset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_list);

        // set up toolbar
        toolbar = findViewById(R.id.tb);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // init RV
        RecyclerView recyclerView = findViewById(R.id.recView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The caller must supply extras; a missing "listIndex" key reads as 0 from Bundle.getInt
        // and so selects the first group.
        Bundle extras = getIntent().getExtras();
        int index = extras.getInt("listIndex");
        // The index must lie within toolsGroup, and the chosen row is passed to the adapter as its
        // whole data set.
        mDataset = CircuitList.toolsGroup[index];
        toolsListAdapter mAdapter = new toolsListAdapter(mDataset);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    // add option button actions
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.options_2, menu);
        // Returning true makes the inflated options menu visible.
        return true;
    }

    // add option button onClick actions
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id)
        {
            case R.id.optionSuggest:
                startActivity(new Intent(context, SuggestActivity.class));
                return true;
            case R.id.optionHelp:
                Intent helpIntent = new Intent(context, Help.class);
                startActivity(helpIntent);
                return true;
            case R.id.optionPro:
                startActivity(new Intent(context, ProVersion.class));
                return true;
            case R.id.optionAbout:
                Intent aboutIntent = new Intent(context, About.class);
                startActivity(aboutIntent);
                return true;

            case android.R.id.home:
                // return to parent activity
                ActivityCompat.finishAfterTransition(this);
                return true;
        }

        // Items not handled above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
