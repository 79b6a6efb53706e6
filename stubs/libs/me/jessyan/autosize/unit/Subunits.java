/* Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: only what this app calls. Sizes are not scaled. */
package me.jessyan.autosize.unit;

/** Only the unit the app chooses. */
public enum Subunits {
    PT
}
