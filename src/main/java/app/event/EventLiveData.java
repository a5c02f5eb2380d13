package app.event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventLiveData<T> extends MutableLiveData<OneShotEvent<? extends T>> {


    /**
     * Returns the current event's content whether or not it was handled; null when nothing has
     * been posted.
     */
    public final T getContent() {
        OneShotEvent<? extends T> value = getValue();
        return value != null ? value.peekContent() : null;
    }

    /** Hands each content to onContent once, as LambdaObserver does (a null content is skipped). */
    public final void observe(LifecycleOwner owner, Function1<? super T, Unit> onContent) {
        observe(owner, new LambdaObserver<T>(onContent));
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public final void postContent(T value) {
        setValue(new OneShotEvent<>(value));
    }

}
