// Stand-in for the ironSource mediation SDK (an ad service, not served here): only what the plug-in reads.
package com.ironsource.mediationsdk;

import org.json.JSONObject;

public class InterstitialSmash extends AbstractSmash {
    private final JSONObject mInterstitialAdapterConfigs;

    // A provider without "ready" has no adapter.
    InterstitialSmash(JSONObject provider) {
        super(provider, provider.has("ready") ? new Adapter(provider.optBoolean("ready")) : null);
        mInterstitialAdapterConfigs = provider.optJSONObject("settings");
    }
}
