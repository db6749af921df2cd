// Stand-in for Facebook Audience Network, written from the app's calls.
package com.facebook.ads;

public interface Ad {
}
