/*
 * Combines four behaviors chosen by kind: coalescing side-sheet or bottom-sheet state updates into
 * a single posted animation runnable, drawing app icons through a pool of reusable icon factories,
 * and building or extending a cached table of odd multiples of an elliptic-curve point for
 * BouncyCastle. The fields value, flag, first and second carry a different meaning for each kind,
 * so every method works only on instances made by the matching constructor. The precomputation
 * reuses an existing table when it is already large enough, and otherwise grows it by computing
 * only the missing entries.
 */
package app.thumb;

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

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;

public final class ThumbnailLoader
        implements PreCompCallback {

    // 0: side sheet, 1: icon loading, 2: point precomputation, 3: bottom sheet
    public final int kind;
    /**
     * Constructor argument for new icon factories (kind 1), requested window width (kind 2), or
     * latest target state (sheet kinds).
     */
    public int value;
    /**
     * Kind 1: forwarded to each icon render; kind 2: whether a negated table is built too, always
     * true from its constructor; sheet kinds: set once a runnable has been posted, so later
     * updates only replace value.
     */
    public boolean flag;
    /**
     * ActionRunnable for kind 0 or D0.c_2 for kind 3, each built around this instance; the
     * application for kind 1; the base point for kind 2.
     */
    public final Object first;
    /**
     * The icon-factory pool, the sheet behavior, or the curve, depending on kind.
     */
    public final Object second;

    public ThumbnailLoader(int value, ECPoint point, ECCurve curve) {
        this.kind = 2;
        this.value = value;
        flag = true;
        first = point;
        second = curve;
    }

    public ThumbnailLoader(int value, Application application, boolean flag) {
        this.kind = 1;
        second = new ConcurrentLinkedQueue<>();
        this.value = value;
        this.flag = flag;
        first = application;
    }

    public ThumbnailLoader(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 3;
        second = bottomSheetBehavior;
        first = new D0.c_2(15, this);
    }
    public ThumbnailLoader(SideSheetBehavior sideSheetBehavior) {
        this.kind = 0;
        second = sideSheetBehavior;
        first = new ActionRunnable(1, this);
    }


    /**
     * Only valid for kind 1. Takes a factory from the pool or creates one when the pool is empty,
     * renders the app's drawable for its user, and returns the factory to the pool even if
     * rendering throws, so concurrent callers never share a factory.
     */
    public Bitmap loadIcon(ApplicationInfo applicationInfo) {
        Context context = (Context) first;
        Drawable drawable = N5.b_2.b(applicationInfo, context.getPackageManager());
        UserHandle user = N5.b_2.a(applicationInfo.uid);
        ConcurrentLinkedQueue pool = (ConcurrentLinkedQueue) second;
        N5.a_2 iconFactory = (N5.a_2) pool.poll();
        if (iconFactory == null) {
            iconFactory = new N5.a_2(
                    context,
                    value
            );
        }
        try {
            return (Bitmap) iconFactory.d(
                    drawable,
                    user,
                    flag
            ).d;
        } finally {
            pool.offer(iconFactory);
        }
    }

    /**
     * Sheet kinds only: records the target state whenever the sheet's view still exists, but posts
     * on the next animation frame only when nothing is already pending, so quick successive calls
     * keep the latest state and post once.
     */
    public void postUpdate(int targetState) {
        switch (kind) {
            case 0:
                SideSheetBehavior sideSheetBehavior=(SideSheetBehavior)second;
                Reference sideSheetViewRef=sideSheetBehavior.p;
                if(sideSheetViewRef!=null&&sideSheetViewRef.get()!=null){
                    value=targetState;
                    if(!flag){
                        ((View)sideSheetBehavior.p.get()).postOnAnimation((ActionRunnable)first);
                        flag=true;
                    }
                }
                break;
            // Every kind other than 0 is handled as a bottom sheet, so calling this on a kind 1 or
            // 2 instance fails the cast.
            default:
                BottomSheetBehavior bottomSheetBehavior=(BottomSheetBehavior)second;
                Reference bottomSheetViewRef=bottomSheetBehavior.U;
                if(bottomSheetViewRef!=null&&bottomSheetViewRef.get()!=null){
                    this.value=targetState;
                    if(!flag){
                        ((View)bottomSheetBehavior.U.get()).postOnAnimation((D0.c_2)first);
                        flag=true;
                    }
                }
                break;
        }
    }

    // Reuses the existing table of precomputed points when it is large enough, else builds a bigger one.
    @Override
    public PreCompInfo precompute(PreCompInfo existing) {
        // Any other PreCompInfo type is treated as absent and replaced with a new table.
        boolean isWNafInfo = existing instanceof z_2;
        ECFieldElement scale = null;
        z_2 existingInfo;
        if (isWNafInfo) {
            existingInfo = (z_2) existing;
        } else {
            existingInfo = null;
        }
        // Width is clamped to 2..16, and the table needs 2^(width-2) points; for example, value 5
        // gives width 5 and k = 8.
        int width = Math.max(2, Math.min(16, this.value));
        int k = 1 << width - 2;
        boolean flag = this.flag;
        check: {
            // Reuse needs the stored width to cover both the configured and the requested width,
            // and the tables to hold at least k points; stored width 4 with 4 points serves a
            // request of 4 but not 5.
            if (existingInfo != null && existingInfo.width >= Math.max(existingInfo.confWidth, width)) {
                ECPoint[] existingPoints = existingInfo.preComp;
                if (existingPoints != null && existingPoints.length >= k) {
                    if (flag) {
                        ECPoint[] existingNegated = existingInfo.preCompNeg;
                        if (existingNegated == null || existingNegated.length < k) {
                            break check;
                        }
                    }
                    // Each reuse counts promotionCountdown down toward zero, never below it.
                    int countdown = existingInfo.promotionCountdown;
                    if (countdown > 0) {
                        countdown--;
                        existingInfo.promotionCountdown = countdown;
                    }
                    return existingInfo;
                }
            }
        }
        z_2 result = new z_2();
        ECPoint[] points;
        ECPoint[] negated;
        ECPoint twice;
        // Growing keeps the old points, negated points, doubled point and confWidth, and ticks the
        // countdown once.
        if (existingInfo != null) {
            int countdown = existingInfo.promotionCountdown;
            if (countdown > 0) {
                countdown--;
                existingInfo.promotionCountdown = countdown;
            }
            result.promotionCountdown = countdown;
            result.confWidth = existingInfo.confWidth;
            points = existingInfo.preComp;
            negated = existingInfo.preCompNeg;
            twice = existingInfo.twice;
        } else {
            twice = null;
            points = null;
            negated = null;
        }
        // The width is the larger of requested and configured, capped at 16; for example,
        // confWidth 6 with a request of 4 gives width 6 and 16 points.
        int newWidth = Math.min(16, Math.max(result.confWidth, width));
        int length = 1 << newWidth - 2;
        int negatedCount = 0;
        int existingCount;
        if (points == null) {
            points = new ECPoint[0];
            existingCount = 0;
        } else {
            existingCount = points.length;
        }
        // Existing entries are copied unchanged and only the missing tail is computed.
        if (existingCount < length) {
            ECPoint[] grown = new ECPoint[length];
            System.arraycopy(points, 0, grown, 0, points.length);
            // A one-point table is just the normalized base point.
            if (length == 1) {
                grown[0] = ((ECPoint) first).normalize();
            } else {
                int index;
                if (existingCount == 0) {
                    grown[0] = (ECPoint) first;
                    index = 1;
                } else {
                    index = existingCount;
                }
                // A two-point table holds the base point and three times it.
                if (length == 2) {
                    grown[1] = ((ECPoint) first).threeTimes();
                } else {
                    // Continues the odd-multiple chain from the last filled entry by adding the
                    // doubled point each time, for example P, 3P, 5P, 7P for four points.
                    ECPoint last = grown[index - 1];
                    ECPoint step;
                    if (twice == null) {
                        twice = grown[0].twice();
                        // Under these conditions, the rest of the table is built in a scaled form.
                        // Scale is then passed to normalizeAll, and it stays null otherwise.
                        if (!twice.isInfinity() && ECAlgorithms.isFpField(((ECCurve) second).getField()) && ((ECCurve) second).getFieldSize() >= 64) {
                            int coordinateSystem = ((ECCurve) second).getCoordinateSystem();
                            // For these systems, the doubled point's Z becomes the scale: 2P is
                            // rebuilt from its x and y, and the running point is scaled by Z^2 in
                            // x and Z^3 in y, so all the additions happen in one shared scaled
                            // frame.
                            if (coordinateSystem == 2 || coordinateSystem == 3 || coordinateSystem == 4) {
                                scale = twice.getZCoord(0);
                                step = ((ECCurve) second).createPoint(twice.getXCoord().toBigInteger(), twice.getYCoord().toBigInteger());
                                ECFieldElement scaleSquared = scale.square();
                                ECFieldElement scaleCubed = scaleSquared.multiply(scale);
                                last = last.scaleX(scaleSquared).scaleY(scaleCubed);
                                // Only a freshly started table stores the scaled base point;
                                // entries of an existing table are left as they were.
                                if (existingCount == 0) {
                                    grown[0] = last;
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
                    for (; index < length; index++) {
                        last = last.add(step);
                        grown[index] = last;
                    }
                }
                ((ECCurve) second).normalizeAll(grown, existingCount, length - existingCount, scale);
            }
            points = grown;
        }
        // The negated table mirrors the positive one index by index, and only new slots are
        // filled; growing from 4 to 8 points negates entries 4 to 7.
        if (this.flag) {
            if (negated == null) {
                negated = new ECPoint[length];
            } else {
                negatedCount = negated.length;
                if (negatedCount < length) {
                    ECPoint[] grown = new ECPoint[length];
                    System.arraycopy(negated, 0, grown, 0, negated.length);
                    negated = grown;
                }
            }
            for (; negatedCount < length; negatedCount++) {
                negated[negatedCount] = points[negatedCount].negate();
            }
        }
        // The result always gets the full tables and the effective width, even when only part of a
        // table was recomputed; negated stays null when flag is false.
        result.preComp = points;
        result.preCompNeg = negated;
        result.twice = twice;
        result.width = newWidth;
        return result;
    }
}
