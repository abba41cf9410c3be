/*
 * Rewrites a JsonReader's cached peek code so that a pending name is read next as a value. A tree
 * reader does the rewrite itself. For a stream reader, each of three accepted codes maps to one
 * other code, and any other token throws with its line, column and path.
 */
package com.google.gson.stream;

import com.google.gson.internal.JsonReaderInternalAccess;

import java.io.IOException;

final class NameToValuePromoter extends JsonReaderInternalAccess {

    @Override
    public void promoteNameToValue(JsonReader reader) throws IOException {
        // A tree reader does the conversion itself.
        if (reader instanceof com.google.gson.internal.bind.JsonTreeReader) {
            ((com.google.gson.internal.bind.JsonTreeReader) reader).promoteNameToValue();
        } else {
            int peeked = reader.peeked;
            // A cached 0 is first replaced by doPeek's result, so the mapping below always sees a
            // computed code.
            if (peeked == 0) {
                peeked = reader.doPeek();
            }

            if (peeked == 13) {
                reader.peeked = 9;
            } else if (peeked == 12) {
                reader.peeked = 8;
            } else if (peeked == 14) {
                reader.peeked = 10;
            } else {
                throw new IllegalStateException("Expected a name but was " + reader.peek() + "  at line " + reader.getLineNumber() + " column " + reader.getColumnNumber() + " path " + reader.getPath());
            }
        }
    }
}
