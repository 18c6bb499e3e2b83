// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): the settings of one ad request.
package vch.qqf.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class AdConfig {
    private Activity activity;
    private ViewGroup container;
    private String adCode, adCode2, mixInteractionCode, mixInteractionFullCode, preDesc, unit, text1, text2;
    private int adType, dialogType, number;
    private boolean autoCache, autoBackup, vertical, loadMixVideo, loadFullScreenVideo;

    public boolean isInvalid() {
        return activity == null || activity.isFinishing();
    }

    public Activity getActivity() { return activity; }
    public ViewGroup getContainer() { return container; }
    public String getAdCode() { return adCode; }
    public String getAdCode2() { return adCode2; }
    public String getMixInteractionCode() { return mixInteractionCode; }
    public String getMixInteractionFullCode() { return mixInteractionFullCode; }
    public String getPreDesc() { return preDesc; }
    public String getUnit() { return unit; }
    public String getText1() { return text1; }
    public String getText2() { return text2; }
    public int getAdType() { return adType; }
    public int getDialogType() { return dialogType; }
    public int getNumber() { return number; }
    public boolean isAutoCache() { return autoCache; }
    public boolean isAutoBackup() { return autoBackup; }
    public boolean isVertical() { return vertical; }
    public boolean isLoadMixVideo() { return loadMixVideo; }
    public boolean isLoadFullScreenVideo() { return loadFullScreenVideo; }
}
