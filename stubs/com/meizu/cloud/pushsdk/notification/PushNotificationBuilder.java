// Stand-in for Meizu push: the look of Meizu push notifications. The vendor's push service is not here, so none is ever made.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
}
