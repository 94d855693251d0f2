// Stand-in for the shrunk image loader library: how to scale while decoding (a: sample down by powers of 2 towards the target size).
package com.g.a.b.a;

public enum e { a }
