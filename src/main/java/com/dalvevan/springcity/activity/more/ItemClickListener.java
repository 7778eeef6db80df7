/*
 * Opens the configured detail screen for a tapped row. It copies each key listed in the config
 * from that row's map into the intent as a string extra, so the detail screen reads the values
 * under the same key names.
 */
package com.dalvevan.springcity.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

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
        // The "load more" footer sits after the rows and opens nothing.
        if (position >= config.getData().size()) {
            return;
        }
        // A key that is missing from the row's map puts a null extra.
        Intent intent = new Intent(activity, config.getDetailClass());
        for(String key:config.getKeys()){
            intent.putExtra(key,config.getData().get(position).get(key));
        }
        activity.startActivity(intent);
    }
}
