/*
 * Goes through ResultParser.fromJson, so an error_code response throws IdentifyError instead of
 * giving a CountObjectResult.
 */
package parser;

import app.fruit.result.CountObjectResult;
import identify.error.IdentifyError;

/**
 * 计数（目标检测）结果解析为 {@link CountObjectResult}
 */
public class CountResultParser implements ResultParser<CountObjectResult> {

    @Override
    public CountObjectResult parse(String json) throws IdentifyError {
        return ResultParser.fromJson(json, CountObjectResult.class);
    }
}
