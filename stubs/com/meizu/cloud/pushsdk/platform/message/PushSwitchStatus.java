// Stand-in for Meizu push: the result of a switch of Meizu push on or off. The vendor's push service is not here, so none is ever made.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
}
