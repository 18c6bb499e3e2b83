/*
 * Checks VipManager's member status against a fake network layer. answer registers dynamic proxies
 * for AdProvider and HttpService in ServiceManager. The base-URL getter returns a fixed address,
 * and postRequest records its path, then calls back synchronously with the given info or a
 * failure. Unpaid or failed answers must leave VIP off, and a stored paid answer must satisfy
 * checkVip without any request.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.bean.MemberInfo;
import app.share.api.AdProvider;
import app.share.api.HttpService;
import app.share.api.ServiceManager;

@RunWith(RobolectricTestRunner.class)
public class VipManagerTest {

    /** The server answers the member query with the given info, or fails when it is null. */
    private void answer(MemberInfo info, List<String> paths) {
        ServiceManager.getInstance().registerService(AdProvider.class, (AdProvider) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{AdProvider.class},
                (p, m, a) -> "getBaseUrl".equals(m.getName()) ? "https://api.example.com/" : null));
        ServiceManager.getInstance().registerService(HttpService.class, (HttpService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{HttpService.class}, (p, m, a) -> {
                    if ("postRequest".equals(m.getName())) {
                        // The proxy takes the request path from argument 1 and the callback from
                        // argument 3 of postRequest.
                        paths.add((String) a[1]);
                        HttpService.HttpCallback<MemberInfo> cb = (HttpService.HttpCallback<MemberInfo>) a[3];
                        // The callback runs inside postRequest, so checkVip's answer is delivered
                        // before checkVip returns.
                        if (info != null) cb.onSuccess(info); else cb.onFailure(500, "error", null);
                    }
                    return null;
                }));
    }

    @Test
    public void serverCheckOfAnUnpaidMemberOrAFailureLeavesVipOff() {
        List<String> paths = new ArrayList<>();
        List<Boolean> answers = new ArrayList<>();
        answer(new MemberInfo(), paths);
        VipManager.getInstance().checkVip(answers::add);
        answer(null, paths);
        // Registering again replaces both services, so this second check gets the 500 failure.
        VipManager.getInstance().checkVip(answers::add);
        assertEquals("pay/pay-user-detail", paths.get(0));
        // Each check reached the server exactly once.
        assertEquals(2, paths.size());
        assertEquals(false, answers.get(0));
        assertEquals(false, answers.get(1));
        assertFalse(VipManager.getInstance().isVipValid());
        assertEquals(Boolean.FALSE, VipManager.getInstance().isVipLive.getValue());
    }

    @Test
    public void paidAnswerHoldsForItsValidTimeAndAnUnpaidOneEndsIt() {
        List<String> paths = new ArrayList<>();
        answer(null, paths);
        MemberInfo paid = new MemberInfo();
        paid.setVip(true);
        paid.setValidTime(60);
        paid.setVipTime("2030-01-01");
        // A VIP answer with valid time 60 is stored first; the check right after finds it still
        // valid.
        VipManager.getInstance().setVipInfo(paid);
        List<Boolean> answers = new ArrayList<>();
        VipManager.getInstance().checkVip(answers::add);
        assertTrue(answers.get(0));
        // An empty path list shows that the stored answer was used and no request was sent.
        assertTrue(paths.isEmpty());
        assertEquals("2030-01-01", VipManager.getInstance().vipTimeLive.getValue());

        // A fresh MemberInfo is not VIP, and storing it turns the status off at once.
        VipManager.getInstance().setVipInfo(new MemberInfo());
        assertFalse(VipManager.getInstance().isVipValid());
        assertEquals(Boolean.FALSE, VipManager.getInstance().isVipLive.getValue());
    }
}
