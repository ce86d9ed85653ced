/*
 * Shows a scrolling list of circuit names, or of subcategory rows, chosen by the extras of the
 * launching intent. With adapter "RV", the listIndex extra picks a row of CircuitList.Categories.
 * That row's circuit names, or the saved favorites for the last row, go to an LAdapter; otherwise
 * it gets a filtered flat list or a subcategory list in an SAdapter. Any other adapter value lists
 * one subcategory, picked by prevIndex and listIndex. Favorites are read from shared preferences
 * before the dataset is picked, and a banner ad loads unless the user is pro or in the free
 * period.
 */
package com.obravo.circuitree;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obravo.circuitree.Adapters.LAdapter;
import com.obravo.circuitree.Adapters.SAdapter;
import com.obravo.circuitree.Resources.CircuitList;
import com.obravo.circuitree.Utils.AppUtils;
import com.obravo.circuitree.help.Help;

public class ListActivity extends AppCompatActivity {

    Context context = this;
    /**
     * Set only on the branch that lists a category directly; the other branches pass local arrays
     * to their adapters.
     */
    String[] mDataset;
    String[] categoriesNames;
    String[] favorites;
    Toolbar toolbar;
    TextView tvTitle;
    AdView adView;

    SharedPreferences favPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        toolbar=findViewById(R.id.tb);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        RecyclerView recView=findViewById(R.id.recView);
        recView.setLayoutManager(new LinearLayoutManager(this));

        tvTitle=findViewById(R.id.tvToolbar2);

        favPrefs=getSharedPreferences(getString(R.string.shared_preferences_id),MODE_PRIVATE);
        // Loaded before the intent is read because the last category shows these names instead of
        // a fixed group.
        favorites=loadFavoritesStrings();

        Intent i=getIntent();
        // The launching intent must carry extras with listIndex and adapter; a missing listAll
        // reads as false, so the subcategory view is the default.
        int index = i.getExtras().getInt("listIndex");
        String adapter = i.getExtras().getString("adapter");
        boolean filtered = i.getExtras().getBoolean("listAll");
        categoriesNames=getResources().getStringArray(R.array.categories_names);

        if(adapter.contentEquals("RV")) {
            // A "1" in column 1 means the category's circuits are listed directly rather than
            // through subcategories.
            if (CircuitList.Categories[index][1].contentEquals("1")){
                // The last row of Categories stands for the favorites list.
                if(index == CircuitList.Categories.length - 1){
                    mDataset = favorites;
                }else{
                    mDataset = CircuitList.CategoryGroup[index];
                }
                recView.setAdapter(new LAdapter(mDataset, ListActivity.this));
                tvTitle.setText(categoriesNames[index]);
            }
            else{
                // With listAll, circuits of subcategories not marked available are dropped from
                // the flat list; without it, each subcategory row is shown through SAdapter.
                if(filtered){
                    String[] dataset=removeComingSoon(CircuitList.CategoryGroup[index],index);
                    recView.setAdapter(new LAdapter(dataset, ListActivity.this));
                }else{
                    String[][] dataset = CircuitList.SubCategories[index];
                    recView.setAdapter(new SAdapter(dataset,context));
                }
                tvTitle.setText(categoriesNames[index]);
            }
        }
        else{
            // prevIndex arrives as a string and is parsed, so a non-numeric value throws
            // NumberFormatException; it selects the category, and index the subcategory within it.
            int prevIndex=Integer.parseInt(i.getExtras().getString("prevIndex"));
            String[] dataset = CircuitList.subCategoryGroup[prevIndex][index];
            recView.setAdapter(new LAdapter(dataset,ListActivity.this));
            tvTitle.setText(CircuitList.getSubcategoryList(context,prevIndex)[index]);
        }

        recView.setItemAnimator(new DefaultItemAnimator());
        adView = findViewById(R.id.adView);
        // Ads are requested only for non-pro users outside the free period; otherwise the banner
        // is removed from layout with GONE.
        if(!AppUtils.isPro(this) && !AppUtils.isFreePeriod(this)){
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }else{
            adView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad view's resources along with the activity.
        if (adView != null){
            adView.destroy();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_2,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Up closes this screen, running any shared-element return transition.
            case android.R.id.home:{ ActivityCompat.finishAfterTransition(this); break;}
            case R.id.optionAbout:{
                Intent a=new Intent(context, About.class);
                startActivity(a);
                break;
            }
            case R.id.optionHelp:{
                Intent a=new Intent(context, Help.class);
                startActivity(a);
                break;
            }
            case R.id.optionPro:{
                Intent a=new Intent(context, ProVersion.class);
                startActivity(a);
                break;
            }
            case R.id.optionSuggest:{
                Intent i = new Intent(context, SuggestActivity.class);
                startActivity(i);
                break;
            }
            // Unhandled items go to the superclass; every handled item falls through to return
            // true.
            default: return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Counts occurrences of c; used to size the favorites array exactly.
     */
    private int countCharsInString(String s, char c){
        int count=0;
        for (int i=0;i<s.length();i++){
            if (s.charAt(i)==c)
                count++;
        }
        return count;
    }

    /**
     * Favorites are stored as one string with each name followed by '/'; with no saved value the
     * list holds only "Voltage Divider". Example: "Voltage Divider/RC Filter/" has two slashes,
     * giving ["Voltage Divider", "RC Filter"]. Text after the last slash is ignored, and an empty
     * string gives an empty array.
     */
    private String[] loadFavoritesStrings(){

        String names=favPrefs.getString("favoritesString","Voltage Divider/");

        int count=countCharsInString(names,'/');
        String[] strings=new String[count];
        int start=0;
        for (int i=0;i<count;i++){
            strings[i]=names.substring(start,names.indexOf('/',start));
            start=names.indexOf('/',start) + 1;
        }
        return strings;
    }

    /**
     * Relies on CategoryGroup[index] listing circuits in subcategory order, each subcategory row
     * holding its circuit count in column 2 and "1" in column 4 when available. Example: counts 3
     * and 2 with the second unavailable mark [t,t,t,f,f], so only the first three names are kept.
     * The counts must sum to no more than the group length, or writing mark goes out of bounds.
     */
    private String[] removeComingSoon(String[] strings,int index){

        int length= CircuitList.CategoryGroup[index].length;
        boolean mark[]=new boolean[length];
        int count=0;
        for (int i=0;i< CircuitList.SubCategories[index].length;i++){

            int length2= Integer.parseInt(CircuitList.SubCategories[index][i][2]);

            boolean available= CircuitList.SubCategories[index][i][4].contentEquals("1");
            for (int j=0;j<length2;j++) {
                mark[count] = available;
                count++;
            }
        }
        // A first pass counts kept entries so the result array can be sized before copying.
        int count2=0;
        for (int i=0;i<length;i++){
            if(mark[i])
                count2++;
        }
        String[] newStrings=new String[count2];
        int newIndex=0;
        for (int i=0;i<length;i++){
            if (mark[i]){
                newStrings[newIndex]=strings[i];
                newIndex++;
            }
        }
        return newStrings;
    }
}
