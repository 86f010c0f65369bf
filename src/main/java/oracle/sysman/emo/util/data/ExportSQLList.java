/*
 * Holds SQL text as public static final String constants that other classes run over JDBC; there
 * are no methods or mutable state. The queries check for encrypted columns, export-related roles
 * and privileges, and list schemas, tables, partitions, tablespaces, directory objects and export
 * object paths. Most binds are positional ? markers filled in order of appearance; three queries
 * use :1 instead. Paired Pre10g/10g variants differ in that each 10g form keeps only tables whose
 * dropped column is 'NO'. The GetSchemaList, GetTablesList and GetPartitionsList families all
 * exclude the same literal list of owner names, so a change to that list must be repeated in each.
 */
package oracle.sysman.emo.util.data;

/**
 * This class holds queries used by Jdbc objects to
 * retrieve information.
 */
public class ExportSQLList
{
  // checks for encrypted columns
  public static final String checkEncryptionForDatabase    =  
                          "select count(*) from dba_encrypted_columns";
  
  /**
   * dba_encrypted_columns has one row per encrypted column, so any count above zero means a schema
   * matching the LIKE pattern has encryption; binding 'HR%' counts rows for owner HR and for any
   * owner starting with HR.
   */
  public static final String checkForSchema    =                                      
                          "select count(*) from dba_encrypted_columns " +
                          "where owner like ?";
  
  /**
   * Takes two binds in order, owner pattern first, then table name pattern.
   */
  public static final String checkForTables    =     
                      "select count(*) from dba_encrypted_columns" +
                      " where owner like ? and  table_name like ?";

  /** SQL query to obtain export privileges of the current user */
  public static final String GetExportPrivilege =
    "SELECT * FROM user_role_privs " +
    "WHERE granted_role='DBA' OR granted_role='EXP_FULL_DATABASE'";

  /** SQL query to obtain whether user has export_full_database priv */
  public static final String ExportFullDatabasePriv =
    "SELECT * FROM user_role_privs " +
    "WHERE granted_role='EXP_FULL_DATABASE'";

  /** SQL query to obtain the list of tables */
  public static final String GetOwnerTablesPre10g =
      "SELECT table_name FROM user_tables";

  /**
   * Same as the Pre10g query plus dropped = 'NO'; neither has an ORDER BY, so rows come back in
   * whatever order the database returns.
   */
  public static final String GetOwnerTables10g =
      "SELECT table_name FROM user_tables WHERE dropped = 'NO'";
 
  /** SQL query to obtain a filtered list of tables */
  public static final String GetOwnerTablesFilteredByTablePre10g =
      "SELECT table_name FROM user_tables WHERE table_name like ? ORDER BY table_name";
   
  /**
   * The single bind is a LIKE pattern on the table name, and the caller supplies any % or _
   * wildcards; results are sorted by name.
   */
  public static final String GetOwnerTablesFilteredByTable10g =
      "SELECT table_name FROM user_tables WHERE table_name like ? AND dropped = 'NO' ORDER BY table_name";
   
  /** SQL query to obtain the list of partitions */
  public static final String GetOwnerPartitionsPre10g =
      "SELECT table_name, partition_name FROM sys.dba_tab_partitions WHERE table_owner = ? ORDER BY table_name, partition_name";

   /**
    * The owner bind is compared with =, so wildcards are not expanded; 'HR%' matches only an owner
    * literally named HR%. Joining dba_tables keeps only partitions of tables whose dropped column
    * is 'NO'.
    */
   public static final String GetOwnerPartitions10g = 
     "SELECT p.table_name, p.partition_name " +
     "FROM sys.dba_tab_partitions p, sys.dba_tables t " +
     "WHERE t.owner = ? AND p.table_owner = t.owner AND p.table_name = t.table_name " +
     "AND t.dropped = 'NO' " +
     "ORDER BY p.table_name, p.partition_name";
   
  /** SQL query to obtain a filtered list of partitions */
  public static final String GetOwnerPartitionsFilteredByTablePre10g =
      "SELECT table_owner, table_name, partition_name FROM sys.dba_tab_partitions WHERE table_owner = ? AND table_name like ? " +
      "ORDER BY table_name, partition_name";

  /**
   * Binds are exact owner, then table pattern. Unlike GetOwnerPartitions10g this returns
   * table_owner as an extra first column, so the table and partition names sit one column later.
   */
  public static final String GetOwnerPartitionsFilteredByTable10g =
      "SELECT p.table_owner, p.table_name, p.partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t WHERE table_owner = ? AND p.table_name like ? " +
      "AND p.table_owner = t.owner AND p.table_name = t.table_name AND t.dropped = 'NO' " +
      "ORDER BY p.table_name, p.partition_name";

  /**
   * Returns the file names of the datafiles in the SYSTEM tablespace, matched through the ts#
   * join; takes no binds.
   */
  public static final String DatafileList =
     "select d.name FROM v$datafile d, v$tablespace t WHERE t.name = 'SYSTEM' "+
     " and t.ts# = d.ts#";

  /**
   * Returns a row only when a user with exactly this name exists. The comparison is
   * case-sensitive, so binding 'hr' finds no row for a user stored as HR.
   */
  public static final String  SchemaExist =
         "SELECT username FROM dba_users WHERE username=:1";

  /**
   * Reads sys.user$ directly, keeps rows with u.type# = 1 outside the excluded list, and keeps
   * only names that own at least one row in sys.obj$. The alias keeps the result column named
   * username.
   */
  public static final String GetSchemaList =
     "select u.name username from sys.user$ u where u.type# = 1 "+
     "and u.name not in('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', " +
     "'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', " +
     "'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') "+
     " and exists (select o.owner# from sys.obj$ o where o.owner# = u.user#) order by u.name";

  /**
   * Gives the same kind of list as GetSchemaList from dba_users and dba_objects, using a
   * correlated EXISTS on username = owner; the exclusion list is repeated here literally.
   */
  public static final String GetSchemaList_NoPrivs =
    "SELECT username FROM sys.dba_users WHERE exists (SELECT DISTINCT owner " +
    "FROM sys.dba_objects WHERE owner NOT IN ('CTXSYS', 'DBSNMP', 'DIP', " +
    "'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', " +
    "'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND username = owner) ORDER BY" +
    " username";

  /**
   * Same as GetSchemaList with one extra LIKE bind on the user name.
   */
  public static final String GetFilteredSchemaList =
     "select u.name username from sys.user$ u where u.type# = 1 "+
     "and u.name not in('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', " +
     "'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', " +
     "'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') "+
     " and exists (select o.owner# from sys.obj$ o where o.owner# = u.user#) and "+
     " u.name like ? order by u.name";

  /**
   * Same as GetSchemaList_NoPrivs with one LIKE bind on username.
   */
  public static final String GetFilteredSchemaList_NoPrivs =
    "SELECT username FROM sys.dba_users WHERE exists (SELECT DISTINCT owner " +
    "FROM sys.dba_objects WHERE owner NOT IN ('CTXSYS', 'DBSNMP', 'DIP', " +
    "'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', " +
    "'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND username = owner) and " +
    "username like ? ORDER BY username";

  /**
   * Lists every table outside the excluded owners, sorted by owner and then table; takes no binds.
   */
  public static final String GetTablesListPre10g =
    "SELECT owner, table_name FROM sys.dba_tables where owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
    "ORDER BY owner, table_name";

  /**
   * Adds dropped = 'NO' to the Pre10g list.
   */
  public static final String GetTablesList10g =
    "SELECT owner, table_name FROM sys.dba_tables where owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
    "  AND dropped = 'NO' ORDER BY owner, table_name";

  /**
   * One bind, a LIKE pattern on the owner.
   */
  public static final String GetTablesListFilteredBySchemaPre10g =
    "SELECT owner, table_name FROM sys.dba_tables where owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND " +
    "owner like ? ORDER BY owner, table_name";

  /**
   * Owner LIKE bind plus dropped = 'NO'.
   */
  public static final String GetTablesListFilteredBySchema10g =
    "SELECT owner, table_name FROM sys.dba_tables where owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND " +
    "owner like ? AND dropped = 'NO' ORDER BY owner, table_name";

  /**
   * One bind compared with =, so only that exact owner is listed and wildcards are not
   * interpreted.
   */
  public static final String GetTablesListFilteredByExactSchemaPre10g =
    "SELECT owner, table_name FROM sys.dba_tables where owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND " +
    "owner = ? ORDER BY owner, table_name";

  /**
   * Exact owner bind plus dropped = 'NO'.
   */
  public static final String GetTablesListFilteredByExactSchema10g =
    "SELECT owner, table_name FROM sys.dba_tables where owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND " +
    "owner = ? AND dropped = 'NO' ORDER BY owner, table_name";

  /**
   * One bind, a LIKE pattern on the table name, matched across all non-excluded owners.
   */
  public static final String GetTablesListFilteredByTablePre10g =
    "SELECT owner, table_name FROM sys.dba_tables where owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND " +
    "table_name like ? ORDER BY owner, table_name";

  /**
   * Table name LIKE bind plus dropped = 'NO'.
   */
  public static final String GetTablesListFilteredByTable10g =
    "SELECT owner, table_name FROM sys.dba_tables where owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND " +
    "table_name like ? AND dropped = 'NO' ORDER BY owner, table_name";

  /**
   * Two LIKE binds in order: owner pattern, then table pattern.
   */
  public static final String GetTablesListFilteredBySchemaAndTablePre10g =
    "SELECT owner, table_name FROM sys.dba_tables where owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND " +
    "owner like ? AND table_name like ? ORDER BY owner, table_name";

  /**
   * Owner and table LIKE binds in that order, plus dropped = 'NO'.
   */
  public static final String GetTablesListFilteredBySchemaAndTable10g =
    "SELECT owner, table_name FROM sys.dba_tables where owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND " +
    "owner like ? AND table_name like ? AND dropped = 'NO' ORDER BY owner, table_name";

  /**
   * Binds are exact owner, then table name pattern.
   */
  public static final String GetTablesListFilteredByExactSchemaAndTablePre10g =
    "SELECT owner, table_name FROM sys.dba_tables where owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND " +
    "owner = ? AND table_name like ? ORDER BY owner, table_name";

  /**
   * Exact owner and table pattern, plus dropped = 'NO'.
   */
  public static final String GetTablesListFilteredByExactSchemaAndTable10g =
    "SELECT owner, table_name FROM sys.dba_tables where owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND " +
    "owner = ? AND table_name like ? AND dropped = 'NO' ORDER BY owner, table_name";

  /**
   * Returns three columns, owner, table and partition, for every partition outside the excluded
   * owners.
   */
  public static final String GetPartitionsListPre10g =
    "SELECT table_owner, table_name, partition_name FROM sys.dba_tab_partitions where table_owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
    "ORDER BY table_owner, table_name, partition_name";

  /**
   * Joins dba_tables on owner and table name so that the dropped = 'NO' test on t filters the
   * partitions.
   */
  public static final String GetPartitionsList10g =
    "SELECT p.table_owner, p.table_name, p.partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t where p.table_owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') "+
    " AND p.table_owner = t.owner AND p.table_name = t.table_name AND t.dropped = 'NO' ORDER BY p.table_owner, p.table_name, p.partition_name";

  /**
   * One LIKE bind on table_owner.
   */
  public static final String GetPartitionsListFilteredBySchemaPre10g =
    "SELECT table_owner, table_name, partition_name FROM sys.dba_tab_partitions where table_owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND table_owner like ? ORDER BY table_owner, table_name, partition_name";

  /**
   * Owner LIKE bind, joined to dba_tables to keep tables whose dropped column is 'NO'.
   */
  public static final String GetPartitionsListFilteredBySchema10g =
    "SELECT p.table_owner, p.table_name, p.partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t where p.table_owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND p.table_owner like ? " +
    "AND p.table_owner = t.owner AND p.table_name = t.table_name AND t.dropped = 'NO' ORDER BY p.table_owner, p.table_name, p.partition_name";

  /**
   * One bind compared exactly with table_owner.
   */
  public static final String GetPartitionsListFilteredByExactSchemaPre10g =
    "SELECT table_owner, table_name, partition_name FROM sys.dba_tab_partitions where table_owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND " +
    "table_owner = ? ORDER BY table_owner, table_name, partition_name";

  /**
   * Exact owner bind with the dba_tables join for the dropped filter.
   */
  public static final String GetPartitionsListFilteredByExactSchema10g =
    "SELECT p.table_owner, p.table_name, p.partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t where p.table_owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND p.table_owner = ? " +
    "AND p.table_owner = t.owner AND p.table_name = t.table_name AND t.dropped = 'NO' ORDER BY p.table_owner, p.table_name, p.partition_name";

  /**
   * One LIKE bind on the table name across all non-excluded owners.
   */
  public static final String GetPartitionsListFilteredByTablePre10g =
    "SELECT table_owner, table_name, partition_name FROM sys.dba_tab_partitions where table_owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND table_name like ? ORDER BY table_owner, table_name, partition_name";

  /**
   * Table LIKE bind with the dba_tables join for the dropped filter.
   */
  public static final String GetPartitionsListFilteredByTable10g =
    "SELECT p.table_owner, p.table_name, p.partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t where p.table_owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND p.table_name like ? " +
    "AND p.table_owner = t.owner AND p.table_name = t.table_name AND t.dropped = 'NO' ORDER BY p.table_owner, p.table_name, p.partition_name";

  /**
   * Two LIKE binds in order: owner pattern, then table pattern.
   */
  public static final String GetPartitionsListFilteredBySchemaAndTablePre10g =
    "SELECT table_owner, table_name, partition_name FROM sys.dba_tab_partitions where table_owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND " +
    "table_owner like ? AND table_name like ? ORDER BY table_owner, table_name, partition_name";

  /**
   * Owner and table LIKE binds in that order, with the dropped filter through the join.
   */
  public static final String GetPartitionsListFilteredBySchemaAndTable10g =
    "SELECT p.table_owner, p.table_name, p.partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t where p.table_owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND " +
    "p.table_owner like ? AND p.table_name like ? AND p.table_owner = t.owner AND p.table_name = t.table_name AND t.dropped = 'NO' ORDER BY p.table_owner, p.table_name, p.partition_name";

  /**
   * Binds are exact owner, then table pattern.
   */
  public static final String GetPartitionsListFilteredByExactSchemaAndTablePre10g =
    "SELECT table_owner, table_name, partition_name FROM sys.dba_tab_partitions where table_owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND " +
    "table_owner = ? AND table_name like ? ORDER BY table_owner, table_name, partition_name";

  /**
   * Exact owner and table pattern, with the dropped filter through the join.
   */
  public static final String GetPartitionsListFilteredByExactSchemaAndTable10g =
    "SELECT p.table_owner, p.table_name, p.partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t where p.table_owner NOT IN " +
    " ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', " +
    "'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND " +
    "p.table_owner = ? AND p.table_name like ? AND p.table_owner = t.owner AND p.table_name = t.table_name AND t.dropped = 'NO' ORDER BY p.table_owner, p.table_name, p.partition_name";

  /**
   * Lists tablespaces from dba_tablespaces, leaving out SYSTEM and SYSAUX.
   */
  public static final String GetTablespaceList =
    "SELECT tablespace_name FROM dba_tablespaces WHERE tablespace_name not in('SYSTEM','SYSAUX') "+
     " order by tablespace_name";

  /**
   * Same filter as GetTablespaceList but reads user_tablespaces.
   */
  public static final String GetTablespaceListNoPrivs =
    "SELECT tablespace_name FROM user_tablespaces WHERE tablespace_name not " +
    "in('SYSTEM','SYSAUX')  order by tablespace_name";

  /**
   * Adds one LIKE bind on the tablespace name; SYSTEM and SYSAUX stay excluded even when the
   * pattern would match them.
   */
  public static final String GetFilteredTablespaceList =
    "SELECT tablespace_name FROM sys.dba_tablespaces WHERE "+
    "tablespace_name LIKE ? AND tablespace_name not in('SYSTEM','SYSAUX') "+
    " order by tablespace_name";

  /**
   * Returns a single row with one numeric column, the current system change number from
   * dbms_flashback.
   */
  public static final String GetCurrentSCN =
                 "SELECT dbms_flashback.get_system_change_number() FROM dual";

  /**
   * Lists the directory objects in all_directories, sorted by name.
   */
  public static final String GetDirectoryObjectList =
    "SELECT directory_name from all_directories order by directory_name";

  /**
   * Takes one :1 bind, the directory name; an empty result means no visible directory has that
   * exact name.
   */
  public static final String GetDirectoryPath =
    "SELECT directory_path FROM all_directories where directory_name = :1";
  /**
   * Returns the read and write columns from loader_dir_objs for the directory named by the :1
   * bind.
   */
  public static final String GetDirectoryPathPrivs=
    "select read, write FROM loader_dir_objs where name = :1";

  /**
   * Lists object paths whose named flag is 'Y' for the database-level export object view.
   */
  public static final String GetObjectTypeListDatabase =
     "SELECT object_path FROM database_export_objects " +
     "where named='Y' order by object_path";

  /**
   * Same filter as GetObjectTypeListDatabase over schema_export_objects.
   */
  public static final String GetObjectTypeListUser =
     "SELECT object_path FROM schema_export_objects " +
             "where named='Y' order by object_path";

  /**
   * UNIQUE, Oracle's synonym for DISTINCT, collapses repeated paths in table_export_objects; the
   * other three object-path queries do not deduplicate.
   */
  public static final String GetObjectTypeListTable =
     "SELECT unique(object_path) FROM table_export_objects " +
             "where named='Y' order by object_path";
  /**
   * Same named = 'Y' filter over tablespace_export_objects.
   */
  public static final String GetObjectTypeListTablespaces =
    "SELECT object_path FROM tablespace_export_objects "+
     "where named='Y' order by object_path";

  // checks on the privileges and roles of the current user
  public static final String SQL_CHECK_FOR_SELECT_ANY_DICTIONARY_PRIV =
    "select 1 from session_privs where privilege='SELECT ANY DICTIONARY'";

  /**
   * Returns a row holding 1 when DBA appears in user_role_privs for the current user; an empty
   * result means it does not appear there.
   */
  public static final String SQL_CHECK_FOR_DBA_ROLE =
    "select 1 from user_role_privs where granted_role='DBA'";

  /** SQL query to count the datapump jobs with the given name */
  public static final String GetJobNameCount =
    "select count(*) from dba_datapump_jobs WHERE upper(job_name) =?";

  /** SQL query to obtain the tables of a tablespace */
  public static final String GetTablespaceTablesPre10g =
    "SELECT owner, table_name FROM all_tables where tablespace_name = ? " +
    "order by owner, table_name";

  /**
   * The tablespace bind is an exact match; dropped = 'NO' is the only change from the Pre10g form.
   */
  public static final String GetTablespaceTables10g =
    "SELECT owner, table_name FROM all_tables WHERE tablespace_name = ? AND dropped = 'NO' " +
    "order by owner, table_name";
}
