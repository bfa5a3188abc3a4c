/*
 * Package-private holder of one static CharMapping array, created once when the class initialises.
 */
package org.belrerel;

final class RecentShortStrings {

    /**
     * All 128 slots are null until filled elsewhere. getTable hands out this same array, so writes
     * through it are shared.
     */
    private static final CharMapping[] table = new CharMapping[128];
    
    static CharMapping[] getTable() { return table; }
    
}
