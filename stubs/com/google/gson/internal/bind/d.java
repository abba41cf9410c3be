// Stand-in (stubs/) for Gson's tree reader: a JsonElement walked as c.a tokens.
package com.google.gson.internal.bind;

import com.google.gson.*;
import java.io.StringReader;
import java.util.*;

public class d extends com.google.gson.c.a {
    private final ArrayList<Object[]> tokens = new ArrayList<>(); // {state, path}
    private int pos = -1, k;

    public d(JsonElement root) {
        super(new StringReader(""));
        walk(root, "$");
        add(17, "$");
    }

    private void add(int state, String path) { tokens.add(new Object[]{state, path}); }

    private void walk(JsonElement e, String path) {
        if (e.isJsonObject()) {
            add(1, path + ".");
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                add(13, path + "." + en.getKey());
                walk(en.getValue(), path + "." + en.getKey());
            }
            add(2, path);
        } else if (e.isJsonArray()) {
            add(3, path + "[0]");
            int n = 0;
            for (JsonElement x : e.getAsJsonArray()) walk(x, path + "[" + n++ + "]");
            add(4, path);
        } else if (e.isJsonNull()) {
            add(7, path);
        } else {
            JsonPrimitive v = e.getAsJsonPrimitive();
            add(v.isBoolean() ? (v.getAsBoolean() ? 5 : 6) : v.isNumber() ? 16 : 9, path);
        }
    }

    @Override
    protected int p() { return k = (Integer) tokens.get(pos = Math.min(pos + 1, tokens.size() - 1))[0]; }

    /** Promotes the next name of the current object to a STRING value. */
    public void o() {
        if (k == 0) p();
        if (k < 12 || k > 14) throw new IllegalStateException("Expected a name but was " + f() + " path " + q());
        k = 9;
    }

    @Override
    public String f() { return N[k == 0 ? p() : k]; }
    @Override
    public String q() { return pos < 0 ? "$" : (String) tokens.get(pos)[1]; }
}
