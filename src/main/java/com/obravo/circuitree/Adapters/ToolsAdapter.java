package com.obravo.circuitree.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obravo.circuitree.NewAutoDesignActivity;
import com.obravo.circuitree.R;
import com.obravo.circuitree.ToolsListActivity;
import com.obravo.circuitree.Utils.AppUtils;

import java.util.Random;

/**
 * Each dataset row fills one card: column 0 is the title, and the icon is picked by the same
 * position in toolsIcons.
 */
public class ToolsAdapter extends
        RecyclerView.Adapter<ToolsAdapter.ViewHolder> {

    private String[][] mDataset;
    /**
     * Stays -1 until a card is clicked, and launchActivity uses it as a row index, so it must be
     * set before any launch.
     */
    private int selectedTool = -1;

    /**
     * Icons are matched to rows only by position, so this array needs at least as many entries as
     * the dataset, in the same order.
     */
    private int[] toolsIcons = new int[]{
            R.drawable.resistor_tool_icon,
            R.drawable.capacitor_tool_icon,
            R.drawable.voltage_divider_tool_icon,
            R.drawable.filter_icon,
            R.drawable.tau_tool_icon,
            R.drawable.led_resistor_tool_icon,
            R.drawable.inductor_tool_icon,
            R.drawable.ampli_icon,
            R.drawable.wavegen_icon,

    };
    private Context context;

    private InterstitialAd interstitialAd;


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        CardView cv;
        TextView title;
        ImageView image;

        ViewHolder(View v) {
            super(v);
            cv = v.findViewById(R.id.cardViewS);
            title = v.findViewById(R.id.tvTitleCategoryS);
            image = v.findViewById(R.id.ivCategoryS);
        }
    }


    // Each dataset entry holds the tool name and a flag telling whether it opens the design screen directly
    public ToolsAdapter(String[][] dataset, Context context) {
        this.context = context;
        mDataset = dataset;
        handleAds();
    }


    @Override
    public int getItemCount() {
        return mDataset.length;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ToolsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // create a new view

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tool_list, parent, false);

        return new ViewHolder(v);


    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        holder.title.setText(mDataset[position][0]);
        holder.image.setImageResource(toolsIcons[position]);

        holder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in a field because when an ad is shown, the launch happens later in
                // onAdClosed rather than in this listener.
                selectedTool = holder.getAdapterPosition();

                // Only one path opens the next screen. If an ad is ready it opens after the ad
                // closes, otherwise it opens at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    launchActivity();
                }
            }
        });

    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    private void handleAds() {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_id));

        if (mustShow()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdLoaded();
                launchActivity();
            }
        });
    }

    private void launchActivity() {
        // A "1" in column 1 opens the design screen with the tool name. Any other number opens the
        // sub-list keyed by row index. Text that is not a number throws NumberFormatException.
        if (Integer.parseInt(mDataset[selectedTool][1]) == 1) {
            Intent extIntent = new Intent(context, NewAutoDesignActivity.class);
            extIntent.putExtra("toolName", mDataset[selectedTool][0]);
            context.startActivity(extIntent);
        } else {
            Intent intent = new Intent(context, ToolsListActivity.class);
            intent.putExtra("listIndex", selectedTool);
            context.startActivity(intent);
        }
        // A new ad is requested after each launch, under the same random gate, so a later click
        // may find one loaded.
        if (mustShow()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    private boolean mustShow() {
        // For users without pro or a free period, about one call in six (nextInt(6) returns 0..5)
        // loads an ad.
        return !AppUtils.isPro(context) && !AppUtils.isFreePeriod(context) && new Random().nextInt(6) == 1;
    }


}
