package welfare;

/**
 * 福利配置
 */
public class WelfareInfo {
}
