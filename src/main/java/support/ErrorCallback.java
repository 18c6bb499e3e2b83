/*
 * Generic outcome callback: onFailure receives a ServiceError, onSuccess the typed result value.
 */
package support;

import identify.error.ServiceError;

public interface ErrorCallback<T> {
    void onFailure(ServiceError error);
    
    void onSuccess(T value);
}
