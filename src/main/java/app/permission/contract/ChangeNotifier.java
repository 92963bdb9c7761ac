package app.permission.contract;

import kotlin.jvm.functions.Function0;

/** Runs a change callback; kind 2 is posted to the main thread by LazyLookup. */
public final class ChangeNotifier implements Runnable {
    private final Function0 onChange;

    public ChangeNotifier(Function0 onChange, int kind) {
        this.onChange = onChange;
    }

    @Override
    public void run() {
        onChange.invoke();
    }
}
