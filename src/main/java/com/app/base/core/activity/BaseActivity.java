package com.app.base.core.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app base activity (app.client.main.ui.base.BaseActivity) under the name this package's
 * screens extend; its setup hook onInit runs from onCreate2.
 */
public abstract class BaseActivity extends app.client.main.ui.base.BaseActivity {
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        // onCreate2 only forwards to onInit, so subclasses put their setup in onInit.
        onInit(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isTranslucent2 is read once in onCreate. A subclass returning true gets a transparent
        // window background.
        if (isTranslucent2()) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void onInit(@Nullable Bundle savedInstanceState) {
    }

    public boolean isTranslucent2() {
        return false;
    }
}
