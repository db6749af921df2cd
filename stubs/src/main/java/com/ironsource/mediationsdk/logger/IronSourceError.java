// Stand-in for the ironSource SDK, written from the app's calls.
package com.ironsource.mediationsdk.logger;

/**
 * Carries no code or message in this stub, unlike the real class, which has both.
 */
public final class IronSourceError {
}
