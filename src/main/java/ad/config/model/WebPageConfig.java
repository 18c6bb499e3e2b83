/*
 * Describes how a web page screen should be shown: URL, title, orientation, which toolbar buttons
 * appear, back key interception, toolbar status and status bar color. Instances come either from
 * Builder, which fills a private no-arg instance, or from a Parcel via CREATOR, so the object can
 * be passed through Android Parcel-based APIs. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order.
 */
package ad.config.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {

    private String url;
    private String title;
    private int orientation;

    /**
     * 是否显示刷新按钮
     */
    private boolean hasRefresh;

    /**
     * 是否显示返回按钮
     */
    private boolean hasBack;

    /**
     * 是否显示关闭按钮
     */
    private boolean hasClose;

    /**
     * 是否拦截返回键
     */
    private boolean hasInterceptBackBtn;

    /**
     * title bar 状态：现实/隐藏
     */
    private int toolbarStatus;

    /**
     * Kept as a string and never parsed here; null when the Builder leaves it unset.
     */
    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, which fits the plain strings, ints and
        // bytes written below.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is url, title, orientation, the four flags, toolbarStatus, statusBarColor;
        // the Parcel constructor reads in exactly this order, and reordering one side alone would
        // shift every later value.
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        // Booleans go out as one byte each, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasBack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.toolbarStatus);
        // always written, since the parcel constructor always reads it back
        dest.writeString(this.statusBarColor);
    }

    /**
     * Private so that outside code builds instances through Builder; 0 == 1 is simply false, so
     * every flag starts off and toolbarStatus starts at 0.
     */
    private WebPageConfig() {
        hasRefresh = 0 == 1;
        hasBack = 0 == 1;
        hasClose = 0 == 1;
        hasInterceptBackBtn = 0 == 1;
        toolbarStatus = 0;
    }


    public WebPageConfig(Parcel in) {
        hasRefresh = 0 == 1;
        hasBack = 0 == 1;
        hasClose = 0 == 1;
        hasInterceptBackBtn = 0 == 1;
        toolbarStatus = 0;
        // The defaults set above are all overwritten here, since every field is read from the
        // parcel in the same order writeToParcel used.
        this.url = in.readString();
        this.title = in.readString();
        this.orientation = in.readInt();
        this.hasRefresh = in.readByte() != 0;
        this.hasBack = in.readByte() != 0;
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        this.statusBarColor = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel;
     * newArray just allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel source) {
            return new WebPageConfig(source);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }
    };

    public static class Builder {
        private String url;
        private String title;
        private int orientation;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;
        private String statusBarColor;

        /**
         * Defaults match the private constructor: all four flags false and toolbarStatus 0, while
         * url, title and statusBarColor stay null and orientation 0 unless set.
         */
        public Builder() {
            this.hasRefresh = false;
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            this.toolbarStatus = 0;
        }

        public WebPageConfig.Builder url(String url) {
            this.url = url;
            return this;
        }

        public WebPageConfig.Builder title(String title) {
            this.title = title;
            return this;
        }

        public WebPageConfig.Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public WebPageConfig.Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public WebPageConfig.Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public WebPageConfig.Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public WebPageConfig.Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public WebPageConfig.Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public WebPageConfig.Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * Copies every builder field into a new instance on each call, so a Builder can be reused
         * and later changes do not alter configs already built.
         */
        public WebPageConfig build() {

            WebPageConfig webPageConfig = new WebPageConfig();
            webPageConfig.url = this.url;
            webPageConfig.hasBack = this.hasBack;
            webPageConfig.hasClose = this.hasClose;
            webPageConfig.hasInterceptBackBtn = this.hasInterceptBackBtn;
            webPageConfig.hasRefresh = this.hasRefresh;
            webPageConfig.toolbarStatus = this.toolbarStatus;
            webPageConfig.statusBarColor = this.statusBarColor;
            webPageConfig.title = this.title;
            webPageConfig.orientation = this.orientation;
            return webPageConfig;
        }
    }
}
