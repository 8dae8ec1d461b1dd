package unnamed;

/**
 * Loads data of type D for LoaderHost's callbacks.
 */
public abstract class DataLoader<D> {
}
