/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): the ad request parameters. */
package adslot;

public class AdParams {
    public final String posId;
    public AdParams(String posId) { this.posId = posId; }
}
