// Stand-in (stubs/) for Facebook's CallbackManager: routes results to the handler of the request code.
package com.facebook;

import android.content.Intent;
import java.util.HashMap;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() { return new Impl(); }
    }

    final class Impl extends HashMap<Integer, CallbackManager> implements CallbackManager {
        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            CallbackManager h = get(requestCode);
            return h != null && h.onActivityResult(requestCode, resultCode, data);
        }
    }
}
