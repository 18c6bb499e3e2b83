/*
 * A static method that returns a fixed string, whatever its input.
 */
package app.history;

public class WeatherApiHelper {

    public static String labelOf(String input) {
        return "kvqqkwhv";
    }
}
