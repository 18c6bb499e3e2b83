package app.tools.identify.ui.measure.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The flashlight tool page on its own screen: the tool container opened with tool type 10.
 */
public class FlashLightActivity extends MeasureToolActivity {

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Put into the intent before super.onInit, replacing any toolType the caller sent.
        getIntent().putExtra("toolType", 10);
        super.onInit(savedInstanceState);
    }
}
