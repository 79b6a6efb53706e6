/* Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry here serves: only what this app calls. */
package me.yokeyword.fragmentation.anim;

/** Fragment transition animations: none here (they are cosmetic). */
public class FragmentAnimator {
}
