package app.tools.identify.ui.measure.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The protractor tool page on its own screen: the tool container opened with tool type 1.
 */
public class ProtractorActivity extends MeasureToolActivity {

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Put into the intent before super.onInit, replacing any toolType the caller sent.
        getIntent().putExtra("toolType", 1);
        super.onInit(savedInstanceState);
    }
}
