/*
 * Serializable record pairing a name with an int image value and an int type. The constructor sets
 * all three fields, and no setters exist, so they are only read afterwards.
 */
package com.quabevo.defenseshotokankarate.models;

import java.io.Serializable;

public class RankData implements Serializable {
    private String mName;
    private int mImage;
    private int type;


    public RankData(int type, String mName, int mImage) {
        this.type = type;
        this.mName = mName;
        this.mImage = mImage;
    }

    public int getType() {
        return type;
    }

    public String getmName() {
        return mName;
    }

    public int getmImage() {
        return mImage;
    }


}
