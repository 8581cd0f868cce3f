/*
 * Wraps a list iterator over the strings of a zztu and forwards every navigation call to it. add,
 * remove and set throw UnsupportedOperationException, so the list cannot be changed through this
 * iterator.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zztu;

import java.util.ListIterator;

/** Read-only iterator over the strings of a {@link zztu}. */
public final class StringListIterator implements ListIterator {
    public final zztu list;
    public ListIterator<String> iterator;
    /**
     * Holds the starting position only; it does not follow the cursor, which nextIndex and
     * previousIndex report.
     */
    public final int index;

    /**
     * Starts at position index of zztu.a(source); an index outside 0..size throws
     * IndexOutOfBoundsException, per the List contract.
     */
    public StringListIterator(zztu source, int index) {
        this.list = source;
        this.index = index;
        // Created once here; each move forward or back advances this inner iterator.
        this.iterator = zztu.a(list).listIterator(this.index);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        // Past the end, the inner iterator throws NoSuchElementException. For a 3-element list
        // started at index 1, nextIndex gives 1 and previousIndex gives 0.
        return this.iterator.next();
    }

    @Override
    public final int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public final Object previous() {
        return this.iterator.previous();
    }

    @Override
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
