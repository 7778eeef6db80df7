/*
 * Holds the name label and check box of one filter option row.
 */
package com.dalvevan.springcity.activity.more;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * 
 * 描述：景点细类的item
 * 
 */
final class FilterItemHolder {
    CheckBox stateBox;
    TextView nameView;
}
