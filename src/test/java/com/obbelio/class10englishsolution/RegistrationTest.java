/*
 * Tests RegistrationService against the local RegistrationServer. A successful run sends the
 * package name, the InstanceID token and today's date, and sets first_run to false; a token
 * failure or a missing server leaves first_run unwritten. It also checks that a token refresh
 * starts RegistrationService, and that MainActivity starts it only while first_run is absent or
 * true. Robolectric gives each test a fresh application, so preferences written by one test are
 * not seen by another.
 */
package com.obbelio.class10englishsolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import registration.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

	private static SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	private static void register() {
		// handleIntent runs onHandleIntent on the test thread, so the request has finished when
		// this returns.
		Robolectric.buildIntentService(RegistrationService.class, new Intent()).create().handleIntent();
	}

	private static RegistrationServer registerWithServer() throws Exception {
		RegistrationServer server = new RegistrationServer();
		try {
			register();
		} finally {
			// Stopping in finally frees the fixed port even when registration throws, so the next
			// test can bind it again; the returned server still holds what it recorded.
			server.stop();
		}
		return server;
	}

	@Test
	public void registrationReachesTheServerAndClearsTheFlag() throws Exception {
		RegistrationServer server = registerWithServer();
		assertFalse(settings().getBoolean("first_run", true));
		assertEquals(1, server.registrations.size());
		Map<String, String> registration = server.registrations.get(0);
		assertEquals("com.obbelio.class10englishsolution", registration.get("pname"));
		// The InstanceID stub keeps its token in preferences, so asking again gives the same token
		// that the service sent.
		assertEquals(InstanceID.getInstance(RuntimeEnvironment.getApplication()).getToken("", "GCM", null), registration.get("regid"));
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), registration.get("regdate"));
	}

	@Implements(InstanceID.class)
	public static class ShadowInstanceIDOffline {
		@Implementation
		protected String getToken(String authorizedEntity, String scope, Bundle options) throws IOException {
			// Makes every token request fail, as when Play services cannot be reached;
			// instrumentedPackages lets Robolectric apply this shadow to InstanceID.
			throw new IOException("SERVICE_NOT_AVAILABLE");
		}
	}

	@Test
	@Config(shadows = ShadowInstanceIDOffline.class, instrumentedPackages = "com.google.android.gms.iid")
	public void withNoTokenNothingIsSentAndTheFlagStaysTrue() throws Exception {
		RegistrationServer server = registerWithServer();
		assertEquals(0, server.registrations.size());
		// contains, rather than getBoolean, shows that the flag was never written at all, not
		// merely left true.
		assertFalse(settings().contains("first_run"));
	}

	@Test
	public void withNoServerTheFlagStaysTrue() {
		register();
		assertFalse(settings().contains("first_run"));
	}

	@Test
	public void tokenRefreshStartsRegistration() {
		// The action is the one the InstanceIDListenerService stub checks, and startCommand calls
		// onStartCommand, which then calls onTokenRefresh.
		Robolectric.buildService(TokenRefreshListenerService.class, new Intent("com.google.android.gms.iid.InstanceID")).create().startCommand(0, 1);
		assertEquals(RegistrationService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void mainActivityRegistersOnlyWhileTheFlagIsTrue() {
		Robolectric.setupActivity(MainActivity.class);
		assertEquals(RegistrationService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
		// The start from the first activity was already taken by getNextStartedService above, so
		// null here means the second MainActivity started no service; commit writes before it is
		// created.
		settings().edit().putBoolean("first_run", false).commit();
		Robolectric.setupActivity(MainActivity.class);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
	}
}
