package carousel;

/** One item of a carousel, by index. */
public final class CarouselItem {
    public final int index;

    public CarouselItem(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        // Same form as a Kotlin data class's toString.
        return "CarouselItem(index=" + index + ")";
    }
}
