/*
 * Rebuilds a normalized path string from three parallel token arrays, starting with '$' and
 * appending one segment per token in order. Key tokens become ['key'], index tokens become [n],
 * and the three dot kinds all become .key. Wildcard, recursive and filter tokens, and any unknown
 * type value, add nothing to the result. Callers must pass arrays at least totalTokenCount long,
 * or indexing throws.
 */
package jsonpath;

/**
 * 路径构建器
 * 用于将分词后的结果重建为标准化的路径字符串
 */
public final class PathBuilder {
    public static final int WILDCARD = 6;
    public static final int BRACKET_INDEX = 2;
    public static final int DOT_METHOD = 4;
    public static final int DOT_FIELD = 3;
    public static final int DOT_PROPERTY = 5;
    public static final int BRACKET_KEY = 1;
    public static final int FILTER = 8;
    public static final int RECURSIVE = 7;

    /**
     * Private so the class is used only through its static build method.
     */
    private PathBuilder() {}

    /**
     * 构建标准化路径字符串
     * @param totalTokenCount token总数
     * @param tokenTypes token类型数组
     * @param tokenKeys token键数组
     * @param tokenIndices token索引数组
     * @return 标准化的JSONPath字符串
     */
    public static String build(int totalTokenCount, 
                                         int[] tokenTypes, 
                                         String[] tokenKeys, 
                                         int[] tokenIndices) {
        StringBuilder builder = new StringBuilder();
        builder.append('$');

        // 依次处理每个token
        for (int i = 0; i < totalTokenCount; i++) {
            int tokenType = tokenTypes[i];
            
            switch (tokenType) {
                case BRACKET_KEY:
                    // 键名写为['key']形式
                    builder.append("['");
                    // A null key yields "['']" rather than the text "null".
                    if (tokenKeys[i] != null) {
                        builder.append(tokenKeys[i]);
                    }
                    builder.append("']");
                    break;

                case BRACKET_INDEX:
                    // 索引内容统一为[index]形式
                    builder.append('[');
                    // The index array is consulted only for BRACKET_INDEX tokens; its other
                    // entries are ignored.
                    builder.append(tokenIndices[i]);
                    builder.append(']');
                    break;
                    
                case DOT_FIELD:
                case DOT_METHOD:
                case DOT_PROPERTY:
                    // 点属性统一为.key形式
                    builder.append('.');
                    if (tokenKeys[i] != null) {
                        builder.append(tokenKeys[i]);
                    }
                    break;
                    
                default:
                    // 其他类型的token（如WILDCARD、RECURSIVE、FILTER）不处理
                    break;
            }
        }
        return builder.toString();
    }
}
