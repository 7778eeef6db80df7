package com.dalvevan.springcity.youhua.adapter;

/**
 * Lets a caller suppress per-view binding. It is asked again for each view.
 */
public interface BindingGuard {
	/**
     * Controls whether the binding should be skipped.
     * 
     * @return true if the binding should be skipped, false otherwise
     */
	boolean shouldSkipBinding();


}
