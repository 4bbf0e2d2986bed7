/*
 * Pairs a section title with its row of video items; both are fixed at construction and have no
 * setters.
 */
package com.quabevo.defenseshotokankarate.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One titled video section and the videos in its row.
 */
public class VideoVerticalData implements Serializable {
    private String text;
    /**
     * Kept as the list passed in, not a copy, so later changes the caller makes to that list show
     * here.
     */
    private ArrayList<VideoItemData> allItemsInRow;

    public VideoVerticalData(String text, ArrayList<VideoItemData> allItemsInRow) {
        this.text = text;
        this.allItemsInRow = allItemsInRow;
    }

    public String getText() {
        return text;
    }

    public ArrayList<VideoItemData> getAllItemsInRow() {
        return allItemsInRow;
    }
}
