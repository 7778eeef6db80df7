/*
 * Filters the map adapter's rows by word prefix, case-insensitively, across every bound field. The
 * first run snapshots the adapter's current rows into originalData, and every later run filters
 * that snapshot rather than the already filtered list, so widening a query brings rows back.
 * publishResults swaps the adapter's row list for the result and notifies it.
 */
package com.dalvevan.springcity.youhua.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MapFilter extends Filter {

	final SimpleMapAdapter owner;

      MapFilter(SimpleMapAdapter adapter)
      {
          super();
      	owner=adapter;
      }

	@Override
	protected final android.widget.Filter.FilterResults performFiltering(
              CharSequence constraint) {
          android.widget.Filter.FilterResults results = new android.widget.Filter.FilterResults();
          // The snapshot is taken once; rows added to the adapter's list after that are not seen
          // by later filter runs.
          if(owner.originalData == null)
              owner.originalData = new ArrayList(owner.data);
          // A null or empty query restores the whole snapshot.
          if(constraint == null || constraint.length() == 0)
          {
              ArrayList list = owner.originalData;
              results.values = list;
              results.count = list.size();
          } else
          {
              // Example: query "Ri" becomes "ri", so a field "West River Park" splits into three
              // words and matches on "River".
              String prefix = constraint.toString().toLowerCase();
              ArrayList original = owner.originalData;
              int count = original.size();
              ArrayList matches = new ArrayList(count);
              for(int j = 0; j < count; j++)
              {
                  Map map = (Map)original.get(j);
                  if(map != null){
                      int toLength = owner.to.length;
                      // Match the prefix against every word of every bound value
                      fields: for(int k = 0; k < toLength; k++){
                          String value = (String)map.get(owner.from[k]);                                        
                          String[] words = value.split(" ");
                          int wordCount = words.length;                      	
                          for(int l = 0; l < wordCount; l++){
                              if(words[l].toLowerCase().startsWith(prefix)){
                                  // The break leaves the field loop too, so a map that matches on
                                  // several fields is added once.
                                  matches.add(map);
                                  break fields;
                              }
                          }
                      }
                  }
              }

              results.values = matches;
              results.count = matches.size();
          }
          return results;
      }
	
	@Override
	protected final void publishResults(CharSequence constraint,
              android.widget.Filter.FilterResults results)
      {
          owner.data = (List)results.values;
          // An empty result invalidates the data set instead of reporting a change.
          if(results.count > 0)
          {
              owner.notifyDataSetChanged();
          } else
          {
              owner.notifyDataSetInvalidated();
          }
      }

}
