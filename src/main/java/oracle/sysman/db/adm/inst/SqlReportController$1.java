/*
 * Declares an empty package-private class with no fields or methods.
 */
package oracle.sysman.db.adm.inst;

class  SqlReportController$1
{
}
