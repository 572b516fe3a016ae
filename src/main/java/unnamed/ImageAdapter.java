/*
 * Backs a GridView with image file paths. Each cell comes from PhotoAdapter.cell at 110dp high and
 * is loaded by parsing its path as a Uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid adapter over image file paths. It reads the list it was given, so a caller may refill that
 * list after handing it over.
 */
public class ImageAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The field holds the caller's list itself, so getCount reflects later changes. The grid still
     * needs notifyDataSetChanged to redraw after such a change.
     */
    private final ArrayList<String> imagePaths;

    public ImageAdapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = PhotoAdapter.cell(context, convertView, 110);
        // A bare path parses to a Uri with no scheme, which ImageView opens as a file path. The
        // decode runs synchronously inside getView.
        imageView.setImageURI(Uri.parse(imagePaths.get(position)));
        return imageView;
    }
}
