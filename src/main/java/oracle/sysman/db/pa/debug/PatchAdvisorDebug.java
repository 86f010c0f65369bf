/*
 * Declares one compile-time constant debug flag, which is false here.
 */
package oracle.sysman.db.pa.debug;

public class PatchAdvisorDebug
{
    public static final boolean DEBUG = false;
}
