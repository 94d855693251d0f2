// Stand-in for the shrunk view animation library: the animation techniques.
package com.daimajia.a.a;

public enum b_2 {
    FadeIn, FadeInUp, SlideInUp, BounceInUp, DropOut
}
