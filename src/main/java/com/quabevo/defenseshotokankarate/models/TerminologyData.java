/*
 * Serializable row model for terminology lists; each constructor fills only the fields for one
 * kind of row and leaves the rest null or 0. Callers read fields back through getters and can tell
 * rows apart by the int type.
 */
package com.quabevo.defenseshotokankarate.models;

import java.io.Serializable;

public class TerminologyData implements Serializable {
    private String terJapanese, terEnglish, title,subTitle;
    private int mImage,type;
    /**
     * The first two constructors leave this at its false default.
     */
    private boolean flag=false;




    /**
     * Image row: the Japanese text, title and subtitle stay null.
     */
    public TerminologyData(int type, int mImage, String terEnglish) {
        this.type = type;
        this.mImage = mImage;
        this.terEnglish = terEnglish;
    }

    /**
     * Text-pair row: the image stays 0 and title and subtitle stay null.
     */
    public TerminologyData(int type, String terJapanese, String terEnglish) {
        this.type = type;
        this.terJapanese = terJapanese;
        this.terEnglish = terEnglish;
    }

    /**
     * Title-only row; setting flag to false repeats the field default.
     */
    public TerminologyData(int type,String title) {
        this.flag = false;
        this.type=type;
        this.title=title;
    }


    /**
     * Subtitle row: the title and both terminology strings stay null.
     */
    public TerminologyData(int type,boolean flag, String subTitle) {
        this.type = type;
        this.flag = flag;
        this.subTitle = subTitle;
    }

    public TerminologyData(int type,boolean flag,String title,String terJapanese, String terEnglish) {
        this.flag = flag;
        this.type = type;
        this.title = title;
        this.terJapanese = terJapanese;
        this.terEnglish = terEnglish;
    }

    /**
     * Sets every text field; only the image stays 0.
     */
    public TerminologyData(int type,boolean flag,String title,String subTitle,String terJapanese, String terEnglish) {
        this.flag = flag;
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
        this.terJapanese = terJapanese;
        this.terEnglish = terEnglish;
    }



    public int getType() {
        return type;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The only setter, so the title is the only field that can change after construction.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getImage() {
        return mImage;
    }

    public String getTerJapanese() {
        return terJapanese;
    }

    public String getTerEnglish() {
        return terEnglish;
    }


}
