/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): the init error. */
package aderror;

public class AdError2 { }
