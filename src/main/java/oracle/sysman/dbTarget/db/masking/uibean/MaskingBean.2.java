package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.Connection;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.db.rsc.reorg.ReorgMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.RenderingItemList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class MaskingBean implements TREngGenerationListener
{

  private static final Category s_log = Category.getInstance(MaskingBean.class);

  private String m_nextSeq = null;
  private int m_stepValue = 1;
  private boolean m_isBranchedStepAdd = false;
  private boolean m_isBranchedStepRule = false;
  private boolean m_isBranchedStepRuleEntry = false;
  private boolean m_isBranchedStepImportRule = false;

  private String m_maskingDestination;
  private String m_origGuid; // the original Def ID
  private String m_defGuid; // the newly generated Def ID

  private String m_target; // a target's name
  private String m_targetType; // a target's type

  private String m_tgtUser; // the target's connect user
  private EMConnection m_targetConn;

  private String m_defName = "";
  private String m_description;
  private HttpServletRequest m_request;
  private ServletContext m_context;
  private Locale m_locale;

  private RenderingItemList m_selectedColumns;
  private GenDataObjectList m_selectedChildColumns;
  private RenderingItemList m_userDefinedDependents;
  private MaskingRule m_currMaskingRule;
  private String m_selectedRuleType = "ARRAY_LIST";
  private String m_removeRuleIconSource;
  private MaskingRuleEntry m_currRuleEntry;
 
  //
  // Generation related members
  //
  private Date m_generationStartTime;
  private Date m_generationCompleteTime;
  private boolean m_generationOK;
  private int m_generationSeverity = 1;
  private String m_oracleHome = null; // cache target's dbhome
  private String m_oracleSid = null; // cache target's SID
  private String m_hostName = null; // cache target's host name
  private String m_scriptName;
  private boolean m_xdbCatalogExists = false;

  // name of the TNS entry
  private String m_TNS = "0";

  private String m_hostUsername;
  private String m_formattedHostUsername;
  // PDPRuntime object
  private PDPRuntime m_pdpRuntime;
  private String m_hostPassword;

  // Job's name
  private String m_jobName = "";
  private String m_jobDescription = "";

  // date to start masking
  private Calendar m_startDate = null;
  // time to start masking
  private String m_startTime = "00:00:00.000000000"; //$NON-NLS-1$
  private boolean m_isBranchedStepAddDependents = false;
  private int m_mode = 0;
  private HashMap m_rootParentMap;
  private String m_sampleDataIconSource = null;
  private String m_maskGroup = null;

  /**
   * @return The formatted generation start time
   */
public String getGenerationStartTime()
  {
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
    return (df.format(this.m_generationStartTime));
  }

  /**
   * @return The formatted generation completion time
   */
 public String getGenerationCompleteTime()
  {
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
    return (df.format(this.m_generationCompleteTime));
  }

  /**
   * @return generation severity
   */
  public String getGenerationSeverityText()
  {
    // Severity 1 means no error only when generation succeeded. Severity 5 is always reported as
    // an error. Any other value gets the unknown label with the number appended, so 7 gives that
    // label followed by "7".
    if (!m_generationOK && (m_generationSeverity == 1))
    {
      return getMessage("ERR_LVL_ERROR");
    }

    if (m_generationSeverity == 1)
    {
      return getMessage("ERR_LVL_NO_ERROR");
    }

    if (m_generationSeverity == 2)
    {
      return getMessage("ERR_LVL_INFORMATION");
    }

    if (m_generationSeverity == 3)
    {
      return getMessage("ERR_LVL_WARNING");
    }

    if (m_generationSeverity == 4)
    {
      return getMessage("ERR_LVL_RESOURCE_WARNING");
    }

    if (m_generationSeverity == 5)
    {
      return getMessage("ERR_LVL_ERROR");
    }

    return getMessage("ERR_LVL_UNKNOWN") + m_generationSeverity;
  }

  public void setScriptName(String script)
  {
    // A trailing ".sql" is removed in any case because getScriptName appends it again. For
    // example, " Mask.SQL " is stored as "Mask" and yields "Mask.sql" and "Mask.log".
    m_scriptName = script.trim();
    String tmp = m_scriptName.toLowerCase();
    if (tmp.endsWith(".sql"))
    {
      m_scriptName = m_scriptName.substring(0, m_scriptName.length() - 4);
    }
  }

  public String getScriptName()
  {
    // The default name is built once from the cached oracle home and sequence, and then kept. A
    // later change of target does not rebuild it.
    if (m_scriptName == null)
      m_scriptName = m_oracleHome + "/dbs/masking" + m_nextSeq;

    return m_scriptName + ".sql";
  }

  public String getSpoolName()
  {
    // Called for its side effect of filling in the default name, so the spool file shares the
    // script's base name.
    getScriptName();
    return m_scriptName + ".log";
  }

  public void setJobName(String jobName)
  {
    // Stored trimmed and upper-cased with the bean's locale.
    m_jobName = jobName.trim().toUpperCase(getLocale());
  }

  public String getJobName()
  {
    return m_jobName;
  }

  public void setJobDescription(String desc)
  {
    m_jobDescription = desc.trim();
  }

  public String getJobDescription()
  {
    return m_jobDescription;
  }

  public void setStartDate(Calendar date)
  {
    m_startDate = date;
  }

  public Calendar getStartDate()
  {
    return m_startDate;
  }

  public void setStartTime(String time)
  {
    m_startTime = time;
  }

  public String getStartTime()
  {
    return m_startTime;
  }

  public void setHostUsername(String username)
  {
    m_hostUsername = username.trim();
  }

  public String getHostUsername()
  {
    return m_hostUsername;
  }
  
  public void setFormattedHostUsername(String username)
  {
    m_formattedHostUsername = username.trim();
  }

  public String getFormattedHostUsername()
  {
    return m_formattedHostUsername;
  }

  public void setPDPRuntime(PDPRuntime pdpRuntime)
  {
    m_pdpRuntime = pdpRuntime;
  }

  public PDPRuntime getPDPRuntime()
  {
    return m_pdpRuntime;
  }
  
  public void setHostPassword(String password)
  {
    m_hostPassword = password.trim();
  }

  public String getHostPassword()
  {
    return m_hostPassword;
  }

  public String getSecretHostPassword() {
    // Requires a host password to have been set. An empty password shows as empty, and any other
    // value shows as the fixed mask.
    if (m_hostPassword.equals(""))
    {
      return ""; //$NON-NLS-1$
    }
    return "******"; //$NON-NLS-1$
  }
  
  public void setSecretHostPassword(String password)
  {
    if (password != null) {

        // Looks like a password has been provided. Has it changed?
        if ((password.trim()).equals("******") == false) //$NON-NLS-1$
        {
          // This is a real password and has changed so update it
          setHostPassword(password.trim());
        }
      }
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setCurrentRuleEntry(MaskingRuleEntry re)
  {
    m_currRuleEntry = re;
  }

  public boolean isValidEntry(HttpServletRequest request)
  {
    // Without a current masking rule there is nothing to validate, so the entry is rejected.
    if (m_currMaskingRule != null)
      return m_currMaskingRule.isValidEntry(m_selectedRuleType, request);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("cannot validate. Null masking rule");
    }
    return false;
  }

  public void addOneRuleEntry()
  {
    MaskingRuleEntry entry = new MaskingRuleEntry(m_selectedRuleType, m_locale);
    // Requires a current masking rule. The new entry also becomes the current entry.
    m_currMaskingRule.addOneEntry(entry);
    setCurrentRuleEntry(entry);
  }

  public String getRemoveRuleIconSource()
  {
    return m_removeRuleIconSource;
  }
  
  public String getSampleDataIconSource()
  {
    return m_sampleDataIconSource;
  }
  
  /**
   * Decrement the count of the selected columns which specifies the number of
   * item columns which are dependent on the parent item passed in.
   */
  public void decrementDepColCnt(String parentOwner, String parentTable, String parentColumn)
  {
    DictionaryData parent = null;
    String[] parentIds = null;

    if (parentOwner == null || parentTable == null || parentColumn == null || m_selectedColumns == null)
    {
      return;
    }
  
    for (int i = 0; i < m_selectedColumns.getMax(); i++) 
    {
      parent = (DictionaryData)m_selectedColumns.getActualItem(i);
      parentIds = MaskingUtils.getDictionaryDataInfo(parent, MaskingUtils.COLUMN_DICT_KEYS);
      
      if ((parentIds != null) && (parentIds.length >= 3))
      {
        // Parent ids are expected in the order owner, table, column, and must match exactly, case
        // included. Every matching selected item is decremented, not just the first.
        if (parentColumn.equals(parentIds[2]) && 
            parentTable.equals(parentIds[1]) &&
            parentOwner.equals(parentIds[0])) 
        {
          decrementDepColCnt(parent);
        }
      }
    }
  }
  
  private void removeUserDefinedDependents(String parentOwner, 
                                           String parentTable, 
                                           String parentColumn)
  {
    removeDependentsByParent(m_userDefinedDependents, 
                             parentOwner, 
                             parentTable, 
                             parentColumn);
  }

  private void removeSelectedChildren(String parentOwner, 
                                      String parentTable, 
                                      String parentColumn)
  {
    removeDependentsByParent(m_selectedChildColumns, 
                             parentOwner, 
                             parentTable, 
                             parentColumn);
  }

  private void removeDependentsByParent(GenDataObjectList childList,
                                        String parentOwner, 
                                        String parentTable, 
                                        String parentColumn)
  {
    String pOwner = null;
    String pTable = null;
    String pColumn = null;
    String cOwner = null;
    String cTable = null;
    String cColumn = null;
    String ckey = null;
    String pkey = null;

    if (parentOwner == null || parentTable == null || parentColumn == null || childList == null)
    {
      return ;
    }
    
    pkey = MaskingUtils.getTripletKeyString(parentOwner, parentTable, parentColumn);
    
    // The index advances only when the item is kept, because removing an item shifts the later
    // items down into slot i.
    for(int i=0; i<childList.getMax(); ) 
    {
      DictionaryData d = (DictionaryData)childList.getActualItem(i);
      
      pOwner = (String)d.selectValue(null, "PARENT_OWNER");
      pTable = (String)d.selectValue(null, "PARENT_TABLE");
      pColumn = (String)d.selectValue(null, "PARENT_COLUMN");
      cOwner = (String)d.selectValue(null, "CHILD_OWNER");
      cTable = (String)d.selectValue(null, "CHILD_TABLE"); 
      cColumn = (String)d.selectValue(null, "CHILD_COLUMN");
      ckey = MaskingUtils.getTripletKeyString(cOwner, cTable, cColumn);

      //
      // An item is removed from the selectedChildColumns container 
      // when any of the following conditions are met:
      //
      // 1. Is one of the parents
      // 2. The ultimate parent has been deselected.
      //
      if( ((parentOwner.equalsIgnoreCase(pOwner)) && 
           (parentTable.equalsIgnoreCase(pTable)) &&
           (parentColumn.equalsIgnoreCase(pColumn))) ||
          (m_rootParentMap != null && 
           (pkey.equalsIgnoreCase((String)m_rootParentMap.get(ckey))))) 
      {
        childList.removeActualItem(i);
        // This stays -1 when the list is neither tracked container, so the paging step below never
        // runs for it.
        int currValue = -1;
 
        /*
         * check whether the currValue is valid and set the values of tableview
         * pages
         */
        if ((m_selectedChildColumns != null) && (childList == m_selectedChildColumns))
        {
          currValue = getSelectedChildColumnsValue();
        }
        else if ((m_userDefinedDependents != null) && (childList == m_userDefinedDependents))
        {
          currValue = getUserDefinedDependentsValue();
        }

        // After a removal, the 1-based paging value can point past the end of the list. If so, the
        // view moves back to show the last 10 items. For example, with 25 items left and a value
        // of 26, start becomes 15 and the value becomes 16. With 4 items left, start clamps to 0
        // and the value becomes 1.
        if (currValue > childList.getMax())
        {
          int start = childList.getMax() - 10;
          if (start < 0)
          {
            start = 0;
          }

          childList.setStart(start);
          if ((m_selectedChildColumns != null) && (childList == m_selectedChildColumns))
          {
           setSelectedChildColumnsValue(start + 1);
          }
          else if ((m_userDefinedDependents != null) && (childList == m_userDefinedDependents))
          {
           setUserDefinedDependentsValue(start + 1);
          }
        }

        if (s_log.isDebugEnabled()) 
        {
          s_log.debug(" Removing dependent column: " + pOwner + "." + pTable + "." + pColumn);
        }
      }
      else 
      {
        i++;
      }
    }
  }

  public void updateRequest(HttpServletRequest request)
  {
    m_request = request;
  }

  public void updateContext(ServletContext context)
  {
    m_context = context;
  }

  public String getTgtUser()
  {
    return (m_tgtUser);
  }

  public EMConnection getTargetConnection()
  {
    return (m_targetConn);
  }

  public void setTargetConnection(EMConnection c)
  {
    // The connection is stored before the XDB check, because that check queries m_targetConn.
    // Target name and type should already be set, because the reset reads them.
    m_tgtUser = c == null ? null : c.getUsername();
    m_targetConn = c;

    resetDBAndHostTargetInfo();
    setXDBCatalogExists();
  }

  /*
   * checks if DBA XDB Catalog exists.
   */
  private void setXDBCatalogExists()
  {
    ArrayList results;
    CommandQueryHandler hdlr = CommandQueryHandler.instance();
    // Cleared first so a failed query leaves the flag false. Any returned row counts as the view
    // existing.
    m_xdbCatalogExists = false;
    try
    {
      String query = "select 1 from sys.dba_objects where object_name = 'DBA_XML_TABLES' " + "and owner = 'SYS' and object_type = 'VIEW' ";

      // results should have exactly one row, ie an array with one element
      // inside it.
      results = hdlr.executeQuery(m_targetConn, query, null, 1);
      m_xdbCatalogExists = (results != null && !results.isEmpty());
    }
    catch (Exception qex)
    {
      // log failure but continue
      if (s_log.isDebugEnabled())
      {
        s_log.debug(" cannot set XDB catalog exists attribute: " + qex.getMessage());
      }
    }
    if (s_log.isDebugEnabled())
    {
      s_log.debug(" m_xdbCatalogExists=" + m_xdbCatalogExists);
    }
  }

  /**
   * Resets the information about the host and database of the target.
   */
  private void resetDBAndHostTargetInfo()
  {
    HashMap props = null;
    Connection repConn = null;
    
    try
    {
      // Uses the request and context given via updateRequest/updateContext. The repository
      // connection is closed in the finally block even when a lookup fails.
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      
      props = MaskingUtils.getDBProperty(repConn, m_target, m_targetType);
      
      // When no properties are found, the cached home, SID and host keep their previous values.
      if (props != null)
      {
        m_oracleHome = (String) props.get("OracleHome");
        m_oracleSid = (String) props.get("SID");
        m_hostName = getHostForTarget(repConn, m_target, m_targetType);
      }
    }
    catch (Exception ex)
    {
      // Unable to retrieve host and database target information.
      ex.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  private static String getHostForTarget(Connection repConn,
          String target,
          String type)
  {
    // Returns null for any null argument, for no matching row, or when the query fails. Otherwise
    // it returns the first column of the first row.
    if ((repConn == null) || (target == null) || (type == null))
    {
      return null;
    }

    String host = null;

    try
    {
      String query = "select host_name from mgmt_targets " +
                     "where target_name = ? and target_type = ?";
      CommandQueryHandler handler = CommandQueryHandler.instance();
      ArrayList rows = handler.executeQuery(repConn, query, 
          new String[] { target, type }, 1);

      if((rows != null) && (rows.size() > 0))
      {
        String[] values = (String[])rows.get(0);
        host = values[0];
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    return host;
  }

  public String getBrowserTitle()
  {
    return CMUIUtils.getBrowserTitle(m_request, getTitleString());
  }

  public String getTitleString()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    switch (m_stepValue)
    {
      case 1:
      {
        // On step 1 the branch flags are checked in a fixed order: add columns, then rule (import,
        // group mask, or format), then dependents. With no flag set, modes 0 and 2 show the create
        // title and every other mode shows the edit title.
        if (m_isBranchedStepAdd)
            return CMUIUtils.getDisplayString(rb, "ADD_COLUMNS");
        else if (m_isBranchedStepRule)
        {
          if (m_isBranchedStepImportRule)
          {
            return CMUIUtils.getDisplayString(rb, "IMPORT_FROM_LIBRARY");
          }
          else
          {
            if (m_maskGroup != null)
            {
              return CMUIUtils.getDisplayString(rb, "DEFINE_GROUP_MASK");
            }
            else
            {
              return CMUIUtils.getDisplayString(rb, "DEFINE_MASKING_FORMAT");
            }            
          }
        }
        else if (m_isBranchedStepAddDependents)
          return CMUIUtils.getDisplayString(rb, "ADD_DEPENDENT_COLUMNS");
        else if (0 != m_mode && 2 != m_mode)
          return CMUIUtils.getDisplayString(rb, "EDIT_MASKING_DEFINITION", new String[] { m_defName });
        else
          return CMUIUtils.getDisplayString(rb, "CREATE_MASKING_DEFINITION");
      }
      case 2:
        return CMUIUtils.getDisplayString(rb, "SCRIPT_GENERATION_RESULTS", new String[] { m_defName });
      case 3:
        return CMUIUtils.getDisplayString(rb, "SCHEDULE_DATA_MASKING_JOB", new String[] { m_defName });
      // Step 4 and any other value have no title, so the result is null.
      default:
        break;
    }
    return null;
  }

  public String getProcessingPageBrowserTitle()
  {
    return CMUIUtils.getBrowserTitle(m_request, CMUIUtils.getDisplayString(ResourceBundle.getBundle(DataMaskingMsg.class.getName(),
            m_locale), "PROCESSING_HDR"));
  }
 
  public String getTargetName()
  {
    return (getTarget());
  }

  public void setTargetName(String target)
  {
    setTarget(target);
  }

  public String getTarget()
  {
    return (m_target);
  }

  public void setTarget(String t)
  {
    m_target = t;
  }

  public String getTargetType()
  {
    return (m_targetType);
  }

  public void setTargetType(String t)
  {
    m_targetType = t;
  }

  public String getDescription()
  {
    return (m_description);
  }

  public void setDescription(String d)
  {
    m_description = d;
  }

  public void setIsBranchedStepAdd(boolean b)
  {
    m_isBranchedStepAdd = b;
  }

  public boolean getIsBranchedStepAdd()
  {
    return (m_isBranchedStepAdd);
  }

  public void setIsBranchedStepRule(boolean b)
  {
    m_isBranchedStepRule = b;
  }

  public boolean getIsBranchedStepRule()
  {
    return (m_isBranchedStepRule);
  }

  public void setIsBranchedStepRuleEntry(boolean b)
  {
    m_isBranchedStepRuleEntry = b;
  }

  public boolean getIsBranchedStepRuleEntry()
  {
    return (m_isBranchedStepRuleEntry);
  }

  public String getMaskingDestination()
  {
    return (m_maskingDestination);
  }

  public String getJobSSGuid()
  {
    // Mode 3 reuses the original definition id; every other mode uses the newly generated one.
    if(3 == m_mode) {
      return getOrigGuid();
    } else {
      return getNewGuid();
    }
  }

  /*
   * metode pentru container de tns
   */
  public void setTNS(String tns)
  {

    m_TNS = tns;

  }

  public String getTNS()
  {
    return (m_TNS);
  }

  public String getDefName()
  {
    return (m_defName);
  }

  public void setDefName(String d)
  {
    m_defName = d;
  }

  public String getOrigGuid()
  {
    return (m_origGuid);
  }

  private String getNewGuid()
  {
    return (m_defGuid);
  }

  public int getStepValue()
  {
    return (m_stepValue);
  }

  public void setStepValue(int value)
  {
    // Values outside 1..4 are ignored and the current step is kept.
    if (value <= 4 && value >= 1) {
      m_stepValue = value;
    }
  }

  public boolean validated(HttpServletRequest request, ServletContext context)
  {
    // A rule branch on step 1 validates the current masking format instead of the definition. Step
    // 4 and beyond always pass.
    if (1 == getStepValue())
      if (m_isBranchedStepRule)
        return validateRule(request);
      else
        return validateDefinitionStep(request, context);
    else if (2 == getStepValue())
      return validateIRStep(request, context);
    else if (3 == getStepValue())
      return validateJobStep(request, context);
    else
      return true;
  }

  private boolean validateIRStep(HttpServletRequest request, ServletContext context)
  {
    // Passes only when generation succeeded and the severity is not 5. The error text uses the
    // request's locale, not the bean's.
    if (m_generationSeverity != 5 && m_generationOK == true)
    {
      return true;
    }
    else
    {
      ResourceBundle rb = ResourceBundle.getBundle(ReorgMsg.class.getName(), request.getLocale());
      CMUIUtils.setupMessaging(request, rb, "error", null, "MSG_SCRIPT_GEN_ERROR");
      return false;
    }
  }

  public boolean validateUniqueness(HttpServletRequest request, ServletContext context)
  {
    if (m_currMaskingRule != null)
    {
      return m_currMaskingRule.validateUniqueness(request, context, m_targetConn);
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug(" cannot validate: null masking format ");
    }
    return false;
  }

  private boolean validateRule(HttpServletRequest request)
  {
    if (m_currMaskingRule != null)
    {
      return m_currMaskingRule.validateRule(request, m_targetConn);
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug(" cannot validate: null masking format ");
    }
    return false;
  }

}
