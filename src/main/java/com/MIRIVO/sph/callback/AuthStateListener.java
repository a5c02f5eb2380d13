/*
 * Listener that receives an AuthStateBean each time onAuthStateChanged is invoked.
 */
package com.MIRIVO.sph.callback;

import com.MIRIVO.sph.bean.AuthStateBean;

public interface AuthStateListener {
    void onAuthStateChanged(AuthStateBean state);
}
