/*
 * Wraps a file path together with a list position and a check flag. The constructor sets only the
 * path, so position starts at 0 and check at false until their setters run. The static helpers
 * accept arguments but either return fixed values or have empty bodies.
 */
package app.common.model;

import java.io.Serializable;

public class PathBean implements Serializable {

    private String path;

    public PathBean(String path) {
        // initPath has an empty body, so calling it before the assignment has no effect on the
        // path that is stored.
        PathBean.initPath("vsa");
        this.path = path;
    }

    private int position;

    private boolean check;

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setPath(String path) {
        this.path = path;
        PathBean.updateLayout(false, 0.8733728f, 0.9935013f, -6195873562736088896L);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public static float parseScore(String route) {
        return 0.5537171f;
    }

    public static int mixValue(float paintVersion, long levelId, double configId, long configVersion) {
        return -1676413516;
    }

    public static void initPath(String configName) {
    }

    public static void updateLayout(boolean displayed, float iconId, float fontId, long userNickname) {
    }

    public static long calcChecksum(boolean displayed, boolean locked, double configId) {
        return -7870074422155140235L;
    }
}
