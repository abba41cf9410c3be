// Stand-in (stubs/) for Gson's JsonReader internals: a small lenient JSON tokenizer (Gson's peek states).
package com.google.gson.c;

import java.io.*;
import java.util.ArrayList;

public class a {
    protected static final String[] N = {"NONE", "BEGIN_OBJECT", "END_OBJECT", "BEGIN_ARRAY", "END_ARRAY", "BOOLEAN", "BOOLEAN",
            "NULL", "STRING", "STRING", "STRING", "STRING", "NAME", "NAME", "NAME", "NUMBER", "NUMBER", "END_DOCUMENT"};
    private final Reader in;
    private final ArrayList<Object> scopes = new ArrayList<>(); // object: its current name; array: index of its current value
    private int look = -2, line = 1, col = 1;
    private boolean nameNext;
    int i;
    public a(Reader in) { this.in = in; }

    /** doPeek: reads the next token, stores its state in i and returns it. */
    static int access$300(a reader) { return reader.i = reader.p(); }

    private int look() {
        try {
            return look == -2 ? look = in.read() : look;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private int next() {
        int c = look();
        look = -2;
        if (c == '\n') { line++; col = 1; } else if (c >= 0) col++;
        return c;
    }

    private int top() { return scopes.size() - 1; }

    protected int p() {
        int c = next();
        for (; c == ',' || c == ':' || Character.isWhitespace(c); c = next()) if (c == ',') nameNext = true;
        boolean inArray = top() >= 0 && scopes.get(top()) instanceof Integer;
        if (inArray && c != ']') scopes.set(top(), (Integer) scopes.get(top()) + 1);
        if (c == -1) return 17;
        if (c == '{' || c == '[') { scopes.add(c == '{' ? "" : (Object) (-1)); nameNext = c == '{'; return c == '{' ? 1 : 3; }
        if (c == '}' || c == ']') { if (top() >= 0) scopes.remove(top()); nameNext = false; return c == '}' ? 2 : 4; }
        StringBuilder s = new StringBuilder();
        int kind = c == '"' ? 9 : c == '\'' ? 8 : 10;
        if (kind == 10) {
            s.append((char) c);
            while (look() >= 0 && "{}[],:\"'".indexOf(look()) < 0 && !Character.isWhitespace(look())) s.append((char) next());
        } else {
            for (c = next(); c != (kind == 9 ? '"' : '\''); c = next()) {
                if (c < 0) throw new IllegalStateException("Unterminated string at line " + line + " column " + col + " path " + q());
                if (c == '\\') {
                    int e = "nrtbf".indexOf(c = next());
                    if (e >= 0) c = "\n\r\t\b\f".charAt(e);
                    else if (c == 'u') c = Integer.parseInt("" + (char) next() + (char) next() + (char) next() + (char) next(), 16);
                }
                s.append((char) c);
            }
        }
        if (nameNext && !inArray && top() >= 0) { scopes.set(top(), s.toString()); nameNext = false; return kind + 4; }
        String v = s.toString();
        if (kind != 10) return kind;
        return v.equals("true") ? 5 : v.equals("false") ? 6 : v.equals("null") ? 7 : v.matches("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?") ? 16 : 10;
    }

    public String f() { return N[i == 0 ? access$300(this) : i]; }
    public int v() { return line; }
    public int w() { return col; }

    public String q() {
        StringBuilder b = new StringBuilder("$");
        for (Object s : scopes) b.append(s instanceof String ? "." + s : "[" + Math.max(0, (Integer) s) + "]");
        return b.toString();
    }
}
