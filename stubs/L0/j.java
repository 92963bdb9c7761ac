// Stand-in for Coil's ImageLoader (shrunk name L0.j): runs each request through its chain on Main.immediate; a failed one shows its error result's drawable.
package L0;

import app.image.ImageChain;
import app.image.ImageEngine;
import app.target.ImageRequest;
import app.target.RequestDisposable;
import app.target.SuccessResult;
import app.target.ViewTargetRequestDelegate;

import ftp.message.MessageResourceImpl;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.JobKt;
import kotlin.Unit;

public class j {
    private final ImageEngine engine = new ImageEngine();

    public RequestDisposable enqueue(ImageRequest request) {
        // Launches in GlobalScope, whereas Coil runs each request in the loader's own supervisor
        // scope.
        return new RequestDisposable(E5.y_2.o(kotlinx.coroutines.GlobalScope.INSTANCE, J5.n_2.a.X, null, new Execute(this, request, null), 2));
    }

    private static final class Execute extends m5.i_2 implements u5.p_2 {
        private final j loader;
        private final ImageRequest request;
        private int label;

        Execute(j loader, ImageRequest request, k5.d_2 completion) {
            super(2, completion);
            this.loader = loader;
            this.request = request;
        }

        @Override
        public k5.d_2 c(Object value, k5.d_2 completion) {
            return new Execute(loader, request, completion);
        }

        @Override
        public Object g(Object scope, Object completion) {
            return ((Execute) c(scope, (k5.d_2) completion)).k(Unit.INSTANCE);
        }

        @Override
        public Object k(Object result) {
            X0.a_2 target = (X0.a_2) request.requestTarget;
            try {
                Z6.a_2.h1(result);
                if (label == 0) {
                    ViewTargetRequestDelegate delegate = new ViewTargetRequestDelegate(loader, request, target,
                            request.lifecycle, new E5.p0_2(JobKt.getJob(getContext())));
                    delegate.checkAttached();
                    delegate.start();
                    label = 1;
                    result = new ImageChain(request, loader.engine).proceed(request, this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                }
                target.onSuccess(((SuccessResult) result).getDrawable());
            } catch (Throwable t) {
                if (t instanceof CancellationException) {
                    throw t;
                }
                target.onError(MessageResourceImpl.createErrorResult(request, t).getDrawable());
            }
            return Unit.INSTANCE;
        }
    }
}
