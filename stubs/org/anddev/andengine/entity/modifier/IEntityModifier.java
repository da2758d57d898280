/* Stand-in for the GLES1 AndEngine's IEntityModifier: a change an entity goes through over time. */
package org.anddev.andengine.entity.modifier;

/**
 * No methods here, unlike AndEngine's.
 */
public interface IEntityModifier {
}
