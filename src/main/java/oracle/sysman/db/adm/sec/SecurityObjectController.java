package oracle.sysman.db.adm.sec;

import oracle.sysman.db.adm.DBController;

/**
 * Base of the pages of a security object (directory object ...): the object page of DBController,
 * with the command handler of the object's type (DBController.getCommandHandler) for the
 * operations the page runs.
 */
public abstract class SecurityObjectController extends DBController
{
}
