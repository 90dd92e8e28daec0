/*
 * Responds to an instance ID token refresh by starting RegistrationService, which requests the
 * token again and repeats the registration.
 */
package com.obbelio.class10englishsolution;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class TokenRefreshListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {

        
            startService(new Intent(this, RegistrationService.class));
         
    }
}
