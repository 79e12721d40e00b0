/*
 * Stand-in for the old AdMob SDK's MediationAdRequest, which mediation hands to the adapters.
 */
package com.google.ads.mediation;

public final class MediationAdRequest {
}
