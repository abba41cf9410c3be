// Stand-in (stubs/) for Facebook's share dialog mode.
package com.facebook.share.b;

public enum d {
    AUTOMATIC, NATIVE, WEB, FEED
}
