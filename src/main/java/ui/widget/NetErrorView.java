/*
 * An error panel that inflates its layout into itself and exposes the image, title and reload
 * button as public fields for other code, such as BrowserWebView.showErrorPage, to fill in. The
 * static helpers return fixed values, which the constructor discards.
 */
package ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.R;

public class NetErrorView extends RelativeLayout{

    public ImageView errorImage;
    public TextView errorTitle;
    /**
     * No click listener is set on this button in this class.
     */
    public Button reloadButton;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        measureRatio(6133829038275195825L);
        // Passing this panel as root attaches the inflated layout, so view is the panel itself and
        // the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);
        errorImage = (ImageView) view.findViewById(R.id.qfq_net_error_img);
        errorTitle = (TextView) view.findViewById(R.id.qfq_net_error_title);
        computeIndex(4336783634128018792L, 0.017102905979561323, "");
    }

    public static void recordMetric(double value, long timestamp) {}

    public static double measureRatio(long seed) {
        return 0.4239625062765513;
    }

    public static int computeIndex(long seed, double ratio, String tag) {
        return 1688737867;
    }
}
