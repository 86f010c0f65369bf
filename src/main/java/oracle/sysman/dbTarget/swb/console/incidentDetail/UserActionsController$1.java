/*
 * Declares an empty package-private class that has no members and no behavior.
 */
package oracle.sysman.dbTarget.swb.console.incidentDetail;

class UserActionsController$1
{
}
