// Stand-in for the ad SDK's ViewState: the states of an AdContainer.
package com.bravator.sdk;

public enum ViewState {
	DEFAULT, RESIZED, EXPANDED, HIDDEN, LEFT_BEHIND
}
