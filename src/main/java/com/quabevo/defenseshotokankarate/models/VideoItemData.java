package com.quabevo.defenseshotokankarate.models;

import java.io.Serializable;

/**
 * One video thumbnail: a name, a drawable resource id and the id of the video it plays.
 */
public class VideoItemData implements Serializable {
    private String name;
    private int image;
    private String videoId;

    public VideoItemData(String name, int image, String videoId) {
        this.name = name;
        this.image = image;
        this.videoId = videoId;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public String getVideoId() {
        return videoId;
    }
}
