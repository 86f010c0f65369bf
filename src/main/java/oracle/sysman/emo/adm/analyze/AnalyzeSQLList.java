package oracle.sysman.emo.adm.analyze;

/**
 * The queries that list the objects statistics can be gathered for, by object kind (indexed by
 * query type - 1: schemas, tables, indexes, table partitions, index partitions, table
 * subpartitions, index subpartitions). Each gives the owner, the name (a partition as
 * table.partition, a subpartition as table.partition.subpartition) and the kind, and ends in a
 * condition so that the search conditions ("AND ...") can follow. The 10g forms leave out the
 * recycle bin's objects; the Sys forms read the tables and indexes from the dictionary's base
 * tables, for users allowed to.
 */
public class AnalyzeSQLList
{
  public static final String[] selectClauses = {
    "SELECT username, username, 'SCHEMA' FROM dba_users WHERE username IS NOT NULL",
    "SELECT owner, table_name, 'TABLE' FROM dba_tables WHERE owner IS NOT NULL",
    "SELECT owner, index_name, 'INDEX' FROM dba_indexes WHERE owner IS NOT NULL",
    "SELECT table_owner, table_name || '.' || partition_name, 'TABLE PARTITION' FROM dba_tab_partitions WHERE table_owner IS NOT NULL",
    "SELECT index_owner, index_name || '.' || partition_name, 'INDEX PARTITION' FROM dba_ind_partitions WHERE index_owner IS NOT NULL",
    "SELECT table_owner, table_name || '.' || partition_name || '.' || subpartition_name, 'TABLE SUBPARTITION' FROM dba_tab_subpartitions WHERE table_owner IS NOT NULL",
    "SELECT index_owner, index_name || '.' || partition_name || '.' || subpartition_name, 'INDEX SUBPARTITION' FROM dba_ind_subpartitions WHERE index_owner IS NOT NULL",
  };

  public static final String[] selectClauses10g = {
    selectClauses[0],
    "SELECT owner, table_name, 'TABLE' FROM dba_tables WHERE owner IS NOT NULL AND table_name NOT LIKE 'BIN$%'",
    "SELECT owner, index_name, 'INDEX' FROM dba_indexes WHERE owner IS NOT NULL AND index_name NOT LIKE 'BIN$%'",
    selectClauses[3],
    selectClauses[4],
    selectClauses[5],
    selectClauses[6],
  };

  public static final String[] selectClausesSys = {
    selectClauses[0],
    "SELECT u.name, o.name, 'TABLE' FROM sys.obj$ o, sys.user$ u WHERE o.owner# = u.user# AND o.type# = 2",
    "SELECT u.name, o.name, 'INDEX' FROM sys.obj$ o, sys.user$ u WHERE o.owner# = u.user# AND o.type# = 1",
    selectClauses[3],
    selectClauses[4],
    selectClauses[5],
    selectClauses[6],
  };

  public static final String[] selectClausesSys10g = {
    selectClauses[0],
    "SELECT u.name, o.name, 'TABLE' FROM sys.obj$ o, sys.user$ u WHERE o.owner# = u.user# AND o.type# = 2 AND o.name NOT LIKE 'BIN$%'",
    "SELECT u.name, o.name, 'INDEX' FROM sys.obj$ o, sys.user$ u WHERE o.owner# = u.user# AND o.type# = 1 AND o.name NOT LIKE 'BIN$%'",
    selectClauses[3],
    selectClauses[4],
    selectClauses[5],
    selectClauses[6],
  };
}
