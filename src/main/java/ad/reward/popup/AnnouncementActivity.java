package ad.reward.popup;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import strings.StringDecoder;

/**
 * 公告页:显示配置下发的公告内容(附加数据的键与发送方相同,是隐藏字符串)
 */
public class AnnouncementActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView content = new TextView(this);
        // A missing extra gives null, which the text view shows as empty text. The key must match
        // the one the sender uses.
        content.setText(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setContentView(content);
    }
}
