/*
 * Opens one measuring tool on its own screen. start() puts an integer under the "toolType" extra
 * and onInit reads it back. init maps codes 1 to 11 to a TitleBarFragment subclass, built with
 * newInstance(true), and adds it to the fl_container view. A missing extra, or a code outside 1 to
 * 11, ends the activity without showing anything. onBackClick, from BackClickListener, simply
 * finishes.
 */
package app.tools.identify.ui.measure.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import host.BackClickListener;

import nullness.MaybeNull;

import app.tools.common.ui.base.BaseActivity;
import app.tools.identify.R;
import app.toolbox.identify.ui.tool.fragment.AccelerationFragment;
import app.toolbox.identify.ui.tool.fragment.MagnifierFragment;
import app.toolbox.identify.ui.tool.fragment.CompassFragment;
import app.toolbox.identify.ui.tool.fragment.FlashlightFragment;
import app.toolbox.identify.ui.tool.fragment.GradienterFragment;
import app.toolbox.identify.ui.tool.fragment.LumeterFragment;
import app.toolbox.identify.ui.tool.fragment.MetalDetectorFragment;
import app.toolbox.identify.ui.tool.fragment.DecibelMeterFragment;
import app.toolbox.identify.ui.tool.fragment.PlumbLineFragment;
import app.toolbox.identify.ui.tool.fragment.ProtractorFragment;
import app.toolbox.identify.ui.tool.fragment.RulerFragment;
import app.toolbox.identify.ui.tool.fragment.TitleBarFragment;

/**
 * Hosts a single measuring tool fragment chosen by the "toolType" extra.
 */
public class MeasureToolActivity extends BaseActivity implements BackClickListener {
    /**
     * Holds -1 until onInit reads the extra. -1 also means "no tool", so a caller that passes -1
     * as the type gets the same early finish as one that passes no extra.
     */
    private int toolType = -1;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_container;
    }

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_identify_ff3883ff);
    }

    @Override
    public void onInit(@Nullable @MaybeNull Bundle savedInstanceState) {
        // getIntExtra returns the -1 default when the key is absent, so a missing extra and a
        // missing intent both end at the -1 check below.
        if (getIntent() != null) {
            toolType = getIntent().getIntExtra("toolType", -1);
        }
        if (toolType == -1) {
            finish();
            return;
        }
        init();
    }

    private void init() {
        TitleBarFragment fragment = null;
        // Each case builds a different tool fragment. A code with no case, such as 0, 12 or -5,
        // leaves fragment null and reaches finish() below. For example, start(ctx, 12) opens the
        // activity and closes it at once.
        switch (toolType) {
            case 1:
                fragment = ProtractorFragment.newInstance(true);
                break;
            case 2:
                fragment = RulerFragment.newInstance(true);
                break;
            case 3:
                fragment = CompassFragment.newInstance(true);
                break;
            case 4:
                fragment = GradienterFragment.newInstance(true);
                break;
            case 5:
                fragment = DecibelMeterFragment.newInstance(true);
                break;
            case 6:
                fragment = LumeterFragment.newInstance(true);
                break;
            case 7:
                fragment = MetalDetectorFragment.newInstance(true);
                break;
            case 8:
                fragment = AccelerationFragment.newInstance(true);
                break;
            case 9:
                fragment = PlumbLineFragment.newInstance(true);
                break;
            case 10:
                fragment = FlashlightFragment.newInstance(true);
                break;
            case 11:
                fragment = MagnifierFragment.newInstance(true);
                break;
        }
        if (fragment != null) {
            // Adds the chosen tool into fl_container, which sits in the layout returned by
            // getLayoutId.
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
        } else {
            finish();
        }
    }

    /**
     * Returns silently for a null context. The "toolType" key must match the one read in onInit,
     * and useful type values are the case labels in init.
     */
    public static void start(Context context, int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MeasureToolActivity.class);
        intent.putExtra("toolType", type);
        context.startActivity(intent);
    }

    @Override
    public void onBackClick() {
        finish();
    }
}
