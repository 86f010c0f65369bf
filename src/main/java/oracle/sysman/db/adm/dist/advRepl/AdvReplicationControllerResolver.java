package oracle.sysman.db.adm.dist.advRepl;

import oracle.sysman.db.adm.DBControllerResolver;

/**
 * The advanced replication pages below database/dist/advRepl, each by the database pages'
 * convention (database/dist/advRepl/setup is SetupController of this package). The base of these
 * pages, AdvReplicationController, is no page of its own.
 */
public class AdvReplicationControllerResolver extends DBControllerResolver
{
}
