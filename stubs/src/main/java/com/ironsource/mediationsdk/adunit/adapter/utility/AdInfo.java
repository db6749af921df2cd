// Stand-in for the ironSource SDK, written from the app's calls.
package com.ironsource.mediationsdk.adunit.adapter.utility;

/**
 * Empty in this stub; the real class carries the ad's details, such as its network and revenue.
 */
public final class AdInfo {
}
