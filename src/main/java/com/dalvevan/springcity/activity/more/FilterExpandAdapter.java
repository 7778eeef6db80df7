/*
 * Shows filter categories as groups and their options as checkable children in an expandable list.
 * Group labels come from the activity's filterCategories, and children come from the global
 * AppConfig.filterOptions, so filterOptions[g] must exist for each group index g. Both row kinds
 * are inflated fresh on every call. Each check box only shows the option's stored state, and
 * nothing here writes a change back.
 */
package com.dalvevan.springcity.activity.more;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalvevan.springcity.config.AppConfig;
import com.galvalin.R;

final class FilterExpandAdapter extends BaseExpandableListAdapter {

    final FilterSceneryActivity activity;

    FilterExpandAdapter(FilterSceneryActivity filterSceneryActivity) {
        this.activity = filterSceneryActivity;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // Returns the option object itself, whose getName and isState fill the child row.
        return AppConfig.filterOptions[groupPosition][childPosition];
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
        // The incoming convertView is replaced, so every child row is a newly inflated view.
        convertView = activity.getLayoutInflater().inflate(R.layout.filter_item,
                null);
        FilterItemHolder holder = new FilterItemHolder();

        holder.nameView = (TextView) convertView.findViewById(R.id.name);
        holder.stateBox = (CheckBox) convertView.findViewById(R.id.state);

        holder.nameView.setText(AppConfig.filterOptions[groupPosition][childPosition]
                .getName());

        holder.stateBox
                .setChecked(AppConfig.filterOptions[groupPosition][childPosition]
                        .isState());
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // The group count comes from filterCategories, but the child count comes from
        // filterOptions. If filterOptions has fewer rows, expanding a later group throws
        // ArrayIndexOutOfBoundsException.
        return AppConfig.filterOptions[groupPosition].length;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return activity.filterCategories[groupPosition];
    }

    @Override
    public final int getGroupCount() {
        return this.activity.filterCategories.length;
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        convertView = activity.getLayoutInflater()
                .inflate(R.layout.group_item, null);
        TextView categoryName = (TextView) convertView
                .findViewById(R.id.groupName);

        categoryName.setText(activity.filterCategories[groupPosition]);
        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids here are plain positions, so they are reported as not stable.
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets every child receive click events.
        return true;
    }

}
