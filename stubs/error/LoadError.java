/* Stand-in for the vivo ad SDK's template view engine under its renamed package (not served by any registry): called members only. */
package error;

/** A failed load. */
public class LoadError { }
