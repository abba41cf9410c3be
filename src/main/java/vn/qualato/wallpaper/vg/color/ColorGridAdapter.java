/*
 * Grid adapter for the color picker that lists either the top-level colors or, in shades mode, the
 * shades of the selected top color. Count, item and view all read the chooser's mode and selected
 * index on every call, so what the grid shows always follows the chooser's current state. Each
 * cell is a CircleView filled with its color and activated when it matches the current selection.
 */
package vn.qualato.wallpaper.vg.color;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

class ColorGridAdapter extends BaseAdapter {

    final ColorPickerDialog chooser;

    ColorGridAdapter(ColorPickerDialog cd) {
        chooser = cd;
    }

    @Override
    public int getCount() {
        return chooser.isShowingShades() ?
                chooser.shades[chooser.getSelectedTopIndex()].length :
                chooser.colors.length;
    }

    @Override
    public Object getItem(int position) {
        return chooser.isShowingShades() ?
                chooser.shades[chooser.getSelectedTopIndex()][position] :
                chooser.colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View recycled;
        if (convertView == null) {
            recycled = new CircleView(chooser.getContext());
            // New cells are squares of circleSize on each side; reused cells keep the size they
            // were created with.
            recycled.setLayoutParams(new AbsListView.LayoutParams(chooser.circleSize, chooser.circleSize));
        } else {
            recycled = convertView;
        }
        CircleView child = (CircleView) recycled;

        //Set the background color of the circle
        final int color = chooser.isShowingShades() ?
                chooser.shades[chooser.getSelectedTopIndex()][position] :
                chooser.colors[position];
        child.setBackgroundColor(color);

        //Set the selected state
        if (chooser.isShowingShades())
            child.setActivated(chooser.getSelectedShadeIndex() == position);
        else child.setActivated(chooser.getSelectedTopIndex() == position);

        // The tag holds position and color, e.g. position 2 with color 255 gives "2:255".
        child.setTag(String.format("%d:%d", position, color));

        //Set the click/longclick listeners
        child.setOnClickListener(chooser);
        // The chooser receives both clicks and long clicks for every cell.
        child.setOnLongClickListener(chooser);
        return recycled;
    }
}
