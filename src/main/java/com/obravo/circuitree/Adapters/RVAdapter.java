/*
 * Shows the top-level category cards, each with a name and icon chosen by position and a count
 * line built from its data row. Column 1 of a row selects the card's form: "1" means a flat list
 * of circuits, "-1" a category not yet available, and any other value a count of subcategories,
 * which also shows a "list all" link. The last two rows act as the saved-configurations card and
 * the favorites card, whose counts come from shared preferences instead of the row. Tapping a card
 * opens ListActivity for its row, opens the saved screen after a pro check, or shows a coming-soon
 * dialog.
 */
package com.obravo.circuitree.Adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obravo.circuitree.ListActivity;
import com.obravo.circuitree.ProVersion;
import com.obravo.circuitree.R;
import com.obravo.circuitree.SavedActivity;
import com.obravo.circuitree.SuggestActivity;
import com.obravo.circuitree.Utils.AppUtils;
import com.obravo.circuitree.Utils.PrefsUtils;

public class RVAdapter extends RecyclerView.Adapter<RVAdapter.PersonViewHolder> {

    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        TextView title , description , listImage;
        ImageView image;
        CardView cv;
        LinearLayout listAll;
        PersonViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cardView);
            title = itemView.findViewById(R.id.tvTitleCategory);
            description = itemView.findViewById(R.id.tvDescription);
            listImage = itemView.findViewById(R.id.tvListImage);
            image = itemView.findViewById(R.id.ivCategory);
            listAll = itemView.findViewById(R.id.lListAll);
        }
    }

    SharedPreferences favPrefs;
    private String[][] mDataset;
    private String [] categoriesNames;
    private Context context;
    /**
     * Indexed by the same position as categoriesNames and the data rows; the last two icons belong
     * to the saved and favorites cards, and there are only eight.
     */
    private int[] categoriesIcons = { R.drawable.basics_icon ,
            R.drawable.wavegen_icon ,
            R.drawable.filter_icon ,
            R.drawable.ampli_icon ,
            R.drawable.digital_icon ,
            R.drawable.conditioning_icon ,
            R.drawable.saved_category_icon ,
            R.drawable.favorites_icon};
    /**
     * savedNumber is counted once in the constructor, while favoritesNumber is recounted every
     * time the last card is bound.
     */
    private int savedNumber, favoritesNumber;

    public RVAdapter(String[][] tDataset , Context context)
    {
        mDataset = tDataset;
        this.context = context;
        favPrefs = context.getSharedPreferences(context.getString(R.string.shared_preferences_id),Context.MODE_PRIVATE);
        // The number of '<' characters in the stored saved-name list is taken as the
        // saved-configuration count; an empty list gives 0.
        savedNumber = AppUtils.countCharsInString('<',PrefsUtils.load(context,context.getString(R.string.saved_name_list_tag),""));
        categoriesNames =  context.getResources().getStringArray(R.array.categories_names);
    }
    @Override
    public int getItemCount() {
        return mDataset.length;
    }
    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_main, parent, false);
        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder personViewHolder, int i) {
        personViewHolder.title.setText(categoriesNames [i] );
        personViewHolder.image.setImageResource(categoriesIcons[i]);
        // Flat categories show their circuit count from column 2, replaced for the last two rows
        // by the favorites and saved counts.
        if(mDataset[i][1].contentEquals("1"))
        {
            personViewHolder.listAll.setVisibility(View.GONE);
            personViewHolder.description.setText(mDataset[i][2]+ " circuits");
            if (i == getItemCount() -1)
            {
                // Uses the same key and default as LAdapter, so a fresh install shows "1 circuits"
                // and a star toggled elsewhere shows once this card is rebound.
                favoritesNumber = AppUtils.countCharsInString('/',favPrefs.getString("favoritesString","Voltage Divider/"));
                personViewHolder.description.setText(favoritesNumber + " circuits");
            }
            else if (i == getItemCount() -2)
            {
                personViewHolder.description.setText(savedNumber + " circuits");
            }
        }
        else if(mDataset[i][1].contentEquals("-1"))
        {
            personViewHolder.listAll.setVisibility(View.GONE);
            personViewHolder.description.setText("Coming soon!");
        }
        else
        {
            personViewHolder.listAll.setVisibility(View.VISIBLE);
            // Example: a row whose columns 1 and 2 are "3" and "12" shows "3 categories, 12
            // circuits".
            personViewHolder.description.setText(mDataset[i][1] + " categories, "+ mDataset[i][2]+ " circuits");
            personViewHolder.listAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int index = personViewHolder.getAdapterPosition();
                    Intent intent = new Intent(context,ListActivity.class);
                    intent.putExtra("listIndex",index);
                    intent.putExtra("adapter","RV");
                    intent.putExtra("listAll",true);
                    context.startActivity(intent);
                }
            });
        }

        personViewHolder.cv.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int index = personViewHolder.getAdapterPosition();
                if(!mDataset[index][1].contentEquals("-1"))
                {
                    // Every available row except the second-to-last, which is the saved card,
                    // opens its list with listAll false.
                    if (index != getItemCount() - 2) {
                        Intent intent = new Intent(context,ListActivity.class);
                        intent.putExtra("listIndex",index);
                        intent.putExtra("adapter","RV");
                        intent.putExtra("listAll",false);
                        context.startActivity(intent);
                    }
                    else
                    {
                        // Users who are neither pro nor in the free period get a dialog carrying
                        // an intent for ProVersion instead of the saved screen.
                        if(!AppUtils.isPro(context)&&!AppUtils.isFreePeriod(context)) {
                            Intent intent = new Intent(context, ProVersion.class);
                            AppUtils.showDialog(context, "Pro version feature", context.getResources().getString(R.string.pro_version_feature_warning), intent);
                        }
                        else
                        {
                            Intent intent = new Intent(context,SavedActivity.class);
                            context.startActivity(intent);
                        }
                    }
                }
                else
                {
                    // Unavailable categories show a dialog carrying an intent for SuggestActivity.
                    Intent intent = new Intent(context, SuggestActivity.class);
                    AppUtils.showDialog(context, "Coming Soon", context.getResources().getString(R.string.coming_soon_text), intent);
                }
            }
        });


    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

}
