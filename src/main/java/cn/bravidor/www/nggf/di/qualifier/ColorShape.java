/*
 * Annotation type that declares two int shape constants, square and circle.
 */
package cn.bravidor.www.nggf.di.qualifier;

public @interface ColorShape {
    int SQUARE = 0;
    int CIRCLE = 1;
}
