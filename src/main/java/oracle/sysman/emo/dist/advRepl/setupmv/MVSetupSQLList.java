package oracle.sysman.emo.dist.advRepl.setupmv;

/**
 * The queries of the materialized view site setup.
 */
public interface MVSetupSQLList
{
  /**
   * The database targets of the repository to choose sites from: name, SID, listener port and
   * host, one row per target.
   */
  String mvsitequery =
    "SELECT t.target_name, sid.property_value, port.property_value, t.host_name "
    + "FROM mgmt_targets t, mgmt_target_properties sid, mgmt_target_properties port "
    + "WHERE t.target_type = 'oracle_database' "
    + "AND sid.target_guid = t.target_guid AND sid.property_name = 'SID' "
    + "AND port.target_guid = t.target_guid AND port.property_name = 'Port' "
    + "ORDER BY t.target_name";

  /** The schemas of the master site to replicate, without the ones the database itself owns. */
  String schemalist =
    "SELECT username FROM dba_users WHERE username NOT IN "
    + "('SYS', 'SYSTEM', 'OUTLN', 'DBSNMP', 'SYSMAN', 'MGMT_VIEW', 'XDB', 'CTXSYS', 'MDSYS', 'ORDSYS', "
    + "'WMSYS', 'EXFSYS', 'DMSYS', 'OLAPSYS', 'ANONYMOUS', 'TSMSYS') ORDER BY username";
}
