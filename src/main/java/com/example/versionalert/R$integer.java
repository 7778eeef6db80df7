/*
 * Holds integer resource identifiers as constants that code passes to resource lookups.
 */
package com.example.versionalert;

public final class R$integer {
    public static final int abs__max_action_buttons = 2131427328;
    public static final int num_cols = 2131427329;
}
