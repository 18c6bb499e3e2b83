/*
 * Result callback for a batch operation: a list of results on success, or a cancel.
 */
package callback;

import java.util.ArrayList;

/**
 * 保存/下载结果回调:成功时给出文件路径列表
 */
public interface AuthCallback<T> {
    void onSuccess(ArrayList<T> result);

    void onCancel();
}
