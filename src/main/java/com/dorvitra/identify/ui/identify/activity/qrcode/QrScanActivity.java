/*
 * Routes and closes at once: onCreate passes this activity with type 1 to IdentifyHelper, then
 * finishes, so this activity never shows a screen of its own.
 */
package com.dorvitra.identify.ui.identify.activity.qrcode;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.history.IdentifyHelper;

/**
 * 扫一扫入口：交给 IdentifyHelper 按当天使用情况打开提示页或扫码，自身随即关闭。
 */
public class QrScanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IdentifyHelper.getInstance().startIdentifyByType(this, 1);
        finish();
    }
}
