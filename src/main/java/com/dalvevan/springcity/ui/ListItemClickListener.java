/*
 * Handles taps on rows built by the list factory, reading the factory's view type and data at tap
 * time to decide what to open. For type 0 the row is a scenery entry and the scenery item screen
 * starts; for type 1 the row is a hot city and the city details screen starts. Both paths first
 * write the chosen city into static fields of the app configuration.
 */
package com.dalvevan.springcity.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalvevan.springcity.activity.city.CityDetailsActivity;
import com.dalvevan.springcity.activity.jingdian.SceneryItem;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.model.index.Citys;
import com.dalvevan.springcity.model.jingdian.JingDianData;

final class ListItemClickListener implements android.widget.AdapterView.OnItemClickListener {
     
	final ListViewFactory owner;

      ListItemClickListener(ListViewFactory listviewfactory)
      {
      	owner=listviewfactory;
      }
	   
	@Override
  	public final void onItemClick(AdapterView<?> adapterview,
              View view, int position, long l)
      {
  		// Any other view type does nothing on tap.
  		if(owner.viewType==0)
          {
    		AppConfig.keepDefaultCityId=false;
    		JingDianData jingdianData=(JingDianData)(owner.scenery.getData().get(position));
    		AppConfig.defaultCity=jingdianData.getCity();
    		AppConfig.currentItemId=jingdianData.getId();
          	Intent intent=new Intent(owner.activity,SceneryItem.class);
          	// The cid extra is whatever area id the configuration already holds; only the city
          	// name and item id come from the tapped row.
          	intent.putExtra("cid", AppConfig.defaultAreaId);
          	intent.putExtra("cname", jingdianData.getCity());
          	intent.putExtra("id", jingdianData.getId());
          	intent.putExtra("type", "1");
    		owner.activity.startActivity(intent);
    		
          }else
          if(owner.viewType==1){
        	  AppConfig.defaultAreaId = ((Citys)owner.hotCities.getCitys().get(position)).getCid();
        	  AppConfig.defaultCity=((Citys)owner.hotCities.getCitys().get(position)).getCname();
        	  Intent intent=new Intent(owner.activity,CityDetailsActivity.class);
        	  intent.putExtra("cid", AppConfig.defaultAreaId);
        	  intent.putExtra("cname", AppConfig.defaultCity);
        	  intent.putExtra("type", "1");
        	  owner.activity.startActivity(intent);
          }
      }
}
