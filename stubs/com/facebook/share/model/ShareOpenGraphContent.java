// Stand-in (stubs/) for Facebook's Open Graph share content.
package com.facebook.share.model;

public class ShareOpenGraphContent extends ShareContent {
}
