/*
 * Builds a Gson-serializable snapshot of one ad-network instance by reading named fields from an
 * SDK smash object through FieldUtils.GetValue. The constructor fills a different group of fields
 * depending on which smash type it is given. When neither is given, only name and availability are
 * set.
 */
package falcon.mediationinfo;

import com.ironsource.mediationsdk.ProgRvSmash;
import com.ironsource.mediationsdk.RewardedVideoSmash;
import com.ironsource.mediationsdk.model.Placement;

public class AdsInformation {
    private String id;
    private String name;
    private boolean available;
    private String config;

    /**
     * Fields from here to mAuctionIdToLoad are filled only from a ProgRvSmash and stay null
     * otherwise.
     */
    private Placement mCurrentPlacement;
    private String mAppKey;
    private String mUserId;
    private String mAuctionServerDataToLoad;
    private String mCurrentAuctionId;
    private String mAuctionIdToLoad;

    /**
     * These three fields are filled only from a RewardedVideoSmash.
     */
    private String mInstanceName;
    private String mSpId;
    private String mAdSourceNameForEvents;

    public AdsInformation(String Name, boolean State, ProgRvSmash smash, RewardedVideoSmash adsSmash) {
        this.name = Name;
        this.available = State;
        try {
            // The ProgRvSmash is checked first, so when both arguments are non-null the
            // RewardedVideoSmash is ignored.
            if (smash != null) {
                this.config = FieldUtils.GetValue("mAdUnitSettings", smash).toString();
                this.mCurrentPlacement = (Placement) FieldUtils.GetValue("mCurrentPlacement", smash);
                this.mAppKey = (String) FieldUtils.GetValue("mAppKey", smash);
                this.mUserId = (String) FieldUtils.GetValue("mUserId", smash);
                this.mAuctionServerDataToLoad = (String) FieldUtils.GetValue("mAuctionServerDataToLoad", smash);
                this.mCurrentAuctionId = (String) FieldUtils.GetValue("mCurrentAuctionId", smash);
                this.mAuctionIdToLoad = (String) FieldUtils.GetValue("mAuctionIdToLoad", smash);
            }
            else if (adsSmash != null) {
                this.config = FieldUtils.GetValue("mRewardedVideoAdapterConfigs", adsSmash).toString();
                this.mInstanceName = (String) FieldUtils.GetValue("mInstanceName", adsSmash);
                this.mSpId = (String) FieldUtils.GetValue("mSpId", adsSmash);
                this.mAdSourceNameForEvents = (String) FieldUtils.GetValue("mAdSourceNameForEvents", adsSmash);
            }
        }
        catch (Exception ex) {
            // The exception is only printed, so the object keeps whatever fields were assigned
            // before the failing read and the rest stay null.
            ex.printStackTrace();
        }
    }
}
