/*
 * Contract shared by all components: a single lifecycle callback, with no state of its own.
 */
package com.e4a.runtime.components;

/**
 * Every component; 创建完毕 is raised once it and its form are set up.
 */
public interface Component {
    void 创建完毕();
}
