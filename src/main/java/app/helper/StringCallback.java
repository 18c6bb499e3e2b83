/*
 * Single-method callback interface that is handed one String result.
 */
package app.helper;

public interface StringCallback {
	void onResult(String result);
}
