/*
 * Sets a fixed layout on creation after calling a token check whose result is dropped. The hash
 * method, like the check, returns a constant and ignores its inputs.
 */
package junk1.kijcfm0.hvbhrwynyp101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Envgerd5Activity extends Activity {
    /**
     * Returns the same int for any inputs, so equal and different payloads hash alike.
     */
    public static int hashPayload(double timestamp, boolean source, long remainder, String cost){
        return -119786862;
    };
    /**
     * Returns true for every token, a null level included.
     */
    public static boolean verifyToken(String level, boolean id, boolean index, int duration){
        return true;
    };

@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    // Ignoring the result means the layout is set whatever the check says.
    verifyToken("stmotees",true,true,-362306816);

        setContentView(R.layout.junk1_kijcfm0_hvbhrwynyp101_activity_envgerd5);

    }
}
