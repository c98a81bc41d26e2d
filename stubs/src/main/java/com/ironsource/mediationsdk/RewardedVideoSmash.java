// Stand-in for the ironSource mediation SDK (an ad service, not served here): only what the plug-in reads.
package com.ironsource.mediationsdk;

import org.json.JSONObject;

public class RewardedVideoSmash extends AbstractSmash {
    private final JSONObject mRewardedVideoAdapterConfigs;
    private final String mInstanceName;
    private final String mSpId;
    private final String mAdSourceNameForEvents;

    RewardedVideoSmash(JSONObject provider) {
        super(provider, new Adapter(provider.optBoolean("ready")));
        mRewardedVideoAdapterConfigs = provider.optJSONObject("settings");
        mInstanceName = provider.optString("instanceName", null);
        mSpId = provider.optString("spId", null);
        mAdSourceNameForEvents = provider.optString("adSourceNameForEvents", null);
    }

    public boolean isRewardedVideoAvailable() {
        return mAdapter.mReady;
    }
}
