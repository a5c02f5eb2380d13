package app.event;

import androidx.lifecycle.MutableLiveData;

public final class EventLiveData<T> extends MutableLiveData<OneShotEvent<? extends T>> {


    public final T getContent() {
        OneShotEvent<? extends T> value = getValue();
        return value != null ? value.peekContent() : null;
    }

    public final void postContent(T value) {
        setValue(new OneShotEvent<>(value));
    }

}
