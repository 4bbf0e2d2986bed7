package com.quabevo.defenseshotokankarate.models;

import java.io.Serializable;

/**
 * One item of a horizontal row: a name and a drawable resource id.
 */
public class HorizontalItemData implements Serializable {
    private String name;
    private int image;

    public HorizontalItemData(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
