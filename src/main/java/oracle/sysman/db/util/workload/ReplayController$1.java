/*
 * Declares an empty class with no fields or methods.
 */
package oracle.sysman.db.util.workload;

class ReplayController$1
{
}
