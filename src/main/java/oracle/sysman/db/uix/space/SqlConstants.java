/*
 * An empty interface in the space package, declaring no constants and no methods.
 */
package oracle.sysman.db.uix.space;

public interface SqlConstants
{
}
