// Stand-in (stubs/) for material-dialogs' callback told of every button click.
package com.afollestad.materialdialogs;

public abstract class ai {
    public void a(j dialog, e which) {}
}
