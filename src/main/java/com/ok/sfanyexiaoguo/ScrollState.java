/*
 * The scroll direction: idle, moving left or moving right.
 */
package com.ok.sfanyexiaoguo;

enum ScrollState
{


    IDLE, GOING_LEFT, GOING_RIGHT
}
