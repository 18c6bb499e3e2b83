/*
 * Groups a user's task state: view and bind status, a count and reward entries.
 */
package app.base.common.model;

import java.util.List;

public class UserTaskInfo {
    public ViewTaskStatus additional;
    public int wechat;
    public BindStatus bind;
    public List<RewardInfo> list;//转盘翻倍数据
    @Deprecated
    public int todayVideoTime;//今日观看视频次数

}
