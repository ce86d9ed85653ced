/*
 * Takes either a suggestion (a short text plus a type picked in the spinner) or an error report
 * (where plus description) and uploads it as a new document to the Firestore collection
 * "suggestions" or "error_reports". A send starts in onClick, and checkDatabaseAndSend first reads
 * the whole target collection and counts how many document IDs kept in preferences still appear
 * there. Only below MAX_UPLOADS does it go on to sendSuggestion or sendError, which build a field
 * map and hand it to uploadToDatabase. A successful add appends the new ID to preferences, so
 * later checks count it until that document is gone from the collection. The processing flag is
 * set by setProcessing before the read and cleared on each outcome, and onClick ignores sends
 * while it is set.
 */
package com.obravo.circuitree;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.obravo.circuitree.Utils.AppUtils;
import com.obravo.circuitree.Utils.PrefsUtils;

import java.util.HashMap;
import java.util.Map;

public class SuggestActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Upper bound on pending documents: the send goes ahead only while the pending count is below
     * it, so 4 pending still sends and 5 is refused.
     */
    private final static int MAX_UPLOADS = 5;

    private Spinner spinner;
    private ProgressBar pbSuggest, pbReport;
    private TextView tvSuggestName, tvSendSuggestion, tvSendReport;
    private EditText etSuggestName, etReportWhere, etReportDescription;

    /**
     * Spinner position, later used as the index into the type names in sendSuggestion, so spinner
     * entries 0, 1 and 2 must stay in that order; it is 0 until a selection callback runs.
     */
    private int suggestType;
    /**
     * True from the start of checkDatabaseAndSend until a Firestore callback ends the attempt; it
     * stops a second tap from starting a parallel send.
     */
    private boolean processing;
    private FirebaseFirestore database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        initializeViews();
        database = FirebaseFirestore.getInstance();
        // log event
        AppUtils.logEvent(this, "suggest_open", null);
    }

    private void initializeViews() {
        // set up toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // init spinner
        spinner = findViewById(R.id.spinnerSuggest);
        spinner.setOnItemSelectedListener(this);

        // init spinner menù
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(
                this, R.array.suggest_type, R.layout.blue_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);

        // init widgets
        tvSuggestName = findViewById(R.id.tvSuggestName);
        tvSendSuggestion = findViewById(R.id.tvSendSuggest1);
        tvSendReport = findViewById(R.id.tvSendError);
        etSuggestName = findViewById(R.id.etSuggestName);
        etReportWhere = findViewById(R.id.etReportWhere);
        etReportDescription = findViewById(R.id.etReportDescription);
        pbSuggest = findViewById(R.id.pbSuggest);
        pbReport = findViewById(R.id.pbSuggest2);

        // hide progress bars
        pbSuggest.setVisibility(View.INVISIBLE);
        pbReport.setVisibility(View.INVISIBLE);

        // add onClick listeners
        tvSendSuggestion.setOnClickListener(this);
        tvSendReport.setOnClickListener(this);
    }

    // add option button onClick actions
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId())
        {

            case android.R.id.home:
                // return to previous activity
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // spinner selection changes actions
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The same position drives both the label shown here and the type string stored with the
        // suggestion.
        suggestType = position;


        if (position == 0) {
            // update name label and hint
            tvSuggestName.setText("Name of the circuit");
            etSuggestName.setHint("ex: voltage divider");
        }
        else if (position == 1){
            // update name label and hint
            tvSuggestName.setText("Name of the category");
            etSuggestName.setHint("ex: waveform generators");
        }
        else if (position == 2){
            // update name label and hint
            tvSuggestName.setText("Short feature description");
            etSuggestName.setHint("ex: save and load circuit configuration");
        }
    }

    // spinner none selected actions
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // send suggestion
            case R.id.tvSendSuggest1:
                // Checked before reading the text, so a tap while a send is running does nothing
                // at all, not even input validation.
                if (!processing) {
                    // get text
                    String name = etSuggestName.getText().toString().trim();

                    // check if name is valid
                    if (name.contentEquals("")) {
                        showDialog("Input error" , "Please insert your text");
                        break;
                    }

                    // check nr of reports
                    checkDatabaseAndSend("suggestions", name, null, suggestType);
                }
                break;

            // send report
            case R.id.tvSendError:
                // a report already being sent is not sent again
                if (processing)
                    break;

                // get text
                String where = etReportWhere.getText().toString().trim();
                String description = etReportDescription.getText().toString().trim();

                // check if text is valid
                if (where.contentEquals("") || description.contentEquals("")) {
                    showDialog("Input error" , "Please fill out the form.");
                    break;
                }

                // check nr of reports
                checkDatabaseAndSend("error_reports", where, description, -1);
                break;
        }
    }

    // upload suggestion
    private void sendSuggestion(String name, int type) {
        // init variables
        String type_string;
        String collectionPath = "suggestions";

        // switch to the correct type_string
        String[] array = new String[]{"Circuit", "Category", "Feature"};
        // Maps the spinner position to the stored type: 0 gives "Circuit", 1 "Category", 2
        // "Feature".
        type_string = array[type];

        // init data
        Map<String, Object> document = new HashMap<>();
        document.put("type", type_string);
        document.put("name", name);

        // upload data to database
        uploadToDatabase(collectionPath, document);
    }

    // upload error report
    private void sendError(String where, String description) {

        // init variables
        String collectionPath = "error_reports";

        // init data
        Map<String, Object> document = new HashMap<>();
        document.put("where", where);
        document.put("description", description);

        // upload data to database
        uploadToDatabase(collectionPath, document);
    }

    // send document and save documentID
    private void uploadToDatabase(final String collectionPath, Map<String, Object> document) {

        // send data
        database.collection(collectionPath).add(document)
                .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                    @Override
                    public void onSuccess(DocumentReference documentReference) {
                        // save document id
                        saveDocumentID(documentReference.getId());

                        // The ID is saved before this branch for both collections, so suggestions
                        // and reports alike count toward the pending limit; the path only picks
                        // the message.
                        if (collectionPath.contentEquals("suggestions")) {
                            showDialog("Success", "Your suggestion was successfully sent. Thank you for your support!");
                        }
                        else if (collectionPath.contentEquals("error_reports")) {
                            showDialog("Success", "Your error report was successfully sent. Thank you for your help!");
                        }

                        // init view to unprocessing
                        setProcessing(false, false);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.w("AppLog", "Error adding document", e);
                        // No ID is saved here, so a failed upload does not count toward the
                        // pending limit.
                        showDialog("Error", "An error occured while sending data");

                        // init view to unprocessing
                        setProcessing(false, false);
                    }
                });
    }

    // save ID to pref
    private void saveDocumentID(String ID) {
        // get saved list
        String savedList = PrefsUtils.load(this, getString(R.string.documents_id_tag), "");

        // add data to list
        savedList += ID + ",";

        // save new list
        PrefsUtils.save(this, getString(R.string.documents_id_tag), savedList);
    }

    // get saved IDs
    private String[] getSavedDocuementsIDs() {
        // get saved list
        String savedList = PrefsUtils.load(this, getString(R.string.documents_id_tag), "");

        // split string
        return savedList.split(",");
    }

    // check database and send request
    private void checkDatabaseAndSend(String collectionPath, final String name, final String description, final int type) {
        // show view processing
        setProcessing(true, description == null);

        // get data
        database.collection(collectionPath).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // init variables
                            int pendingRequests = 0;
                            String savedRequests = "";

                            // create a string containing all IDs in the collection
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                // All IDs are joined with commas into one string that the loop
                                // below searches.
                                savedRequests += document.getId() + ",";
                            }

                            // get current saved IDs
                            String[] localSavedIDs = getSavedDocuementsIDs();

                            // count the local IDs still present in the collection
                            for (String savedID : localSavedIDs) {
                                // The local list holds IDs from both collections, but only those
                                // present in the collection just read count; e.g. local "a1,b2,"
                                // against a collection holding b2 gives one pending. The test is a
                                // substring search on the joined string.
                                if (savedRequests.contains(savedID))
                                    pendingRequests++; // one more request
                            }

                            // check if too many requests are pending
                            if (pendingRequests < MAX_UPLOADS) {
                                if (description == null)
                                    sendSuggestion(name, type);
                                else
                                    sendError(name, description);
                            } else {
                                showDialog("Error", "You have already sent " + MAX_UPLOADS + " suggestions/reports that we have not elaborated yet. Please try again later.");

                                // init views to unprocessing
                                setProcessing(false, false);
                            }
                        } else {
                            Log.w("AppLog", "Error getting documents.", task.getException());
                            showDialog("Error", "An error occured while contacting the server");

                            // init views to unprocessing
                            setProcessing(false, false);
                        }
                    }
                });
    }

    // show a dialog, unless the screen was left while sending
    private void showDialog(String title, String message) {
        // Firestore callbacks can arrive after the user has left the screen; returning early
        // avoids building a dialog on a finishing or destroyed activity.
        if (isFinishing() || isDestroyed())
            return;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        dialogBuilder.setTitle(title).setMessage(message);
        dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialogBuilder.show();
    }

    // set processing
    private void setProcessing(boolean isProcessing, boolean isSuggestion) {
        // set flag processing
        if (isProcessing) {
            processing = true;

            // show the progress bar of the sending form
            if (isSuggestion)
                pbSuggest.setVisibility(View.VISIBLE);
            else
                pbReport.setVisibility(View.VISIBLE);
        }

        // end processing and restore views
        else {
            processing = false;

            // hide progress bar
            pbSuggest.setVisibility(View.INVISIBLE);
            pbReport.setVisibility(View.INVISIBLE);

            // clear text
            etSuggestName.setText("");
        }

    }
}
