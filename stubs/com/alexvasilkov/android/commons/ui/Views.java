// Stand-in (stubs/) for gesture-views' sample view helpers: inflate and find.
package com.alexvasilkov.android.commons.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Views {
    public static View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public static <T extends View> T find(View view, int id) { return view.findViewById(id); }
}
