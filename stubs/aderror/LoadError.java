/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): a load error. */
package aderror;

public class LoadError { }
