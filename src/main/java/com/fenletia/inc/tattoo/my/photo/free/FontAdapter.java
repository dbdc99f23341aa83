package com.fenletia.inc.tattoo.my.photo.free;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * The font list's adapter: one row for each entry of the screen's font_array, each showing the
 * current text in that font.
 */
public class FontAdapter extends ArrayAdapter<String> {

    private final String text;

    public FontAdapter(ShareActivity context, String text) {
        super(context, android.R.layout.simple_list_item_1, context.font_array);
        this.text = text;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, view, parent);
        row.setText(text);
        row.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getItem(position)));
        return row;
    }
}
