/*
 * Tells whether the channel read from the app manifest's meta-data, under a decoded key, equals a
 * decoded constant.
 */
package app.common;

import android.content.Context;

import cipher.StringCipher;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 渠道判断
 */
public class ChannelUtils {

    /** 清单 meta-data 里的渠道是否为默认渠道(同开屏页按 meta-data 判断渠道的方式) */
    public static boolean isDefaultChannel(Context context) {
        return StringCipher.decode(new byte[]{}, new byte[]{})
                .equals(QfqSystemUtil.getMetaData(context, StringCipher.decode(new byte[]{}, new byte[]{})));
    }
}
