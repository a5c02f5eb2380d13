/*
 * Payment listener subtype whose DelegateHelper.dispatch forwards straight to PayResultDispatcher,
 * so a delegate gets exactly the same callback sequence.
 */
package com.elravia.lib.pay.callback;

import com.elravia.lib.pay.base.PayResult;
import com.elravia.lib.pay.base.PayResultListener;

public interface PayDelegate extends PayResultListener {

    final class DelegateHelper {
        public static void dispatch(PayDelegate delegate, PayResult call) {
            PayResultDispatcher.dispatch(delegate, call);
        }
    }
}
