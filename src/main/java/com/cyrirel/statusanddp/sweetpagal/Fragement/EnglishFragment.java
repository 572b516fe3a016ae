/*
 * Lists the English statuses of one category and opens a full-screen slide view at the tapped row.
 * The category is read from QuotesActivity.selectedCategory once, when the fragment object is
 * created. onCreateView picks the matching string array, stores it in the static statuses field
 * and binds a list adapter over it. Tapping a row starts ShowStatusSlideViewenglish with the row
 * index as a String extra.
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
import com.cyrirel.statusanddp.sweetpagal.Activity.ShowStatusSlideViewenglish;
import com.cyrirel.statusanddp.sweetpagal.R;

/**
 * A simple {@link ListFragment} subclass.
 */
public class EnglishFragment extends ListFragment {


    /**
     * A copy taken at construction, so changing QuotesActivity.selectedCategory afterwards affects
     * only fragments created later, not this one.
     */
    private int selectedCategory = QuotesActivity.selectedCategory;
    private ListView listView;
    private ArrayAdapter adapter;
    /**
     * Static, so it is shared by every instance and holds the array from whichever onCreateView
     * ran last with a category from 0 to 7.
     */
    public static String[] statuses;


    private String argument1;
    private String argument2;


    public EnglishFragment() {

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
        View view = inflater.inflate(R.layout.fragment_english, container, false);
        // The ListView carries the id android.R.id.list, which lets ListFragment use it as its
        // list and route row taps to onListItemClick.
        listView = view.findViewById(android.R.id.list);


        // Categories 0 to 7 each map to one English resource array; for example, category 1 loads
        // the sad array into both statuses and the adapter.
        if (selectedCategory == 0) {

            statuses = getResources().getStringArray(R.array.loveenglish);

            // Each row inflates tab2_listadapter and puts its string into R.id.textView; the
            // adapter gets its own getStringArray call rather than the statuses reference.
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.loveenglish));

        } else if (selectedCategory == 1) {

            statuses = getResources().getStringArray(R.array.sadenglish);
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.sadenglish));

        } else if (selectedCategory == 2) {

            statuses = getResources().getStringArray(R.array.frndenglish);
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.frndenglish));

        } else if (selectedCategory == 3) {

            statuses = getResources().getStringArray(R.array.atitudenglish);
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.atitudenglish));


        } else if (selectedCategory == 4) {

            statuses = getResources().getStringArray(R.array.funnyenglish);
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.funnyenglish));

        } else if (selectedCategory == 5) {

            statuses = getResources().getStringArray(R.array.motienglish);
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.motienglish));

        } else if (selectedCategory == 6) {

            statuses = getResources().getStringArray(R.array.breakupenglish);
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.breakupenglish));

        } else if (selectedCategory == 7) {

            statuses = getResources().getStringArray(R.array.missenglish);
            adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.missenglish));

        } else {
            // Any other category returns the inflated layout with no adapter set, and statuses
            // keeps whatever it held before.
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


        // The index is sent as a String built by concatenation, not as an int extra.
        startActivity(new Intent(getActivity(), ShowStatusSlideViewenglish.class)
                .putExtra("position", "" + position));

    }
}
