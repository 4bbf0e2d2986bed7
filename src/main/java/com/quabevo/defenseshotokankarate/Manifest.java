/*
 * Exposes one custom permission name as a string constant.
 */
package com.quabevo.defenseshotokankarate;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.quabevo.defenseshotokankarate.permission.C2D_MESSAGE";
	}
}
