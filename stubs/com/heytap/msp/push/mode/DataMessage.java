// Stand-in for OPPO (HeyTap) push: a message from the OPPO push channel. The vendor's push service is not here, so none is ever made.
package com.heytap.msp.push.mode;

public class DataMessage {
}
