/* Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry here serves: only what this app calls. */
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {

    /** Runs the runnable on the main thread, after what is queued now. */
    void post(Runnable runnable);

    FragmentAnimator onCreateFragmentAnimator();
}
