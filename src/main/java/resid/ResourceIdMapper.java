package resid;

/**
 * R's spelling of ResourceIds.resolve.
 */
public final class ResourceIdMapper {
    public static int map(int id) {
        return ResourceIds.resolve(id);
    }
}
