// Stand-in for the Audience Network SDK (not rebuilt here): a load error, which never happens here.
package com.facebook.ads;

public class AdError {
}
