package com.dravaria.models;

import java.io.File;

/**
 * One file part of a multipart upload: its form key, the file and its content type.
 */
public class PostFileModel {

    private String key;
    private File file;
    private String contentType;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
