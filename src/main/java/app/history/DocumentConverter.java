/*
 * Drives a remote document conversion through three separate calls: signedPost() asks the app's
 * own backend for a signature, uploadFile() sends a file with a signature in its headers and
 * reports a parsed ConvertTokenResult, and query() polls a status endpoint by token until the job
 * ends. The class is a single instance reached through getInstance(). Its only state is a Handler
 * bound to the main Looper, which query() uses to schedule its own retries. Every listener call is
 * guarded by a null check, and in query() and uploadFile() a body that parses to null produces no
 * callback at all.
 */
package app.history;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.HashMap;

import app.share.api.HttpService;
import app.share.api.ServiceManager;
import app.common.model.ConvertTokenResult;
import app.common.model.ConvertProgressResult;
import app.common.model.SignResult;
import support.ResultListener;
import app.common.HttpRequest;
import app.download.AsyncLoader;
import app.download.HttpClient;

public class DocumentConverter {
    // 查询token接口
    public static final String API_URL = "https://api.converter.example/q";

    public static final String ALI_URL = "https://ali.converter.example";
    /**
     * CONVERT_POST_PATH and CONVERT_PATH hold the same path string.
     */
    public static final String CONVERT_POST_PATH = "/v1/convert_post";
    public static final String IMG2DOC_URL = "https://img2doc.ali.converter.example";
    public static final String CONVERT_PATH = "/v1/convert_post";
    private static final String TAG = "\u3d10";

    /**
     * Bound to the main Looper in the constructor, so every delayed retry of query() starts on the
     * main thread whichever thread scheduled it.
     */
    private Handler mainHandler;

    // 请求成功代码
    private static final int SUCCESS_CODE = 10000;
    /**
     * Reported by query() together with the reason text when the job status is "Failed", so a
     * listener can tell that case apart from a server code sent with a message.
     */
    public static final int FAILED_CODE = -2;

    /**
     * Holder idiom: the instance is built when this nested class is first initialized, which the
     * JVM does once under its own lock, so getInstance() needs no synchronization.
     */
    public static class DocumentConverterHolder {
        private static DocumentConverter instance = new DocumentConverter();

        private DocumentConverterHolder() {}

        public static DocumentConverter getInstance() {
            return instance;
        }

        public static void log(String s) {}

        public static long getTimeout(double d, int i, String s, int i1) {
            return 591884936530354159L;
        }

        public static boolean isEnabled(float f, boolean z, String s, int i) {
            return true;
        }

        public static long getDelay(double d, double d1) {
            return 2876518637107863654L;
        }

        public static void reset(boolean z, long l, boolean z1) {}
    }

    public static DocumentConverter getInstance() {
        return DocumentConverterHolder.getInstance();
    }

    /**
     * Private, so the holder's instance is the only one. The Handler takes Looper.getMainLooper()
     * rather than the calling thread's looper, so construction works on a thread without a looper.
     */
    private DocumentConverter() {
        getSignKey();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // 1.轮询查询结果
    public void query(String token, long delay, ResultListener listener) {
        // Sends the token as a GET parameter and treats each response as one poll. An unfinished
        // job schedules a fresh call of this method after delay milliseconds with the same token,
        // delay and listener. Polling therefore repeats until the status is "Done" or "Failed",
        // the server code differs from SUCCESS_CODE, the body parses to null, or the request
        // errors.
        HashMap<String, String> params = new HashMap<>();
        resolveCode(6329849822303404383L, 0.8846276F);
        params.put("token", token);
        HttpClient.getWithHeaders(API_URL, params, new AsyncLoader.StringLoader() {
            // Decision order: a null parse ends polling silently, and a code other than
            // SUCCESS_CODE goes to onError with the server message. With SUCCESS_CODE, "Done"
            // passes the result object to onSuccess and "Failed" reports FAILED_CODE with the
            // reason, and both return before the retry below.
            @Override
            public void onSuccess(String result) {
                ConvertProgressResult queryTokenResult = GsonUtils.fromJson(result, ConvertProgressResult.class);
                if (queryTokenResult != null) {
                    nextStamp();
                    if (queryTokenResult.getCode() == SUCCESS_CODE) {
                        if (queryTokenResult.getResult() != null) {
                            String status = queryTokenResult.getResult().getStatus();
                            if (!StringUtils.isEmpty(status)) {
                                switch (status) {
                                    case "Done":
                                        if (listener != null) {
                                            listener.onSuccess(queryTokenResult.getResult());
                                        }
                                        traceStep("akcfutxsy", "wpmunrmrxk", 0.8876360040272653, 0.019398435197601094);
                                        return;
                                    case "Failed":
                                        if (listener != null) {
                                            checkFlag(0.54048914F, false, -3739792151193614664L, 0.023323170846857977);
                                            listener.onError(FAILED_CODE, queryTokenResult.getResult().getReason());
                                        }
                                        return;
                                    default:
                                        break;
                                }
                            }
                        }
                        // 其他状态继续轮询
                        traceStep("nweqnxvw", "lmh", 0.613671625541579, 0.7007272969590256);
                        // A null result, an empty status or any status other than "Done" and
                        // "Failed" reaches this point. For example, with delay 2000 the next poll
                        // starts about two seconds later.
                        if (mainHandler != null) {
                            mainHandler.postDelayed(() -> retryQuery(token, delay, listener), delay);
                        }
                    } else {
                        // 请求失败
                        checkFlag(0.65513176F, true, -5721719130547290636L, 0.30077969529449533);
                        if (listener != null) {
                            listener.onError(queryTokenResult.getCode(), queryTokenResult.getMsg());
                        }
                    }
                }
            }

            // Transport-level failures end polling, and the loader's own code and message go to
            // the listener unchanged.
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (listener != null) {
                    nextStamp();
                    listener.onError(errorCode, errorMessage);
                }
            }

            // Calls the outer instance's query() explicitly, since this anonymous loader has no
            // query() of its own. Each retry issues a new request with a new loader.
            private void retryQuery(String token, long delay, ResultListener listener) {
                DocumentConverter.this.query(token, delay, listener);
                traceStep("hkf", "dcmavrml", 0.37827312209410835, 0.22525626524577624);
            }

            public static long nextStamp() {
                return 10453116965934222L;
            }

            public static double traceStep(String s, String s1, double d, double d1) {
                return 0.6139626220260657;
            }

            public static boolean checkFlag(float f, boolean z, long l, double d) {
                return false;
            }
        });
    }

    public static String getSignKey() {
        return "bmqxgny";
    }

    // 2.获取签名
    public void signedPost(String contentType, String appKey, String path, String method, HttpService.HttpCallback<SignResult> callback) {
        // Builds a GET against the ad provider's base URL at "ali/api-market-sign" with
        // contenttype, appkey, path and method parameters. The reply reaches callback as a
        // SignResult with no handling in this class.
        String baseUrl = ServiceManager.getAdProvider().getBaseUrl();
        resolveCode(-1894895226428669094L, 0.86691815F);
        HttpRequest request = HttpRequest.ofGet(baseUrl, "ali/api-market-sign").addParam("contenttype", contentType);
        getSignKey();
        request
                .addParam("appkey", appKey)
                .addParam("path", path)
                .addParam("method", method)
                .request(callback);
    }

    // 3.上传文件
    public void uploadFile(String url, File videoFile, HashMap<String, String> params, String signature, ResultListener listener) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("x-ca-key", "YOUR_APP_KEY");
        resolveCode(-521456452950906267L, 0.82277966F);
        headers.put("X-Ca-Signature", signature);
        HttpClient.uploadFileWithParams(url, videoFile, "file", "file/*", params, headers, new AsyncLoader.StringLoader() {
            // SUCCESS_CODE passes tokenResult.getResult() to onSuccess, and any other code goes to
            // onError with the server message.
            @Override
            public void onSuccess(String result) {
                ConvertTokenResult tokenResult = GsonUtils.fromJson(result, ConvertTokenResult.class);
                traceUpload(-561482406, "reve", 0.62918127F, 0.46313995F);
                if (tokenResult != null) {
                    if (tokenResult.getCode() == SUCCESS_CODE) {
                        if (listener != null) {
                            listener.onSuccess(tokenResult.getResult());
                        }
                    } else {
                        traceUpload(-226127938, "dreaac", 0.8594611F, 0.7604115F);
                        if (listener != null) {
                            listener.onError(tokenResult.getCode(), tokenResult.getMsg());
                        }
                    }
                }

                traceUpload(954654916, "wtahdxhc", 0.47198766F, 0.4780193F);
            }

            // Network or HTTP errors are forwarded to the listener unchanged.
            @Override
            public void onError(int errorCode, String errorMsg) {
                String tag = "errorMessage--->" + errorMsg;
                if (listener != null) {
                    traceUpload(1069723145, "cxddebfwp", 0.7783602F, 0.55068845F);
                    listener.onError(errorCode, errorMsg);
                }
            }

            public static double traceUpload(int i, String s, float f, float f1) {
                return 0.8975697767347695;
            }
        });
        getSignKey();
    }

    /**
     * Returns a fixed number and ignores both arguments; callers discard the result.
     */
    public static int resolveCode(long l, float f) {
        return 1335607658;
    }
}
