/*
 * Callback that receives either a boolean outcome or an error message.
 */
package app.session;

public interface ResultListener {

        void onResult(boolean success);

    void onError(String msg);

}
