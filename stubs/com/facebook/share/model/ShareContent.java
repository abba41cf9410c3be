// Stand-in (stubs/) for Facebook's share content base.
package com.facebook.share.model;

public abstract class ShareContent {
}
