/* Stand-in for wasabeef recyclerview-animators 2.x (not served by any registry; only the AndroidX 4.x line is): LandingAnimator as the default item animator. */
package jp.wasabeef.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * RecyclerView item animator; animates adds, removes, moves and changes the default way.
 */
public class LandingAnimator extends DefaultItemAnimator {
}
