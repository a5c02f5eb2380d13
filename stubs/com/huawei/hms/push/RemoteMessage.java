// Stand-in for Huawei push (HMS): a message from the Huawei push channel. The vendor's push service is not here, so none is ever made.
package com.huawei.hms.push;

public class RemoteMessage {
}
