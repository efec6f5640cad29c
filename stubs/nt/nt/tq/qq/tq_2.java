package nt.nt.tq.qq;

/**
 * Stand-in for the colour-picker library's wheel types (not served by any registry).
 */
public enum tq_2 {
    FLOWER
}
