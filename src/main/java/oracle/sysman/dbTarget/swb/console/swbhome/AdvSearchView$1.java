/*
 * Declares an empty package-private class with no fields or methods.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

class AdvSearchView$1
{
}
