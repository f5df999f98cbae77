// Stand-in for the Updater library's UpdaterConfig (not served): written from this app's calls.
package com.chiclam.android.updater;

import android.content.Context;

/** What Updater downloads: the file's address, its name and the download notification's texts. */
public class UpdaterConfig {

    final Context context;
    final String title;
    final String description;
    final String filename;
    final String fileUrl;
    final boolean canMediaScanner;

    private UpdaterConfig(Builder builder) {
        context = builder.context;
        title = builder.title;
        description = builder.description;
        filename = builder.filename;
        fileUrl = builder.fileUrl;
        canMediaScanner = builder.canMediaScanner;
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String description;
        private String filename;
        private String fileUrl;
        private boolean canMediaScanner;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
            return this;
        }

        public Builder setCanMediaScanner(boolean canMediaScanner) {
            this.canMediaScanner = canMediaScanner;
            return this;
        }

        public UpdaterConfig build() {
            return new UpdaterConfig(this);
        }
    }
}
