/*
 * Turns one parsed page into row maps and writes the response's total and page counts into
 * listConfig on every call, so each page parsed overwrites those counts. It returns null, not an
 * empty list, when the response is null or has no items. CounselCallback then gets the empty-data
 * layout, and LoadMoreTask appends nothing.
 */
package com.dalvevan.springcity.activity.more;

import com.dalvevan.springcity.model.sub_scenery.list.SubScenery;
import com.dalvevan.springcity.model.sub_scenery.list.Sub_Scenery_Data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

    /**
     * Maps a SubScenery page to row maps and records the totals in listConfig.
     */
    final class CounselParser implements ResultParser {
        final MoreCounselActivity activity;

        CounselParser(MoreCounselActivity activity) {
            this.activity = activity;
        }

        @Override
        public final List<HashMap<String, String>> parse(
                ResponseData data) {
            List<Sub_Scenery_Data> list;
            List<HashMap<String, String>> infoList = null;
            // Passing a ResponseData of another type throws ClassCastException here.
            SubScenery subSceneryInfo = (SubScenery) data;
            if (subSceneryInfo != null) {
    
                list = subSceneryInfo.getData();
                if (list != null && list.size() > 0) {
                    // The total arrives as a string; a non-numeric value throws
                    // NumberFormatException, and the parse stops.
                    int totalCount = Integer.parseInt(subSceneryInfo
                            .getTotal());
                    // Integer division by a page size of ten drops any partial page, so a total of
                    // 23 gives a page count of 2.
                    int pageCount = totalCount / 10;
                    activity.listConfig.setTotalCount(totalCount);
                    activity.listConfig.setPageCount(pageCount);
                    infoList = new ArrayList<HashMap<String, String>>();
                    // These keys are read elsewhere: sub_name and def_pic by CounselAdapter, and
                    // whichever keys the config lists by ItemClickListener.
                    for (Sub_Scenery_Data item : list) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("id", item.getId());
                        map.put("s_id", item.getS_id());
                        map.put("s_name", item.getS_name());
                        map.put("sub_name", item.getSub_name());
                        // The picture URL is the response's image server prefix followed by the
                        // item's relative path.
                        map.put(
                                "def_pic",
                                new StringBuilder(String.valueOf(subSceneryInfo
                                        .getImgserver())).append(
                                        item.getDef_pic()).toString());
                        map.put("memo", item.getMemo());
                        map.put("ref_id", item.getRef_id());
                        infoList.add(map);
                    }
                }
            }
            return infoList;
        }
    }
