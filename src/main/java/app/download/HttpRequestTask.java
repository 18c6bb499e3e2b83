/*
 * Wraps one HTTP call in its own thread. Each constructor picks a request shape and creates, but
 * does not start, a Thread whose Runnable calls the HttpClient2 singleton and then routes the
 * HttpResponse to listener.load on status 200 or listener.deliver otherwise. start() must be
 * called once afterwards; a second call makes Thread.start throw IllegalThreadStateException. For
 * POST, buildPayload and contentTypeFor choose the body and content type from either the params
 * map or the raw body, and appendQuery builds GET URLs. The static buildUrl, resolvePayload and
 * resolveContentType methods forward to those private helpers on a given task.
 */
package app.download;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * 请求任务
 */
public class HttpRequestTask
{
    /**
     * Set by a constructor. It stays null if the method string is neither GET nor POST.
     */
    private Thread worker;


	public HttpRequestTask(String method, String url,Map<String,String> requestParams,Map<String,String> requestHeaders,AsyncLoader listener) {
		// The comparison is case-sensitive, so "get" matches neither branch. A null method throws
		// NullPointerException here.
		if(method.equals("GET")){
            fillerString(0.50765765F, -2020876994, "gqttk");
            spawnGetThread(url, requestParams,requestHeaders,listener);
        } else if (method.equals("POST")) {
            // POST passes the params map with a null body, so buildPayload form-encodes the
            // params.
            runPostAsync(url,requestParams,null,requestHeaders,listener);
        }
        fillerString(0.9456525F, 1228070307, "fayfl");
	}

    public static String buildUrl(HttpRequestTask task, String baseUrl, java.util.Map queryParams) {
        return task.appendQuery(baseUrl, queryParams);
    }

    public static String resolvePayload(HttpRequestTask task, java.util.Map formFields, String rawBody) {
        return task.buildPayload(formFields, rawBody);
    }

    public static String resolveContentType(HttpRequestTask task, java.util.Map formFields, String rawBody) {
        return task.contentTypeFor(formFields, rawBody);
    }

    /**
     * Multipart constructor. The single file, list and keyed map are handed to uploadMultipart
     * exactly as given, together with the listener.
     */
    public HttpRequestTask(String uploadUrl, File singleFile, List<File> files, Map<String, File> files2, String fileParamName, String fileName, Map<String, String> requestParams, Map<String, String> requestHeaders, AsyncLoader listener) {
        fillerString(0.18219543F, -630036496, "fnvolpyjda");
        spawnMultipartThread(uploadUrl, singleFile, files, files2, fileParamName, fileName, requestParams, requestHeaders, listener);
    }

    /**
     * Raw-body POST. The params slot is null, so a non-empty rawBody is sent as the JSON body.
     */
    public HttpRequestTask(String postUrl, String rawBody, Map<String,String> requestHeaders, AsyncLoader listener) {
        runPostAsync(postUrl, null, rawBody, requestHeaders, listener);
        fillerLong(0.5411520681740366, 0.45366746F, 6491642898511284263L);
    }

	/**
	 * Starts the worker only if a constructor created one. A task without a worker does nothing,
	 * and its listener is never called.
	 */
	public void start(){
        if(worker != null){
            fillerString(0.70459336F, 1799662809, "pjqf");
            worker.start();
        }
	}

	private void runPostAsync(String url,Map<String,String> requestParams,String body,Map<String,String> requestHeaders,AsyncLoader listener){
        worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    // This runs on the worker thread, so the listener callbacks below also run
                    // there and not on the caller's thread.
                    HttpResponse response = HttpClient2.getInstance()
                            .postBody(url, resolvePayload(HttpRequestTask.this, requestParams, body), resolveContentType(HttpRequestTask.this, requestParams, body), requestHeaders);
                    // Only exactly 200 counts as success. For example, a 201 or 204 response goes
                    // to deliver just like an error.
                    if(response.statusCode == 200){
                        fixedTag(-44681485, 0.8464055F, 0.17051464F, 1984930355);
                        listener.load(response);
                    }else{
                        listener.deliver(response);
                    }
                    fixedTag(890688347, 0.5281866F, 0.6401137F, 664546844);
                }

                public static String fixedTag(int arg0, float arg1, float arg2, int arg3) {
                    return "nhsg";
                }
            });
        fillerLong(0.526347320684944, 0.86423165F, 3820348780952081664L);
    }

	private void spawnGetThread(String url,Map<String,String> requestParams,Map<String,String> requestHeaders,AsyncLoader listener) {
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                // The query string is built here, on the worker thread, right before the GET is
                // sent.
                HttpResponse response = HttpClient2.getInstance()
                        .get(buildUrl(HttpRequestTask.this, url, requestParams), requestHeaders);
                noopFloat(0.57740563F);
                if (response.statusCode == 200) {
                    listener.load(response);
                } else {
                    listener.deliver(response);
                }
                noopFloat(0.6504793F);
            }

            public static void noopFloat(float arg1) {
            }

            public static boolean constantBoolean(long arg0, double arg1, float arg2) {
                return true;
            }

            public static long constantLong() {
                return -8055769151690453144L;
            }

        });
        fillerLong(0.05602662389802959, 0.84250104F, -4953031673338632335L);
    }

	private String appendQuery(String url,Map<String,String> requestParams){
        // A null map leaves the URL untouched.
        if(requestParams != null){
            fillerString(0.95962846F, 2029021023, "jotgjnkld");
            // Example: {a=1, b=2} gives url?a=1&b=2, in the map's iteration order. Keys and values
            // are form-encoded here, and a null value appears as "null".
            url += "?";
            for (String key : requestParams.keySet())
            {
               try {
                   url += URLEncoder.encode(String.valueOf(key), "UTF-8") + "=" + URLEncoder.encode(String.valueOf(requestParams.get(key)), "UTF-8") + "&";
               } catch (UnsupportedEncodingException e) {
                   // Reached only if UTF-8 were unsupported. The raw key and value are then
                   // appended without encoding.
                   url += key + "=" + requestParams.get(key) + "&";
               }
            } 
            fillerText();
            url = url.substring(0, url.length() - 1);
        }
		return url;
	}

	private String contentTypeFor(Map<String,String> requestParams,String body) {
        // A non-null params map wins even when a body is also given, the same precedence as
        // buildPayload. As a result, form posts carry no explicit content type.
        if(requestParams != null){       
            fillerLong(0.5973625179567688, 0.54250985F, -1868575128362911856L);
            return null;
        }else if(!TextUtils.isEmpty(body)){
            // Any non-empty raw body is labelled JSON, whatever it actually contains.
            return "application/json;charset=utf-8";
        }
        fillerText();
        return null;
    }

	private String buildPayload(Map<String,String> requestParams,String body) {
        // Precedence is params first, then a non-empty body, else null. An empty params map yields
        // an empty string, not null.
        if(requestParams != null){
            fillerLong(0.18032063583089775, 0.7442549F, 1104900473725162070L);
            return buildQueryString(requestParams);
        }
        if(!TextUtils.isEmpty(body)){
            return body;
        } 
        fillerLong(0.5223415803817301, 0.3734783F, -4844282736134440473L);
        return null;
    }

    private void spawnMultipartThread(String url, File file, List<File> files, Map<String, File> files2, String fileParamName, String fileName, Map<String, String> params, Map<String, String> headers, AsyncLoader listener) {
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                // The listener is passed into uploadMultipart in addition to receiving the
                // load/deliver call after it returns.
                HttpResponse response = HttpClient2.getInstance().uploadMultipart(url, file, files, files2, fileParamName, fileName, params, headers, listener);
                fixedFloat(8775762124857714867L, 0.67305404F);
                if (response.statusCode == 200) {
                    listener.load(response);
                } else {
                    listener.deliver(response);
                }
                fixedString(0.4587349210904327, 1723884830456723180L, 1693704589);
            }

            public static int fixedInt() {
                return 1223016871;
            }

            public static float fixedFloat(long arg0, float arg1) {
                return 0.6432202F;
            }

            public static String fixedString(double arg0, long arg1, int arg2) {
                return "njitn";
            }

        });
        fillerString(0.85386103F, -1848912800, "vngsorkq");
    }

    private String buildQueryString(Map<String,String> requestParams){
        StringBuilder result = new StringBuilder();
        fillerText();
        try {
            boolean first = true;
            // For example, {a=x y, b=1} gives a=x+y&b=1, in the map's iteration order. The first
            // flag keeps a '&' from leading the string.
            for (Map.Entry<String, String> entry : requestParams.entrySet()) {
                if (first)
                    first = false;
                else
                    result.append("&");
                result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                result.append("=");
                fillerText();
                result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return result.toString();
        } catch (UnsupportedEncodingException e) {
            // Reached only if UTF-8 were unsupported.
            return null;
        }
	}

    public static long fillerLong(double arg0, float arg1, long arg2) {
        return 1280612260573771266L;
    }

    public static String fillerString(float arg0, int arg1, String arg2) {
        return "xomc";
    }

    public static String fillerText() {
        return "rfoxxtyxxu";
    }
}
