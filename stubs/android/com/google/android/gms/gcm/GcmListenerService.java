// Stand-in for Google Play services' GcmListenerService (not served here): a plain service.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GcmListenerService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
