package withdrawal;

import java.util.List;

/**
 * The server's withdraw list (the tiers WithdrawDialog shows).
 */
public class WithdrawListResponse {
    /**
     * Gson leaves this null when the response has no items field.
     */
    public List<WithdrawItem> items;
}
