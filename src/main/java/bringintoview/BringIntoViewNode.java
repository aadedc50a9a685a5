package bringintoview;

import layout.Coordinates;

/** A UI node that can ask its scrolling parents to bring it into view. */
public interface BringIntoViewNode {
    /** The node's coordinates once it is laid out, else null. */
    Coordinates layoutCoordinates();
}
