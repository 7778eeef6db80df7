package com.dalvevan.springcity.youhua.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps rows where any word of any bound value starts with the lower-cased query. For example,
 * "be" matches "Old Beach".
 */
final class MapFilter extends Filter {

	final SimpleMapAdapter owner;

      MapFilter(SimpleMapAdapter listadapter)
      {
          super();
      	owner=listadapter;
      }

	@Override
	protected final android.widget.Filter.FilterResults performFiltering(
              CharSequence charsequence) {
          android.widget.Filter.FilterResults filterresults = new android.widget.Filter.FilterResults();
          // The first filtering takes a snapshot of the full list. Every later query filters that
          // snapshot, so it is never narrowed twice.
          if(owner.originalData == null)
              owner.originalData = new ArrayList(owner.data);
          if(charsequence == null || charsequence.length() == 0)
          {
              ArrayList list = owner.originalData;
              filterresults.values = list;
              filterresults.count = list.size();
          } else
          {
              String s = charsequence.toString().toLowerCase();
              ArrayList arraylist = owner.originalData;
              int i = arraylist.size();
              ArrayList arraylist1 = new ArrayList(i);
              for(int j = 0; j < i; j++)
              {
                  Map map = (Map)arraylist.get(j);
                  if(map != null){
                      int toLength = owner.to.length;
                      // Match the prefix against every word of every bound value
                      fields: for(int k = 0; k < toLength; k++){
                          // Each bound value must be a non-null String, or the cast or the split
                          // fails.
                          String destStr = (String)map.get(owner.from[k]);                                        
                          String[] destArr = destStr.split(" ");
                          int to_j = destArr.length;                      	
                          for(int l = 0; l < to_j; l++){
                              if(destArr[l].toLowerCase().startsWith(s)){
                                  // The break leaves the field loop too, so a map that matches on
                                  // several fields is added once.
                                  arraylist1.add(map);
                                  break fields;
                              }
                          }
                      }
                  }
              }

              filterresults.values = arraylist1;
              filterresults.count = arraylist1.size();
          }
          return filterresults;
      }
	
	@Override
	protected final void publishResults(CharSequence charsequence,
              android.widget.Filter.FilterResults filterresults)
      {
          // The adapter's data now points at the filtered list. An empty result invalidates the
          // list instead of refreshing it.
          owner.data = (List)filterresults.values;
          if(filterresults.count > 0)
          {
              owner.notifyDataSetChanged();
          } else
          {
              owner.notifyDataSetInvalidated();
          }
      }

}
