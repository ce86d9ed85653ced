/*
 * Lists saved circuit configurations, each shown with its saved name and the circuit it belongs
 * to, and lets the user open or delete one. namesList and indexesList run in parallel: entry k is
 * a saved name and the index of its circuit in CircuitList.allCircuits. Opening a row loads the
 * configuration string stored under its saved name and starts SimulatorActivity with both the
 * circuit name and that string. Deleting asks for confirmation and passes the row's position to
 * SavedActivity.
 */
package com.obravo.circuitree.Adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obravo.circuitree.R;
import com.obravo.circuitree.Resources.CircuitList;
import com.obravo.circuitree.SavedActivity;
import com.obravo.circuitree.SimulatorActivity;
import com.obravo.circuitree.Utils.PrefsUtils;

import java.util.List;

public class SVAdapter extends RecyclerView.Adapter<SVAdapter.PersonViewHolder> {

    public static class PersonViewHolder extends RecyclerView.ViewHolder {

        TextView name , title;
        RelativeLayout layout;
        ImageView ivDelete;

        PersonViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvNameSaved);
            title = itemView.findViewById(R.id.tvTitleElSaved);
            layout = itemView.findViewById(R.id.lElement);
            ivDelete = itemView.findViewById(R.id.ivSavedDelete);
        }
    }

    /**
     * Parallel to indexesList; the item count comes from this list, so indexesList needs at least
     * as many entries.
     */
    private List<String> namesList;
    private List<Integer> indexesList;

    public SVAdapter(List<String> namesList, List<Integer> indexesList, Context context) {
        this.namesList = namesList;
        this.indexesList = indexesList;
    }

    @Override
    public int getItemCount() {
        return namesList.size();
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_element, parent, false);
        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, final int position) {
        // Final copies are captured by the click listeners below.
        final String name = namesList.get(position);
        final int cIndex = indexesList.get(position);
        holder.title.setText(CircuitList.allCircuits [cIndex]);
        holder.name.setText(name);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved name doubles as the preference key of its configuration; a missing key
                // yields "".
                String compString = PrefsUtils.load(v.getContext(), name , "");
                Intent intent = new Intent(v.getContext(),SimulatorActivity.class);
                intent.putExtra("circuitName",CircuitList.allCircuits [cIndex]);
                intent.putExtra("compString",compString);
                v.getContext().startActivity(intent);
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(v.getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar)
                        .setTitle("Delete saved configuration")
                        .setMessage("Are you sure you want to delete this configuration?")
                        .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Passes the position captured at bind time; this adapter neither
                                // changes its own lists nor notifies a change here.
                                SavedActivity.deleteConfiguration(position);
                            }
                        })
                        .setNegativeButton("NO", null)
                        .show();
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
