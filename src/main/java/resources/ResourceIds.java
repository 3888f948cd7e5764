/*
 * Holds one int resource id, assigned once in a static initializer.
 */
package resources;

public final class ResourceIds {
    public final static int resourceId;

    static {
        resourceId = 2130969527;
    }
}
