/*
 * Stand-in for the old AdMob SDK's AdSize, which mediation hands to the adapters.
 */
package com.google.ads;

public final class AdSize {
}
