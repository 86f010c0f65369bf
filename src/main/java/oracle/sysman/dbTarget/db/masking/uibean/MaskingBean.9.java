package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.emo.trb.eng.TREngMaskScriptGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class MaskingBean implements TREngGenerationListener 
{
    private boolean m_parallel = true;
    private String m_parallelDegreeOption = "d";
    private String m_parallelDegreeValue = "";

    // masking feature flags; the lowest four bits are toggled together by setIgnoreOrphanRows
    private long m_maskFlags = 15L;

    /** The logger */
    private static final Category s_log = Category.getInstance(MaskingBean.class);

    private String m_nextSeq = null;

    /**
        1 = first step
        2 = second step
        3 = work complete. User may now submit job
    */
    private int m_stepValue = 1;

    /** connection to the target */
    private EMConnection m_targetConn;

    /** Definition name */
    private String m_defName = "";

    /** Cached HTTP request */
    private HttpServletRequest m_request;

    /** Related servlet context */
    private ServletContext m_context;

    /** Requested locale */
    private Locale m_locale;

    /** EM console user */
    private String m_emUser;

    private HashMap m_ruleMap;

    private MaskingRule m_currMaskingRule;

    private int m_generationSeverity = 1;
    private String m_generationMessage = null;

    /**
     * the masking script generator - handles masking script generation
     */
    private TREngMaskScriptGenerator m_maskingObj = null;

    /**
     * the masking script generator - handles schema script generation
     */
    private TREngMaskScriptGenerator m_maskingSchemaObj = null;

    /** ORACLE_HOME of the target database*/
    private String m_oracleHome = null;

    /** Hostname of the target database */
    private String m_hostName = null;

    /**
        Mode 0 = create new definition
        Mode 1 = edit existing definition
    */
    private int m_mode = 0;

    private String m_origDefName = "";

    // post-masking substitution script (if any)
    private StringBuffer m_postMaskingScript = null;

    private boolean m_disableLogs = true;

    // re-gather statistics
    private boolean m_refreshStats = true;

    // drop all temporary tables used
    private boolean m_dropTempTables = true;

    // show/hide the advanced options pane
    private boolean m_showAdvOptions = false;

    // Indicates if current mask is applied as part of a mask group
    private boolean m_maskAsGroup = false;
    private String m_maskGroup = null;
    private String m_maskGroupFormat = "FORMAT_TYPE_UNKNOWN";
    private GenDataObjectList m_maskGroupFormats = null;
    private String m_maskGroupAddColumn = "FORMAT_TYPE_UNKNOWN";
    private GenDataObjectList m_maskGroupAddColumns = null;

    /**
        Resets the sample dataset to default value.
    */
    public void resetSampleData()
    {
        if (m_currMaskingRule != null) m_currMaskingRule.initSampleStrings();
    }

    /**
        Cancels script generation
    */
    public void cancelScriptGeneration()
    {
        if (m_maskingSchemaObj != null) m_maskingSchemaObj.cancelScriptGeneration();
        if (m_maskingObj != null) m_maskingObj.cancelScriptGeneration();
    }

    public boolean getRenderViewOnlyEntries()
    {
        return getReadOnly();
    }

    public boolean getRenderEditableEntries()
    {
        return !getRenderViewOnlyEntries();
    }

    /**
      Releases the resources held by the masking script generator.
    */
    public void cleanup()
    {
        if (m_maskingObj != null) m_maskingObj.cleanup();
    }

    /**
        Save definition and rules to repository
    */
    public void saveMaskingDefinition()
    {
        String guid = null;
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

        try
        {
            // Save to repository
            guid = saveMaskingDefinitionAndRules();
            CMUIUtils.setupMessaging(m_request, rb, "info", null,
                                  "DEFINITION_SAVED_INFO", new String[] {m_defName});
            m_mode = 1;
            m_origDefName = m_defName;
            m_origGuid = guid;
            if (s_log.isDebugEnabled()) s_log.debug(" Completed save masking definition: guid="+guid);
        }
        catch (Throwable t)
        {
            if (s_log.isDebugEnabled()) s_log.debug(" Failed to save masking definition. Reason: "+t.getMessage());
            CMUIUtils.setupMessaging(m_request, rb, "error", null, t.getMessage());
        }
    }

    /**
        Finds CHECK constraints associated with the specified table columns.
        @param columns - selected column list
        @param filterNotNull - skip the NOT NULL check conditions
        @return hashtable; key -> column name, value -> CHECK constraint on column
    */
    public Hashtable getCheckConsColumns(GenDataObjectList columns, boolean filterNotNull)
    {
        if ((columns == null) || (columns.getMax() == 0)) return null;

        Hashtable ckconscols = null;

        try
        {
            String owner = null;
            String table = null;
            String column = null;
            DictionaryData col = null;
            ArrayList results = null;

            for (int i=0; i<columns.getMax(); i++)
            {
                results = null;
                col = (DictionaryData)columns.getActualItem(i);
                if (col!=null)
                {
                    owner = (String)col.selectValue(null, "OWNER");
                    table = (String)col.selectValue(null, "TABLE_NAME");
                    column = (String)col.selectValue(null, "COLUMN_NAME");

                    // joins dba_constraints and dba_cons_columns
                    // returns 3 columns: 1st -> OWNER.TABLE.COLUMN 2nd -> COLUMN 3rd -> SEARCH_CONDITION
                    results = CommandQueryHandler.instance().executeQuery(m_targetConn,
                    "select conscol.owner||'.'||conscol.table_name||'.'||conscol.column_name column_name, conscol.column_name just_column_name, cons.search_condition check_condition from sys.dba_constraints cons, sys.dba_cons_columns conscol where cons.constraint_type = 'C' and cons.owner = conscol.owner and cons.constraint_name = conscol.constraint_name and cons.table_name = conscol.table_name and conscol.owner = ? and conscol.table_name = ? and conscol.column_name = ? ",
                    new String[]{owner, table, column}, 3);

                    if (results!=null && !results.isEmpty())
                    {
                        if (ckconscols==null) ckconscols = new Hashtable();
                        for (int j=0; j<results.size(); j++) 
                        {
                            String[] row = (String[])results.get(j);
                            if (!filterNotNull || row[2]==null || row[2].toUpperCase().indexOf("\""+row[1]+"\" IS NOT NULL")<0)
                                ckconscols.put(row[0], MaskingUtils.processDataString(row[2], 369));
                        }
                    }
                }
            }
        }
        catch (SQLException e)
        {
            if (s_log.isDebugEnabled()) s_log.debug(" Failed get check constraint columns. Reason: "+e.getMessage());
        }

        return ckconscols;
    }

    public String getMode()
    {
        return String.valueOf(m_mode);
    }

    public HashMap getRuleMap()
    {
        return m_ruleMap;
    }

    private String m_origGuid;
    private MaskingBean m_origBean;

    public MaskingBean getOrigBean()
    {
        return m_origBean;
    }

    public void setPostMaskingScript(String scr)
    {
        if (s_log.isDebugEnabled()) s_log.debug(" MaskingBean.setPostMaskingScript(): script="+scr);
        m_postMaskingScript = new StringBuffer(scr);
    }

    public String getPostMaskingScript()
    {
        if (m_postMaskingScript==null) return null;
        return m_postMaskingScript.toString();
    }

    public void setDisableLogs(boolean dl)
    {
        m_disableLogs = dl;
    }

    public boolean getRenderCancelButton()
    {
        return (1==m_stepValue) || (3==m_stepValue);
    }

    public boolean getDisableLogs()
    {
        return m_disableLogs;
    }

    public void setRefreshStats(boolean rs)
    {
        m_refreshStats = rs;
    }

    public boolean getRefreshStats()
    {
        return m_refreshStats;
    }

    public void setDropTempTables(boolean dt)
    {
        m_dropTempTables = dt;
    }

    public boolean getDropTempTables()
    {
        return m_dropTempTables;
    }

    public void setIgnoreOrphanRows(boolean ior)
    {
        if (ior) m_maskFlags |= 0xfL;
        else m_maskFlags &= ~0xfL;
    }

    public boolean getIgnoreOrphanRows()
    {
        return (m_maskFlags & 1L) != 0L;
    }

    public void setShowAdvOptions(boolean show)
    {
        m_showAdvOptions = show;
    }

    public boolean getShowAdvOptions()
    {
        return m_showAdvOptions;
    }

    public void setParallel(boolean p)
    {
        m_parallel = p;
    }

    public boolean getParallel()
    {
        return m_parallel;
    }

    public String getParallelDegreeOption()
    {
        return m_parallelDegreeOption;
    }

    public void setParallelDegreeOption(String value)
    {
        m_parallelDegreeOption = value.trim();
    }

    public String getParallelDegreeValue()
    {
        // Note: Only care about parallel degree if enable parallel is true
        if (!m_parallel) return "";

        if (!"v".equals(m_parallelDegreeOption)) return "";

        return m_parallelDegreeValue;
    }

    public void setParallelDegreeValue(String value)
    {
        m_parallelDegreeValue = value.trim();
    }

    private String getValidateCClauseSQL(String cclause)
    {
        return "select 1 from "+m_currMaskingRule.getTableName()+" where "+cclause;
    }

    public boolean getRenderOKButton()
    {
        return (1==m_stepValue);
    }

    public boolean getRenderReturnButton()
    {
        return (2==m_stepValue);
    }

    public boolean getRenderSubmitJobButton()
    {
        return (3==m_stepValue);
    }

    public void initFlagsForSuccess()
    {
        m_cloneAndMaskDisabled = false;
        m_scheduleJobDisabled = false;
        m_discloseScript = true;
        m_discloseImpactReport = false;
        m_scriptAvailable = true;
        m_impactReportAvailable = true;
    }

    public void initFlagsForWarning()
    {
        m_cloneAndMaskDisabled = false;
        m_scheduleJobDisabled = false;
        m_discloseScript = false;
        m_discloseImpactReport = true;
        m_scriptAvailable = true;
        m_impactReportAvailable = true;
    }

    public void initFlagsForErrorWithImpactReport()
    {
        m_cloneAndMaskDisabled = true;
        m_scheduleJobDisabled = true;
        m_discloseScript = true;
        m_discloseImpactReport = true;
        m_scriptAvailable = false;
        m_impactReportAvailable = true;
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
        m_scriptNotAvailableText = CMUIUtils.getDisplayString(rb, "SCRIPT_NOT_GENERATED");
    }

    public void initFlagsForErrorWithoutImpactReport()
    {
        m_cloneAndMaskDisabled = true;
        m_scheduleJobDisabled = true;
        m_discloseScript = true;
        m_discloseImpactReport = true;
        m_scriptAvailable = false;
        m_impactReportAvailable = false;
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
        m_scriptNotAvailableText = CMUIUtils.getDisplayString(rb, "SCRIPT_NOT_GENERATED");
        m_impactReportNotAvailableText = CMUIUtils.getDisplayString(rb, "IMPACT_REPORT_NOT_AVAILABLE");
    }

    public boolean isScriptAvailable()
    {
        return m_scriptAvailable;
    }

    public boolean isScriptNotAvailable()
    {
        return !m_scriptAvailable;
    }

    public String getScriptNotAvailableText()
    {
        return m_scriptNotAvailableText;
    }

    public boolean isImpactReportAvailable()
    {
        return m_impactReportAvailable;
    }

    public boolean isImpactReportNotAvailable()
    {
        return !m_impactReportAvailable;
    }

    public String getImpactReportNotAvailableText()
    {
        return m_impactReportNotAvailableText;
    }
    
    private boolean m_cloneAndMaskDisabled = false;
    private boolean m_scheduleJobDisabled = false;
    private boolean m_discloseScript = true;
    private boolean m_discloseImpactReport = false;
    private boolean m_scriptAvailable = true;
    private boolean m_impactReportAvailable = true;
    private String m_scriptNotAvailableText = null;
    private String m_impactReportNotAvailableText = null;

    public boolean isCloneAndMaskDisabled()
    {
        return m_cloneAndMaskDisabled;
    }

    public boolean isScheduleJobDisabled()
    {
        return m_scheduleJobDisabled;
    }

    public boolean isDiscloseScript()
    {
        return m_discloseScript;
    }

    public void setHideShowScript(String hideShow)
    {
        if ("show".equals(hideShow)) m_discloseScript = true;
        else m_discloseScript = false;
    }

    public String getHideShowScriptHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
        if (m_discloseScript) return CMUIUtils.getDisplayString(rb, "HIDE_SCRIPT");
        else return CMUIUtils.getDisplayString(rb, "SHOW_SCRIPT");
    }

    public boolean isDiscloseImpactReport()
    {
        return m_discloseImpactReport;
    }

    public void setHideShowImpactReport(String hideShow)
    {
        if ("show".equals(hideShow)) m_discloseImpactReport = true;
        else m_discloseImpactReport = false;
    }

    public String getHideShowImpactReportHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
        if (m_discloseImpactReport) return CMUIUtils.getDisplayString(rb, "HIDE_IMPACT_REPORT");
        else return CMUIUtils.getDisplayString(rb, "SHOW_IMPACT_REPORT");
    }

    public String getHostName()
    {
        return m_hostName;
    }

    private String m_scriptDirectory = null;
    private String m_scriptNameOnly = null;

    public void setScriptDirectory(String directory)
    {
        m_scriptDirectory = directory.trim();
    }

    public String getScriptDirectory()
    {
        if (m_scriptDirectory == null) return m_oracleHome+"/dbs";
        return m_scriptDirectory;
    }

    public void setScriptNameOnly(String name)
    {
        m_scriptNameOnly = name.trim();
    }

    public String getScriptNameOnly()
    {
        if (m_scriptNameOnly == null) return "masking"+m_nextSeq+".sql";
        return m_scriptNameOnly;
    }

    public String getSpoolFileNameFromRepositoryScript() throws Exception
    {
        Connection repConn = null;
        PreparedStatement stmt = null;
        OracleResultSet rs = null;

        String ssGuid = getJobSSGuid();
        String spoolFileName = null;

        try
        {
            // Get a repository connection
            repConn = CMDBUtils.getRepConnection(m_request, m_context);

            // Get full script
            stmt = repConn.prepareStatement("select full_script from mgmt_dm_scopespecs where ss_guid = ?  and ss_owner = ?");
            stmt.setString(1, ssGuid);
            stmt.setString(2, m_emUser);

            rs = (OracleResultSet)stmt.executeQuery();

            if (rs!=null && rs.next())
            {
                String script = null;

                Clob data = rs.getClob(1);

                if (data != null)
                {
                    long length_ = data.length();               // Clob length
                    int length = 32768;                         // constant len

                    // Read data, the smaller of length_ and the constant length
                    if (length > length_) length = (int)length_;

                    // Get CLOB data as a string
                    script = data.getSubString(1L, length);
                }

                script = (script == null) ? "" : script;

                // retrieve spool name
                int spoolIdx = script.indexOf("spool ");
                int idxBegin = (spoolIdx < 0) ? -1 : spoolIdx+6;
                int idxEnd = script.indexOf(".log")+4;

                if (idxBegin >= 0 && idxEnd>idxBegin)
                    spoolFileName = script.substring(idxBegin, idxEnd);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
            JDBCUtil.close(repConn);
        }

        return spoolFileName;
    }

    /**
     * This method retrieves the full script stored in the repository and returns it in
     * a StringBuffer. A blank StringBuffer is returned if no script text could be obtained.
     * 
     * @return the full script as a StringBuffer
     */
    public StringBuffer getFullScriptFromRepository()
    {
        Connection repConn = null;
        PreparedStatement stmt = null;
        OracleResultSet rs = null;

        String ssGuid = getJobSSGuid();
        StringBuffer stringBuffer = null;

        try
        {
            // Get a repository connection
            repConn = CMDBUtils.getRepConnection(m_request, m_context);

            // Get full script
            stmt = repConn.prepareStatement("select full_script from mgmt_dm_scopespecs where ss_guid = ?  and ss_owner = ?");
            stmt.setString(1, ssGuid);
            stmt.setString(2, m_emUser);

            rs = (OracleResultSet)stmt.executeQuery();

            if (rs != null && rs.next())
            {
                Clob data = rs.getClob(1);

                // Get the script as a string
                stringBuffer = CommandQueryHandler.readFromClob(data);      
            }           
        }
        catch (Exception e)
        {
            s_log.error("Exception getting script from repository", e);
        }
        finally
        {
            JDBCUtil.close(repConn, stmt, rs);
        }

        if (stringBuffer == null) stringBuffer = new StringBuffer("");
        
        return stringBuffer;
    }
    
    /**
     * This Thread object is started to read data and generate the script
     */
    private Thread m_genscriptThread = null;
    private boolean m_genscriptValidated = false;
    private boolean m_genscriptGenerated = false;
    private Hashtable m_genscriptMessages = null;

    public boolean isGenerateScriptValidated()
    {
        return m_genscriptValidated;
    }

    public boolean isGenerateScriptGenerated()
    {
        return m_genscriptGenerated;
    }

    public Hashtable getGenerateScriptMessages()
    {
        return m_genscriptMessages;
    }

    public int getGenerateScriptSeverity()
    {
        return m_generationSeverity;
    }

    public String getGenerateScriptMessage()
    {
        return m_generationMessage;
    }

    /**
     *  Starts Generate Script processing in a background thread.
     */
    public void startGenerateScriptProcessing()
    {
        setProcessInProgress(true);
        m_genscriptValidated = false;
        m_genscriptGenerated = false;
        m_genscriptMessages = null;
        m_genscriptThread = getGenerateScriptThread();
        m_genscriptThread.start();
    }

    /**
     * Returns a thread to execute script generation
     *
     * @return generate script thread
     */
    protected Thread getGenerateScriptThread()
    {
        return new Thread(new GenerateScriptThread());
    }

    private class GenerateScriptThread implements Runnable
    {
        public void run()
        {
            try
            {
                // Set Masking Script To NULL
                setMaskingScriptToNull();

                // Validate definition before generate script
                if (validated(m_request, m_context))
                {
                    StringBuffer invalidColumns = new StringBuffer();

                    // Validate masking formats
                    if (maskingFormatsValidated(invalidColumns))
                    {
                        m_genscriptValidated = true;
                        generateScript();
                        m_genscriptGenerated = true;
                    }
                    else
                    {
                        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), getLocale());
                        m_generationMessage = CMUIUtils.getDisplayString(rb, "ERR_INVALID_FORMAT")+ " " + 
                         MaskingUtils.processDataString(invalidColumns.toString(), 369);
                        setProcessInProgress(false);
                    }
                }
                else
                {
                    setProcessInProgress(false);
                }
            }
            catch (Exception e)
            {
                String msg = (e.getMessage()==null) ? e.toString() : e.getMessage();
                m_generationMessage = getDMMessage("ERRMSG_SCRIPT_GEN_FAILED_WITH_EXC", msg);
                s_log.error(m_generationMessage, e);
                setProcessInProgress(false);
            }
        }
    }

    private String getDMMessage(String id, String arg)
    {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), getLocale());
        return (arg==null) ? CMUIUtils.getDisplayString(rb, id) :
                CMUIUtils.getDisplayString(rb, id, new String[]{arg});
    }

    /**
        Saves masking script to repository.
    */
    private void saveMaskingScriptToRepository() throws Exception
    {
        EMConnection repConn = null;

        try
        {
            ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(m_context, ConnectionService.class.getName());
            repConn = (EMConnection)connSrv.getPrivateConnection();
            m_maskingObj.saveScript(getSpoolName(), repConn, getJobSSGuid());
        }
        finally
        {
            JDBCUtil.close(repConn);
        }
    }

    /**
        Sets masking script text to null
    */
    private void setMaskingScriptToNull() throws Exception
    {
        EMConnection repConn = null;
        CallableStatement stmt = null;

        try
        {
            // Use private connection
            ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(m_context, ConnectionService.class.getName());
            repConn = (EMConnection)connSrv.getPrivateConnection();

            // Set script to null
            stmt = repConn.prepareCall("update mgmt_dm_scopespecs set full_script = ?, script_date = sysdate  where ss_guid = ? and ss_owner = ?");
            // This is to set CLOB to null
            stmt.setClob(1, (Clob)null);
            stmt.setString(2, getJobSSGuid());
            stmt.setString(3, m_emUser);
            stmt.executeUpdate();
        }
        finally
        {
            JDBCUtil.close(repConn, stmt);
        }
    }

    public boolean isMaskAsGroup()
    {
        return m_maskAsGroup;
    }

    public void setMaskAsGroup(boolean maskAsGroup)
    {
        m_maskAsGroup = maskAsGroup;
    }

    public String getMaskGroup()
    {
        return m_maskGroup;
    }

    public void setMaskGroup(String group)
    {
        m_maskGroup = group;
    }

    public String getMaskGroupFormat()
    {
        return m_maskGroupFormat;
    }

    public void setMaskGroupFormat(String format)
    {
        m_maskGroupFormat = format;
        resetMaskGroupMessages();
    }

    public DataObjectList getMaskGroupFormats()
    {
        if (m_maskGroupFormats==null)
        {
            m_maskGroupFormats = new GenDataObjectList(false);
            MaskingUtils.populateGenList(m_locale, m_maskGroupFormats, MaskingDescriptors.S_RULE_TYPES_FOR_MASK_GROUP, null);
        }
        return m_maskGroupFormats;
    }

    public boolean isRenderAddColumnControls()
    {
        if (m_maskGroupAddColumns==null || m_maskGroupAddColumns.getMax()<=0) return false;
        return true;
    }

    public String getMaskGroupAddColumn()
    {
        return m_maskGroupAddColumn;
    }

    public void setMaskGroupAddColumn(String column)
    {
        m_maskGroupAddColumn = column;
    }

    public DataObjectList getMaskGroupAddColumns()
    {
        return m_maskGroupAddColumns;
    }

    public boolean isRenderMaskTableLOV()
    {
        if ("TABLE_COLUMN".equals(m_maskGroupFormat) || 
            "SUBSTITUTE".equals(m_maskGroupFormat)) return true;
        return false;
    }

}
