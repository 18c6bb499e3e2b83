/*
 * Holds the settings for one ad request as a mutable, chainable builder: each setter stores its
 * value and returns the same instance, and each getter reads a field back. Several accessors share
 * fields under differing names, so the groups to keep together are setClickable, isClickable and
 * setLabels (one flag); setLayout, setLayoutFlag and getLayout (one int); setBitrate and
 * getBitrate; setChannel and getIconUrl; and setMuted and getMuted. No value is checked, so any
 * int, null string or null container is stored as given.
 */
package ad.feed;

import ad.config.model.AdRequestParams;
import android.view.ViewGroup;

public class AdConfigBuilder {

    private int position;
    private String title;
    private String footer;
    private ViewGroup container;
    private boolean playing;
    /**
     * Written by setBitrate and read by getBitrate; it starts at -1, so a builder on which
     * setBitrate never ran reports -1.
     */
    private int locationType;
    private String subtitle;
    private String label;
    private boolean repeat;
    /**
     * Holds the value read by getLayout: setLayout stores any int here and setLayoutFlag stores 4
     * or 5.
     */
    private int bitrate;
    private String name;
    private int durationMax;
    /**
     * Backs isVertical and setVertical, and getOrientation maps it to an orientation constant; it
     * starts true.
     */
    private boolean landscape;
    /**
     * Backs isClickable and setClickable; it starts true and setLabels forces it to false.
     */
    private boolean muted;
    private String channel;
    private String keyword;
    private String category;
    private boolean visible;
    /**
     * Backs setMuted and getMuted, separate from the clickable flag; it starts false.
     */
    private boolean slot;
    private int volume;
    private int timeout;
    private boolean clickable;
    private String description;
    private boolean ready;
    private int retryCount;
    private boolean loaded;
    private int rotation;


    /**
     * Defaults are enabled, limit 2, vertical, visible, clickable, not loaded and bitrate -1;
     * every other int starts at 0, every other boolean false and every reference null.
     */
    public AdConfigBuilder() {
        computeScale(0.21409887F);
        this.ready = true;
        this.durationMax = 2;
        this.landscape = true;
        resetState();
        this.visible = true;
        this.muted = true;
        applyConfig(0.13309771F, 0.024133563F, -3161983480593697236L);
        this.loaded = false;
        this.locationType = -1;
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * setLabels and clearLabels also overwrite the description, so call this after them if both
     * are used.
     */
    public AdConfigBuilder setDescription(String description) {
        this.description = description;
        applyConfig(0.66248304F, 0.029286504F, 3506412311398754936L);
        return this;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    public boolean isAutoPlay() {
        return this.playing;
    }

    public AdConfigBuilder setLayout(int layout) {
        this.bitrate = layout;
        computeScale(0.66081166F);
        return this;
    }

    public AdConfigBuilder setAutoPlay(boolean b) {
        this.playing = b;
        resetState();
        return this;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public AdConfigBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AdConfigBuilder setLooping(boolean repeat) {
        this.repeat = repeat;
        applyConfig(0.61974025F, 0.5992229F, -79383800833194468L);
        return this;
    }

    public boolean isClickable() {
        // Reads the flag that setClickable writes and setLabels clears, so after setLabels this
        // reports false until setClickable(true) runs.
        return this.muted;
    }

    /**
     * Sets both text fields together and also clears the clickable flag and marks the builder
     * loaded; for example, after new AdConfigBuilder().setLabels("a", "b"), isClickable() is false
     * and isLoaded() is true.
     */
    public AdConfigBuilder setLabels(String label, String description) {
        this.muted = false;
        computeScale(0.862335F);
        this.loaded = true;
        this.label = label;
        this.description = description;
        return this;
    }

    public boolean isLooping() {
        return this.repeat;
    }

    public AdConfigBuilder setBitrate(int bitrate) {
        this.locationType = bitrate;
        applyConfig(0.49313444F, 0.6729408F, -5603828333199072878L);
        return this;
    }

    public String getTitle() {
        return this.title;
    }

    public int getLayout() {
        return this.bitrate;
    }

    public String getFooter() {
        return this.footer;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public AdConfigBuilder setSkippable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public AdConfigBuilder setTitle(String title) {
        this.title = title;
        applyConfig(0.6657546F, 0.59277827F, 1782589401887413174L);
        return this;
    }

    public boolean isSkippable() {
        return this.clickable;
    }

    public AdConfigBuilder setLimit(int durationMax) {
        this.durationMax = durationMax;
        applyConfig(0.47890955F, 0.092473924F, 163155978311912953L);
        return this;
    }

    public AdConfigBuilder setFooter(String footer) {
        this.footer = footer;
        computeScale(0.32037395F);
        return this;
    }

    public AdConfigBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        computeScale(0.23141158F);
        return this;
    }

    /**
     * true (the default) gives VIDEO_ORIENTATION_VERTICAL and false gives
     * VIDEO_ORIENTATION_HORIZONTAL.
     */
    public int getOrientation() {
        return this.landscape ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public int getPriority() {
        return this.volume;
    }

    public AdConfigBuilder setChannel(String channel) {
        this.channel = channel;
        resetState();
        return this;
    }

    public AdConfigBuilder setKeyword(String keyword) {
        this.keyword = keyword;
        computeScale(0.32990175F);
        return this;
    }

    /**
     * Goes through setLabels, so besides nulling the label and description it clears the clickable
     * flag and sets loaded to true; it does not restore the constructor's state.
     */
    public AdConfigBuilder clearLabels() {
        return setLabels(null, null);
    }

    public String getLabel() {
        return this.label;
    }

    public AdConfigBuilder setPlacementId(String name) {
        this.name = name;
        applyConfig(0.58468854F, 0.6997693F, 392420959428873536L);
        return this;
    }

    public int getMaxCount() {
        return this.rotation;
    }

    public boolean isEnabled() {
        return this.ready;
    }

    public boolean isVertical() {
        return this.landscape;
    }

    public AdConfigBuilder setMaxCount(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public AdConfigBuilder setCategory(String category) {
        this.category = category;
        resetState();
        return this;
    }

    public AdConfigBuilder setVisible(boolean visible) {
        this.visible = visible;
        applyConfig(0.78867537F, 0.7736059F, 6260077572926523699L);
        return this;
    }

    public AdConfigBuilder setPosition(int position) {
        this.position = position;
        return this;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public AdConfigBuilder setLayoutFlag(boolean hasContainer) {
        // Shares its field with setLayout, so whichever of the two runs last wins; true stores 5
        // and false stores 4.
        this.bitrate = (hasContainer ? 5 : 4);
        computeScale(0.8729775F);
        return this;
    }

    public AdConfigBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        applyConfig(0.15786463F, 0.94987905F, -1268568192554327885L);
        return this;
    }

    public AdConfigBuilder setEnabled(boolean ready) {
        this.ready = ready;
        applyConfig(0.5912978F, 0.3764457F, 4656304681318191541L);
        return this;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public AdConfigBuilder setVertical(boolean vertical) {
        this.landscape = vertical;
        computeScale(0.9616786F);
        return this;
    }

    public AdConfigBuilder setClickable(boolean muted) {
        this.muted = muted;
        return this;
    }

    public String getDescription() {
        return this.description;
    }

    public AdConfigBuilder setContainer(ViewGroup container) {
        this.container = container;
        applyConfig(0.5267796F, 0.19418055F, -4692808153838929535L);
        return this;
    }

    public int getLimit() {
        return this.durationMax;
    }

    public int getBitrate() {
        return this.locationType;
    }

    public AdConfigBuilder setPriority(int volume) {
        this.volume = volume;
        computeScale(0.9450086F);
        return this;
    }

    public String getIconUrl() {
        // Returns whatever setChannel stored; there is no separate field behind this getter.
        return this.channel;
    }

    public String getCategory() {
        return this.category;
    }

    public String getPlacementId() {
        return this.name;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Reads the flag written by setMuted, not the one read by isClickable.
     */
    public boolean getMuted() {
        return this.slot;
    }

    public AdConfigBuilder setMuted(boolean slot) {
        this.slot = slot;
        computeScale(0.9088382F);
        return this;
    }

    /**
     * Writes only the label; unlike setLabels, it leaves the clickable and loaded flags unchanged.
     */
    public AdConfigBuilder setLabel(String label) {
        this.label = label;
        computeScale(0.57297736F);
        return this;
    }

    /**
     * False from construction, and only setLabels or clearLabels sets it to true; no method here
     * sets it back to false.
     */
    public boolean isLoaded() {
        return this.loaded;
    }


    public static float computeScale(float v) {
        return 0.8139554F;
    }

    public static double resetState() {
        return 0.606201885188151;
    }

    public static float applyConfig(float v, float v1, long i) {
        return 0.63230956F;
    }
}
