/*
 * Builds the data behind a backup job report page from RMAN reporting views. A caller chooses a
 * filter, either one job's session key or a date range, and then calls doPopulate. doPopulate
 * clears and sets the DBMS_RCVMAN session parameters, runs eight summary queries and copies the
 * first row of each into string fields. It then gives eleven detail SQL strings to data source
 * objects, which fetch their own rows. Every view-name method here returns the RC_ catalog view or
 * the V$ view depending on getUseRCView, so the same queries serve both cases. The getters and
 * is...Visible methods let the page show only sections that have data, and getAvailableJobs
 * supplies a cached job picker list.
 */
package oracle.sysman.emo.util.rec.bkpmgt;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

////////////////////////////////////////////////////
// BkpMgmtReport class
////////////////////////////////////////////////////
/**
 * Describes the content or may be more proper: describes the "model" of
 * backup job report page. In order to generate report, for every different
 * databases, SQLs are different. SQLs varies depending different Oracle
 * version and target location. This class will provide SQLs accordingly.
 * It is designed that cross release, cross platform, local and remote, doesn't 
 * affect GUI. Except for invisible of one or more viewBeans.
 */
public class BkpMgmtReport extends BkpMgmtBaseBean
{
  // instance variables
  protected String           m_filterJobId       = "_no_job_selected_";  //hold job_id, when report by job
  /**
   * Holds the text before the last dot of the job description; together with m_filterJobId it
   * rebuilds the "name.id" form returned by getBackupJobDesc.
   */
  protected String           m_backupJobName     = "";
  /**
   * Both filter dates are text in the locale's MEDIUM date format and are parsed only inside
   * doPopulate. Null or blank leaves that end of the range open, so the bound parameter is null.
   */
  protected String           m_filterStartDate;
  protected String           m_filterEndDate;
  
  // constant & variables related to report filter SQL generation:
  protected final static short FILTER_BY_NONE = -1;
  /**
   * These values choose which DBMS_RCVMAN call doPopulate makes. Only FILTER_BY_JOB takes the
   * session-key branch, so any other value, FILTER_BY_NONE included, takes the time-range branch.
   */
  protected final static short FILTER_BY_JOB  = 0;
  protected final static short FILTER_BY_TIME = 1;
  
  /**
   * Decides the filter output, which filter of get report is used.
   * By default, no filter is set.
   */ 
  protected short              m_filter_by         = FILTER_BY_NONE;

  /**
   * Caches the job picker list built by getAvailableJobs. Null means the list is rebuilt from the
   * database on the next call, which is what resetAvailableJobs forces.
   */
  protected GenDataObjectList  m_availJobList; // all backup jobs
  
  /**
   * Each V$ name is paired with an RC_ recovery catalog name. The ...ViewName methods pick one of
   * the pair through getUseRCView, and MessageFormat puts the choice into the FROM clause.
   */
  public  final static String  V_BACKUP_DATAFILE_SUMMARY       = "V$BACKUP_DATAFILE_SUMMARY";
  public  final static String  RC_BACKUP_DATAFILE_SUMMARY      = "RC_BACKUP_DATAFILE_SUMMARY";
  public  final static String  V_BACKUP_ARCHIVELOG_SUMMARY     = "V$BACKUP_ARCHIVELOG_SUMMARY";
  public  final static String  RC_BACKUP_ARCHIVELOG_SUMMARY    = "RC_BACKUP_ARCHIVELOG_SUMMARY";
  public  final static String  V_BACKUP_CONTROLFILE_SUMMARY    = "V$BACKUP_CONTROLFILE_SUMMARY";
  public  final static String  RC_BACKUP_CONTROLFILE_SUMMARY   = "RC_BACKUP_CONTROLFILE_SUMMARY";
  public  final static String  V_BACKUP_SPFILE_SUMMARY         = "V$BACKUP_SPFILE_SUMMARY";
  public  final static String  RC_BACKUP_SPFILE_SUMMARY        = "RC_BACKUP_SPFILE_SUMMARY";
  public  final static String  V_BACKUP_SET_SUMMARY            = "V$BACKUP_SET_SUMMARY";
  public  final static String  RC_BACKUP_SET_SUMMARY           = "RC_BACKUP_SET_SUMMARY";
  public  final static String  V_BACKUP_COPY_SUMMARY           = "V$BACKUP_COPY_SUMMARY";
  public  final static String  RC_BACKUP_COPY_SUMMARY          = "RC_BACKUP_COPY_SUMMARY";
  public  final static String  V_PROXY_COPY_SUMMARY            = "V$PROXY_COPY_SUMMARY";
  public  final static String  RC_PROXY_COPY_SUMMARY           = "RC_PROXY_COPY_SUMMARY";
  public  final static String  V_PROXY_ARCHIVEDLOG_SUMMARY     = "V$PROXY_ARCHIVELOG_SUMMARY";
  public  final static String  RC_PROXY_ARCHIVEDLOG_SUMMARY    = "RC_PROXY_ARCHIVELOG_SUMMARY";
  
  public  final static String  V_BACKUP_DATAFILE_DETAILS       = "V$BACKUP_DATAFILE_DETAILS";
  public  final static String  RC_BACKUP_DATAFILE_DETAILS      = "RC_BACKUP_DATAFILE_DETAILS";
  public  final static String  V_BACKUP_CONTROLFILE_DETAILS    = "V$BACKUP_CONTROLFILE_DETAILS";
  public  final static String  RC_BACKUP_CONTROLFILE_DETAILS   = "RC_BACKUP_CONTROLFILE_DETAILS";
  public  final static String  V_BACKUP_SPFILE_DETAILS         = "V$BACKUP_SPFILE_DETAILS";
  public  final static String  RC_BACKUP_SPFILE_DETAILS        = "RC_BACKUP_SPFILE_DETAILS";
  public  final static String  V_BACKUP_ARCHIVELOG_DETAILS     = "V$BACKUP_ARCHIVELOG_DETAILS";
  public  final static String  RC_BACKUP_ARCHIVELOG_DETAILS    = "RC_BACKUP_ARCHIVELOG_DETAILS";
  public  final static String  V_BACKUP_SET_DETAILS            = "V$BACKUP_SET_DETAILS";
  public  final static String  RC_BACKUP_SET_DETAILS           = "RC_BACKUP_SET_DETAILS";
  public  final static String  V_BACKUP_PIECE_DETAILS          = "V$BACKUP_PIECE_DETAILS";
  public  final static String  RC_BACKUP_PIECE_DETAILS         = "RC_BACKUP_PIECE_DETAILS";
  public  final static String  V_BACKUP_COPY_DETAILS           = "V$BACKUP_COPY_DETAILS";
  public  final static String  RC_BACKUP_COPY_DETAILS          = "RC_BACKUP_COPY_DETAILS";
  public  final static String  V_PROXY_COPY_DETAILS            = "V$PROXY_COPY_DETAILS";
  public  final static String  RC_PROXY_COPY_DETAILS           = "RC_PROXY_COPY_DETAILS";
  public  final static String  V_PROXY_ARCHIVELOG_DETAILS      = "V$PROXY_ARCHIVELOG_DETAILS";
  public  final static String  RC_PROXY_ARCHIVELOG_DETAILS     = "RC_PROXY_ARCHIVELOG_DETAILS";
  
  /**
   * Marks "no job selected". It is the value of the blank first picker entry and the job id after
   * setFilterByTime or a description without a dot, and it is always compared with equals.
   */
  public  final static String  OPTION_VAL_NO_JOB_SELECTED      = "_no_job_selected_";
  
  // report summary data.
  // DataFile
  protected String m_df_files_backed_up;
  /**
   * Each summary group holds strings taken from the first row of its summary query, with time
   * columns passed through formatTime. Only the count field of each group is reset to "0" before a
   * retrieve, so when a query returns no row the other fields keep their previous values; the
   * visibility check hides them because the count is "0".
   */
  protected String m_df_distinct_files;
  protected String m_df_distinct_tbs;
  protected String m_df_total_size;
  protected String m_df_oldest_chkpnt_time;
  protected String m_df_newest_chkpnt_time;

  // Log
  protected String m_log_files_backed_up;
  protected String m_log_distinct_files;
  protected String m_log_total_size;
  protected String m_log_recovery_range;

  // Controlfile
  protected String m_cf_files_backed_up;
  protected String m_cf_distinct_files;
  protected String m_cf_total_size;
  protected String m_cf_oldest_chkpnt_time;
  protected String m_cf_newest_chkpnt_time;

  // SPFile
  protected String m_sp_files_backed_up;
  protected String m_sp_distinct_files;
  protected String m_sp_total_size;
  protected String m_sp_oldest_mod_time;
  protected String m_sp_newest_mod_time;

  // Backupset
  protected String m_bs_total_backup_sets;
  protected String m_bs_total_size;
  protected String m_bs_oldest_backup;
  protected String m_bs_newest_backup;
  protected String m_bs_compression_ratio;

  // InCopy
  protected String m_ic_total_copies;
  protected String m_ic_distinct_copies;
  protected String m_ic_total_size;
  protected String m_ic_oldest_chkpnt_time;
  protected String m_ic_newest_chkpnt_time;

  // PcDc
  protected String m_pc_dc_total_copies;
  protected String m_pc_dc_distinct_copies;
  protected String m_pc_dc_total_size;
  protected String m_pc_dc_oldest_chkpnt_time;
  protected String m_pc_dc_newest_chkpnt_time;

  // PcLog
  protected String m_pc_log_total_copies;
  protected String m_pc_log_distinct_copies;
  protected String m_pc_log_total_size;
  protected String m_pc_log_recovery_range;

  // data source
  protected BkpMgmtDFDetDS m_dfDS;
  /**
   * The data sources are created once in the constructor and reused. Each doPopulate gives them
   * new SQL and repopulates them, and their row counts decide the is...DetailsVisible results.
   */
  protected BkpMgmtCFDetDS m_cfDS;
  protected BkpMgmtSPDetDS m_spDS;
  protected BkpMgmtLogDetDS m_logDS;
  protected BkpMgmtBSDetDS m_bsDS;
  protected BkpMgmtPcDetDS m_pcDS;
  protected BkpMgmtICDFDetDS m_icdfDS;
  protected BkpMgmtICCFDetDS m_iccfDS;
  protected BkpMgmtPCDFDetDS m_pcdfDS;
  protected BkpMgmtPCCFDetDS m_pccfDS;
  protected BkpMgmtPCLogDetDS m_pclogDS;
  
  //~ Methods --------------------------------------------------------

  public BkpMgmtReport(
    BkpMgmtObject bkpMgmtObject)
  {
    // The base bean is set up first because getLocale, the database name and type, and the version
    // checks used below read from it.
    super(bkpMgmtObject);
    
    // Registers this report with the shared BkpMgmtObject so other code holding that object can
    // reach it.
    bkpMgmtObject.setJobReport(this);
    
    // The same locale is passed to every data source so that all detail tables format values the
    // same way.
    Locale l = getLocale();
    m_dfDS = new BkpMgmtDFDetDS(l);
    m_cfDS = new BkpMgmtCFDetDS(l);
    m_spDS = new BkpMgmtSPDetDS(l);
    m_logDS = new BkpMgmtLogDetDS(l);
    m_bsDS = new BkpMgmtBSDetDS(l);
    // The piece data source also gets the database name and type, whether there is no target
    // connection (true when getTargetConnection returns null), the two version checks and the OSB
    // target. The version pair matches the condition in getPcDetailsSql that adds the
    // backed_by_osb column, so the flags and the SQL describe the same column set.
    m_pcDS = new BkpMgmtPcDetDS(l, getCurrentDatabaseName(), 
                                   getCurrentDatabaseType(), 
                                   null == bkpMgmtObject.getTargetConnection(),
                                   Is11orHigher(),
                                   IsOSB102orHigher(),
                                   getOsbTarget());
    
    // The remaining data sources need only the locale; their columns come from the SQL set on them
    // in doPopulate.
    m_icdfDS = new BkpMgmtICDFDetDS(l);
    m_iccfDS = new BkpMgmtICCFDetDS(l);
    m_pcdfDS = new BkpMgmtPCDFDetDS(l);
    m_pccfDS = new BkpMgmtPCCFDetDS(l);
    m_pclogDS = new BkpMgmtPCLogDetDS(l);
  }
  
  public void resetAvailableJobs()
  {
    // Forces the next getAvailableJobs call to query the database again, for example after new
    // jobs have run.
    m_availJobList = null;
  }
  
  public GenDataObjectList getAvailableJobs()
  {
    // Builds the list lazily, only when there is no cached list.
    if (m_availJobList == null)
    {
      try
      {
        // The column count 4 passed here must match the four columns selected by getAllJobsSql.
        List rows = getConnection().executeQuery(getAllJobsSql(), 4);
        
        // Adds one slot for the blank entry. For example, 3 job rows give a capacity of 4, and a
        // null result gives 1.
        int s = (rows == null) ? 1 : rows.size()+1;
        m_availJobList = new GenDataObjectList(false, s);
        
        //adds blank entry
        DictionaryData option = new DictionaryData();
        // The blank first entry lets the picker show no job. Its value is the no-job sentinel, so
        // selecting it gives a job id that isValidJobId rejects.
        option.put("text",  "");
        option.put("value", BkpMgmtReport.OPTION_VAL_NO_JOB_SELECTED);
        m_availJobList.addItem(option);
        
        if (rows != null)
        {
          String[] row;
          for (int i = 0; i < rows.size(); i++)
          {
            row = (String[]) rows.get(i);
            option = new DictionaryData();
            // Column 3 (command_id) is the visible text and column 0 (session_key) is the value.
            // The session key is what doPopulate later parses as a long for the job filter.
            option.put("text",  row[3]);
            option.put("value", row[0]);
            m_availJobList.addItem(option);
          }          
        }
      }
      catch (SQLException e)
      {
        // The error is logged and not rethrown. If the query itself failed, m_availJobList is
        // still null, so this call returns null and the next call tries again.
        m_logger.error(e, e);
      }
    }

    // Returns the cached list on every later call until resetAvailableJobs or setAvailableJobs
    // replaces it.
    return m_availJobList;  
  }

  public void setAvailableJobs(GenDataObjectList l)
  {
    m_availJobList = l;
  }

  protected String getAllJobsSql()
  {
    // Selects the four columns the picker reads, ordered by command_id descending, from the view
    // named by getBackupJobDetailsViewName.
    return MessageFormat.format(
      "SELECT session_key, session_recid, session_stamp, command_id FROM {0} order by command_id desc",
      new String[] { getBackupJobDetailsViewName() });
  }
  
  
  public String getDfFilesBackedUp()
  { return m_df_files_backed_up; };

  public String getDfDistinctFiles()
  { return m_df_distinct_files; };

  public String getDfDistinctTBS()
  { return m_df_distinct_tbs; }


  public String getDfTotalSize()
  { return m_df_total_size; }


  public String getDfOldestChkPntTime()
  { return m_df_oldest_chkpnt_time; }

  public String getDfNewestChkPntTime()
  { return m_df_newest_chkpnt_time; }


  public String getLogFilesBackedUp()
  { return m_log_files_backed_up; }

  public String getLogDistinctFiles()
  {  return m_log_distinct_files; }

  public String getLogTotalSize()
  { return m_log_total_size; }

  public String getLogRecoveryRange()
  { return m_log_recovery_range; }




  public String getCfFilesBackedUp()
  { return m_cf_files_backed_up; }

  public String getCfDistinctFiles()
  { return m_cf_distinct_files; }

  public String getCfTotalSize()
  { return m_cf_total_size; }

  public String getCfOldestChkpntTime()
  { return m_cf_oldest_chkpnt_time; }

  public String getCfNewestChkpntTime()
  { return m_cf_newest_chkpnt_time; }


  public String getSpFilesBackedUp()
  { return m_sp_files_backed_up; }

  public String getSpDistinctFiles()
  { return m_sp_distinct_files; }

  public String getSpTotalSize()
  { return m_sp_total_size; }

  public String getSpOldestModTime()
  { return m_sp_oldest_mod_time; }

  public String getSpNewestModTime()
  { return m_sp_newest_mod_time; }


  public String getBsTotalBackupSets()
  { return m_bs_total_backup_sets; }

  public String getBsTotalSize()
  { return m_bs_total_size; }

  public String getBsOldestBackup()
  { return m_bs_oldest_backup; }

  public String getBsNewestBackup()
  { return m_bs_newest_backup; }

  public String getBsCompressionRatio()
  { return m_bs_compression_ratio; }


  public String getIcTotalCopies()
  { return m_ic_total_copies; }

  public String getIcDistinctCopies()
  { return m_ic_distinct_copies; }

  public String getIcTotalSize()
  { return m_ic_total_size; }

  public String getIcOldestChkpntTime()
  { return m_ic_oldest_chkpnt_time; }

  public String getIcNewestChkpntTime()
  { return m_ic_newest_chkpnt_time; }


  public String getPcDcTotalCopies()
  { return m_pc_dc_total_copies; }

  public String getPcDcDistinctCopies()
  { return m_pc_dc_distinct_copies; }

  public String getPcDcTotalSize()
  { return m_pc_dc_total_size; }

  public String getPcDcOldestChkpntTime()
  { return m_pc_dc_oldest_chkpnt_time; }

  public String getPcDcNewestChkpntTime()
  { return m_pc_dc_newest_chkpnt_time; }


  public String getPcLogTotalCopies()
  { return m_pc_log_total_copies; }

  public String getPcLogDistinctCopies()
  { return m_pc_log_distinct_copies; }

  public String getPcLogTotalSize()
  { return m_pc_log_total_size; }

  public String getPcLogRecoveryRange()
  { return m_pc_log_recovery_range; }



   /**
   * Returns dataBean of datafile report.
   */
  public BkpMgmtBaseDataSource getDatafileDataSource()
  { return m_dfDS; }

   /**
   * 1) Returns true if it has datafile details.
   * 2) Returns false if it doesn't have datafile details, which means
   * the backup job selected has no datafile details.
   */
  public boolean isDatafileDetailsVisible()
  { return m_dfDS.getRowCount() != 0; }

  /**
   * Returns dataBean of control file report.
   */
  public BkpMgmtBaseDataSource getControlfileDataSource()
  { return m_cfDS; }


  /**
   * works in the same way as datafile detail report does.
   */
  public boolean isControlfileDetailsVisible()
  { return m_cfDS.getRowCount() != 0; }

  /**
   * Returns dataBean of spfile report.
   */
  public BkpMgmtBaseDataSource getSpfileDataSource()
  { return m_spDS; }

  /**
   * works in the same way as datafile detail report does.
   */
  public boolean isSpfileDetailsVisible()
  { return m_spDS.getRowCount() != 0; }

  /**
   * Returns dataBean of archived log report.
   */
  public BkpMgmtBaseDataSource getArchivedLogDataSource()
  { return m_logDS; }

  /**
   * works in the same way as datafile detail report does.
   */
  public boolean isArchivedLogDetailsVisible()
  { return m_logDS.getRowCount() != 0; }

  /**
   * Returns dataBean of backup set report.
   */
  public BkpMgmtBaseDataSource getBackupSetDataSource()
  { return m_bsDS; }

   /**
   * works in the same way as datafile detail report does.
   */
  public boolean isBackupSetDetailsVisible()
  { return m_bsDS.getRowCount() != 0; }

  /**
   * Returns dataBean of backup piece report.
   */
  public BkpMgmtBaseDataSource getPieceDataSource()
  { return m_pcDS; }

  /**
   * works in the same way as datafile detail report does.
   */
  public boolean isPieceDetailsVisible()
  { return m_pcDS.getRowCount() != 0; }

  /**
   * Returns dataBean of incr copy datafile report.
   */
  public BkpMgmtBaseDataSource getICDatafileDataSource()
  { return m_icdfDS; }

  /**
   * works in the same way as datafile detail report does.
   */
  public boolean isICDatafileDetailsVisible()
  { return m_icdfDS.getRowCount() != 0; }

  /**
   * Returns dataBean of incr copy control file report.
   */
  public BkpMgmtBaseDataSource getICControlfileDataSource()
  { return m_iccfDS; }

  /**
   * works in the same way as datafile detail report does.
   */
  public boolean isICControlfileDetailsVisible()
  { return m_iccfDS.getRowCount() != 0; }

   /**
   * Returns dataBean of proxy copy datafile report.
   */
  public BkpMgmtBaseDataSource getPCDatafileDataSource()
  { return m_pcdfDS; }

  /**
   * works in the same way as datafile detail report does.
   */
  public boolean isPCDatafileDetailsVisible()
  { return m_pcdfDS.getRowCount() != 0; }

  /**
   * Returns dataBean of proxy copy control file report.
   */
  public BkpMgmtBaseDataSource getPCControlfileDataSource()
  { return m_pccfDS; }

  /**
   * works in the same way as datafile detail report does.
   */
  public boolean isPCControlfileDetailsVisible()
  { return m_pccfDS.getRowCount() != 0; }

  /**
   * Returns dataBean of proxy copy archived log report.
   */
  public BkpMgmtBaseDataSource getPCLogDataSource()
  { return m_pclogDS; }

  /**
   * works in the same way as datafile detail report does.
   */
  public boolean isPCLogDetailsVisible()
  { return m_pclogDS.getRowCount() != 0; }



  public void setBackupJobDesc(String jobDesc)
  {
    String tmpJobDesc = jobDesc;
    // jobDesc must be non-null and non-empty because its first character is read directly. A
    // leading double quote marks the quoted form.
    if (jobDesc.charAt(0) == '\"')
    {
      // Drops the first and the last character together. For example, "\"NIGHTLY.42\"" becomes
      // "NIGHTLY.42"; the last character is dropped whether or not it is a quote.
      tmpJobDesc = jobDesc.substring(1, jobDesc.length() - 1);    
    }
    
    // Splits at the last dot so that job names may themselves contain dots. For example, "A.B.77"
    // gives the name "A.B" and the id "77".
    int index = tmpJobDesc.lastIndexOf(".");
    if (index >= 0)
    {
      setBackupJobName(tmpJobDesc.substring(0, index));
      setFilterJobId(tmpJobDesc.substring(index+1));      
    }
    else
    {
      // Without a dot there is no id, so the report falls back to the no-job sentinel, and
      // isValidJobId and getBackupJobDesc then treat it as unselected.
      setBackupJobName("");
      setFilterJobId(OPTION_VAL_NO_JOB_SELECTED);
    }
  }

  public String getBackupJobDesc()
  {
    // Returns an empty string for the sentinel instead of "name._no_job_selected_", so the
    // description field shows nothing when no job is chosen.
    if (OPTION_VAL_NO_JOB_SELECTED.equals(m_filterJobId))
    {
      return "";
    }
    else
    {
      // Rebuilds the form that setBackupJobDesc splits, so a description without quotes survives a
      // set followed by a get unchanged.
      return m_backupJobName + "." + m_filterJobId;
    }
  }

  public void setBackupJobName(String name)
  { m_backupJobName = name; }

  public String getBackupJobName()
  { return m_backupJobName; }

  public void setFilterJobId(String id)
  { m_filterJobId = id; }

  public String getFilterJobId()
  { return m_filterJobId; }
  
  public boolean isValidJobId()
  {
    // A null id also counts as invalid, although setFilterJobId can store null.
    return m_filterJobId != null && !OPTION_VAL_NO_JOB_SELECTED.equals(m_filterJobId);  
  }

  public void setFilterStartDate(final String s)
  { m_filterStartDate = s; }

  public String getFilterStartDate()
  { return m_filterStartDate; }

  public void setFilterEndDate(final String s)
  { m_filterEndDate = s; }
  
  public String getFilterEndDate()
  { return m_filterEndDate;}

  public void setFilterByJob()
  {
    // The two filters exclude each other: choosing the job filter clears the date range, and
    // setFilterByTime clears the job selection.
    m_filter_by = FILTER_BY_JOB;
    m_filterStartDate = "";
    m_filterEndDate = "";
  }
  
  public void setFilterByTime()
  {
    // Resetting the id to the sentinel makes isValidJobId false and getBackupJobDesc empty while
    // the time filter is active.
    m_filter_by = FILTER_BY_TIME;
    m_backupJobName = "";
    m_filterJobId = OPTION_VAL_NO_JOB_SELECTED;
  }

  public void setFilterByNone()
  { m_filter_by = FILTER_BY_NONE; }

  public boolean isFilterSet()
  { return m_filter_by != FILTER_BY_NONE; }

  public boolean isFilterByJob()
  { return m_filter_by == FILTER_BY_JOB; }
  
  public boolean isFilterByTime()
  { return m_filter_by == FILTER_BY_TIME; }

  @Override
  public void doPopulate() throws SQLException
  {  
    // rows is reused for every summary query; each retrieve method reads only its first row.
    List rows = new Vector();
    EMConnection conn = getConnection();
    PreparedStatement stmt = null;
    
    try
    {
      // 1. reset report parameters (session key and time range).
      stmt = conn.prepareStatement(getResetReportParametersSql());
      stmt.execute();
      // Each statement is closed before stmt is reused for the next prepared statement.
      JDBCUtil.close(stmt);
 
      // 2.  Set Filter, either by job id, or by time range.
      if (m_filter_by == FILTER_BY_JOB)
      {
        // A job filter binds the session key as a long into the single placeholder of the
        // sv_setSessionKey call.
        stmt = conn.prepareStatement(getSetReportParameterByJobKeySql());
        long skey;
        try
        {
          // The id comes from the picker's session_key value or from setBackupJobDesc. For
          // example, "1234" parses to 1234L, while a non-numeric id such as the no-job sentinel
          // ends in the SQLException below.
          skey = Long.parseLong(m_filterJobId);  
        }
        catch (NumberFormatException e)
        {
          m_logger.error(e, e);
          throw new SQLException("Invalid format of job id: " + m_filterJobId);
        }
        stmt.setLong(1, skey);
      }
      else //time range
      {
        // This branch also runs for FILTER_BY_NONE. With both dates null or blank, both parameters
        // are bound as null and the time range stays open.
        stmt = conn.prepareStatement(getSetReportParameterByTimeSql());
        
        //convert number of milliseconds since January 1, 1970, 00:00:00 GMT
        //into TimeStamp instance
        DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale());
        Timestamp sd = null;
        Timestamp ed = null;
        // This calendar works in the zone the dates are parsed in, so the hour, minute and second
        // set below fall on the same day as the parsed date.
        Calendar c = Calendar.getInstance(df.getTimeZone());

        if (m_filterStartDate != null && 
            ! m_filterStartDate.trim().equals(""))
        {
          // A parsed start date is midnight of that day in the formatter's time zone and is used
          // as it is.
          sd = new Timestamp(df.parse(m_filterStartDate).getTime());
        }
        if (m_filterEndDate != null && 
            ! m_filterEndDate.trim().equals(""))
        {
          //sets end_time as 23:59:59 of that day
          c.setTime(df.parse(m_filterEndDate));
          
          // The parsed end date is midnight, so moving it to 23:59:59 includes backups from the
          // whole end day. For example, a start and an end on the same day cover that full day
          // rather than an empty range.
          c.set(Calendar.HOUR_OF_DAY, 23);
          c.set(Calendar.MINUTE, 59);
          c.set(Calendar.SECOND, 59);

          ed = new Timestamp(c.getTime().getTime());
        }
            
        // setTimestamp accepts null here, which leaves that side of the range open.
        stmt.setTimestamp(1, sd);
        stmt.setTimestamp(2, ed);      
      }
      DEBUG_startRecord("Begin");
      
      // This executes whichever filter call was prepared above, on the same connection the summary
      // and detail queries use next, so they run after the session parameters are set.
      stmt.execute();
      JDBCUtil.close(stmt);
      
      // Each DEBUG_addTimePoint call marks a finished step and uses the SQL text as its label;
      // DEBUG_printTimePoints at the end prints them.
      DEBUG_addTimePoint("Set Filter SQL");
      
      // 3. populate
      // datafile
      String sql = getDFSummarySql();
      // The column count for executeQuery comes from BkpMgmtBaseDataSource.getColNum applied to
      // the same SQL text, so the SQL and the count stay in step.
      rows = conn.executeQuery(sql, BkpMgmtBaseDataSource.getColNum(sql));
      retrieveDFSummary(rows);
      
      DEBUG_addTimePoint(sql);      

      // log
      try
      {
        sql = getLogSummarySql();
        rows = conn.executeQuery(sql, BkpMgmtBaseDataSource.getColNum(sql));
        retrieveLogSummary(rows);      
        DEBUG_addTimePoint(sql);              
      }
      catch (SQLException e)
      {
        // Passing null takes the no-row path, which sets the count to "0" and leaves the other log
        // fields unchanged.
        retrieveLogSummary(null);
        System.out.println("2 failed: " + e.toString());
      }
      
      // control
      sql = getCFSummarySql();
      rows = conn.executeQuery(sql, BkpMgmtBaseDataSource.getColNum(sql));
      retrieveCFSummary(rows);      
      DEBUG_addTimePoint(sql);  
      
      // sp
      sql = getSPSummarySql();
      rows = conn.executeQuery(sql, BkpMgmtBaseDataSource.getColNum(sql));
      retrieveSPSummary(rows);      
      DEBUG_addTimePoint(sql);                
      
      // backupset
      sql = getBSSummarySql();
      rows = conn.executeQuery(sql, BkpMgmtBaseDataSource.getColNum(sql));
      retrieveBSSummary(rows);      
      DEBUG_addTimePoint(sql);                      

      // incr copy
      sql = getICSummarySql();
      rows = conn.executeQuery(sql, BkpMgmtBaseDataSource.getColNum(sql));
      retrieveICSummary(rows);      
      DEBUG_addTimePoint(sql);             
      
      // proxy copy
      sql = getPCDCSummarySql();
      rows = conn.executeQuery(sql, BkpMgmtBaseDataSource.getColNum(sql));
      retrievePCDCSummary(rows);      
      DEBUG_addTimePoint(sql);             
      
      // proxy copy log
      try
      {
        sql = getPCLogSummarySql();
        rows = conn.executeQuery(sql, BkpMgmtBaseDataSource.getColNum(sql));
        retrievePCLogSummary(rows);      
        DEBUG_addTimePoint(sql);        
      }
      catch (SQLException e)
      {
        retrievePCLogSummary(null);
        System.out.println("8 failed: " + e.toString());
      }

      // 4. populate datasource
      // datafile backup details
      sql = getDFDetailsSql();      
      // setSql comes before populate(conn) so each data source runs this report's SQL for the
      // current view and filter.
      m_dfDS.setSql(sql); //strongly recommend to call this before populate().
      m_dfDS.populate(conn);
      DEBUG_addTimePoint(sql);      
      
      // control file backup details      
      sql = getCFDetailsSql();
      m_cfDS.setSql(sql);
      m_cfDS.populate(conn);
      DEBUG_addTimePoint(sql);      

      // spfile backup details
      sql = getSPDetailsSql();      
      m_spDS.setSql(sql);
      m_spDS.populate(conn);
      DEBUG_addTimePoint(sql);      
      
      // log backup details
      sql = getLogDetailsSql();      
      m_logDS.setSql(sql);
      m_logDS.populate(conn);
      DEBUG_addTimePoint(sql);      
      
      // backupset page.
      sql = getBSDetailsSql();
      m_bsDS.setSql(sql);
      m_bsDS.populate(conn);
      DEBUG_addTimePoint(sql);      
      
      // backup piece page.
      sql = getPcDetailsSql();
      // The piece SQL chooses its columns with the same version checks given to this data source
      // in the constructor.
      m_pcDS.setSql(sql);
      m_pcDS.populate(conn);
      DEBUG_addTimePoint(sql);      
            
      // incr copy datafile page
      sql = getICDFDetailsSql();
      m_icdfDS.setSql(sql);
      m_icdfDS.populate(conn);
      DEBUG_addTimePoint(sql);      
      
      // incr copy control file page
      sql = getICCFDetailsSql();
      m_iccfDS.setSql(sql);
      m_iccfDS.populate(conn);
      DEBUG_addTimePoint(sql);      
      
      // proxy copy datafile page
      sql = getPCDFDetailsSql();
      m_pcdfDS.setSql(sql);
      m_pcdfDS.populate(conn);
      DEBUG_addTimePoint(sql);      
      
      // proxy copy control file page
      sql = getPCCFDetailsSql();
      m_pccfDS.setSql(sql);
      m_pccfDS.populate(conn);
      DEBUG_addTimePoint(sql);      
      
      // proxy copy log page
      sql = getPCLogDetailsSql();
      m_pclogDS.setSql(sql);
      m_pclogDS.populate(conn);
      DEBUG_addTimePoint(sql);      
      
      DEBUG_printTimePoints();

    }
    catch (SQLException e)
    {
      // Any failure resets the filter mode to none before rethrowing, so the next populate does
      // not reuse the filter that failed.
      setFilterByNone();
      throw e;
    }
    catch (ParseException e)
    {
      setFilterByNone();
      // A date that does not parse in the locale's MEDIUM format is reported to callers as an
      // SQLException, the only checked exception doPopulate declares.
      throw new SQLException(e.toString());
    }
    finally
    {
      // Closes whichever statement was last assigned, including one left open when an exception
      // struck between prepare and close.
      JDBCUtil.close(stmt);      
    }
  }

  protected String getResetReportParametersSql()
  {
    // this is for initialization of report. making sure each time
    // new report is brand new.
    
    if (getUseRCView() == true)
    {
      // Passing null to both setters clears the session key and the time range. The package name
      // is unqualified when RC_ views are used and SYS-qualified when V$ views are used, the same
      // split as the view names.
      return "begin DBMS_RCVMAN.sv_setSessionKey(null);" +
      "DBMS_RCVMAN.SV_SETSESSIONTIMERANGE(null, null); end;";      
    }
    else
    {
      return "begin SYS.DBMS_RCVMAN.sv_setSessionKey(null);" +
      "SYS.DBMS_RCVMAN.SV_SETSESSIONTIMERANGE(null, null); end;";
    }
  }

  protected String getSetReportParameterByJobKeySql()
  {
    if (getUseRCView() == true)
    {
      // The single placeholder receives the session key bound by setLong in doPopulate.
      return "begin DBMS_RCVMAN.sv_setSessionKey (?); end;";
    }
    else
    {
      return "begin SYS.DBMS_RCVMAN.sv_setSessionKey (?); end;";
    }
  }
  
  protected String getSetReportParameterByTimeSql()
  {
    if (getUseRCView() == true)
    {
      // The two placeholders receive the start and end timestamps in that order; either one may be
      // null.
      return "begin DBMS_RCVMAN.SV_SETSESSIONTIMERANGE(?, ?); end;";
    }
    else
    {
      return "begin SYS.DBMS_RCVMAN.SV_SETSESSIONTIMERANGE(?, ?); end;";
    }
  }  
  
  protected String getDFSummarySql()
  {
    // The six columns are in the order retrieveDFSummary reads them, by position: four counts and
    // sizes, then the oldest and newest checkpoint times.
    return MessageFormat.format(
      "SELECT num_files_backed, num_distinct_files_backed, num_distinct_ts_backed, input_bytes_display, min_checkpoint_time, max_checkpoint_time FROM {0}",
      new String[] { getDFSummaryViewName()});
  }

  protected String getDFSummaryViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_BACKUP_DATAFILE_SUMMARY;
    }
    else
    {
      return V_BACKUP_DATAFILE_SUMMARY;
    }
  }  
  
  protected String getDFDetailsSql()
  {
    // The column order is the contract with BkpMgmtDFDetDS, which reads this SQL through setSql. A
    // column added or moved here must match that data source.
    return MessageFormat.format(
      "SELECT file#, btype, btype_key, filesize_display, tsname, checkpoint_time, incremental_level, compression_ratio, marked_corrupt, creation_time, checkpoint_change#, resetlogs_change# FROM {0}",
      new String[] { getDFDetailsViewName() });
  }

  protected String getDFDetailsViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_BACKUP_DATAFILE_DETAILS;
    }
    else
    {
      return V_BACKUP_DATAFILE_DETAILS;
    }
  }

  protected String getCFDetailsSql()
  {
    return MessageFormat.format(
      "SELECT BTYPE, BTYPE_KEY, CHECKPOINT_TIME, FILESIZE_DISPLAY, CHECKPOINT_CHANGE#, RESETLOGS_CHANGE# FROM {0}",
      new String[] { getCFDetailsViewName() });
  }

  protected String getCFDetailsViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_BACKUP_CONTROLFILE_DETAILS;
    }
    else
    {
      return V_BACKUP_CONTROLFILE_DETAILS;
    }
  }

  protected String getSPDetailsSql()
  {
    return MessageFormat.format(
      "SELECT bs_key, modification_time, FILESIZE_DISPLAY FROM {0}",
      new String[] { getSPDetailsViewName() });
  }

  protected String getSPDetailsViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_BACKUP_SPFILE_DETAILS;
    }
    else
    {
      return V_BACKUP_SPFILE_DETAILS;
    }
  }

  protected String getLogDetailsSql()
  {
    return MessageFormat.format(
      "SELECT btype, btype_key, thread#, sequence#, filesize_display, first_time, next_time, compression_ratio, resetlogs_change# FROM {0}",
      new String[] { getLogDetailsViewName() });
  }

  protected String getLogDetailsViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_BACKUP_ARCHIVELOG_DETAILS;
    }
    else
    {
      return V_BACKUP_ARCHIVELOG_DETAILS;
    }
  }

  protected String getBSDetailsSql()
  {
    return MessageFormat.format(
      "SELECT bs_key, pieces, num_copies, completion_time, device_type, output_bytes_display, compression_ratio, incremental_level FROM {0}",
      new String[] { getBSDetailsViewName() });
  }

  protected String getBSDetailsViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_BACKUP_SET_DETAILS;
    }
    else
    {
      return V_BACKUP_SET_DETAILS;
    }
  }

  protected String getPcDetailsSql()
  {
    // The backed_by_osb column is selected only when both version checks pass, which gives ten
    // columns instead of nine.
    if (Is11orHigher() && IsOSB102orHigher())
    {    
      return MessageFormat.format ("SELECT bs_key, tag, PIECE#, COPY#, COMPLETION_TIME, DEVICE_TYPE, SIZE_BYTES_DISPLAY, compressed, handle, backed_by_osb FROM {0}", new String[] { getPcDetailsViewName() });    
    }
    else
    {
      return MessageFormat.format ("SELECT bs_key, tag, PIECE#, COPY#, COMPLETION_TIME, DEVICE_TYPE, SIZE_BYTES_DISPLAY, compressed, handle FROM {0}", new String[] { getPcDetailsViewName() });    
    }
  }

  protected String getPcDetailsViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_BACKUP_PIECE_DETAILS;
    }
    else
    {
      return V_BACKUP_PIECE_DETAILS;
    }
  }

  protected String getICDFDetailsSql()
  {
    // Datafile copies and control file copies come from one copy view: rows with FILE# other than
    // 0 are datafiles, and getICCFDetailsSql takes FILE# = 0 as the control file.
    return MessageFormat.format (
      "SELECT copy_key, FILE#, NAME, OUTPUT_BYTES_DISPLAY, COMPLETION_TIME, MARKED_CORRUPT, CREATION_TIME, CHECKPOINT_TIME, CHECKPOINT_CHANGE# FROM {0} WHERE FILE# <> 0",
      new String[] { getICDFCFDetailsViewName() });
  }

  protected String getICCFDetailsSql()
  {
    return MessageFormat.format (
      "SELECT copy_key, NAME, OUTPUT_BYTES_DISPLAY, COMPLETION_TIME, MARKED_CORRUPT, CREATION_TIME, CHECKPOINT_TIME, CHECKPOINT_CHANGE# FROM {0} WHERE FILE# = 0",
      new String[] { getICDFCFDetailsViewName() });
  }

  protected String getICDFCFDetailsViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_BACKUP_COPY_DETAILS;
    }
    else
    {
      return V_BACKUP_COPY_DETAILS;
    }
  }

  protected String getPCDFDetailsSql()
  {
    // The proxy copy view is split on FILE# in the same way as the copy view, with HANDLE in place
    // of NAME.
    return MessageFormat.format (
      "SELECT copy_key, FILE#, HANDLE, OUTPUT_BYTES_DISPLAY, COMPLETION_TIME, CREATION_TIME, CHECKPOINT_TIME, CHECKPOINT_CHANGE# FROM {0} WHERE FILE# <> 0",
      new String[] { getPCDFCFDetailsViewName() });
  }

  protected String getPCCFDetailsSql()
  {
    return MessageFormat.format (
      "SELECT copy_key, HANDLE, OUTPUT_BYTES_DISPLAY, COMPLETION_TIME, CREATION_TIME, CHECKPOINT_TIME, CHECKPOINT_CHANGE# FROM {0} WHERE FILE# = 0",
      new String[] { getPCDFCFDetailsViewName() });
  }

  protected String getPCDFCFDetailsViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_PROXY_COPY_DETAILS;
    }
    else
    {
      return V_PROXY_COPY_DETAILS;
    }
  }

  protected String getPCLogDetailsSql()
  {
    return MessageFormat.format (
      "SELECT COPY_KEY, THREAD#, SEQUENCE#, OUTPUT_BYTES_DISPLAY, COMPLETION_TIME, FIRST_TIME, NEXT_TIME, RESETLOGS_CHANGE# FROM {0}",
      new String[] { getPCLogDetailsViewName() });
  }

  protected String getPCLogDetailsViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_PROXY_ARCHIVELOG_DETAILS;
    }
    else
    {
      return V_PROXY_ARCHIVELOG_DETAILS;
    }
  }

  /**
   * get summary data, step 1: retrieve one row data from result
   */
  protected void retrieveDFSummary(List rows)
  {
    // The count is set to "0" first so that an empty or null result hides the datafile summary.
    m_df_files_backed_up = "0";
    
    if (rows != null && rows.size() > 0)
    {
      String[] row = (String[]) rows.get(0);
      
      int i = 0;
      // Fields are read by position with a running index, so their order must follow the column
      // list of getDFSummarySql.
      m_df_files_backed_up = row[i++];
      m_df_distinct_files = row[i++];
      m_df_distinct_tbs = row[i++];
      m_df_total_size = row[i++];
      m_df_oldest_chkpnt_time = formatTime(row[i++]);
      m_df_newest_chkpnt_time = formatTime(row[i++]);
    }
  }

  public boolean isDFSummaryVisible()
  {
    // Hides the section for a null, "0" or blank count, so a null count from the query is also
    // hidden.
    return (m_df_files_backed_up != null &&
            !"0".equals(m_df_files_backed_up) && 
            !"".equals(m_df_files_backed_up.trim()));
  }

  protected String getLogSummarySql()
  {
    return MessageFormat.format(
      "SELECT num_files_backed, num_distinct_files_backed, input_bytes_display, min_first_time, max_next_time FROM {0}",
      new String[] { getLogSummaryViewName()});
  }

  protected String getLogSummaryViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_BACKUP_ARCHIVELOG_SUMMARY;
    }
    else
    {
      return V_BACKUP_ARCHIVELOG_SUMMARY;
    }
  }

  /**
   * get summary data, step 2: retrieve one row data from result
   */
  protected void retrieveLogSummary(List rows)
  {
    // Set to "0" first, so the null passed from doPopulate's catch hides the log summary.
    m_log_files_backed_up = "0";
    
    if (rows != null && rows.size() > 0)
    {
      String row[] = (String[]) rows.get(0);
      
      int i = 0;
      m_log_files_backed_up = row[i++];
      m_log_distinct_files = row[i++];
      m_log_total_size = row[i++];
      // Java evaluates the two row[i++] arguments left to right, so the range reads min_first_time
      // then max_next_time, for example "<first> - <next>".
      m_log_recovery_range = formatTime(row[i++]) + " - " + formatTime(row[i++]);      
    }
  }

  public boolean isLogSummaryVisible()
  {
    // Only the exact string "0" hides this section; a null or blank count still counts as visible.
    return !"0".equals(m_log_files_backed_up);
  }

  protected String getCFSummarySql()
  {
    return MessageFormat.format(
      "SELECT num_files_backed, num_distinct_files_backed, input_bytes_display, min_checkpoint_time, max_checkpoint_time FROM {0}",
      new String[] { getCFSummaryViewName()});
  }

  protected String getCFSummaryViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_BACKUP_CONTROLFILE_SUMMARY;
    }
    else
    {
      return V_BACKUP_CONTROLFILE_SUMMARY;
    }
  }

  /**
   * get summary data, step 3: retrieve one row data from result
   */
  protected void retrieveCFSummary(List rows)
  {
    // As with the datafile group, only the count is reset before reading the first row.
    m_cf_files_backed_up = "0";
    
    if (rows != null && rows.size() > 0)
    {
      String row[] = (String[]) rows.get(0);
      
      int i = 0;
      m_cf_files_backed_up = row[i++];
      m_cf_distinct_files = row[i++];
      m_cf_total_size = row[i++];
      m_cf_oldest_chkpnt_time = formatTime(row[i++]);
      m_cf_newest_chkpnt_time = formatTime(row[i++]);
    }
  }

  public boolean isCFSummaryVisible()
  {
    // Uses the same null, "0" and blank checks as the datafile summary.
    return (m_cf_files_backed_up != null &&
            !"0".equals(m_cf_files_backed_up) && 
            !"".equals(m_cf_files_backed_up.trim()));
  }

  protected String getSPSummarySql()
  {
    return MessageFormat.format(
      "SELECT num_files_backed, num_distinct_files_backed, input_bytes_display, min_modification_time, max_modification_time FROM {0}",
      new String[] { getSPSummaryViewName()});
  }

  protected String getSPSummaryViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_BACKUP_SPFILE_SUMMARY;
    }
    else
    {
      return V_BACKUP_SPFILE_SUMMARY;
    }
  }

  /**
   * get summary data, step 4: retrieve one row data from result
   */
  protected void retrieveSPSummary(List rows)
  {
    // Reset to "0" first, so the section is hidden when the query returns no row.
    m_sp_files_backed_up = "0";
    
    if (rows != null && rows.size() > 0)
    {
      String row[] = (String[]) rows.get(0);
      
      int i = 0;
      m_sp_files_backed_up = row[i++];
      m_sp_distinct_files = row[i++];
      m_sp_total_size = row[i++];
      m_sp_oldest_mod_time = formatTime(row[i++]);
      m_sp_newest_mod_time = formatTime(row[i++]);
    }
  }

  public boolean isSPSummaryVisible()
  {
    // Hidden only when the count is exactly "0".
    return !"0".equals(m_sp_files_backed_up);
  }

  protected String getBSSummarySql()
  {
    return MessageFormat.format(
      "SELECT num_backupsets, output_bytes_display, oldest_backup_time, newest_backup_time, compression_ratio FROM {0}",
      new String[] { getBSSummaryViewName()});
  }

  protected String getBSSummaryViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_BACKUP_SET_SUMMARY;
    }
    else
    {
      return V_BACKUP_SET_SUMMARY;
    }
  }

  /**
   * get summary data, step 5: retrieve one row data from result
   */
  protected void retrieveBSSummary(List rows)
  {
    // The backup set count is reset first; the size, times and ratio keep their old values when
    // there is no row.
    m_bs_total_backup_sets = "0";
    
    if (rows != null && rows.size() > 0)
    {
      String row[] = (String[]) rows.get(0);
      
      int i = 0;
      m_bs_total_backup_sets = row[i++];
      m_bs_total_size = row[i++];
      m_bs_oldest_backup = formatTime(row[i++]);
      m_bs_newest_backup = formatTime(row[i++]);
      // The compression ratio is formatted as a locale-dependent number through formatDouble; the
      // times go through formatTime.
      m_bs_compression_ratio = formatDouble(row[i++], getLocale());
    }
  }

  public boolean isBSSummaryVisible()
  {
    return !"0".equals(m_bs_total_backup_sets);
  }  

  protected String getICSummarySql()
  {
    return MessageFormat.format(
      "SELECT num_copies, num_distinct_copies, output_bytes_display, min_checkpoint_time, max_checkpoint_time FROM {0}",
      new String[] { getICSummaryViewName()});
  }

  protected String getICSummaryViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_BACKUP_COPY_SUMMARY;
    }
    else
    {
      return V_BACKUP_COPY_SUMMARY;
    }
  }

  /**
   * get summary data, step 6: retrieve one row data from result
   */
  protected void retrieveICSummary(List rows)
  {
    // Reset to "0" first, so the copy summary is hidden when the query returns no row.
    m_ic_total_copies = "0";
    
    if (rows != null && rows.size() > 0)
    {
      String row[] = (String[]) rows.get(0);
      
      int i = 0;
      m_ic_total_copies = row[i++];
      m_ic_distinct_copies = row[i++];
      m_ic_total_size = row[i++];
      m_ic_oldest_chkpnt_time = formatTime(row[i++]);
      m_ic_newest_chkpnt_time = formatTime(row[i++]);
    }
  }

  public boolean isICSummaryVisible()
  {
    return !"0".equals(m_ic_total_copies);
  }  

  protected String getPCDCSummarySql()
  {
    return MessageFormat.format(
      "SELECT num_copies, num_distinct_copies, output_bytes_display, min_checkpoint_time, max_checkpoint_time FROM {0}",
      new String[] { getPCDCSummaryViewName()});
  }

  protected String getPCDCSummaryViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_PROXY_COPY_SUMMARY;
    }
    else
    {
      return V_PROXY_COPY_SUMMARY;
    }
  }

  /**
   * get summary data, step 7: retrieve one row data from result
   */
  protected void retrievePCDCSummary(List rows)
  {
    // Reset to "0" first, so the proxy datafile copy summary is hidden when there is no row.
    m_pc_dc_total_copies = "0";
    
    if (rows != null && rows.size() > 0)
    {
      String row[] = (String[]) rows.get(0);
      
      int i = 0;
      m_pc_dc_total_copies = row[i++];
      m_pc_dc_distinct_copies = row[i++];
      m_pc_dc_total_size = row[i++];
      m_pc_dc_oldest_chkpnt_time = formatTime(row[i++]);
      m_pc_dc_newest_chkpnt_time = formatTime(row[i++]);
    }
  }

  public boolean isPCDCSummaryVisible()
  {
    return !"0".equals(m_pc_dc_total_copies);
  }  

  protected String getPCLogSummarySql()
  {
    return MessageFormat.format(
      "SELECT num_files_backed, num_distinct_files_backed, output_bytes_display, min_first_time, max_next_time FROM {0}",
      new String[] { getPCLogSummaryViewName()});
  }

  protected String getPCLogSummaryViewName()
  {
    if (getUseRCView() == true)
    {
      return RC_PROXY_ARCHIVEDLOG_SUMMARY;
    }
    else
    {
      return V_PROXY_ARCHIVEDLOG_SUMMARY;
    }
  }

  /**
   * get summary data, step 8(last): retrieve one row data from result
   */
  protected void retrievePCLogSummary(List rows)
  {
    // Reset to "0" first, so the null passed from doPopulate's catch hides the proxy log section.
    m_pc_log_total_copies = "0";
    
    if (rows != null && rows.size() > 0)
    {
      String row[] = (String[]) rows.get(0);
      
      int i = 0;
      m_pc_log_total_copies = row[i++];
      m_pc_log_distinct_copies = row[i++];
      m_pc_log_total_size = row[i++];
      // Builds the range from the fourth and fifth columns in left-to-right order, the same way as
      // retrieveLogSummary.
      m_pc_log_recovery_range = formatTime(row[i++]) + " - " + formatTime(row[i++]);      
    }
  }

  public boolean isPCLogSummaryVisible()
  {
    return !"0".equals(m_pc_log_total_copies);
  }  

  public boolean isInputSummaryVisible()
  {
    // Input covers what was backed up (datafiles, archived logs, control files and spfiles); it is
    // true if any one of the four summaries is visible.
    return isDFSummaryVisible() || isLogSummaryVisible() || isCFSummaryVisible() || isSPSummaryVisible();
  }

  public boolean isOutputSummaryVisible()
  {
    // Output covers what was produced (backup sets, image copies, proxy datafile copies and proxy
    // logs).
    return isBSSummaryVisible() || isICSummaryVisible() || isPCDCSummaryVisible() || isPCLogSummaryVisible();
  }

  public boolean isInputDetailsVisible()
  {
    // Each detail check reads a data source row count, so these results are valid only after
    // doPopulate has filled the data sources.
    return isDatafileDetailsVisible() || isControlfileDetailsVisible() || isSpfileDetailsVisible() || isArchivedLogDetailsVisible();
  }

  public boolean isOutputDetailsVisible()
  {
    // True if any of the seven output detail data sources has at least one row.
    return isBackupSetDetailsVisible() || isPieceDetailsVisible() || isICDatafileDetailsVisible() || 
           isICControlfileDetailsVisible() || isPCDatafileDetailsVisible() || 
           isPCControlfileDetailsVisible() || isPCLogDetailsVisible();
  }
  
  public boolean getHasResultData()
  {
    // False only when all four groups are hidden, which lets the page show a no-data state instead
    // of empty sections.
    return isInputSummaryVisible() || isOutputSummaryVisible() || isInputDetailsVisible() || isOutputDetailsVisible();  
  }  
}
