/*
 * Shows the formula sheet for one circuit. onCreate reads the circuit_index extra, and
 * getCircuitFormulas picks the matching int[][] entry from Formulas.CIRCUIT_FORMULAS. createLayout
 * then turns each row after the first into a card holding a title, text views and formula images,
 * while row 0 supplies the description. Pro status or the free period decides both whether an ad
 * loads and whether locked rows are replaced by a get-pro panel.
 */
package com.obravo.circuitree;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obravo.circuitree.Resources.CircuitList;
import com.obravo.circuitree.Resources.Formulas;
import com.obravo.circuitree.Utils.AppUtils;
import com.obravo.circuitree.help.Help;

public class FormulasActivity extends AppCompatActivity {
    /**
     * Kept as a field so the anonymous click listener and the menu handler can build intents with
     * the activity as their context.
     */
    private Context context = this;

    private LinearLayout lContainer;
    private TextView tvDescription;
    private TextView tvTitle;

    /**
     * Row 0 holds the description string id at [0][0] and the circuit index at [0][1]. Every later
     * row holds a lock level at [0], a title string id at [1] and, from [2] on, string or drawable
     * ids in display order.
     */
    private int[][] circuitFormulas;
    private Typeface exoBold;
    private Typeface exoExtraLight;

    private AdView adView;
    private int circuitIndex;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulas);
        Intent intent = getIntent();
        // -1 is the default when the extra is absent. The index must match an entry's [0][1] and
        // be a valid position in CircuitList.allCircuits, since both are dereferenced below
        // without checks.
        circuitIndex = intent.getIntExtra("circuit_index", -1);
        circuitFormulas = getCircuitFormulas(circuitIndex);

        lContainer = findViewById(R.id.lFormulas);
        tvDescription = findViewById(R.id.tvCircuitDescription);
        tvTitle = findViewById(R.id.tvTitleFormulas);
        Toolbar toolbar = findViewById(R.id.tbSaved);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Loaded before createLayout, because createTitle and createText apply these typefaces to
        // every view they build.
        exoBold = ResourcesCompat.getFont(this, R.font.exo_bold);
        exoExtraLight = ResourcesCompat.getFont(this, R.font.exo_extralight);

        tvTitle.setText(CircuitList.allCircuits[circuitIndex]);
        tvDescription.setText(circuitFormulas[0][0]);

        createLayout();

        adView = findViewById(R.id.adView);
        // Ads load only for users who are neither pro nor in the free period; otherwise GONE
        // removes the view so it takes no space.
        if(!AppUtils.isPro(this) && !AppUtils.isFreePeriod(this)){
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }else{
            adView.setVisibility(View.GONE);
        }

        AppUtils.logEvent(this,"formulas_open",null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.options_2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case android.R.id.home:
                // finishAfterTransition lets any shared-element return transition play before the
                // activity closes.
                ActivityCompat.finishAfterTransition(this);
                return true;
            case R.id.optionHelp:
                Intent helpIntent = new Intent(context, Help.class);
                startActivity(helpIntent);
                return true;
            case R.id.optionPro:
                Intent proIntent = new Intent(context, ProVersion.class);
                startActivity(proIntent);
                return true;
            case R.id.optionAbout:
                Intent aboutIntent = new Intent(context, About.class);
                startActivity(aboutIntent);
                return true;
            case R.id.optionSuggest:
                Intent suggestIntent = new Intent(context, SuggestActivity.class);
                startActivity(suggestIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A linear scan returns the first entry whose [0][1] equals circuitIndex, or null when none
     * matches.
     */
    private int[][] getCircuitFormulas(int circuitIndex){
        int[][] formulas = null;

        for(int[][] l : Formulas.CIRCUIT_FORMULAS){
            if(l[0][1] == circuitIndex){
                formulas = l;
                break;
            }
        }

        return formulas;
    }

    private void createLayout(){
        // Starts at 1 because row 0 is the header already used in onCreate.
        for(int s = 1; s < circuitFormulas.length; s++){
            CardView lBox = createBox();
            LinearLayout container = createContainer();
            container.addView(createTitle(circuitFormulas[s][1]));

            // For free users, lock level 2 replaces the whole section with one get-pro panel. Lock
            // level 1, below, replaces only text items, each with its own panel, while formula
            // images still show. Any other level shows everything.
            if(circuitFormulas[s][0] == 2 && !AppUtils.isPro(context) && !AppUtils.isFreePeriod(context)){
                container.addView(createHiddenContent());
            }else{
                for(int i = 2; i < circuitFormulas[s].length; i++){
                    if(isText(circuitFormulas[s][i])){
                        if(circuitFormulas[s][0] == 1 && !AppUtils.isPro(context) && !AppUtils.isFreePeriod(context)){
                            container.addView(createHiddenContent());
                        }else{
                            container.addView(createText(circuitFormulas[s][i]));
                        }
                    }else{
                        container.addView(createFormula(circuitFormulas[s][i]));
                    }
                }
            }

            lBox.addView(container);
            lContainer.addView(lBox);
        }
    }

    private boolean isText(int id){
        // Tells strings from drawables by the resource type of the id, so each item must be a real
        // resource id or getResourceTypeName throws Resources.NotFoundException.
        return getResources().getResourceTypeName(id).contentEquals("string");
    }

    private CardView createBox(){
        CardView cvCircuitType = new CardView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // The top margin is 0, so consecutive cards are spaced by the bottom margin alone.
        lp.setMargins(AppUtils.getPixels(this,10),0,AppUtils.getPixels(this,10),AppUtils.getPixels(this,10));
        cvCircuitType.setElevation(0);
        cvCircuitType.setRadius(getResources().getDimension(R.dimen.card_radius));
        cvCircuitType.setLayoutParams(lp);
        return cvCircuitType;
    }

    private LinearLayout createContainer(){
        LinearLayout container = new LinearLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0,0,0,AppUtils.getPixels(this,10));

        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(lp);
        return container;
    }

    private TextView createTitle(int id){
        TextView tvTitle = new TextView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // lp.gravity centers the view within the vertical container, and setGravity centers
        // wrapped lines within the view.
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);

        lp.setMargins(AppUtils.getPixels(this,10),AppUtils.getPixels(this,10),AppUtils.getPixels(this,10),AppUtils.getPixels(this,10));
        tvTitle.setTextSize(20f);
        tvTitle.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        tvTitle.setTypeface(exoBold);

        tvTitle.setText(id);
        tvTitle.setLayoutParams(lp);
        return tvTitle;
    }

    private TextView createText(int id){
        TextView tvText = new TextView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the text inside is centered. With no lp.gravity, the view itself sits at the
        // container's start edge, indented by the side margins.
        tvText.setGravity(Gravity.CENTER_HORIZONTAL);

        lp.setMargins(AppUtils.getPixels(this,20),AppUtils.getPixels(this,10),AppUtils.getPixels(this,20),AppUtils.getPixels(this,10));
        tvText.setTextSize(16f);
        tvText.setTextColor(getResources().getColor(R.color.textColorDark));
        tvText.setTypeface(exoExtraLight);

        tvText.setText(id);
        tvText.setLayoutParams(lp);
        return tvText;
    }

    private ImageView createFormula(int id){
        ImageView ivFormula = new ImageView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0,AppUtils.getPixels(this,10),0,AppUtils.getPixels(this,10));
        lp.gravity = Gravity.CENTER_HORIZONTAL;

        ivFormula.setImageDrawable(getResources().getDrawable(id));
        ivFormula.setLayoutParams(lp);
        return ivFormula;
    }

    private View createHiddenContent(){
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's XML layout params are dropped and the container
        // supplies defaults when the view is added. A new panel is built for each locked item.
        View hiddenContent = inflater.inflate(R.layout.pro_version_content,null);

        TextView getPro = hiddenContent.findViewById(R.id.tvButtonGetPro);

        getPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ProVersion.class);
                startActivity(i);
            }
        });

        return hiddenContent;
    }


}
