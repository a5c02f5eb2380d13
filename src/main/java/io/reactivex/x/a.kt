/*
 * Adds a Disposable to a CompositeDisposable and returns it, so calls can be chained.
 */
@file:JvmName("a")

package io.reactivex.x

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}
