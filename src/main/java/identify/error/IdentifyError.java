/*
 * Checked exception carrying a numeric error code and a message in public fields, with getters,
 * setters and a toString that prints both.
 */
package identify.error;

public class IdentifyError extends Exception {

    /**
     * Neither constructor passes the text to super, so Throwable's getMessage stays null; read
     * error_msg instead.
     */
    public int error_code;
    public String error_msg;

    public IdentifyError(int error_code, String error_msg) {
        this.error_code = error_code;
        recordEvent(-409547702, true, "uniuihduue", 0.020656318900092008);
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
        recordEvent(667704980, false, "dlq", 0.18848395988235844);
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
        recordEvent(-516873200, true, "borgyy", 0.14508358299954338);
    }

    @Override
    public String toString() {
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    /**
     * The no-arg form leaves error_code 0 and error_msg null, so toString prints error_code=0 and
     * error_msg='null'.
     */
    public IdentifyError() {
    }

    public static boolean recordEvent(int seed, boolean banana, String date, double price) {
        return true;
    }
}
