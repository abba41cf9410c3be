// Stand-in (stubs/) for Facebook's app call: request code, call id and the intent to start.
package com.facebook.internal;

import android.content.Intent;
import java.util.UUID;

public class AppCall {
    private final int code;
    private final UUID id = UUID.randomUUID();
    private Intent intent;
    public AppCall(int requestCode) { code = requestCode; }
    public int getRequestCode() { return code; }
    public UUID getCallId() { return id; }
    public Intent getRequestIntent() { return intent; }
    public void setRequestIntent(Intent i) { intent = i; }
}
