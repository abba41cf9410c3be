// Stand-in (stubs/) for Facebook's app call: request code, call id and the intent to start.
package com.facebook.b;

import android.content.Intent;
import java.util.UUID;

public class a {
    private final int code;
    private final UUID id = UUID.randomUUID();
    private Intent intent;
    public a(int requestCode) { code = requestCode; }
    public int a() { return code; }
    public UUID c() { return id; }
    public Intent b() { return intent; }
    public void a(Intent i) { intent = i; }
}
