/*
 * Runs a star-rating prompt whose mode moves from NOT_NOW to CONFIRM on the first star change, and
 * to CLOSE after a comment is sent. Confirming saves the rated flag, which stops the start-count
 * prompt in MainActivity. Five stars posts the rating with an empty comment and opens the store
 * listing; fewer stars reveals a comment box. Sending adds a stars-and-comment document to the
 * Firestore "ratings" collection; failure closes the screen.
 */
package com.obravo.circuitree;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obravo.circuitree.Utils.PrefsUtils;

import java.util.HashMap;
import java.util.Map;

public class RateUs extends AppCompatActivity implements View.OnClickListener {

    private RatingBar ratingBar;
    private TextView button;
    private TextView sendButton;
    private TextView tvText;
    private ProgressBar progressBar;

    private LinearLayout lExpand;
    private EditText editText;

    private int rating;
    /**
     * Starts at NOT_NOW, the int default of 0, until the rating bar first changes.
     */
    private int mode;
    private static final int NOT_NOW = 0;
    private static final int CONFIRM = 1;
    private static final int CLOSE = 2;

    private FirebaseFirestore database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_us);
        initializeViews();

        database = FirebaseFirestore.getInstance();
    }

    private void initializeViews(){
        button = findViewById(R.id.tvRateUsButton);
        sendButton = findViewById(R.id.tvSendSuggest2);
        button.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        tvText = findViewById(R.id.tvTextRateUs);
        lExpand = findViewById(R.id.lSuggestionRateUs);
        findViewById(R.id.lRateUsBack).setOnClickListener(this);
        progressBar = findViewById(R.id.pbSuggest2);
        progressBar.setVisibility(View.GONE);
        editText = findViewById(R.id.etRateUs);

        ratingBar = findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float stars, boolean fromUser) {
                if(mode == NOT_NOW){
                    button.setText("Confirm");
                    mode = CONFIRM;
                }
                // Stars are truncated, so 4.5 becomes 4 and takes the comment path rather than the
                // store.
                rating = (int) stars;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lRateUsBack: finish(); break;
            case R.id.tvRateUsButton:
                if(mode == NOT_NOW){
                    finish();
                }else if(mode == CONFIRM){
                    // Saved before anything is sent, so the prompt is not shown again even if
                    // sending fails.
                    PrefsUtils.save(this, getString(R.string.rated_tag), true);
                    if(rating == 5){
                        sendRating(rating, "");
                        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName())));
                        // Closes at once without waiting for the send to finish.
                        finish();
                    }else{
                        button.setVisibility(View.GONE);
                        lExpand.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.tvSendSuggest2:
                // While in CONFIRM, each tap posts the rating; after a successful send the mode is
                // CLOSE and the next tap closes.
                if(mode == CONFIRM){
                    String comment = editText.getText().toString().trim();
                    sendRating(rating, comment);
                }else if(mode == CLOSE){
                    finish();
                }
        }
    }

    private void sendRating(int rating, String comment){
        progressBar.setVisibility(View.VISIBLE);
        Map<String, Object> newRating = new HashMap<>();
        newRating.put("stars", rating);
        newRating.put("comment", comment);
        database.collection("ratings")
                .add(newRating)
                .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                    @Override
                    public void onSuccess(DocumentReference documentReference) {
                        progressBar.setVisibility(View.GONE);
                        // Reads the field, not the parameter; five-star ratings have already
                        // finished the activity, so only lower ratings update the screen.
                        if(RateUs.this.rating < 5){
                            editText.setVisibility(View.GONE);
                            mode = CLOSE;
                            tvText.setText("Your feedback was sent. Thank you for helping us!");
                            sendButton.setText("CLOSE");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.w("Manto", "Error adding document", e);
                        // On failure the screen simply closes; the rated flag stays saved.
                        finish();
                    }
                });
    }
}
