package parser;

import com.app.identify.model.result.ImgResult;

import identify.error.IdentifyError;

/**
 * 图像识别（植物 / 动物 / 果蔬 / 通用）结果解析为 {@link ImgResult}
 */
public class ImgResultParser implements ResultParser<ImgResult> {

    @Override
    public ImgResult parse(String json) throws IdentifyError {
        return ResultParser.fromJson(json, ImgResult.class);
    }
}
