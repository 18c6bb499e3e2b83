/*
 * Module that shows a web page. createFragment puts the config URL and its ext map as JSON into a
 * CommonWebFragment's arguments, and returns null when the URL is empty. init turns an unset
 * preloading value of -1 into 1. On selection with action 1 and an Activity context, it opens the
 * URL instead, through an Intent to getFragmentClass when that is non-null, or else through
 * SettingNavigator.openUrl.
 */
package app.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.client.main.web.CommonWebFragment;

import app.util.ActivityLauncher;
import util.SettingNavigator;

import app.codec.StringDecoder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        String url = this.config.getUrl();
        if (!TextUtils.isEmpty(url)) {
            CommonWebFragment fragment = new CommonWebFragment();
            fragment.setArguments(buildArguments(url));
            return fragment;
        }
        return null;
    }

    @Override
    public void init(Context context, QfqModuleConfig qfqModuleConfig) {
        super.init(context, qfqModuleConfig);
        // Only -1 is treated as unset; any explicit value from the config is kept.
        if (qfqModuleConfig.getSupportPreloading() == -1) {
            qfqModuleConfig.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean z, boolean z2) {
        super.onModuleSelected(context, z, z2);
        // Any action other than 1 does nothing beyond the base selection handling.
        if (this.config.getAction() != 1) {
            return;
        }
        // A context that is not an Activity opens nothing.
        if (context instanceof Activity) {
            String jsonString = QfqStringUtil.toJson(this.config.getExt());
            if (getFragmentClass() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.config.getUrl());
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonString);
                Intent intent = new Intent(context, getFragmentClass());
                intent.putExtras(bundle);
                ActivityLauncher.startActivity(context, intent);
                return;
            }
            SettingNavigator.openUrl((Activity) context, 0, this.config.getUrl(), jsonString);
            return;
        }
    }

    /**
     * The URL is always stored; the JSON of ext is added only when it is non-empty.
     */
    public Bundle buildArguments(String str) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        Map<String, Object> ext = this.config.getExt();
        // The dark-theme flag is written into the config's own ext map, so it also appears in the
        // JSON that onModuleSelected sends later; a null or empty ext gets no flag.
        if (ext != null && ext.size() > 0
                && !ext.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(this.config.isDarkTheme()));
        }
        String jsonString = QfqStringUtil.toJson(this.config.getExt());
        if (!TextUtils.isEmpty(jsonString)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonString);
        }
        return bundle;
    }
    
    public static long getStamp() {
        return 4270288834128275351L;
    }

    public static float getTimeoutFactor() {
        return 0.4035079f;
    }

    /**
     * Returning null sends onModuleSelected down the SettingNavigator.openUrl path.
     */
    public Class getFragmentClass() {
        return null;
    }
}
