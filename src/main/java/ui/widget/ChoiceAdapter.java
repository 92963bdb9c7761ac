/*
 * Runs a RecyclerView adapter in one of two modes fixed by the constructor: mode 0 lists a
 * MenuPopupWindow's entries as checkable rows, and mode 1 presents several child adapters as one
 * list through an AdapterController kept in source. In mode 1 each global position is resolved by
 * locate into a wrapper and a local position and passed to that child; the lookup object is then
 * cleared and parked in reusablePosition. Bound holders are remembered in holderWrappers, so later
 * callbacks for a holder reach the child that bound it.
 */
package ui.widget;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.onemagic.files.R;

import adapterconfig.AdapterConfig;
import checks.Checks;
import concat.AdapterController;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import recycler.ChildAdapterWrapper;
import t0.G_2;
import t0.g0_2;
import recycler.StableIdLookup;
import recycler.StableIdStorage;
import viewtypes.ViewTypeRegistry;

public final class ChoiceAdapter
        extends G_2
{
    /**
     * Set once by the constructor to 0 (popup list) or 1 (combined child adapters) and selects the
     * branch in every method.
     */
    public final int mode;

    /**
     * A MenuPopupWindow in mode 0 and an AdapterController in mode 1; methods cast it by mode, so
     * the two must stay in step.
     */
    public final Object source;

    /**
     * Popup-list mode: the row count comes from dialog.entries, and the checked row from
     * dialog.selectedIndex, read at bind time.
     */
    public ChoiceAdapter(MenuPopupWindow dialog)
    {
        super();
        mode = 0;

        source = dialog;
    }

    /**
     * Combined mode: builds the controller, passing this adapter to it, then appends each given
     * adapter in array order, so global positions follow that order.
     */
    public ChoiceAdapter(AdapterConfig config, G_2[] adapters)
    {
        super();
        mode = 1;

        List adapterList = Arrays.asList(adapters);
        source = new AdapterController(this, config);
        Iterator iterator = adapterList.iterator();

        while (iterator.hasNext())
        {
            G_2 adapter
                    = (G_2) iterator.next();
            AdapterController instance = (AdapterController) source;
            ArrayList wrappers = (ArrayList) instance.wrappers;
            // index is the current size, so each new adapter goes to the end of the wrapper list.
            int index = wrappers.size();
            boolean alreadyAdded = false;
            if (index >= 0 && index <= wrappers.size())
            {
                boolean requireIsolatedMode;
                // Any stable id mode other than 1 requires every child to have stable ids; in mode
                // 1 a child that has them only causes a logged warning.
                if (instance.stableIdMode != 1)
                {
                    requireIsolatedMode = true;
                } else
                {
                    requireIsolatedMode = false;
                }

                if (requireIsolatedMode)
                {
                    Checks.requireArgument("All sub adapters must have stable ids when stable id mode is ISOLATED_STABLE_IDS or SHARED_STABLE_IDS", adapter.hasStableIds);
                } else if (adapter.hasStableIds)
                {
                    Log.w(
                            "ConcatAdapter",
                            "Stable ids in the adapter will be ignored as the"
                                    + " ConcatAdapter is configured not to have stable ids");
                }

                int subAdapterIndex = wrappers.size();
                int existingIndex = 0;

                // Look for a wrapper that already holds this adapter.
                while (true)
                {
                    if (existingIndex >= subAdapterIndex)
                    {
                        existingIndex = -1;
                        break;
                    }

                    if (((ChildAdapterWrapper) wrappers.get(existingIndex)).adapter == adapter)
                    {
                        break;
                    }

                    ++existingIndex;
                }

                int i;
                if (existingIndex == -1)
                {
                    i = -1;
                } else
                {
                    i = existingIndex;
                }

                if (i == -1)
                {
                    alreadyAdded = false;
                } else
                {
                    alreadyAdded = true;
                }

                // A repeated adapter (same instance) is skipped entirely: no new wrapper, no
                // attach calls and no insert notification.
                if (!alreadyAdded)
                {
                    Object idStorage = instance.stableIdStorage;
                    StableIdStorage storage = (StableIdStorage) idStorage;
                    // Each child gets its own id lookup from the shared stable id storage and
                    // shares the controller's view type registry; getItemId and itemViewType later
                    // translate through these.
                    StableIdLookup idLookup = storage.createLookup();
                    Object registry = instance.viewTypeRegistry;
                    ViewTypeRegistry viewTypeRegistry = (ViewTypeRegistry) registry;
                    ChildAdapterWrapper newWrapper = new ChildAdapterWrapper(adapter, instance, viewTypeRegistry, idLookup);
                    wrappers.add(index, newWrapper);

                    // The new child is attached to each recorded RecyclerView whose weak reference
                    // has not been cleared.
                    for (WeakReference ref : (ArrayList<WeakReference>) instance.attachedViews)
                    {
                        RecyclerView view = (RecyclerView) ref.get();
                        if (view != null)
                        {
                            adapter.onAttachedToRecyclerView(view);
                        }
                    }

                    // Only a non-empty child is announced, as rows inserted from its offset; e.g.
                    // offset 3 with 5 items gives notifyItemRangeInserted(3, 5).
                    if (newWrapper.itemCount > 0)
                    {
                        int offset = instance.offsetOf(newWrapper);
                        ChoiceAdapter parent = (ChoiceAdapter) instance.parent;
                        int count = newWrapper.itemCount;
                        parent.notifyItemRangeInserted(offset, count);
                    }

                    // Runs after the new wrapper is in the list and its insertion has been
                    // announced.
                    instance.updateState();
                }
            } else
            {
                throw new IndexOutOfBoundsException("Index must be between 0 and "
                        + wrappers.size() + ". Given:" + index);
            }
        }

        // The combined adapter reports stable ids exactly when the children were required to have
        // them, that is, for every stable id mode other than 1.
        boolean hasStableIds;
        if (((AdapterController) source).stableIdMode != 1)
        {
            hasStableIds = true;
        } else
        {
            hasStableIds = false;
        }

        setHasStableIds(hasStableIds);
    }

    /**
     * In mode 1 the holder's wrapper is looked up in holderWrappers and the child is asked with a
     * local position; a holder not found there gives -1. For example, with that wrapper at offset
     * 3, global position 4 becomes local 1, which must lie in [0, child item count) or the state
     * exception is thrown.
     */
    public int relativePosition(G_2 adapter, g0_2 holder, int position)
    {
        int result;
        switch (mode)
        {
            case 1:
            {
                AdapterController instance = (AdapterController) source;
                ChildAdapterWrapper wrapper = (ChildAdapterWrapper) ((IdentityHashMap) instance.holderWrappers).get(holder);
                if (wrapper == null)
                {
                    result = -1;
                } else
                {
                    int localPos = position - instance.offsetOf(wrapper);
                    G_2 owner = wrapper.adapter;
                    int itemCount = owner.getItemCount();
                    if (localPos >= 0 && localPos < itemCount)
                    {
                        result = owner.relativePosition(adapter, holder, localPos);
                    } else
                    {
                        throw new IllegalStateException("Detected inconsistent adapter updates. The local position of the view holder maps to " + localPos + " which is out of bounds for the adapter with size " +
                                itemCount + ".Make sure to immediately call notify methods in your adapter when you change the backing dataviewHolder:" + holder + "adapter:" + adapter);
                    }
                }
                break;
            }
            default:
                result = super.relativePosition(adapter, holder, position);
        }
        return result;
    }

    /**
     * Mode 0 counts popup entries, treating null entries as an empty list; mode 1 sums each
     * wrapper's stored itemCount, e.g. 3 and 5 give 8, without asking the children again.
     */
    public final int getItemCount()
    {
        int count;
        switch (mode)
        {
            case 0:
                CharSequence[] entries = ((MenuPopupWindow) source).entries;
                count = entries == null ? 0 : entries.length;
                break;
            default:
                int result = 0;
                Iterator iterator = ((ArrayList) ((AdapterController) source).wrappers).iterator();
                while (iterator.hasNext())
                {
                    ChildAdapterWrapper wrapper = (ChildAdapterWrapper) iterator.next();
                    result += wrapper.itemCount;
                }
                count = result;
                break;
        }
        return count;
    }

    /**
     * In mode 1 the child's id for the local position is passed through the wrapper's
     * idLookup.globalId before it is returned.
     */
    public long getItemId(int position)
    {
        long result;
        if (mode != 1)
        {
            result = super.getItemId(position);
        } else
        {
            AdapterController instance = (AdapterController) source;
            AdapterController.WrapperAndLocalPosition hit = instance.locate(position);
            ChildAdapterWrapper wrapper = (ChildAdapterWrapper) hit.wrapper;
            int localPos = hit.localPosition;
            G_2 owner = wrapper.adapter;
            long localId = owner.getItemId(localPos);
            result = wrapper.idLookup.globalId(localId);
            // The lookup result is cleared only after wrapper and localPos have been read, then
            // handed back as reusablePosition holding no wrapper reference.
            hit.inUse = false;
            hit.wrapper = null;
            hit.localPosition = -1;
            instance.reusablePosition = hit;
        }

        return result;
    }

    /**
     * The child's local view type is turned into a global one by the wrapper's viewTypeLookup;
     * onCreateViewHolder reverses this through the registry and toLocalViewType, so both
     * directions must stay consistent.
     */
    public int itemViewType(int position)
    {
        int result;
        if (mode != 1)
        {
            result = super.itemViewType(position);
        } else
        {
            AdapterController instance = (AdapterController) source;
            AdapterController.WrapperAndLocalPosition hit = instance.locate(position);
            ChildAdapterWrapper hitWrapper = (ChildAdapterWrapper) hit.wrapper;
            int localPos = hit.localPosition;
            G_2 owner = hitWrapper.adapter;
            int local = owner.itemViewType(localPos);
            result = hitWrapper.viewTypeLookup.toGlobalViewType(local);
            // Same release of the lookup result as in getItemId.
            hit.inUse = false;
            hit.wrapper = null;
            hit.localPosition = -1;
            instance.reusablePosition = hit;
        }

        return result;
    }

    /**
     * Views are held through weak references, so recording one does not keep it from garbage
     * collection; a view already recorded returns early, so children are not told twice.
     */
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
    {
        if (mode == 1)
        {
            AdapterController instance = (AdapterController) source;
            ArrayList refs = (ArrayList) instance.attachedViews;
            Iterator refIterator = refs.iterator();

            while (refIterator.hasNext())
            {
                WeakReference ref = (WeakReference) refIterator.next();
                if (ref.get() == recyclerView)
                {
                    return;
                }
            }

            refs.add(new WeakReference(recyclerView));
            ArrayList wrappers = (ArrayList) instance.wrappers;
            Iterator wrapperIterator = wrappers.iterator();

            while (wrapperIterator.hasNext())
            {
                ChildAdapterWrapper child = (ChildAdapterWrapper) wrapperIterator.next();
                child.adapter.onAttachedToRecyclerView(recyclerView);
            }
        }
    }

    public final void onBindViewHolder(@NonNull g0_2 holder, int position)
    {
        switch (mode)
        {
            case 0:
            {
                ChoiceViewHolder choiceHolder = (ChoiceViewHolder) holder;
                MenuPopupWindow dialog = (MenuPopupWindow) source;
                // The holder keeps the dialog so its click handler can reach the dialog's callback
                // and dismiss it.
                choiceHolder.dialog = dialog;

                CharSequence[] items = choiceHolder.dialog.entries;
                CharSequence text = items[position];
                CheckedTextView chView = choiceHolder.checkedText;
                chView.setText(text);

                // Only the row at selectedIndex is checked; a selectedIndex outside the list
                // leaves every row unchecked.
                boolean isChecked = position == choiceHolder.dialog.selectedIndex;
                chView.setChecked(isChecked);

                int maxLines;
                // Dialog mode 1 allows unlimited lines; any other mode limits the row to one line.
                if (choiceHolder.dialog.mode == 1)
                {
                    maxLines = Integer.MAX_VALUE;
                } else
                {
                    maxLines = 1;
                }

                chView.setMaxLines(maxLines);
                MenuPopupWindow dialogRef = choiceHolder.dialog;
                // Left and right padding come from the first itemPaddings entry for the current
                // dialog mode; top and bottom both reuse the current top padding, so a different
                // bottom padding is replaced.
                int horizontalPadding = dialogRef.itemPaddings[dialogRef.mode][0];
                int verticalPadding = chView.getPaddingTop();
                chView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            }
            break;
            default:
            {
                AdapterController instance = (AdapterController) source;
                AdapterController.WrapperAndLocalPosition hit = instance.locate(position);
                IdentityHashMap map = (IdentityHashMap) instance.holderWrappers;
                ChildAdapterWrapper wrapper = (ChildAdapterWrapper) hit.wrapper;
                // The holder is mapped to its wrapper before the child binds; relativePosition,
                // onFailedToRecycleView and onViewRecycled rely on this entry.
                map.put(holder, wrapper);

                ChildAdapterWrapper mappedWrapper = (ChildAdapterWrapper) hit.wrapper;
                int localPos = hit.localPosition;
                mappedWrapper.adapter.bind(holder, localPos);

                hit.inUse = false;
                hit.wrapper = null;
                hit.localPosition = -1;
                instance.reusablePosition = hit;
            }
            break;
        }
    }

    @NonNull
    public final g0_2 onCreateViewHolder(@NonNull RecyclerView parent, int viewType)
    {
        g0_2 result;
        switch (mode)
        {
            // Mode 0 inflates the same row layout for every viewType; the holder acts as its own
            // click listener and uses android.R.id.text1 as its CheckedTextView.
            case 0:
                View root = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.simple_menu_item, parent, false);
                ChoiceViewHolder chHolder = new ChoiceViewHolder(root);

                chHolder.checkedText = root.findViewById(android.R.id.text1);

                root.setOnClickListener(chHolder);

                result = chHolder;
                break;

            default:
                // Mode 1 finds the child that owns the global viewType through the shared registry
                // and creates the holder with that child's local type.
                AdapterController instance = (AdapterController) source;
                ChildAdapterWrapper wrapper = ((ViewTypeRegistry) instance.viewTypeRegistry).wrapperForViewType(viewType);
                int localViewType = wrapper.viewTypeLookup.toLocalViewType(viewType);

                result = wrapper.adapter.onCreateViewHolder(parent, localViewType);
                break;
        }
        return result;
    }

    /**
     * Unlike attach, children are told about the detach even when the view was never recorded.
     */
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView)
    {
        if (mode == 1)
        {
            AdapterController instance = (AdapterController) source;
            ArrayList refs = (ArrayList) instance.attachedViews;
            ListIterator refIterator = refs.listIterator(refs.size());

            // Drop cleared references and the one for this view, newest first.
            while (refIterator.hasPrevious())
            {
                Reference ref = (Reference) refIterator.previous();
                if (ref.get() == null)
                {
                    refIterator.remove();
                } else if (ref.get() == recyclerView)
                {
                    refIterator.remove();
                    // Stops at the first match, so cleared references older than it stay in the
                    // list until a later detach reaches them.
                    break;
                }
            }

            ArrayList wrappers = (ArrayList) instance.wrappers;
            Iterator wrapperIterator = wrappers.iterator();

            while (wrapperIterator.hasNext())
            {
                ChildAdapterWrapper child = (ChildAdapterWrapper) wrapperIterator.next();
                child.adapter.onDetachedFromRecyclerView(recyclerView);
            }
        }
    }

    /**
     * Mode 1 asks the child that bound the holder, then drops the mapping whatever the child
     * answers; a holder with no mapping throws.
     */
    public boolean onFailedToRecycleView(@NonNull g0_2 holder)
    {
        boolean result;
        if (mode != 1)
        {
            result = super.onFailedToRecycleView(holder);
        } else
        {
            AdapterController instance = (AdapterController) source;
            IdentityHashMap map = (IdentityHashMap) instance.holderWrappers;
            ChildAdapterWrapper wrapper = (ChildAdapterWrapper) map.get(holder);
            if (wrapper == null)
            {
                throw new IllegalStateException("Cannot find wrapper for " + holder +
                        ", seems like it is not bound by this adapter: " + instance);
            }

            result = wrapper.adapter.onFailedToRecycleView(holder);
            map.remove(holder);
        }

        return result;
    }

    /**
     * Only mode 1 forwards the call, finding the child through the controller's wrapperForHolder;
     * mode 0 ignores it.
     */
    public void onViewAttachedToWindow(@NonNull g0_2 holder)
    {
        if (mode == 1)
        {
            AdapterController instance = (AdapterController) source;
            ChildAdapterWrapper hitWrapper = instance.wrapperForHolder(holder);
            hitWrapper.adapter.onViewAttachedToWindow(holder);
        }

    }

    public void onViewDetachedFromWindow(@NonNull g0_2 holder)
    {
        if (mode == 1)
        {
            AdapterController instance = (AdapterController) source;
            ChildAdapterWrapper hitWrapper = instance.wrapperForHolder(holder);
            hitWrapper.adapter.onViewDetachedFromWindow(holder);
        }

    }

    /**
     * Mode 1 forwards to the child that bound the holder and drops the mapping, so a later bind
     * can map the holder to a different child; an unmapped holder throws.
     */
    public void onViewRecycled(@NonNull g0_2 holder)
    {
        if (mode == 1)
        {
            AdapterController instance = (AdapterController) source;
            IdentityHashMap map = (IdentityHashMap) instance.holderWrappers;
            ChildAdapterWrapper wrapper = (ChildAdapterWrapper) map.get(holder);
            if (wrapper == null)
            {
                throw new IllegalStateException("Cannot find wrapper for " + holder +
                        ", seems like it is not bound by this adapter: " + instance);
            }

            wrapper.adapter.onViewRecycled(holder);
            map.remove(holder);
        }

    }
}
