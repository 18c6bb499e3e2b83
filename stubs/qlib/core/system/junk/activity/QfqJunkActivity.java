/* Stand-in for the junk-clean library qlib.core.system (not served by any registry): its screen, a plain page with its title. */
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class QfqJunkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView v = new TextView(this);
        v.setText("Junk clean");
        setContentView(v);
    }
}
