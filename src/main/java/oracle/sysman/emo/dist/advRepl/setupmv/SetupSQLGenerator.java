package oracle.sysman.emo.dist.advRepl.setupmv;

/**
 * The SQL of the sites of a materialized view site setup that are masters: as the master site
 * setup's (oracle.sysman.emo.dist.advRepl.setup.SetupSQLGenerator).
 */
public class SetupSQLGenerator extends oracle.sysman.emo.dist.advRepl.setup.SetupSQLGenerator
{
}
