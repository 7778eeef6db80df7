/*
 * Supplies the rows of the sight list, where each row is a HashMap whose "sub_name" and "def_pic"
 * entries fill a row built from the sub_scenery layout. Rows are reused through a SubItemHolder
 * kept as the view's tag, so the three child lookups happen only when a row is first inflated. The
 * adapter reads the list object it was given by reference, so rows appended to that list show
 * after notifyDataSetChanged.
 */
package com.dalvevan.springcity.activity.more;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalvevan.springcity.util.ImageLoader;
import com.galvalin.R;

import java.util.HashMap;
import java.util.List;

/**
 * 
 * 描述：子景点列表的适配器
 * 
 */
final class CounselAdapter extends BaseAdapter {
    /**
     * Used for its layout inflater and resources.
     */
    final MoreCounselActivity activity;

    public CounselAdapter(MoreCounselActivity activity,
            List items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * 所有的景点列表信息
     */
    private List<HashMap<String, String>> items;

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the row's HashMap itself.
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SubItemHolder holder;

        // A null convertView means no recycled row is available, so a new row and holder are made.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(
                    R.layout.sub_scenery, null);

            holder = new SubItemHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.subImage);
            holder.nameView = (TextView) convertView.findViewById(R.id.subName);
            holder.ratingBar = (RatingBar) convertView
                    .findViewById(R.id.subRating);

            // The holder stays on the view, so a recycled row skips findViewById.
            convertView.setTag(holder);
        } else {
            holder = (SubItemHolder) convertView.getTag();

        }

        holder.nameView.setText(items.get(position).get("sub_name"));

        // Every row gets the same fixed rating of 4.5, because no field from the item is read
        // here.
        holder.ratingBar.setRating(4.5f);

        // set picture

        BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.fj_a);
        System.out.println("pic url--->" + items.get(position).get("def_pic"));
        // The "def_pic" value is the full URL that CounselParser built from the image server
        // prefix and the picture path. A new ImageLoader is created for each row bound.
        new ImageLoader().loadImage(items.get(position).get("def_pic"),
                holder.imageView);
        return convertView;
    }

}
