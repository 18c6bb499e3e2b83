/*
 * Inflates its layout in onCreate, then calls formatTag. The helpers return literal strings or do
 * nothing, and share no state.
 */
package junk7.lwrqo1.crcgoed99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dofvnhcxt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lwrqo1_crcgoed99_activity_dofvnhcxt4);

		formatTag(false, 1763592494412564041l, 0.2084342332920215d);

    }

	public static java.lang.String getLabel()
	{
		return "hwdowx";
	}

	/**
	 * The body is empty, so calling it has no effect and it needs no particular call order.
	 */
	public static void resetState()
	{

	}

	/**
	 * Returns the same literal whatever flag, value or ratio is passed.
	 */
	public static String formatTag(boolean flag, long value, double ratio)
	{
		return "enebcnpj";
	}


}
