/*
 * Shows the subcategory cards of one parent category and opens the circuit list of the tapped one.
 * Each data row holds its circuit count in column 2, the parent category index in column 3 and an
 * availability flag in column 4. Names are taken by position from the list loaded for the first
 * row's parent index, and icons from a table indexed by parent category and then position.
 * Available subcategories open ListActivity with their position and parent index; the others show
 * a coming-soon dialog.
 */
package com.obravo.circuitree.Adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obravo.circuitree.ListActivity;
import com.obravo.circuitree.R;
import com.obravo.circuitree.Resources.CircuitList;

public class SAdapter extends RecyclerView.Adapter<SAdapter.PersonViewHolder> {

    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        TextView title , description;
        ImageView image;
        CardView cv;
        PersonViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cardViewS);
            title = itemView.findViewById(R.id.tvTitleCategoryS);
            description = itemView.findViewById(R.id.tvDescriptionS);
            image = itemView.findViewById(R.id.ivCategoryS);
        }
    }
    private String[][] mDataset;
    private String[] subcategoriesNames;
    /**
     * One row per parent category, with inner order matching that category's subcategory order;
     * only categories 1, 2 and 4 have icons.
     */
    private int[][] subCategoriesIcons = { {},
                                          { R.drawable.multi_icon , R.drawable.sin_icon , R.drawable.other_waves_icon },
                                          { R.drawable.first_order_filter_icon, R.drawable.second_order_filter_icon , R.drawable.butterworth_filter_icon_comingsooon , R.drawable.other_filters_icon },
                                          {},
                                          { R.drawable.combinational_icon , R.drawable.flip_flops_icon , R.drawable.sequential_icon },
                                          {},
                                        };

    public SAdapter(String[][] tDataset , Context context)
    {
        mDataset = tDataset;
        // The parent index comes from the first row alone, so every row is expected to share it;
        // an empty dataset fails here with an index error.
        subcategoriesNames = CircuitList.getSubcategoryList(context,Integer.parseInt(tDataset[0][3]));
    }
    @Override
    public int getItemCount() {
        return mDataset.length;
    }
    @Override
    public SAdapter.PersonViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.subcategory, parent, false);
        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SAdapter.PersonViewHolder personViewHolder, final int i) {
        personViewHolder.title.setText(subcategoriesNames[i] );
        // Example: a row with column 3 "2" at position 1 gets second_order_filter_icon.
        personViewHolder.image.setImageResource(subCategoriesIcons[Integer.parseInt(mDataset[i][3])] [i]);
        personViewHolder.description.setText(mDataset[i][2] + " circuits");


        personViewHolder.cv.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = personViewHolder.getAdapterPosition();
                // Column 4 equal to 1 marks the subcategory as available.
                if (Integer.parseInt(mDataset[index][4]) == 1)
                {
                    Intent intent = new Intent(v.getContext(), ListActivity.class);
                    intent.putExtra("listIndex",index);
                    intent.putExtra("adapter","S");
                    // The parent index is passed on as the unparsed string from column 3.
                    intent.putExtra("prevIndex",mDataset[index][3]);
                    v.getContext().startActivity(intent);
                }
                else
                {
                    new AlertDialog.Builder(v.getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar)
                            .setTitle("Coming Soon!")
                            .setMessage("This category is not available yet, wait for the next updates!")

                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                // The OK button only dismisses the dialog.
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();

                }
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
