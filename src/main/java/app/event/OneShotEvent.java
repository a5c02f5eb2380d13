package app.event;

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
public class OneShotEvent<T> {
    private final T content;
    private boolean handled = false;

    public OneShotEvent(T content) {
        this.content = content;
    }


    /**
     * Only the first call returns the content and marks it handled; every later call returns null.
     */
    public final T getContentIfNotHandled() {
        if (handled) {
            return null;
        } else {
            handled = true;
            return content;
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    public final T peekContent() {
        return this.content;
    }

}
