// Stand-in for the Audience Network SDK (not rebuilt here): an ad that callbacks report on.
package com.facebook.ads;

public interface Ad {
}
