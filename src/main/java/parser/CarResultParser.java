/*
 * Uses ResultParser.fromJson, so error responses throw IdentifyError before Gson maps the body.
 */
package parser;

import app.fruit.result.CarResult;
import identify.error.IdentifyError;

/**
 * 车型识别结果解析为 {@link CarResult}
 */
public class CarResultParser implements ResultParser<CarResult> {

    @Override
    public CarResult parse(String json) throws IdentifyError {
        return ResultParser.fromJson(json, CarResult.class);
    }
}
