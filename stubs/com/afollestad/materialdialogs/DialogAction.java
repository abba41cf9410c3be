// Stand-in (stubs/) for material-dialogs' button kinds.
package com.afollestad.materialdialogs;

public enum DialogAction { POSITIVE, NEUTRAL, NEGATIVE }
