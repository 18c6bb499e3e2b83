/*
 * Throws IdentifyError for a response with error_code or for malformed JSON. It returns null when
 * there is no result object, and otherwise builds BankCardInfo from the result's fields.
 */
package ocr;

import org.json.JSONException;
import org.json.JSONObject;

import app.fruit.result.BankCardInfo;
import identify.error.IdentifyError;
import parser.ResultParser;

/**
 * 银行卡识别结果解析：bank_card_type 0 未知、1 借记卡、2 信用卡
 */
public class BankCardResultParser implements ResultParser<BankCardInfo> {

    @Override
    public BankCardInfo parse(String json) throws IdentifyError {
        try {
            JSONObject object = new JSONObject(json);
            // The error check comes first, so an error response never reaches the result fields.
            if (object.has("error_code")) {
                throw new IdentifyError(object.optInt("error_code"), object.optString("error_msg"));
            }
            JSONObject result = object.optJSONObject("result");
            if (result == null) {
                // A missing result returns null rather than throwing, so callers must handle null.
                return null;
            }
            // A missing type reads as 0 and maps to Unknown; for example, 2 gives Credit and 3
            // gives Unknown.
            int type = result.optInt("bank_card_type");
            return new BankCardInfo(result.optString("bank_card_number"), result.optString("valid_date"),
                    result.optString("bank_name"), result.optString("holder_name"),
                    type == 1 ? BankCardInfo.BankCardType.Debit : type == 2 ? BankCardInfo.BankCardType.Credit : BankCardInfo.BankCardType.Unknown);
        } catch (JSONException e) {
            // Malformed JSON is reported with code -1.
            throw new IdentifyError(-1, String.valueOf(e.getMessage()));
        }
    }
}
