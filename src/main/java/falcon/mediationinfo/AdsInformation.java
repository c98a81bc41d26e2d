package falcon.mediationinfo;

import com.ironsource.mediationsdk.ProgRvSmash;
import com.ironsource.mediationsdk.RewardedVideoSmash;
import com.ironsource.mediationsdk.model.Placement;

/**
 * Gson turns this into JSON for IronSourceInfo. Fields filled only by the branch not taken stay
 * null.
 */
public class AdsInformation {
    private String id;
    private String name;
    private boolean available;
    private String config;

    private Placement mCurrentPlacement;
    private String mAppKey;
    private String mUserId;
    private String mAuctionServerDataToLoad;
    private String mCurrentAuctionId;
    private String mAuctionIdToLoad;

    private String mInstanceName;
    private String mSpId;
    private String mAdSourceNameForEvents;

    public AdsInformation(String Name, boolean State, ProgRvSmash smash, RewardedVideoSmash adsSmash) {
        this.name = Name;
        this.available = State;
        try {
            // smash wins over adsSmash, which is read only when smash is null. With both null,
            // only name and available are set.
            if (smash != null) {
                this.config = Fu.GetValue("mAdUnitSettings", smash).toString();
                this.mCurrentPlacement = (Placement) Fu.GetValue("mCurrentPlacement", smash);
                this.mAppKey = (String) Fu.GetValue("mAppKey", smash);
                this.mUserId = (String) Fu.GetValue("mUserId", smash);
                this.mAuctionServerDataToLoad = (String) Fu.GetValue("mAuctionServerDataToLoad", smash);
                this.mCurrentAuctionId = (String) Fu.GetValue("mCurrentAuctionId", smash);
                this.mAuctionIdToLoad = (String) Fu.GetValue("mAuctionIdToLoad", smash);
            }
            else if (adsSmash != null) {
                this.config = Fu.GetValue("mRewardedVideoAdapterConfigs", adsSmash).toString();
                this.mInstanceName = (String) Fu.GetValue("mInstanceName", adsSmash);
                this.mSpId = (String) Fu.GetValue("mSpId", adsSmash);
                this.mAdSourceNameForEvents = (String) Fu.GetValue("mAdSourceNameForEvents", adsSmash);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
