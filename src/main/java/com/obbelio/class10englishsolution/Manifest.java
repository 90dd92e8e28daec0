package com.obbelio.class10englishsolution;

/**
 * This string is the app package name plus ".permission.C2D_MESSAGE", so a package rename changes
 * it too.
 */
public final class Manifest {
	public static final class permission {
		/**
		 * Permission required to receive Google Cloud Messaging
		 * messages
		 */
		public static final String C2D_MESSAGE = "com.obbelio.class10englishsolution.permission.C2D_MESSAGE";
	}
}
