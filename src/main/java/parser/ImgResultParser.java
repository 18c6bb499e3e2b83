/*
 * Same path as PlantAnimalResultParser: fromJson throws IdentifyError on error_code and otherwise
 * maps the body with Gson.
 */
package parser;

import app.fruit.result.PlantAndFruitResult;

import identify.error.IdentifyError;

/**
 * 图像识别（植物 / 动物 / 果蔬 / 通用）结果解析为 {@link PlantAndFruitResult}
 */
public class ImgResultParser implements ResultParser<PlantAndFruitResult> {

    @Override
    public PlantAndFruitResult parse(String json) throws IdentifyError {
        return ResultParser.fromJson(json, PlantAndFruitResult.class);
    }
}
