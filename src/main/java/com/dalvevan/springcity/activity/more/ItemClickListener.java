package com.dalvevan.springcity.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the configured detail screen, passing the row's values for each configured key as extras.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {

    private Activity activity;

    private MoreListConfig config;

    public ItemClickListener(Activity activity, MoreListConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        Intent intent = new Intent(activity, config.getDetailClass());
        // The position is used directly as a data index; a footer click would exceed the list
        // size.
        for(String key:config.getKeys()){
            intent.putExtra(key,config.getData().get(position).get(key));
        }
        activity.startActivity(intent);
    }
}
