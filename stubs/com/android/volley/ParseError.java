// Stand-in (stubs/) for Volley's ParseError: response that could not be parsed.
package com.android.volley;

public class ParseError extends VolleyError {
    public ParseError(Throwable cause) { super(cause); }
}
