package com.google.gson.c;

import static org.junit.Assert.*;

import com.google.gson.JsonParser;
import com.google.gson.internal.bind.d;
import java.io.StringReader;
import org.junit.Test;

public class PromoteNameTest {
    // each name kind becomes its value kind (peeking first when i == 0); other tokens throw; a tree reader goes through o()
    @Test
    public void promotesNames() throws Exception {
        b p = new b();
        a r = new a(new StringReader("{\"d\":1,'s':2,u:3}"));
        a.access$300(r);
        for (int want : new int[]{9, 8, 10}) {
            r.i = 0;
            p.a(r);
            assertEquals(want, r.i);
            r.i = 0;
            a.access$300(r);
        }
        try {
            p.a(r);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Expected a name but was NUMBER  at line 1 column 17 path $.u", e.getMessage());
        }
        d t = new d(JsonParser.parseString("{\"k\":[]}"));
        a.access$300(t);
        a.access$300(t);
        p.a(t);
        assertEquals("STRING", t.f());
    }
}
