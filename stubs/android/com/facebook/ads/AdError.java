// Stand-in for the Facebook Audience Network SDK: why no ad was served.
package com.facebook.ads;

public class AdError {
}
