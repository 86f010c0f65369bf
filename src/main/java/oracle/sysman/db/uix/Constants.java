/*
 * An empty interface in the uix package, declaring no constants and no methods.
 */
package oracle.sysman.db.uix;

public interface Constants
{
}
