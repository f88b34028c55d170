/*
 * Gson-mapped response whose optional data object carries a saved flag. isDataSaved gives false
 * when the JSON has no data object; otherwise it gives the parsed flag, which Gson leaves false if
 * the key is absent.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class DataSavedState extends ErrorResponse {

    @SerializedName("data")
    private SavedData data;

    public static final class SavedData {

        @SerializedName("saved")
        private boolean saved;

        public final boolean isSaved() {
            return this.saved;
        }
    }

    public final boolean isDataSaved() {
        SavedData savedData = this.data;
        if (savedData == null) {
            return false;
        }
        return savedData != null && savedData.isSaved();
    }
}
