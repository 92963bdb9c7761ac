// Stand-in for a media item reference, keyed by its string form.
package items;

public interface ItemRef {}
