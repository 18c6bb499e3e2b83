/*
 * Shows a risk warning screen built entirely in code: a centred vertical column holding a title
 * and a button that closes the page. Other pages open it through startModeOne.
 */
package app.risk.warning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 风险提示页，启动弹窗确认后由主页面打开
 */
public class RiskWarningActivity extends AppCompatActivity {

    /**
     * Skips a null or finishing activity, so no page is opened from a caller that is already
     * leaving.
     */
    public static void startModeOne(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, RiskWarningActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText("风险提示");
        // The single-argument setTextSize uses scaled pixels.
        title.setTextSize(18);
        Button ok = new Button(this);
        ok.setText("知道了");
        // Finishing returns to whichever page started this one.
        ok.setOnClickListener(v -> finish());
        root.addView(title);
        root.addView(ok);
        setContentView(root);
    }
}
