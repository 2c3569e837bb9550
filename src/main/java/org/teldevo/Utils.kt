/*
 * Runs the block and returns its result, or null if it throws any Exception; Errors still
 * propagate.
 */
package org.teldevo

internal inline fun <T> nullOnThrow(func: () -> T): T? {
    return try {
        func()
    } catch (e: Exception) {
        null
    }
}
