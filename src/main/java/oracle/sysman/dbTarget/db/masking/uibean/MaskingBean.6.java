package oracle.sysman.dbTarget.db.masking.uibean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.servlet.ServletContext;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.reorg.ReorgMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.RenderingItemList;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.eng.TREngColumnRule;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.emo.trb.eng.TREngMaskScriptGenerator;
import oracle.sysman.emo.trb.eng.TREngObject;
import oracle.sysman.emo.trb.eng.TREngSSColumn;
import oracle.sysman.emo.trb.eng.TREngTurboReorg;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Holds the masking selections for one target, builds one masking object per table, runs script
 * generation and receives its results as a TREngGenerationListener.
 */
public class MaskingBean implements TREngGenerationListener
{
  /**
   * Shared by all instances. A negative value makes each bean use its own m_maskFlags.
   */
  public static int DM_FLAGS = 0;

  private              boolean              m_parallel           = true;

  private              String               m_parallelDegreeOption     = "d";

  private              String               m_parallelDegreeValue      = "";

  private              long                 m_maskFlags                = 15L;

  private final static Category s_log = Category.getInstance(MaskingBean.class);

  private String m_nextSeq = null;
  private ProcessingBean m_processingBean;
  private EMConnection m_targetConn;
  private ServletContext m_context;
  private Locale m_locale;
  private String m_emUser;
  private RenderingItemList m_selectedColumns;
  private GenDataObjectList m_selectedChildColumns;
  private RenderingItemList m_userDefinedDependents;
  private GenDataObjectList m_searchColumns;
  private MaskingImpactReportTable m_impactReportTable;

  // Members used for async processes.
  private boolean m_generationStarted = false;
  private Date m_generationStartTime;
  private Date m_generationCompleteTime;
  private int m_generationStatus = 0;
  private int m_generationSeverity = 1;
  private String m_generationMessage = null;
  private Exception m_processException = null;
  private String m_impactReport;
  private StringBuffer m_fullScript;
  private TREngMaskScriptGenerator m_maskingObj = null;
  private TREngMaskScriptGenerator m_maskingSchemaObj = null;
  private HashMap m_rootParentMap;
  private StringBuffer m_postMaskingScript = null;

  private boolean m_disableLogs = true;
  private boolean m_refreshStats = true;
  private boolean m_dropTempTables = true;

  private void addInfConsColumns(Connection conn, String ssGuid)
  {
    // Does nothing when there are no dependents, no connection or no ssGuid.
    if (m_userDefinedDependents == null || m_userDefinedDependents.getMax() == 0 ||
        conn == null || ssGuid == null)
      return;

    DictionaryData d = null;

    try
    {
      for (int i = 0; i < m_userDefinedDependents.getMax(); i++)
      {
        d = (DictionaryData)m_userDefinedDependents.getActualItem(i);
        // One call per dependent. An exception stops the remaining dependents and is printed only
        // when debug logging is on.
        CommandQueryHandler.instance().executeCall(conn,
          "begin mgmt_dm.add_infcons_column(hextoraw(?),?,?,?,?,?,?); end;",
          new String[] {
            ssGuid,
            (String)d.selectValue(null, "CHILD_OWNER"),
            (String)d.selectValue(null, "CHILD_TABLE"),
            (String)d.selectValue(null, "CHILD_COLUMN"),
            (String)d.selectValue(null, "PARENT_OWNER"),
            (String)d.selectValue(null, "PARENT_TABLE"),
            (String)d.selectValue(null, "PARENT_COLUMN")
          });

        if (s_log.isDebugEnabled())
          s_log.debug("Add Informal Constraint Column [" + i + "] = " +
                      (String)d.selectValue(null, "CHILD_OWNER") + "." +
                      (String)d.selectValue(null, "CHILD_TABLE") + "." +
                      (String)d.selectValue(null, "CHILD_COLUMN"));

      } // end for

      if (s_log.isDebugEnabled())
        s_log.debug("All informal constraint columns added (committed).");

    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        e.printStackTrace();
    }
  }

  private void addColumnToTable(HashMap tableMap, String owner, String table,
                                String column, TREngSSColumn sscolumn)
  {
    // Silently ignores a column with any null part.
    if (owner == null || table == null || column == null || sscolumn == null)
      return;

    Hashtable sscolumns;

    // One Hashtable of columns per owner-qualified table name, created on first use.
    String tabKey = MaskingUtils.getFullTableName(owner, table);
    sscolumns = (Hashtable)tableMap.get(tabKey);
    if (sscolumns == null)
    {
      sscolumns = new Hashtable();
      tableMap.put(tabKey, sscolumns);
      if (s_log.isDebugEnabled())
        s_log.debug(" [Masking Vector] Add column=" + column +
                    " to table = " + tabKey);
    }
    // Hashtable.put replaces any earlier entry for the same column name, so the last caller for a
    // column decides its TREngSSColumn and rules.
    sscolumns.put(column, sscolumn);
  }

  private Vector getInformalConstraintVector()
  {
    if (m_userDefinedDependents == null || m_userDefinedDependents.getMax() == 0)
      return null;

    // Returns null rather than an empty vector when there are no dependents. Null list entries are
    // skipped, so the vector can be shorter than the list.
    Vector informalConsVector = new Vector(m_userDefinedDependents.getMax());
    TREngTurboReorg.TREngInformalConstraint informalCons = null;

    DictionaryData oneDependent = null;

    for (int i = 0; i < m_userDefinedDependents.getMax(); i++)
    {
      oneDependent = (DictionaryData)m_userDefinedDependents.getActualItem(i);
      if (oneDependent != null)
      {
        String[] info = MaskingUtils.getDictionaryDataInfo(oneDependent,
           MaskingUtils.CHILD_COLUMN_FULL_KEYS);

        informalCons = new TREngTurboReorg.TREngInformalConstraint(info[0], // parent's schema
                               info[1],                     // parent's table
                               info[2],                     // parent's column
                               info[3],                     // child's schema
                               info[4],                     // child's table
                               info[5]);                    // child's column

        if (s_log.isDebugEnabled())
           s_log.debug(" [Masking Vector] Informal Constraint [" + i +"]: " +
                       "Parent = " + info[0] + "." + info[1] + "." + info[2] + 
                       " <== Child = " + info[3] + "." + info[4] + "." + info[5]);

        informalConsVector.addElement(informalCons);
      }
    } // end for

    return informalConsVector;
  }

  private Vector getMaskingVector()
  {
    // set up the TREngSSColumns of the selected columns
    setTREngSSColumnForMasking();

    HashMap tableMap = new HashMap();
    HashMap columnMap = new HashMap();

    TREngSSColumn sscolumn = null;
    TREngColumnRule[] rules = null;
    String key = null;

    String[] info = null;

    DictionaryData oneColumn = null;

    // put table into map only once, but put every column in
    for(int i=0; i < m_selectedColumns.getMax(); i++)
    {
      // get the DictionaryData object to get the table info from
      oneColumn = (DictionaryData) m_selectedColumns.getActualItem(i);
      info = MaskingUtils.getDictionaryDataInfo(oneColumn,
             MaskingUtils.COLUMN_DICT_KEYS);

      sscolumn = (TREngSSColumn) oneColumn.selectValue(null, "TRENG_SS_COLUMN");
      // Get the rules from the sscolumn object and store it in a ruleMap keyed
      // by triplet.  They will be used for child columns that may need rules.
      rules = sscolumn.getRules();
      key = MaskingUtils.getTripletKeyString(info[0], info[1], info[2]);
      // Rules are keyed by the owner/table/column triplet so addChildColumnsToTable can give a
      // child the rules of its parent.
      columnMap.put(key, rules);

      // put the column to the table in the tableMap
      addColumnToTable(tableMap, info[0], info[1], info[2], sscolumn);
    }

    // Add child columns to the table map if any are selected.  Key fields are
    // same as selected columns so just add them to the same table but
    // find their rules from the parent (based on the triplet string key of the
    // parent).
    if (tableMap != null && !tableMap.isEmpty())
    {
      if (m_selectedChildColumns != null && m_selectedChildColumns.getMax() > 0)
      {
        // Child columns are merged only after every selected column is in tableMap, and only when
        // at least one selected column exists. A child whose owner, table and column match a
        // selected column replaces that column's entry, because addColumnToTable overwrites by
        // column name.
        addChildColumnsToTable(tableMap,columnMap, m_selectedChildColumns);
      }
    }
        
    // Add user defined dependents to the table map.  If the selected parents
    // in the information constraint are not defined in the selected columns
    // map, use the rules for the root parent if the root parent map has an
    // entry for the child triplet key string.
    if (tableMap != null && !tableMap.isEmpty())
    {
      if (m_userDefinedDependents != null && m_userDefinedDependents.getMax() > 0)
      {
        // User-defined dependents are merged last, so they override both selected columns and
        // selected child columns with the same owner, table and column.
        addChildColumnsToTable(tableMap, columnMap, m_userDefinedDependents);
      }
    }

    // Map is set up by table, so its keys are table names - build one
    // masking object per table from its columns
    String tabName = null;
    Hashtable t = null;
    Vector maskingVect = new Vector();

    if (tableMap != null && !tableMap.isEmpty())
    {
      Set keys = tableMap.keySet();
      Iterator it = keys.iterator();
      while (it.hasNext())
      {
        tabName = (String) it.next();
        t = (Hashtable)tableMap.get(tabName);
        // Builds one masking object per table. The order follows HashMap iteration, not the order
        // in which columns were selected.
        maskingVect.addElement
          (createDataMaskingObject (MaskingUtils.getOwnerString(tabName), 
                                    MaskingUtils.getTableString(tabName), t));
      }
    }
    return maskingVect;
  }

  /**
   * Logic to build masking of child columns.  concatonates strings for child
   * triplet and parent triplet.  if the dependency is found in the rootParentMap,
   * the rules of the root parent for that child are used.
   * The child column gets the rules of the selected parent or root parent
   * found in the columnMap.
  **/
  private void addChildColumnsToTable(HashMap tableMap, HashMap columnMap,
		  GenDataObjectList list)
  {
    TREngColumnRule[] rules = null;
    TREngSSColumn sscolumn = null;
    String parentKey = null;
    String childKey = null;
    int distinct = 0;
    DictionaryData oneChild = null;

    for(int i=0; i < list.getMax(); i++)
    {
      // get the DictionaryData object to get the table info from
      oneChild = (DictionaryData) list.getActualItem(i); 
      String[] info = MaskingUtils.getDictionaryDataInfo(oneChild,
          MaskingUtils.CHILD_COLUMN_FULL_KEYS);
      // info holds the parent triplet in slots 0-2 and the child triplet in slots 3-5, the same
      // layout getInformalConstraintVector passes to TREngInformalConstraint.
      parentKey = MaskingUtils.getTripletKeyString(info[0], info[1], info[2]);
      childKey = MaskingUtils.getTripletKeyString(info[3], info[4], info[5]);
      // Parent is in the selected column map - use it's rule.
      if (columnMap.containsKey(parentKey))
        rules = (TREngColumnRule[])columnMap.get(parentKey);
      else
      {
        // Parent is not in column map - find the actual root parent for this
        // child (if it exists) in the root parent map.
        // The root parent may or may not have masking rules.
        if (m_rootParentMap != null && m_rootParentMap.containsKey(childKey))
        {
          // The root parent's rules are used only if that root parent was itself selected;
          // otherwise columnMap.get returns null.
          rules = (TREngColumnRule[])columnMap.get(m_rootParentMap.get(childKey));
        }
      }
      distinct = getDistinctValue
        (m_targetConn, info[3], info[4], info[5]);
      sscolumn = new TREngSSColumn(info[3], info[4], info[5], "", distinct, rules);
      addColumnToTable(tableMap, info[3], info[4], info[5], sscolumn);
    }
  }

  private Object createDataMaskingObject(String schema, String table,
                                         Hashtable columns)
  {
    return new TREngObject(13, schema, table, columns);
  }                  

  private void setProcessInProgress(boolean p)
  {
    m_processing = p;
  }

  public boolean getProcessInProgress()
  {
    return m_processing;
  }

  public void generateScript()
  {
    m_generationStarted = true;
    m_generationStartTime = new Date();
    setProcessInProgress(true);

    // Clears the previous run's results so pollers never see an old report, summary or message
    // while this run is in progress.
    m_impactReport = "";
    m_scriptSummary = "";
    m_fullScript = null;
    m_impactReportTable = null;

    m_processException = null;
    m_generationStatus = 0;
    m_generationSeverity = 1;
    m_generationMessage = null;

    cleanup();
    
    // Build masking vector
    Vector maskingVector = getMaskingVector();

    // Build informal constraint vector
    Vector informalConsVector = getInformalConstraintVector();
    
    Connection   repConn = null;

    // If no repository connection can be obtained, repConn stays null, the in-progress flag is
    // cleared, and generation still goes on.
    try {
      ConnectionService connSrv = (ConnectionService)
          ServiceUtil.getService(m_context, ConnectionService.class.getName());
      repConn = connSrv.getPrivateConnection();
    }
    catch (Exception cse)
    {
      setProcessInProgress(false);
      cse.printStackTrace();
    }
    
    TREngMaskScriptGenerator maskingObj = new TREngMaskScriptGenerator(
      new TRDBAccess(m_targetConn),
      m_locale, getTarget(), m_targetConn.getUsername(), m_targetConn.getPassword(),
      getRole(), repConn);

    maskingObj.setMaskInPlace(true);

    setCommonProperties(maskingObj);
    maskingObj.setReorgObjects(maskingVector);
    maskingObj.setInformalConstraints(informalConsVector);
    maskingObj.setPostMaskingScript(m_postMaskingScript);
    
    // m_nextSeq must hold a number Integer.decode accepts. A leading "0x" is read as hex and a
    // leading "0" as octal, so "010" gives 8. A null value or a letter prefix throws.
    int scriptId = Integer.decode(m_nextSeq).intValue();
    
    maskingObj.setScriptId(scriptId);
    maskingObj.setConnectionDescriptor(m_thickConnectionDescriptor);
    maskingObj.setOracleHome(getOracleHome());

    // Results are reported back through the TREngGenerationListener methods.
    maskingObj.generateScript(this);
    
    // Both fields point to the same generator. saveScript and generationComplete read
    // m_maskingObj.
    m_maskingSchemaObj = maskingObj;

    m_maskingObj = maskingObj;
  }

  public void expandSchema()
  {
    getProcessingBean().setStep0Done();
    getProcessingBean().setStep1Done();
  }

  public ProcessingBean getProcessingBean()
  {
    if (m_processingBean == null)
    {
      m_processingBean = new ProcessingBean(this);
    }
    return m_processingBean;
  }
  
  private String m_oracleHome = null;
  private String     m_oracleSid = null;
 
  public String getOracleSid() {
      return m_oracleSid;
  }
 
  public String getOracleHome() {
      return m_oracleHome;
  }
  private String     m_thickConnectionDescriptor;

  public String getThickConnectionDescriptor()
  {
    return m_thickConnectionDescriptor;
  }
  
  public void setThickConnectionDescriptor(String t)
  {
    m_thickConnectionDescriptor = t;
  }

  // Set the properties shared by the generated masking scripts.
  private void setCommonProperties(TREngMaskScriptGenerator tr)
    throws NumberFormatException
  {
    tr.setOnlineReorganization(false);
    tr.setParallelExecution(m_parallel);
    if (m_parallel)
    {
      // Option "v" uses the user's degree, so a value of "4" gives degree 4. An empty or
      // non-numeric value throws NumberFormatException. Any other option passes -1.
      if ("v".equals(m_parallelDegreeOption))
      {
        tr.setParallelDegree(Integer.parseInt(m_parallelDegreeValue));
      }
      else
      {
        tr.setParallelDegree(-1);
      }
    }

    // DM_FLAGS starts at 0, so m_maskFlags (15) is used only when DM_FLAGS is set negative. For
    // example, DM_FLAGS = -1 passes 15.
    if (DM_FLAGS < 0)
      tr.setMaskFlags(m_maskFlags);
    else
      tr.setMaskFlags(DM_FLAGS);
    tr.setNologging(m_disableLogs);
    tr.setRegenerateCBOStats(m_refreshStats);
    // The mapping table is kept exactly when temporary tables are not dropped.
    tr.setPreserveMappingTable(!m_dropTempTables);
 
    tr.setCommitInterval(0);
  }


  private String createNonLibraryMaskingRule(Connection conn, String ruleName,
                       int subset, String condition, String ssGuid,
                       String maskedSchema, String maskedTable, String maskedColumn)
    throws SQLException
  {
    return CommandQueryHandler.instance().createMaskingRule(
                conn, m_emUser,
                ruleName,
                "", 0, 0, subset,
                condition,
                ssGuid, maskedSchema, maskedTable, maskedColumn);
  }

  private String m_scriptSummary = "";

  public String getScriptSummary()
  {
    return m_scriptSummary;
  }

  public StringBuffer getFullScript()
  {
    // Loads the script from the repository on first use when no run has filled it.
    if (m_fullScript == null) {
        m_fullScript = getFullScriptFromRepository();
    }
    return m_fullScript;
  }

  public Vector getSqlList()
  {
    // Unlike getFullScript, this never loads from the repository and returns null until a script
    // is present.
    if (m_fullScript == null)
      return null;
    
    Vector vec = new Vector();
    vec.add(m_fullScript.toString());

    return vec;
  }

  public void initFullScript()
  {
    m_fullScript = new StringBuffer(1000);

    File file = null;
    String scriptName = null;
    String spoolName = null;
    try
    {
      // The script is written to a temporary file, read back into m_fullScript, and the file is
      // deleted afterwards.
      file = File.createTempFile("masking", ".sql");
      scriptName = file.getAbsolutePath();
      // saveScript reports failures through its return value, which is not checked here; a failed
      // save leaves m_fullScript empty or partial.
      saveScript(scriptName, getSpoolName());
    }
    catch(Exception e)
    {
      e.printStackTrace();
      s_log.debug("Exception saving script in initFullScript(): " +
                  e.getMessage());
    }
    // If createTempFile fails, there is no file to read or delete and m_fullScript stays empty.
    if (file == null) {
      return;
    }
    if (scriptName == null) {
      if (file.exists()) file.delete();
      return;
    }

    FileInputStream is = null;
    InputStreamReader isr = null;
    BufferedReader br = null;

    try
    {
      is = new FileInputStream(scriptName);
      isr = new InputStreamReader(is);
      br = new BufferedReader(isr);

      String line = new String("");
      while (line != null)
      {
        // readLine strips line terminators, so every line, including the last, ends with a single
        // "\n".
        line = br.readLine();
        if (line != null)
          m_fullScript.append(line + "\n");
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
      s_log.debug("Exception reading script in initFullScript(): " + e);
    }
    finally
    {
      try
      {
        // Streams are closed only when all three readers were built.
        if (br != null)
        {
          is.close();
          isr.close();
          br.close();
        }
      }
      catch (Exception fe)
      {
      }
    }
    // The temporary file is removed whether or not reading succeeded.
    if (file.exists()) file.delete();
  }

  /**
   * Returns null on success, or a message naming the exception type on failure; nothing is thrown.
   */
  public String saveScript (String scriptName, String spoolName)
  {
    try
    {
      m_maskingObj.saveScript(scriptName, spoolName);
    }
    catch (TRDBAccessException taex)
    {
      return ("TRDBAccessException saving script: " + taex.getMessage());
    }
    catch (IOException ioex)
    {
      return ("IOException saving script: " + ioex.getMessage());
    }
    catch (CMUtilAssertionException caex)
    {
      return ("CMUtilAssertionException saving script: " + caex.getMessage());
    }

    return (null);
  }

  private boolean m_processing = false;

  /**
   * TREngGenerationListener methods.
   */
  public void generationComplete(int status) {
  
  }

  /**
   * Does nothing; results arrive through the three-argument generationComplete.
   */
  public void generationException(Exception e) {
  
  }

  /**
   * Listener callback from the generator. Records the completion time and severity, builds the
   * report and summary on success, and sets m_generationMessage on failure.
   */
  public void generationComplete(int status, int severity, Exception e)
  {
    s_log.debug("status/severity/exception: " + status + "/" + severity + "/" + e);

    m_generationCompleteTime = new Date();
    m_generationSeverity = severity;

    // Status 1 always fetches the impact report. The summary and the repository save happen only
    // for severities 1 to 4.
    if (status == 1)
    {
      try
      {
        m_impactReport = m_maskingObj.getImpactReport();
        if (severity == 1 || severity == 2 ||
            severity == 3 || severity == 4)
        {
          Vector vec = m_maskingObj.getScriptSummary();
          StringBuffer scriptSummary = new StringBuffer(1000);
          // Each entry is preceded by a newline, so the entries "a" and "b" give "\na\nb".
          for (int i = 0; i < vec.size(); i++)
            scriptSummary.append("\n" + vec.get(i));
          m_scriptSummary = scriptSummary.toString();

          saveMaskingScriptToRepository();
        }
      }
      catch (Exception e1)
      {
        m_generationMessage = getDMMessage("ERRMSG_SCRIPT_GEN_POST_PROC_EXC", e1.getMessage());
        // Serious thing has happened
        s_log.error(m_generationMessage, e1);
      }
    }
    else if (status == 2)
    {
      if (e == null)
      {
        m_generationMessage = getDMMessage("ERRMSG_SCRIPT_GEN_UNKNOWN_ERROR", null);
      } else {
        // Some exceptions carry no message, so toString is used to keep the failure text non-null.
        String msg = (e.getMessage() == null)? e.toString(): e.getMessage();
        m_generationMessage = getDMMessage("ERRMSG_SCRIPT_GEN_FAILED_WITH_EXC", msg);
        s_log.error(m_generationMessage, e);
      }
    } else {
        // Unknown status
        m_generationMessage = getDMMessage("ERRMSG_SCRIPT_GEN_UNKNOWN_STATUS", String.valueOf(status));
    }

    // This runs for every status. Post-processing errors are caught above so the in-progress flag
    // is always cleared.
    cleanup();
    setProcessInProgress(false);
  }
  
  public String getMessage(String id)
  {
    // The bundle is looked up on every call with the bean's locale. A missing key throws
    // MissingResourceException.
    ResourceBundle rb = ResourceBundle.getBundle(
                            ReorgMsg.class.getName(), getLocale());
    return rb.getString(id);
  }
  
  public String getDbUsername() {
      return m_targetConn.getUsername();
  }
 
  public String getDbPassword() {
      return m_targetConn.getPassword();
  }
 
  public String getRole() {
      String role = m_targetConn.getConnectingRole();
      // A null, empty or "normal" role (any case) is passed to the generator as "0".
      if ((role == null) || role.equals("") || 
           role.equalsIgnoreCase("normal")) {
          role = "0";
      }
      return role;
  }

  /*
   * Returns the next value of the given sequence query, or a key built from
   * the current time if the query gives no value.
   */
  private String getNextSequence(Connection conn, String sql)
  {
    String nextSequence = null;

    try
    {
      ArrayList retStrings = CommandQueryHandler.instance().executeQuery(conn, sql, null, 1);

      if (retStrings != null && retStrings.size() > 0)
      {
        nextSequence = ((String[])retStrings.get(0))[0];
      }
    }
    catch (Exception e)
    {
      // Query errors are only logged. The caller always receives a non-empty string.
      s_log.error("Error getting sequence (" + sql + "): " + e, e);
    }

    // Falls back to a type prefix plus the current milliseconds, e.g. "RNA" + 12345 gives
    // "RNA12345". The SQL is matched by exact text, so any other spelling gets "UK".
    if (nextSequence == null || nextSequence.length() == 0)
    {
      String sequenceType = "UK";
      if (sql.equals("select SYSMAN.dm_maptbl_seq.nextval from dual"))
        sequenceType = "MDA";
      else if (sql.equals("select sysman.dm_rule_name_seq.nextval from dual"))
        sequenceType = "RNA";
      else if (sql.equals("select sysman.dm_column_group_seq.nextval from dual"))
        sequenceType = "CGA";

      nextSequence = sequenceType + String.valueOf(System.currentTimeMillis());
    }
    else if (sql.equals("select sysman.dm_rule_name_seq.nextval from dual"))
    {
      // A successful rule-name value gets the "RN" prefix, e.g. 42 becomes "RN42".
      nextSequence = "RN" + nextSequence;
    }

    return(nextSequence);
  }

  private String m_searchColumnsSchema = "";
  private String m_searchColumnsTable = "";  
  private String m_searchColumnsColumn = "";  
  private String m_searchColumnsComment = "";  

  private GenDataObjectList m_searchColumnsHeaders;
  
  /**
   * Return the schema search value.
   */
  public String getSearchColumnsSchema() { return m_searchColumnsSchema; }
  
  public void setSearchColumnsSchema(String value)
  {
      // Search values are trimmed, and null becomes "".
      m_searchColumnsSchema = (value != null) ? value.trim() : "";
  }

  /**
   * Return the table search value.
   */
  public String getSearchColumnsTable() { return m_searchColumnsTable; }
  
  public void setSearchColumnsTable(String value)
  {
    m_searchColumnsTable = (value != null) ? value.trim() : "";
  }

  public String getSearchColumnsColumn() { return m_searchColumnsColumn; }
  
  public void setSearchColumnsColumn(String value)
  {
    m_searchColumnsColumn = (value != null) ? value.trim() : "";
  }

  public String getSearchColumnsComment() { return m_searchColumnsComment; }

  public void setSearchColumnsComment(String value)
  {
    m_searchColumnsComment = (value != null) ? value.trim() : "";
  }
  
   
  public DataObjectList getSearchColumns()
  {
    return m_searchColumns;
  }

  private GenDataObjectList m_searchColumnsFormats;

  public DataObjectList getSearchColumnsHeaders() {
      // Built on first request and reused afterwards.
      if (m_searchColumnsHeaders == null) {
          initSearchColumnsHeaders();
      }
      return(m_searchColumnsHeaders);
  }

  public DataObjectList getSearchColumnsFormats() {
      if (m_searchColumnsFormats == null) {
          initSearchColumnsFormats();
      }
      return(m_searchColumnsFormats);
  }
}
