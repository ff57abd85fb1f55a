/*
 * Holds eighteen consecutive integer values in one public static array, which any caller can read
 * and also overwrite.
 */
package app.res.ids;

public final class ThemeAttrIds {
    public static final int[] attrIds = {2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903661, 2130903662, 2130903663, 2130903664};
}
