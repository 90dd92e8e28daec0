/*
 * Home screen: each of its two buttons starts one list activity, books or solutions, and each
 * onCreate also starts RegistrationService while a stored boolean preference reads true.
 */
package com.obbelio.class10englishsolution;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		findViewById(R.id.btn_book).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(MainActivity.this, BookActivity.class));
			}
		});

		findViewById(R.id.btn_solution).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(MainActivity.this, SolutionActivity.class));
			}
		});

		// register for push messages until the server has the token
		if (getSharedPreferences(Deobfuscator.getString(68), MODE_PRIVATE).getBoolean(Deobfuscator.getString(82), true)) {
			// The preference gives true when it was never written, so a first launch starts
			// registration, and each later launch does too until the preference is set to false.
			startService(new Intent(this, RegistrationService.class));
		}
	}
}
