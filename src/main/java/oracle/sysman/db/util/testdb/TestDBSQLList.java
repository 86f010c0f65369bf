/*
 * Holds SQL text as string constants for callers to prepare and run with positional '?' binds. The
 * first group reads target, property and recovery catalog rows from the mgmt_ repository tables,
 * keyed by target name and type. The rest read dynamic views of a database, such as v$database,
 * v$datafile and v$backup_piece, and mostly take no binds. One anonymous PL/SQL block walks
 * dbms_rcvman backup records and hands them back through an output bind as a single delimited
 * string. Callers must bind values in the order the '?' marks appear in each string.
 */
package oracle.sysman.db.util.testdb;

public class TestDBSQLList
{

    /**
     * Links the database target to its host through t.host_name = h.target_name, then takes the OS
     * summary and the host's 'OS' property; the only bind is the database target name, since the
     * target type is fixed in the text.
     */
    public static final String SRC_OS_PROPERTIES_SQL = "\n" +
    "SELECT\tos.name, \n"       +
    "\t      os.base_version, \n"  +
    "\t      p.property_value \n"  +
    "FROM\t  mgmt$os_summary os, \n" +
    "\t      mgmt_targets t, \n"  +
    "\t      mgmt_targets h, \n"  +
    "\t      mgmt_target_properties p \n" +
    "WHERE  t.target_type   = 'oracle_database' AND \n" +
    "\t      h.target_type   = 'host' AND \n"  +
    "\t      t.host_name     = h.target_name AND \n"  +
    "\t      os.host         = h.target_name AND \n"  +
    "\t      p.target_guid   = h.target_guid AND \n"  +
    "\t      p.property_name = 'OS' AND \n"  +
    "\t      t.target_name   = ? \n";

    /**
     * Returns one row per matching property among the four named ones, each row repeating the
     * target guid and timezone region; binds are target name, then target type.
     */
    public static final String SRC_DB_COMMON_PROPERTIES_SQL =
                                "select p.property_name, p.property_value, " +
                                "t.target_guid, t.timezone_region " +
                                "from mgmt_targets t, mgmt_target_properties p " +
                                "where t.target_guid = p.target_guid " +
                                "and t.target_name = ? " +
                                "and t.target_type = ? " +
                                "and p.property_name IN ('OracleHome', 'MachineName', 'SID', 'Port')";


    /**
     * Binds target name, then target type, and returns the host_name column of that target.
     */
    public static final String SRC_HOST_NAME_SQL =
                                "select host_name from mgmt_targets t " +
                                " where t.target_name = ? and t.target_type = ?";

    // The following queries get executed on the destination database

    public static final String DB_VERSION_SQL = "\n" +
    "SELECT version FROM v$instance \n";

    public static final String DIR_OBJECTS_SQL = "\n" +
    "SELECT directory_name, directory_path FROM dba_directories \n";

    public static final String DB_LINKS_SQL = "\n" +
    "SELECT owner, db_link, host FROM dba_db_links \n";

    /**
     * Maps the log mode to a number: ARCHIVELOG gives 0, and any other mode, for example
     * NOARCHIVELOG, gives 1.
     */
    public static final String ARCHIVE_LOG_MODE_SQL = "\n" +
    "SELECT decode(log_mode, 'ARCHIVELOG', 0, 1) FROM v$database \n";

    public static final String DB_NAME_SQL = "\n" +
    "SELECT name FROM v$database \n";

    public static final String DB_ID_SQL = "\n" +
    "SELECT dbid FROM v$database \n";

    /**
     * Each file's bytes are divided before summing, so the result is in megabytes and not rounded:
     * files of 1073741824 and 536870912 bytes give 1024 + 512 = 1536.
     */
    public static final String DB_FILES_SIZE = "select sum(bytes/(1024*1024))" +
                                               " from v$datafile";

    /**
     * Takes the largest value of (cffsz+1)*cfbsz and rounds it up to whole megabytes.
     */
    public static final String CONTROL_FILE_SIZE = "select ceil(max((cffsz+1)*cfbsz)/(1024*1024))" +
                                                   " from x$kcccf";

    /**
     * Rounds the largest log up to whole megabytes: 52428800 bytes gives 50, while 52428801 bytes
     * gives 51.
     */
    public static final String REDO_FILE_SIZE = "select ceil(max(bytes)/(1024*1024))" +
                                                " from v$log";

    /**
     * A count of 0 means no backup piece is on an SBT_TAPE device.
     */
    public static final String IS_ANY_BACKUP_ONTAPE_SQL =
                               "select count(*) from v$backup_piece "+
                               "where device_type='SBT_TAPE'";

    /**
     * A count of 0 means no backup piece has encrypted = 'YES'.
     */
    public static final String IS_ANY_BACKUP_ENCRYPTED =
                               "select count(*) from v$backup_piece "+
                               "where encrypted = 'YES'";

    public static final String DATABASE_ROLE_SQL =
                               "select database_role from v$database";

    /**
     * The inner select must find at most one target for the bound name and type; if it finds more,
     * Oracle raises an error, and if it finds none, no row comes back.
     */
    public static final String REC_CAT_USAGE_SQL = "SELECT s.use_rcvcat "  + 
                               "FROM mgmt_rcvcat_repos s "  + 
                               "WHERE s.target_guid = " +
                               "(select target_guid from mgmt_targets " + 
                               "where target_name=? and target_type=?) " ;

    /**
     * Follows target, then repository row, then catalog config through two nested scalar
     * subqueries, so each level must match at most one row; binds are target name, then target
     * type.
     */
    public static final String REC_CAT_DETAILS_SQL = "SELECT r.rcvcat_username, "+ 
       "r.rcvcat_password, r.rcvcat_connect_str " +
       "from mgmt_rcvcat_config r " + 
       "where r.rcvcat_guid = " +
       "(select rcvcat_guid from mgmt_rcvcat_repos where " +
       "target_guid=(select target_guid from mgmt_targets "+
       "where target_name=? and target_type=?))" ;

    /**
     * Pairs each non-default log_archive_dest parameter with the destination status row whose
     * dest_name equals the upper-cased parameter name, and drops destinations with no path set.
     */
    public static final String ARCHIVE_LOG_DEST_SQL =
       "select v1.dest_id, v1.dest_name, "+
       " v1.type, v1.destination " +
       "from v$archive_dest_status v1, v$parameter v2 "+
       "where   v2.name like '%log_archive_dest_%' "+
       " and UPPER(v2.name) = v1.dest_name and "+
       " v1.destination is not null and v2.isdefault = 'FALSE'";

    /**
     * A count above 0 means v$backup_files lists at least one file.
     */
    public static final String BACKUPS_EXIST_SQL = "select count(*) from v$backup_files";

    // Following are the list of file names of data files, control files etc

    public static final String DATAFILE_LIST_SQL = "select name from v$datafile";
    /**
     * Each of these list queries returns one name per row, and the caller collects them.
     */
    public static final String CONTROLFILE_LIST_SQL = "select name from v$controlfile";
    public static final String TEMPFILE_LIST_SQL = " select name from v$tempfile";
    public static final String REDO_MEMBER_LIST_SQL = "select member from v$logfile";
    /**
     * unique removes repeated group numbers, because v$logfile has one row per member and a group
     * can have several members.
     */
    public static final String REDO_GROUP_LIST_SQL =  "SELECT unique(group#) FROM v$logfile";

    /**
     * Binds are, in order: the limit type, its value, the fourth setDatabase argument, and the
     * output clob. A type of UNTILSCN sets an SCN limit. UNTILTIME sets a time limit, where LATEST
     * means SYSDATE, and the limit is then turned into an SCN. Any other type leaves no limit.
     * listBackup is called with firstCall TRUE once and FALSE afterwards, until it returns FALSE.
     * Kept records must have a file name, be a piece, copy or proxy copy, not be obsolete and not
     * be an archived log. The output starts as '#', and each kept record adds
     * fname@file_type@device_type@status@bs_tag@bs_type#, so no matches gives just '#'.
     */
    public static final String BACKUP_FILES_LIST_SQL =
      "declare "                               +
      "lbRec         dbms_rcvman.lbRec_t;"     +
      "lbCursor      dbms_rcvman.lbCursor_t;"  +
      "first         boolean;"                 +
      "ret           boolean;"                 +
      "uscn          number;"                  +
      "utime         date;"                    +
      "retVal   clob;"                    +
      "valtype       varchar2(1024);   "       +
      "value         varchar2(1024);"          +
      "begin "                                 +
      " valtype := ?;   "                      +
      "value := ?; "                           +
      "retVal := '#';"                         +
      "if (valtype = 'UNTILSCN') "             +
      "then  uscn := to_number(value); "       +
      "elsif (valtype = 'UNTILTIME') "         +
      "then "                                   +
      "if ( value = 'LATEST' ) "                +
      "then "                                   +
      "select SYSDATE into utime from dual; "   +
      " else  "                                 +
      "utime := to_date(value,'MM/DD/YYYY"      +
      "HH24:MI:SS','NLS_CALENDAR=Gregorian'); " +
      "end if; "                                +
      " end if;"                                +
      "first := TRUE;"                          +
      "dbms_rcvman.resetAll;"                   +
      "dbms_rcvman.setDatabase(NULL, NULL, NULL, ?, NULL); "    +
      "dbms_rcvman.setAllIncarnations(TRUE); "  +
      "dbms_rcvman.setDeviceTypeAny; "          +
      "if (uscn is not null) then "             +
      "dbms_rcvman.setUntilSCN(scn => uscn); "  +
      "elsif (utime is not null) then "         +
      " dbms_rcvman.setUntilTime(unttime => utime); "  +
      " uscn := dbms_rcvman.getUntilScn; "      +
      "  end if; "                              +
      "loop "                                   +
      "ret := dbms_rcvman.listBackup("          +
      "lbRecOut      => lbRec,"                 +
      "firstCall     => first, "                +
      "only_obsolete => FALSE, "                +
      "redundancy    => 1,"                     +
      "piped_call    => FALSE,"                 +
      "lbCursor      => lbCursor,"              +
      "lbState       => dbms_rcvman.lbStatePck" +
      ");"                                      +
      "if (not ret) then exit;"                 +
      "end if; "                                +
      "if (lbRec.fname is not null "            +
      "and (lbRec.file_type = 'PIECE' or "      +
      "lbRec.backup_type = 'COPY' or "          +
      "lbRec.backup_type = 'PROXY COPY') "      +
      "and lbRec.obsolete != 'YES') "           +
      "then "                                   +
      " if (lbRec.file_type != 'ARCHIVED LOG') "+
      "THEN "                                   +
      "  retVal := retVal || "                  +
      "lbRec.fname || '@' || lbRec.file_type || '@' ||"+
      " lbRec.device_type ||'@' ||"           +
      " lbRec.status || '@'|| lbRec.bs_tag "  +
      "|| '@' || lbRec.bs_type || '#'; "       +
      "end if; end if; "                      +
      "first := FALSE;"                       +
      "end loop; "                               +
      "dbms_rcvman.resetAll; "                   +
      "? := retVal; "   +
      "end;" ;

      /**
       * Joins each piece to its set on both set_stamp and set_count, because neither column alone
       * identifies a set.
       */
      public static final String BACKUP_PIECE_ENCRYPTED_SQL =
        "SELECT P.HANDLE, P.ENCRYPTED FROM  "  + 
        "V$BACKUP_PIECE P, V$BACKUP_SET S " + 
        "WHERE  P.SET_STAMP = S.SET_STAMP "  + 
        "AND  P.SET_COUNT = S.SET_COUNT ";

      /**
       * Does the same join over the recovery catalog views, also matching db_id so sets of other
       * databases are not paired, and binds that db_id.
       */
      public static final String BACKUP_PIECE_ENCRYPTED_SQL_CATALOG =
        "SELECT P.HANDLE, P.ENCRYPTED FROM \n" + 
        " RC_BACKUP_PIECE P, RC_BACKUP_SET S \n" + 
        " WHERE  P.SET_STAMP = S.SET_STAMP \n" + 
        " AND P.SET_COUNT = S.SET_COUNT \n" + 
        " AND P.DB_ID = S.DB_ID \n" + 
        " AND P.DB_ID = ? ";
      /**
       * Lists datafiles that have no row in v$backup_datafile_details, so an empty result means
       * every datafile has at least one backup record.
       */
      public static final String CHECK_DATAFILE_BACKUPS =
          "select name from v$datafile df where " +  
          " NOT EXISTS " + 
          "(select file# from v$backup_datafile_details where file#= df.file#) ";

      /**
       * Checks only files whose creation_time is at or before the bound time, so files created
       * later are not reported as missing a backup.
       */
      public static final String CHECK_DATAFILE_BACKUPS_PITR_TIME =
         "select name from v$datafile df where  "+ 
             " creation_time <= "+
             "to_date(?,'MM/DD/YYYY"+
             "HH24:MI:SS','NLS_CALENDAR=Gregorian') "+
             " AND NOT EXISTS (select file# from "+
             "v$backup_datafile_details where file#= df.file#) ";

     /**
      * Like the time variant, but limited by creation_change# against the bound SCN.
      */
     public static final String CHECK_DATAFILE_BACKUPS_PITR_SCN =
         "select name from v$datafile df where  "+
             " creation_change# <= ? "+
             " AND NOT EXISTS (select file# from "+
             "v$backup_datafile_details where file#= df.file#) ";

}
