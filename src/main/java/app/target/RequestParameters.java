package app.target;

/** Extra values a request hands to its components. */
public final class RequestParameters {
    public static final RequestParameters EMPTY = new RequestParameters();
}
