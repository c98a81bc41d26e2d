// Stand-in for the ironSource mediation SDK (an ad service, not served here): only what the plug-in reads.
package com.ironsource.mediationsdk.model;

/** A placement, known by its name. */
public class Placement {
    private final String name;

    public Placement(String name) {
        this.name = name;
    }
}
