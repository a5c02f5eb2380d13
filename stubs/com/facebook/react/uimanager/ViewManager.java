// Stand-in for React Native (com.facebook.react): a native view type offered to JS under a name.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {
    public abstract String getName();
}
