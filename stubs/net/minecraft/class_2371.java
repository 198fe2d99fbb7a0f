// Stand-in for Minecraft's DefaultedList (class_2371): fixed size, clear() puts the default back everywhere.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class class_2371<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E defaultElement;

    private class_2371(int size, E defaultElement) {
        this.delegate = new ArrayList<>(Collections.nCopies(size, defaultElement));
        this.defaultElement = defaultElement;
    }

    public static <E> class_2371<E> method_10213(int size, E defaultElement) {
        return new class_2371<>(size, defaultElement);
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public E set(int index, E element) {
        // No null check here, unlike Minecraft's DefaultedList, which rejects a null element.
        return delegate.set(index, element);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public void clear() {
        Collections.fill(delegate, defaultElement);
    }
}
