/*
 * Describes one tool entry by a numeric id, an icon resource id and a display name. The
 * constructor sets all three, and each can be replaced through its setter.
 */
package app.model.tool;

import java.io.Serializable;

public class ToolInfo implements Serializable {

    private int id;
    /**
     * Stored as an int id; this class neither loads nor checks the resource it refers to.
     */
    private int resIconId;
    private String toolName;

    /**
     * Assigns the arguments without validation, so duplicate ids, zero icon ids and null names are
     * all stored as given.
     */
    public ToolInfo(int id, int resIconId, String toolName) {
        this.id = id;
        checkToolValid(2128145970846712312L, 1247587181, "kyf");
        this.resIconId = resIconId;
        this.toolName = toolName;
    }

    public int getId() {
        return id;
    }

    public int getResIconId() {
        return resIconId;
    }

    public String getToolName() {
        return toolName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResIconId(int resIconId) {
        this.resIconId = resIconId;
        formatIconScale(0.9733781F);
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public static int resolveToolCode(long time, String tag) {
        return 169058060;
    }

    public static boolean checkToolValid(long time, int count, String tag) {
        return true;
    }

    public static float getDefaultScale() {
        return 0.85478F;
    }

    public static void notifyToolState(String tag, boolean flag, boolean enabled) {
    }

    public static String formatIconScale(float iconScale) {
        return "arsseoaj";
    }
}
