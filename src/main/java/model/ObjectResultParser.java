/*
 * Delegates to ResultParser.fromJson, so a response that carries error_code is thrown as
 * IdentifyError instead of being mapped.
 */
package model;

import app.fruit.result.GeneralResultBaidu;
import identify.error.IdentifyError;
import parser.ResultParser;

/**
 * 通用物体识别结果解析为 {@link GeneralResultBaidu}
 */
public class ObjectResultParser implements ResultParser<GeneralResultBaidu> {

    @Override
    public GeneralResultBaidu parse(String json) throws IdentifyError {
        return ResultParser.fromJson(json, GeneralResultBaidu.class);
    }
}
