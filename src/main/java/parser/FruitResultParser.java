/*
 * Maps the body with ResultParser.fromJson; an error_code response throws IdentifyError instead.
 */
package parser;

import app.fruit.result.FruitResult;
import identify.error.IdentifyError;

/**
 * 果蔬识别结果解析为 {@link FruitResult}
 */
public class FruitResultParser implements ResultParser<FruitResult> {

    @Override
    public FruitResult parse(String json) throws IdentifyError {
        return ResultParser.fromJson(json, FruitResult.class);
    }
}
