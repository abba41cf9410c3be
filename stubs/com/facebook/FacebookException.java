// Stand-in (stubs/) for Facebook's unchecked SDK exception.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) { super(message); }
}
