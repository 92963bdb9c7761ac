package artwork;

/** A track's cover picture; it is not parcelled. */
public interface CoverArt {}
