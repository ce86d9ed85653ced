package com.obravo.circuitree;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obravo.circuitree.Adapters.SVAdapter;
import com.obravo.circuitree.Utils.AppUtils;
import com.obravo.circuitree.Utils.PrefsUtils;
import com.obravo.circuitree.help.Help;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists saved circuit configurations and can save a new one. The index of saved names is one
 * preference string of "name.index<" entries, and each configuration is stored under a preference
 * key equal to its name.
 */
public class SavedActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static so that the static loadList and deleteConfiguration can reach preferences. It is set
     * at the start of onCreate and again in onResume, so both rely on onCreate having run.
     */
    private static Context context;

    private EditText etEditor;
    private TextView tvCancel, tvSave;
    private LinearLayout lSaveEditor;

    /**
     * Static for the same reason: deleteConfiguration refreshes these without an instance.
     */
    private static SVAdapter mAdapter;
    private static List<String> namesList;
    private static List<Integer> indexesList;

    private String configString;
    private int circuitIndex, screenHeight;

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        context = this;

        // get calling intent data
        Intent intent = getIntent();
        // -1 means the caller only wants to browse. Any other value opens the save editor and is
        // stored with the new name.
        circuitIndex = intent.getIntExtra("circuit_index", -1);
        configString = intent.getStringExtra("config_string");

        // init
        initializeViews();

        // if user wants to save
        if (circuitIndex != -1)
            showSaveEditor(); // load save name box

        // init arrayLists
        namesList = new ArrayList<>();
        indexesList = new ArrayList<>();

        // load data
        loadList();

        // init recyclerview
        mAdapter = new SVAdapter(namesList, indexesList, this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another SavedActivity may have replaced the statics and changed the list meanwhile
        context = this;
        loadList();
        mAdapter = new SVAdapter(namesList, indexesList, this);
        recyclerView.setAdapter(mAdapter);
    }

    // initialize views
    private void initializeViews() {

        // tb
        Toolbar toolbar = findViewById(R.id.tbSaved);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // widgets
        etEditor = findViewById(R.id.etSavedEditor);
        tvCancel = findViewById(R.id.tvSavedCancel);
        tvSave = findViewById(R.id.tvSavedSave);
        lSaveEditor = findViewById(R.id.lSavedEditor);
        recyclerView = findViewById(R.id.recViewSaved);

        // add onClick listeners
        tvCancel.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // get the screen height
        screenHeight = AppUtils.getScreenSize(this).y;

        // hide Save Editor once its height is known
        lSaveEditor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // get the view height
                lSaveEditor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Runs once, after the first layout, because getHeight() is 0 before that.
                int height = lSaveEditor.getHeight();

                // move the layout down and hide it
                lSaveEditor.setTranslationY(height);
            }
        });
    }

    // add option button actions
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.options_2, menu);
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

        return super.onOptionsItemSelected(item);
    }

    // show save editor and focus its edit text
    private void showSaveEditor() {

        // on layout complete
        lSaveEditor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // remove listener
                lSaveEditor.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // get the view height
                int height = lSaveEditor.getHeight();

                // move the layout down to hide it
                lSaveEditor.setTranslationY(height);

                // move up the layout and set listener
                lSaveEditor.animate().translationY(0).setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // set RecView height to show all data
                        recyclerView.setBottom((int) lSaveEditor.getY());

                        // focus on edit text and cursor
                        etEditor.requestFocus();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });
    }

    // hide save editor
    private void hideSavedEditor() {
        // re-init RecView height
        recyclerView.setBottom(screenHeight);

        //  move the layout down, without the show listener
        lSaveEditor.animate().translationY(lSaveEditor.getHeight()).setListener(null);
    }

    // load RV list
    private static void loadList() {

        // get total string
        String savedList = PrefsUtils.load(context, context.getString(R.string.saved_name_list_tag), "");

        // divide elements
        String[] elements = savedList.split("<");
        // Entries are counted by '<' rather than elements.length. An empty preference splits into
        // [""] (length 1) but has 0 separators, so no empty entry is parsed. Example:
        // "amp.3<div.7<" gives 2 elements and a count of 2.
        int listSize = AppUtils.countCharsInString('<', savedList);

        // clear lists
        namesList.clear();
        // The lists are cleared and refilled in place, never replaced, so the references handed to
        // SVAdapter stay the ones being updated.
        indexesList.clear();

        Log.i("AppLog", savedList + " " + Arrays.toString(elements));

        // re-init lists
        for (int i = 0; i < listSize; i++) {
            // The name is everything before the first '.', and the index is everything after it.
            // This is why onClick rejects '.' and '<' in names.
            namesList.add(elements[i].substring(0,elements[i].indexOf('.')));
            indexesList.add(Integer.parseInt(elements[i].substring(elements[i].indexOf('.') + 1)));
        }
    }

    // check if a name already exist in the list
    private boolean containsString(List<String> nameList, String targetString) {
        for (String string : nameList) {
            if (string.contentEquals(targetString))
                return true;
        }
        
        return false;
    }

    // save configuration
    private void saveConfiguration(String name, int circuitIndex) {
        // get saved list
        String savedList = PrefsUtils.load(this, getString(R.string.saved_name_list_tag), "");

        // add data to list
        savedList += name + "." + circuitIndex + "<";

        // save new list
        PrefsUtils.save(this, getString(R.string.saved_name_list_tag), savedList);

        // save configuration
        PrefsUtils.save(this, name, configString);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.tvSavedCancel:
                // return to prev activity
                finish();
                break;

            case R.id.tvSavedSave:
                // check if name is valid
                String name = etEditor.getText().toString().trim();
                // Empty names and names containing the separators '.' or '<' are refused, since
                // they would corrupt the saved index string.
                if (name.contentEquals("") || name.contains("<") || name.contains(".")) {
                    // check what type of wrong input
                    if (name.contains(".") || name.contains("<")) {
                        // formatting error
                        showDialog("Name error", "Characters '.' and '<' are not allowed in the name");
                        break;
                    }
                    else {
                        // problem empty name
                        showDialog("Name error", "Please, enter a name");
                        break;
                    }
                }

                // check if name already exist
                if (!containsString(namesList, name)) {
                    // save configuration
                    saveConfiguration(name, circuitIndex);

                    // hide editor
                    hideSavedEditor();

                    // hide keyboard
                    AppUtils.hideKeyboard((Activity) context);

                    // load list
                    loadList();

                    // update adapter
                    mAdapter.notifyDataSetChanged();
                    break;
                }
                else {
                    showDialog("Name error", "This name was already used");
                    break;
                }
        }
    }

    // show dialog
    private void showDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        builder.setTitle(title).setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * nameIndex is the position of the entry in the saved index string, in the same order as
     * namesList. Example: "a.2<b.5<c.1<" with nameIndex 1 becomes "a.2<c.1<", and key "b" is
     * deleted.
     */
    public static void deleteConfiguration(int nameIndex) {
        // get current list
        String currentList = PrefsUtils.load(context, context.getString(R.string.saved_name_list_tag), "");

        // divide elements
        String[] elements = currentList.split("<");

        // delete needed element
        String[] finalStrings = new String[elements.length - 1];
        int j = 0;
        for (int i = 0; i < elements.length; i++) {
            if (i != nameIndex) {
                finalStrings[j] = elements[i];
                j++;
            }
        }

        // rebuild list string
        String elementFinals = "";
        for (String string : finalStrings) {
            elementFinals += string + "<";
        }

        // save new list
        PrefsUtils.save(context, context.getString(R.string.saved_name_list_tag), elementFinals);

        // delete element prefs
        PrefsUtils.delete(context, elements[nameIndex].substring(0,elements[nameIndex].indexOf('.')));

        // reload RV list
        loadList();

        // update adapter
        mAdapter.notifyDataSetChanged();
    }

}
