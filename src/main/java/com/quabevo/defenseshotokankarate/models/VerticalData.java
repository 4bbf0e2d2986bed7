/*
 * Serializable model for one vertically listed row: an int type, a text and an optional list of
 * HorizontalItemData items shown in that row. Every field has a setter, so an instance can also be
 * filled after the no-argument constructor.
 */
package com.quabevo.defenseshotokankarate.models;

import java.io.Serializable;
import java.util.ArrayList;

public class VerticalData implements Serializable {
    private String text;
    private int type;
    private ArrayList<HorizontalItemData> allItemsInRow;

    public VerticalData() {

    }

    /**
     * Leaves allItemsInRow null, so callers of getAllItemsInRow must handle null.
     */
    public VerticalData(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public VerticalData(int type, String text, ArrayList<HorizontalItemData> allItemsInRow) {
        this.type = type;
        this.text = text;
        this.allItemsInRow = allItemsInRow;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the stored list itself, so the caller's changes to it show up here.
     */
    public ArrayList<HorizontalItemData> getAllItemsInRow() {
        return allItemsInRow;
    }

    public void setAllItemsInRow(ArrayList<HorizontalItemData> allItemsInRow) {
        this.allItemsInRow = allItemsInRow;
    }
}
