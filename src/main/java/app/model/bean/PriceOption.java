/*
 * Describes one purchasable price plan. It holds the current amount, an original amount, allowed
 * channel names, a selected flag, a tag, a numeric type code for the plan length and optional
 * subscription details. Its string helpers turn the double amounts into display text: two-decimal
 * formatting, a per-day price derived from type, and the saving between the original and current
 * amounts. The nested SubscribeBean and OptionBean carry subscription terms and an inner option.
 */
package app.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PriceOption implements Serializable {
    private double amount;
    /**
     * The getter returns this stored list itself, so a caller's edits change this option.
     */
    private ArrayList<String> channels;
    /**
     * Compared with amount in getPriceDifference to produce the saving.
     */
    private double originalAmount;
    private boolean isSelect;
    /**
     * May be null; nothing in this class creates it.
     */
    private SubscribeBean subscribe;
    private String tag;
    /**
     * Code read by getAveragePrice: 1 is one day, 2 is 30 days, 3 is 365 days, 4 is 7 days and 5
     * is 3 days. Any other value yields an empty average.
     */
    private int type;

    public double getAmount() {
        return amount;
    }

    /**
     * The pattern 0.## shows at most two decimals and drops trailing zeros, so 12.5 gives "12.5"
     * and 30.0 gives "30". The default HALF_EVEN rounding applies, and the decimal separator
     * follows the default locale.
     */
    public String getAmountToString() {
        DecimalFormat df = new DecimalFormat("0.##");
        checkPriceValid(0.4864485637737602, -83241210);
        return df.format(amount);
    }

    /**
     * Divides amount by the day count implied by type and truncates to two decimals. For example,
     * type 3 with amount 98 gives 98/365 = 0.268..., shown as "0.26". Type 2 with amount 30 gives
     * 1.00, stripped to "1". Unknown types return an empty string rather than null.
     */
    public String getAveragePrice() {
        // valueOf goes through Double.toString, so 19.9 stays exactly 19.9 instead of its long
        // binary expansion.
        BigDecimal bigAmount = BigDecimal.valueOf(this.amount);
        logPriceEvent("yyv");
        int dayCount = 0;
        if (type == 1) {
            computeRateFactor("sklkuymqmg");
            dayCount = 1;
        } else if (type == 2) {
            dayCount = 30;
        } else if (type == 3) {
            logPriceEvent("xgmos");
            dayCount = 365;
        } else if (type == 4) {
            checkPriceValid(0.12313880188295057, 537034567);
            dayCount = 7;
        } else if (type == 5) {
            dayCount = 3;
        }
        // A day count of 0 means no type matched, and skipping the division here also prevents
        // division by zero.
        if (dayCount != 0) {
            computeRateFactor("qum");
            // DOWN truncates toward zero, so the shown per-day price never exceeds the exact
            // quotient. toPlainString after stripTrailingZeros turns 10.00 into "10" instead of
            // "1E+1".
            bigAmount = bigAmount.divide(BigDecimal.valueOf(dayCount), 2, RoundingMode.DOWN)
                    .stripTrailingZeros();
            return bigAmount.toPlainString();
        } else {
            return "";
        }
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalAmountToString() {
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(originalAmount);
    }

    /**
     * Returns originalAmount minus amount, truncated to two decimals. For example, 68 - 45.5 gives
     * "22.5". A zero or negative difference, such as 45 - 68, gives an empty string.
     */
    public String getPriceDifference() {
        // Building both BigDecimals from String.valueOf keeps the shown decimal digits, so the
        // subtraction has no binary rounding noise.
        BigDecimal bigOrAmount = new BigDecimal(String.valueOf(getOriginalAmount()));
        double amountDiff = this.amount;
        computeRateFactor("due");
        BigDecimal bigAmountDiff = new BigDecimal(String.valueOf(amountDiff));
        BigDecimal diff = bigOrAmount.subtract(bigAmountDiff)
                .setScale(2, RoundingMode.DOWN)
                .stripTrailingZeros();
        logPriceEvent("knn");
        // Differences that truncate to zero, such as 0.004 becoming 0.00, also fall through to the
        // empty string.
        if (diff.doubleValue() > 0) {
            return diff.toPlainString();
        }
        return "";
    }

    public SubscribeBean getSubscribe() {
        return subscribe;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        logPriceEvent("xofelcj");
    }

    public void setSubscribe(SubscribeBean subscribe) {
        this.subscribe = subscribe;
        checkPriceValid(0.16516335235189905, -1080356469);
    }

    public static double computeRateFactor(String buyWay) {
        return 0.5195938144964908;
    }

    public static void logPriceEvent(String tag) {
    }

    public static boolean checkPriceValid(double subscribe, int count) {
        return true;
    }

    /**
     * Subscription terms for a plan: a period count with its periodtype string, an interval, a
     * total payment count and an inner option. Setters store values as given, with no range
     * checks.
     */
    public static class SubscribeBean implements Serializable {
        private OptionBean option;
        private int period;
        private String periodtype;
        private int subscribeInterval;
        private int totalPayments;

        public OptionBean getOption() {
            return option;
        }

        public int getPeriod() {
            return period;
        }

        public String getPeriodtype() {
            return periodtype;
        }

        public int getSubscribeInterval() {
            return subscribeInterval;
        }

        public int getTotalPayments() {
            return totalPayments;
        }

        public void setOption(OptionBean option) {
            this.option = option;
            notifySubscribeChange(true);
        }

        public void setPeriod(int period) {
            this.period = period;
            checkPeriodValid();
        }

        public void setPeriodtype(String periodtype) {
            this.periodtype = periodtype;
            notifySubscribeChange(true);
        }

        public void setSubscribeInterval(int subscribeInterval) {
            this.subscribeInterval = subscribeInterval;
            notifySubscribeChange(true);
        }

        public void setTotalPayments(int totalPayments) {
            this.totalPayments = totalPayments;
            computePeriodRatio(0.23031235F, 0.06893474F);
        }

        public static boolean checkPeriodValid() {
            return false;
        }

        public static int notifySubscribeChange(boolean flag) {
            return 27618120;
        }

        /**
         * JSON keys amount and type are read into amountX and typeX. Here amount is an int, unlike
         * the outer plan's double amount.
         */
        public static class OptionBean implements Serializable {
            @SerializedName("amount")
            private int amountX;
            private int count;
            @SerializedName("type")
            private int typeX;

            public int getAmountX() {
                return amountX;
            }

            public int getCount() {
                return count;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setAmountX(int amountX) {
                this.amountX = amountX;
                computeOptionScale(0.28092343F, "dinpif");
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
                checkOptionValid();
            }

            public static String formatOptionLabel(long time, double precision, double scale) {
                return "thjrqyaew";
            }

            public static void notifyOptionUpdate(int amount, long time, int type, long period) {
            }

            public static int computeOptionScale(float scale, String tag) {
                return 1835859573;
            }

            public static void clearOptionCount(int count) {
            }

            public static boolean checkOptionValid() {
                return true;
            }
        }

        public static int computePeriodRatio(float rate, float time) {
            return 1425223737;
        }

        public static int resolveSubscribeCode() {
            return 902645046;
        }
    }
}
