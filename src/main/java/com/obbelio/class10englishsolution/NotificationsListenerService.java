/*
 * Subclasses GcmListenerService without overriding anything, so incoming messages get only the
 * base class behaviour.
 */
package com.obbelio.class10englishsolution;

import com.google.android.gms.gcm.GcmListenerService;

import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class NotificationsListenerService extends GcmListenerService {
}
