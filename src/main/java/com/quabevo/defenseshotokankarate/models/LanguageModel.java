/*
 * Holds one language entry filled in through setters; locality and country are the two locale
 * parts, and selected marks the entry currently chosen.
 */
package com.quabevo.defenseshotokankarate.models;

/**
 * One offered language: its native and English names, its locale parts and whether it is chosen.
 */
public class LanguageModel {
    private String name;
    private String languageNameEnglish;
    private String locality;
    private String country;
    /**
     * Nothing here clears the flag on other entries, so keeping a single selection is up to
     * whoever sets it.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLanguageNameEnglish(String languageNameEnglish) {
        this.languageNameEnglish = languageNameEnglish;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
