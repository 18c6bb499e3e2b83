// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): the config of one bottom tab, read from JSON.
package vch.qqf.common.dto;

import java.util.List;
import java.util.Map;

public class QfqModuleConfig {
    private String name, title, url, normalImg, selectedImg, normalColor, selectedColor;
    private int action;
    private boolean protruding, showTabDot, useIconTint, darkTheme;
    /** -1 unset, 1 preload the fragment. */
    private int supportPreloading = -1;
    private List<String> backupNameList;
    private Map<String, Object> ext;
    private transient int tmpPos;

    public String getName() { return name; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
    public String getNormalImg() { return normalImg; }
    public String getSelectedImg() { return selectedImg; }
    public String getNormalColor() { return normalColor; }
    public String getSelectedColor() { return selectedColor; }
    public int getAction() { return action; }
    public boolean isProtruding() { return protruding; }
    public boolean isShowTabDot() { return showTabDot; }
    public boolean isUseIconTint() { return useIconTint; }
    public boolean isDarkTheme() { return darkTheme; }
    public int getSupportPreloading() { return supportPreloading; }
    public void setSupportPreloading(int supportPreloading) { this.supportPreloading = supportPreloading; }
    public boolean isSupportPreloading() { return supportPreloading == 1; }
    public List<String> getBackupNameList() { return backupNameList; }
    public Map<String, Object> getExt() { return ext; }
    public int getTmpPos() { return tmpPos; }
    public void setTmpPos(int tmpPos) { this.tmpPos = tmpPos; }
}
