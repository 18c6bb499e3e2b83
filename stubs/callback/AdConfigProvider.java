/* Stand-in for the vivo ad SDK's template view engine under its renamed package (not served by any registry): called members only. */
package callback;

import error.LoadError;

public interface AdConfigProvider {
    void onSuccess();
    void onFailure(LoadError error);
}
