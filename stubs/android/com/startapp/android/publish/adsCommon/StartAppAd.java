// Stand-in for the StartApp ad SDK, which is not served here: it shows nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

	public static void showAd(Context context) {
		Log.i("StartAppAd", "no ad to show");
	}
}
