package com.evmero.protocol.model.datas;

/** Now-playing data for the watch: singer, title, album, volume and play status. */
public class MusicData {

    private String singerName;
    private String musicName;
    private String musicAlbum;
    private int musicVoiceLevel;
    private int palyStatus;

    public MusicData(String singerName, String musicName, String musicAlbum, int musicVoiceLevel, int palyStatus) {
        this.singerName = singerName;
        this.musicName = musicName;
        this.musicAlbum = musicAlbum;
        this.musicVoiceLevel = musicVoiceLevel;
        this.palyStatus = palyStatus;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicAlbum() {
        return musicAlbum;
    }

    public int getMusicVoiceLevel() {
        return musicVoiceLevel;
    }

    public int getPalyStatus() {
        return palyStatus;
    }

    @Override
    public String toString() {
        return "MusicData{" + "singerName=" + singerName + ", " + "musicName=" + musicName + ", " + "musicAlbum=" + musicAlbum + ", " + "musicVoiceLevel=" + musicVoiceLevel + ", " + "palyStatus=" + palyStatus + "}";
    }
}
