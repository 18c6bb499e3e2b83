/*
 * Checks the newcomer reward screens under Robolectric. One test opens the reward activity with no
 * newcomer data and expects it to finish during setup. The other turns ads on through the shared
 * ad manager and swaps in a configuration service, then opens the result dialog activity and reads
 * its feed view's ad code. That test restores both singletons in a finally block, so later tests
 * see the previous service and no ad configuration.
 */
package app.modules.newcomer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

import app.sdk.newcomer.ui.dialog.NewcomerRewardResultDialog;
import app.share.api.ConfigService;
import app.share.api.ServiceManager;

/** The newcomer reward page AdScheduler opens reads the newcomer data, which a server with a hidden address sends. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardActivityTest {

    @Test
    public void closesAtOnceWithoutNewcomerData() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewcomerRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The intent carries no extras, so setup runs onCreate with no data, and the page is
        // expected to call finish there.
        NewcomerRewardActivity page = Robolectric.buildActivity(NewcomerRewardActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
    }

    @Test
    public void resultPageFeedTakesTheFetchedAdCode() {
        // the server's switch turns ads on, and the config service answers the feed slot's ad code
        ad.config.model.AdConfigResponse.AdConfigModel model = new ad.config.model.AdConfigResponse().new AdConfigModel();
        model.setOff(1);
        // configModel is written by reflection onto the singleton, so every reader of AdManager2
        // sees ads switched on while the test runs.
        ReflectionHelpers.setField(ads.sdk.AdManager2.getInstance(), "configModel", model);
        ConfigService previous = ServiceManager.getConfigService();
        ServiceManager.getInstance().registerService(ConfigService.class, (ConfigService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ConfigService.class}, (service, method, args) -> {
                    // The proxy answers a two-argument fetch at once, through its second argument,
                    // with feed-code; every other call returns null.
                    if (method.getName().equals("fetch") && args.length == 2) ((ConfigService.ConfigResponse) args[1]).onResponse("feed-code");
                    return null;
                }));
        try {
            NewcomerRewardResultDialog page = Robolectric.buildActivity(NewcomerRewardResultDialog.class).setup().get();
            // adCode is read by reflection from the feed view, showing that the code answered by
            // fetch reached it.
            assertEquals("feed-code", ReflectionHelpers.getField(page.findViewById(app.sdk.newcomer.R.id.qfq_feed), "adCode"));
        } finally {
            // Restoring the earlier service and clearing configModel keeps this test's ad setup
            // from reaching other tests in the same process.
            ServiceManager.getInstance().registerService(ConfigService.class, previous);
            ReflectionHelpers.setField(ads.sdk.AdManager2.getInstance(), "configModel", null);
        }
    }
}
