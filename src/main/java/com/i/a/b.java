/*
 * Holds two fixed int ids as public constants, one for showing and one for hiding.
 */
package com.i.a;

// Animation resource ids.
public final class b {

    public static final int floating_action_button_hide = 2130968584;
    public static final int floating_action_button_show = 2130968585;
}
