/*
 * Shows price and area filter options for scenery search and keeps the user's choice between
 * visits. onCreate reads the saved text from a private file, splits it into the three price and
 * area fields, and expands every group. Each tap on an option updates the selection flags in
 * AppConfig.filterOptions, recomputes the fields and rewrites that file. A confirm click copies
 * the three fields into the AppConfig filter values and sets AppConfig.isSearching, so the choice
 * reaches the rest of the app through those shared statics.
 */
package com.dalvevan.springcity.activity.more;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.TextView;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.FileUtils;
import com.galvalin.R;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Vector;

public class FilterSceneryActivity extends Activity implements OnClickListener{
	private Button confirmButton,resetButton;
	private Button leftButton,rightButton;
	private TextView titleView;
	private ExpandableListView filterList;
	String[] filterCategories={"价格区域","景点区域"};
	FilterExpandAdapter adapter;
	String savedFilter;
	String areaName="",maxPrice="",minPrice="";
	/**
	 * Indexes of the option last tapped, set by the child click listener before the price and area
	 * fields are derived from them.
	 */
	int childIndex,groupIndex;
	@Override
	public void onClick(View v) {
		final int id=v.getId();
		if(id==R.id.left_btn){//返回键
			this.finish();
		}else if(id==R.id.confirm){//确认
			  AppConfig.filterMaxPrice = maxPrice;
		      AppConfig.filterMinPrice = minPrice;
		      AppConfig.filterArea = areaName;
			  AppConfig.isSearching=true;
			  // Every confirm click publishes the values first, and the tag then decides the rest.
			  // With "1" the button switches to its selected look, the reset button to its
			  // unselected one, and the screen closes; any other tag only flips back to "1".
			  if("1".equals(v.getTag().toString())){
				  v.setTag("2");
				  v.setBackgroundResource(R.drawable.confirm_selected);
				  resetButton.setBackgroundResource(R.drawable.reset_unselected);
				  this.finish();
			  }else{
				  v.setTag("1");
				  v.setBackgroundResource(R.drawable.confirm_unselected);
			  }
		}else if(id==R.id.reset){//重置
			// Reset closes the screen without changing AppConfig or the saved file.
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.filter_scenery);
		filterList=(ExpandableListView)this.findViewById(R.id.filter);
		confirmButton=(Button)this.findViewById(R.id.confirm);
		resetButton=(Button)this.findViewById(R.id.reset);
		leftButton=(Button)this.findViewById(R.id.left_btn);
		rightButton=(Button)this.findViewById(R.id.right_btn);
		titleView=(TextView)this.findViewById(R.id.title);
		titleView.setText("筛选");
		leftButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		resetButton.setOnClickListener(this);
		rightButton.setVisibility(View.GONE);
		adapter = new FilterExpandAdapter(this);
        filterList.setAdapter(adapter);     
        // Both buttons start with tag "1", the state onClick reads to decide whether confirm
        // closes the screen.
        confirmButton.setTag("1");
        resetButton.setTag("1");
        savedFilter = FileUtils.readFile(this , AppConfig.typeFileName);
        String filterString = savedFilter;
        Vector filterParams = new Vector();
        // saved filter format: maxPrice***minPrice***areaName
        if(filterString != null && filterString.length() > 0){
            String amountString = "***";
            int amountIndex = filterString.indexOf(amountString);
            // Splits on every "***". For "49***0***" the first pass takes "49" and leaves "0***",
            // the second takes "0" and leaves "", and the empty rest is added after the loop,
            // giving three parts.
            for(;amountIndex >= 0;){
                String filter = filterString.substring(0, amountIndex);
                filterParams.addElement(filter);
                filterString=filterString.substring(amountIndex + amountString.length());
                amountIndex = filterString.indexOf(amountString);
            }
            filterParams.addElement(filterString);
        }
        // Cleared after parsing because each child tap rebuilds the whole string from the three
        // fields.
        savedFilter = "";
        // With fewer than three parts, maxPrice, minPrice and areaName keep their empty defaults.
        // Any parts beyond the third are ignored.
        if(filterParams.size() >= 3){
            maxPrice = (String)filterParams.get(0);
            minPrice = (String)filterParams.get(1);
            areaName = (String)filterParams.get(2);
        }
        // Every group is expanded so all options show without the user opening a group.
        for(int i=0;i<adapter.getGroupCount();i++){
        	filterList.expandGroup(i);
        }
        filterList.setSelectedChild(0,0, true);
        filterList.setOnChildClickListener(new OnChildClickListener() {
			
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int i, int j, long id) {
				// Keeps at most one selected option per group. Tapping an unselected option clears
				// its siblings and selects it; tapping the selected one clears it and leaves the
				// group with none.
				if(!AppConfig.filterOptions[i][j].isState()){
					for(int k=0;k<AppConfig.filterOptions[i].length;k++){
						if(k!=j){
							AppConfig.filterOptions[i][k].setState(false);
						}
					}
					AppConfig.filterOptions[i][j].setState(true);
				}else{
					AppConfig.filterOptions[i][j].setState(false);
				}
				childIndex = j;
		        groupIndex = i;
		        // Group 1 is the area group. "不限" and a cleared option are stored as an empty area name.
		        if(groupIndex == 1){
		            areaName = AppConfig.filterOptions[groupIndex][childIndex].getName();
		            String not_limit = "不限";
		            if(areaName.equals(not_limit) || !AppConfig.filterOptions[groupIndex][childIndex].isState())
		                areaName = "";
		        }
		        if(groupIndex == 0) {
		        	// Group 0 is the price group. Cases 0 and 5 have no upper limit (maxPrice "").
		        	// A deselecting tap clears both prices.
		        	switch (AppConfig.filterOptions[groupIndex][childIndex].isState() ? childIndex : -1) {
					case 0:
						maxPrice = "";
						minPrice = "0";
						break;
					case 1:
						maxPrice = "49";
						minPrice = "0";
						break;
					case 2:
						maxPrice = "99";
						minPrice = "50";
						break;
					case 3:
						maxPrice = "149";
						minPrice = "100";
						break;
					case 4:
						maxPrice = "199";
						minPrice = "150";
						break;
					case 5:
						maxPrice = "";
						minPrice = "200";
						break;
					default:
						maxPrice = "";
						minPrice = "";
						break;
					}
		        	
		        } 
		        // Asks the list to redraw after the selection flags changed.
		        adapter.notifyDataSetChanged();
		        // An unset part is saved as an empty text, e.g. "49***0***".
		        savedFilter = new StringBuilder(String.valueOf(maxPrice)).append("***").append(minPrice).append("***").append(areaName).toString();
		        FileOutputStream outputStream;
				try {
					// MODE_PRIVATE replaces the file on each write, and it is the same name
					// readFile uses in onCreate, so reopening the screen restores this choice. A
					// write failure is only logged, and the fields in memory stay as set.
					outputStream = openFileOutput(AppConfig.typeFileName,Context.MODE_PRIVATE);
					OutputStreamWriter writer = new OutputStreamWriter(outputStream);
			        writer.write(savedFilter, 0, savedFilter.length());
			        writer.flush();
			        writer.close();
			        outputStream.close();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Returning false leaves the click unconsumed.
				return false;
			}
		});

	}

}
