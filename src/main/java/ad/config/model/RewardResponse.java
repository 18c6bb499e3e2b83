/*
 * Reward reply type extending BaseResponse with a model that carries a coin count, supplied and
 * read through setModel and getModel.
 */
package ad.config.model;

import org.json.JSONObject;

public class RewardResponse extends BaseResponse {

    private QfqRewardInfoModel model;

    /**
     * Inner class, so creating one needs a RewardResponse instance.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(final JSONObject jsonObject) {
        return null;
    }
}
