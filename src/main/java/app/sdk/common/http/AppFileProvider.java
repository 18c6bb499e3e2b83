/*
 * Subclasses androidx FileProvider unchanged, giving the provider its own class.
 */
package app.sdk.common.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
