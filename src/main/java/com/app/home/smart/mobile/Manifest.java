/*
 * Exposes one permission name constant, C2D_MESSAGE, scoped under this app's package.
 */
package com.app.home.smart.mobile;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.app.home.smart.mobile.permission.C2D_MESSAGE";
  }
}
