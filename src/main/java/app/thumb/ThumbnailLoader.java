package app.thumb;

import S8.A_2;
import S8.h_2;
import S8.p_2;
import S8.u_2;
import S8.v_2;
import S8.z_2;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.view.View;

import app.tasks.ActionRunnable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One object plays four roles chosen by kind; the meaning of first, second, value and flag depends
 * on kind.
 */
public final class ThumbnailLoader
        implements u_2 {

    // 0: side sheet, 1: icon loading, 2: point precomputation, 3: bottom sheet
    public final int kind;
    public int value;
    public boolean flag;
    public final Object first;
    public final Object second;

    /**
     * Precomputation role: value is the requested table width, and flag asks for a second table
     * built from the first.
     */
    public ThumbnailLoader(int value, p_2 point, h_2 curve) {
        this.kind = 2;
        this.value = value;
        flag = true;
        first = point;
        second = curve;
    }

    /**
     * Icon role: second holds a pool of reusable N5.a_2 workers, and first is the application used
     * as Context.
     */
    public ThumbnailLoader(int value, Application application, boolean flag) {
        this.kind = 1;
        second = new ConcurrentLinkedQueue<>();
        this.value = value;
        this.flag = flag;
        first = application;
    }

    /**
     * first is the runnable posted to the sheet's view; flag records that a post is pending.
     */
    public ThumbnailLoader(BottomSheetBehavior bottomsheetbehavior) {
        this.kind = 3;
        second = bottomsheetbehavior;
        first = new D0.c_2(15, this);
    }
    public ThumbnailLoader(SideSheetBehavior sidesheetbehavior) {
        this.kind = 0;
        second = sidesheetbehavior;
        first = new ActionRunnable(1, this);
    }


    /**
     * Each call takes a worker from the pool, or creates one if the pool is empty, so concurrent
     * callers never share a worker.
     */
    public Bitmap loadIcon(ApplicationInfo androidapplicationinfo) {
        Context context = (Context) first;
        Drawable drawable = N5.b_2.b(androidapplicationinfo, context.getPackageManager());
        UserHandle userhandle = N5.b_2.a(androidapplicationinfo.uid);
        ConcurrentLinkedQueue concurrentlinkedqueue = (ConcurrentLinkedQueue) second;
        N5.a_2 eossource = (N5.a_2) concurrentlinkedqueue.poll();
        if (eossource == null) {
            eossource = new N5.a_2(
                    context,
                    value
            );
        }
        try {
            return (Bitmap) eossource.d(
                    drawable,
                    userhandle,
                    flag
            ).d;
        } finally {
            // Returned even when d throws, so the pool holds at most as many workers as were ever
            // in use at once.
            concurrentlinkedqueue.offer(eossource);
        }
    }

    /**
     * The value is stored only while the sheet's view reference is live. The runnable is posted
     * once until flag is cleared.
     */
    public void postUpdate(int i) {
        switch (kind) {
            case 0:
                SideSheetBehavior sidesheetbehavior=(SideSheetBehavior)second;
                Reference reference=sidesheetbehavior.p;
                if(reference!=null&&reference.get()!=null){
                    value=i;
                    if(!flag){
                        ((View)sidesheetbehavior.p.get()).postOnAnimation((ActionRunnable)first);
                        flag=true;
                    }
                }
                break;
            // Every kind other than 0 is treated as the bottom-sheet role.
            default:
                BottomSheetBehavior bottomsheetbehavior=(BottomSheetBehavior)second;
                Reference reference1=bottomsheetbehavior.U;
                if(reference1!=null&&reference1.get()!=null){
                    this.value=i;
                    if(!flag){
                        ((View)bottomsheetbehavior.U.get()).postOnAnimation((D0.c_2)first);
                        flag=true;
                    }
                }
                break;
        }
    }

    // Reuses the existing table of precomputed points when it is large enough, else builds a bigger one.
    @Override
    public v_2 g(v_2 ajpair) {
        boolean isexample = ajpair instanceof z_2;
        A_2 scale = null;
        z_2 example;
        if (isexample) {
            example = (z_2) ajpair;
        } else {
            example = null;
        }
        // Width is clamped to 2..16. Shift binds looser than minus, so value 5 gives k = 1 << 3 =
        // 8 entries, and value 0 gives 1.
        int width = Math.max(2, Math.min(16, this.value));
        int k = 1 << width - 2;
        boolean flag = this.flag;
        check: {
            // Reuse only if the stored width covers both the stored minimum and this request, and
            // the tables are long enough.
            if (example != null && example.f >= Math.max(example.b, width)) {
                p_2[] existingPoints = example.c;
                if (existingPoints != null && existingPoints.length >= k) {
                    if (flag) {
                        p_2[] existingNegated = example.d;
                        if (existingNegated == null || existingNegated.length < k) {
                            break check;
                        }
                    }
                    // The counter counts down and never goes below zero.
                    int countdown = example.a;
                    if (countdown > 0) {
                        countdown--;
                        example.a = countdown;
                    }
                    return example;
                }
            }
        }
        // Anything not reused is carried over: counter, minimum width, and the old arrays as a
        // prefix of the new ones.
        z_2 result = new z_2();
        p_2[] points;
        p_2[] negated;
        p_2 twice;
        if (example != null) {
            int countdown = example.a;
            if (countdown > 0) {
                countdown--;
                example.a = countdown;
            }
            result.a = countdown;
            result.b = example.b;
            points = example.c;
            negated = example.d;
            twice = example.e;
        } else {
            twice = null;
            points = null;
            negated = null;
        }
        int newWidth = Math.min(16, Math.max(result.b, width));
        int length = 1 << newWidth - 2;
        int negatedCount = 0;
        int existingCount;
        if (points == null) {
            points = A_2.y;
            existingCount = 0;
        } else {
            existingCount = points.length;
        }
        // Tables only grow. Existing entries are copied unchanged, and only indices from
        // existingCount upward are filled.
        if (existingCount < length) {
            p_2[] s5q3 = new p_2[length];
            System.arraycopy(points, 0, s5q3, 0, points.length);
            if (length == 1) {
                s5q3[0] = ((p_2) first).p();
            } else {
                int index;
                // On a fresh table, slot 0 is the base point and filling starts at 1.
                if (existingCount == 0) {
                    s5q3[0] = (p_2) first;
                    index = 1;
                } else {
                    index = existingCount;
                }
                if (length == 2) {
                    s5q3[1] = ((p_2) first).w();
                } else {
                    p_2 last = s5q3[index - 1];
                    p_2 step;
                    if (twice == null) {
                        twice = s5q3[0].y();
                        // Under these conditions, the rest of the table is built in a scaled form.
                        // Scale is then passed to o, and it stays null otherwise.
                        if (!twice.l() && A_2.q(((h_2) second).a_3) && ((h_2) second).k() >= 64) {
                            int system = ((h_2) second).f_2;
                            if (system == 2 || system == 3 || system == 4) {
                                scale = twice.j();
                                step = ((h_2) second).d(twice.b.K(), twice.i().K());
                                A_2 scaleSquared = scale.E();
                                A_2 scaleCubed = scaleSquared.w(scale);
                                last = last.t(scaleSquared).u(scaleCubed);
                                // Slot 0 is replaced only when the table was empty, so all new
                                // entries share one form.
                                if (existingCount == 0) {
                                    s5q3[0] = last;
                                }
                            } else {
                                step = twice;
                            }
                        } else {
                            step = twice;
                        }
                    } else {
                        step = twice;
                    }
                    // Each new entry adds step to the previous one.
                    for (; index < length; index++) {
                        last = last.a(step);
                        s5q3[index] = last;
                    }
                }
                ((h_2) second).o(s5q3, existingCount, length - existingCount, scale);
            }
            points = s5q3;
        }
        if (this.flag) {
            if (negated == null) {
                // With no earlier second table, every entry is computed from index 0.
                negated = new p_2[length];
            } else {
                negatedCount = negated.length;
                if (negatedCount < length) {
                    p_2[] s5q3 = new p_2[length];
                    System.arraycopy(negated, 0, s5q3, 0, negated.length);
                    negated = s5q3;
                }
            }
            for (; negatedCount < length; negatedCount++) {
                negated[negatedCount] = points[negatedCount].o();
            }
        }
        result.c = points;
        result.d = negated;
        result.e = twice;
        // Storing the width lets the next call take the reuse path.
        result.f = newWidth;
        return result;
    }
}
