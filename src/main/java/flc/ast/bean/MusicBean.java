/*
 * Holds one music entry for a selectable list: a name, an optional description, two int references
 * (musicUrl and musicImage) and a play flag, with the selection state inherited from SelBean.
 * Besides the getters and setters it has no logic, so any rule about which entry plays lives with
 * its callers.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public class MusicBean extends SelBean {
    private String musicDesc;
    private String musicName;
    /**
     * Stored as an int, not a string.
     */
    private int musicUrl;
    private int musicImage;

    /**
     * Kept apart from the SelBean selection, so an entry can be selected without playing and the
     * reverse.
     */
    private boolean isMusicPlay;

    public MusicBean(int musicUrl, String musicName, String musicDesc, int musicImage, boolean isMusicPlay) {
        this.musicUrl = musicUrl;
        this.musicName = musicName;
        this.musicDesc = musicDesc;
        this.musicImage = musicImage;
        this.isMusicPlay = isMusicPlay;
    }

    /**
     * Leaves musicDesc null, so getMusicDesc returns null for entries built this way.
     */
    public MusicBean(int musicUrl, String musicName, int musicImage, boolean isMusicPlay) {
        this.musicUrl = musicUrl;
        this.musicName = musicName;
        this.musicImage = musicImage;
        this.isMusicPlay = isMusicPlay;
    }

    public String getMusicDesc() {
        return musicDesc;
    }

    public void setMusicDesc(String musicDesc) {
        this.musicDesc = musicDesc;
    }

    public int getMusicImage() {
        return musicImage;
    }

    public void setMusicImage(int musicImage) {
        this.musicImage = musicImage;
    }

    public boolean isMusicPlay() {
        return isMusicPlay;
    }

    public void setMusicPlay(boolean musicPlay) {
        isMusicPlay = musicPlay;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public int getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(int musicUrl) {
        this.musicUrl = musicUrl;
    }
}
