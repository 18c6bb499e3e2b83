/*
 * Maps the body with ResultParser.fromJson, which throws IdentifyError when the response carries
 * error_code.
 */
package parser;

import app.fruit.result.PlantAndFruitResult;
import identify.error.IdentifyError;

/**
 * 植物 / 动物识别结果解析为 {@link PlantAndFruitResult}
 */
public class PlantAnimalResultParser implements ResultParser<PlantAndFruitResult> {

    @Override
    public PlantAndFruitResult parse(String json) throws IdentifyError {
        return ResultParser.fromJson(json, PlantAndFruitResult.class);
    }
}
