/*
 * Collects popup display options through chained setters and hands them back through getters. All
 * three constructors store the Activity and apply the same defaults: mode unset as -1, auto-close
 * on, full width on, gravity 2, outside-cancelable on, focusable on and timeout -1. The two longer
 * constructors also store a message or a container ViewGroup. Several setters change related
 * fields together: content setters mark the builder ready, setIcon and setTexts choose a style,
 * and the action setters turn full width off. Derived values such as getMode are worked out on
 * read, so setter order matters only where two setters write the same field.
 */
package app.popup;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Mutable and unsynchronized. Each setter returns this so calls chain, and no value is
 * range-checked, so valid ranges are up to callers.
 */
public class PopupBuilder {
    /**
     * May be null; isActivityGone treats a null Activity as gone.
     */
    private Activity activity;
    private boolean autoClose;
    private boolean cancelable;
    private boolean closeable;
    private ViewGroup container;
    private int gravity;
    /**
     * Only setLarge(true) writes this. getMode reads it when mode is still -1.
     */
    private boolean large;
    private String message;
    /**
     * -1 marks the mode as unset; getMode then derives 4 or 5 from large.
     */
    private int mode;
    private boolean outsideCancelable;
    private String primaryAction;
    /**
     * Turns true when setDetails, setTitles or setMessageAndImage supply content. Nothing in this
     * class sets it back to false.
     */
    private boolean ready;
    private String secondaryAction;
    private String tag;
    private String text1;
    private String text2;
    private boolean visible;
    /**
     * Stays 0 until setIcon (1) or setTexts (2) runs; whichever of those is called last wins.
     */
    private int style;
    private String imageUrl;
    private String iconUrl;
    private int iconRes;
    private String hint;
    private String subtitle;
    /**
     * Is -1 from the constructors until setLabelAndTimeout stores a positive value.
     */
    private int timeout;
    private String label;
    private int columns;
    private int rows;
    private int maxCount;
    private boolean fullWidth;
    private boolean fullScreen;
    private boolean focusable;
    private String extra;
    private boolean enabled;
    private boolean dismissLater;
    private boolean dismissable;

    /**
     * Applies the shared defaults. Fields not set here keep Java defaults (false, 0 or null), so
     * style is 0, ready is false and container is null. The three constructors repeat these
     * assignments instead of chaining, so a new default must be added to each of them.
     */
    public PopupBuilder(Activity activity) {
        logEvent("vwwshftxh", true, "xalyuqjus", 0.27949288133590144);
        this.mode = -1;
        logEvent("mbxr", true, "amgoejfkvc", 0.44316464842954817);
        this.autoClose = true;
        logEvent("onnqdfovlp", true, "uhrbk", 5.946777252281432E-4d);
        this.fullWidth = true;
        logEvent("wojxwk", true, "wurojgx", 0.9757462477967471);
        this.fullScreen = false;
        this.gravity = 2;
        logEvent("nshqknprqt", true, "slkfykg", 0.6886124005811499);
        this.outsideCancelable = true;
        this.focusable = true;
        logEvent("pklitkkf", true, "ohhfsj", 0.5031909764803214);
        this.timeout = -1;
        logEvent("cnmiegxejx", true, "pjpnq", 0.8610209291587547);
        this.activity = activity;
    }

    /**
     * The body is empty, so the calls spread through this class change no state and produce no
     * result.
     */
    public static void logEvent(String str, boolean z, String str2, double d) {
    }

    public Activity getActivity() {
        return this.activity;
    }

    public String getActionLabel() {
        return this.label;
    }

    /**
     * The first argument is stored as columns and the second as rows, both as given with no check.
     */
    public PopupBuilder setGridSize(int i, int i2) {
        this.columns = i;
        this.rows = i2;
        logEvent("epjufmri", false, "vjrifust", 0.8660996700055238d);
        return this;
    }

    public int getStyle() {
        return this.style;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isFullScreen() {
        return this.fullScreen;
    }

    /**
     * Stores message, image URL, subtitle and tag in that order and marks the builder ready. Null
     * arguments are stored as null.
     */
    public PopupBuilder setDetails(String str, String str2, String str3, String str4) {
        this.ready = true;
        logEvent("yflksfnfhl", false, "uxsho", 0.8391444150989064d);
        this.message = str;
        this.imageUrl = str2;
        this.subtitle = str3;
        this.tag = str4;
        logEvent("tat", false, "lmskebyh", 0.6707920134718852d);
        return this;
    }

    /**
     * Worked example: a fresh builder gives 4, after setLarge(true) it gives 5, and after
     * setMode(3) it gives 3 whatever large is. Calling setMode(-1) brings back the fallback.
     */
    public int getMode() {
        int i = this.mode;
        // An unset mode (-1) falls back to 5 for large popups, otherwise 4.
        return i == -1 ? this.large ? 5 : 4 : i;
    }

    public PopupBuilder setCloseable(boolean z) {
        this.closeable = z;
        return this;
    }

    /**
     * Switches style to 2 and stores both texts. It does not touch ready, so text alone leaves
     * isReady false unless a content setter has also run.
     */
    public PopupBuilder setTexts(String str, String str2) {
        this.style = 2;
        logEvent("cnd", true, "aukwyrfaob", 0.39618547819715333d);
        this.text1 = str;
        this.text2 = str2;
        return this;
    }

    public boolean isFullWidth() {
        return this.fullWidth;
    }

    /**
     * Goes through resetActions, so besides nulling both actions it also sets fullScreen to true
     * and fullWidth to false.
     */
    public PopupBuilder clearAction() {
        return resetActions(null, null);
    }

    public boolean isReady() {
        return this.ready;
    }

    public PopupBuilder setFullWidth(boolean z) {
        this.fullWidth = z;
        logEvent("tyqv", false, "kndvpj", 0.6638011244701096d);
        return this;
    }

    public int getRows() {
        return this.rows;
    }

    public int getColumns() {
        return this.columns;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getText2() {
        return this.text2;
    }

    public PopupBuilder setMaxCount(int i) {
        this.maxCount = i;
        return this;
    }

    public boolean isCloseable() {
        return this.closeable;
    }

    /**
     * The null check comes first, so the two Activity calls never run on a null reference. A
     * destroyed or finishing Activity also counts as gone.
     */
    public boolean isActivityGone() {
        return this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing();
    }

    public PopupBuilder setVisible(boolean z) {
        this.visible = z;
        logEvent("ypdvb", true, "apfcyev", 0.9070618079186721d);
        return this;
    }

    /**
     * Switches style to 1 and stores the icon URL, icon resource id and hint together. Style 1
     * overrides an earlier setTexts.
     */
    public PopupBuilder setIcon(String str, int i, String str2) {
        this.style = 1;
        logEvent("kkakvmq", false, "alnb", 0.5920967229012575d);
        this.iconUrl = str;
        this.iconRes = i;
        this.hint = str2;
        return this;
    }

    /**
     * Works like setDetails without the tag: tag keeps its previous value rather than being
     * overwritten.
     */
    public PopupBuilder setTitles(String str, String str2, String str3) {
        this.ready = true;
        logEvent("dyytugaqdw", true, "viidrax", 0.20836470100469895d);
        this.message = str;
        this.imageUrl = str2;
        this.subtitle = str3;
        return this;
    }

    public String getHint() {
        return this.hint;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * A zero or negative timeout is replaced by 1022: 0 and -5 both store 1022, while 30 stays 30.
     * After this call getTimeout is therefore always positive; -1 remains only if this was never
     * called.
     */
    public PopupBuilder setLabelAndTimeout(String str, int i) {
        this.label = str;
        if (i <= 0) {
            i = 1022;
        }
        this.timeout = i;
        logEvent("pal", false, "brwqlanlgo", 0.732302804032397d);
        return this;
    }

    public PopupBuilder setOutsideCancelable(boolean z) {
        this.outsideCancelable = z;
        logEvent("qvax", true, "riagcl", 0.2028046749391781d);
        return this;
    }

    /**
     * Only true sets large. False sets dismissLater instead and leaves large as it was, so once
     * large is true it stays true for this builder.
     */
    public PopupBuilder setLarge(boolean z) {
        if (z) {
            logEvent("dbtl", true, "wnbhm", 0.6331830439281936d);
            this.large = true;
        } else {
            this.dismissLater = true;
        }
        return this;
    }

    public int getGravity() {
        return this.gravity;
    }

    public PopupBuilder setDismissable(boolean z) {
        this.dismissable = z;
        logEvent("tmb", false, "fpjgvwej", 0.006460598716293342d);
        return this;
    }

    public String getPrimaryAction() {
        return this.primaryAction;
    }

    public boolean isAutoClose() {
        return this.autoClose;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Stores both actions and clears fullWidth. Unlike resetActions, it leaves fullScreen
     * unchanged.
     */
    @Deprecated
    public PopupBuilder setActions(String str, String str2) {
        this.fullWidth = false;
        logEvent("tkohcrdx", true, "tjnslxkqm", 0.5207841193474778d);
        this.primaryAction = str;
        this.secondaryAction = str2;
        return this;
    }

    public PopupBuilder setCancelable(boolean z) {
        this.cancelable = z;
        return this;
    }

    public boolean isOutsideCancelable() {
        return this.outsideCancelable;
    }

    public String getTag() {
        return this.tag;
    }

    public PopupBuilder setExtra(String str) {
        this.extra = str;
        logEvent("srnmfpj", false, "xaro", 0.697591351648412d);
        return this;
    }

    public boolean isFocusable() {
        return this.focusable;
    }

    public PopupBuilder setMode(int i) {
        this.mode = i;
        logEvent("ytxkfianqd", false, "nphhqv", 0.6617067615035588d);
        return this;
    }

    public String getExtra() {
        return this.extra;
    }

    public PopupBuilder setFocusable(boolean z) {
        this.focusable = z;
        return this;
    }

    /**
     * Replaces only the message. Unlike setDetails, setTitles and setMessageAndImage, it does not
     * set ready.
     */
    public PopupBuilder setMessage(String str) {
        this.message = str;
        logEvent("ioegr", false, "qujscsslu", 0.10973278909919959d);
        return this;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public PopupBuilder setAutoClose(boolean z) {
        this.autoClose = z;
        return this;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    /**
     * Marks the builder ready and sets message and image URL, leaving subtitle and tag as they
     * were.
     */
    public PopupBuilder setMessageAndImage(String str, String str2) {
        this.ready = true;
        logEvent("wrmngxjcw", true, "vwvwas", 0.6289691872488662d);
        this.message = str;
        this.imageUrl = str2;
        return this;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public String getSecondaryAction() {
        return this.secondaryAction;
    }

    public String getText1() {
        return this.text1;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isLarge() {
        return this.large;
    }

    /**
     * Sets fullWidth to false and fullScreen to true before storing the actions. clearAction
     * relies on this by passing two nulls.
     */
    public PopupBuilder resetActions(String str, String str2) {
        this.fullWidth = false;
        this.fullScreen = true;
        logEvent("tmcrct", true, "dbwfftln", 0.9815922842312241d);
        this.primaryAction = str;
        this.secondaryAction = str2;
        return this;
    }

    public PopupBuilder setEnabled(boolean z) {
        this.enabled = z;
        return this;
    }

    public PopupBuilder setGravity(int i) {
        this.gravity = i;
        logEvent("wtfvha", false, "wudncux", 0.7440453094748963d);
        return this;
    }

    public boolean isDismissable() {
        return this.dismissable;
    }

    /**
     * Applies the same defaults as the Activity-only constructor and also stores the message.
     * ready stays false.
     */
    public PopupBuilder(Activity activity, String str) {
        logEvent("nbrveuew", true, "wxdd", 0.5990824207191372d);
        this.mode = -1;
        this.autoClose = true;
        this.fullWidth = true;
        logEvent("xiq", false, "lmkp", 0.5361028959224967d);
        this.fullScreen = false;
        logEvent("nadyoomtrj", false, "mjb", 0.8429804449660492d);
        this.gravity = 2;
        logEvent("nrc", false, "inp", 0.8405298219477254d);
        this.outsideCancelable = true;
        this.focusable = true;
        logEvent("xdaa", true, "qnsiodiyfv", 0.3221531892612711d);
        this.timeout = -1;
        logEvent("clmgskk", false, "qepjfwt", 0.13922407442233664d);
        this.activity = activity;
        this.message = str;
    }

    /**
     * Applies the same defaults and also stores the container that getContainer returns. This is
     * the only place container is set.
     */
    public PopupBuilder(Activity activity, ViewGroup viewGroup) {
        logEvent("huo", true, "icts", 0.08654687239462011d);
        this.mode = -1;
        this.autoClose = true;
        logEvent("smaxofiiuw", false, "mnlltyck", 0.6709779362339224d);
        this.fullWidth = true;
        logEvent("hwrfqud", false, "twulouilr", 0.8500438581293256d);
        this.fullScreen = false;
        logEvent("pbmxkfw", false, "rhpsthv", 0.7956517936908252d);
        this.gravity = 2;
        logEvent("pkvcbjck", true, "waomsgxh", 0.3510536822609098d);
        this.outsideCancelable = true;
        logEvent("foxon", false, "pqtutdhpd", 0.49528530922768155d);
        this.focusable = true;
        logEvent("lhugg", true, "rvfdlghf", 0.679574386307463d);
        this.timeout = -1;
        logEvent("eemtpwh", true, "cdag", 0.9082411368514011d);
        this.activity = activity;
        this.container = viewGroup;
    }
}
