/*
 * Declares two fixed public integer constants, each reachable by its name.
 */
package com.dalvevan;

public final class R$integer {
    public static final int abs__max_action_buttons = 2131427328;
    public static final int num_cols = 2131427329;
}
