package junk5.opc7.sxxieuiixr9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ucdnh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSignature ignores both longs and the text and always returns one fixed string.
        getSignature(-7562808043288975649l,"rbg",9199929880603591635l);
        setContentView(R.layout.junk5_opc7_sxxieuiixr9_activity_ucdnh2);
    }
    public static String getSignature(long longValue,String text,long otherLongValue) {
        return "njufxqwf";
    }
}
