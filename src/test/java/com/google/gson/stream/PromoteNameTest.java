/*
 * Runs NameToValuePromoter on a lenient JsonReader over names that are double-quoted,
 * single-quoted and unquoted, so nextString returns each name, then on a JsonTreeReader.
 */
package com.google.gson.stream;

import static org.junit.Assert.*;

import com.google.gson.JsonParser;
import com.google.gson.internal.bind.JsonTreeReader;
import java.io.StringReader;
import org.junit.Test;

public class PromoteNameTest {
    // each name kind becomes its value kind (peeked already or not); other tokens throw; a tree reader promotes itself
    @Test
    public void promotesNames() throws Exception {
        NameToValuePromoter p = new NameToValuePromoter();
        JsonReader r = new JsonReader(new StringReader("{\"d\":1,'s':2,u:3}"));
        r.setLenient(true);
        r.beginObject();
        for (String name : new String[]{"d", "s", "u"}) {
            // Peeking only before the second name leaves one promotion working on a token the
            // reader has already peeked.
            if (name.equals("s")) r.peek();
            p.promoteNameToValue(r);
            assertEquals(name, r.nextString());
            // The last value, 3, is left unread, so the next promotion meets a number and must
            // throw the message checked below.
            if (!name.equals("u")) r.nextInt();
        }
        try {
            p.promoteNameToValue(r);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Expected a name but was NUMBER  at line 1 column 17 path $.", e.getMessage());
        }
        JsonTreeReader t = new JsonTreeReader(new JsonParser().parse("{\"k\":[]}"));
        t.beginObject();
        p.promoteNameToValue(t);
        assertEquals("k", t.nextString());
    }
}
