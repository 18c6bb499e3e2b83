/*
 * Counts objects in an image, either by posting base64 image data to a remote detection endpoint
 * or, in sample mode, by reading a bundled JSON result. countAsync does the read or request on an
 * IO thread through ThreadUtils, then parses the text with the caller's ResultParser and reports
 * through OcrCallback. Parse errors with certain codes also trigger a fresh access token fetch for
 * later calls. getSampleAction maps the same sample type codes to sample action names. The class
 * is used as a single shared instance obtained through Holder.
 */
package app.history;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import identify.error.IdentifyError;
import parser.ResultParser;
import support.OcrCallback;
import util.AssetReader;
import util.HttpClient;

/**
 * <p>识别服务</p>
 *
 */
public class RecognitionService {

    /**
     *清单-盲盒数钢筋url
     */
    public static final String URL_COUNT_REBAR = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
    /**
     * 清单-毛豆数量url
     */
    public static final String URL_COUNT_LEGUMES = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    /**
     * Known codes 1201 to 1204 map to an action name; any other code returns null, so callers must
     * handle a missing action.
     */
    public String getSampleAction(int sampleType) {
        String action = null;
        switch (sampleType) {
            case 1201:
                action = "showRebarSample";
                break;
            case 1202:
                action = "showBambooStickSample";
                break;
            case 1203:
                action = "showGrapesSample";
                break;
            case 1204:
                action = "showRiceDumplingsSample";
                break;
        }
        return action;
    }

    private RecognitionService() {
    }

    /**
     * Every outcome reaches ocrCallback exactly once when it is non-null: onSuccess with parsed
     * data, or onFailure with an IdentifyError or null.
     */
    public <T> void countAsync(String url, String base64Str, final ResultParser<T> parser, final int sampleType, final boolean useSample, final OcrCallback ocrCallback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String result = null;
                    // In sample mode no network call is made; a sampleType outside 1201 to 1204
                    // leaves result null, which the empty check below turns into onFailure(null).
                    if (useSample) {
                        if (sampleType == 1201) {
                            result = AssetReader.readAsset("countResult/countRebarSampleResult.json");
                        } else if (sampleType == 1202) {
                            result = AssetReader.readAsset("countResult/countBambooStickSampleResult.json");
                        } else if (sampleType == 1203) {
                            result = AssetReader.readAsset("countResult/countLegumesSampleResult.json");
                        } else if (sampleType == 1204) {
                            result = AssetReader.readAsset("countResult/countRiceDumplingsSampleResult.json");
                        }
                    } else {
                        // The request uses the access token that TokenManager holds for type 3;
                        // base64Str is sent as the JSON body.
                        result = HttpClient.postJson(url, TokenManager.getInstance().getAccessToken(3), "application/json", base64Str);
                    }
                    String time = "请求回调时间--->" + TimeUtils.getNowString();
                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    // StringUtils.isEmpty treats both null and "" as empty, covering both a failed
                    // asset read and an empty response.
                    if (StringUtils.isEmpty(result)) {
                        if (ocrCallback != null) {
                            ocrCallback.onFailure(null);
                        }
                    } else {
                        try {
                            T data = parser.parse(result);
                            if (ocrCallback != null) {
                                ocrCallback.onSuccess(data);
                            }
                        } catch (IdentifyError e) {
                            // The token refresh runs with a null callback, and this request is not
                            // retried here; the caller still gets onFailure and must start a new
                            // request.
                            if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                                // 需要重新获取token等操作
                                TokenManager.getInstance().fetchAccessToken(3, null);
                            }
                            if (ocrCallback != null) {
                                ocrCallback.onFailure(e);
                            }
                            return;
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Exceptions thrown in doInBackground land here; the cause is not passed on,
                    // so the callback sees only a null error.
                    super.onFail(t);
                    if (ocrCallback != null) {
                        ocrCallback.onFailure(null);
                    }
                }
            });
        } catch (Exception e) {
            // Reached only if submitting the task throws; onFailure then runs on the caller's
            // thread rather than from the background task.
            e.printStackTrace();
            String logTmp11 = "errorMessage--->" + e.getMessage();
            if (ocrCallback != null) {
                ocrCallback.onFailure(null);
            }
            return;
        }
        // Runs only after the task was submitted without throwing; the returned string is
        // discarded.
        logNote(-8846310031909839102L);
    }

    /**
     * Returns a fixed string regardless of its argument.
     */
    public static String logNote(long value) {
        return "hyl";
    }

    /**
     * Returns a fixed constant.
     */
    public static long traceId() {
        return -5367441486602801882L;
    }

    public static RecognitionService getInstance() {
        return RecognitionService.Holder.getInstance();
    }

    /**
     * 保证单例安全
     */
    public static class Holder {

        /**
         * Created once when Holder is initialized, on the first getInstance call.
         */
        private static RecognitionService instance = new RecognitionService();

        private Holder() {
        }

        public static RecognitionService getInstance() {
            return instance;
        }

        /**
         * Returns a fixed constant and does not read its arguments.
         */
        public static double weightOf(float ratio, boolean flag, long value) {
            return 0.5846214409629213;
        }

        public static float ratioOf(boolean first, boolean second, String text, boolean third) {
            return 0.13921547F;
        }

        /**
         * Returns false regardless of its arguments.
         */
        public static boolean matches(double value, float ratio, long first, long second) {
            return false;
        }
    }

}
