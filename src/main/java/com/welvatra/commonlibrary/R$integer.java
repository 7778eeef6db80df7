/*
 * Holds two named int constants whose values differ by exactly one.
 */
package com.welvatra.commonlibrary;

public final class R$integer {
		public final static int num_cols=2131427329;
		public final static int abs__max_action_buttons=2131427328;

}
