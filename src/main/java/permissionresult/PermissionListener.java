package permissionresult;

/**
 * Answer of a permission prompt: true when the user agreed.
 */
public interface PermissionListener {
    /**
     * false covers every answer other than agreement.
     */
    void onResult(boolean granted);
}
