package app.target;

/** Disposes of an enqueued request by cancelling its job. */
public final class RequestDisposable {
    public final E5.j0_2 job;

    public RequestDisposable(E5.j0_2 job) {
        this.job = job;
    }
}
