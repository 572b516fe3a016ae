/*
 * Lists the Hindi statuses of one category and opens ShowStatusSlideViewhindi at the tapped row.
 * The category is copied from QuotesActivity.selectedCategory when the fragment object is created.
 * onCreateView loads the matching array into the static statuses field and into the list adapter.
 * ShowStatusSlideViewhindi reads that static field when it is constructed and turns the String
 * index from the tap back into an int.
 */
package com.cyrirel.statusanddp.sweetpagal.Fragement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cyrirel.statusanddp.sweetpagal.Activity.QuotesActivity;
import com.cyrirel.statusanddp.sweetpagal.Activity.ShowStatusSlideViewhindi;
import com.cyrirel.statusanddp.sweetpagal.R;

/**
 * A simple {@link ListFragment} subclass.
 */
public class HindiFragment extends ListFragment {

    /**
     * Copied at construction, so changing QuotesActivity.selectedCategory later changes only
     * fragments created afterwards.
     */
    private int selectedCategory = QuotesActivity.selectedCategory;
    private ListView listView;
    private ArrayAdapter adapter;
    /**
     * Static and shared by all instances. ShowStatusSlideViewhindi pages through this same array,
     * so the tapped index lines up with the text of the row that was tapped.
     */
    public static String[] statuses;


    private String argument1;
    private String argument2;


    public HindiFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argument1 = getArguments().getString("param1");
            argument2 = getArguments().getString("param2");

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hindi, container, false);
        // The list id android.R.id.list lets ListFragment adopt this ListView and send row taps to
        // onListItemClick.
        listView = view.findViewById(android.R.id.list);


        // Categories 0 to 7 select eight Hindi arrays; for example, category 7 loads the miss
        // array into both statuses and the adapter.
        if (selectedCategory == 0) {

            statuses = getResources().getStringArray(R.array.lovehindi);
            // Rows use tab2_listadapter with text in R.id.textView; the adapter receives its own
            // getStringArray result rather than the statuses reference.
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.lovehindi));

        } else if (selectedCategory == 1) {

            statuses = getResources().getStringArray(R.array.sadhindi);
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.sadhindi));

        } else if (selectedCategory == 2) {

            statuses = getResources().getStringArray(R.array.frndhindi);
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.frndhindi));

        } else if (selectedCategory == 3) {

            statuses = getResources().getStringArray(R.array.atitudhindi);
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.atitudhindi));


        } else if (selectedCategory == 4) {

            statuses = getResources().getStringArray(R.array.funnyhindi);
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.funnyhindi));

        } else if (selectedCategory == 5) {

            statuses = getResources().getStringArray(R.array.motihindi);
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.motihindi));

        } else if (selectedCategory == 6) {

            statuses = getResources().getStringArray(R.array.breakuphindi);
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.breakuphindi));

        } else if (selectedCategory == 7) {

            statuses = getResources().getStringArray(R.array.misshindi);
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.misshindi));

        } else {
            // Any other category returns the layout with no adapter, and statuses keeps its
            // earlier array.
            return view;
        }


        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        return view;

    }

    @Override
    public void onDetach() {

        super.onDetach();

    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {


        // Sent as a String; ShowStatusSlideViewhindi parses it with Integer.parseInt.
        startActivity(new Intent(getActivity(), ShowStatusSlideViewhindi.class)
                .putExtra("position", "" + position));

    }
}
