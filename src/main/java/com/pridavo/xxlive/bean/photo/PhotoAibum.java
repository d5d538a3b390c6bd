/*
 * Serializable album made of a name, a cover image id, a count string and a list of PhotoItem.
 */
package com.pridavo.xxlive.bean.photo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册：名称、封面图片 id、张数和图片列表
 */
public class PhotoAibum implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private int bitmap;  // 封面图片的 _ID
    /**
     * count is a separate string that is never derived from bitList, so it can differ from the
     * list's size.
     */
    private String count;
    /**
     * Created empty and returned directly by getBitList, so callers add items to this live list;
     * there is no setter.
     */
    private List<PhotoItem> bitList = new ArrayList<PhotoItem>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBitmap(int bitmap) {
        this.bitmap = bitmap;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<PhotoItem> getBitList() {
        return bitList;
    }
}
