/*
 * Plain data holder: the constructor copies its nine arguments, in order, into public fields that
 * can change later. Nothing here checks or converts them.
 */
package login;

/**
 * 登录用户信息（服务端 ext 字段），由 UserService 保存
 */
public class LoginCallback {
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    public int coin;
    public long today;
    public double cash;

    public LoginCallback(String systime, String ts, String token, int ltype, String uid, String sc, int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
