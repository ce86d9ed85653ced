package com.obravo.circuitree.Adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravo.circuitree.NewAutoDesignActivity;
import com.obravo.circuitree.R;

/**
 * Lists plain tool names. Clicking a row opens the design screen under the same "toolName" extra
 * that ToolsAdapter sends.
 */
public class toolsListAdapter extends
        RecyclerView.Adapter<toolsListAdapter.ViewHolder> {

    private String[] mDataset;


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        // each data item is just a string in this case
        TextView title;
        LinearLayout layout;


        ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.tvTitleElement);
            layout = v.findViewById(R.id.lToolsListElement);

        }
    }


    public toolsListAdapter(String[] dataset) {
        mDataset = dataset;
    }


    @Override
    public int getItemCount() {
        return mDataset.length;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public toolsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tool_list_element, parent, false);


        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int index) {
        holder.title.setText(mDataset[index]);

        // The listener keeps the index from bind time. That index stays correct only while the
        // dataset is not changed without a rebind.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view supplies the Context, so this adapter needs none of its own.
                Intent intent = new Intent(v.getContext(), NewAutoDesignActivity.class);
                intent.putExtra("toolName", mDataset[index]);
                v.getContext().startActivity(intent);
            }
        });
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Dont Do anything
        super.onAttachedToRecyclerView(recyclerView);
    }


}
