/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): called members only; loads nothing. */
package admodel;

import com.vivo.mobilead.model.BackUrlInfo;

public class RewardAdRequest {
    public final String posId;
    RewardAdRequest(String posId) { this.posId = posId; }

    public static class Builder {
        private final String posId;
        public Builder(String posId) { this.posId = posId; }
        public Builder setBackUrlInfo(BackUrlInfo info) { return this; }
        public RewardAdRequest build() { return new RewardAdRequest(posId); }
    }
}
