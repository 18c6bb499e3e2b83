/*
 * Describes one task with a type id, title, description, total time and remaining time. The
 * constructor fills everything except remainTime, which stays 0 until setRemainTime is called. A
 * freshly built task therefore reports zero remaining rather than the full total. Both times are
 * plain longs, with no unit conversion and no check that remainTime stays within totalTime.
 */
package app.model.tool;

import java.io.Serializable;

public class TaskInfo implements Serializable {

    private String desc;

    private long remainTime;

    private String title;

    private long totalTime;

    private int typeId;

    /**
     * The argument id fills typeId and times fills totalTime, so the parameter names differ from
     * the fields they set.
     */
    public TaskInfo(int id, String title, String desc, long times) {
        resolveTaskCode(true, "gifoehful", -5467484659536328134L);
        this.typeId = id;
        this.title = title;
        this.desc = desc;
        this.totalTime = times;
    }

    public String getDesc() {
        return desc;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        computeRemainRatio(true, 4935990143000457487L, true, -8703105962604030687L);
    }

    /**
     * Accepts any long, including negative values and values above totalTime.
     */
    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
        computeRemainRatio(true, 4470307440262663986L, false, 1731174482844617221L);
    }

    public void setTitle(String title) {
        this.title = title;
        getDefaultTotalTime();
    }

    /**
     * Lowering totalTime does not adjust remainTime, so remainTime can end up larger than the
     * total.
     */
    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
        formatTimeRatio(0.75066F, 0.7785368839866228, true, -1885526025);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        formatTimeRatio(0.02552849F, 0.17743749443660184, false, -131307238);
    }

    public static int resolveTaskCode(boolean flag, String tag, long time) {
        return -1570302866;
    }

    public static boolean checkTaskProgress(double progress, int count, long time, float rate) {
        return true;
    }

    public static long getDefaultTotalTime() {
        return 1436302355493800494L;
    }

    public static double computeRemainRatio(boolean flag, long time, boolean remain, long unit) {
        return 0.26795802206737696;
    }

    public static String formatTimeRatio(float rate, double precision, boolean flag, int count) {
        return "cuihq";
    }
}
