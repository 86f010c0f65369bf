package oracle.sysman.emo.adm;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * Static descriptors for the database object types and the private helpers
 * that set each descriptor's search SQL, chosen by the privileges and version
 * of the connection.
 */
public class DBObjectDescriptors
{

  /**
   * Each helper reads its descriptor here through getMCWInfo, so the descriptor must be assigned
   * before the helper runs. Otherwise the NullPointerException is swallowed by the helper's catch
   * and no SQL is set.
   */
  public static DBObjectDescriptor s_indexDesc;
  public static DBObjectDescriptor s_packageDesc;
  public static DBObjectDescriptor s_packageBodyDesc;
  public static DBObjectDescriptor s_procedureDesc;
  public static DBObjectDescriptor s_functionDesc;
  public static DBObjectDescriptor s_triggerDesc;
  public static DBObjectDescriptor s_synonymDesc;
  public static DBObjectDescriptor s_sequenceDesc;

  /**
   * Chooses the package search SQL. A null connection changes nothing, and any exception is
   * dropped, leaving whatever SQL the descriptor already had.
   */
  private static void setSearchPackagesSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
        DBObjectsMCWInfo mcw = s_packageDesc.getMCWInfo();
        if (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
        {
          //Use the current-edition object view when that option is supported
          if  (conn.isOptionSupported((short) 25)) {
              // Every variant binds the owner, name and status patterns in that order and returns
              // owner, name, created, last DDL time and status. Keep all three in step, because
              // whichever branch runs replaces the same SQL on the descriptor.
              mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 9 AND o.status LIKE ? AND u.type# != 2 ORDER BY 1, 2, 3");
          } else {
              // The type# filter in these queries must pick the same kind of object as the
              // object_type filter in the view query. Only the current-edition variant also
              // filters u.type# != 2.
              mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 9 AND o.status LIKE ? ORDER BY 1, 2, 3");
          }
        }
        else
        {
          // Used when the connection has neither privilege. The view's status is already text; the
          // raw queries get the same text from DECODE, which maps 0 to N/A, 1 to VALID and
          // anything else to INVALID, so a status of 5 shows INVALID.
          mcw.setSQL("SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status FROM sys.dba_objects WHERE object_type = 'PACKAGE' AND owner like ? AND  object_name like ? and status like ? ORDER BY 1,2,3");
        }
      }
      catch (Exception e)
      {
      }
    }
  }

  /**
   * Same choice as for packages, for package bodies; a failure likewise leaves the earlier SQL in
   * place.
   */
  private static void setSearchPackageBodysSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
          DBObjectsMCWInfo mcw = s_packageBodyDesc.getMCWInfo();
          if (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
            {
              //Use the current-edition object view when that option is supported
              if  (conn.isOptionSupported((short) 25)) {
                  mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 11 AND o.status LIKE ? AND u.type# != 2 ORDER BY 1, 2, 3");
              } else {
                  mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 11 AND o.status LIKE ? ORDER BY 1, 2, 3");
              }
            }
            else
            {
              mcw.setSQL("SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status FROM sys.dba_objects WHERE object_type = 'PACKAGE BODY' AND owner like ? AND  object_name like ? and status like ? ORDER BY 1,2,3");
            }
      }
      catch (Exception e)
      {
      }
    }
  }

  /**
   * Same choice as for packages, for procedures; the columns and bind order match the package
   * queries.
   */
  private static void setSearchProceduresSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
          DBObjectsMCWInfo mcw = s_procedureDesc.getMCWInfo();
          if (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
            {
            //Use the current-edition object view when that option is supported
                if  (conn.isOptionSupported((short) 25)) {
                    mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 7 AND o.status LIKE ? AND u.type# != 2 ORDER BY 1, 2, 3");
                } else {
                    mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 7 AND o.status LIKE ? ORDER BY 1, 2, 3");
                }
            }
            else
            {
              mcw.setSQL("SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status FROM sys.dba_objects WHERE object_type = 'PROCEDURE' AND owner like ? AND  object_name like ? and status like ? ORDER BY 1,2,3");
            }

      }
      catch (Exception e)
      {
      }
    }
  }


  /**
   * Same choice as for packages, for functions; the columns and bind order match the package
   * queries.
   */
  private static void setSearchFunctionsSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
          DBObjectsMCWInfo mcw = s_functionDesc.getMCWInfo();
          if (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
            {
              //Use the current-edition object view when that option is supported
              if  (conn.isOptionSupported((short) 25)) {
                  mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 8 AND o.status LIKE ? AND u.type# != 2 ORDER BY 1, 2, 3");
              } else {
                  mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 8 AND o.status LIKE ? ORDER BY 1, 2, 3");
              }
            }
            else
            {
              mcw.setSQL("SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status FROM sys.dba_objects WHERE object_type = 'FUNCTION' AND owner like ? AND  object_name like ? and status like ? ORDER BY 1,2,3");
            }
      }
      catch (Exception e)
      {
      }
    }
  }


  /**
   * Chooses the trigger search SQL. It binds owner, name and status patterns and returns nine
   * columns in the same order on every branch.
   */
  private static void setSearchTriggersSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
          DBObjectsMCWInfo mcw = s_triggerDesc.getMCWInfo();
          // The raw queries also need version 9.0 or higher. A privileged connection to an older
          // database gets the view query.
          if ((conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole()) && conn.isVersionEqualOrHigher("9.0"))
          {
            //Use the current-edition object view when that option is supported
            if  (conn.isOptionSupported((short) 25)) {
                // Unlike the package queries, status 1 shows VALID and every other value,
                // including 0, shows INVALID. The trigger's ENABLED status shows YES and anything
                // else shows NO.
                mcw.setSQL("SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, t.table_owner, t.table_name, decode(o.status, 1, 'VALID', 'INVALID'), decode(t.status, 'ENABLED', 'YES', 'NO') FROM sys.dba_triggers t, sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u WHERE t.owner LIKE ? AND t.owner = u.name AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.name = t.trigger_name AND o.type# = 12 AND o.status LIKE ? AND u.type# != 2 ORDER BY 1, 2, 3");
            } else {
                mcw.setSQL("SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, t.table_owner, t.table_name, decode(o.status, 1, 'VALID', 'INVALID'), decode(t.status, 'ENABLED', 'YES', 'NO') FROM sys.dba_triggers t, sys.obj$ o, sys.user$ u WHERE t.owner LIKE ? AND t.owner = u.name AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.name = t.trigger_name AND o.type# = 12 AND o.status LIKE ? ORDER BY 1, 2, 3");
            }
          }
          else
          {
            // Joining on owner and name with object_type TRIGGER keeps each trigger matched only
            // to its own object row.
            mcw.setSQL("SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, t.table_owner, t.table_name, o.status, decode(t.status, 'ENABLED', 'YES', 'NO') FROM sys.dba_triggers t, sys.dba_objects o WHERE t.owner = o.owner AND t.trigger_name=o.object_name AND o.object_type='TRIGGER' AND t.owner like ? AND t.trigger_name like ? AND o.status like ? ORDER BY 1,2,3");
          }
      }
      catch (Exception e)
      {
      }
    }
  }


  /**
   * Chooses the index search SQL. It binds owner and name patterns and returns one row per indexed
   * column.
   */
  private static void setSearchIndexesSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
           DBObjectsMCWInfo mcw = s_indexDesc.getMCWInfo();
           // Only the additional privilege enables the raw queries here. The monitor role alone
           // falls to the view queries, unlike packages, procedures, functions and triggers.
           if (conn.hasAdditionalDbappsPrivs())
           {
                  if (conn.isVersionEqualOrHigher("10.0"))
                  {
                    //Use the current-edition object view when that option is supported
                    if  (conn.isOptionSupported((short) 25)) {
                        // The attribute column name is preferred when one exists; the outer join
                        // still returns plain columns. table_type maps io.type#, so 2 gives TABLE
                        // and unlisted codes give UNDEFINED. When property bit 2 is set, the index
                        // shows as partitioned with a blank tablespace.
                        mcw.setSQL(
                          "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, " +
                          "u.name owner, o.name index_name, " +
                          "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
                          "DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
                          "to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
                                                                "FROM sys.ts$ ts, sys.user$ iu, sys.\"_CURRENT_EDITION_OBJ\" io, sys.user$ u, sys.ind$ i, sys.\"_CURRENT_EDITION_OBJ\" o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic " +
                          "WHERE u.name LIKE ? AND o.name LIKE ? AND io.owner# = iu.user# AND i.type# <> 4 AND o.obj# = i.obj# " +
                            " AND ic.bo# = c.obj# " +
                            " AND ic.bo# = io.obj# " +
                            " AND ic.obj# = o.obj# " +
                            " AND u.user# = o.owner# " +
                            " AND c.obj# = ac.obj#(+) " +
                            " AND c.intcol# = ac.intcol#(+)"+
                            " AND i.ts# = ts.ts# (+) " +
                            " AND bitand(o.flags, 128) != 128  " +
                          " AND bitand(i.flags, 4096) = 0 " +
                           " AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol# " +
                           " AND iu.type# != 2 AND u.type# != 2 " +
                           "ORDER BY 1,2");
                    } else {
                        // Both 10.0+ variants sort by table owner and table name. The pre-10.0 and
                        // view queries sort by index owner, index name and column position.
                        mcw.setSQL(
                          "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, " +
                          "u.name owner, o.name index_name, " +
                          "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
                          "DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
                          "to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
                                                                "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic " +
                          "WHERE u.name LIKE ? AND o.name LIKE ? AND io.owner# = iu.user# AND i.type# <> 4 AND o.obj# = i.obj# " +
                            " AND ic.bo# = c.obj# " +
                            " AND ic.bo# = io.obj# " +
                            " AND ic.obj# = o.obj# " +
                            " AND u.user# = o.owner# " +
                            " AND c.obj# = ac.obj#(+) " +
                            " AND c.intcol# = ac.intcol#(+)"+
                            " AND i.ts# = ts.ts# (+) " +
                            " AND bitand(o.flags, 128) != 128  " +
                          " AND bitand(i.flags, 4096) = 0 " +
                           " AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol# " +
                           " ORDER BY 1,2");
                    }
                  }
                  else
                  {
                      // Unlike both 10.0+ variants, this query has no o.flags bit 128 filter.
                      mcw.setSQL(
                        "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, " +
                        "u.name owner, o.name index_name, " +
                      "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
                      "DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
                      "to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+
                                                      "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic " +
                        "WHERE u.name LIKE ? AND o.name LIKE ? AND io.owner# = iu.user# AND i.type# <> 4 AND o.obj# = i.obj# " +
                          " AND ic.bo# = c.obj# " +
                          " AND ic.bo# = io.obj# " +
                          " AND ic.obj# = o.obj# " +
                          " AND u.user# = o.owner# " +
                          " AND c.obj# = ac.obj#(+) " +
                          " AND c.intcol# = ac.intcol#(+)"+
                          " AND i.ts# = ts.ts# (+) " +
                        " AND bitand(i.flags, 4096) = 0 " +
                         " AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol# " +
                                                     " ORDER BY 4,5,ic.pos#");
                  }
           }
            else
            {
              // Only the 10.0+ query filters dropped = 'NO'. Both exclude IOT - TOP and blank the
              // tablespace of partitioned indexes, as the raw queries do.
              if (conn.isVersionEqualOrHigher("10.0"))
                mcw.setSQL("SELECT a.table_owner, a.table_name, b.column_name, a.owner, a.index_name, "+
                                    " a.table_type,  "+
                                                                        " DECODE(a.partitioned,'YES','',a.tablespace_name), a.partitioned,   "+
                                    " to_char(a.last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed  "+
                                                                 " FROM sys.dba_indexes a, sys.dba_ind_columns b  "+
                                                                 " WHERE a.owner like ? AND a.index_name like ? AND a.index_type <> 'IOT - TOP'  " +
                                                                 " AND a.dropped='NO'  " +
                                                                 " AND a.owner = b.index_owner AND a.table_owner = b.table_owner  "+
                                    " AND a.index_name = b.index_name AND a.table_name = b.table_name  "+
                                                                 " ORDER BY 4,5,b.column_position");
              else
                mcw.setSQL("SELECT a.table_owner, a.table_name, b.column_name, a.owner, a.index_name, "+
                                 " a.table_type,  "+
                                 " DECODE(a.partitioned,'YES','',a.tablespace_name), a.partitioned,   "+
                                 " to_char(a.last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed  "+
                 " FROM sys.dba_indexes a, sys.dba_ind_columns b  "+
                 " WHERE a.owner like ? AND a.index_name like ? AND a.index_type <> 'IOT - TOP'  " +
                 " AND a.owner = b.index_owner AND a.table_owner = b.table_owner  "+
                 " AND a.index_name = b.index_name AND a.table_name = b.table_name  "+
                                             " ORDER BY 4,5,b.column_position");
            }
      }
      catch (Exception e)
      {
      }
    }
  }


  /**
   * Chooses the synonym search SQL. It binds owner and name patterns and returns owner, synonym,
   * table owner, table name and link.
   */
  private static void setSearchSynonymsSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
        DBObjectsMCWInfo mcw = s_synonymDesc.getMCWInfo();
        // Read once and used by both the privileged and the view branches.
        boolean javaInstalled =
          conn.isOptionSupported((short) 19);

        if (conn.hasAdditionalDbappsPrivs())
        {
          if (javaInstalled)
          {
            //Use the current-edition object view when that option is supported
            if  (conn.isOptionSupported((short) 25)) {
                // nvl keeps the stored table name when javasnm has no long name for it. The raw
                // synonym queries have no ORDER BY, so their row order is not fixed, while the
                // view queries sort by 1, 2, 3.
                mcw.setSQL(
                  "SELECT t.owner, t.syno, t.table_owner, " +
                    "nvl((select longname from javasnm where short = t.table_name), " +
                    "t.table_name) table_name, t.dblink " +
                             "FROM (SELECT s.obj#, u.name owner, o.name syno, s.owner table_owner, s.name table_name , " +
                    "s.node dblink, o.obj# obj " +
                             "FROM sys.user$ u, sys.syn$ s, sys.\"_CURRENT_EDITION_OBJ\" o " +
                             "WHERE u.name LIKE ? AND o.name LIKE ? " +
                    "AND o.obj# = s.obj# AND o.type# = 5 AND u.type# != 2 AND o.owner# = u.user#) t " );
            } else {
                mcw.setSQL(
                  "SELECT t.owner, t.syno, t.table_owner, " +
                    "nvl((select longname from javasnm where short = t.table_name), " +
                    "t.table_name) table_name, t.dblink " +
                             "FROM (SELECT s.obj#, u.name owner, o.name syno, s.owner table_owner, s.name table_name , " +
                    "s.node dblink, o.obj# obj " +
                             "FROM sys.user$ u, sys.syn$ s, sys.obj$ o " +
                             "WHERE u.name LIKE ? AND o.name LIKE ? " +
                             "AND o.obj# = s.obj# AND o.type# = 5 AND o.owner# = u.user#) t " );
            }
          }
          else
          {
            //Use the current-edition object view when that option is supported
            if  (conn.isOptionSupported((short) 25)) {
                mcw.setSQL(
                  "SELECT t.owner, t.syno, t.table_owner, t.table_name, t.dblink " +
                             "FROM (SELECT s.obj#, u.name owner, o.name syno, s.owner table_owner, s.name table_name , " +
                    "s.node dblink, o.obj# obj " +
                             "FROM sys.user$ u, sys.syn$ s, sys.\"_CURRENT_EDITION_OBJ\" o " +
                             "WHERE u.name LIKE ? AND o.name LIKE ? " +
                    "AND o.obj# = s.obj# AND o.type# = 5 AND u.type# != 2 AND o.owner# = u.user#) t " );
            } else {
                mcw.setSQL(
                  "SELECT t.owner, t.syno, t.table_owner, t.table_name, t.dblink " +
                             "FROM (SELECT s.obj#, u.name owner, o.name syno, s.owner table_owner, s.name table_name , " +
                    "s.node dblink, o.obj# obj " +
                             "FROM sys.user$ u, sys.syn$ s, sys.obj$ o " +
                             "WHERE u.name LIKE ? AND o.name LIKE ? " +
                             "AND o.obj# = s.obj# AND o.type# = 5 AND o.owner# = u.user#) t " );
            }
          }
        }
        else
        {
          if (javaInstalled)
          {
            // dbms_java.longname is called only on this branch, when javaInstalled is true.
            mcw.setSQL("SELECT s.owner, s.synonym_name, s.table_owner, dbms_java.longname(s.table_name), s.db_link "+
                         "FROM sys.dba_synonyms s "+
                         "WHERE s.owner like ? AND s.synonym_name like ? " +
                         "ORDER BY 1,2,3");
          }
          else
          {
            mcw.setSQL("SELECT s.owner, s.synonym_name, s.table_owner, s.table_name, s.db_link "+
                         "FROM sys.dba_synonyms s "+
                         "WHERE s.owner like ? AND s.synonym_name like ? " +
                         "ORDER BY 1,2,3");
          }
        }
      }
      catch (Exception e)
      {
      }
    }
  }

  /**
   * Chooses the sequence search SQL. There is no version check, and only the additional privilege
   * selects the raw queries.
   */
  private static void setSearchSequencesSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
        DBObjectsMCWInfo mcw = s_sequenceDesc.getMCWInfo();

        if (conn.hasAdditionalDbappsPrivs())
        {
          if  (conn.isOptionSupported((short) 25)) {
            // cycle# and order$ map 0 to N and 1 to Y; any other value gives null. The column
            // order matches the dba_sequences query: min, max, increment, cycle, order, cache.
            mcw.setSQL(
              "SELECT u.name, o.name, s.minvalue, s.maxvalue, s.increment$, " +
              "DECODE(s.cycle#, 0, 'N', 1, 'Y'), DECODE(s.order$, 0, 'N', 1, 'Y'), s.cache " +
                      "FROM sys.user$ u, sys.seq$ s, sys.\"_CURRENT_EDITION_OBJ\" o " +
                      "WHERE u.name LIKE ? AND u.user# = o.owner# AND o.obj# = s.obj# AND o.name LIKE ? " +
                      "AND u.type# != 2 ORDER BY 1, 2, 3");
          } else {
              mcw.setSQL(
                "SELECT u.name, o.name, s.minvalue, s.maxvalue, s.increment$, " +
                "DECODE(s.cycle#, 0, 'N', 1, 'Y'), DECODE(s.order$, 0, 'N', 1, 'Y'), s.cache " +
                        "FROM sys.user$ u, sys.seq$ s, sys.obj$ o " +
                        "WHERE u.name LIKE ? AND u.user# = o.owner# AND o.obj# = s.obj# AND o.name LIKE ? " +
                        "ORDER BY 1, 2, 3");
          }
        }
        else
        {
          mcw.setSQL("SELECT sequence_owner, sequence_name, min_value,  max_value,  increment_by, "+
                       "cycle_flag, order_flag, cache_size " +
                       "FROM sys.dba_sequences WHERE sequence_owner like ? AND sequence_name like ?  "+
                       "ORDER BY 1,2,3");
        }
      }
      catch (Exception e)
      {
      }
    }
  }



}
