/*
 * Declares an empty package-private class that has no members or behavior.
 */
package oracle.sysman.dbTarget.swb.console.db;

class HostLoginController$1
{
}
