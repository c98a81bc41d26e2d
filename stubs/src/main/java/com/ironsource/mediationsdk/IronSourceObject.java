// Stand-in for the ironSource mediation SDK (an ad service, not served here): only what the plug-in reads.
package com.ironsource.mediationsdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class IronSourceObject {
    private static final IronSourceObject sInstance = new IronSourceObject();

    private boolean mIsRvProgrammatic;
    private ProgRvManager mProgRvManager;
    private RewardedVideoManager mRewardedVideoManager;
    private InterstitialManager mInterstitialManager;

    public static IronSourceObject getInstance() {
        return sInstance;
    }

    /**
     * Replaces the whole state with the server's answer. "rvProgrammatic" chooses whether the
     * "rewardedVideo" providers fill the ProgRvManager's waterfall or the RewardedVideoManager;
     * "interstitial" fills the InterstitialManager. An ad unit whose key is absent gets no manager.
     */
    public void init(JSONObject answer) {
        String appKey = answer.optString("appKey", null);
        String userId = answer.optString("userId", null);
        JSONArray rewardedVideo = answer.optJSONArray("rewardedVideo");
        JSONArray interstitial = answer.optJSONArray("interstitial");
        mIsRvProgrammatic = answer.optBoolean("rvProgrammatic");
        mProgRvManager = null;
        mRewardedVideoManager = null;
        mInterstitialManager = null;
        if (rewardedVideo != null && mIsRvProgrammatic) {
            mProgRvManager = new ProgRvManager(smashes(rewardedVideo, p -> new ProgRvSmash(p, appKey, userId)));
        }
        else if (rewardedVideo != null) {
            mRewardedVideoManager = new RewardedVideoManager(smashes(rewardedVideo, RewardedVideoSmash::new));
        }
        if (interstitial != null) {
            mInterstitialManager = new InterstitialManager(smashes(interstitial, InterstitialSmash::new));
        }
    }

    // A null entry stays a null element.
    private static <T> CopyOnWriteArrayList<T> smashes(JSONArray providers, Function<JSONObject, T> smash) {
        CopyOnWriteArrayList<T> list = new CopyOnWriteArrayList<>();
        for (int i = 0; i < providers.length(); i++) {
            JSONObject provider = providers.optJSONObject(i);
            list.add(provider == null ? null : smash.apply(provider));
        }
        return list;
    }
}
