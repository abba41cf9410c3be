package com.google.gson.c;

import com.google.gson.internal.t;

final class b extends t {

    @Override
    public void a(a reader) {
        // A reader of type d does the conversion itself through o().
        if (reader instanceof com.google.gson.internal.bind.d) {
            ((com.google.gson.internal.bind.d) reader).o();
        } else {
            int peeked = reader.i;
            if (peeked == 0) {
                peeked = a.access$300(reader);
            }

            // Only these three peek states are remapped. Any other state throws with the reader's
            // line, column and path.
            if (peeked == 13) {
                reader.i = 9;
            } else if (peeked == 12) {
                reader.i = 8;
            } else if (peeked == 14) {
                reader.i = 10;
            } else {
                throw new IllegalStateException("Expected a name but was " + reader.f() + "  at line " + reader.v() + " column " + reader.w() + " path " + reader.q());
            }
        }
    }
}
