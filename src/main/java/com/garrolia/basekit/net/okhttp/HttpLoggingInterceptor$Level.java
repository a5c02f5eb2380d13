/*
 * Declares four constants whose ordinal order runs from NONE to BODY.
 */
package com.garrolia.basekit.net.okhttp;

public enum HttpLoggingInterceptor$Level {
  NONE,
  BASIC,
  HEADERS,
  BODY
}
