/*
 * Shows the splash layout for about two seconds, then opens MainActivity and closes itself. A
 * background thread sleeps in 100 ms steps until 2000 ms have passed, twenty steps in all. The
 * finally block starts MainActivity whether the wait finishes or is interrupted.
 */
package com.obbelio.class10englishsolution;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class Splash_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);

		Thread t = new Thread() {
			@Override
			public void run() {
				try {
				int time=0;
							
						while (time < 2000)
						{
							time=time + 100;
							sleep(100);
						}						
				} catch (InterruptedException e) {						
						// interrupted: stop waiting, the main activity is started below
				} finally {
						Intent i = new Intent(getApplicationContext(), MainActivity.class);
						startActivity(i);
						finish();
				}
			}
		};
		t.start();

	}
}
