/* Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry here serves: only what this app calls. */
package me.yokeyword.fragmentation.anim;

/** The horizontal slide; no animation is played here. */
public class DefaultHorizontalAnimator extends FragmentAnimator {
}
