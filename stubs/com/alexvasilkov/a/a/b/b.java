// Stand-in (stubs/) for gesture-views' sample view helpers: inflate and find.
package com.alexvasilkov.a.a.b;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class b {
    public static View b(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public static View a(View view, int id) { return view.findViewById(id); }
}
