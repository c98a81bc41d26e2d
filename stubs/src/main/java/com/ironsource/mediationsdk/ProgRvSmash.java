// Stand-in for the ironSource mediation SDK (an ad service, not served here): only what the plug-in reads.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.model.Placement;

import org.json.JSONObject;

public class ProgRvSmash {
    private final String mName;
    private final boolean mReady;
    private final JSONObject mAdUnitSettings;
    private final Placement mCurrentPlacement;
    private final String mAppKey;
    private final String mUserId;
    private final String mAuctionServerDataToLoad;
    private final String mCurrentAuctionId;
    private final String mAuctionIdToLoad;

    ProgRvSmash(JSONObject provider, String appKey, String userId) {
        mName = provider.optString("name", null);
        mReady = provider.optBoolean("ready");
        mAdUnitSettings = provider.optJSONObject("settings");
        String placement = provider.optString("placement", null);
        mCurrentPlacement = placement == null ? null : new Placement(placement);
        mAppKey = appKey;
        mUserId = userId;
        mAuctionServerDataToLoad = provider.optString("auctionServerDataToLoad", null);
        mCurrentAuctionId = provider.optString("currentAuctionId", null);
        mAuctionIdToLoad = provider.optString("auctionIdToLoad", null);
    }

    public String getNameForReflection() {
        return mName;
    }

    public boolean isReadyToShow() {
        return mReady;
    }
}
