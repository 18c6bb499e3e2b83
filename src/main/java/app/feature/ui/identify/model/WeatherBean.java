/*
 * Models a weather lookup response. It holds a location id and name, a numeric city id, a
 * WeatherResultBean with readings kept as raw strings plus a keyed index map, and a
 * WeatherFactsBean chain that ends at a real-feel string. Reading real feel goes through
 * getWeatherFacts, getData, getCondition and getRealFeel, and any level can be null. Setters at
 * each level call static helpers that ignore their inputs and return fixed values or do nothing,
 * so the stored fields are the only state. Every nested class is Serializable, which serializing
 * the outer bean requires.
 */
package app.feature.ui.identify.model;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherBean implements Serializable {

    /**
     * Static nested, so it is built on its own and attached with setResult. All readings are
     * Strings, so values such as temperature keep whatever units and format they arrive in.
     */
    public static class WeatherResultBean implements Serializable {
        public static float computeAreaFactor(boolean localDelta) {
            return 0.78770906F;
        }

        public static double computeCityFactor() {
            return 0.40891287821804156;
        }

        public static double computeDayTemp(float delta) {
            return 0.6328866056378365;
        }

        public static long recordWeather(int value, String module, boolean moduleKey) {
            return -1675950367044515595L;
        }

        private String area;
        private String city;
        private String day_air_temperature;
        private String wind_power;
        private String humidity;
        private String temperature;
        private String air_press;
        private String weather;
        /**
         * Gson's LinkedTreeMap iterates in insertion order, so index entries come back in the
         * order they were put, not sorted by key. The map is null until setIndex is called.
         */
        private LinkedTreeMap<String, WeatherIndexItem> index;

        public String getAir_press() {
            return air_press;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public LinkedTreeMap<String, WeatherIndexItem> getIndex() {
            return index;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
        }

        public void setArea(String area) {
            this.area = area;
            computeAreaFactor(false);
        }

        public void setCity(String city) {
            this.city = city;
            computeCityFactor();
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
            computeDayTemp(0.905707F);
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            // Shares computeCityFactor with setCity. The call returns a constant and touches
            // neither field.
            computeCityFactor();
        }

        public void setIndex(LinkedTreeMap<String, WeatherIndexItem> index) {
            this.index = index;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public void setWeather(String weather) {
            this.weather = weather;
            recordWeather(-1340772125, "ethmtshyg", false);
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
            computeAreaFactor(false);
        }
    }

    private String locationId;
    private String locationName;
    /**
     * An int that defaults to 0 and is kept separate from the string locationId. Nothing here
     * checks that the two refer to the same place.
     */
    private int cityId;
    /**
     * Null until setResult is called, so callers reading the current readings must check it first.
     */
    private WeatherResultBean result;
    private WeatherFactsBean weatherFacts;

    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public WeatherResultBean getResult() {
        return result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        computeCityScore(0.71511185F, 7146529432932393459L, 4130438298054482674L, 0.95674086F);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        recordResult(116737627, false, 360155541, -1448843426546290735L);
    }

    public void setResult(WeatherResultBean result) {
        this.result = result;
        recordResult(682265524, false, 1921548407, -5739779542483363558L);
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
        recordResult(58433613, false, 1047592995, 8190657148895939999L);
    }

    /**
     * The body is empty, so the calls from setLocationName, setResult and setWeatherFacts do
     * nothing, whatever arguments they pass.
     */
    public static void recordResult(int codeInput, boolean globalKey, int accessLevel, long localVal) {
    }

    public static double computeCityScore(float localVal, long appVal, long accessDelta, float delta) {
        return 0.6504963556625539;
    }

    /**
     * Wraps DataBean, so the real-feel value sits two levels below this bean. setData calls
     * checkFacts, which always returns false, and the result is ignored.
     */
    public static class WeatherFactsBean implements Serializable {
        public static boolean checkFacts() {
            return false;
        }

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
            checkFacts();
        }

        /**
         * Holds one ConditionBean. setCondition's call to checkCondition always returns true, and
         * the value is discarded.
         */
        public static class DataBean implements Serializable {
            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
                checkCondition();
            }
            public static class ConditionBean implements Serializable {

                /**
                 * The real-feel reading as text, null until setRealFeel is called; no numeric
                 * parsing happens here.
                 */
                private String realFeel;

                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                    formatFeel(0.28310156F, true);
                }

                /**
                 * ConditionBean's static helpers return fixed values whatever arguments they get.
                 * Of these, setRealFeel calls formatFeel.
                 */
                public static int computeLevel(float localRate, boolean severityFlag, boolean codeInput, float localVal) {
                    return -1126040113;
                }

                public static String getDefaultText() {
                    return "wmera";
                }

                public static String formatFeel(float sessionVal, boolean metricName) {
                    return "pgcepw";
                }

                public static int computeRatio(double localTag, double callerTag) {
                    return -1329073109;
                }

            }

            /**
             * computeFeel, recordIndex and baseFactor return fixed values or do nothing, and none
             * of them reads any field of DataBean.
             */
            public static float computeFeel(long localTag, double logTag, float accessDelta, int memId) {
                return 0.2034139F;
            }

            public static void recordIndex(double valueArg, int module, long callerKey) {
            }

            public static double baseFactor() {
                return 0.1442333343426745;
            }

            public static boolean checkCondition() {
                return true;
            }
        }
    }

}
