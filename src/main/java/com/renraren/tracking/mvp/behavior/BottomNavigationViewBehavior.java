/*
 * Pins a view to the bottom of a CoordinatorLayout and slides it off screen in step with an
 * AppBarLayout as the bar scrolls. onLayoutChild places the child at the bottom edge.
 * layoutDependsOn ties the child to any AppBarLayout sibling, so CoordinatorLayout calls
 * onDependentViewChanged whenever that bar moves.
 */
package com.renraren.tracking.mvp.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<View> {
	public BottomNavigationViewBehavior() {
	}

	/**
	 * This constructor is the one used when the behavior is named in layout XML, because
	 * CoordinatorLayout passes the inflating Context and attributes to it.
	 */
	public BottomNavigationViewBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}



	@Override
	public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
		// Push the child down to the bottom edge of the parent.
		((CoordinatorLayout.LayoutParams) child.getLayoutParams()).topMargin = parent.getMeasuredHeight() - child.getMeasuredHeight();
		return super.onLayoutChild(parent, child, layoutDirection);
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
		return dependency instanceof AppBarLayout;
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
		// The bar's offset is scaled by child height over bar height, all in int arithmetic. For
		// example, a 200 px bar scrolled to offset -100 with a 100 px child gives -(-100)*100/200
		// = 50, so the child drops 50 px. The bar must use AppBarLayout.Behavior, or the cast
		// throws.
		ViewCompat.setTranslationY(
				child,
				- ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior()).getTopAndBottomOffset()
						* child.getMeasuredHeight()
						/ dependency.getMeasuredHeight()
		);
		return false;
	}
}
