package com.elravia.lib.chat.nim.uikit.common.fragment;

import androidx.fragment.app.Fragment;

/**
 * A fragment of the chat kit, shown in the container its activity names.
 */
public class TFragment extends Fragment {

    /**
     * This is 0 until setContainerId is called, and switchContent needs a real container id.
     */
    private int containerId;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }
}
