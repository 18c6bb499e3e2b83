/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): the ad request parameters. */
package adslot;

public class AdParams { }
