/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): a bid price. */
package bidding;

public class MoneyInfo { }
