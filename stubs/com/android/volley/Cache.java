// Stand-in (stubs/) for Volley's Cache: only the entry type (nothing is cached).
package com.android.volley;

public interface Cache {
    class Entry {
        public byte[] data;
        public String etag;
        public long ttl;
    }
}
