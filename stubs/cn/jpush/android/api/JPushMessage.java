// Stand-in for the JPush SDK (cn.jpush.android): the result of an alias, tag or mobile number operation.
package cn.jpush.android.api;

public class JPushMessage {
}
