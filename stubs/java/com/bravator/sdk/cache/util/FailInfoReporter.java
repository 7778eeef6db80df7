// Stand-in for the ad SDK's FailInfoReporter, as ResendThread uses it: a holder of the sender that resends failed URLs.
package com.bravator.sdk.cache.util;

import com.bravator.sdk.bridge.FailUrlStore;

public final class FailInfoReporter {
	FailUrlStore infoSender;
}
