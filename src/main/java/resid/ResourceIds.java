/*
 * Maps a resource id to itself: resolve(5) returns 5.
 */
package resid;

/**
 * Resource ids: the number the code gives is the id (res/values/public.xml pins those it uses).
 */
public final class ResourceIds {
    public static int resolve(int id) {
        return id;
    }
}
