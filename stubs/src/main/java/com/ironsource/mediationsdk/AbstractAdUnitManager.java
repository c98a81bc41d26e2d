// Stand-in for the ironSource mediation SDK (an ad service, not served here): only what the plug-in reads.
package com.ironsource.mediationsdk;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractAdUnitManager {
    private final CopyOnWriteArrayList<AbstractSmash> mSmashArray;

    AbstractAdUnitManager(CopyOnWriteArrayList<AbstractSmash> smashArray) {
        mSmashArray = smashArray;
    }
}
