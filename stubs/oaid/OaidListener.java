/* Stand-in for the OAID (MSA device identifier) library (not served by any registry). */
package oaid;

public interface OaidListener {
    void onOAIDGetComplete(String oaid);
    void onOAIDGetError(Exception error);
}
