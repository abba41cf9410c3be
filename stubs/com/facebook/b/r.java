// Stand-in (stubs/) for Facebook's bridge parameter provider.
package com.facebook.b;

import android.os.Bundle;

public interface r {
    Bundle a();
    Bundle b();
}
