/* Stand-in for the vivo ad SDK (not served by any registry): called members only; loads nothing. */
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/** The SDK's confirm view: a cancel button and a sure button that counts down. */
public class p extends LinearLayout {
    private final Button cancel, sure;

    public p(Context context) {
        super(context);
        cancel = new Button(context);
        cancel.setText("Cancel");
        sure = new Button(context);
        sure.setText("OK");
        addView(cancel);
        addView(sure);
    }

    public void setCancelClickListener(View.OnClickListener l) { cancel.setOnClickListener(l); }
    public void setSureClickListener(View.OnClickListener l) { sure.setOnClickListener(l); }
    public void setIcon(String url) { }
    public void setTvSure(int seconds) { sure.setText("OK (" + seconds + ")"); }
}
