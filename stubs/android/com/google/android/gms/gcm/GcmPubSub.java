// Stand-in for Google Play services' GcmPubSub (not served here): records each token's topics.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GcmPubSub {

	private static final Set<String> SUBSCRIPTIONS = Collections.synchronizedSet(new HashSet<String>());

	public static GcmPubSub getInstance(Context context) {
		return new GcmPubSub();
	}

	public void subscribe(String registrationToken, String topic, Bundle extras) throws IOException {
		if (registrationToken == null || registrationToken.isEmpty()) {
			throw new IOException("no token");
		}
		// Only records the pair here; the real client sends the subscription to Google's servers.
		SUBSCRIPTIONS.add(registrationToken + " " + topic);
	}
}
