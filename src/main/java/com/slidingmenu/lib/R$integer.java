/*
 * Exposes integer resource identifiers as constants for lookup elsewhere.
 */
package com.slidingmenu.lib;

public final class R$integer {
    public static final int abs__max_action_buttons = 2131427328;
    public static final int num_cols = 2131427329;

    public R$integer() {
    }
}
