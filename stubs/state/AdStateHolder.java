/* Stand-in for the vivo ad SDK's template view engine under its renamed package (not served by any registry): called members only. */
package state;

/** The property-name table: a name's key is its hash, as the keys the widgets compare with (114148 = "src"). */
public class AdStateHolder {
    public int getInt(String name, boolean create) { return name.hashCode(); }
}
