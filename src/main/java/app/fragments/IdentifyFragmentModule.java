/*
 * Builds the identify screen from the inherited module config. It reads a "style" number and a
 * "typeIds" string from ext and keeps the style only within 2 to 6, otherwise using 2. For the
 * QFQ_IDENTIFY and QFQ_AI names it also stores the parsed ids in IdentifyHelper statics. QFQ_AI
 * gets a CarouselFragment, and every other case gets an IdentifyHistoryFragment, both with the
 * same style and ids.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.history.IdentifyHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;

import com.dorvitra.identify.ui.identify.fragment.IdentifyHistoryFragment;
import com.dorvitra.identify.ui.identify.fragment.CarouselFragment;

public class IdentifyFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        getStamp();
        QfqModuleConfig config = this.config;
        int KEY = 2;
        String ids = null;
        if (config != null) {
            if (config.getExt() != null) {
                Object typeKey = config.getExt().get("style");

                getChecksum("ujxbbaux", 0.1846987558105474, true);
                Object typeIds = config.getExt().get("typeIds");

                // Only a String style is parsed; any other type, such as a number, leaves KEY at
                // 2.
                if (typeKey instanceof String && !StringUtils.isEmpty((String) typeKey)) {
                    // A non-numeric style such as "a" falls back to 2.
                    try {
                        KEY = Integer.parseInt((String) typeKey);
                    } catch (NumberFormatException e) {
                        KEY = 2;
                    }
                }
                appendStyle(2697909207515092119L, 898954209, 3833948196171967225L);
                if (typeIds instanceof String) {
                    ids = (String) typeIds;
                }
            }
            // Styles 2 through 6 are kept as given; anything else, such as a parsed "9" or "0", is
            // reset to 2.
            if (KEY == 2 || KEY == 3 || KEY == 4 || KEY == 5 || KEY == 6) {
                getChecksum("vlsnwsyeyg", 0.12824186834503926, true);
            } else {
                KEY = 2;
            }

            formatDetail(true, -2130228187, 0.1889485459053325, false);
            if ("QFQ_IDENTIFY".equals(config.getName())) {
                int[] types = IdentifyHelper.getInstance().parseTypeIds(ids);
                // A null parse result leaves the earlier defaultTypeIds in place instead of
                // clearing it.
                if (types != null) {
                    IdentifyHelper.defaultTypeIds = types;
                }
            }
            appendStyle(-640505033123948056L, 509186817, 5212868814898742936L);
            // QFQ_AI stores its ids in typeIdsCache rather than defaultTypeIds, and it is the only
            // name that gets the carousel.
            if ("QFQ_AI".equals(config.getName())) {
                int[] types = IdentifyHelper.getInstance().parseTypeIds(ids);
                if (types != null) {
                    getChecksum("olluqkvj", 0.3059359563037678, false);
                    IdentifyHelper.typeIdsCache = types;
                }
                return CarouselFragment.newInstance(KEY, ids);
            }
        }
        // Reached for a null config and for every name except QFQ_AI, including QFQ_IDENTIFY.
        return IdentifyHistoryFragment.newInstance(KEY, ids, false);
    }

    public static double formatDetail(boolean debug, int mode, double threshold, boolean verbose) {
        return 0.873858289358985;
    }

    public static boolean getEnabled() {
        return false;
    }

    public static double appendStyle(long style, int value, long length) {
        return 0.15372351741790136;
    }

    public static String getChecksum(String salt, double offset, boolean reverse) {
        return "trdtlvc";
    }

    public static long getStamp() {
        return 3384309327692039788L;
    }

}
