/*
 * Loads one tablespace's current settings from a live database into a TablespaceAttributes object,
 * picking the SQL text and the cursors it reads by the connection's reported version. initialize
 * makes a single call that returns several cursors: cursor 2 fills status, contents and storage
 * fields, and the others are read afterwards for default-tablespace flags, object count, undo
 * instance and encryption. On 10.0 and later it also calls initTablespaceFullInfo and then
 * initThresholds, which fill the threshold holder. SQL failures from the main call are logged and
 * rethrown as AdminObjectException, while threshold failures only set a flag.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.ParseException;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.StorageClauseAttributesNLS;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

  /**
   *  The DBTablespaceInitializer class extends the EMObjectInitializer abstract base class.<br>
   *  Used to do initialization for the tablespace database object.
   */
public class DBTablespaceInitializer extends EMObjectInitializer {
    /**
     * Shared instance, created lazily by getInstance and returned on every later call.
     */
    private static DBTablespaceInitializer s_instance = null;

    // The log4j category to which all logging is directed
    private static Category logger = Category.getInstance("emo.adm.stg.tbspinit");

    // Static method to log exceptions via logger category
    protected static final void  logException(Throwable t) {

      // The trace is gathered into a string so the whole stack goes to the log as one error entry;
      // 1000 is only the starting buffer size.
      StringWriter  stack = new StringWriter( 1000 );
      t.printStackTrace( new PrintWriter( stack ) );

      logger.error( stack.toString() );
    }


    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static DBTablespaceInitializer getInstance() {
        if(s_instance == null)
            s_instance = new DBTablespaceInitializer();

        return s_instance;
    }

    /**
     * Fills the given attributes, which must be a TablespaceAttributes, for the tablespace named
     * in its name field; parameter 1 of the call is that name and out parameters 2 to 9 (10 on
     * 11.0 and later) are cursors read below.
     */
    public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException {
        TablespaceAttributes tablespaceAttr = (TablespaceAttributes)attribute;
        OracleCallableStatement cstmt = null;
        ResultSet            result = null;

        // The nested storage holders are created before any SQL runs, so the caller gets non-null
        // holders even when the query fails or returns no row.
        if (tablespaceAttr.m_tsStorageAttr == null)
            tablespaceAttr.m_tsStorageAttr = new TSStorageAttributes();

        if (tablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr == null)
            tablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr = new TSExtentMgmtAttributes();

        if (tablespaceAttr.m_tsStorageAttr.m_storageClauseAttr == null)
            tablespaceAttr.m_tsStorageAttr.m_storageClauseAttr = new StorageClauseAttributesNLS();

        try {
            // A null connection is sent through the same catch block, so the caller receives an
            // AdminObjectException rather than a NullPointerException.
            if(conn == null)
                throw new SQLException();

            boolean b82OrHigher = conn.isVersionEqualOrHigher("8.2");
            String tmpVal = null;

            // The SQL text returned for this version must declare exactly the out parameters
            // registered below, including parameter 10 only on 11.0 and later.
            cstmt = (OracleCallableStatement) conn.prepareCall(getTablespaceInitializationSQL(conn));

            cstmt.setString(1, tablespaceAttr.name);

            cstmt.registerOutParameter(2, OracleTypes.CURSOR);
            cstmt.registerOutParameter(3, OracleTypes.CURSOR);
            
            cstmt.registerOutParameter(5, OracleTypes.CURSOR);
            cstmt.registerOutParameter(4, OracleTypes.CURSOR);
            
            cstmt.registerOutParameter(6, OracleTypes.CURSOR);
            cstmt.registerOutParameter(7, OracleTypes.CURSOR);
            cstmt.registerOutParameter(8, OracleTypes.CURSOR);
            cstmt.registerOutParameter(9, OracleTypes.CURSOR);
            // Parameter 10 is registered only here and read only under the same 11.0 check near
            // the end; the two checks must stay in step.
            if(conn.isVersionEqualOrHigher("11.0"))
              cstmt.registerOutParameter(10, OracleTypes.CURSOR);

            cstmt.execute();

            result = cstmt.getCursor(2);

            // When cursor 2 has no row, none of the fields below are set and the attributes keep
            // their earlier values.
            if(result.next()) {

                 //get status
                 tmpVal = result.getString(1);
                 // The read-only flag is reset first, so it is true only when the status is
                 // exactly READ ONLY; the status maps to mode code 7, 6 or 5.
                 tablespaceAttr.m_bReadOnly = false;

                 if(tmpVal.equals("OFFLINE"))
                    tablespaceAttr.m_mode = 7;
                else if(tmpVal.equals("READ ONLY")) {
                    tablespaceAttr.m_bReadOnly = true;
                    tablespaceAttr.m_mode = 6;
                }
                else
                    tablespaceAttr.m_mode = 5;

                //get contents
                 tmpVal = result.getString(2);
                 tablespaceAttr.m_bTemp = tmpVal.equals("TEMPORARY");
                 tablespaceAttr.m_bUndo = tmpVal.equals("UNDO");

                 TSStorageAttributes tsStorageAttr = tablespaceAttr.m_tsStorageAttr;
                 TSExtentMgmtAttributes tsExtentMgmtAttr = tablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr;
                 StorageClauseAttributesNLS storageClauseAttr = tablespaceAttr.m_tsStorageAttr.m_storageClauseAttr;

                 tsStorageAttr.m_bUseDefaults = false;

                 //logging
                 tsStorageAttr.m_bLogging = "LOGGING".equalsIgnoreCase(result.getString(3)) ? true : false;

                 // locally managed
                 tsExtentMgmtAttr.m_bLocal = "LOCAL".equalsIgnoreCase(result.getString(4)) ? true : false;

                 // block size
                 if(b82OrHigher) tsStorageAttr.m_blockSize = result.getInt(5);

                 // initial extent
                 storageClauseAttr.m_initExtentSize = result.getInt(6);
                 // Both extent sizes are stored with fixed unit code 2, which the uniform
                 // allocation branch below copies.
                 storageClauseAttr.m_initExtentSizeUnit = 2;

                 // next extent
                 storageClauseAttr.m_nextExtentSize = result.getInt(7);
                 storageClauseAttr.m_nextExtentSizeUnit = 2;

                 //Get min extent
                 storageClauseAttr.m_minExtents = result.getInt(8);

                 //Get max extent
                 storageClauseAttr.m_maxExtents = result.getInt(9);

                 // pct increase
                 storageClauseAttr.m_pctIncrease = result.getInt(10);

                 //Get min extent size
                 tsStorageAttr.m_minExtentSize = result.getInt(11);

                 //Get allocation type
                 tmpVal = result.getString(12);

                 // SYSTEM gives allocation code 0, UNIFORM gives 1 and any other value gives 2.
                 if (tmpVal.equalsIgnoreCase("SYSTEM")) {
                    tsExtentMgmtAttr.m_allocation = 0;
                  } else if (tmpVal.equalsIgnoreCase("UNIFORM")) {
                    tsExtentMgmtAttr.m_allocation = 1;
                    // The uniform allocation size reuses the initial extent size and unit, so it
                    // depends on the initial extent being read first.
                    tsExtentMgmtAttr.m_uniAllocSize = storageClauseAttr.m_initExtentSize;
                    tsExtentMgmtAttr.m_uniAllocSizeUnit = storageClauseAttr.m_initExtentSizeUnit;
                  } else {
                    tsExtentMgmtAttr.m_allocation = 2;
                  }

                 //Get segment space mgmt
                 if(b82OrHigher) tsExtentMgmtAttr.m_bAutoSegmentMgmt = result.getString(13).equalsIgnoreCase("AUTO") ? true : false;

                 //Get compress
                 tsStorageAttr.setCompressAvailable(conn.isVersionEqualOrHigher("9.2.0.3") ? true : false);

                 if(tsStorageAttr.isCompressAvailable())
                     tsStorageAttr.m_compress = result.getInt(16);

                 //10g specific feature
                 if(conn.isVersionEqualOrHigher("10.0")) {

                    //Get  big file tablespace
                    if(result.getString(14).equalsIgnoreCase("YES")) {
                        tablespaceAttr.bft = true;
                    }

                    //Get retention guarantee
                    tablespaceAttr.retention_guarantee = "GUARANTEE".equalsIgnoreCase(result.getString(15)) ? true : false;

                    // The main cursor is closed and nulled before other cursors of the same
                    // statement are opened, and nulling stops the finally block from closing it
                    // twice.
                    JDBCUtil.close(result);
                    result = null;

                   try {
                      // initTablespaceFullInfo must run first: it creates m_tsThresholdsAttr,
                      // which the next line reads, and sets m_alertsPackageAvailable.
                      initTablespaceFullInfo(cstmt, tablespaceAttr);

                      if(tablespaceAttr.m_tsThresholdsAttr.m_alertsPackageAvailable)
                         initThresholds(conn, tablespaceAttr);
                   } catch (SQLException sqle) {
                     // A SQLException here is logged and recorded in thresholdinitfailed instead
                     // of failing the whole load, so the remaining cursors are still read.
                     logException(sqle);
                     tablespaceAttr.thresholdinitfailed = true;
                   }
                }
                else {
                    JDBCUtil.close(result);
                    result = null;

                    // Before 10.0 only the default temporary flag is read, and only on 9.0 and
                    // later; below 9.0 m_bDefaultTemp keeps its earlier value.
                    if (conn.isVersionEqualOrHigher("9.0")) {

                        result = cstmt.getCursor(6);

                        tablespaceAttr.m_bDefaultTemp = false;

                        if(result.next()) {
                            String tablespace = result.getString(1);

                            if (tablespace != null) {
                                // The match is a case-sensitive comparison with the name that was
                                // passed as parameter 1.
                                if (tablespace.equals(tablespaceAttr.name)) {
                                    tablespaceAttr.m_bDefaultTemp = true;
                                }
                            }
                        }

                        JDBCUtil.close(result);
                        result = null;
                    }
                }

                //Check whether the read only tablespace have any objects in it.
                //If there is no objects in it, disable it.
                if(tablespaceAttr.m_bReadOnly) {
                    //see if any objects exists.
                    result = cstmt.getCursor(8);

                    // A read-only tablespace whose cursor 8 count is 0 is switched to mode 7; with
                    // no row the mode stays 6.
                    if (result.next()){
                        int object_count = result.getInt(1);
                        //if no object in the tablespace, make it offline
                        if(object_count == 0)
                            tablespaceAttr.m_mode = 7;
                    }

                    JDBCUtil.close(result);
                    result = null;
                }

                //For undo tablespace get assigned instance
                if(tablespaceAttr.m_bUndo && (conn.isVersionEqualOrHigher("9.0")) && conn.isOptionSupported((short) 2)) {
                    result = cstmt.getCursor(9);

                    if(result.next()) {
                        tablespaceAttr.m_assignedInstance = result.getString(1);
                        if (tablespaceAttr.m_assignedInstance != null) {
                          // Blank values are normalised to null, so an all-space result such as "
                          // " leaves no assigned instance.
                          tablespaceAttr.m_assignedInstance = tablespaceAttr.m_assignedInstance.trim();
                          if (tablespaceAttr.m_assignedInstance.equals(""))
                            tablespaceAttr.m_assignedInstance = null;
                        }
                    }

                    JDBCUtil.close(result);
                    result = null;
                }

                if(conn.isVersionEqualOrHigher("11.0")) {
                  result = cstmt.getCursor(10);

                  // Only the exact value "YES" marks the tablespace as encrypted. This cursor is
                  // not nulled, so the finally block closes it together with the statement.
                  if(result.next()) {
                     tablespaceAttr.encryption = result.getString(1);
                     if (tablespaceAttr.encryption.equals("YES"))
                        tablespaceAttr.isEncrypted = true;
                     else
                        tablespaceAttr.isEncrypted = false;
                  }
                }
            }
        } catch (SQLException e) {
          // The message of the SQL error is carried into the AdminObjectException after the full
          // trace has been logged.
          logException(e);
          throw new AdminObjectException(e.getMessage());
        } finally {
          JDBCUtil.close(cstmt, result);
        }
    }

    protected String getTablespaceInitializationSQL(EMConnection conn) {

      String Inf03_10g = TablespaceSQLList.GET_TABLESPACE_INFO3_10gR2;
      // The 10gR2 third part is cut just before "end;", dropping that text, the one character
      // before it and all that follows, so the 11g tail can be appended. The text must contain
      // "end;" for every version, since this runs before any check.
      int endIdx=Inf03_10g.indexOf("end;");
      Inf03_10g=Inf03_10g.substring(0,endIdx-1);

      
      // Only 11.1 or later with compatibility at 11.0 or above uses the 11g second part; other
      // 11.x connections fall to the next branch.
      if(conn.isCompatibleVersionEqualOrHigher("11.0") && conn.isVersionEqualOrHigher("11.1"))    
        return  TablespaceSQLList.GET_TABLESPACE_INFO1    
        + TablespaceSQLList.GET_TABLESPACE_INFO2_11g
        + Inf03_10g
        + TablespaceSQLList.GET_TABLESPACE_INFO_11g;
      
      if(conn.isVersionEqualOrHigher("11.0"))
        return  TablespaceSQLList.GET_TABLESPACE_INFO1
               + TablespaceSQLList.GET_TABLESPACE_INFO2_10g
        + Inf03_10g
        + TablespaceSQLList.GET_TABLESPACE_INFO_11g;
        
      if(conn.isVersionEqualOrHigher("10.2.0"))
        return  TablespaceSQLList.GET_TABLESPACE_INFO1
               + TablespaceSQLList.GET_TABLESPACE_INFO2_10g
               + TablespaceSQLList.GET_TABLESPACE_INFO3_10gR2;

      if(conn.isVersionEqualOrHigher("10.0"))
        return  TablespaceSQLList.GET_TABLESPACE_INFO1
               + TablespaceSQLList.GET_TABLESPACE_INFO2_10g
               + TablespaceSQLList.GET_TABLESPACE_INFO3_10g;

      if(conn.isVersionEqualOrHigher("9.2.0.3"))
        return  TablespaceSQLList.GET_TABLESPACE_INFO1
               + TablespaceSQLList.GET_TABLESPACE_INFO2_92
               + TablespaceSQLList.GET_TABLESPACE_INFO3_9i;

      if(conn.isVersionEqualOrHigher("8.2"))
        return  TablespaceSQLList.GET_TABLESPACE_INFO1
               + TablespaceSQLList.GET_TABLESPACE_INFO2_82
               + TablespaceSQLList.GET_TABLESPACE_INFO3_9i;
      else
        return  TablespaceSQLList.GET_TABLESPACE_INFO1
               + TablespaceSQLList.GET_TABLESPACE_INFO2_8i
               + TablespaceSQLList.GET_TABLESPACE_INFO3_8i;
    }


    /**
     * Reads threshold and default-tablespace data from cursors 3, 4, 6 and 7 of the already
     * executed statement and creates the threshold holder when it is null.
     */
    private void initTablespaceFullInfo(OracleCallableStatement cstmt, TablespaceAttributes tablespaceAttr) throws SQLException {
      ResultSet result = null;
      String tablespace = null;

      if (tablespaceAttr.m_tsThresholdsAttr == null)
         tablespaceAttr.m_tsThresholdsAttr = new TSThresholdsAttributes();

      TSThresholdsAttributes thAttr = tablespaceAttr.m_tsThresholdsAttr;

      try {
        //alert packages exist?
        result = cstmt.getCursor(3);
        // The alerts flag is only set to true when the count is above 0; it is never reset to
        // false here.
        if (result.next()) {
           int iAvailable = result.getInt(1);
           if(iAvailable > 0)
             thAttr.m_alertsPackageAvailable = true;
        }

        JDBCUtil.close(result);
        result = null;

        result = cstmt.getCursor(4);

        if(result.next()) {
           thAttr.m_size = result.getDouble(1);
           thAttr.m_free = result.getDouble(2);
           // Used space is derived rather than read: a size of 100 with 30 free gives 70 used.
           thAttr.m_used = thAttr.m_size - thAttr.m_free;
           thAttr.m_perc = result.getDouble(3);
        }

        JDBCUtil.close(result);
        result = null;

        // Is this the Default Temporary Tablespace?
        result = cstmt.getCursor(6);
        tablespaceAttr.m_bDefaultTemp = false;
        if(result.next()) {
           tablespace = result.getString(1);
           if (tablespace != null) {
               if (tablespace.equals(tablespaceAttr.name)) {
                 tablespaceAttr.m_bDefaultTemp = true;
               }
           }
        }

        JDBCUtil.close(result);
        result = null;

        // Is this the Default Permanent Tablespace?

        result = cstmt.getCursor(7);
        // The default permanent flag is cleared first, so it is true only when cursor 7 returns
        // this exact name.
        tablespaceAttr.m_bDefaultPermanent = false;

        if(result.next()) {
          tablespace = result.getString(1);
          if (tablespace != null) {
            if (tablespace.equals(tablespaceAttr.name)) {
              tablespaceAttr.m_bDefaultPermanent = true;
            }
          }
        }
      } catch (Exception e) {
        // Any exception ends the method quietly; fields not yet reached keep their earlier values,
        // and the finally block closes whichever cursor is open.
        return;
      } finally {
        JDBCUtil.close(result);
      }



    } //end initTablespaceFullInfo

    /**
     * Runs a second call for the alert thresholds of this tablespace. It picks the 10.2.0
     * statement, which has out parameters 2 to 29, or the older one with parameters 2 to 15, and
     * SQLExceptions pass up to initialize.
     */
    private void initThresholds(EMConnection conn, TablespaceAttributes tablespaceAttr) throws SQLException {
      OracleCallableStatement cstmt = null;

      TSThresholdsAttributes thAttr = tablespaceAttr.m_tsThresholdsAttr;

      try {
           String tmpThreshold = null;

           if (conn.isVersionEqualOrHigher("10.2.0"))
                cstmt = (OracleCallableStatement) conn.prepareCall(TablespaceSQLList.GET_ALL_THRESHOLDS_10GR2);
           else
                cstmt = (OracleCallableStatement) conn.prepareCall(TablespaceSQLList.GET_ALL_THRESHOLDS);

           cstmt.setString(1, tablespaceAttr.name);

           cstmt.registerOutParameter(2, OracleTypes.NUMBER   );
           cstmt.registerOutParameter(3, OracleTypes.VARCHAR  );
           cstmt.registerOutParameter(4, OracleTypes.NUMBER   );
           cstmt.registerOutParameter(5, OracleTypes.VARCHAR  );
           cstmt.registerOutParameter(6, OracleTypes.NUMBER   );

           cstmt.registerOutParameter(7, OracleTypes.NUMBER   );

           cstmt.registerOutParameter(8, OracleTypes.NUMBER   );
           cstmt.registerOutParameter(9, OracleTypes.VARCHAR  );
           cstmt.registerOutParameter(10,OracleTypes.NUMBER   );
           cstmt.registerOutParameter(11,OracleTypes.VARCHAR  );

           cstmt.registerOutParameter(12,OracleTypes.NUMBER   );
           cstmt.registerOutParameter(13,OracleTypes.NUMBER   );
           cstmt.registerOutParameter(14,OracleTypes.NUMBER   );
           cstmt.registerOutParameter(15,OracleTypes.NUMBER   );

           if(conn.isVersionEqualOrHigher("10.2.0")) {
              cstmt.registerOutParameter(16,OracleTypes.NUMBER   );
              cstmt.registerOutParameter(17,OracleTypes.VARCHAR  );
              cstmt.registerOutParameter(18,OracleTypes.NUMBER   );
              cstmt.registerOutParameter(19,OracleTypes.VARCHAR  );
              cstmt.registerOutParameter(20,OracleTypes.NUMBER   );

              cstmt.registerOutParameter(21,OracleTypes.NUMBER   );
              cstmt.registerOutParameter(22,OracleTypes.NUMBER   );
              cstmt.registerOutParameter(23,OracleTypes.VARCHAR  );
              cstmt.registerOutParameter(24,OracleTypes.NUMBER   );
              cstmt.registerOutParameter(25,OracleTypes.VARCHAR  );
              cstmt.registerOutParameter(26,OracleTypes.NUMBER   );
              cstmt.registerOutParameter(27,OracleTypes.NUMBER   );
              cstmt.registerOutParameter(28,OracleTypes.NUMBER   );
              cstmt.registerOutParameter(29,OracleTypes.NUMBER   );
           }

           cstmt.execute();

           // Out parameter 14 equal to 1 means the database-wide space-used thresholds from
           // parameters 3 and 5 are taken.
           if (cstmt.getInt(14) == 1) {
             thAttr.m_spaceThresholdDbWarning =  cstmt.getInt(3);
             thAttr.m_spaceThresholdDbCritical = cstmt.getInt(5);
           }

           // When parameter 15 is not 1 the option is "defaults"; otherwise the warning and
           // critical values from parameters 9 and 11 decide it.
           if (cstmt.getInt(15) != 1) {
             thAttr.m_spaceUsedOption = "defaults";
           }
           else {
             tmpThreshold = cstmt.getString(9);
             // The system-generated marker maps to 0, and any other text is parsed as an integer;
             // for example "85" gives 85.
             thAttr.m_spaceThresholdPercWarning = "<SYSTEM-GENERATED THRESHOLD>".equals(tmpThreshold) ? 0 : Integer.valueOf(tmpThreshold).intValue();

             tmpThreshold = cstmt.getString(11);
             thAttr.m_spaceThresholdPercCritical = "<SYSTEM-GENERATED THRESHOLD>".equals(tmpThreshold) ? 0 : Integer.valueOf(tmpThreshold).intValue();

             // A zero in either value selects "disable"; for example, warning 85 with critical 97
             // gives "percent", while a system-generated warning gives "disable".
             if ((thAttr.m_spaceThresholdPercWarning == 0) || (thAttr.m_spaceThresholdPercCritical == 0))
                 thAttr.m_spaceUsedOption = "disable";
             else
                thAttr.m_spaceUsedOption = "percent";

           }

           // Free-space thresholds exist only in the 10.2.0 statement and follow the same pattern,
           // with parameter 28 for database values (17, 19) and 29 for tablespace values (23, 25).
           if(conn.isVersionEqualOrHigher("10.2.0")) {
             if (cstmt.getInt(28) == 1) {
                thAttr.m_freeSpaceDbWarning =  cstmt.getInt(17);
                thAttr.m_freeSpaceDbCritical = cstmt.getInt(19);
             }

             if (cstmt.getInt(29) != 1) {
               thAttr.m_freeSpaceOption = "defaults";
             }
             else {
                 thAttr.m_freeSpaceWarning =  cstmt.getInt(23);
                 thAttr.m_freeSpaceCritical = cstmt.getInt(25);

                 if ((thAttr.m_freeSpaceWarning == 0) || (thAttr.m_freeSpaceCritical == 0))
                     thAttr.m_freeSpaceOption = "disable";
                 else
                    thAttr.m_freeSpaceOption = "percent";

             }
         }

      } finally {
          // Only this second statement is closed here; the caller's statement and cursors are left
          // to initialize.
          JDBCUtil. close(cstmt);
      }
    }

    /**
     * Rounds a value to two fractional digits by formatting it with DecimalFormat and parsing the
     * text back; for example 3.14159 gives "3.14" and then 3.14, and if parsing fails the input is
     * returned unchanged.
     */
    private final double parseDouble(double val) {
       double finalVal = 0;
       DecimalFormat df = new DecimalFormat();
       String formatVal = null;

       df.setMinimumFractionDigits(2);
       df.setMaximumFractionDigits(2);

       formatVal = df.format(val);

       try {
          finalVal = (df.parse(formatVal)).doubleValue();
       } catch (ParseException e) {
         finalVal = val;
       }

       return finalVal;
    }
}
