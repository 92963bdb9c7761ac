// Stand-in for emoji2's EmojiSpan: a span over one emoji.
package emoji;

public class SpanMarker {
}
