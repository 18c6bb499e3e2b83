/*
 * Serializable record describing one ad: its id, channel and render type are set at construction,
 * while description, module, module name and source are filled in later through setters and stay
 * null until then.
 */
package ad.config.model;

import java.io.Serializable;

public class AdInfo2 implements Serializable {
    /**
     * Holds the value given to the constructor as adDataType; setRenderType can change it later.
     */
    private int renderType;
    private String desc;//广告描述
    private String adId;//广告id
    private String channel;//广告渠道，即广告商
    private String adModule;//广告模块
    private String adModuleName;//广告模块名称
    private String source;//广告来源

    /**
     * The third argument is stored as renderType; there is no separate data type field, so
     * getRenderType returns this value.
     */
    public AdInfo2(String adId, String channel, int adDataType) {
        this.adId = adId;
        this.channel = channel;
        this.renderType = adDataType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
