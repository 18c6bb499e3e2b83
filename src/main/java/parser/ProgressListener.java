package parser;

/**
 * 车型识别结果解析（同 {@link CarResultParser}）
 */
public class ProgressListener extends CarResultParser {
}
