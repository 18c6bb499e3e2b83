/*
 * Static entry points for asynchronous HTTP calls. Each request method passes through layers of
 * overloads that fill in null for omitted maps, ends in one of four HttpRequestTask constructors,
 * and then calls start() on the new task. GET and form POST share the (method, url, params,
 * headers) constructor, while raw text bodies, single or list file uploads and keyed file maps
 * each use their own constructor. Callers get no return value: the outcome comes back only through
 * the AsyncLoader passed in, called on the task's worker thread. The MIME constants are values
 * callers can pass as the mime argument of the upload methods.
 */
package app.download;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 网络请求客户端
 */
public class HttpClient {
	/**
	 * These two names are what HttpRequestTask's first constructor compares against. Any other
	 * string leaves the task without a worker, so start() does nothing.
	 */
	private static final String METHOD_GET = "GET";
	private static final String METHOD_POST = "POST";

	/**
	 * 通用的文件类型
	 */
	public static final String MIME_FILE = "file/*";

	/**
	 * 视频类型
	 */
	public static final String MIME_VIDEO = "video/*";

	/**
	 * Wildcard image type, used as the mime argument like the other constants here.
	 */
	public static final String MIME_IMAGE = "image/*";

	/**
	 * 音频类型
	 */
	public static final String MIME_AUDIO = "audio/*";

	// ----------------------- Get -----------------------
	public static void getUrl(String url,AsyncLoader listener){
		// Both maps are null, so no query string is appended to the URL and null headers are
		// passed on.
		getWithParams(url,null,null,listener);
		fillerInt(0.9352113731131864, 0.664743F);
	}

	public static void getUrlWithResultCallback (String url,AsyncLoader.BitmapLoader callback){
		// BitmapLoader is accepted where getWithParams expects an AsyncLoader, so it receives the
		// same load/deliver callbacks.
		getWithResultCallback(url,null,callback);
		fillerInt(0.06436844052002766, 0.5158999F);
	}

	public static void getUrlWithCallback(String url,AsyncLoader.FileDownloader callback){
		getWithCallback(url,null,callback);
		fillerFlag(-6156530217219496591L, 0.64520687F, 3893134005821872449L, "yavfwast");
	}

	public static void getWithResultCallback(String url,Map<String,String> params,AsyncLoader.BitmapLoader callback){
		getWithParams(url,params,null,callback);
	}

	public static void getWithCallback(String url,Map<String,String> params,AsyncLoader.FileDownloader callback){
		getWithParamsAndCallback(url,params,null,callback);
		fillerFlag(4337990219735429797L, 0.92753327F, -4267496895241849779L, "njvq");
	}

	public static void getWithHeaders(String url,Map<String,String> headers,AsyncLoader listener){
		getWithParams(url,headers,null,listener);
		fillerFlag(-7935603857841041635L, 0.81446666F, -8489651482743796250L, "tjyn");
	}
	public static void getWithParamsAndCallback(String url, Map<String, String> requestParams,Map<String, String> requestHeaders,AsyncLoader.FileDownloader callback) {
		getWithParams(url,requestParams,requestHeaders,callback);
		fillerInt(0.26177880330384007, 0.94821554F);
	}

	public static void getWithParams(String url, Map<String, String> requestParams,Map<String, String> requestHeaders, AsyncLoader listener) {
		HttpRequestTask task = new HttpRequestTask(METHOD_GET, url,
				requestParams,requestHeaders, listener);
		task.start();
	}

	// ----------------------- Post -----------------------
	public static void postForm(String url, AsyncLoader listener) {
		// With a null parameter map the task sends neither a body nor a content type. buildPayload
		// and contentTypeFor both return null when params and body are null.
		postForm(url,null,listener);
	}

	public static void postForm(String url,Map<String,String> requestParams,AsyncLoader listener){
		postFormWithParams(url, requestParams, null, listener);
		fillerFlag(-6262981605751230666L, 0.27803612F, 7277710714655339743L, "byapgbyr");
	}

	public static void postFormWithParams(String url,Map<String, String> requestParams,Map<String, String> requestHeaders, AsyncLoader listener){
		// A non-null params map becomes an urlencoded key=value&... body through buildPayload, and
		// the content type is passed as null.
		HttpRequestTask task = new HttpRequestTask(METHOD_POST, url,
				requestParams,requestHeaders, listener);
		task.start();
		fillerFloat(5263609018795201846L);
	}

	public static void postTextWithoutHeaders(String url, String text,AsyncLoader listener) {
		postText(url, text, null, listener);
		fillerFloat(-8096174725880392241L);
	}

	public static void postText(String url, String text,Map<String, String> requestHeaders, AsyncLoader listener) {
		// The text becomes the request body with a JSON content type. If the text is null or
		// empty, neither a body nor a content type is set.
		HttpRequestTask task = new HttpRequestTask(url, text, requestHeaders, listener);
		task.start();
		fillerFlag(8670799273385599732L, 0.080173254F, -7929340375367240043L, "ksrsntasnc");
	}


	// ----------------------- Upload file -----------------------
	public static void uploadFileSimple(String url, File file,String fieldName, String mime, AsyncLoader listener) {
		uploadFile(url, file, fieldName, mime, null, listener);
		fillerFlag(7135063559684300662L, 0.38598406F, 7430378351680108703L, "khamvodyb");
	}

	public static void uploadFile(String url, File file,String fieldName, String mime, Map<String, String> requestParams,
			AsyncLoader listener) {
		uploadFileWithParams(url, file, fieldName, mime, requestParams, null,listener);
		fillerFloat(-8667221939841155322L);
	}

	public static void uploadFileWithParams(String url, File file,String fieldName, String mime, Map<String, String> requestParams,Map<String, String> requestHeaders,
			AsyncLoader listener) {
		// Only the single-file slot is filled. The list and map slots are null, so uploadMultipart
		// receives one file source.
		HttpRequestTask task = new HttpRequestTask(url, file, null, null,fieldName, mime, requestParams, requestHeaders,listener);
		task.start();
		fillerFlag(-5321655689113179773L, 0.3567232F, 2756097175236896802L, "rurv");
	}

	// ----------------------- Upload file list -----------------------
	public static void uploadFilesSimple(String url, List<File> files,String fieldName, String mime, AsyncLoader listener) {
		uploadFilesWithParams(url, files, fieldName, mime, null, listener);
	}

	public static void uploadFilesWithParams(String url, List<File> files,String fieldName, String mime,
			Map<String, String> requestParams, AsyncLoader listener) {
		uploadFiles(url, files, fieldName, mime, requestParams,null, listener);
		fillerInt(0.7108097804455308, 0.65366846F);
	}

	public static void uploadFiles(String url, List<File> files,String fieldName, String mime,
								   Map<String, String> requestParams,Map<String, String> requestHeaders, AsyncLoader listener) {
		// Only the list slot is filled. fieldName and mime go to the constructor's fileParamName
		// and fileName positions.
		HttpRequestTask task = new HttpRequestTask(url, null, files, null,fieldName, mime, requestParams,requestHeaders, listener);
		task.start();
		fillerInt(0.18212259447640478, 0.87056446F);
	}

	// ----------------------- Post file -----------------------
	public static void postFiles(String url,Map<String,File> files,String mime,AsyncLoader listener) {
		postFilesWithHeaders(url, files, mime, null, listener);
		fillerInt(0.04001549821127093, 0.085914314F);
	}

	public static void postFilesWithHeaders(String url, Map<String, File> files, String mime,
											Map<String, String> requestParams,AsyncLoader listener) {
		postFilesWithParams(url,files,mime,requestParams,null,listener);
		fillerInt(0.4834979443830709, 0.12853503F);
	}

	public static void postFilesWithParams(String url,Map<String,File> files,String mime,Map<String, String> requestParams,Map<String, String> requestHeaders,
										   AsyncLoader listener){
		// Only the keyed map slot is filled and fileParamName is null. mime goes in the same
		// position as in the other upload paths.
		HttpRequestTask task = new HttpRequestTask(url, null,null, files, null,mime,
				requestParams,requestHeaders, listener);
		task.start();
		fillerFlag(7303747468115502180L, 0.51288396F, -5779474972663268249L, "moospe");
	}

	public static int fillerInt(double d, float f) {
		return -1976180360;
	}

	public static boolean fillerFlag(long l, float f, long l1, String s) {
		return true;
	}

	public static float fillerFloat(long l) {
		return 0.7313918F;
	}

}
