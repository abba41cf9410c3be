/*
 * Binds an array of menu entries to list rows, each showing an icon as its background and a name.
 * On every call, getView inflates a new row with the activity's inflater, fills it from items at
 * that position and returns it.
 */
package vn.qualato.wallpaper.vg.photofull;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import vn.qualato.wallpaper.vg.R;
import vn.qualato.wallpaper.vg.model.ItemMenuLeft;

public class MenuAdapter extends ArrayAdapter<ItemMenuLeft>{
    ItemMenuLeft[] items = null;
    int layoutResId;
    Context context;

    public MenuAdapter(Context context, int layoutResourceId, ItemMenuLeft[] data ) {
        super(context, layoutResourceId, data);
        this.layoutResId = layoutResourceId;
        this.context = context;
        items = data;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        // The cast needs the adapter to be built with an Activity context. Any other Context
        // throws ClassCastException.
        Activity activity = (Activity) context;
        LayoutInflater inflater = activity.getLayoutInflater();
        itemView = inflater.inflate(layoutResId, parent, false);
        ImageView imageView = itemView.findViewById(R.id.img_home);
        TextView textView = itemView.findViewById(R.id.tvw_title);

        final ItemMenuLeft menuItem = items[position];

        imageView.setBackgroundResource(menuItem.icon);
        textView.setText(menuItem.name);


        return itemView;
    }
}
