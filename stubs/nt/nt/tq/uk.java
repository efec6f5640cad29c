package nt.nt.tq;

/**
 * Stand-in for the colour-picker library's listener (not served by any registry): told of each
 * colour tapped.
 */
public interface uk {
    void tq(int color);
}
