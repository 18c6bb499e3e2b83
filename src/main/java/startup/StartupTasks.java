/*
 * Both prepare and launch are empty, so calling them has no effect.
 */
package startup;

/**
 * 启动任务：树中没有注册任何任务
 */
public class StartupTasks {

    public static void prepare() {
    }

    public static void launch() {
    }
}
