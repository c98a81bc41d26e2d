// Stand-in for the ironSource mediation SDK (an ad service, not served here): only what the plug-in reads.
package com.ironsource.mediationsdk;

import org.json.JSONObject;

public abstract class AbstractSmash {
    private final String mNameForReflection;
    final Adapter mAdapter;

    AbstractSmash(JSONObject provider, Adapter adapter) {
        mNameForReflection = provider.optString("name", null);
        mAdapter = adapter;
    }

    /** The provider's network adapter, which knows whether its ad is loaded. */
    public static class Adapter {
        final boolean mReady;

        Adapter(boolean ready) {
            mReady = ready;
        }

        public boolean isInterstitialReady(JSONObject configs) {
            return mReady;
        }
    }
}
