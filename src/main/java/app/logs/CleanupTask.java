/*
 * Wraps the cleanup call as a Runnable; a JSONException from it is printed and swallowed, so run
 * ends normally, while other exceptions still propagate.
 */
package app.logs;

import org.json.JSONException;

/**
 * Runs LogCleaner.cleanOldLogs off the caller's thread.
 */
final class CleanupTask implements Runnable {
  private final LogCleaner cleaner;

  CleanupTask(LogCleaner cleaner) {
    this.cleaner = cleaner;
  }

  @Override
  public void run() {
    try {
      cleaner.cleanOldLogs();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
