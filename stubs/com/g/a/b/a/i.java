// Stand-in for the shrunk image loader library: how an image fits its target (a: inside it, b: covering it).
package com.g.a.b.a;

public enum i { a, b }
