/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): called members only; loads nothing. */
package request;

import com.vivo.mobilead.model.BackUrlInfo;

public class RewardAdRequest {

    public static class Builder {
        public Builder(String posId) { }
        public Builder setTimeout(int millis) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setBackUrlInfo(BackUrlInfo info) { return this; }
        public RewardAdRequest build() { return new RewardAdRequest(); }
    }
}
