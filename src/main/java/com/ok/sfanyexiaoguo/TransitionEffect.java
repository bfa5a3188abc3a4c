/*
 * Names twelve transition effects; the constants hold no data or behaviour.
 */
package com.ok.sfanyexiaoguo;

public enum TransitionEffect {
    Standard,
    Tablet,
    CubeIn,
    CubeOut,
    FlipVertical,
    FlipHorizontal,
    Stack,
    ZoomIn,
    ZoomOut,
    RotateUp,
    RotateDown,
    Accordion
}
