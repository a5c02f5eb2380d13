// Stand-in for Meizu push: a notification from the Meizu push channel. The vendor's push service is not here, so none is ever made.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
}
