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

import com.obravo.circuitree.Adapters.LAdapter;
import com.obravo.circuitree.Adapters.RVAdapter;
import com.obravo.circuitree.Resources.CircuitList;

/**
 * Lists circuit categories. The view and list are static so the static methods can swap adapters.
 * They refer to the most recently created view.
 */
public class CircuitsFragment extends Fragment {
 private Context context;
 private static RecyclerView recyclerView;
 String categories[][];
 RVAdapter rvAdapter;

 static View rootView;

 @Override
 public void onCreate(Bundle savedInstanceState){
  super.onCreate(savedInstanceState);
  // Kept for the layout manager and adapter built in onCreateView.
  context = getActivity();
 }

 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
  //Inflate the view in the container
  rootView = inflater.inflate(R.layout.fragment_circuits, container, false);
  //Get the recyclerview
  recyclerView = rootView.findViewById(R.id.recyclerView);
  //Link an adapter with the data to display
  recyclerView.setLayoutManager(new LinearLayoutManager(context));
  categories = CircuitList.Categories;
  rvAdapter = new RVAdapter(categories, context);
  recyclerView.setAdapter(rvAdapter);
  recyclerView.setItemAnimator(new DefaultItemAnimator());
  return rootView;
 }

 @Override
 public void onResume(){
  super.onResume();
  //When returns to this fragment, refresh the last two categories of the list shown
  RecyclerView.Adapter shown = recyclerView.getAdapter();
  shown.notifyItemChanged(shown.getItemCount()-1);
  shown.notifyItemChanged(shown.getItemCount()-2);
 }

 //Change the recyclerview adapter according to the position of what was clicked before.
 public static void changeAdapter(int from){
  // 0 switches to the full flat list of circuits. Any other value restores the category list.
  if(from == 0){//From 0, so it has to create an Adapter with the full list
   LAdapter lAdapter = new LAdapter(CircuitList.allCircuits, rootView.getContext());
   recyclerView.setAdapter(lAdapter);
   recyclerView.setItemAnimator(new DefaultItemAnimator());
  }else{
   RVAdapter rvAdapter = new RVAdapter(CircuitList.Categories, rootView.getContext());
   recyclerView.setAdapter(rvAdapter);
   recyclerView.setItemAnimator(new DefaultItemAnimator());
  }

 }

 //Change the recyclerview adapter to show only the array received
 public static void setDataset(String[] array){
  // Replaces whatever list is showing with the given array.
  LAdapter lAdapter = new LAdapter(array, rootView.getContext());
  recyclerView.setAdapter(lAdapter);
  recyclerView.setItemAnimator(new DefaultItemAnimator());
 }


}
