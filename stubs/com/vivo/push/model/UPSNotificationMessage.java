// Stand-in for vivo push: a notification from the vivo push channel. The vendor's push service is not here, so none is ever made.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
