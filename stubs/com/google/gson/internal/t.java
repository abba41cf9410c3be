// Stand-in (stubs/) for Gson's internal name-to-value promoter.
package com.google.gson.internal;

public abstract class t {
    public abstract void a(com.google.gson.c.a reader) throws java.io.IOException;
}
