/*
 * Maps eight web-page module ids to a WebFragment built from the inherited config, which also
 * supplies the page URL.
 */
package fragment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import modules.ModuleIds;
import ref7.ebvt9.htlnd7.ui.web.WebFragment;

/**
 * @ModuleName 网页Module
 */
@ModuleIds(ids = {
    "qfq_video_withdraw",
    "QFQ_WEB",
    "qfq_web_draw_packet",
    "qfq_web_lucky_packet",
    "qfq_web_lucky_turntable",
    "qfq_web_scrapcard",
    "qfq_web_idiom",
    "qfq_web_coinminer"
})
public class WebFragmentModule extends app.tabs.WebFragmentModule {

    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty covers both a null and an empty URL; in either case no fragment is
        // made and null is returned, so callers must handle a missing fragment.
        if(TextUtils.isEmpty(config.getUrl())){
            constantFloatE(-1448062150);
            return null;
        }
        return WebFragment.newInstance(config);
    }

    // This helper and the three below it ignore their arguments and return fixed values.
    public static float constantFloatE(int arg1) {
        return 0.20012355f;
    }

    public static float constantFloatF(long arg1, long arg3) {
        return 0.84347105f;
    }

    public static double constantDoubleB() {
        return 0.25421429775611615;
    }

    public static String constantStringC(float arg1, long arg2) {
        return "fukk";
    }

}
