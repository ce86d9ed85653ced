/*
 * Shows the fixed tools list from CircuitList.ToolsList as a vertical RecyclerView, whose rows are
 * built by ToolsAdapter.
 */
package com.obravo.circuitree;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obravo.circuitree.Adapters.ToolsAdapter;
import com.obravo.circuitree.Resources.CircuitList;

public class ToolsFragment extends Fragment {

    private View rootView;
    private Context context;

    private ToolsAdapter toolsAdapter;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured in onCreate, which runs before onCreateView, so the context is set by the time
        // the layout manager and adapter below use it.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_tools, container, false);

        // init RV
        recyclerView = rootView.findViewById(R.id.rvTools);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        toolsAdapter = new ToolsAdapter(CircuitList.ToolsList, context);
        recyclerView.setAdapter(toolsAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        return rootView;
    }
}
