/*
 * Shows the upgrade screen, where the store button and the upgrade panel both open the pro app's
 * store listing. The same activity handles rewarded-video callbacks. A watch tap sets show, plays
 * a ready ad or waits for the load callback, and the reward saves today's date with the new day
 * total. Opening or failing to load clears show and hides the spinner.
 */
package com.obravo.circuitree;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.obravo.circuitree.Utils.AppUtils;
import com.obravo.circuitree.Utils.PrefsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ProVersion extends AppCompatActivity implements RewardedVideoAdListener, View.OnClickListener {

    private RewardedVideoAd mRewardedVideoAd;
    private ImageView ivIcon;
    private ImageView ivGooglePlay;
    private RelativeLayout rlGetPro;
    private TextView tvText;
    private TextView tvWatch;
    private ProgressBar pb;
    /**
     * True from a watch tap until the ad opens or fails to load, so an ad that finishes loading
     * later is shown right away.
     */
    private boolean show;
    /**
     * Refreshed when an ad closes and added to each new reward; zero until then.
     */
    private int daysLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_version);

        Toolbar toolbar = findViewById(R.id.tbSaved);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ivGooglePlay = findViewById(R.id.ivGooglePlayButton);
        ivGooglePlay.setOnClickListener(this);

        rlGetPro = findViewById(R.id.rlGetPro);
        rlGetPro.setOnClickListener(this);

        AppUtils.logEvent(this, "get_pro_open", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivGooglePlayButton:
            // Both views fall through to the same store action.
            case R.id.rlGetPro:
                openGooglePlay();
                break;
            case R.id.tvWatchVideo:
                show = true;
                if (mRewardedVideoAd.isLoaded()){
                    mRewardedVideoAd.show();
                }
                // The spinner stays visible until the ad opens or fails to load.
                pb.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Tries the store app's market scheme first; if no app handles it, the https listing opens
     * instead. The open event is logged only on the market path.
     */
    private void openGooglePlay(){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obravo.circuitree.pro")));
            AppUtils.logEvent(this, "gplay_open", "");
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.obravo.circuitree.pro")));
        }
    }

    @Override
    public void onRewarded(RewardItem reward) {
        Log.i("Manto", "onRewarded! currency: " + reward.getType() + "  amount: " +
                reward.getAmount());
        // Saves today's date as day/month/year with the new total. Example: daysLeft 2 plus a
        // reward of 3 stores 5.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String date = sdf.format(new Date());
        int newDays = daysLeft + reward.getAmount();
        PrefsUtils.save(this, getString(R.string.reward_start_date), date);
        PrefsUtils.save(this, getString(R.string.reward_amount), newDays);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        builder.setTitle("Pro version days activated");
        builder.setMessage("You have been rewarded with " + reward.getAmount() + " days of pro version!");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.i("Manto", "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.i("Manto","onRewardedVideoAdClosed");
        // Re-reads the remaining days after the ad closes; the message changes only when some days
        // remain.
        daysLeft = AppUtils.getFreeDaysLeft(this);
        if(daysLeft > 0){
            tvText.setText("You have " + daysLeft + " days of pro version left.\n" +
                    "You can add more days by watching another short video!");
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Log.i("Manto", "onRewardedVideoAdFailedToLoad");
        // Clearing show stops a later successful load from playing the ad unasked.
        show = false;
        pb.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.i("Manto", "onRewardedVideoAdLoaded");
        if(show)
            mRewardedVideoAd.show();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.i("Manto", "onRewardedVideoAdOpened");
        pb.setVisibility(View.INVISIBLE);
        // Cleared so later load callbacks do not show the ad again.
        show = false;
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.i("Manto", "onRewardedVideoAdStarted");
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.i("Manto", "onRewardedVideoAdCompleted");
    }
}
