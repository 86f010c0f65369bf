/*
 * Reads a RAC database's recovery and archiving settings into a RacRecoveryAttributes, replacing
 * the single-instance steps of RecoveryInitializer. For each init parameter, the per-instance
 * entries from RACInitParametersInitializer are reduced to one entry with sid "*". That entry is
 * blanked and flagged when instances disagree, then appended to allParameterList. With an SPFILE,
 * copies also go to allSPParameterList, and the instances holding their own SPFILE setting are
 * read from v$spparameter. Archiver state, destinations and MTTR come from the gv$ views across
 * all instances. initRecoveryInitParameters replaces allSPParameterList, so entries that
 * initAutoArchiveMode and initRecoveryArea append to it are lost if it runs after them.
 */
package oracle.sysman.emo.rac.recovery;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.adm.instance.recovery.LogArchiveDestStruct;
import oracle.sysman.emo.adm.instance.recovery.RecoveryAttributes;
import oracle.sysman.emo.adm.instance.recovery.RecoveryInitializer;
import oracle.sysman.emo.rac.initparam.RACInitParametersInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reached only through getInstance; the class keeps no per-call fields, since every method writes
 * into the RacRecoveryAttributes passed to it.
 */
public class RacRecoveryInitializer extends RecoveryInitializer
{
  /**
   * The single instance that initializes the RecoveryAttributes.
   */
  private static RacRecoveryInitializer s_instance = null;

  /**
   * @return returns the only instance of RacRecoveryInitializer
   */
  public static RecoveryInitializer getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new RacRecoveryInitializer();
    }

    return (RecoveryInitializer)s_instance;
  } // getInstance

  /**
   * Private constructor.
   */
  private RacRecoveryInitializer()
  {
  } // Has to use the getInstance method for usage

  /**
   * initialize init parameters
   */
  protected void  initRecoveryInitParameters(RecoveryAttributes currAtt, EMConnection con) throws AdminObjectException
  {
    // The cast means callers must pass a RacRecoveryAttributes; any other RecoveryAttributes fails
    // here with ClassCastException.
    RacRecoveryAttributes current = (RacRecoveryAttributes)currAtt;

    RACInitParametersInitializer racInitParamInter = RACInitParametersInitializer.getInstance();
    OneInitParameterAttribute    initparam         = null;
    InitParametersAttributesList paramList         = null;

    //get init parameters for LOG_ARCHIVE_FORMAT
    paramList = racInitParamInter.reinitializeParameterGroup("log_archive_format",0,con,current.useSPFile,false);

    if (paramList.size() > 0)
    {
      initparam =(OneInitParameterAttribute) paramList.elementAt(0);
      if (paramList.size() > 1)
      {
        initparam.value = "";
        current.LAFValuesDif = true;
      }
      initparam.sid = "*";//overwrite sid to say it is ALL_INSTANCES
      current.allParameterList.addElement(initparam);
    }
    if (current.useSPFile)
    {
      // Left null when no instance has its own SPFILE setting, as getInstsWithValueSetInSPFile
      // returns null for no rows.
      current.LAFResetInsts = getInstsWithValueSetInSPFile(con,"log_archive_format");
    }

    //get init parameters for FAST_START_MTTR_TARGET
    paramList = racInitParamInter.reinitializeParameterGroup("fast_start_mttr_target",0,con,current.useSPFile,false);

    // Same reduction as LOG_ARCHIVE_FORMAT, with FSMTValuesDif as the disagreement flag.
    if (paramList.size() > 0)
    {
      initparam =(OneInitParameterAttribute) paramList.elementAt(0);
      if (paramList.size() > 1)
      {
        initparam.value = "";
        current.FSMTValuesDif = true;
      }
      initparam.sid = "*";//overwrite sid to say it is ALL_INSTANCES
      current.allParameterList.addElement(initparam);
    }
    if (current.useSPFile)
    {
      current.FSMTResetInsts = getInstsWithValueSetInSPFile(con,"fast_start_mttr_target");
    }

    //get init parameters for LOG_ARCHIVE_DEST_n
    current.LADResetInstsAry      = new Vector[current.logArchiveDestParamNames.length];
    current.LADValuesDifAry       = new boolean[current.logArchiveDestParamNames.length];
    for (int i = 0 ; i < current.logArchiveDestParamNames.length ;i++)
    {
      // Each destination parameter gets the same reduction, with its own flag and reset list in
      // slot i.
      paramList = racInitParamInter.reinitializeParameterGroup(current.logArchiveDestParamNames[i],0,con,current.useSPFile,false);

      if (paramList.size() > 0)
      {
        initparam =(OneInitParameterAttribute) paramList.elementAt(0);
        if (paramList.size() > 1)
        {
          initparam.value = "";
          current.LADValuesDifAry[i] = true;
        }
        initparam.sid = "*";//overwrite sid to say it is ALL_INSTANCES
        current.allParameterList.addElement(initparam);
      }
      if (current.useSPFile)
      {
        current.LADResetInstsAry[i] = getInstsWithValueSetInSPFile(con,current.logArchiveDestParamNames[i]);
      }
    }

    // Read only when the archive version is 81 or more; if it is still -1 (not fetched yet) both
    // parameters are skipped.
    if (current.m_oracleVersionForArchive >= 81)
    {
      // get init parameters for LOG_ARCHIVE_DEST
      paramList = racInitParamInter.reinitializeParameterGroup("log_archive_dest",0,con,current.useSPFile,false);
      if (paramList.size() > 0)
      {
        initparam =(OneInitParameterAttribute) paramList.elementAt(0);
        if (paramList.size() > 1)
        {
          // Unlike the parameters above, disagreeing values get the marker text "need to upgrade"
          // and no difference flag is set.
          initparam.value = "need to upgrade";
        }
        initparam.sid = "*";//overwrite sid to say it is ALL_INSTANCES
        current.allParameterList.addElement(initparam);
      }
      if (current.useSPFile)
      {
        current.LADResetInsts = getInstsWithValueSetInSPFile(con,"log_archive_dest");
      }

      // get init parameters for LOG_ARCHIVE_DUPLEX_DEST
      paramList = racInitParamInter.reinitializeParameterGroup("log_archive_duplex_dest",0,con,current.useSPFile,false);
      if (paramList.size() > 0)
      {
        initparam =(OneInitParameterAttribute) paramList.elementAt(0);
        if (paramList.size() > 1)
        {
          initparam.value = "need to upgrade";
        }
        initparam.sid = "*";//overwrite sid to say it is ALL_INSTANCES
        current.allParameterList.addElement(initparam);
      }
      if (current.useSPFile)
      {
        current.LADDResetInsts = getInstsWithValueSetInSPFile(con,"log_archive_duplex_dest");
      }
    }

    // Replaces any earlier allSPParameterList with a new list built from clone() of every entry
    // now in allParameterList, including entries added before this method ran, rather than the
    // same references.
    if (current.useSPFile)
      {
        paramList = new InitParametersAttributesList();
        for (int i = 0; i < current.allParameterList.size() ; i++)
        {
          paramList.addElement(((OneInitParameterAttribute)current.allParameterList.elementAt(i)).clone());
        }
        current.allSPParameterList = paramList;
    }
  }

  /**
   * Returns the instances that have the given parameter set explicitly in the SPFILE, or null if none.
   */
  protected Vector  getInstsWithValueSetInSPFile(EMConnection con, String paramName) throws AdminObjectException
  {
    PreparedStatement stmt      = null;
    ResultSet         result    = null;
    // Each element is a sid string from a row of v$spparameter.
    Vector            rst       = new Vector();

    try
    {
      // Rows with sid '*' hold the database-wide setting and are excluded, leaving
      // instance-specific settings; isspecified is matched in both upper and lower case.
      stmt = con.prepareStatement("SELECT sid FROM v$spparameter WHERE sid <> '*' AND name = ? AND (isspecified = 'TRUE' OR isspecified = 'true')");
      stmt.setString(1,paramName);
      result = stmt.executeQuery();
      while (result.next())
        rst.addElement(result.getString(1));
    }
    catch (SQLException e)
    {
      // Only the exception text is kept; the finally block still closes the statement and result
      // set.
      throw new AdminObjectException(e.toString());
     }
    finally{JDBCUtil.close(stmt,result);}

    // An empty result becomes null, so callers test for null rather than for size zero.
    if (rst.size() == 0)
      rst = null;

    return rst;
  }

  /**
   * initialize auto archive mode and log_archive_start
   */
  protected void initAutoArchiveMode(EMConnection con, RecoveryAttributes currAtt) throws AdminObjectException
  {
    // Same cast requirement as in initRecoveryInitParameters.
    RacRecoveryAttributes current = (RacRecoveryAttributes)currAtt;
    String val     = null;
    String nextVal = null;

    PreparedStatement stmt = null;
    ResultSet         result = null;

    // queries for auto archive mode
    try
    {
      stmt = con.prepareStatement("SELECT archiver FROM gv$instance");

      result = stmt.executeQuery();

      // The first row's archiver value is the reference; with no rows val stays null, the loop
      // below does not run and the mode ends up disabled.
      if (result.next())
      {
        val = result.getString(1);
      }
      while (result.next())
      {
        nextVal = result.getString(1);
        // Compared case-insensitively; a null on a later row counts as a mismatch, and the loop
        // stops at the first mismatch because one is enough to set AAMValuesDif.
        if (!val.equalsIgnoreCase(nextVal))
        {
           current.AAMValuesDif = true;
           break;
        }
      }
    }
    catch(SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt,result);
    }

    if (current.AAMValuesDif)
    {
      current.racAutoArchiveMode = RacRecoveryAttributes.AUTO_ARCHIVE_DIF;
    }
    else
    {
      // Only agreement on STARTED, in any case, means enabled; any other shared value means
      // disabled.
      if ((val != null) && val.equalsIgnoreCase("STARTED"))
        current.racAutoArchiveMode = RacRecoveryAttributes.AUTO_ARCHIVE_ENABLED;
      else current.racAutoArchiveMode = RacRecoveryAttributes.AUTO_ARCHIVE_DISABLED;
    }

    RACInitParametersInitializer racInitParamInter = RACInitParametersInitializer.getInstance();
    InitParametersAttributesList paramList         = null;

    // Only the first entry is used, whatever the list size, and its value is derived from the
    // archiver state found above rather than from the parameter itself.
    paramList = racInitParamInter.reinitializeParameterGroup(RacRecoveryAttributes.LOG_ARCHIVE_START,0,con,current.useSPFile,false);
    OneInitParameterAttribute initparam = null;
    if (paramList.size() > 0)
    {
      initparam =(OneInitParameterAttribute) paramList.elementAt(0);
      // Example: archivers STARTED and STOPPED give ""; all STARTED give "TRUE"; all STOPPED give
      // "FALSE".
      if (current.AAMValuesDif)
      {
        initparam.value = "";
      }
      else if (current.racAutoArchiveMode == RacRecoveryAttributes.AUTO_ARCHIVE_ENABLED)
      {
        initparam.value = "TRUE";
      }
      else
      {
        initparam.value = "FALSE";
      }

      initparam.sid = "*";//overwrite sid to say it is ALL_INSTANCES
      current.allParameterList.addElement(initparam);
    }
    if (current.useSPFile)
    {
      current.LASResetInsts = getInstsWithValueSetInSPFile(con,RacRecoveryAttributes.LOG_ARCHIVE_START);
      // allSPParameterList must already exist here; initRecoveryInitParameters creates it when
      // useSPFile is set.
      if (initparam != null)
        current.allSPParameterList.addElement(initparam.clone());
    }

    // Called last, once racAutoArchiveMode and the LOG_ARCHIVE_START entry are in place.
    current.initRacAutoArchiveMode();
  }

  /**
   * @param con EMConnection for query.
   * @return The biggest mttr of all instances.
   */
  protected String getCurrentEstimatedMTTR(EMConnection con) throws AdminObjectException
  {
    String val = null;

    PreparedStatement stmt = null;
    ResultSet         result = null;

    try
    {
      // MAX across the gv$instance_recovery rows gives the largest estimate of any instance; with
      // no rows MAX still returns one row whose value is null, so null is returned.
      stmt = con.prepareStatement("SELECT MAX(estimated_mttr) FROM gv$instance_recovery");

      result = stmt.executeQuery();
      if (result.next())
      {
        val = result.getString(1);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt,result);
    }

    return val;
  }

  /**
   * Initialize LogArchiveDestArray from gv$archive_dest. Rows of the same dest_id from
   * different instances are merged; differing values are blanked and flagged.
   */
  public void initLogArchiveDestArray(RecoveryAttributes currAtt, EMConnection con) throws AdminObjectException
  {
    RacRecoveryAttributes current = (RacRecoveryAttributes)currAtt;
    // Sized to the LOG_ARCHIVE_DEST_n name count, so at most that many destinations are kept.
    current.logArchiveDestArray   = new LogArchiveDestStruct[current.logArchiveDestParamNames.length];
    current.LADQuotaDifAry        = new boolean[current.logArchiveDestParamNames.length];

    // -1 means the version is not known yet; it is fetched once and kept on current for later
    // calls, including the check in initRecoveryInitParameters.
    if (current.m_oracleVersionForArchive == -1)
    {
      current.m_oracleVersionForArchive = getOracleVersionForArchive(con);
    }

    // For version 80 and below no query runs and the method throws: the version is not supported.
    if (current.m_oracleVersionForArchive > 80)
    {
      PreparedStatement stmt = null;
      ResultSet         result = null;

      try
      {

        // quota_size is selected only for version 90 or more, as the seventh column.
        if (current.m_oracleVersionForArchive >= 90)
        {
          stmt = con.prepareStatement("SELECT dest_id,destination,status,binding,target,reopen_secs,quota_size FROM gv$archive_dest order by dest_id");
        }
        else
        {
          stmt = con.prepareStatement("SELECT dest_id,destination,status,binding,target,reopen_secs FROM gv$archive_dest order by dest_id");
        }
        result = stmt.executeQuery();
        int index = -1;
        String preDestId = null;

        // Rows are ordered by dest_id, so all instances' rows for one destination are adjacent and
        // a new dest_id starts the next slot. Reading stops at the first new dest_id once every
        // slot is filled.
        while (result.next())
        {
          // col follows the select order; binding, target and reopen_secs in columns 4 to 6 are
          // read only from the first row of each dest_id.
          int col = 1;

          String curDestId = result.getString(col++);
          String curDest   = result.getString(col++);
          String curStat   = result.getString(col++);
          String curQuota  = null;

          if (current.m_oracleVersionForArchive >= 90)
          {
            curQuota  = result.getString(7);
          }

          if (curQuota == null) curQuota = "";
          if (curDest == null) curDest = "";
          // A row with no destination or no status counts as unused, so status and quota are
          // blanked too and an unset destination compares as empty.
          if ( curDest.equals("") || (curStat == null))
          {
            curStat  = "";
            curQuota = "";
          }


            if ((preDestId == null) || !curDestId.equals(preDestId))
            {
              if (index + 1 >= current.logArchiveDestArray.length)
                break;
              index++;

              current.logArchiveDestArray[index] = new LogArchiveDestStruct();

              current.logArchiveDestArray[index].destination = curDest;
              current.logArchiveDestArray[index].status = curStat;
              current.logArchiveDestArray[index].quota = curQuota;
              // Flags start false for each new slot and are only ever set to true by later rows of
              // the same dest_id.
              current.LADValuesDifAry[index] = false;
              current.LADQuotaDifAry[index] = false;

              current.logArchiveDestArray[index].binding = result.getString(col++);
              current.logArchiveDestArray[index].target = result.getString(col++);
              current.logArchiveDestArray[index].reopen_secs = result.getString(col++);

              preDestId = curDestId;
            }
            else
            {
              // Once a slot is flagged it is not compared again, so the blanks stay. Example:
              // dest_id 1 is '/a' on one instance and '/b' on another; the second row blanks
              // destination, status and quota and sets LADValuesDifAry[0].
              if (!current.LADValuesDifAry[index] && !current.logArchiveDestArray[index].destination.equals(curDest))
              {
                current.logArchiveDestArray[index].destination  = "";
                current.logArchiveDestArray[index].status = "";
                current.logArchiveDestArray[index].quota = "";
                current.LADValuesDifAry[index] = true;
              }

              // Quota is checked separately, so matching destinations with differing quotas blank
              // only the quota and set LADQuotaDifAry.
              if (!current.LADQuotaDifAry[index] && !current.logArchiveDestArray[index].quota.equals(curQuota))
              {
                current.logArchiveDestArray[index].quota = "";
                current.LADQuotaDifAry[index] = true;
              }
            }
      }
      // Slots beyond the last dest_id read get an all-empty struct, so no element of the array is
      // left null.
      if (index + 1 < current.logArchiveDestArray.length)
      {
        for (int i = index + 1; i < current.logArchiveDestArray.length; i++)
        {
          current.logArchiveDestArray[i] = new LogArchiveDestStruct();
          current.logArchiveDestArray[i].destination = "";
          current.logArchiveDestArray[i].status = "";
          current.logArchiveDestArray[i].binding = "";
          current.logArchiveDestArray[i].target = "";
          current.logArchiveDestArray[i].reopen_secs = "";
          current.logArchiveDestArray[i].quota = "";
        }
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt,result);
    }
    // Quota values go to adjustQuotaUnit only when quota_size was queried.
    if (current.m_oracleVersionForArchive >= 90)
      adjustQuotaUnit(current.logArchiveDestArray);
    }
    else
    {
      throw new AdminObjectException("The database has archive version of "+String.valueOf(current.m_oracleVersionForArchive)+", which is not supported by EM. ");
    }
  }

  /**
   * Does nothing for RAC.
   * @param con EMConnection for query
   */
  protected void initLogArchiveStart(RecoveryAttributes current, EMConnection con)
  {
  }

  /**
   * Initialize db_recovery_file_dest and db_recovery_file_dest_size
   * @param con EMConnection for query
   */
  protected void initRecoveryArea(RecoveryAttributes currAtt, EMConnection con) throws AdminObjectException
  {
    // Runs only for connections at version 10.0.0 or higher; for lower versions current is left
    // unchanged.
    if (con.isVersionEqualOrHigher("10.0.0"))
    {
      RacRecoveryAttributes current = (RacRecoveryAttributes)currAtt;

      RACInitParametersInitializer racInitParamInter = RACInitParametersInitializer.getInstance();
      OneInitParameterAttribute    initparam         = null;
      InitParametersAttributesList paramList         = null;
      // tmpList collects just the entries added in this method, so only they are cloned into
      // allSPParameterList, which must already exist when useSPFile is set.
      InitParametersAttributesList tmpList           = new InitParametersAttributesList();

      //get init parameters for db_recovery_file_dest_size
      paramList = racInitParamInter.reinitializeParameterGroup("db_recovery_file_dest_size",0,con,current.useSPFile,false);

      if (paramList.size() > 0)
      {
          initparam =(OneInitParameterAttribute) paramList.elementAt(0);
          if (paramList.size() > 1)
          {
            initparam.value = "";
            // A disagreement flag set by this reduction is never cleared here.
            current.DRFDSValuesDif = true;
          }
          initparam.sid = "*";//overwrite sid to say it is ALL_INSTANCES
          current.allParameterList.addElement(initparam);
          tmpList.addElement(initparam);
      }
      if (current.useSPFile)
      {
        current.DRFDSResetInsts = getInstsWithValueSetInSPFile(con,"db_recovery_file_dest_size");
      }

      //get init parameters for db_recovery_file_dest
      paramList = racInitParamInter.reinitializeParameterGroup("db_recovery_file_dest",0,con,current.useSPFile,false);

      if (paramList.size() > 0)
      {
          initparam =(OneInitParameterAttribute) paramList.elementAt(0);
          if (paramList.size() > 1)
          {
            initparam.value = "";
            current.DRFDValuesDif = true;
          }
          initparam.sid = "*";//overwrite sid to say it is ALL_INSTANCES
          current.allParameterList.addElement(initparam);
          tmpList.addElement(initparam);
      }
      if (current.useSPFile)
      {
        current.DRFDResetInsts = getInstsWithValueSetInSPFile(con,"db_recovery_file_dest");
      }

      if (current.useSPFile)
      {
          for (int i = 0; i < tmpList.size() ; i++)
          {
            current.allSPParameterList.addElement(((OneInitParameterAttribute)tmpList.elementAt(i)).clone());
          }
      }
      // Called after both entries and their flags are set.
      current.initDBRecoveryFileDest();
      current.initDBRecoveryFileDestSize();
    }
  }
}
