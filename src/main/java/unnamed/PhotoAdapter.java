/*
 * Serves the four bundled drawables to a grid and owns the cell factory that ImageAdapter also
 * uses. An index into photos is both the grid position and the "id" extra that ShowPhotoActivity
 * turns back into a drawable.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cyrirel.statusanddp.sweetpagal.R;

/**
 * Grid adapter over the app's photos. ShowPhotoActivity shows the photo at the same position.
 */
public class PhotoAdapter extends BaseAdapter {

    /**
     * The array is public and static so ShowPhotoActivity can map a position back to its resource.
     * Its order is the grid order, so position 2 is photo3.
     */
    public static final int[] photos = {R.drawable.photo1, R.drawable.photo2, R.drawable.photo3, R.drawable.photo4};

    private final Context context;

    public PhotoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return photos.length;
    }

    @Override
    public Object getItem(int position) {
        return photos[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Photo cells are 160dp high, taller than the 110dp cells of ImageAdapter.
        ImageView imageView = cell(context, convertView, 160);
        imageView.setImageResource(photos[position]);
        return imageView;
    }

    /**
     * The grid cell: convertView when the grid hands one back, else a new ImageView heightDp high.
     */
    static ImageView cell(Context context, View convertView, int heightDp) {
        // The cast holds as long as this grid only ever receives views created by this method.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // Converts dp to pixels with the screen density. For example, 160dp at density 2.0
            // gives 320px, and the int cast drops any fraction.
            int height = (int) (heightDp * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
            // Only new views are configured here, so a recycled view keeps the height it was
            // created with.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        return imageView;
    }
}
