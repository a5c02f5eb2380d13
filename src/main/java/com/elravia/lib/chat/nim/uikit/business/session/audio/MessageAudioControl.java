/*
 * Keeps one process-wide AudioManager handle and routes sound between speaker and earpiece by
 * toggling the speakerphone.
 */
package com.elravia.lib.chat.nim.uikit.business.session.audio;

import android.content.Context;
import android.media.AudioManager;

/**
 * Where the chat's sound plays: the earpiece in earphone mode, else the speaker.
 */
public class MessageAudioControl {

    private static MessageAudioControl instance;

    private final AudioManager audioManager;

    private MessageAudioControl(Context context) {
        // The application context is used so the singleton keeps no activity alive.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Synchronized so two threads cannot each build an instance; any context passed after the
     * first call is ignored.
     */
    public static synchronized MessageAudioControl getInstance(Context context) {
        if (instance == null) {
            instance = new MessageAudioControl(context);
        }
        return instance;
    }

    /**
     * Earphone mode on turns the speakerphone off, so output goes to the earpiece; with a null
     * AudioManager the call does nothing.
     */
    public void setEarPhoneModeEnable(boolean enable) {
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(!enable);
        }
    }
}
