/*
 * Carries one media file's metadata as public final fields that the constructor sets once, in
 * parameter order. The text fields keep their strings as given; duration is a java.time.Duration,
 * and bitRate and sampleRate are boxed Integers, so each of these fields can hold null. Nothing
 * here reads the metadata; the values come from the caller.
 */
package app.video;

import java.time.Duration;

/** Audio and video metadata read by MediaMetadataRetriever. */
public final class VideoInfo {
    public final String title;
    public final String artist;
    public final String album;
    public final String albumArtist;
    public final String composer;
    public final String discNumber;
    public final String trackNumber;
    public final String year;
    public final String genre;
    public final Duration duration;
    public final Integer bitRate;
    public final Integer sampleRate;

    public VideoInfo(String title, String artist, String album, String albumArtist, String composer,
                     String discNumber, String trackNumber, String year, String genre, Duration duration,
                     Integer bitRate, Integer sampleRate) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.albumArtist = albumArtist;
        this.composer = composer;
        this.discNumber = discNumber;
        this.trackNumber = trackNumber;
        this.year = year;
        this.genre = genre;
        this.duration = duration;
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
    }
}
