/*
 * An immutable outcome with its message, built once per payment; Status lists the three ways a
 * payment can end: success, failure or cancel.
 */
package com.elravia.lib.pay.base;

/**
 * The outcome of one payment, handed to PayResultListener.
 */
public class PayResult {

    public enum Status {
        SUCCESS, FAILED, CANCEL
    }

    private final Status status;
    private final String message;

    public PayResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
