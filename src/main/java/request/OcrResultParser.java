/*
 * Turns the JSON text of a general text recognition reply into a GeneralResult, using the shared
 * ResultParser.fromJson helper.
 */
package request;

import app.fruit.result.GeneralResult;
import identify.error.IdentifyError;
import parser.ResultParser;

/**
 * 通用文字识别结果解析为 {@link GeneralResult}
 */
public class OcrResultParser implements ResultParser<GeneralResult> {

    @Override
    public GeneralResult parse(String json) throws IdentifyError {
        return ResultParser.fromJson(json, GeneralResult.class);
    }
}
