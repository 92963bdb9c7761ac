// Stand-in for androidx BatchingListUpdateCallback (shrunk name t0.b_2): merges adjacent updates.
package t0;

public class b_2 implements z_2 {
    private final z_2 wrapped;
    private int type;
    private int position = -1;
    private int count = -1;
    private Object payload;

    public b_2(z_2 wrapped) {
        this.wrapped = wrapped;
    }

    public void dispatchLastEvent() {
        if (type == 1) {
            wrapped.onInserted(position, count);
        } else if (type == 2) {
            wrapped.onRemoved(position, count);
        } else if (type == 3) {
            wrapped.onChanged(position, count, payload);
        }
        payload = null;
        type = 0;
    }

    @Override
    public void onInserted(int position, int count) {
        if (type == 1 && position >= this.position && position <= this.position + this.count) {
            this.count += count;
            this.position = Math.min(position, this.position);
            return;
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        type = 1;
    }

    @Override
    public void onRemoved(int position, int count) {
        if (type == 2 && this.position >= position && this.position <= position + count) {
            this.count += count;
            this.position = position;
            return;
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        type = 2;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent();
        wrapped.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        if (type == 3 && !(position > this.position + this.count || position + count < this.position
                || this.payload != payload)) {
            int end = Math.max(this.position + this.count, position + count);
            this.position = Math.min(position, this.position);
            this.count = end - this.position;
            return;
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        this.payload = payload;
        type = 3;
    }
}
