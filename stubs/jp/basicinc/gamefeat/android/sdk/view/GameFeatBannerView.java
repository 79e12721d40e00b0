/*
 * Stand-in for the GameFeat SDK's banner: a plain view with no ad.
 */
package jp.basicinc.gamefeat.android.sdk.view;

import android.content.Context;
import android.view.View;

public class GameFeatBannerView extends View {
	public GameFeatBannerView(Context context) {
		super(context);
	}
}
