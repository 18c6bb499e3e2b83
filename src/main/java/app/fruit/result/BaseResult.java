/*
 * Holds the numeric log id that the result classes extending it inherit; the field is public as
 * well as wrapped by accessors.
 */
package app.fruit.result;

import java.io.Serializable;

public class BaseResult implements Serializable {
    /**
     *  log_id : 12345667
     */

    public long log_id;

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }
}
