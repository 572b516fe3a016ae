/*
 * Lists the Gujarati statuses of one category and opens a full-screen slide view at the tapped
 * row. The category comes from QuotesActivity.selectedCategory, copied when the fragment object is
 * created. onCreateView loads the matching string array into the static statuses field and into an
 * adapter for the list. A row tap starts ShowStatusSlideView with the row index as a String extra.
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
import com.cyrirel.statusanddp.sweetpagal.Activity.ShowStatusSlideView;
import com.cyrirel.statusanddp.sweetpagal.R;

/**
 * A simple {@link ListFragment} subclass.
 */
public class GujratiFragment extends ListFragment {

    /**
     * Copied at construction, so a later change to QuotesActivity.selectedCategory reaches only
     * newly created fragments.
     */
    private int selectedCategory = QuotesActivity.selectedCategory;
    private ListView listView;
    private ArrayAdapter adapter;
    /**
     * Static and shared by all instances; it holds the array from the latest onCreateView that
     * matched a category from 0 to 7.
     */
    public static String[] statuses;


    private String argument1;
    private String argument2;


    public GujratiFragment() {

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
        View view = inflater.inflate(R.layout.fragment_gujrati, container, false);
        // The list has the id android.R.id.list, so ListFragment uses it as its list and delivers
        // row taps to onListItemClick.
        listView = view.findViewById(android.R.id.list);


        // Categories 0 to 7 select one of eight resource arrays; for example, category 4 loads the
        // funny array into both statuses and the adapter.
        if (selectedCategory == 0) {

            statuses = getResources().getStringArray(R.array.love);

            // Rows use tab2_listadapter with the text placed in R.id.textView; the adapter
            // receives its own getStringArray result rather than the statuses reference.
            this.adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.love));


        } else if (selectedCategory == 1) {

            statuses = getResources().getStringArray(R.array.sad);
            this.adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.sad));

        } else if (selectedCategory == 2) {

            statuses = getResources().getStringArray(R.array.frnd);
            this.adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.frnd));

        } else if (selectedCategory == 3) {

            statuses = getResources().getStringArray(R.array.atitud);
            this.adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.atitud));


        } else if (selectedCategory == 4) {

            statuses = getResources().getStringArray(R.array.funny);
            this.adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.funny));

        } else if (selectedCategory == 5) {

            statuses = getResources().getStringArray(R.array.moti);
            this.adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.moti));

        } else if (selectedCategory == 6) {

            statuses = getResources().getStringArray(R.array.breakup);
            this.adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.breakup));

        } else if (selectedCategory == 7) {

            statuses = getResources().getStringArray(R.array.miss);
            this.adapter = new ArrayAdapter<String>(getActivity(), R.layout.tab2_listadapter, R.id.textView, getResources().getStringArray(R.array.miss));

        } else {
            // Any other category returns the inflated layout without an adapter, leaving statuses
            // as it was.
            return view;
        }


        listView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();


        return view;

    }

    @Override
    public void onDetach() {

        super.onDetach();

    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {


        // The row index goes as a String made by concatenation, under the key "position".
        startActivity(new Intent(getActivity(), ShowStatusSlideView.class)
                .putExtra("position", "" + position));

    }
}
