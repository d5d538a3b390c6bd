/*
 * Serializable name-and-path pair; the name can be set but not read back, while the path has both
 * a getter and a setter.
 */
package com.pridavo.xxlive.bean.photo;

import java.io.Serializable;

public class PhotoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String photoName;
    private String photoPath;

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
