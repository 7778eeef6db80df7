/*
 * Keeps the letter bar and the floating letter overlay of an alphabetical city list in step with
 * scrolling. On each scroll callback it finds the letter of the first visible row in the
 * activity's cities. Only while the activity is resumed does it then show the overlay, highlight
 * that letter in the bar, set the overlay text and restart a four-second timer that runs the
 * activity's scrollHelper.
 */
package com.dalvevan.springcity.activity.city;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.dalvevan.springcity.util.LetterIndexer;
import com.galvalin.R;

import java.util.ArrayList;

final class CityChoiseScrollListener implements AbsListView.OnScrollListener {

	final CityChoiseActivity activity;
	private ArrayList<String> cityNames;

	public CityChoiseScrollListener(CityChoiseActivity activity,
			ArrayList cityNames) {
		this.activity = activity;
		this.cityNames = cityNames;
	}

	@Override
	public final void onScroll(AbsListView absListView, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Only the passed list is checked for null; the letter itself is looked up in
		// activity.cities.
		if (cityNames != null) {
			activity.currentLetter = LetterIndexer.getLetter(activity.cities,
					firstVisibleItem);
			if (activity.resumed) {
				// The overlay appears only when two scroll callbacks in a row see the same letter,
				// not on the first one.
				if (activity.currentLetter != null && !activity.floatShown
						&& activity.currentLetter.equals(activity.previousLetter)) {
					activity.floatShown = true;
					activity.floatView.setVisibility(View.VISIBLE);
				}
				// Child j of letterBar is paired with indexLetters[j], so the bar's children must
				// follow that array's order.
				for (int j = 0; j < CityChoiseActivity.indexLetters.length; j++) {
					TextView letterView = (TextView) activity.letterBar
							.getChildAt(j);
					// currentLetter was already null-checked above, but here it is dereferenced
					// directly, so a null letter throws.
					if (activity.currentLetter.equals(
							CityChoiseActivity.indexLetters[j])) {
						letterView.setBackgroundColor(activity.getResources()
								.getColor(R.color.list_item_flag_color));
						letterView.setTextColor(activity.getResources()
								.getColor(R.color.white));
					} else {
						// Colour 0 is fully transparent.
						letterView.setBackgroundColor(0);
						letterView
								.setTextColor(0xFF575757);
					}
				}
				String label = activity.currentLetter;
				// Letter "0" marks the hot-cities section, which the overlay shows as a two-line
				// label.
				if ("0".equals(activity.currentLetter)) {
					label = "热门\n城市";
				}
				activity.floatView
						.setText(label);
				// Removing the callback before posting it again keeps a single pending callback,
				// so scrollHelper runs 4000 ms after the latest scroll event.
				activity.handler.removeCallbacks(activity.scrollHelper);
				activity.handler.postDelayed(activity.scrollHelper, 4000L);
				activity.previousLetter = activity.currentLetter;
			}
		}

	}

	@Override
	public final void onScrollStateChanged(AbsListView arg0, int arg1) {
	}

}
