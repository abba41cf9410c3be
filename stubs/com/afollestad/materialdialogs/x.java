// Stand-in (stubs/) for material-dialogs' single-button callback.
package com.afollestad.materialdialogs;

public interface x {
    void a(j dialog, e which);
}
