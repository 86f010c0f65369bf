package oracle.sysman.dbTarget.db.masking.uibean;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.db.rsc.reorg.ReorgMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.RenderingItemList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The maps and row lists are raw collections, so their casts are unchecked.
 */
@SuppressWarnings("unchecked")
public class MaskingBean implements TREngGenerationListener {

  	/**
  	 * Parallel execution is on by default, and degree option "d" does not read a value.
  	 */
  	private boolean m_parallel = true;
  	private String m_parallelDegreeOption = "d";
  	private String m_parallelDegreeValue = "";
  	
  	/** Category for debug messages. */
  	private static final Category s_log = Category.getInstance(MaskingBean.class);
    
  	/** Target name. */  
  	private String m_target;
  	
  	/** Target type. */
  	private String m_targetType;
  	
  	/**
  	 * Connection to the target database. The column, constraint and nullability checks run on it,
  	 * while repository queries use a private connection opened and closed for each validation.
  	 */
  	private EMConnection m_targetConn;

  	private String m_defName = "";

  	private ServletContext m_context;
  
  	private Locale m_locale;
  	
  	private String m_emUser;

  	private RenderingItemList m_selectedColumns;
	
  	private RenderingItemList m_userDefinedDependents;

  	private HashMap m_ruleMap;
  	
  	/**
  	 * When this is 3, the duplicate-name check is skipped.
  	 */
  	private int m_mode = 0;

  	/**
  	 * Keyed by display label, so it holds at most one message per label.
  	 */
  	private Hashtable m_genscriptMessages = null;

  	/**
  	 * Validates the definition step: name, database, masked and related columns,
  	 * format constraints and the parallel degree. Collected errors are set up as
  	 * request messages.
  	 */
  	private boolean validateDefinitionStep(HttpServletRequest request, ServletContext context) {
  		Connection repConn = null;
  		// A new table is made on every validation, so messages from an earlier pass never carry
  		// over.
  		m_genscriptMessages = new Hashtable();
  		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

  		try {
  			if (m_defName == null || m_defName.trim().equals("")) {
  				m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "NAME"), CMUIUtils.getDisplayString(rb, "ERR_EMPTY_NAME"));
  			}

  			ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(m_context, ConnectionService.class.getName());
  			repConn = connSrv.getPrivateConnection();

  			// The duplicate-name check is skipped while editing and when m_mode is 3, so an
  			// existing definition with this name is not an error in those cases.
  			if (!editing() && m_mode != 3 && maskingDefinitionExists(repConn)) {
  				m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "NAME"), CMUIUtils.getDisplayString(rb, "ERR_MASKING_DEF_EXISTS"));
  			}

  			if (!maskingDatabaseValidated(repConn, m_target, m_targetType)) {
  				m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "DATABASE"), CMUIUtils.getDisplayString(rb, "ERR_INVALID_DATABASE"));
  			}

  			StringBuffer invalidMaskedColumns = new StringBuffer();
  			StringBuffer invalidRelatedColumns = new StringBuffer();
  			new StringBuffer();
  			StringBuffer subsetColumnsWithFkeys = new StringBuffer();
  			StringBuffer depColsWithNotNullCons = new StringBuffer();
  			StringBuffer depColsForTruncateFmt = new StringBuffer();
  			StringBuffer invalidColumnGroups = new StringBuffer();

  			// Only the first failing check in this chain is reported. Messages are keyed by
  			// display label, so a second put under "COLUMNS" would replace the first.
  			if (m_selectedColumns != null && m_selectedColumns.getMax() != 0) {
  				if (!maskedColumnsValidated(invalidMaskedColumns)) {
  					m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "COLUMNS"), CMUIUtils.getDisplayString(rb, "ERR_INVALID_MASKED_COLUMNS") + MaskingUtils.processDataString(invalidMaskedColumns.toString(), 369));
  				}
  				else if (!subsetTablesValidated(subsetColumnsWithFkeys)) {
  					m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "COLUMNS"), CMUIUtils.getDisplayString(rb, "DROP_FORMAT_WITH_FKEY") + MaskingUtils.processDataString(subsetColumnsWithFkeys.toString(), 369));
  				}
  				else if (!nullFormatValidated(depColsWithNotNullCons)) {
  					m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "COLUMNS"), CMUIUtils.getDisplayString(rb, "ERR_NOT_NULL_DEPENDENT_COLS") + MaskingUtils.processDataString(depColsWithNotNullCons.toString(), 369));
  				}
  				else if (truncateFormatValidated(depColsForTruncateFmt) && !columnGroupsValidated(invalidColumnGroups)) {
  					m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "COLUMN_GROUP"), getDMMessage("MSKGRPERR_ONE_MASKING_COLUMN", MaskingUtils.processDataString(invalidColumnGroups.toString(), 369)));
  				}
  			}
  			else {
  				m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "COLUMNS"), CMUIUtils.getDisplayString(rb, "ERR_EMPTY_MASKED_COLUMNS"));
  			}

  			if (m_userDefinedDependents != null && m_userDefinedDependents.getMax() > 0 && !relatedColumnsValidated(invalidRelatedColumns)) {
  				m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "RELATED_COLUMNS"), CMUIUtils.getDisplayString(rb, "ERR_INVALID_RELATED_COLUMNS") + MaskingUtils.processDataString(invalidRelatedColumns.toString(), 369));
  			}
  		}
  		catch (Throwable e) {
  			e.printStackTrace();
  		}
  		finally {
  			JDBCUtil.close(repConn);
  		}

  		// a user-given parallel degree must be a number from 0 to 100
  		if (m_genscriptMessages.isEmpty() && m_parallel && "v".equals(m_parallelDegreeOption)) {
  			// -1 is outside the allowed range, so text that does not parse fails the range check.
  			// For example, "abc" becomes -1 and is rejected, "0" and "100" pass, and "101" is
  			// rejected.
  			int degree = -1;
  			try {
  				degree = Integer.parseInt(m_parallelDegreeValue);
  			}
  			catch (NumberFormatException ex) {
  			}
  			if (degree < 0 || degree > 100) {
  				ResourceBundle rb2 = ResourceBundle.getBundle(ReorgMsg.class.getName(), m_locale);
  				m_genscriptMessages.put(CMUIUtils.getDisplayString(rb2, "OBJ_PARS_PAR_DEGREE"), CMUIUtils.getDisplayString(rb2, "MSG_INV_PARALLEL_DEGREE"));
  			}
  		}

  		if (m_genscriptMessages != null && !m_genscriptMessages.isEmpty()) {
  			CMUIUtils.setupMessaging(request, rb, m_genscriptMessages, "error", null, "EXAMINE_ERRORS_MAIN");
  			return false;
  		}
  		return true;
  	}

  	private boolean maskingDefinitionExists(Connection repConn) {

  	  	try {
  	      	ArrayList rows = CommandQueryHandler.instance().executeQuery(repConn, "select ss_name from mgmt_dm_scopespecs where ss_owner = ? and ss_name = ?", new String[] {m_emUser, m_defName}, 1);
  	  		return (rows != null) && rows.size() > 0;
  		}
  		catch (Exception e) {
  	  		s_log.debug(" Exception while checking masking definition exists.  Validation Failed.");
  	  		e.printStackTrace();
  			return false;
  		}
  	}

  	/**
  	 * Lists, comma-separated, each selected column that has no entry in m_ruleMap. Returns false
  	 * when there are no selected columns or no rule map.
  	 */
  	private boolean maskingFormatsValidated(StringBuffer invalidFormatColumns) {

  		boolean validated = false;

  		if (m_selectedColumns != null && m_selectedColumns.getMax() != 0) { //make sure the column list was initialized
  			if (m_ruleMap == null) return false;
  	  		//now find if a formatted data is found for each column in the list
  	  		DictionaryData oneCol = null;
  	  		String ruleMapKey = null;
  	  		boolean invalidFormatFound = false;
  	  	
  	  		for (int i = 0; i < m_selectedColumns.getMax(); i++) {

  	  			oneCol = (DictionaryData) m_selectedColumns.getActualItem(i);
  	  			String[] info = MaskingUtils.getDictionaryDataInfo(oneCol, MaskingUtils.COLUMN_DICT_KEYS);
  	  			ruleMapKey = makeRuleMapKey(info);
  	  	  			
  	  			if (!m_ruleMap.containsKey(ruleMapKey)) {	
  				
  	  					invalidFormatFound = true;
  	  					if (invalidFormatColumns.length() > 0) invalidFormatColumns.append(", ");
  	
  	  					invalidFormatColumns.append(MaskingUtils.getTripletKeyString(info[0], info[1], info[2]));
  	  			}
  	  		}
  	  	
  	  		validated = (!invalidFormatFound);
  	  	}
  	
  	 	return validated;
  	}

    private boolean maskedColumnsValidated(StringBuffer invalidColumns) {
    	return CommandQueryHandler.instance().columnsExist(m_targetConn, m_selectedColumns, invalidColumns, new String[]{"OWNER", "TABLE_NAME", "COLUMN_NAME"});
    }

    private boolean relatedColumnsValidated(StringBuffer invalidRelatedColumns) {
    	return CommandQueryHandler.instance().columnsExist(m_targetConn, m_userDefinedDependents, invalidRelatedColumns, new String[]{"CHILD_OWNER", "CHILD_TABLE", "CHILD_COLUMN"});
    }
    
  	/**
  	 * Checks that no masked column with a format that drops rows is referenced
  	 * by a foreign key or by a user-defined related column.
  	*/
  	private boolean subsetTablesValidated(StringBuffer subsetColumnsWithFkeys) {
  		boolean validated = false;
  		boolean subsetFound;
  		String[] drop_data_type = {"DROP_DATA_ROWS"};

  		if (m_selectedColumns != null && m_selectedColumns.getMax() != 0) { //make sure the column list was initialized
  			// With no rules there is nothing that drops rows, so this passes. With no selected
  			// columns it returns false instead.
  			if (m_ruleMap == null || m_ruleMap.isEmpty()) return true;

  			DictionaryData oneCol = null;
  			String ruleMapKey = null;
  			boolean containsFKey = false;

  			for (int i = 0; i < m_selectedColumns.getMax(); i++) {

  				oneCol = (DictionaryData) m_selectedColumns.getActualItem(i);
  				String[] info = MaskingUtils.getDictionaryDataInfo(oneCol, MaskingUtils.COLUMN_DICT_KEYS);
  				String owner = info[0];
  				String table = info[1];
  				String column = info[2];

  				ruleMapKey = makeRuleMapKey(info);
  				MaskingRule r = (MaskingRule) m_ruleMap.get(ruleMapKey);

  				if ((r != null) && (r.getRuleEntries() != null) && (r.getRuleEntries().size() > 0)){
  					subsetFound = false;

  					//Find if any formatting function drops rows.
  					int size = r.getCurrSubsetCount();
  					// Subsets are numbered from 1. The break leaves only the entry loop, and the
  					// !subsetFound test stops the subset loop.
  					for (int j=0; !subsetFound && j<size; j++) {
  						MaskingRuleEntry[] mrList = r.getMaskingRuleEntriesForSubset(j+1);
  						for (int k=0; ((mrList != null) && k<mrList.length); k++) {

  							MaskingRuleEntry mr = mrList[k];
  							if (mr != null)
  							{
  								String t = mr.getRuleType();

  								if (drop_data_type[0].equals(t)) {
  									subsetFound = true;
  									break;
  								}
  							}
  						}
  					}//end for

  					//If one drops rows, then we should find if any of constraint including it.
  					if (subsetFound) {

  						boolean fkeyExists = CommandQueryHandler.instance().fkeysExist(m_targetConn, subsetColumnsWithFkeys, new String[]{owner, table, column});
  						if (fkeyExists) containsFKey = true;
  				  		
  						// User-defined related columns are checked only when no foreign key was
  						// found for this column. Each match appends the parent triplet.
  						for (int j=0; !fkeyExists && m_userDefinedDependents != null && j < m_userDefinedDependents.getMax(); j++) {

  							DictionaryData oneDependent = (DictionaryData) m_userDefinedDependents.getActualItem(j);
  							if (oneDependent != null)
  							{
  								String[] depInfo = MaskingUtils.getDictionaryDataInfo(oneDependent, MaskingUtils.CHILD_COLUMN_FULL_KEYS);
  								if (depInfo[0].equals(owner) && depInfo[1].equals(table) && depInfo[2].equals(column)){

  									containsFKey = true;
  									subsetColumnsWithFkeys.append(MaskingUtils.getTripletKeyString(owner, table, column));
  								}
  							}
  						}
  					}
  				}
  			}
  			validated = (!containsFKey);
  		}

  		return validated;
  	}
  	
  	/**
  	 * Checks that no masked column with the null format is referenced by a
  	 * user-defined related column that is not nullable.
	*/
  	private boolean nullFormatValidated(StringBuffer depColsWithNotNullCons) {
  		boolean validated = false;
  		boolean nullFound;
  		String[] null_data_type = {"NULL_VALUE"};

  		if (m_selectedColumns != null && m_selectedColumns.getMax() != 0) { //make sure the column list was initialized
  			if (m_ruleMap == null || m_ruleMap.isEmpty()) return true;

  			DictionaryData oneCol = null;
  			String ruleMapKey = null;
  			boolean containsNotNullCons = false;

  			for (int i = 0; i < m_selectedColumns.getMax(); i++) {

  				oneCol = (DictionaryData) m_selectedColumns.getActualItem(i);
  				String[] info = MaskingUtils.getDictionaryDataInfo(oneCol, MaskingUtils.COLUMN_DICT_KEYS);
  				String owner = info[0];
  				String table = info[1];
  				String column = info[2];

  				ruleMapKey = makeRuleMapKey(info);
  				MaskingRule r = (MaskingRule) m_ruleMap.get(ruleMapKey);

  				if ((r != null) && (r.getRuleEntries() != null) && (r.getRuleEntries().size() > 0)){
  					nullFound = false;

  					//Find if null formatting function is used.
  					int size = r.getCurrSubsetCount();
  					for (int j=0; !nullFound && j<size; j++) {
  						MaskingRuleEntry[] mrList = r.getMaskingRuleEntriesForSubset(j+1);
  						for (int k=0; ((mrList != null) && k<mrList.length); k++) {

  							MaskingRuleEntry mr = mrList[k];
  							if (mr != null)
  							{
  								String t = mr.getRuleType();

  								if (null_data_type[0].equals(t)) {
  									nullFound = true;
  									break;
  								}
  							}
  						}
  					}//end for

  					//If null formatting function is used, then we should find if any referenced columns are not nullable.
  					if (nullFound) {

  						for (int j=0; m_userDefinedDependents != null && j < m_userDefinedDependents.getMax(); j++) {

  							DictionaryData oneDependent = (DictionaryData) m_userDefinedDependents.getActualItem(j);
  							if (oneDependent != null)
  							{
  								String[] depInfo = MaskingUtils.getDictionaryDataInfo(oneDependent, MaskingUtils.CHILD_COLUMN_FULL_KEYS);
  								if (depInfo[0].equals(owner) && depInfo[1].equals(table) && depInfo[2].equals(column)){

  									// Every related column that matches is listed, but only one
  									// that is not nullable makes the check fail.
  									if (!CommandQueryHandler.instance().isColumnNullable(m_targetConn, depInfo[3], depInfo[4], depInfo[5])) {
  										containsNotNullCons = true;
  									}
  									depColsWithNotNullCons.append(MaskingUtils.getTripletKeyString(depInfo[3], depInfo[4], depInfo[5]));
  								}
  							}
  						}
  					}
  				}
  			}
  			validated = (!containsNotNullCons);
  		}

  		return validated;
  	}

  	/**
  	 * Checks the truncate format: its table may have only one masked column, and
  	 * the table may not be referenced by foreign keys of other tables or by
  	 * user-defined related columns.
	 **/
  	private boolean truncateFormatValidated(StringBuffer depColsForTruncateFmt) {
  		boolean validated = false;
  		boolean truncateFound;
  		String[] truncateWithoutCascade_data_type = {"TRUNCATE_DATA"};

  		if (m_selectedColumns != null && m_selectedColumns.getMax() != 0) { //make sure the column list was initialized

  			if (m_ruleMap == null || m_ruleMap.isEmpty()) return true;
  			ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);

  			DictionaryData oneCol = null;
  			String ruleMapKey = null;
  			boolean containsCrossTabRefCols = false;

  			for (int i = 0; i < m_selectedColumns.getMax(); i++) {

  				oneCol = (DictionaryData) m_selectedColumns.getActualItem(i);
  				String[] info = MaskingUtils.getDictionaryDataInfo(oneCol, MaskingUtils.COLUMN_DICT_KEYS);
  				String owner = info[0];
  				String table = info[1];
  				String column = info[2];

  				ruleMapKey = makeRuleMapKey(info);
  				MaskingRule r = (MaskingRule) m_ruleMap.get(ruleMapKey);

  				if ((r != null) && (r.getRuleEntries() != null) && (r.getRuleEntries().size() > 0)){
  					truncateFound = false;

  					//Find if truncate formatting function is used.
  					int size = r.getCurrSubsetCount();
  					for (int j=0; !truncateFound && j<size; j++) {
  						MaskingRuleEntry[] mrList = r.getMaskingRuleEntriesForSubset(j+1);
  						for (int k=0; ((mrList != null) && k<mrList.length); k++) {

  							MaskingRuleEntry mr = mrList[k];
  							if (mr != null)
  							{
  								String t = mr.getRuleType();

  								if (truncateWithoutCascade_data_type[0].equals(t)) {
  									truncateFound = true;
  									break;
  								}
  							}
  						}
  					}//end for

  					//If truncate formatting function is used, then we should find there are any related columns.
  					if (truncateFound) {
  						int numberColumnsSelected = getColumnCount(m_selectedColumns, owner, table);

  						if (numberColumnsSelected > 1) {
  	  						// A truncate format is rejected at once when its table has more than
  	  						// one selected column. The rest of the columns are then not checked.
  	  						m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "COLUMNS"), CMUIUtils.getDisplayString(rb, "ERR_TRUNCATE_FORMAT_AND_MULTIPLE_COLUMNS"));

  							return false;
  						}

  						ArrayList rows = null;

  						try {
  							rows = CommandQueryHandler.instance().executeQuery(m_targetConn, "SELECT refr.owner, refr.table_name FROM dba_constraints refr, dba_constraints refd WHERE refd.owner = ? AND refd.table_name = ? AND refd.constraint_name = refr.r_constraint_name AND refd.owner = refr.r_owner AND refr.constraint_type = 'R' ", new String[]{owner, table}, 2);
  						}
  						catch (Exception e) {
  						}

  						// Foreign keys from the same table, which reference it to itself, are
  						// ignored. Only a referencing row with a different owner or table blocks
  						// truncation.
  						if ((rows != null) && rows.size() > 0) {

  							for (int m=0; m<rows.size(); m++) {
  								String[] oneRow = (String[]) rows.get(m);
  								if (!owner.equals(oneRow[0]) || !table.equals(oneRow[1])) {
  									containsCrossTabRefCols = true;
  									break;
  								}
  							}
  						}

  						for (int j=0; m_userDefinedDependents != null && j < m_userDefinedDependents.getMax(); j++) {

  							DictionaryData oneDependent = (DictionaryData) m_userDefinedDependents.getActualItem(j);
  							if (oneDependent != null)
  							{
  								String[] depInfo = MaskingUtils.getDictionaryDataInfo(oneDependent, MaskingUtils.CHILD_COLUMN_FULL_KEYS);
  								// Any user-defined related column whose parent is this column
  								// blocks truncation, whatever table it lies in.
  								if (depInfo[0].equals(owner) && depInfo[1].equals(table) && depInfo[2].equals(column)){

  									containsCrossTabRefCols = true;
  			  						depColsForTruncateFmt.append(MaskingUtils.getTripletKeyString(depInfo[3], depInfo[4], depInfo[5]));
  								}
  							}
  						}
  					}
  				}
  			}
  			if (containsCrossTabRefCols)
  			{
						m_genscriptMessages.put(CMUIUtils.getDisplayString(rb, "COLUMNS"), CMUIUtils.getDisplayString(rb, "ERR_INVALID_TRUNCATE_FORMAT") + MaskingUtils.processDataString(depColsForTruncateFmt.toString(), 369));
  			}
  			validated = (!containsCrossTabRefCols);
  		}
  		return validated;
  	}

  	/**
  	 * Validates that each column group holds more than one masked column.
  	*/
  	private boolean columnGroupsValidated(StringBuffer invalidColumnGroups) {
  		boolean valid = true;
  		Hashtable groupColumnMap = new Hashtable();
  	    
  		// construct group-columns map
  		for (int i = 0; i < m_selectedColumns.getMax(); i++) {
  			DictionaryData column = (DictionaryData) m_selectedColumns.getActualItem(i);
  			String group =
  				(String) column.selectValue(
  					null,
  					"COLUMN_GROUP");
  			if (group != null && group.length() > 0) {
  				if (groupColumnMap.containsKey(group))
  					groupColumnMap.put(group, Boolean.TRUE);
  				else
  					groupColumnMap.put(group, Boolean.FALSE);
  			}
  		}
  		
  		// check validation
  		Enumeration keys = groupColumnMap.keys();
  		while (keys.hasMoreElements()) {
  			String key = (String) keys.nextElement();
  			Boolean moreThanOneColumn = (Boolean) groupColumnMap.get(key);
  			if (!moreThanOneColumn.booleanValue()) {
  				if (invalidColumnGroups.length() > 0) {
  					invalidColumnGroups.append(", ");
  				}
  				invalidColumnGroups.append(key);
  				valid = false;
  			}
  		}
  		return valid;
  	}  

    /**
     * Counts the selected columns that belong to owner.table. The truncate check uses this to
     * allow only one masked column per table.
     */
    private int getColumnCount(RenderingItemList dictList, String owner, String table) 
    {
  		DictionaryData oneCol = null;
  		int actualCount = 0;

    	for (int i = 0; (dictList != null) && (i < dictList.getMax()); i++) {
  	    	oneCol = (DictionaryData) m_selectedColumns.getActualItem(i);
  	    	String[] info = MaskingUtils.getDictionaryDataInfo(oneCol, MaskingUtils.COLUMN_DICT_KEYS);
  	    	if (owner.equals(info[0]) && table.equals(info[1])) actualCount ++;
    	}

    	return actualCount;
    }

  	/**
  	 * Checks that the target exists in the repository and is licensed for the
  	 * db_sadm pack.
  	*/
  	public static boolean maskingDatabaseValidated(Connection repConn, String targetName, String targetType) {
  		boolean validated = false;
    
  		// A blank name or type fails without querying. Otherwise the trimmed values are looked up.
  		if (targetName == null || targetName.trim().equals("") || targetType == null || targetType.trim().equals(""))
  			return validated;

  		String targetGuid = null;

  		try {
  			// The target must have a license row for the db_sadm pack. Only the first matching
  			// guid is used.
  			ArrayList rows = CommandQueryHandler.instance().executeQuery(repConn, "select t.target_guid from mgmt_targets t where t.target_name = ? and t.target_type = ? and exists (select 1 from mgmt_licensed_targets lt where t.target_guid = lt.target_guid and lt.pack_name = 'db_sadm' )", new String[]{targetName.trim(), targetType.trim()}, 1);
  			if ((rows != null) && rows.size() > 0) {
  				String[] oneAvailScope = (String[]) rows.get(0);
  				targetGuid = oneAvailScope[0];
  			}
  		}
  		catch (SQLException sqlex) {
  			if (s_log.isDebugEnabled()) {
  				sqlex.printStackTrace();
  			}
  		}

  		// A guid that is blank after trimming counts as not found.
  		validated = (targetGuid != null) && (!targetGuid.trim().equals(""));

  		return validated;
  	}
}
