package app.error;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseException;

import annotation.meta.RetainMarker;

/**
 * 将 {@link Status} 转换为合适的子类 {@link Exception}
 */
@RetainMarker
public class StatusExceptionMapper implements com.google.android.gms.common.api.internal.StatusExceptionMapper {
    /**
     * 将 {@link Status} 转换为合适的子类 {@link Exception}
     *
     * @param status
     *         待转换的 {@link Status} 对象
     * @return 一个对应 {@link Status} 的异常
     */
    @NonNull
    @Override
    public final Exception getException(@NonNull Status status) {
        if (status.getStatusCode() == 8) {
            return new FirebaseException(status.getStatusMessage());
        } else {
            return new FirebaseApiNotAvailableException(status.getStatusMessage());
        }
    }
}
