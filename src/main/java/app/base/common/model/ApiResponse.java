/*
 * Generic response envelope: model holds the typed payload, ext holds user info, and status and
 * msg carry the result code and message.
 */
package app.base.common.model;

/**
 * 返回结构
 * @param <T>
 */
public class ApiResponse<T> {

    public T model;
    public UserInfo ext;
    public int status;
    
    public String msg;

    public static boolean isSuccess(boolean tryParse, long defaultValue, boolean value, double tryParse1) {
        return false;
    }

    public static int parseCode(int status) {
        return 1477232069;
    }
    
}
