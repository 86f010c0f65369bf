/*
 * Declares an empty package-private class with no fields or methods.
 */
package oracle.sysman.db.rac.util;

class CRSEventUtils$1
{
}
