/*
 * Lists circuit names for one category, one subcategory or a mixed set, marks favorites with a
 * star and opens a simulator when a row is tapped. Favorites are kept in shared preferences as one
 * string of '/'-terminated names; it is split into the favorites array at construction and
 * rewritten whole each time a star is toggled. Tapping a row stores its position in clickedItem,
 * then either shows a loaded interstitial ad or calls launchActivity at once. When the ad closes,
 * its listener calls launchActivity, which reads clickedItem. mustShow decides whether an ad is
 * requested at all.
 */
package com.obravo.circuitree.Adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obravo.circuitree.DigitalSimulatorActivity;
import com.obravo.circuitree.R;
import com.obravo.circuitree.Resources.CircuitList;
import com.obravo.circuitree.SimulatorActivity;
import com.obravo.circuitree.Utils.AppUtils;

import java.util.Random;

public class LAdapter extends RecyclerView.Adapter<LAdapter.PersonViewHolder> {

    private String[] mDataset;
    private String [] favorites;
    private String [] categoriesNames;
    private Context context;
    /**
     * Position of the last tapped row; it stays -1 until a tap, and launchActivity reads it later,
     * possibly after an ad has closed.
     */
    private int clickedItem = -1;
    /**
     * Category of the whole list, or -1 for a mixed list, in which case each row looks up its own
     * category.
     */
    private int categoryIndex;
    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        TextView title , category;
        ImageView star;
        RelativeLayout layout;
        PersonViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitleElement);
            category = itemView.findViewById(R.id.tvCategoryElement);
            layout = itemView.findViewById(R.id.lElement);
            star = itemView.findViewById(R.id.ivStar);
        }
    }

    SharedPreferences favPrefs;
    public LAdapter(String[] tDataset , Context context)
    {   this.context = context;
        mDataset = tDataset;
        categoryIndex = getCategoryIndex(tDataset);
        favPrefs = context.getSharedPreferences(context.getString(R.string.shared_preferences_id), Context.MODE_PRIVATE);
        // Must be loaded before the first bind, because onBindViewHolder reads favorites to choose
        // each star image.
        favorites = loadFavoritesStrings();
        categoriesNames = context.getResources().getStringArray(R.array.categories_names);
        handleAds();

    }
    @Override
    public int getItemCount() {
        return mDataset.length;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_element, parent, false);
        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder personViewHolder, int i) {
        personViewHolder.title.setText(mDataset[i]);
        // A list tied to one category gives every row the same label; otherwise
        // getItemCategoryIndex searches for the row's circuit name.
        if(categoryIndex != -1)
        personViewHolder.category.setText(categoriesNames[categoryIndex]);
        else
            personViewHolder.category.setText(categoriesNames[getItemCategoryIndex(mDataset[i])]);


        if(isItemInsideFavorites(mDataset[i]))
        {
            personViewHolder.star.setImageResource(R.drawable.star_gray_fill);
        }
        else
        {
            personViewHolder.star.setImageResource(R.drawable.star_gray);
        }

        personViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not taken from i, because the listener
                // outlives this bind and the row may have moved.
                int index = personViewHolder.getAdapterPosition();
                clickedItem = index;
                // With an ad ready, the launch is deferred to the ad's onAdClosed listener.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    launchActivity();
                }

            }
        });
        personViewHolder.star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = personViewHolder.getAdapterPosition();
                // Toggles the name, commits the new string and replaces the in-memory array in one
                // step.
                favorites = getNewFavorites(mDataset[index]);
                AppUtils.logEvent(v.getContext(),"set_favourite",mDataset[index]);
                // Rebinding this row redraws the star from the updated favorites and attaches
                // fresh listeners.
                onBindViewHolder(personViewHolder,index);
            }
        });

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Matches by array identity (==), not content, so only a list that is itself one of
     * CircuitList's arrays is found. A CategoryGroup[i] returns i, a subCategoryGroup[i][j]
     * returns its parent index i, and any other array returns -1.
     */
    private int getCategoryIndex(String[] data)
    {
        for(int i = 0 ; i < CircuitList.CategoryGroup.length ; i++)
        {
            if (CircuitList.CategoryGroup[i] == data)
            {
                return i;
            }
        }
        for(int i = 0 ; i < CircuitList.subCategoryGroup.length ; i++)
        {
            for(int j = 0 ; j < CircuitList.subCategoryGroup[i].length ; j++)
            {
                if (CircuitList.subCategoryGroup[i][j] == data)
                {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the first top-level category whose list holds an entry equal in content to item, or
     * -1 when none does.
     */
    private int getItemCategoryIndex(String item)
    {   for(int i = 0 ; i < CircuitList.CategoryGroup.length; i++)
        for (int j =0 ; j < CircuitList.CategoryGroup[i].length;j++)
        {
            if(item.contentEquals(CircuitList.CategoryGroup[i][j]))
            {
                return i;
            }
        }
        return -1;
    }

    private boolean isItemInsideFavorites(String circuitName)
    {
        for (int i = 0 ; i< favorites.length ; i++)
        {
            if(circuitName.contentEquals(favorites[i]))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds circuitName at the end when absent or removes it when present, then commits the joined
     * string synchronously under "favoritesString". Example: {"Voltage Divider"} plus "Filter"
     * gives {"Voltage Divider","Filter"}, stored as "Voltage Divider/Filter/".
     */
    private String[] getNewFavorites(String circuitName)
    {  boolean isFavorite = isItemInsideFavorites(circuitName);
       SharedPreferences.Editor editor = favPrefs.edit();
       if(!isFavorite)
       {
           String [] newFavorites = new String[favorites.length+1];
           int i = 0 ;
           for ( i  = 0; i < favorites.length ; i++)
           {
               newFavorites[i] = favorites[i];
           }
           // After the copy loop i equals favorites.length, so the new name fills the one extra
           // slot.
           newFavorites[i] = circuitName;
           editor.putString("favoritesString",createFavoritesString(newFavorites));
           editor.commit();
           return newFavorites;
       }

       else
       {
           // The result is one entry shorter, and the loop ends once that many kept names have
           // been copied.
           String[] newFavorites = new String[favorites.length-1];
           int m = 0 ;
           // i only advances when an entry is kept, m walks the old array
           for (int i = 0 ; i < favorites.length-1 ; )
           {
               if(!favorites[m].contentEquals(circuitName))
               {
                   newFavorites[i] = favorites[m];
                   i++;
               }
               m++;
           }
           editor.putString("favoritesString",createFavoritesString(newFavorites));
           editor.commit();
           return newFavorites;
       }




    }

    /**
     * Each stored name ends with exactly one '/', so this count gives the number of favorites.
     */
    private int countCharsInString(String s , char c)
    {
        int count =0;
        for(int i =0 ; i < s.length() ; i ++)
        {
            if(s.charAt(i) == c)
                count++;
        }
        return count;
    }

    private String[] loadFavoritesStrings()
    {
        // With nothing stored, the default makes a fresh install start with one favorite.
        String favoritesString = favPrefs.getString("favoritesString","Voltage Divider/");
        int favoritesCount =  countCharsInString(favoritesString,'/');
        String[] favorites = new String[favoritesCount];

        int initialIndex = 0;
        // Each pass takes the text from initialIndex up to the next '/' and moves past it.
        // Example: "A/B/" gives a count of 2, then "A", initialIndex 2, then "B". An empty string
        // gives an empty array.
        for( int i = 0 ; i < favoritesCount ; i++)
        {
            favorites[i] = favoritesString.substring(initialIndex,favoritesString.indexOf('/',initialIndex));
            initialIndex = favoritesString.indexOf('/',initialIndex) +1;
        }
        return favorites;
    }

    /**
     * Inverse of loadFavoritesStrings: each name is followed by '/', and an empty array gives "".
     */
    private String  createFavoritesString(String[] favorites)
    {
        String favoritesString = "";
        for (int i =0 ; i < favorites.length ; i++)
        {
            favoritesString = favoritesString + favorites[i] + "/";
        }
        return favoritesString;
    }

    private InterstitialAd interstitialAd;
    /**
     * Only a one-in-five draw requests an ad, so isLoaded stays false otherwise and taps launch
     * directly. Closing a shown ad launches the circuit the user tapped.
     */
    private void handleAds()
    {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_id));
        if (mustShow()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        interstitialAd.setAdListener(new AdListener(){
           @Override
           public void onAdClosed()
           {
               super.onAdLoaded();
               launchActivity();
           }
        });
    }

    private void launchActivity()
    {
        // Category 4 opens the digital simulator; every other one opens SimulatorActivity. For a
        // mixed list the category comes from the tapped item.
        if ((categoryIndex != -1 ? categoryIndex : getItemCategoryIndex(mDataset[clickedItem])) != 4)
        {
            Intent intent;
            intent = new Intent(context,SimulatorActivity.class);
            intent.putExtra("circuitName",mDataset[clickedItem]);
            context.startActivity(intent);
        }
        else
        {
            Intent intent;
            intent = new Intent(context,DigitalSimulatorActivity.class);
            intent.putExtra("circuitName",mDataset[clickedItem]);
            context.startActivity(intent);
        }
        // Each launch makes a new draw and may request the next ad, so the following tap can again
        // be preceded by one.
        if (mustShow()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * False for pro or free-period users; otherwise true one time in five, since nextInt(5) is
     * uniform over 0 to 4 and only 1 matches.
     */
    private boolean mustShow(){
        if(AppUtils.isPro(context)||AppUtils.isFreePeriod(context))
            return false;
        return new Random().nextInt(5)==1;
    }

}
