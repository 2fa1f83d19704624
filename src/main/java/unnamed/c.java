package unnamed;

/**
 * The interface GameScreen implements. Nothing reads a member of it.
 */
public interface c {
}
