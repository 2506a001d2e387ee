package unnamed;

/**
 * The finish drawn over a glass surface (GlassSurfaceDefaults): none, the diagonal satin gradient
 * (drawHazeGradient), or the velvet sheen from the top edge (drawHazeStyle).
 */
public enum SurfaceFinish {
    None,
    DiagonalSatin,
    TopVelvet
}
