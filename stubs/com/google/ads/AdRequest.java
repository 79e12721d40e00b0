/*
 * Stand-in for the old AdMob SDK's AdRequest: only the emulator's test device id.
 */
package com.google.ads;

public final class AdRequest {
	public static final String TEST_EMULATOR = "emulator";
}
