package kotlin.reflect

/**
 * Marks a type whose parts may be looked at by reflection.
 */
interface a
