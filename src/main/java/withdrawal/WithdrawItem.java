package withdrawal;

/**
 * One withdraw tier of the server's withdraw list: the coins it takes (amount), how many times it
 * can still be drawn (count) and the detail sent back with the withdraw request.
 */
public class WithdrawItem {
    public int count;
    public int amount;
    public Detail detail;
    /**
     * isSelected and setChecked read and write this same flag.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setChecked(boolean checked) {
        this.selected = checked;
    }

    public static class Detail {
        public String additional;
    }
}
