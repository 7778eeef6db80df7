/*
 * Exposes a native API to script in the ad page through @JavascriptInterface methods: callbacks
 * that forward ad lifecycle events to WQAdView, size and visibility queries, and commands aimed at
 * one AdContainer chosen by an index into the containers array. Animation methods build Android
 * view animations, either from fixed presets (fade, scale, rotate, slide and their combinations)
 * or from a JSON description given to animate, and then hand them to the container's play method
 * with an in or out type. Entry animations go through playIn. Exit animations go through playOut,
 * which also attaches a ViewHideListener so the container is set GONE when the animation ends.
 * Sizes sent by script are scaled by the display density, which is read once in the constructor.
 */
package com.bravator.sdk;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

import com.bravator.sdk.bridge.BaseBridge;

public final class AdJsBridge extends BaseBridge {
	/**
	 * Play types passed to AdContainer.play: playIn and animate use IN, and playOut uses OUT.
	 */
	public static final int ANIMATION_TYPE_IN = 1;
	public static final int ANIMATION_TYPE_OUT = 2;
	/**
	 * Pivot types for the preset ScaleAnimation and RotateAnimation calls: 1 matches
	 * Animation.RELATIVE_TO_SELF and 2 matches Animation.RELATIVE_TO_PARENT.
	 */
	public final int rela1 = 1;
	public final int rela2 = 2;
	/**
	 * Interpolator codes that script may pass; 0 to 7 match the cases in applyInterpolator, and
	 * Default (-1) matches no case, so the animation keeps the interpolator it already has.
	 */
	public final int Default = -1;
	public final int Linear = 0;
	public final int Accelerate = 1;
	public final int Decelerate = 2;
	public final int AccelerateDecelerate = 3;
	public final int Bounce = 4;
	public final int Overshoot = 5;
	public final int Anticipate = 6;
	public final int AnticipateOvershoot = 7;
	/**
	 * Addressed by the viewInt argument of every per-container method; this class does no range
	 * check, so a bad index throws ArrayIndexOutOfBoundsException back to the caller.
	 */
	private AdContainer[] containers;
	private Context context;
	private WQAdView adView;
	private WindowManager windowManager;
	/**
	 * Captured once in the constructor and used only by loadURL to turn script sizes into pixels.
	 */
	private float density;
	/**
	 * JSON keys read by animate and applyOptions: ans maps an animation kind (trans, scale, alpha,
	 * rotate) to an object whose cons holds comma-separated constructor arguments, and the
	 * remaining keys are per-animation or per-set options.
	 */
	public final String ANIMATES = "ans";
	public final String TRANSLATE = "trans";
	public final String SCALE = "scale";
	public final String ALPHA = "alpha";
	public final String ROTATE = "rotate";
	public final String CONSTRUCTOR = "cons";
	public final String SHARE = "share";
	public final String DURATION = "dur";
	public final String DELAY = "delay";
	public final String GONE = "gone";
	public final String INTERPOLATOR = "inter";
	public final String REPEATCOUNT = "rpcount";
	public final String REPEATMODE = "rpmode";
	public final String FILLAFTER = "fillaf";
	public final String FILLBEFORE = "fillbe";
	public final String FILLENABLED = "fillen";
	/**
	 * Starts at 0; it is only stored and returned here, for the page to set and read back.
	 */
	private int coverAreaLimit = 0;

	/**
	 * The density comes from the default display's metrics at construction time, so a later change
	 * of display is not seen by loadURL.
	 */
	public AdJsBridge(AdContainer[] containers, WQAdView adView) {
		this.adView = adView;
		this.context = adView.getContext();
		this.containers = containers;
		this.windowManager = (WindowManager) this.context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		this.windowManager.getDefaultDisplay().getMetrics(metrics);
		this.density = metrics.density;
	}

	/**
	 * Lifecycle callbacks from the page script; each forwards directly to the matching notify
	 * method on adView.
	 */
	@JavascriptInterface
	public final void onWQAdDismiss() {
		adView.notifyAdDismiss();
	}

	@JavascriptInterface
	public final void onWQAdLoadTimeout() {
		adView.notifyAdLoadTimeout();
	}

	@JavascriptInterface
	public final void onWQAdClick() {
		adView.notifyAdClick();
	}

	@JavascriptInterface
	public final void onWQAdReceived() {
		adView.notifyAdReceived();
	}

	@JavascriptInterface
	public final void onWQAdFailed() {
		adView.notifyAdFailed();
	}

	@JavascriptInterface
	public final void onWQAdClickFail() {
		adView.notifyAdClickFail();
	}

	@JavascriptInterface
	public final void onWQAdView() {
		adView.notifyAdView();
	}

	@JavascriptInterface
	public final void onWQAdViewFail() {
		adView.notifyAdViewFail();
	}

	@JavascriptInterface
	public final boolean isLayoutViewable() {
		return adView.isViewable();
	}

	@JavascriptInterface
	public final boolean isLayoutInWindow() {
		return adView.isInWindow();
	}

	@JavascriptInterface
	public final String test() {
		return "This is the test text from Native";
	}

	@JavascriptInterface
	public final void closeAdView() {
		adView.closeAdView();
	}

	@JavascriptInterface
	public final void showAdView() {
		adView.showAdView();
	}

	/**
	 * Returned as decimal strings in pixels: getWidth and getHeight give the laid-out size, while
	 * getViewWidth and getViewHeight give the last measured size, which can differ before layout
	 * completes.
	 */
	@JavascriptInterface
	public final String getWidth() {
		return adView.getWidth() + "";
	}

	@JavascriptInterface
	public final String getHeight() {
		return adView.getHeight() + "";
	}

	@JavascriptInterface
	public final String getViewWidth() {
		return adView.getMeasuredWidth() + "";
	}

	@JavascriptInterface
	public final String getViewHeight() {
		return adView.getMeasuredHeight() + "";
	}

	/**
	 * Width and height arrive in density-independent units; for example, a width of 101 at density
	 * 1.5 becomes (int) 151.5 = 151 pixels.
	 */
	@JavascriptInterface
	public final boolean loadURL(int viewInt, String url, String text,
			int width, int height) {
		// Negative sizes skip scaling and reach the container unchanged.
		if (width >= 0) {
			width = (int) (width * density);
		}
		if (height >= 0) {
			height = (int) (height * density);
		}
		// Always returns true once the container accepts the call; failures inside loadUrl are not
		// reflected in the result.
		containers[viewInt].loadUrl(url, text, width, height);
		return true;
	}

	/**
	 * None of the preset methods changes visibility before playing; only animate calls show first.
	 */
	@JavascriptInterface
	public final void fadeIn(int viewInt, long duration, long delay,
			int interpolator) {
		playIn(viewInt, new AlphaAnimation(0, 1), duration, delay, interpolator);
	}

	@JavascriptInterface
	public final void fadeOut(int viewInt, long duration, long delay,
			int interpolator) {
		playOut(viewInt, new AlphaAnimation(1, 0), duration, delay, interpolator);
	}

	@JavascriptInterface
	public final void scaleIn(int viewInt, long duration, long delay,
			int interpolator) {
		// Pivot type 2 with 0.5 places the pivot at the centre of the parent, so the view grows
		// from 0 to full size toward that point.
		playIn(viewInt, new ScaleAnimation(0, 1, 0, 1, rela2, 0.5f, rela2,
				0.5f), duration, delay, interpolator);
	}

	@JavascriptInterface
	public final void scaleOut(int viewInt, long duration, long delay,
			int interpolator) {
		playOut(viewInt, new ScaleAnimation(1, 0, 1, 0, rela2, 0.5f, rela2,
				0.5f), duration, delay, interpolator);
	}

	@JavascriptInterface
	public final void rotateIn(int viewInt, long duration, long delay,
			int interpolator) {
		// Rotates from -90 to 0 degrees about the view's own bottom-left corner (self-relative x
		// 0, y 1.0); rotateOut continues from 0 to 90 about the same corner.
		playIn(viewInt, new RotateAnimation(-90, 0, rela1, 0f, rela1, 1.0f),
				duration, delay, interpolator);
	}

	@JavascriptInterface
	public final void rotateOut(int viewInt, long duration, long delay,
			int interpolator) {
		playOut(viewInt, new RotateAnimation(0, 90, rela1, 0f, rela1, 1.0f),
				duration, delay, interpolator);
	}

	@JavascriptInterface
	public final void scaleRotateIn(int viewInt, long duration, long delay,
			int interpolator) {
		// Scale and a full 360-degree turn, both about the view's own centre, are combined in one
		// set so they run side by side.
		ScaleAnimation scaleAnimate = new ScaleAnimation(0, 1, 0, 1, rela1,
				0.5f, rela1, 0.5f);
		RotateAnimation rotateAnimate = new RotateAnimation(0, 360, rela1,
				0.5f, rela1, 0.5f);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(scaleAnimate);
		set.addAnimation(rotateAnimate);
		playIn(viewInt, set, duration, delay, interpolator);
	}

	@JavascriptInterface
	public final void scaleRotateOut(int viewInt, long duration, long delay,
			int interpolator) {
		ScaleAnimation scaleAnimate = new ScaleAnimation(1, 0, 1, 0, rela1,
				0.5f, rela1, 0.5f);
		RotateAnimation rotateAnimate = new RotateAnimation(0, 360, rela1,
				0.5f, rela1, 0.5f);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(scaleAnimate);
		set.addAnimation(rotateAnimate);
		playOut(viewInt, set, duration, delay, interpolator);
	}

	@JavascriptInterface
	public final void slideIn(int viewInt, long duration, long delay,
			int interpolator) {
		// Starts one parent-width to the right and ends in place; slideOut moves from in place to
		// one parent-width to the left.
		playIn(viewInt, new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
				+1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f), duration, delay,
				interpolator);
	}

	@JavascriptInterface
	public final void slideOut(int viewInt, long duration, long delay,
			int interpolator) {
		playOut(viewInt, new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
				+0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f), duration, delay,
				interpolator);
	}

	@JavascriptInterface
	public final void slideFadeIn(int viewInt, long duration, long delay,
			int interpolator) {
		// Same right-to-centre slide as slideIn, with a fade from transparent to opaque added in
		// the same set.
		TranslateAnimation translateAnimate = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		AlphaAnimation alphaAnimate = new AlphaAnimation(0, 1);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(translateAnimate);
		set.addAnimation(alphaAnimate);
		playIn(viewInt, set, duration, delay, interpolator);
	}

	@JavascriptInterface
	public final void slideFadeOut(int viewInt, long duration, long delay,
			int interpolator) {
		TranslateAnimation translateAnimate = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		AlphaAnimation alphaAnimate = new AlphaAnimation(1, 0);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(translateAnimate);
		set.addAnimation(alphaAnimate);
		playOut(viewInt, set, duration, delay, interpolator);
	}

	@JavascriptInterface
	public final void animate(int viewInt, String json) {
		// Read before the try, so an out-of-range viewInt is not caught by this method.
		AdContainer view = containers[viewInt];
		try {
			JSONObject param = new JSONObject(json);
			if (!param.has(ANIMATES))
				return;
			// When share is true, the set's interpolator is shared by all child animations; when
			// absent, it defaults to false.
			boolean share = param.has(SHARE)
					&& param.getBoolean(SHARE);
			AnimationSet set = new AnimationSet(share);
			// Set-level options are applied first, with the container passed so that gone can hide
			// it when the whole set ends.
			applyOptions(view, set, param);
			JSONObject animates = param.getJSONObject(ANIMATES);
			// JSON keys are unique, so each animation kind can appear at most once per call.
			Iterator<String> iterator = animates.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				JSONObject animate = animates.getJSONObject(key);
				String cons = animate.getString(CONSTRUCTOR);
				// For example, "0,1" yields ["0","1"]; there is no trimming, so a value with
				// spaces may fail to parse and abort the whole call.
				String[] params = cons.split(",");
				Animation animation = null;
				if (key.equals(TRANSLATE)) {
					// With 8 values, the arguments are four (type, value) pairs for fromX, toX,
					// fromY and toY, where types are Animation constants; with 4 values, they are
					// absolute pixel deltas.
					if (params.length >= 8) {
						animation = new TranslateAnimation(
								Integer.parseInt(params[0]),
								Float.parseFloat(params[1]),
								Integer.parseInt(params[2]),
								Float.parseFloat(params[3]),
								Integer.parseInt(params[4]),
								Float.parseFloat(params[5]),
								Integer.parseInt(params[6]),
								Float.parseFloat(params[7]));
					} else if (params.length >= 4) {
						animation = new TranslateAnimation(
								Float.parseFloat(params[0]),
								Float.parseFloat(params[1]),
								Float.parseFloat(params[2]),
								Float.parseFloat(params[3]));
					}
				} else if (key.equals(SCALE)) {
					// With 8 values, the arguments are four scale factors followed by typed pivot
					// pairs; with 6, the pivot is in absolute pixels; with 4, the pivot defaults
					// to the view's origin.
					if (params.length >= 8) {
						animation = new ScaleAnimation(
								Float.parseFloat(params[0]),
								Float.parseFloat(params[1]),
								Float.parseFloat(params[2]),
								Float.parseFloat(params[3]),
								Integer.parseInt(params[4]),
								Float.parseFloat(params[5]),
								Integer.parseInt(params[6]),
								Float.parseFloat(params[7]));
					} else if (params.length >= 6) {
						animation = new ScaleAnimation(
								Float.parseFloat(params[0]),
								Float.parseFloat(params[1]),
								Float.parseFloat(params[2]),
								Float.parseFloat(params[3]),
								Float.parseFloat(params[4]),
								Float.parseFloat(params[5]));
					} else if (params.length >= 4) {
						animation = new ScaleAnimation(
								Float.parseFloat(params[0]),
								Float.parseFloat(params[1]),
								Float.parseFloat(params[2]),
								Float.parseFloat(params[3]));
					}
				} else if (key.equals(ALPHA)) {
					if (params.length >= 2) {
						animation = new AlphaAnimation(
								Float.parseFloat(params[0]),
								Float.parseFloat(params[1]));
					}
				} else if (key.equals(ROTATE)) {
					// With 6 values, the arguments are from and to degrees followed by typed pivot
					// pairs; with 4, an absolute pixel pivot; with 2, the pivot is the origin.
					if (params.length >= 6) {
						animation = new RotateAnimation(
								Float.parseFloat(params[0]),
								Float.parseFloat(params[1]),
								Integer.parseInt(params[2]),
								Float.parseFloat(params[3]),
								Integer.parseInt(params[4]),
								Float.parseFloat(params[5]));
					} else if (params.length >= 4) {
						animation = new RotateAnimation(
								Float.parseFloat(params[0]),
								Float.parseFloat(params[1]),
								Float.parseFloat(params[2]),
								Float.parseFloat(params[3]));
					} else if (params.length >= 2) {
						animation = new RotateAnimation(
								Float.parseFloat(params[0]),
								Float.parseFloat(params[1]));
					}
				}
				// An unknown key or too few values leaves animation null, and that entry is
				// skipped instead of failing the call.
				if (animation == null) {
					continue;
				}
				applyOptions(view, animation, animate);
				set.addAnimation(animation);
			}
			// The container is made visible before playing, so an entry animation can run on a
			// container that was hidden.
			show(viewInt);
			view.play(set, ANIMATION_TYPE_IN);
		} catch (Exception e) {

		}
	}

	/**
	 * Does not change visibility; the container plays the animation as an entry on its current
	 * state.
	 */
	private void playIn(int viewInt, Animation animation, long duration,
			long delay, int interpolator) {
		applyTiming(animation, interpolator, duration, delay);
		AdContainer view = containers[viewInt];
		view.play(animation, ANIMATION_TYPE_IN);
	}

	/**
	 * Options are applied in the order shown; if one value has the wrong type, for example
	 * "dur":"fast", the exception skips all later options, while those already set are kept.
	 */
	private void applyOptions(View view, Animation animation, JSONObject options) {
		try {
			if (options.has(DURATION)) {
				long duration = options.getLong(DURATION);
				animation.setDuration(duration);
			}
			if (options.has(DELAY)) {
				long delay = options.getLong(DELAY);
				animation.setStartOffset(delay);
			}
			// When gone is true, the container is set GONE once the animation or set ends; false
			// or absent leaves visibility alone.
			if (options.has(GONE)) {
				boolean gone = options.getBoolean(GONE);
				if (gone)
					animation.setAnimationListener(new ViewHideListener(this,
							view));
			}
			if (options.has(INTERPOLATOR)) {
				int interpolator = options.getInt(INTERPOLATOR);
				applyInterpolator(animation, interpolator);
			}
			if (options.has(REPEATCOUNT)) {
				int rpcount = options.getInt(REPEATCOUNT);
				animation.setRepeatCount(rpcount);
			}
			if (options.has(REPEATMODE)) {
				int rpmode = options.getInt(REPEATMODE);
				animation.setRepeatMode(rpmode);
			}
			if (options.has(FILLAFTER)) {
				boolean fillaf = options.getBoolean(FILLAFTER);
				animation.setFillAfter(fillaf);
			}
			if (options.has(FILLBEFORE)) {
				boolean fillbe = options.getBoolean(FILLBEFORE);
				animation.setFillBefore(fillbe);
			}
			if (options.has(FILLENABLED)) {
				boolean fillen = options.getBoolean(FILLENABLED);
				animation.setFillEnabled(fillen);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Each call installs a new interpolator instance; codes outside 0 to 7 leave the animation's
	 * interpolator unchanged.
	 */
	private static void applyInterpolator(Animation animation, int interpolator) {
		switch (interpolator) {
		case 0:
			animation.setInterpolator(new LinearInterpolator());
			break;
		case 1:
			animation.setInterpolator(new AccelerateInterpolator());
			break;
		case 2:
			animation.setInterpolator(new DecelerateInterpolator());
			break;
		case 3:
			animation.setInterpolator(new AccelerateDecelerateInterpolator());
			break;
		case 4:
			animation.setInterpolator(new BounceInterpolator());
			break;
		case 5:
			animation.setInterpolator(new OvershootInterpolator());
			break;
		case 6:
			animation.setInterpolator(new AnticipateInterpolator());
			break;
		case 7:
			animation.setInterpolator(new AnticipateOvershootInterpolator());
			break;
		}
	}

	/**
	 * Used by the preset paths, where duration and delay are always set, unlike the optional keys
	 * read by applyOptions.
	 */
	private void applyTiming(Animation animation, int interpolator,
			long duration, long delay) {
		applyInterpolator(animation, interpolator);
		animation.setDuration(duration);
		animation.setStartOffset(delay);
	}

	private void playOut(int viewInt, Animation animation, long duration,
			long delay, int interpolator) {
		AdContainer view = containers[viewInt];
		applyTiming(animation, interpolator, duration, delay);
		// Makes every preset exit leave the container GONE when it finishes.
		animation.setAnimationListener(new ViewHideListener(this, view));
		view.play(animation, ANIMATION_TYPE_OUT);
	}

	@JavascriptInterface
	public final void show(int viewInt) {
		containers[viewInt].show();
	}

	@JavascriptInterface
	public final void hide(int viewInt) {
		containers[viewInt].hide();
	}

	@JavascriptInterface
	public final void transparent(int viewInt) {
		containers[viewInt].makeTransparent();
	}

	/**
	 * Only VISIBLE counts as viewable; INVISIBLE and GONE both give false.
	 */
	@JavascriptInterface
	public final boolean isAdViewable(int viewInt) {
		return containers[viewInt].getVisibility() == View.VISIBLE;
	}

	@JavascriptInterface
	public final void setChangeable(int viewInt, boolean changeable) {
		containers[viewInt].setChangeable(changeable);
	}

	@JavascriptInterface
	public final boolean isChangeable(int viewInt) {
		// Returns false while the container's expand state equals the lowercased name of
		// AdState.EXPANDED, or while it is locked.
		boolean changeable;
		AdContainer container = containers[viewInt];
		if (!container.getExpandState().equals(
				AdState.EXPANDED.toString().toLowerCase(Locale.getDefault()))
				&& !container.isLocked()) {

			changeable = container.isChangeable();

			// Reading also resets the flag to true; after setChangeable(0, false), the first
			// isChangeable(0) returns false and the next one returns true.
			container.setChangeable(true);
		} else
			changeable = false;
		return changeable;
	}

	@JavascriptInterface
	public final int getCoverAreaLimit() {
		return coverAreaLimit;
	}

	@JavascriptInterface
	public final void setCoverAreaLimit(int limit) {
		this.coverAreaLimit = limit;
	}

}
