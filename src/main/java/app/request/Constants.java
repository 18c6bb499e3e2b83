/*
 * Groups integer constants into nested classes: levels 0 to 3, a default and a maximum step, and
 * ready and idle state codes. JsonHandler extends this class.
 */
package app.request;

public class Constants {

    public static final class Levels {
        public static Integer LEVEL_NONE = 0;
        public static Integer LEVEL_LOW = 1;
        public static Integer LEVEL_MEDIUM = 2;
        public static Integer LEVEL_HIGH = 3;
    }

    public static final class Steps {
        public static int DEFAULT_STEP = 1;
        public static int MAX_STEP = 2;
    }

    public static final class Codes {
        public static int STATE_READY = 1;
        public static int STATE_IDLE = 0;
    }
}
