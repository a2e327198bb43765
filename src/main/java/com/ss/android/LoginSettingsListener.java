package com.ss.android;

import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * A part of the app that keeps settings with the app's settings and follows the account. The
 * app data calls the on* methods; an implementer overrides whichever name it uses for each
 * (onLoadData or loadSettings, onUpdateAppSetting or onGetAppData / onSettingsUpdated /
 * updateSettings, and so on), the others pass the call on.
 */
public interface LoginSettingsListener {
    default void onLoadData(SharedPreferences sp) {
        loadSettings(sp);
    }

    default void loadSettings(SharedPreferences sp) {
    }

    default void onSaveData(SharedPreferences.Editor editor) {
        saveSettings(editor);
    }

    default void saveSettings(SharedPreferences.Editor editor) {
    }

    /**
     * The app settings the server sent; returns whether anything changed.
     */
    default boolean onUpdateAppSetting(JSONObject settings) {
        return onGetAppData(settings);
    }

    default boolean onGetAppData(JSONObject settings) {
        return onSettingsUpdated(settings);
    }

    default boolean onSettingsUpdated(JSONObject settings) {
        return updateSettings(settings);
    }

    default boolean updateSettings(JSONObject settings) {
        return false;
    }

    default void onCheckSettingChanges(boolean first) {
        onSettingsChanged(first);
    }

    default void onSettingsChanged(boolean changed) {
        updateSettingItems(changed);
    }

    default void updateSettingItems(boolean first) {
    }

    default void onConfigUpdated() {
        refreshSettings();
    }

    default void refreshSettings() {
        onLogConfigUpdate();
    }

    default void onLogConfigUpdate() {
    }

    default void onSettingsLoaded() {
    }

    default void onSettingsReleased() {
    }

    default void onAccountRefresh() {
    }

    default void onAccountRefresh(boolean loggedIn) {
        onLoginStateChanged(loggedIn);
    }

    default void onLoginStateChanged(boolean loggedIn) {
    }

    default void onLogin() {
    }

    default void onLogout() {
    }

    default void onSessionExpired() {
    }

    default void onLoadData() {
    }

    default void syncPushSettings() {
    }

    default void updateRedBadgeSessionKey() {
    }
}
