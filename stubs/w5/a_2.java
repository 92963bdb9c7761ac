// Stand-in for Kotlin's KMappedMarker.
package w5;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {}
