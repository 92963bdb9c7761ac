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

    /** dispatchLastEvent */
    public void a() {
        if (type == 1) {
            wrapped.d(position, count);
        } else if (type == 2) {
            wrapped.b(position, count);
        } else if (type == 3) {
            wrapped.h(position, count, payload);
        }
        payload = null;
        type = 0;
    }

    @Override
    public void d(int position, int count) {
        if (type == 1 && position >= this.position && position <= this.position + this.count) {
            this.count += count;
            this.position = Math.min(position, this.position);
            return;
        }
        a();
        this.position = position;
        this.count = count;
        type = 1;
    }

    @Override
    public void b(int position, int count) {
        if (type == 2 && this.position >= position && this.position <= position + count) {
            this.count += count;
            this.position = position;
            return;
        }
        a();
        this.position = position;
        this.count = count;
        type = 2;
    }

    @Override
    public void e(int fromPosition, int toPosition) {
        a();
        wrapped.e(fromPosition, toPosition);
    }

    @Override
    public void h(int position, int count, Object payload) {
        if (type == 3 && !(position > this.position + this.count || position + count < this.position
                || this.payload != payload)) {
            int end = Math.max(this.position + this.count, position + count);
            this.position = Math.min(position, this.position);
            this.count = end - this.position;
            return;
        }
        a();
        this.position = position;
        this.count = count;
        this.payload = payload;
        type = 3;
    }
}
