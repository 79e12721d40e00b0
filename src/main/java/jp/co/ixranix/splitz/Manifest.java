/*
 * Exposes the C2D_MESSAGE permission name as a compile-time string constant.
 */
package jp.co.ixranix.splitz;

public final class Manifest
{
    public static final class permission
    {
        public static final java.lang.String C2D_MESSAGE = "jp.co.ixranix.splitz.permission.C2D_MESSAGE";
    }
}
