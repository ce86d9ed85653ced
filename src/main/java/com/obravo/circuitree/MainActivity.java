/*
 * Hosts the main screen: a bottom bar swaps between a circuits fragment and a tools fragment, and
 * a search action filters every circuit name into the circuits fragment while it is expanded. A
 * deep link whose first path segment is a circuit index opens that circuit's simulator on top of
 * the lists. On start it also initializes ads for non-pro users outside the free period, shows new
 * features, and may open the rating prompt. The expand listener sets enableDatasetEdit, which the
 * query listener reads, and the navigation listener needs myActionMenuItem from
 * onCreateOptionsMenu.
 */
package com.obravo.circuitree;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obravo.circuitree.Resources.CircuitList;
import com.obravo.circuitree.Utils.AppUtils;
import com.obravo.circuitree.Utils.PrefsUtils;
import com.obravo.circuitree.help.Help;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    private Context context;
    MenuItem myActionMenuItem;
    SearchView searchView;

    /**
     * Both fragments are created once in onCreate and reused on every tab switch.
     */
    private CircuitsFragment circuitsFragment;
    private ToolsFragment toolsFragment;

    /**
     * True only while the search action is expanded, so query changes reach the fragment only
     * then.
     */
    private boolean enableDatasetEdit;

    private final BottomNavigationView.OnNavigationItemSelectedListener selectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            switch (item.getItemId()){
                // The search item is visible only on the circuits tab; this uses myActionMenuItem,
                // so the options menu must already exist.
                case R.id.menuCircuits: {setFragment(circuitsFragment); myActionMenuItem.setVisible(true); return true;}
                case R.id.menuTools: {setFragment(toolsFragment); myActionMenuItem.setVisible(false); return true;}
                default: return false;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        BottomNavigationView bnv = findViewById(R.id.bnvNavigation);
        bnv.setOnNavigationItemSelectedListener(selectedListener);

        circuitsFragment = new CircuitsFragment();
        toolsFragment = new ToolsFragment();
        // The circuits tab is shown first.
        setFragment(circuitsFragment);

        Intent intent = getIntent();
        Uri data = intent.getData();
        // The first path segment must be a decimal index into CircuitList.allCircuits. Indices
        // below 44 open SimulatorActivity; all others open DigitalSimulatorActivity. Any other
        // link opens the lists alone.
        if (data != null) {
            List<String> params = data.getPathSegments();
            // Limiting the segment to nine digits keeps parseInt within int range, since 999999999
            // fits, before the bound check against allCircuits.
            if (!params.isEmpty() && params.get(0).matches("\\d{1,9}") && Integer.parseInt(params.get(0)) < CircuitList.allCircuits.length) {
                int circuitIndex = Integer.parseInt(params.get(0));
                if(circuitIndex < CircuitList.ANALOG_CIRCUITS_NUMBER) {
                    // The simulator starts on top of this activity, so going back returns to the
                    // lists.
                    Intent i = new Intent(context, SimulatorActivity.class);
                    i.putExtra("circuitName", CircuitList.allCircuits[circuitIndex]);
                    context.startActivity(i);
                }else {
                    Intent i = new Intent(context, DigitalSimulatorActivity.class);
                    i.putExtra("circuitName", CircuitList.allCircuits[circuitIndex]);
                    context.startActivity(i);
                }
            }
        }

        if(!AppUtils.isPro(context) && !AppUtils.isFreePeriod(context)) {
            // The completion listener does nothing; the call only starts the ads library for users
            // who will see ads.
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });
        }

        AppUtils.showNewFeatures(context);
        handleRating();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.options, menu);
        // Kept in fields so the navigation listener can hide the search item and the query
        // listener can reach the view.
        myActionMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) myActionMenuItem.getActionView();
        searchView.setQueryHint("Search circuit...");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves the SearchView's default handling in place.
                if(enableDatasetEdit)
                    CircuitsFragment.setDataset(filteredDataset(CircuitList.allCircuits, newText));
                return false;
            }
        });


        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The expand listener is attached to whichever item was selected, before the switch.
        // Expanding calls changeAdapter(0) and enables filtering; collapsing calls
        // changeAdapter(1) and disables it.
        MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                CircuitsFragment.changeAdapter(1);
                enableDatasetEdit = false;
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                CircuitsFragment.changeAdapter(0);
                enableDatasetEdit = true;
                return true;
            }
        });
        switch (item.getItemId()){
            case R.id.optionAbout:{
                Intent i=new Intent(context,About.class);
                startActivity(i);
                break;
            }
            case R.id.optionHelp:{
                Intent i = new Intent(context, Help.class);
                startActivity(i);
                break;
            }
            case R.id.optionPro:{
                Intent i = new Intent(context, ProVersion.class);
                startActivity(i);
                break;
            }
            case R.id.optionSuggest:{
                Intent i = new Intent(context, SuggestActivity.class);
                startActivity(i);
                break;
            }
            default: return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Replaces whatever fragment is in the content frame, using an empty tag, and commits the
     * transaction.
     */
    private void setFragment(Fragment fragment){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.flContent, fragment, "");
        ft.commit();
    }

    /**
     * Counts entries containing target, which sizes the results array in filteredDataset.
     */
    private int countOccurrences(String[] arr, String target){
        int count = 0;
        for (int i=0;i< arr.length;i++){
            if (arr[i].contains(target))
                count++;
        }
        return count;
    }
    /**
     * Matching ignores case and spaces, while results keep the original names in list order.
     * Example: "Voltage Divider" becomes "voltagedivider" and the query "Volt Div" becomes
     * "voltdiv", so it matches. An empty query is contained in every name and returns the full
     * list.
     */
    private String[] filteredDataset(String[] arr, String target){
        String[] normalizedNames = new String[arr.length];
        for (int i=0;i<normalizedNames.length;i++){
            normalizedNames[i] = arr[i];
            normalizedNames[i] = normalizedNames[i].toLowerCase();
            normalizedNames[i] = normalizedNames[i].replace(" ", "");
        }
        target = target.toLowerCase().replace(" ", "");
        int count = countOccurrences(normalizedNames, target);
        String[] matches = new String[count];
        int index = 0;
        for (int i=0;i<normalizedNames.length;i++){
            if (normalizedNames[i].contains(target)) {
                matches[index] = arr[i];
                index++;
            }
        }
        return matches;
    }

    /**
     * Skipped once the user has rated or is pro; otherwise the saved start count is increased and
     * stored. The prompt opens only when the new count is 2 or 5, so the third start, with count
     * 3, shows nothing.
     */
    private void handleRating(){
        if (!PrefsUtils.load(context, getString(R.string.rated_tag), false)){
            if(!AppUtils.isPro(context)) {
                int starts = PrefsUtils.load(context, getString(R.string.app_starts_tag), 0);
                starts++;
                PrefsUtils.save(context, getString(R.string.app_starts_tag), starts);
                if (starts == 2 || starts == 5) {
                    Intent i = new Intent(context, RateUs.class);
                    startActivity(i);
                }
            }
        }
    }
}
