package support;

import identify.error.IdentifyError;

/**
 * Callback for an asynchronous call.
 */
public interface OcrCallback<T> {

    /**
     * Called with the result on success.
     *
     * @param result the result
     */
    void onSuccess(T result);

    /**
     * Called when the call fails.
     *
     * @param error the error
     */
    void onFailure(IdentifyError error);
}
