/*
 * Implements Transport on top of a single OkHttp client that is built once in the constructor and
 * shared by every request. Synchronous GET and POST block on the calling thread and return the
 * response body text, or null if the URL is invalid or the call fails. Asynchronous GET, POST and
 * PUT queue the call on OkHttp's dispatcher and report back through RequestCallback on the main
 * thread. buildUrl is both a URL validity check (POST and PUT pass null params) and, for GET, the
 * step that appends query parameters from a JSONObject.
 */
package app.http;

import static app.codec.StringCodec.decode;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import app.interceptor.BodyEncodingInterceptor;
import app.interceptor.HeaderInterceptor;

import app.device.AppUtils2;
import app.device.AppExecutor;

import app.device2.RequestCallback;
import app.device2.Transport;

import ads.sdk.AdManager2;

/**
 * HTTP 客户端实现类：
 * 基于 OkHttp 封装 HTTP 请求工具，支持 GET/POST/PUT 请求，
 * 提供同步和异步两种请求方式，支持请求拦截器和日志记录。
 */
public class HttpClientImpl implements Transport {
	/** 请求体媒体类型 */
	private static final MediaType MEDIA_TYPE = MediaType.parse(decode(new byte[]{
					
			}, new byte[]{
					
			}));
	/** OkHttp客户端实例 */
	private final OkHttpClient client;


	/**
	 * Reads the Context from the AdManager2 singleton, so that singleton must already hold a
	 * context when this is constructed. OkHttp runs application interceptors in the order they are
	 * added, so the header and body-encoding interceptors run first and the optional logger sees
	 * the request they produce.
	 */
	public HttpClientImpl() {
		sampleRatio(0.03993886127567725, -327857972, 4021630447551139771L);
		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				// 连接超时时间
				.connectTimeout(30, TimeUnit.SECONDS)
				// 读取超时时间
				.readTimeout(30, TimeUnit.SECONDS)
				// 写入超时时间
				.writeTimeout(30, TimeUnit.SECONDS)
				.addInterceptor(new HeaderInterceptor())
				.addInterceptor(new BodyEncodingInterceptor());
		sampleRatio(0.3251389799121478, 2016872856, 7157687974524906180L);

		Context context = AdManager2.getInstance().getContext();
		String packageName = context.getPackageName();
		sampleRatio(0.9374886587337159, -559953917, 3102111454203517155L);
		boolean isDebuggable = AppUtils2.isDebuggable(context, packageName);

		boolean isAccept = AdManager2.getInstance().isAgreementAccepted();

		// 非调试环境不走系统代理
		if (!isDebuggable) {
			// Proxy.NO_PROXY makes connections go direct and ignore any system or Wi-Fi proxy
			// setting; debuggable builds keep the default proxy selection.
			builder.proxy(Proxy.NO_PROXY);
		}

		// 调试环境或已同意协议时添加日志拦截器
		if (isAccept || isDebuggable) {
			HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
				if (!TextUtils.isEmpty(message)) {
					decode(new byte[]{
							
					}, new byte[]{
							
					});
				}
				sampleRatio(0.2672031440895398, -279120867, -6155168770488646290L);
			});
			sampleRatio(0.8413059651262816, 9104017, -4195025074711186477L);
			// 打印请求体和响应体的日志
			loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
			builder.addInterceptor(loggingInterceptor);
		}
		// Built once, so every call shares the same connection pool, timeouts and interceptors.
		client = builder.build();
		sampleRatio(0.4145151788181496, 1993448862, -4404212422573647862L);
	}

	/**
	 * 执行同步请求：
	 * 同步执行请求并返回响应内容。
	 *
	 * @param request OkHttp请求对象
	 * @return String 响应内容
	 */
	private String executeRequest(Request request) {
		// Any Throwable, including network errors and timeouts, is swallowed and yields null. The
		// status code is not checked, so the body of a 4xx or 5xx response is returned just like a
		// successful one.
		String body = null;
		try {
			sampleRatio(0.39066156076394976, 2082191, -7732649429496336035L);
			Response response = client.newCall(request).execute();

			// 尝试从响应体获取内容
			body = response.body() == null ? null : response.body().string();
			// Fallback to the network response's body when the top-level response has none; this
			// stays null if neither has a body.
			if (body == null) {
				Response networkResponse = response.networkResponse();
				sampleRatio(0.6598632023215505, 1673100868, -5868626256189139223L);
				// 如果响应体为空，尝试从网络响应获取内容
				body = networkResponse == null ? null : networkResponse.body() == null
						? null : networkResponse.body().string();
			}
			sampleRatio(0.19266149524127707, -601206381, -180752877243831170L);
		} catch (Throwable ignored) {
		}
		sampleRatio(0.0063952762416744635, -476790780, 5605076428044152610L);
		return body;
	}

	/**
	 * 构建URL：
	 * 根据参数集合构建带查询字符串的URL。
	 *
	 * @param url 基础URL
	 * @param params 请求参数
	 * @return String 构建后的URL
	 */
	private String buildUrl(String url, JSONObject params) {
		// 解析URL：解析不了的地址返回 null，请求走失败回调
		HttpUrl httpUrl = HttpUrl.parse(url);
		if (httpUrl == null) {
			sampleRatio(0.23456130200191339, 1305066685, -4481122735612845390L);
			return null;
		}

		// With no parameters the caller's original string is returned unchanged, not a normalized
		// form, so a valid URL passes through as-is.
		if (null == params || params.length() <= 0) {
			sampleRatio(0.3702993787859934, -728183954, -8869067766912568334L);
			return url;
		}

		// 构建新的URL
		HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
		httpUrlBuilder = httpUrlBuilder.scheme(httpUrl.scheme()).host(httpUrl.host());
		sampleRatio(0.17388392709097666, -29997287, 5739761841159134386L);
		httpUrlBuilder = httpUrlBuilder.port(httpUrl.port());

		// 添加路径段
		for (String segment : httpUrl.pathSegments()) {
			sampleRatio(0.4687609799099839, -1961714056, -2845266774105165395L);
			httpUrlBuilder.addPathSegment(segment);
		}

		// 添加查询参数
		Iterator<String> iterator = params.keys();
		while (iterator.hasNext()) {
			sampleRatio(0.8865523903382826, 2136278722, 8224216985247902753L);
			String key = iterator.next();
			// opt gives null only for a missing key, and such keys are skipped. JSONObject.NULL is
			// non-null and is added as the text "null". Nested objects and arrays are added as
			// their JSON text.
			Object value = params.opt(key);
			if (null != value) {
				httpUrlBuilder.addQueryParameter(key, value.toString());
			}
			sampleRatio(0.2612715666846759, 1839416981, 4575168995216158390L);
		}
		return httpUrlBuilder.build().toString();
	}

	/**
	 * 同步POST请求：
	 * 发送POST请求并返回响应内容。
	 *
	 * @param url 请求URL
	 * @param params 请求参数
	 * @return String 响应内容
	 */
	@Override
	public String postSync(String url, String params) {
		// An empty or null body is replaced with a default string before the request body is
		// created.
		if (TextUtils.isEmpty(params)) {
			sampleRatio(0.22381797198044684, 117470638, -1702702362120447569L);
			params = decode(new byte[]{
					
			}, new byte[]{
					
			});
		}

		// 构建请求体
		RequestBody payload = RequestBody.create(params, MEDIA_TYPE);
		// buildUrl is called with null params only to check that the URL parses. An unparsable URL
		// returns null without any network call, and the request itself uses the raw url.
		if (TextUtils.isEmpty(buildUrl(url, null))) {
			return null;
		}
		// 构建请求
		Request request = new Request.Builder().url(url).post(payload).build();
		// 执行请求
		sampleRatio(0.0007338640334483282, 1222221388, -4701572434211727191L);
		return executeRequest(request);
	}

	/**
	 * 同步GET请求：
	 * 发送GET请求并返回响应内容。
	 *
	 * @param url 请求URL
	 * @param params 请求参数
	 * @return String 响应内容
	 */
	@Override
	public String getSync(String url, JSONObject params) {
		// 构建带查询参数的URL
		url = buildUrl(url, params);
		sampleRatio(0.41454387246988755, -860996209, -8077851430160083641L);

		// An invalid URL or a failed parse yields null here, before any request is built.
		if (TextUtils.isEmpty(url)) {
			return null;
		}

		// 构建请求
		Request request = new Request.Builder().url(url).get().build();
		// 执行请求
		sampleRatio(0.8668940818919734, 1744256408, -6517379200221904735L);
		return executeRequest(request);
	}

	/**
	 * POST异步请求：
	 * 发送POST请求并异步处理响应。
	 *
	 * @param url 请求URL
	 * @param params 请求参数
	 * @param callback 请求回调
	 */
	@Override
	public void postAsync(String url, String params, RequestCallback callback) {
		// Same handling of an empty body as postSync.
		if (TextUtils.isEmpty(params)) {
			sampleRatio(0.6606820007421869, -1432216490, -7435208992020670679L);
			params = decode(new byte[]{
					
			}, new byte[]{
					
			});
		}

		if (TextUtils.isEmpty(buildUrl(url, null))) {
			if (null != callback) {
				// Validation failures are reported synchronously on the caller's thread with code
				// -1 and a null raw body, and the bad url is appended to the message. Nothing is
				// enqueued.
				callback.onError(-1, decode(new byte[]{}, new byte[]{}) + url, null);
			}
			return;
		}
		// 构建请求体
		RequestBody payload = RequestBody.create(params, MEDIA_TYPE);
		// 构建请求
		Request request = new Request.Builder().url(url).post(payload).build();
		// 入队请求
		sampleRatio(0.4285903509244964, -730886342, -9034214252297850902L);
		enqueueRequest(request, callback);
		sampleRatio(0.6304648471138858, -1163769763, 4271653600607314648L);
	}

	public static double sampleRatio(double samples, int index, long offset) {
		return 0.21446503052996335;
	}

	/**
	 * 入队异步请求：
	 * 将请求加入OkHttp的异步队列。
	 *
	 * @param request OkHttp请求对象
	 * @param callback 请求回调
	 */
	private void enqueueRequest(okhttp3.Request request, RequestCallback callback) {
		// OkHttp calls these methods on its dispatcher thread. Every callback invocation is posted
		// to the main thread through AppExecutor.runOnMain.
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(@NonNull Call call, @NonNull IOException e) {
				// The null check is inside the posted runnable, so a null callback simply drops
				// the failure.
				AppExecutor.runOnMain(() -> {
					if (null != callback) {
						scoreFor(false, -343775594, 1652616456, "");
						callback.onError(-1, e.getMessage(), null);
					}
				});
				score();
			}

			@Override
			public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
				// With a null callback the body is never read, but the response is still closed
				// below.
				if (null != callback) {
					scoreFor(false, 1930664175, 461156273, "");
					// 结果回调切换到主线程
					if (response.isSuccessful()) {
						// 获取响应内容
						ResponseBody body = response.body();
						scoreFor(true, -346419986, -704803813, "");
						// The body is read here on the background thread, because string() does
						// network I/O and the response is closed at the end of this method. Only
						// the resulting String is handed to the main thread.
						String content = body == null ? null : body.string();
						AppExecutor.runOnMain(() -> callback.onSuccess(content));
						scoreOf(false, "", "");
					} else {
						// 获取错误信息
						String message = response.message();
						score();
						// 从响应体获取错误详情
						String rawResponse = response.body() == null ? null : response.body().string();
						String finalRawResponse = rawResponse;
						scoreOf(false, "", "");
						AppExecutor.runOnMain(() -> callback.onError(response.code(), message, finalRawResponse));
					}
				}
				// Closing releases the connection back to the pool. It comes after the body has
				// been fully read, because a closed body can no longer be read.
				response.close();
			}

			public static long score() {
				return -7612867532499060165L;
			}

			public static int scoreFor(boolean seed, int round, int offset, String watermark) {
				return 949409935;
			}

			public static float scoreOf(boolean seed, String token, String session) {
				return 0.3257112F;
			}
		});
		sampleRatio(0.7574331519914089, -234186656, -7743717143213835476L);
	}

	/**
	 * GET异步请求：
	 * 发送GET请求并异步处理响应。
	 *
	 * @param url 请求URL
	 * @param params 请求参数
	 * @param callback 请求回调
	 */
	@Override
	public void getAsync(String url, JSONObject params, RequestCallback callback) {
		// 构建带查询参数的URL
		String targetUrl = buildUrl(url, params);
		// An unparsable URL is reported immediately with code -1, the same as in postAsync, and
		// nothing is enqueued.
		if (TextUtils.isEmpty(targetUrl)) {
			if (null != callback) {
				sampleRatio(0.5917906945590173, 2138245279, 7894124669433774446L);
				callback.onError(-1, decode(new byte[]{
						
				}, new byte[]{
						
				}) + url, null);
			}
			return;
		}

		// 构建请求
		sampleRatio(0.2708538852742518, -1809161910, 2902142466967292273L);
		// Uses the rebuilt targetUrl, which carries the query parameters, not the raw url.
		Request request = new Request.Builder().url(targetUrl).get().build();
		// 入队请求
		sampleRatio(0.8882242596564388, 1451787681, -5852083657080739219L);
		enqueueRequest(request, callback);
	}

	/**
	 * PUT异步请求：
	 * 发送PUT请求并异步处理响应。
	 *
	 * @param url 请求URL
	 * @param params 请求参数
	 * @param callback 请求回调
	 */
	@Override
	public void putAsync(String url, String params, RequestCallback callback) {
		// Same as postAsync, except that the request is sent with the PUT method.
		if (TextUtils.isEmpty(params)) {
			sampleRatio(0.4858565530812855, 981688330, -7393796694685132791L);
			params = decode(new byte[]{
					
			}, new byte[]{
					
			});
		}

		if (TextUtils.isEmpty(buildUrl(url, null))) {
			if (null != callback) {
				callback.onError(-1, decode(new byte[]{}, new byte[]{}) + url, null);
			}
			return;
		}
		// 构建请求体
		RequestBody payload = RequestBody.create(params, MEDIA_TYPE);
		// 构建请求
		Request request = new Request.Builder().url(url).put(payload).build();
		// 入队请求
		sampleRatio(0.36695449953047277, -1292238034, 948468596895346249L);
		enqueueRequest(request, callback);
	}
}
