// Stand-in for Meizu push: the result of a Meizu push alias subscription. The vendor's push service is not here, so none is ever made.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
