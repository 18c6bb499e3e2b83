/* Stand-in for the vivo ad SDK (not served by any registry): its ad data model. */
package com.vivo.ad.model;

public class b { }
