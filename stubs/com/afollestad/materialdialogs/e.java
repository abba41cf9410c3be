// Stand-in (stubs/) for material-dialogs' button kinds.
package com.afollestad.materialdialogs;

public enum e { POSITIVE, NEUTRAL, NEGATIVE }
