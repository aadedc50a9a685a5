package node;

/** What a draw pass draws into: its size, density and layout direction. */
public interface DrawContext {
}
