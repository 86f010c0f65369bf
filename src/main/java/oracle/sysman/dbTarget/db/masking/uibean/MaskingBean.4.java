package oracle.sysman.dbTarget.db.masking.uibean;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.RenderingItemList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Backing bean for the four-step masking wizard. It supplies the selected-column tables, their
 * header and format lists, and the per-row icons and submit scripts.
 */
public class MaskingBean implements TREngGenerationListener
{
    private static final Category s_log = Category.getInstance(MaskingBean.class);

    private String m_origGuid;
    private HttpServletRequest m_request;
    private Locale m_locale;
    private RenderingItemList m_selectedColumns;

	private PDPRuntime m_pdpRuntime;
	private HashMap m_ruleMap;
	private String m_jobName = "";

	private int m_selectedColumnsValue = 1;
    
    private GenDataObjectList m_selectedColumnsHeaders;
    private GenDataObjectList m_selectedColumnsFormats;
    
    private GenDataObjectList m_selectedChildColumns;
    private GenDataObjectList m_selectedChildColumnsHeaders;
    private GenDataObjectList m_selectedChildColumnsFormats;
    
    
    private String m_configRowDest;
    private String m_configIconSource;
    private String m_addRelatedDest;
    
    private String m_removeRelatedColumnDest;
    
    private String m_removeIconSource;

    /**
     * Checks the job step before moving on. A null or blank name fails with ERR_EMPTY_JOB_NAME
     * without opening a repository connection. Otherwise the connection is always closed in
     * finally. An exception during the checks is printed, and the step is then judged only on
     * messages gathered before it. Messages are keyed by field label, and any message makes this
     * return false after posting them to the request.
     */
    private boolean validateJobStep(HttpServletRequest request, ServletContext context)
    {
        Hashtable msgs = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
        if (m_jobName != null && !m_jobName.trim().equals(""))
        {
            Connection repConn = null;
            try
            {
                repConn = CMDBUtils.getRepConnection(request, context);
                StringBuffer postMaskScript = CommandQueryHandler.instance().readPostMaskingScript(repConn, m_origGuid);
                // a post-masking script cannot be combined with a PDP runtime
                if (m_pdpRuntime != null && postMaskScript != null && postMaskScript.length() > 0)
                {
                    msgs.put(CMUIUtils.getDisplayString(rb, "POST_MASK_SCRIPT"),
                            CMUIUtils.getDisplayString(rb, "ERR_POST_MASK_SCRIPT_WITH_PDP"));
                }
                // Both sides are upper-cased, so the match ignores case: "myJob" collides with an
                // existing "MYJOB".
                ArrayList rows = CommandQueryHandler.instance().executeQuery(repConn,
                        "select job_name from mgmt_job where upper(job_name) = ?",
                        new String[]{m_jobName.toUpperCase()}, 1);
                if (rows != null && rows.size() > 0)
                {
                    msgs.put(CMUIUtils.getDisplayString(rb, "JOB_NAME"),
                            CMUIUtils.getDisplayString(rb, "ERR_UNIQUE_JOB_NAME"));
                }
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }
            finally
            {
                JDBCUtil.close(repConn);
            }
        }
        else
        {
            msgs.put(CMUIUtils.getDisplayString(rb, "JOB_NAME"), CMUIUtils.getDisplayString(rb, "ERR_EMPTY_JOB_NAME"));
        }
        if (msgs != null && !msgs.isEmpty())
        {
            CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");
            return false;
        }
        return true;
    }

    /**
     * Step values are one-based and the index is zero-based, so step 1 maps to 0 and the last
     * step, 4, maps to 3.
     */
    public int getSelectedIndex()
    {
        return getStepValue() - 1;
    }

    public int getMaxStepValue()
    {
        return 4;
    }
    
    public DataObjectList getSelectedColumnsHeaders()
    {
        if (m_selectedColumnsHeaders == null)
            initSelectedColumnsHeaders();
        return m_selectedColumnsHeaders;
    }
    
    public DataObjectList getSelectedColumnsFormats()
    {
        if (m_selectedColumnsFormats == null)
            initSelectedColumnsFormats();
        return m_selectedColumnsFormats;
    }
    /**
     * Nine headers that pair by position with the nine entries in initSelectedColumnsFormats.
     * Adding, removing or reordering one here needs the same change there.
     */
    private void initSelectedColumnsHeaders()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

        m_selectedColumnsHeaders = new GenDataObjectList(false);
        DictionaryData col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "OWNER"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "TABLE"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "COLUMN"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "COLUMN_GROUP"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "DATA_TYPE"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "FORMAT"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "FOREIGN_KEY_COLUMNS"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "COUNT"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "ADD"));
        col.put("sort", "yes");
        m_selectedColumnsHeaders.addItem(col);
    }

    /**
     * Widths add up to 100%: 10+18+20+8+12+8+8+8+8. The iconButtonFormat columns sit at positions
     * 6 and 9, and the numberFormat columns at 7 and 8.
     */
    private void initSelectedColumnsFormats()
    {
        m_selectedColumnsFormats = new GenDataObjectList(false);
        DictionaryData column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "10%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "18%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "20%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "8%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "12%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "iconButtonFormat");
        column.put("width", "8%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        column.put("width", "8%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        column.put("width", "8%");
        m_selectedColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "iconButtonFormat");
        column.put("width", "8%");
        m_selectedColumnsFormats.addItem(column);
    }

    private RenderingItemList m_userDefinedDependents;

    /**
     * Copies the request's checkbox state onto the rows first, so the "selected" flags read below
     * come from the latest submit. A null list gives null, not an empty list.
     */
    private DataObjectList getSelectedColumnsFromSelection(GenDataObjectList dos, String setName)
    {
        if (dos == null)
            return null;
        saveSelections(dos, setName);
        GenDataObjectList selected = new GenDataObjectList(false);
        DictionaryData d = null;
        int max = dos.getMax();
        Boolean B = Boolean.FALSE;
        Integer I = null;
        for (int i = 0; i < max; ++i)
        {
            d = (DictionaryData) dos.getActualItem(i);
            if (d != null)
            {
                B = (Boolean) d.selectValue(null, "selected");
            }
            if (B != null && B.booleanValue())
            {
                selected.addItem(d);
            }
            
        }
        return selected;
    }
    
    public int getSelectedColumnsValue()
    {
        return m_selectedColumnsValue;
    }
    
    public void setSelectedColumnsValue(int selectedColumnsValue)
    {
        m_selectedColumnsValue = selectedColumnsValue;
    }
    
    public int getSelectedColumnsMaxValue()
    {
        return m_selectedColumns == null ? 0: m_selectedColumns.getMax();
    }
    
    public DataObjectList getSelectedColumns()
    {
        return m_selectedColumns;
    }
    /**
     * Built once from the request's context path and reused for every row.
     */
    public String getRemoveIconSource()
    {
        if (m_removeIconSource == null)
            m_removeIconSource = m_request.getContextPath() + "/" + "images/remove_enabled.gif";
        return m_removeIconSource;
    }
    /**
     * @return the configure icon for the current row; the "required" icon when
     *         the column has no masking rule entries yet.
     */
    public String getConfigIconSource()
    {
        // Only the context-path prefix is cached. The file name is chosen per call because this is
        // read once for each rendered row.
        if (m_configIconSource == null)
            m_configIconSource = m_request.getContextPath() + "/";
            
        int rowIndex = 0;
        if (m_selectedColumns != null)
        {
        	// With no rules at all, every row shows the "required" icon without looking up the
        	// row.
        	if(m_ruleMap == null || m_ruleMap.size() == 0)
        		return m_configIconSource+"images/database/config/configure_required.gif";
            rowIndex = m_selectedColumns.getRenderingRowIndex();
            DictionaryData d = (DictionaryData) m_selectedColumns.getItem(rowIndex);
            String[] info = MaskingUtils.getDictionaryDataInfo(d, MaskingUtils.COLUMN_DICT_KEYS);
            MaskingRule r = (MaskingRule) m_ruleMap.get(makeRuleMapKey(info));
            // A rule that exists but has no entries still counts as unconfigured.
            if(r == null || r.getRuleEntries() == null || r.getRuleEntries().size() <= 0)
                    return m_configIconSource+"images/database/config/configure_required.gif";
        }
        // Also returned when there are no selected columns.
        return m_configIconSource+"images/configure_enabled.gif";
    }

    /**
     * Returns the script that submits maskingForm with event configRule for the row being
     * rendered. Row 2 gives "...columnRowIndex:'2'})". Returns null while no selected columns
     * exist.
     */
    public String getConfigRowDest()
    {
        if (m_configRowDest == null)
            m_configRowDest = "submitForm('maskingForm',true,{event:'configRule',columnRowIndex:'";
        int rowIndex = 0;
        if (m_selectedColumns == null)
            return null;
        else
            rowIndex = m_selectedColumns.getRenderingRowIndex();
        return m_configRowDest + rowIndex + "'})";
    }

    public String getAddRelatedDest()
    {
        if (m_addRelatedDest == null)
            m_addRelatedDest = "submitForm('maskingForm',true,{event:'addDependents',columnRowIndex:'";
        int rowIndex = 0;
        if (m_selectedColumns == null)
            return null;
        else
            rowIndex = m_selectedColumns.getRenderingRowIndex();
        return m_addRelatedDest + rowIndex + "'})";
    }
    
    /**
     * The row index comes from m_userDefinedDependents, not from the selected columns.
     */
    public String getRemoveRelatedColumnDest()
    {
        if (m_removeRelatedColumnDest == null)
            m_removeRelatedColumnDest = "submitForm('maskingForm',true,{event:'removeRelatedColumn',columnRowIndex:'";
        int rowIndex = 0;
        if (m_userDefinedDependents == null)
            return null;
        else
            rowIndex = m_userDefinedDependents.getRenderingRowIndex();
        return m_removeRelatedColumnDest + rowIndex + "'})";
    }

    public DataObjectList getSelectedChildColumnsHeaders()
    {
        if (m_selectedChildColumnsHeaders == null)
            initSelectedChildColumnsHeaders();
        return m_selectedChildColumnsHeaders;
    }
    
    public DataObjectList getSelectedChildColumnsFormats()
    {
        if (m_selectedChildColumnsFormats == null)
            initSelectedChildColumnsFormats();
        return m_selectedChildColumnsFormats;
    }
    
    private void initSelectedChildColumnsHeaders()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

        m_selectedChildColumnsHeaders = new GenDataObjectList(false);
        DictionaryData col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "OWNER"));
        col.put("sort", "yes");
        m_selectedChildColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "TABLE"));
        col.put("sort", "yes");
        m_selectedChildColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "COLUMN"));
        col.put("sort", "yes");
        m_selectedChildColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "PARENT_OWNER"));
        col.put("sort", "yes");
        m_selectedChildColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "PARENT_TABLE"));
        col.put("sort", "yes");
        m_selectedChildColumnsHeaders.addItem(col);
        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "PARENT_COLUMN"));
        col.put("sort", "yes");
        m_selectedChildColumnsHeaders.addItem(col);
    }
    
    private void initSelectedChildColumnsFormats()
    {
        m_selectedChildColumnsFormats = new GenDataObjectList(false);
        DictionaryData column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "10%");
        m_selectedChildColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "20%");
        m_selectedChildColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "20%");
        m_selectedChildColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "10%");
        m_selectedChildColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "20%");
        m_selectedChildColumnsFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("width", "20%");
        m_selectedChildColumnsFormats.addItem(column);
    }
    public DataObjectList getSelectedChildColumns()
    {
        return m_selectedChildColumns;
    }
    
    /**
     * Walks the rows and the selected indices together, so the indices must be ascending. With
     * OK={1,3} over 5 rows, rows 1 and 3 become TRUE and rows 0, 2 and 4 become FALSE. A null or
     * empty selection leaves every existing flag as it was rather than clearing it.
     */
    private void saveSelections(GenDataObjectList DOs, String setName)
    {
    	if(DOs == null)
    		return;
        int[] OK = CMUIUtils.getSelectedIndicesFor(m_request, setName);
        if(OK == null || OK.length <= 0)
        	return;
    	
        int i, pos = 0;
        DictionaryData item;
        for(i = 0; i < DOs.getLength(); i++)
        {
            item = (DictionaryData) DOs.getItem(i);
            if(pos < OK.length && i == OK[pos])
            {
                item.put("selected", Boolean.TRUE);
                pos++;
            }
            else
            {
                item.put("selected", Boolean.FALSE);
            }
        }
    }
    /**
     * Appends rows of availableColls whose key is not yet in selectedColls, and marks each
     * appended row unselected. With available=true the rows are parents. Each one, whether already
     * present or new, gets FOREIGN_KEY_COLUMNS reset to 0 and is registered in fkCntMap under its
     * key. With available=false the rows are children. Each raises its parent's count in fkCntMap,
     * and its key is appended to deps when deps already holds the parent. Returns the keys of
     * newly appended parents, which is empty in child mode. Returns null when selectedColls is
     * null, or in child mode without fkCntMap.
     */
    private HashMap populateSelectedColumns(GenDataObjectList selectedColls,
            												GenDataObjectList availableColls,
													                boolean available,
													                HashMap fkCntMap,
													                HashMap deps)
	{
    	if(selectedColls == null)return null;
		if(!available && fkCntMap == null)return null;
		
		{
			HashMap keyMap = null;
			
			int i;
			int cnt = selectedColls.getMax();
			
			String key = null;
			String parentKey = null;
			DictionaryData oneItem = null;
			keyMap = new HashMap();
			// Existing rows are registered first so that duplicates in availableColls are skipped
			// below.
			for(i = 0; i < cnt; i++)
			{
				oneItem = (DictionaryData)selectedColls.getActualItem(i);
				if(oneItem == null)
					continue;
				key = MaskingUtils.getTripletKeyString(oneItem, available);
				if(key == null)
					continue;
				keyMap.put(key, key);
				if(available)
				{
					oneItem.put("FOREIGN_KEY_COLUMNS", new Integer(0));
					fkCntMap.put(key, oneItem);
				}
				else
				{
					parentKey = MaskingUtils.getTripletParentKeyString(oneItem);
					// Parents not registered in fkCntMap are ignored, so child counts only land
					// after a parent pass has filled the map.
					incrementFkCnt(fkCntMap, parentKey);
					
					//keep format like this  "; COLL_FROM; COLL_FROM"
					if(deps != null && deps.containsKey(parentKey))
					{
						String s = (String)deps.get(parentKey);
						if(s != null && s.trim().length() > 0)
							{s = s + "; ";}
						else if(s == null)
							{s = "";}
						// An empty entry takes the key with no separator. Keys K1 and then K2 give
						// "K1", then "K1; K2".
						s = s + MaskingUtils.getTripletKeyString(oneItem, available);
						deps.put(parentKey, s);
					}
				}
			}
			
			oneItem = null;
			key = null;
			parentKey = null;
			HashMap hmNewColls = new HashMap();
			cnt = availableColls.getMax();
			for(i = 0; i < cnt; i ++)
			{
				oneItem = (DictionaryData)availableColls.getActualItem(i);
				if(oneItem == null)continue;
				key = MaskingUtils.getTripletKeyString(oneItem, available);
				if(keyMap.containsKey(key))continue;//already added
				keyMap.put(key, key);
				if(available)
				{
					oneItem.put("FOREIGN_KEY_COLUMNS", new Integer(0));
					oneItem.put("DEPENDENT_COLUMNS", new Integer(0));
					fkCntMap.put(key, oneItem);
					//keeps track of new columns brought in
					hmNewColls.put(key, "");
				}
				else
				{
					parentKey = MaskingUtils.getTripletParentKeyString(oneItem);
					incrementFkCnt(fkCntMap, parentKey);
					
					//keep format like this  "; COLL_FROM; COLL_FROM"
					if(deps != null && deps.containsKey(parentKey))
					{
						String s = (String)deps.get(parentKey);
						if(s != null && s.trim().length() > 0)
							{s = s + "; ";}
						else if(s == null)
							{s = "";}
						s = s + MaskingUtils.getTripletKeyString(oneItem, available);
						deps.put(parentKey, s);
					}
				}
				oneItem.put("selected", Boolean.FALSE);
				selectedColls.addItem(oneItem);
			}
			return hmNewColls;
		}
	}
    
    private void incrementDepColCnt(HashMap fkCntMap, String parentKey)
    {
		if(fkCntMap == null || !fkCntMap.containsKey(parentKey))return;
		DictionaryData item = (DictionaryData)fkCntMap.get(parentKey);
		if(item == null)return;
		incrementDepColCnt(item);
    }
    
    /**
     * A missing count is treated as 0, so the first call stores 1.
     */
    private void incrementDepColCnt(DictionaryData item)
    {
		if(item == null)return;
		Integer cnt = null;
		if((cnt = (Integer)item.selectValue(null, "DEPENDENT_COLUMNS")) == null)
			cnt = new Integer(0);
		item.put("DEPENDENT_COLUMNS", new Integer(cnt.intValue()+1));
    }
    
    /**
     * Never takes the count below 0; a missing or zero count is left alone.
     */
    private void decrementDepColCnt(DictionaryData item)
    {
		if(item == null || item.selectValue(null, "DEPENDENT_COLUMNS") == null)return;
		Integer cnt = (Integer)item.selectValue(null, "DEPENDENT_COLUMNS");
		if(cnt == null || cnt.intValue() <= 0)return;
		item.put("DEPENDENT_COLUMNS", new Integer(cnt.intValue()-1));
    }
    
    // counts how many child columns reference this parent
	private void incrementFkCnt(HashMap fkCnt, String parentKey)
	{
		if(fkCnt == null || parentKey == null)
			return;
		DictionaryData item = (DictionaryData)fkCnt.get(parentKey);
		if(item == null)
			return;
		Integer cnt = null;
		if((cnt = (Integer)item.selectValue(null, "FOREIGN_KEY_COLUMNS")) == null)
			cnt = new Integer(0);
		item.put("FOREIGN_KEY_COLUMNS", new Integer(cnt.intValue()+1));
		// Stores the same object again; the count has already changed inside it.
		fkCnt.put(parentKey, item);
	}
	
	/**
	 * Names are double-quoted so dbms_stats takes them as exact-case identifiers. Sampling size
	 * and parallel degree are left to the package defaults. A failure is only logged at debug
	 * level, and the caller carries on.
	 */
	static void gatherTableStats(Connection con, String owner, String name)
	{
	    try
	    {
	        owner = MaskingUtils.addDoubleQuotes(owner);
	        name = MaskingUtils.addDoubleQuotes(name);
	        
	        String sql = "begin sys.dbms_stats.gather_table_stats(?,?,estimate_percent => sys.dbms_stats.auto_sample_size,degree => sys.dbms_stats.default_degree); end;";
	        CommandQueryHandler.instance().executeCall(con, sql, new String[]{owner, name});
	    }
	    catch(Exception ex)
	    {
	        //if you cannot gather table stats, do not fail
	        if(s_log.isDebugEnabled())
	        {
	            s_log.debug(" Unable to gather table stats for: " + owner + "." + name +
	                                 " Reason: " + ex.getMessage());
	        }
	    }
	}
	
	/**
	 * Returns num_distinct from the dictionary statistics for one column, or -1 when no usable
	 * value is found. The names are matched exactly as stored in dba_tab_columns, so case matters.
	 */
	static int getDistinctValue(Connection con, String owner, String tableName, String column)
	{
	    int distinctVal = -1;
	    ArrayList list = null;
	    String[] cols;
	    String[] params = {owner, tableName, column};
	    try
	    {
            list = CommandQueryHandler.instance().executeQuery(con, 
                    "select num_distinct " +
                    "from dba_tab_columns " +
                    "where  owner=? and table_name=? and column_name=?", params, 1);
            if(list != null && list.size() > 0)
            {
                cols = (String[]) list.get(0);
                distinctVal = MaskingUtils.safeParseInt(cols[0]);
            }
        }
        catch (Exception ex1)
        {
            if(s_log.isDebugEnabled())
            {
                s_log.error(ex1,ex1);
            }
        }
        
        // no statistics yet: gather them and query again
        if(distinctVal < 0)
        {
           // Unquoted names are passed; gatherTableStats adds the quotes itself.
           gatherTableStats(con, owner, tableName);
            try
            {
                list = CommandQueryHandler.instance().executeQuery(con, 
                        "select num_distinct " +
                        "from dba_tab_columns " +
                        "where  owner=? and table_name=? and column_name=?", params, 1);
                if(list != null && list.size() > 0)
                {
                    cols = (String[]) list.get(0);
                    distinctVal = MaskingUtils.safeParseInt(cols[0]);
                }
            }
            catch (Exception ex1)
            {
                if(s_log.isDebugEnabled())
                {
                    s_log.error(ex1,ex1);
                }
            }
        }
        if(s_log.isDebugEnabled())
        {
            s_log.debug(" Select Distinct: " + owner + "." + tableName + "." + column + " = " + distinctVal);
        }
        return distinctVal;
	}
	
}
