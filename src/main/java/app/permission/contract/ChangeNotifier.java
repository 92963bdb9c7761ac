package app.permission.contract;

/** Runs a change callback; kind 2 is posted to the main thread by LazyLookup. */
public final class ChangeNotifier implements Runnable {
    private final u5.a_2 onChange;

    public ChangeNotifier(u5.a_2 onChange, int kind) {
        this.onChange = onChange;
    }

    @Override
    public void run() {
        onChange.a();
    }
}
