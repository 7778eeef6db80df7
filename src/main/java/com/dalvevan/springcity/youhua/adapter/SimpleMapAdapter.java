/*
 * Adapts a list of string-keyed maps to row views, binding the value under each key in from to the
 * view whose id sits at the same index in to. New rows are inflated from one layout, and the child
 * views found for each are cached per row so recycled rows skip the lookups. Binding picks the
 * setter by view type, and filtering goes through a lazily created MapFilter that replaces the
 * data list.
 */
package com.dalvevan.springcity.youhua.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalvevan.springcity.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SimpleMapAdapter extends BaseAdapter implements Filterable {

	/**
	 * Keyed by row view and held weakly, so rows the list drops can be collected along with their
	 * cached children.
	 */
	private final WeakHashMap<View, View[]> viewCache;
	/**
	 * Package visible so the filter can swap it for its results; it starts as the caller's list.
	 */
	List<? extends Map<String, ?>> data;
	private int resource;
	private int dropDownResource;
	String[] from;
    int[] to;
    /**
     * Unfiltered snapshot, created by the filter on its first run and null until then.
     */
    ArrayList<Map<String, ?>> originalData;
    private BindingGuard bindingGuard;
    private LayoutInflater inflater;
	private MapFilter filter;

	public SimpleMapAdapter(Context context,List<? extends Map<String,?>>dataList, int resource, String[] from, int[] to) {
		super();
		this.viewCache = new WeakHashMap<View, View[]>();
        this.data = dataList;
        // Drop-down rows use the same layout as normal rows.
        this.dropDownResource = resource;
        this.resource = resource;
        this.from = from;
        this.to = to;
        this.inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so a row's id changes when filtering moves it.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		return createViewFromResource(position, convertView, parent, resource);
	}

	private View createViewFromResource(int position, View convertView,
			ViewGroup parent, int resource) {
		View v;
		// Only newly inflated rows get a cache entry; a recycled row is expected to have come from
		// this adapter and already be cached.
		if (convertView == null) {
			v = inflater.inflate(resource, parent, false);

			final int[] to = this.to;
			final int count = to.length;
			final View[] holder = new View[to.length];

			for (int i = 0; i < count; i++) {
				holder[i] = v.findViewById(to[i]);
			}

			viewCache.put(v, holder);
		} else {
			v = convertView;
		}

		final Map<String, ?> dataSet = data.get(position);
		// A null row map leaves the recycled view showing what it last held.
		if (dataSet == null) {
			return v;
		}

		bindView(position, v, dataSet);
		return v;
	}

	private void bindView(int position, View view, Map<String, ?> dataSet) {
		final BindingGuard bindingGuard = this.bindingGuard;
		final View[] holder = viewCache.get(view);
		final String[] from = this.from;
		final int[] to = this.to;
        final int count = to.length;

        for (int i = 0; i < count; i++) {	

        	final View v = holder[i];
            if (v != null) {
                final Object data = dataSet.get(from[i]);                

                String text = (data == null ? "" : data.toString());
                if (text == null){
                	text = "";
                }
                boolean skip = false;
                if (bindingGuard != null) {
                	skip = bindingGuard.shouldSkipBinding();
                }

                if (skip) {
                    continue;
                }

                // Checkable is tested first because a check box is also a TextView, so it gets its
                // Boolean rather than a label.
                if (v instanceof Checkable) {
                    if (data instanceof Boolean) {
                        ((Checkable) v).setChecked((Boolean) data);
                    } else {
                        throw new IllegalStateException(v.getClass().getName() +
                                " should be bound to a Boolean, not a " +
                                data.getClass());
                    }
                } else if (v instanceof TextView) {
                    ((TextView) v).setText(text);
                } else if (v instanceof ImageView) {
                	ImageView imgView = (ImageView)v;
                    // An Integer is taken as a drawable resource id; any other value goes through
                    // its text, first as a number and, if that fails to parse, as an address for
                    // the image loader.
                    if (data instanceof Integer) {
                    	imgView.setImageResource((Integer) data);
                    } else {
                        try{
                            int resId =Integer.parseInt(text);
                            imgView.setImageResource(resId);
                        }catch (NumberFormatException nfe){
                        	// Not a resource id: treat the text as an image address
                        	ImageLoader il = new ImageLoader();
                        	il.loadImageSized(text, imgView, 120, 100);                        	
                        }
                    }
                }else if (v instanceof RatingBar) {
                	Float f;
                	// Empty text becomes 0; for example "3.5" sets a rating of 3.5, while
                	// non-numeric text throws NumberFormatException.
                	f = Float.valueOf(text.equals("")?"0":text);
                	((RatingBar)v).setRating(f);
                } else {
                    throw new IllegalStateException(v.getClass().getName() +
                            " is not a " +
                            " view that can be bounds by this SimpleAdapter");
                }
            }
        }
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return createViewFromResource(position, convertView, parent, dropDownResource);
	}
	
	@Override
    public Filter getFilter() {
        // Created once and reused, so its snapshot persists across queries.
        if (filter == null) {
            filter = new MapFilter(this);
        }
        return filter;
    }
}
