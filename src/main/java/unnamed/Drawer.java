/*
 * Abstract drawing step that renders onto a DrawTarget given a float and a long.
 */
package unnamed;

public abstract class Drawer {
    public abstract void draw(float value, long data, DrawTarget target);
}
