package app.point.camera.common;

/**
 * Has no members. Implementing it only adds the type.
 */
public interface Marker {
    // empty marker interface
}
