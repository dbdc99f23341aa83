/*
 * Feeds a list whose row at each position pairs the text names[position] with the image resource
 * imageId[position], inflating list_single for new rows and refilling recycled ones.
 */
package com.fenletia.inc.tattoo.my.photo.free;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The category list's adapter: row i shows imageId[i] beside names[i].
 */
public class CustomList extends ArrayAdapter<String> {

    private final Activity context;
    /**
     * Indexed by the same position as the names, so it needs at least as many entries as names for
     * every row to get an image.
     */
    private final Integer[] imageId;

    public CustomList(Activity context, String[] names, Integer[] imageId) {
        // The names array backs ArrayAdapter's getCount and getItem, which getView reads below.
        super(context, R.layout.list_single, names);
        this.context = context;
        this.imageId = imageId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row already holds both child views, so only a missing row is inflated;
        // attachToRoot false leaves adding it to the parent to the list.
        if (view == null) {
            view = context.getLayoutInflater().inflate(R.layout.list_single, parent, false);
        }
        ((TextView) view.findViewById(R.id.txt)).setText(getItem(position));
        ((ImageView) view.findViewById(R.id.img)).setImageResource(imageId[position]);
        return view;
    }
}
