package app.event

import androidx.lifecycle.Observer

class LambdaObserver<T>(private val handler: (T) -> Unit) : Observer<OneShotEvent<out T?>> {
    override fun onChanged(event: OneShotEvent<out T?>?) {
        // A null event, or null from getContentIfNotHandled, skips the handler.
        event?.getContentIfNotHandled()?.let {
            handler(it)
        }
    }
}
