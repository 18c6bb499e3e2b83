/*
 * An AppCompatTextView with the three standard view constructors and no added behaviour, so layout
 * XML can inflate it.
 */
package tortalor.gqtapeprdl2.bimywwnbr3.ovpbbi2.textwidgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 布局中使用的文本控件（看广告提示等文字）。
 */
public class DecodedTextView extends AppCompatTextView {

    public DecodedTextView(Context context) {
        super(context);
    }

    /**
     * The constructor used when the view is inflated from layout XML.
     */
    public DecodedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DecodedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
