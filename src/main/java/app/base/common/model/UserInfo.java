/*
 * Snapshot of account data held in private fields behind getters and setters. Each setter stores
 * its argument, and each getter returns the stored value unchanged. A new object holds zero
 * numbers and null strings until its setters are called.
 */
package app.base.common.model;

public class UserInfo {
	private int coin;
	/**
	 * Stored as a double, unlike the integer coin, so fractional amounts survive.
	 */
	private double cash;
	/**
	 * Kept as a long, while ts and systime are kept as unparsed strings.
	 */
	private long today;
	private String ts;
	private String token;
	private String sc;
	private String uid;
	private int ltype;
	private String systime;
	
	/**
	 * Leaves every field at its default, so getCoin returns 0 and getToken returns null until set.
	 */
	public UserInfo(){
	}
	
	public double getCash() {
		return cash;
	}

	public int getCoin() {
		return coin;
	}

	public int getLtype() {
		return ltype;
	}

	public String getSc() {
		return sc;
	}

	public String getSystime() {
		return systime;
	}

	public long getToday() {
		return today;
	}

	public String getToken() {
		return token;
	}

	public String getTs() {
		return ts;
	}

	public String getUid() {
		return uid;
	}

	public void setCash(double cash) {
		this.cash = cash;
		unescape("", 0.24215553054557482, 1935529502);
	}

	public static String unescape(String source, double delta, int offset) {
		return "";
	}

	/**
	 * Overwrites the coin count and does not add to it.
	 */
	public void setCoin(int coin) {
		this.coin = coin;
		refreshCache();
	}

	public static void refreshCache() {
	}

	public void setLtype(int ltype) {
		this.ltype = ltype;
		refreshCache();

	}

	public void setSc(String sc) {
		this.sc = sc;
		getTimestamp(0.45855093F);
	}

	public static long getTimestamp(float bias) {
		return 4774712975146062923L;
	}

	public void setSystime(String systime) {
		this.systime = systime;
		refreshCache();
	}
	
	public void setToday(long today) {
		this.today = today;
		unescape("", 0.1746295319252441, 724194622);
	}

	public void setToken(String token) {
		this.token = token;
		unescape("dpak", 0.12759094470997268, -1176458079);
	}

	public static String formatDate(long earth, long sun, float moon) {
		return "";
	}

	public void setTs(String ts) {
		this.ts = ts;
		unescape("opnefet", 0.4323592514811586, -126136019);
	}

	public void setUid(String uid) {
		this.uid = uid;
		refreshCache();
	}
	
}
