/*
 * Builds a table model of the columns masked by one masking definition, for display in the
 * console. The constructor fixes the order of setup: the column ids, localized headers, sorting
 * flags and alignments come first, then one query on the repository fills the rows. Each row holds
 * the values selected for one masked column and its rule, by result position. The cell methods
 * turn row values into data-view or rule-view links, an icon for the format column, and tooltip
 * text that prefers the definition's rule map over the raw cell.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Table data source listing the masked columns of a masking definition.
 * 
 */
public class ColumnsTwoDS extends MaskingTwoDSBase {
	private MaskingDefinition m_definition;

	/**
	 * Throws SQLException if the rows cannot be read; the definition must already carry its
	 * locale, request, context and ss guid.
	 */
	public ColumnsTwoDS(MaskingDefinition definition) throws SQLException {
		super();
		m_definition = definition;
		// Must run before initializeRows, because populate and the cell methods rely on the ids
		// and names set here.
		initializeEmptyTable(definition.getLocale());
		initializeRows();
	}

	/**
	 * Headers are the localized strings keyed by each column id, so the header array has the same
	 * length and order as the id array.
	 */
	protected void initializeEmptyTable(Locale aLocale) {
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), aLocale);
		
		m_columnIds = MaskingDescriptors.S_DEFINITION_COLUMNS_TWODS_IDS;
		m_columnTypes = MaskingDescriptors.S_DEFINITION_COLUMNS_TWODS_TYPES;
		m_columnNames = new String[m_columnIds.length];

		// The names array is filled before initializeSortingStatus runs, since that method sizes
		// its array from m_columnNames.
		int n = m_columnIds.length;
		for (int i = 0; i < n; i++)
			m_columnNames[i] = CMUIUtils.getDisplayString(rb, m_columnIds[i]);
		// sorting status
		initializeSortingStatus();
		
		//initialize the column alignment data
		initializeColumnAlignment();
	}
	
	/**
	 * Initialize column alignment data
	 * 
	 */
	protected void initializeColumnAlignment(){
		m_columnAligns = new int[m_columnIds.length];

		int n = m_columnIds.length;
		for (int i = 0; i < n; i++){
			// The FORMAT column gets alignment code 203 and every other column gets 200.
			if("FORMAT".equals(m_columnIds[i]))
				m_columnAligns[i] = 203;
			else
				m_columnAligns[i] = 200;
		}
	}
	
	/**
	 * Set which column is enabled for sorting
	 * 
	 */
	protected void initializeSortingStatus(){
		m_sortingStatus = new int[m_columnNames.length];
		int n = m_columnNames.length;
		for (int i = 0; i < n; i++){
			// Only the FORMAT column is set to 0; every other column gets 1.
			if(i == getColumnIdx("FORMAT"))
				m_sortingStatus[i] = 0;
			else
				m_sortingStatus[i] = 1;
		}
	}

	/**
	 * Initialize the row data
	 * 
	 * @throws SQLException
	 */
	protected void initializeRows() throws SQLException {
		populate();
	}

	/**
	 * Populate m_rows from database.
	 * 
	 * @throws SQLException
	 */
	private void populate() throws SQLException{
		Connection repConn = null;
		PreparedStatement stmt = null;
		ResultSet result = null;
		
		try{
			repConn = CMDBUtils.getRepConnection(m_definition.getRequestObject(), m_definition.getContextObject());
			// The rule guid is selected twice, so each row has six values; only template rows with
			// rule_order 1 are joined, and the bound guid is converted from hex text by hextoraw.
			String sql = "select cols.table_schema, cols.table_name, cols.column_name, cols.column_group, rules.rule_guid, " +
					        "rules.rule_guid from mgmt_dm_ss_columns cols, mgmt_dm_column_rules rules, mgmt_dm_ruletemplates rt " + 
					        "where cols.ss_guid = rules.ss_guid and cols.table_schema = rules.table_schema " +
					        "and cols.table_name = rules.table_name and cols.column_name = rules.column_name and " +
					        "rules.rule_guid = rt.rule_guid and rt.rule_order = 1 and cols.ss_guid = hextoraw(?)";
			stmt = repConn.prepareStatement(sql);
			stmt.setString(1, m_definition.getSSGuid());
			result = stmt.executeQuery();
			if(result != null)
				populate(repConn, result);
		}
		catch(SQLException e){
			// The stack trace is printed and the same exception is rethrown, so the constructor
			// fails rather than leaving an empty table.
			e.printStackTrace();
			throw e;
		}finally{
			// Connection, statement and result set are closed whether the query succeeds or fails.
			JDBCUtil.close(repConn, stmt, result);
		}
	}

	/**
	 * Determine column types and fill in m_rows.
	 * 
	 * @throws SQLException
	 */
	protected void populate(Connection repConn, ResultSet result) throws SQLException {
		// Column types are read once and passed to the comparator, then reused per cell to decide
		// how each value is fetched.
		ResultSetMetaData md = result.getMetaData();
		int c = md.getColumnCount();
		int[] t = new int[c];
		for (int i = 0; i < c; i++) {
			t[i] = md.getColumnType(i + 1);
		}
		initializeComparator(t);

		m_rows = new ArrayList<Object[]>();
		// The definition's rule map is replaced with an empty one on every populate, so a later
		// tooltip lookup finds no rule until entries are added.
		m_definition.setRuleDefinitions(new HashMap<String, MaskingRule>());

		// With no matching rows, m_rows stays an empty list.
		while (result.next()) {
			Object[] oneRow = new Object[c];
			for (int i = 0; i < c; i++) {
				// DATE and TIMESTAMP values are kept as Timestamp objects; every other type is
				// stored as its string form.
				if (t[i] == Types.DATE || t[i] == Types.TIMESTAMP) {
					oneRow[i] = result.getTimestamp(i + 1);
				} else {
					oneRow[i] = result.getString(i + 1);
				}
			}

			m_rows.add(oneRow);
		}
	}
	
	/**
	 * Get the URL of a cell of this table
	 * 
	 * @param rowIdx
	 * @param colIdx
	 * @return
	 */
	public String getUrlAt(int rowIdx, int colIdx){
		// Negative indexes and columns past the id array give null; a row index past the end is
		// left to getDataAt.
		if((rowIdx < 0) || (colIdx < 0) || (colIdx >= m_columnIds.length))
			return null;
		
		String curColumnId = m_columnIds[colIdx];
		// Table and column cells both link to the same data view, using the row's OWNER and
		// TABLE_NAME as the object name.
		if("TABLE_NAME".equals(curColumnId) || "COLUMN_NAME".equals(curColumnId)){
			return MaskingLinkUtils.getViewTableDataURL(m_definition.getContextObject(), m_definition.getTarget(), 
					"oracle_database", (String)this.getDataAt(rowIdx, getColumnIdx("OWNER")),
							(String)this.getDataAt(rowIdx, getColumnIdx("TABLE_NAME")), m_definition.getSSGuid());
		}else if("FORMAT".equals(curColumnId)){
			// A FORMAT cell links to the rule view of the definition page, passing the row's rule
			// guid, owner, table, column and column group as URL parameters.
			HashMap prop = new HashMap();
			prop.put("rule_guid", getGuidAtTable(rowIdx));
			prop.put("target", m_definition.getTarget());
			prop.put("type", "oracle_database");
			prop.put("ss_guid", m_definition.getSSGuid());
			prop.put("OWNER",(String)this.getDataAt(rowIdx, getColumnIdx("OWNER")));
			prop.put("TABLE_NAME", (String)this.getDataAt(rowIdx, getColumnIdx("TABLE_NAME")));
			prop.put("COLUMN_NAME", (String)this.getDataAt(rowIdx, getColumnIdx("COLUMN_NAME")));
			prop.put("COLUMN_GROUP", (String)this.getDataAt(rowIdx, getColumnIdx("COLUMN_GROUP")));
			prop.put("event", "viewMaskingRule");
			return URLUtil.getURL(EMServletUtil.getConsoleServletPath(m_definition.getContextObject())+"/database/masking/viewDefinition", prop);
		}
		else
			return null;
	}
	
	/**
	 * Get the image of this table
	 * 
	 * @param rowIdx
	 * @param colIdx
	 * @return
	 */
	public String getImageAt(int rowIdx, int colIdx){
		if((rowIdx < 0) || (colIdx < 0) || (colIdx >= m_columnIds.length))
			return null;
		
		// Only FORMAT cells show an icon; its path is built from the request's context path.
		if(colIdx == getColumnIdx("FORMAT"))
			return m_definition.getRequestObject().getContextPath()+"/images/eyeglasses.gif";
		
		return null;
	}
	
	/**
	 * Get the short description of this table
	 * 
	 * @param rowIdx
	 * @param colIdx
	 * @return
	 */
	public String getShortDescAt(int rowIdx, int colIdx){
		if((rowIdx < 0) || (colIdx < 0) || (colIdx >= m_columnIds.length))
			return null;
		
		// The bundle is looked up on each call, using the definition's locale.
		ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_definition.getLocale());
		if(colIdx == getColumnIdx("TABLE_NAME")){
			return CMUIUtils.getDisplayString(rb, "VIEW_CURRENT_DATA");
		}else if(colIdx == getColumnIdx("FORMAT")){
			// If the rule map holds an entry for this row's guid, its entries' descriptions are
			// shown; otherwise the cell's own text is used.
			MaskingRule maskingRule = (MaskingRule) m_definition.getRuleDefinitions().get(getGuidAtTable(rowIdx));
			if(maskingRule != null){
				return MaskingRule.getDescriptionsForRuleEntries(maskingRule.getRuleEntries());
			}else{
				return (String)(this.getDataAt(rowIdx, colIdx));
			}
		}else{
			return (String)(this.getDataAt(rowIdx, colIdx));
		}
	}
	
	/**
	 * Get rule Guid from data at certain column id.
	 * @param rowIdx
	 * @return
	 */
	public String getGuidAtTable(int rowIdx){
		// Reads the cell under the "rule_guid" id, so that id must be present in the column id
		// list.
		return (String)this.getDataAt(rowIdx, getColumnIdx("rule_guid"));
	}
}
