/* Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: only what this app calls. Sizes are not scaled. */
package me.jessyan.autosize.unit;

/** Settings are accepted and ignored. */
public final class UnitsManager {

    public UnitsManager setSupportDP(boolean supportDP) {
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        return this;
    }
}
