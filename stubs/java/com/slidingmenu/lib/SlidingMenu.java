package com.slidingmenu.lib;

// Stand-in for the sliding-menu library's menu view (the library is not served): a FrameLayout that
// holds the content and up to two menus and switches their visibility; no dragging or animation.
// An open menu leaves a strip of the content in view beside it; a touch on that strip closes the menu.

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int LEFT = 0, RIGHT = 1, LEFT_RIGHT = 2;
	public static final int SLIDING_WINDOW = 0, SLIDING_CONTENT = 1;
	private static final int STRIP_DP = 60;
	private final FrameLayout content, menu, secondary;
	private int mode = LEFT;

	public SlidingMenu(Context context) {
		super(context);
		addView(content = new FrameLayout(context));
		addView(menu = new FrameLayout(context));
		addView(secondary = new FrameLayout(context));
		setMode(LEFT);
	}

	/** Moves the activity's content (or whole window) into this view and puts this view in its place. */
	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup host = slideStyle == SLIDING_WINDOW ? (ViewGroup) activity.getWindow().getDecorView()
				: (ViewGroup) activity.findViewById(android.R.id.content);
		while (host.getChildCount() > 0) {
			View v = host.getChildAt(0);
			host.removeViewAt(0);
			content.addView(v);
		}
		if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
		host.addView(this, new ViewGroup.LayoutParams(-1, -1));
	}

	public void setMenu(View v) { menu.removeAllViews(); menu.addView(v); }
	public void setSecondaryMenu(View v) { secondary.removeAllViews(); secondary.addView(v); }
	/** LEFT and RIGHT use the menu only; LEFT_RIGHT also the secondary menu. */
	public void setMode(int mode) {
		// Any int is taken here; the library throws IllegalStateException for modes other than
		// LEFT, RIGHT, LEFT_RIGHT.
		this.mode = mode;
		int strip = (int) (STRIP_DP * getResources().getDisplayMetrics().density);
		menu.setLayoutParams(side(mode == RIGHT, strip));
		secondary.setLayoutParams(side(true, strip));
		showContent();
	}

	/** The left menu leaves the strip at the right, a right menu at the left. */
	private static LayoutParams side(boolean right, int strip) {
		LayoutParams lp = new LayoutParams(-1, -1);
		if (right) lp.leftMargin = strip; else lp.rightMargin = strip;
		return lp;
	}

	/** With a menu open, a touch outside it (on the strip of content) is taken here and closes the menu. */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		View open = menu.getVisibility() == VISIBLE ? menu : secondary;
		return isMenuShowing() && (ev.getX() < open.getLeft() || ev.getX() >= open.getRight());
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!isMenuShowing()) return super.onTouchEvent(ev);
		if (ev.getActionMasked() == MotionEvent.ACTION_UP) showContent();
		return true;
	}

	public void showMenu() { secondary.setVisibility(GONE); menu.setVisibility(VISIBLE); }
	/**
	 * animate is ignored; the library slides the secondary menu in when it is true.
	 */
	public void showSecondaryMenu(boolean animate) {
		if (mode != LEFT_RIGHT) return;
		menu.setVisibility(GONE);
		secondary.setVisibility(VISIBLE);
	}
	public void showContent() { menu.setVisibility(GONE); secondary.setVisibility(GONE); }
	public void toggle() { if (isMenuShowing()) showContent(); else showMenu(); }
	public boolean isMenuShowing() { return menu.getVisibility() == VISIBLE || secondary.getVisibility() == VISIBLE; }
}
