/*
 * Builds lookup tables that map enum ordinals to switch case numbers. Each store sits in its own
 * try block, so if a constant is missing at run time (`NoSuchFieldError`), only that entry stays 0
 * and the others are still filled.
 */
package app.ui.avatar;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by `ButtonStyle` ordinal: ordinal 0 maps to 1, ordinal 2 to 2, and ordinal 1 to 3;
     * any other entry stays 0.
     */
    public static final int[] $SwitchMap$app$ui$avatar$ButtonStyle;

    static {
        int[] styleMap = new int[ButtonStyle.values().length];
        try {
            styleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ButtonStyle outlined = ButtonStyle.Outlined;
            styleMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ButtonStyle outlined = ButtonStyle.Outlined;
            styleMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$avatar$ButtonStyle = styleMap;
        int[] positionMap = new int[AvatarPosition.values().length];
        try {
            positionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AvatarPosition first = AvatarPosition.First;
            positionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AvatarPosition first = AvatarPosition.First;
            positionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
