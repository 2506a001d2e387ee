package unnamed;

/**
 * The glass surfaces' style (GlassSurfaceDefaults.LocalHazeStyle; createHazeStyle makes a
 * SurfaceStyle for each, by ordinal). Only Haze is named in the first commit (the style drawn
 * through the haze effect, whose fallback is the translucent case 6); the other names are made from
 * what createHazeStyle gives each case.
 */
public enum MemberRole {
    Solid,
    Translucent,
    Surface,
    Textured,
    DiagonalSatin,
    Tinted,
    Haze,
    TopVelvet
}
