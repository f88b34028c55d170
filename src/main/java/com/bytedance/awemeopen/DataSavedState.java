package com.bytedance.awemeopen;

import unnamed.NameAlias;

public final class DataSavedState extends ErrorResponse {

    @NameAlias("data")
    private SavedData data;

    public static final class SavedData {

        @NameAlias("saved")
        private boolean saved;

        public final boolean isSaved() {
            return this.saved;
        }
    }

    /**
     * Returns false when the data object is absent, and the saved flag otherwise.
     */
    public final boolean isDataSaved() {
        SavedData savedData = this.data;
        if (savedData == null) {
            return false;
        }
        return savedData != null && savedData.isSaved();
    }
}
