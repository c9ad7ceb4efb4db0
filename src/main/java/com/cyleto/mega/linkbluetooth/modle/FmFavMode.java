package com.cyleto.mega.linkbluetooth.modle;

/**
 * One favourite FM station: a station plus its favourite flag. Saved as JSON with fastjson.
 */
public class FmFavMode extends FmSearchMode {
    private boolean favorite;

    public FmFavMode() {
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
