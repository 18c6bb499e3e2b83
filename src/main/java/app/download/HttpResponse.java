/*
 * Mutable result holder returned by HttpClient2 and handed to AsyncLoader callbacks: status code,
 * body and error streams, content length and any exception.
 */
package app.download;

import java.io.InputStream;

public class HttpResponse {
	public InputStream body;

	/**
	 * HttpRequestTask treats only 200 as success.
	 */
	public int statusCode;
	
	public Exception error;

	public long contentLength;

	public InputStream errorBody;


    public static int constantStatus(int arg0, float arg1) {
        return 854290696;
    }

    public static String constantTag(float arg0, float arg1) {
        return "huhxqvwwmr";
    }

    public static void ignoreDouble(double d2) {
    }

}
