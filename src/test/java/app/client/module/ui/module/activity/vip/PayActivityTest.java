package app.client.module.ui.module.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.client.module.R;
import app.history.VipManager;
import app.model.bean.OptionList;
import app.share.api.AdProvider;
import app.share.api.HttpService;
import app.share.api.ServiceManager;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private static Object answer(Class<?> type, Object value) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        return value;
    }

    /**
     * The member page asks the server for its plans. A plan whose channel no pay channel serves
     * is not offered, so a buy tap starts no order and VIP stays off.
     */
    @Test
    public void planWithoutAServedChannelIsNotOfferedAndBuyStartsNoOrder() {
        List<String> paths = new ArrayList<>();
        ServiceManager.getInstance().registerService(AdProvider.class, (AdProvider) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{AdProvider.class},
                (p, m, a) -> answer(m.getReturnType(), String.class == m.getReturnType() ? "https://api.example.com/" : null)));
        ServiceManager.getInstance().registerService(HttpService.class, (HttpService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{HttpService.class}, (p, m, a) -> {
                    if (m.getName().endsWith("Request")) {
                        paths.add((String) a[1]);
                        HttpService.HttpCallback<Object> cb = (HttpService.HttpCallback<Object>) a[3];
                        if ("pay/pay-options".equals(a[1])) {
                            cb.onSuccess(new Gson().fromJson(
                                    "{\"options\":[{\"type\":2,\"amount\":9.9,\"originalAmount\":19.9,\"channels\":[\"wechat\"]}]}",
                                    OptionList.class));
                        } else {
                            cb.onFailure(500, "", null);
                        }
                    }
                    return answer(m.getReturnType(), null);
                }));

        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(paths.contains("pay/pay-options"));
        assertEquals(activity.getString(R.string.pub_identify_member_center),
                ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.rv_vip_function)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_price)).getAdapter().getItemCount());

        activity.findViewById(R.id.tv_open).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(paths.contains("pay/pay-record"));
        assertNull(ShadowToast.getLatestToast());
        assertFalse(VipManager.getInstance().isVipValid());
    }
}
