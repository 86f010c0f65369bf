package oracle.sysman.dbTarget.db.masking.uibean;
import java.io.IOException;
import java.io.Writer;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sql.CLOB;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.RenderingItemList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.trb.eng.TREngColumnRule;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.emo.trb.eng.TREngMaskScriptGenerator;
import oracle.sysman.emo.trb.eng.TREngRuleEntry;
import oracle.sysman.emo.trb.eng.TREngSSColumn;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Holds the state for building or editing one masking definition: the selected columns and their
 * dependents, one MaskingRule per column, and the advanced options. createMaskingDefinition writes
 * all of it to the repository.
 */
public class MaskingBean implements TREngGenerationListener
{
 
    private boolean     m_parallel                    =      true;
    /**
     * "d" uses the default degree, while "v" uses m_parallelDegreeValue.
     */
    private String      m_parallelDegreeOption        =     "d";
    private String      m_parallelDegreeValue	      =     "";
    private long        m_maskFlags                   =      15;

    private static final Category s_log = Category.getInstance(MaskingBean.class);
   
  
    private RenderingItemList m_selectedColumns;

  private boolean           m_bulkMode                 =   false;
    
    private String m_origGuid;
    private String m_defGuid;
    private String m_target;
    private String m_targetType;
    private EMConnection m_targetConn;
    private String m_defName            =       "";
    private String m_description;
  
    private HttpServletRequest m_request;
    private ServletContext m_context;
    private Locale m_locale;
    private String m_emUser;
  
    private GenDataObjectList m_selectedChildColumns;
    private int m_selectedChildColumnsValue     =       1;

    private RenderingItemList m_userDefinedDependents;

    private GenDataObjectList  m_searchColumns;
  
    /**
     * Keyed by table name followed by column name; created on first use in findCurrMaskingRule.
     */
    private HashMap m_ruleMap;
    private MaskingRule m_currMaskingRule;
    private GenDataObjectList m_bulkSelectedColumns;

  
    private String m_selectedRuleType       =      "ARRAY_LIST";
  
    private MaskingRuleEntry m_currRuleEntry;

    private MaskingImpactReportTable m_impactReportTable;

    private StringBuffer m_fullScript;

    private TREngMaskScriptGenerator m_maskingObj             =     null;
    /**
     * 1 with an unchanged name replaces the original definition on save; 3 makes
     * createMaskingDefinition return the original guid without saving.
     */
    private int m_mode                    =      0;
    private String m_origDefName                    =      "";


    private StringBuffer m_postMaskingScript = null;

  
    private boolean m_disableLogs       =       true;
    private boolean m_refreshStats      =       true;
    private boolean m_dropTempTables    =       true;


  
    public int getSelectedChildColumnsValue()
    {
        return m_selectedChildColumnsValue;
    }
    public void setSelectedChildColumnsValue(int value)
    {
        m_selectedChildColumnsValue = value;
    }

    public int getSelectedChildColumnsMaxValue()
    {
        // 0 when there is no child column list.
        return ( m_selectedChildColumns == null) ? 0 : m_selectedChildColumns.getMax();
    }
    
  
    public String getSelectedRuleType()
    {
        return m_selectedRuleType;
    }
    public void setRuleType(String r)
    {
        m_selectedRuleType = r;
    }

  
    public MaskingRule getCurrMaskingRule()
    {
        return m_currMaskingRule;
    }
    public MaskingRuleEntry getCurrRuleEntry()
    {
        return m_currRuleEntry;
    }
  
    /**
     * Stores copies of the current rule in m_ruleMap: one per bulk column in bulk mode, otherwise
     * one under the rule's own key. Copying keeps later edits to m_currMaskingRule out of the
     * saved rules.
     */
    public void saveConfiguredRule()
    {
    

        // Without a current rule nothing is saved, and the bulk selection and checkboxes stay as
        // they are.
        if(m_ruleMap == null || m_currMaskingRule == null)
        {
            return;
        }
    
        String key = null;
        DictionaryData col = null;
        MaskingRule newRule = null;
        String[] info = null;
        String dataType = null;
        if(m_bulkMode && m_bulkSelectedColumns != null)
        {
            for(int i=0; i<m_bulkSelectedColumns.getMax(); i++)
            {
                col = (DictionaryData)m_bulkSelectedColumns.getActualItem(i);
                info = MaskingUtils.getDictionaryDataInfo(col, MaskingUtils.COLUMN_DICT_KEYS);

	
                dataType = (String)col.selectValue(null, "DATA_TYPE");
                key = MaskingBean.makeRuleMapKey(info);

                // Each copy is retargeted at the bulk column's owner-qualified table, its column
                // and its data type, so one configured rule applies to every bulk column.
                newRule = (MaskingRule)m_currMaskingRule.clone(MaskingUtils.getFullTableName(info[0], info[1]), info[2], dataType, null, -1, m_locale);
	
                m_ruleMap.put(key, newRule);
            }

        }
        else
        {
            // This key must equal what makeRuleMapKey builds from the column's dictionary data,
            // because removal, script generation and saving look rules up that way.
            key = m_currMaskingRule.getTableName() + m_currMaskingRule.getColumnName();
            newRule = (MaskingRule)m_currMaskingRule.clone();
            m_ruleMap.put(key, newRule);
        }

      
        if(s_log.isDebugEnabled())
        {
            s_log.debug(" saveConfiguredRule() ::: ");
            newRule.dumpMaskingRule();
           
        }
    
        // Bulk selection ends here, and every selected-column row is unchecked so the table
        // renders without leftover checks.
        m_bulkSelectedColumns = null;
   
        for(int i=0; i<m_selectedColumns.getMax(); i++)
        {
            ((DictionaryData)m_selectedColumns.getActualItem(i)).put("selected", Boolean.FALSE);
        }
    }

    public void doBulkRemoveSelectedColumns()
    {
        // Copies the posted checkbox state of the selected columns table into each row's
        // "selected" value before the rows are read.
        saveSelections(m_selectedColumns,"selectedColumnsTable");
        DictionaryData col = null;
    
        boolean selected = false;
        Boolean B=null;
        for(int i=0; i<m_selectedColumns.getMax(); i++)
        {
            col = (DictionaryData)m_selectedColumns.getActualItem(i);
            B=(Boolean)col.selectValue(null, "selected");

            if(B == null || !B.booleanValue()) continue;
            selected = true;
           
            removeSelectedChildren((String)col.selectValue(null,"OWNER"),
                                   (String)col.selectValue(null,"TABLE_NAME"),(String)col.selectValue(null,"COLUMN_NAME"));
            removeUserDefinedDependents((String)col.selectValue(null,"OWNER"),(String)col.selectValue(null,"TABLE_NAME"),
                                        (String)col.selectValue(null,"COLUMN_NAME"));

            m_selectedColumns.removeActualItem(i);
            // removeActualItem shifts later rows down by one, so the index steps back to check the
            // row that moved into slot i; without this, adjacent checked rows would be skipped.
            i--;
            if(m_ruleMap != null)
                m_ruleMap.remove(makeRuleMapKey(MaskingUtils.getDictionaryDataInfo(col, MaskingUtils.COLUMN_DICT_KEYS)));
            
         
            if (m_selectedColumns != null)
            {
              int vpager = getSelectedColumnsValue();
              // Keeps the 1-based pager position inside the shrunken list by showing the last ten
              // rows. With 24 rows left and a position of 25, the start becomes 14 and the
              // position 15; with fewer than ten rows the position resets to 1.
              if (vpager > m_selectedColumns.getMax())
              {
                int start = m_selectedColumns.getMax() - 10;
                if (start < 0)
                  start = 0;
                m_selectedColumns.setStart(start);
                setSelectedColumnsValue(start + 1);
              }
            }

        }

        
        // Nothing was checked, so the lists stay as they were and only an informational message is
        // shown.
        if(!selected)
        {
            ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
            CMUIUtils.setupMessaging(m_request, rb, "info", null, "MUST_SELECT_AT_LEAST_ONE");
        }
    
    
    }
  
    public GenDataObjectList getBulkSelectedColumns()
    {
        return m_bulkSelectedColumns;
    }
  
    public boolean validatedBulkSelectedColumns()
    {
        // Checks run in order and stop at the first failure: something must be selected, every
        // column must still exist in the target, and all columns must share one mapped data type.
        // Only the data type failure discards the bulk selection.
        boolean validated = true;
        String messageType = null;
        String messageId = null;

        StringBuffer invalidBulkColumns = new StringBuffer();
        Hashtable msgs = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

        if (m_bulkSelectedColumns == null || m_bulkSelectedColumns.getMax() == 0)
        {
            messageType = "info";
            messageId = "MUST_SELECT_AT_LEAST_ONE";
            validated = false;
        }
        else if (!CommandQueryHandler.instance().columnsExist(m_targetConn, m_bulkSelectedColumns,
                invalidBulkColumns, new String[] { "OWNER", "TABLE_NAME", "COLUMN_NAME" })
                && invalidBulkColumns.toString().trim().length() > 0)
        {

            // Reached only when columnsExist fails and names at least one column; a failure with
            // an empty name list falls through to the data type check.
            msgs.put(CMUIUtils.getDisplayString(rb, "COLUMNS"),
                    CMUIUtils.getDisplayString(rb, "ERR_INVALID_MASKED_COLUMNS")
                    + invalidBulkColumns.toString());   
            
            validated = false;
        } 
        else if(incompatibleDataTypes(m_bulkSelectedColumns))
        {
            messageType = "error";
            messageId = "INCOMPATIBLE_DATATYPE_ERROR";
            validated = false;
            m_bulkSelectedColumns = null;
        }

        if (!validated)
        {
            // A message id takes precedence; otherwise the column errors collected in msgs are
            // shown under a summary message.
            if (messageId != null)
            {
                CMUIUtils.setupMessaging(m_request, rb, messageType, null, messageId);
            }
            else if (msgs != null && ! msgs.isEmpty())
            {
                CMUIUtils.setupMessaging(m_request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");
            }               
        } 
        
        return validated;
    }

    
    /**
     * True when any column's mapped data type differs from the first one's, so types that map to
     * the same value count as compatible. A single-item or empty list is never incompatible.
     */
    private static boolean incompatibleDataTypes(GenDataObjectList list)
    {
        boolean incompatible = false;
        DictionaryData oneItem = null;
        String masterType = null;
        String dataType = null;

        if(list != null && list.getMax() == 1)
            return false;

        for(int i=0; i<list.getMax(); i++)
        {
            oneItem = (DictionaryData)list.getActualItem(i);
            if(i == 0)
            {
                masterType = MaskingUtils.getMappedDataType((String)oneItem.selectValue(null, "DATA_TYPE"));
            }
            else
            {
                dataType = MaskingUtils.getMappedDataType((String)oneItem.selectValue(null, "DATA_TYPE"));
                if(!dataType.equals(masterType)) return true;
            }
        }

        return false;
    }
  
    public boolean getBulkMode()
    {
        return m_bulkMode;
    }
  
    public void setBulkMode(boolean mode)
    {
        m_bulkMode = mode;
    }
  
    public void setBulkSelectedColumns(GenDataObjectList list)
    {
        // Rows are marked from the posted state of whichever table the list backs: the search
        // results or the selected columns table.
        if(list == m_searchColumns)
        {
            saveSelections(list, "searchColumns");
        }
        else
        {
            saveSelections(list, "selectedColumnsTable");
        }

        // Rebuilt on every call from the checked rows only, so any earlier bulk selection is
        // dropped.
        m_bulkSelectedColumns = new GenDataObjectList(false);
        DictionaryData col = null;
        Boolean B=null;
    
        for(int i=0; i<list.getMax(); i++)
        {
            col = (DictionaryData)list.getActualItem(i);
            B=(Boolean)col.selectValue(null, "selected");
            if(B == null || !B.booleanValue()) continue;
            m_bulkSelectedColumns.addItem(col);
        }   
    
    
    }
  
    public MaskingRule findCurrMaskingRule(String tableName, String columnName, String dataType)
    {
        MaskingRule r = null;
        String key = tableName+columnName;

        if(m_ruleMap == null)
        {
            m_ruleMap = new HashMap();   
        }


        // A missing, blank or literal "null" data type is fetched from the target. If that query
        // fails, the value stays as passed and only a debug message is written.
        if (dataType == null || dataType.trim().equals("") || 
            dataType.trim().equalsIgnoreCase("null"))
          {
            try 
              {
                dataType = CommandQueryHandler.instance().getColumnDataType(m_targetConn,
                                                                  MaskingUtils.getOwnerString(tableName),
                                                                  MaskingUtils.getTableString(tableName),
                                                                  columnName);
              }
            catch (SQLException e)
              {
                if (s_log.isDebugEnabled())
                  {
                    s_log.debug(" Failed to get data type: " + tableName + "." + columnName + ". Reason: " + e.getMessage());
                  }
              }
          }
        
        if(m_ruleMap.containsKey(key) == false)
        {
          // A column without a saved rule starts from a fresh rule, and the rule type resets to
          // ARRAY_LIST.
          m_currMaskingRule = new MaskingRule(tableName, columnName, dataType, null, -1, m_locale); 
          setRuleType("ARRAY_LIST");
        }
        else
        {
          r = (MaskingRule)m_ruleMap.get(key);
          r.setDataType(dataType);
          // The stored rule is edited through a clone, so changes reach m_ruleMap only when
          // saveConfiguredRule puts a copy back. The data type set above does change the stored
          // rule.
          m_currMaskingRule = (MaskingRule)r.clone();
        }

        if(s_log.isDebugEnabled())
        {
            s_log.debug(" findCurrMaskingRule() ::: ");
            m_currMaskingRule.dumpMaskingRule();
           
        }

        return m_currMaskingRule;
    }

  
    public MaskingImpactReportTable getImpactReportTable()
    {
        if(m_impactReportTable == null)
        {
            // Built lazily from the current generator; initImpactReportTable clears it so the next
            // call rebuilds it.
            m_impactReportTable = new MaskingImpactReportTable(this, m_maskingObj);
        }
    
        return m_impactReportTable;
    }

    public void initImpactReportTable()
    {
        m_impactReportTable = null; 
    }

   
    public String getTotalSelectedTables()
    {
        HashMap tnames = new HashMap();
    
        DictionaryData d=null;
        String tname = null;

        // Only the bare table name is counted, without owner, so same-named tables of different
        // owners count once. Null items are skipped.
        for(int i=0; m_selectedColumns!=null&&i<m_selectedColumns.getMax(); i++)
        {
            tname = null;

            if((d=(DictionaryData)m_selectedColumns.getActualItem(i)) != null)
            {
                tname = (String)d.selectValue(null,"TABLE_NAME");
            }

            if(tname != null && tnames.containsKey(tname) == false)
            {
                tnames.put(tname,tname);
            }
        }

        for(int i=0; m_selectedChildColumns!=null && i<m_selectedChildColumns.getMax(); i++)
        {
            tname = null;

            if((d=(DictionaryData)m_selectedChildColumns.getActualItem(i)) != null)
            {
                tname = (String)d.selectValue(null,"CHILD_TABLE");
            }

            if(tname != null && tnames.containsKey(tname) == false)
            {
                tnames.put(tname,tname);
            }
        }

        for(int i=0; m_userDefinedDependents!=null && i<m_userDefinedDependents.getMax(); i++)
        {
            tname = null;

            if((d=(DictionaryData)m_userDefinedDependents.getActualItem(i)) != null)
            {
                tname = (String)d.selectValue(null,"CHILD_TABLE");
            }

            if(tname != null && tnames.containsKey(tname) == false)
            {
                tnames.put(tname,tname);
            }
        }

        return String.valueOf(tnames.size());
   
    }

    public String getTotalSelectedColumns()
    {
        // Summed across the three lists without removing duplicates.
        int selectedColumns = (m_selectedColumns == null) ? 0 : m_selectedColumns.getMax();
        int fkColumns = (m_selectedChildColumns == null) ? 0 : m_selectedChildColumns.getMax();
        int depColumns = (m_userDefinedDependents == null) ? 0 : m_userDefinedDependents.getMax();
		
		return String.valueOf(selectedColumns + fkColumns + depColumns);
    }
  

    private boolean editing()
    {
        //if mode is editing and original name is equal to current name
    
        boolean editing = ((m_mode == 1 &&
                            m_origDefName != null && m_defName != null &&
                            m_origDefName.trim().equals(m_defName.trim())));
    
        return editing;
    }


    public String createMaskingDefinition() throws Throwable
    {
        // Mode 3 writes nothing and returns the original definition's guid.
        if(m_mode == 3)
        {
            return m_origGuid;
        }
    
    
        String guid = saveMaskingDefinitionAndRules();
    
        return guid;
    }


    /**
     * Attaches a TREngSSColumn to each selected column's row under "TRENG_SS_COLUMN", with one
     * TREngColumnRule per subset numbered from 1 and the column's distinct value count. Every
     * selected column must have a rule in m_ruleMap.
     */
    private void setTREngSSColumnForMasking()
    {
        if(m_selectedColumns == null) return;

        DictionaryData oneColumn = null;
        MaskingRule mr = null;
        String columnKey = null;
    
        String[] info = null;
        int dist = -1;
        TREngRuleEntry[] entries = null;
        TREngColumnRule[] rules = null;
        TREngSSColumn sscolumn = null;
        String condition = null;


        for(int i=0; i<m_selectedColumns.getMax(); i++)
        {
            oneColumn = (DictionaryData)m_selectedColumns.getActualItem(i);
            info = MaskingUtils.getDictionaryDataInfo(oneColumn, MaskingUtils.COLUMN_DICT_KEYS);

            columnKey = makeRuleMapKey(info);
            mr = (MaskingRule)m_ruleMap.get(makeRuleMapKey(info));

            int subsetCnt = mr.getCurrSubsetCount();

            if(subsetCnt < 1)
            {
                s_log.error(" ERROR: Invalid format.  Subset count =" + subsetCnt);
                // Leaves the loop entirely, so this column and every later one get no
                // TREngSSColumn.
                break;
            }

            rules = new TREngColumnRule[subsetCnt];
            for(int j=0; j<subsetCnt; j++)
            {
           
                entries = MaskingRule.createTREngRuleEntries(mr, j+1);
                condition = mr.getConditionForSubset(j+1);
				rules[j] = new TREngColumnRule(j+1, condition, null, entries);
            
				if(s_log.isDebugEnabled())
                {
                    s_log.debug(" Created TREngColumnRule column=" + info[0] + "." +
                                info[1] + "." + info[2] +
                                ", subset=" + (j+1) + ", condition="+condition+", entry size=" + entries.length);
                }
            }

            dist = getDistinctValue(m_targetConn, info[0], info[1], info[2]);
            sscolumn = new TREngSSColumn(info[0], info[1], info[2], info[3], dist, rules);
            oneColumn.put("TRENG_SS_COLUMN", sscolumn);
        }
    }



    

   

    private String saveMaskingDefinitionAndRules() throws Throwable
    {
        Connection repConn = null;

        try {
            repConn = CMDBUtils.getRepConnection(m_request,m_context);
            // With an unchanged name the original definition is removed before a new one is
            // created, so a saved edit always gets a new guid. A renamed definition is saved as a
            // new one and the original stays.
            if ( editing() )
                {
                    CommandQueryHandler.instance().removeMaskingDefinition(repConn, m_origGuid);
                }

            m_defGuid = CommandQueryHandler.instance().createMaskingDefinition(repConn, m_emUser, 
                                                                               m_defName, m_target, 
                                                                               m_targetType, 
                                                                               m_description);

            String ruleGuid = null;
            DictionaryData oneColumn = null;
            MaskingRuleEntry[] ruleEntries = null;
            MaskingRule mr = null;
            int subsetCnt;

            for (int i = 0; i < m_selectedColumns.getMax(); i++)
                {
                    oneColumn = (DictionaryData)m_selectedColumns.getActualItem(i);

                    String[] info = MaskingUtils.getDictionaryDataInfo(oneColumn, MaskingUtils.COLUMN_DICT_KEYS);

                    CommandQueryHandler.instance().addSSColumn(repConn, m_defGuid, info[0], info[1], info[2], info[3]);
          
                    if (m_ruleMap != null)
                        {
                            mr = (MaskingRule)m_ruleMap.get(makeRuleMapKey(info));
                            // A column without a saved rule is stored as a column only, with no
                            // rules.
                            if (mr != null)
                                {
                                    subsetCnt = mr.getCurrSubsetCount();
                                    for (int j = 0; j < subsetCnt; ++j)
                                        {
                                            // Each subset becomes its own repository rule, named
                                            // from the next value of dm_rule_name_seq, with subset
                                            // numbers starting at 1.
                                            ruleGuid = createNonLibraryMaskingRule(repConn, getNextSequence(repConn, "select sysman.dm_rule_name_seq.nextval from dual"), j+1, mr.getConditionForSubset(j+1), m_defGuid, info[0], info[1], info[2]);
                                            ruleEntries = mr.getMaskingRuleEntriesForSubset(j+1);
                                            // Entries are numbered from 1 in their order within
                                            // the subset.
                                            for (int k = 0; k < ruleEntries.length; ++k)
                                                CommandQueryHandler.instance().addRuleEntry(repConn, ruleGuid, k+1, ruleEntries[k]);
                                        }
                                }
                        }

                }

            //save informational constraint columns
            addInfConsColumns(repConn, m_defGuid);

	  
            //save advanced options
            writeAdvOptions();

	  
            return m_defGuid;
        }
        catch (Throwable e)
            {
                // Any failure is rethrown after an optional stack trace, and the repository
                // connection is closed either way.
                if(s_log.isDebugEnabled())
                    e.printStackTrace();
            
                throw e;
            }
        finally
            {
                JDBCUtil.close(repConn);
            }

    }

  
    public void saveMaskingScript() throws SQLException, IOException
    {
        // Regenerates m_fullScript before it is written.
        initFullScript();
    
        CallableStatement stmt=null;
        CLOB scrCLOB = null;
        Writer writer = null;

        Connection conn = null;
        String ssGuid = getJobSSGuid();
        try{
            conn = CMDBUtils.getRepConnection(m_request,m_context);
      

            // UPDATE DATE in addition to full_script

            stmt = conn.prepareCall("update mgmt_dm_scopespecs set full_script = ?, script_date = sysdate " +
                                    " where ss_guid = ? and ss_owner = ?");

            // The script goes through a temporary CLOB, which the finally block frees whether or
            // not the update succeeds.
            scrCLOB = CLOB.createTemporary(conn,false, 10);
            writer = scrCLOB.setCharacterStream(0L);
            writer.write(m_fullScript.toString());
            writer.flush();
            writer.close();
            // Nulled after closing so the finally block does not close it a second time.
            writer = null;

            stmt.setClob(1, scrCLOB);
            stmt.setString(2, ssGuid);
            stmt.setString(3, m_emUser);
      
            // Matches only this job's scope spec owned by m_emUser; if no row matches, nothing is
            // stored and no error is raised.
            stmt.executeUpdate();
        }
        finally
            {
                if(writer != null)
                    {
                        writer.close();
                        writer = null;
                    }
      
                if(scrCLOB != null)
                    {
                        CLOB.freeTemporary(scrCLOB);
                        scrCLOB = null;
                    }

      
                JDBCUtil.close(stmt);
                JDBCUtil.close(conn);
            }
    }


    private void writeAdvOptions() throws SQLException, IOException
    {
        Connection repConn = null;
        String ssGuid = getJobSSGuid();
      
        String degree = "DEFAULT";

        // Parallel off is stored as "-1", option "v" stores the typed value, and anything else
        // stores "DEFAULT". initDefinitionGeneralInfo maps these back and treats any negative
        // number as off.
        if(m_parallel)
        {
            if("v".equals(m_parallelDegreeOption))
            {
                // Stored verbatim; reloading parses it with Integer.parseInt, so it must be an
                // integer string.
                degree = m_parallelDegreeValue;
            }
        }
        else
        {
            degree = "-1";
        }
      
        try{
            repConn = CMDBUtils.getRepConnection(m_request,m_context);
      
            CommandQueryHandler.instance().writeAdvOptions(repConn, ssGuid, m_emUser,
                                                           m_disableLogs, m_refreshStats, m_dropTempTables, 
                                                           degree, m_maskFlags,
                                                           getPostMaskingScript());
        }
        finally
            {
                JDBCUtil.close(repConn);
            }
    }
  

    private void initDefinitionGeneralInfo()
    {
        
        Connection repConn = null;

        try 
            {
                // Without a repository connection, every field keeps its current value.
                repConn = CMDBUtils.getRepConnection(m_request,m_context);
            }
        catch (SQLException e)
            {
                s_log.error("MaskingBean.initDefinitionGeneralInfo() exception: ", e);
                return ;
            }

    
        ArrayList rows = null;
        String[] cols;
        try 
            { 
                rows = CommandQueryHandler.instance().getDefinitionGeneralInfo(repConn, m_origGuid); 
                  
                // Only the first row is read: column 0 is the name, 2 the description, 5 to 7 Y/N
                // flags, 8 the parallel degree, 9 the post-masking script and 10 the mask flags.
                if(rows != null && rows.size() > 0)
                    {
                        cols = (String[])rows.get(0);
                        m_origDefName = cols[0];
                        m_description = cols[2];
                        // Only "Y" in any case sets a flag; null or any other value clears it.
                        m_disableLogs = "Y".equalsIgnoreCase(cols[5]) ? true: false;
                        m_refreshStats = "Y".equalsIgnoreCase(cols[6]) ? true: false;
                        m_dropTempTables = "Y".equalsIgnoreCase(cols[7]) ? true: false;
            
                        //degree
                        if("DEFAULT".equals(cols[8])) 
                            {
                                m_parallel = true;
                                m_parallelDegreeOption = "d";
                                m_parallelDegreeValue  = "";
                            }
                        else
                            {

                                // A value of 0 or more is an explicit degree; a negative value
                                // means parallel off.
                                int degree = Integer.parseInt(cols[8]);
                                if(degree>=0) 
                                    {
                                        m_parallel = true;
                                        m_parallelDegreeOption = "v";
                                        m_parallelDegreeValue  = cols[8];
                                    }
                                else
                                    {
                                        m_parallel = false;
                                        m_parallelDegreeOption = "d";
                                        m_parallelDegreeValue  = "";
                                    }
                            }
		  
                        //post masking script
                        if(cols[9] != null)
                            {
                                // A null script keeps whatever m_postMaskingScript already holds.
                                m_postMaskingScript = new StringBuffer(cols[9]);        
                            }

                        //masking flags
                        if(cols[10] != null && ! cols[10].equals(""))
                            {
                                // Null or empty mask flags keep the current value, 15 unless
                                // changed.
                                m_maskFlags = (new Long(cols[10])).longValue();
                            }
		  
                    }
            }
        catch (SQLException e)
            {
                s_log.error("MaskingBean.initDefinitionGeneralInfo() exception: ", e);
                return ;
            }
        finally
            {
                JDBCUtil.close(repConn);
            }
    }

};
