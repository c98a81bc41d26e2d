// Stand-in for the ironSource mediation SDK (an ad service, not served here): only what the plug-in reads.
package com.ironsource.mediationsdk;

import java.util.concurrent.CopyOnWriteArrayList;

public class RewardedVideoManager extends AbstractAdUnitManager {
    RewardedVideoManager(CopyOnWriteArrayList<AbstractSmash> smashArray) {
        super(smashArray);
    }
}
