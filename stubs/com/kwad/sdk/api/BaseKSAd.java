/* Stand-in for the Kuaishou (kwad) ad SDK (not served by any registry): called members only. */
package com.kwad.sdk.api;

public interface BaseKSAd { }
