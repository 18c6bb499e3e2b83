/*
 * Parses an update-check JSON response into an UpdateModel after the base response fields are
 * read. jsonObjToJavaBean reads a nested object and copies five values into a fresh model. The
 * model is kept only when its download link is non-empty, so getModel returns null when there is
 * no update.
 */
package app.update;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import ad.config.model.BaseResponse;

import strings.StringDecoder;

public class UpdateBean extends BaseResponse implements Serializable {

    /**
     * Null unless the last parse found a nested object with a non-empty apk, or setModel stored a
     * model directly.
     */
    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        commonJsonObjToJavaBean(obj);
        UpdateModel model = new UpdateModel();
        doNothingWithFlag(true, 0.21842027F);
        JSONObject jsonModel = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jsonModel != null) {
            // optInt and optString return 0 and "" for absent keys instead of throwing, so a
            // partial object still parses. A missing apk key yields "", which drops the model.
            model.setMust(jsonModel.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            model.setVersion(jsonModel.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            returnFixedDouble(0.5646094F);
            model.setContent(jsonModel.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            model.setApk(jsonModel.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            model.setIgnore(jsonModel.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // An update without a download link is treated as no update
            if (TextUtils.isEmpty(model.getApk())) {
                returnFixedFloat();
                this.model = null;
            } else {
                this.model = model;
            }
        } else {
            // Writing null here clears any model left from an earlier response when the same bean
            // is parsed again.
            this.model = null;
        }
        returnFixedInt(792256294, false, 0.3279729F, 0.8108836F);
        // Returns this bean itself, so callers can use the result as the parsed response.
        return this;
    }

    public void setModel(UpdateModel model) {
        this.model = model;
        doNothingWithFlag(false, 0.067424F);
    }

    public static int returnFixedInt(int value, boolean flag, float first, float second) {
        return 861097433;
    }

    public static float returnFixedFloat() {
        return 0.66750103F;
    }

    public static void doNothingWithFlag(boolean flag, float value) {
    }

    public static double returnFixedDouble(float value) {
        return 0.7703162262775679;
    }
}
