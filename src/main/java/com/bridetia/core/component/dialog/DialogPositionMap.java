/*
 * Maps each DialogPosition ordinal to a case number from 1 to 7 for switch statements, for example
 * CENTER to 1 and NONE to 7. Slots that are never set keep 0.
 */
package com.bridetia.core.component.dialog;

public abstract class DialogPositionMap {
    public static final int[] $SwitchMap$com$bridetia$core$component$dialog$DialogPosition;

    static {
        // The array is sized from values(), so every ordinal present at runtime has a slot.
        int[] mapping = new int[DialogPosition.values().length];
        try {
            // Each constant gets its own try block, so a constant that is absent at runtime leaves
            // its slot at 0 instead of failing class initialisation.
            mapping[DialogPosition.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogPosition.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogPosition.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogPosition.TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogPosition.BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogPosition.DEFAULT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DialogPosition.NONE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bridetia$core$component$dialog$DialogPosition = mapping;
    }
}
