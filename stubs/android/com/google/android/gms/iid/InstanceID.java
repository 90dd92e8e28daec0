// Stand-in for Google Play services' InstanceID (not served here): gives this app instance a token of its own,
// kept so that it is the same on each call.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

	private final SharedPreferences store;

	private InstanceID(Context context) {
		store = context.getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE);
	}

	public static InstanceID getInstance(Context context) {
		return new InstanceID(context);
	}

	/**
	 * Arguments ignored; real tokens vary by sender, scope.
	 */
	public String getToken(String authorizedEntity, String scope, Bundle options) throws IOException {
		String token = store.getString("token", null);
		if (token == null) {
			token = UUID.randomUUID().toString();
			store.edit().putString("token", token).commit();
		}
		return token;
	}
}
