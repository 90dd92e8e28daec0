/*
 * Registers the device for push messages on an IntentService worker thread. onHandleIntent gets an
 * InstanceID token for the app's sender ID and stops if that fails. It then stamps the current
 * time through getTime, reports token and time to a server through remoteData, and subscribes the
 * token to a topic. remoteData makes a blocking HTTP GET through executeHttpGet, parses the JSON
 * reply, and clears a boolean in private shared preferences when the status matches an expected
 * value. Network and JSON errors are logged, not rethrown.
 */
package com.obbelio.class10englishsolution;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

@Obfuscate
@SuppressLint("NewApi")
public class RegistrationService extends IntentService {
    
	/**
	 * Raw text of the last server reply; remoteData sets it and it is null when the request
	 * failed.
	 */
	private String jsonStr = null;

	
	public RegistrationService() {
		
		// The string passed up only names the IntentService worker thread.
		super(Deobfuscator.getString(67));
	}

	SharedPreferences settings ;
   
    @Override
    protected void onHandleIntent(Intent intent) {
  
    	// settings must be assigned before remoteData runs, because remoteData writes the flag
    	// through it.
    	settings = getSharedPreferences(Deobfuscator.getString(68), MODE_PRIVATE);		
 		InstanceID instanceID = InstanceID.getInstance(this);	
        String token = null;      	
        try {
        	
        	// getToken does network I/O and blocks, which is allowed here because onHandleIntent
        	// runs off the main thread.
        	token = instanceID.getToken(getString(R.string.gcm_defaultSenderId), Deobfuscator.getString(69), null);  // enter gcm_senderId to get valid registration tokens
        	
         } catch (IOException e) {
         	
            e.printStackTrace();
            // Without a token there is nothing to register, so the handler stops and the
            // preferences flag stays as it was.
            return;
         }
        
        Log.e(Deobfuscator.getString(70), token);
        
        String currentDate = getTime();
        
        // The first argument is a fixed string, not taken from the intent; remoteData joins it
        // with the token and date into the request URL.
        remoteData(Deobfuscator.getString(71), token, currentDate);
        
   		GcmPubSub pubSub = GcmPubSub.getInstance(this);
        try {
			// Subscription runs after the server report whether or not that report succeeded, and
			// its failure is only logged.
			pubSub.subscribe(token, Deobfuscator.getString(72), null);

        } catch (IOException e) {
			e.printStackTrace();
		}
    }

    
    //get the current time
    private String getTime() {
		
		Calendar c = Calendar.getInstance(); 
		// SimpleDateFormat here uses the device's default locale and time zone, so the reported
		// date follows the device settings.
		SimpleDateFormat df = new SimpleDateFormat(Deobfuscator.getString(73));
		String formattedDate = df.format(c.getTime());
		Log.e(Deobfuscator.getString(74), formattedDate);
		return formattedDate;
	}
	// Send the registration data to the server
	private void remoteData(String strPName, String strTokenID, String strReg_date) {

		try {
				// The pieces are joined without URL encoding; if the result is not a valid URI,
				// executeHttpGet returns null and the no-connection branch runs.
				jsonStr = executeHttpGet(Deobfuscator.getString(75) + strPName+ Deobfuscator.getString(76) + strTokenID+Deobfuscator.getString(77)+strReg_date);
				Log.e(Deobfuscator.getString(78),Deobfuscator.getString(79) + jsonStr);
												if (jsonStr != null) {
							
									 JSONObject json = new JSONObject(jsonStr);
									 
									 // getString throws JSONException when the status key is
									 // missing, which the catch below logs, leaving the flag
									 // unchanged; trim drops whitespace around the value before
									 // comparing.
									 String status = json.getString(Deobfuscator.getString(80)).trim();
											   
									 if(status.equals(Deobfuscator.getString(81))){
										 
										SharedPreferences.Editor edit = settings.edit();	      
             							// This method only ever clears the flag; commit writes it
             							// synchronously, which is fine on this worker thread.
             							edit.putBoolean(Deobfuscator.getString(82), false);
									    edit.commit();
									      
									 }else{
										 Log.e(Deobfuscator.getString(83), Deobfuscator.getString(84));
									 }
							}else {
								//no connection found
								Log.e(Deobfuscator.getString(87), Deobfuscator.getString(88));
							
							}				        
							   						

				
				} catch (JSONException e1) {

						e1.printStackTrace();
				}

	}
	
	// get the data from the server
	private String executeHttpGet(String strGetUrl) {

		// permitAll lifts StrictMode checks, including network access, for the calling thread,
		// which here is the service's worker thread.
		final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

		StrictMode.setThreadPolicy(policy);

		String str_response = null;

		DefaultHttpClient client;
		 
		try {

			client = new DefaultHttpClient();

			client.getParams().setParameter(Deobfuscator.getString(89), Deobfuscator.getString(90));

			HttpGet request = new HttpGet();

			request.setURI(new URI(strGetUrl));

			// execute http get request.This will return http response
			HttpResponse response = client.execute(request);

			// The entity is the actual response body.

			BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
			StringBuffer sbuff = new StringBuffer(Deobfuscator.getString(91));
			String line = "";
			String Newline = System.getProperty(Deobfuscator.getString(93));
			while ((line = reader.readLine()) != null) {
				sbuff.append(line + Newline);
			}
			reader.close();
			str_response = sbuff.toString();

		} catch (Exception e) {
			Log.e(Deobfuscator.getString(94), Deobfuscator.getString(95) + e);

		}
		// Any failure while building the URI, connecting or reading is logged and gives null,
		// which remoteData treats as no connection.
		return str_response;
	}
}
