package app.ads;

public interface LoadCallback {
    void onSuccess();
    void onError(int code, String msg);
}
