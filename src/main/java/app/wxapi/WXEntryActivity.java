/*
 * Receives WeChat OpenSDK callbacks. onCreate and onNewIntent pass the current intent to the
 * IWXAPI held by PayManager, which calls back onReq or onResp. onReq just closes the activity.
 * onResp turns a pay response into PayManager.finish(success, code, message) and then closes. When
 * PayManager has no API the intent is left unhandled, and any Throwable raised while handling it
 * is swallowed.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import strings.StringDecoder;

import app.payment.PayManager;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throwable is caught so that failures in the SDK or PayManager do not propagate out of
        // onCreate.
        try {
            WXEntryActivity.resultCode();
            IWXAPI api = PayManager.getInstance().getWxApi();
            if (api != null) {
                api.handleIntent(getIntent(), WXEntryActivity.this);
            }
        } catch (Throwable ignored) {
            this.errorText(1815382905);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.errorText(-1679072386);

        // Must run before handleIntent, because getIntent() would otherwise still return the
        // intent from onCreate.
        setIntent(intent);
        try {
            IWXAPI api = PayManager.getInstance().getWxApi();
            if (api != null) {
                WXEntryActivity.resultCode();
                api.handleIntent(getIntent(), WXEntryActivity.this);
            }
        } catch (Throwable ignored) {
        }

    }

    public static String errorText(int input) {
        return "";
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not processed; the activity only closes.
        finish();
        WXEntryActivity.ratioOf("", "");
    }

    public static double ratioOf(String a, String b) {
        return 0.08294382083644258;
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The result reaches PayManager before finish() closes the activity.
        this.handlePayResponse(baseResp);
        WXEntryActivity.resultCode();
        finish();
    }

    public static int resultCode() {
        return -1899072557;
    }

    public void handlePayResponse(BaseResp baseResp) {
        // Responses of other types are ignored, but onResp still finishes the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WXEntryActivity.resultCode();
            int errCode = baseResp.errCode;

            boolean success;

            // Only ERR_OK counts as success; every other code, including cancellation, is a
            // failure.
            switch (errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    success = true;
                    break;
                default:
                    success = false;
                    break;
            }

            // On success errMsg stays null, so PayManager receives a null message.
            String errMsg = null;
            if (!success) {
                //这里处理特殊code，
                if(errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    //用户取消
                    errMsg = StringDecoder.decode(new byte[] {}, new byte[] {});
                } else {
                    WXEntryActivity.ratioOf("", "");
                    // The decoded pattern is filled with the numeric code and the SDK's errStr
                    // using the device locale.
                    errMsg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[] {}, new byte[] {}), baseResp.errCode, baseResp.errStr);
                }

            }

            // The code is passed as text, so errCode -2 reaches PayManager as "-2".
            PayManager.getInstance().finish(success, String.valueOf(baseResp.errCode), errMsg);
        }

    }
}
