/*
 * Runs the repository and target-database SQL for data-masking rules, definitions and jobs through
 * one shared handler that keeps no per-call state. The generic helpers executeQuery, executeCall
 * and executeDDL bind positional arguments. The create, add, update and remove methods call
 * mgmt_dm PL/SQL procedures with fixed parameter orders. Most writers set a committed flag after
 * conn.commit() and force a rollback in finally when it stays false, so each such call is its own
 * transaction. doDependencyAnalysis chains private steps over the session temporary table
 * mgmt$mask_objects: create or truncate it, seed it, expand it to the foreign-key closure, map
 * each column to its root and detect cycles, then split the rows into parents and children.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.CLOB;
import oracle.sql.RAW;
import oracle.sysman.dbTarget.db.masking.impexp.FormatEntry;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CommandQueryHandler{
	/**
	 * Created lazily by instance(). The handler holds no per-call state, so this one object serves
	 * every caller.
	 */
	private static CommandQueryHandler s_handler = null;
	private static final Category s_log = Category.getInstance(CommandQueryHandler.class);

	/**
	 * Synchronized so that concurrent first calls cannot create two handlers. Later calls return
	 * the same object.
	 */
	public static synchronized CommandQueryHandler instance(){
		if(s_handler == null){
			s_handler = new CommandQueryHandler();
		}
		return s_handler;
	}

	private CommandQueryHandler(){
	}

	/**
	 * Returns one String[] of numColumns values per result row, in row order. Each value is read
	 * with getString, so numbers and dates come back as strings and SQL NULL comes back as null.
	 * numColumns must not exceed the select list. An empty result gives an empty list, never null.
	 */
	public ArrayList executeQuery(Connection conn, String query, Object[] bindings, int numColumns)throws SQLException{
		logCall(query, bindings);
		PreparedStatement stmt = null;
		ResultSet rs = null;
		ArrayList rows = new ArrayList();
		try{
			stmt = conn.prepareStatement(query);
			// Bindings fill 1-based positions in array order. Only String, Long and Integer are
			// bound, so a null or other-typed element leaves its placeholder unbound.
			for(int i=0;(bindings!=null)&&(i<bindings.length);i++){
				if(bindings[i] instanceof String) stmt.setString(i+1, (String)bindings[i]);
				else if(bindings[i] instanceof Long) stmt.setLong(i+1, ((Long)bindings[i]).longValue());
				else if(bindings[i] instanceof Integer) stmt.setInt(i+1, ((Integer)bindings[i]).intValue());
			}
			rs = stmt.executeQuery();
			String[] s = null;
			while(rs.next()){
				s = new String[numColumns];
				for(int i=0;i<numColumns;i++) s[i] = rs.getString(i+1);
				rows.add(s);
			}
		}catch(SQLException e){
			throw e;
		}finally{
			// Closes the statement and result set on success and on failure. The caller keeps
			// ownership of the connection.
			JDBCUtil.close(stmt, rs);
		}
		return rows;
	}

	/**
	 * Runs DDL through EMConnection.executeDDL and commits, returning true only after the commit.
	 * When conn is not an EMConnection, the cast throws ClassCastException. That exception is
	 * caught and printed only at debug level, so the method returns false instead of throwing.
	 */
	boolean executeDDL(Connection conn, String ddl) throws SQLException{
		logCall(ddl, null);
		boolean committed = false;
		try{
			((EMConnection)conn).executeDDL(ddl);
			conn.commit();
			committed = true;
		}catch(SQLException e){
			throw e;
		}catch(ClassCastException c){
			if(s_log.isDebugEnabled()){
				c.printStackTrace();
			}
		}finally{
			// Any path that skipped the commit, including a rethrown SQLException, rolls the
			// transaction back before leaving.
			if (committed == false)
				JDBCUtil.forceTransactionRollback(conn);
		}
		return committed;
	}

	/**
	 * Prepares a PL/SQL block, binds its arguments, executes it and commits. It returns true once
	 * the commit has run and otherwise throws, so a normal return is never false.
	 */
	public boolean executeCall(Connection conn, String call, Object[] bindings) throws SQLException{
		logCall(call, bindings);
		OracleCallableStatement stmt = null;
		boolean committed = false;
		try{
			stmt = (OracleCallableStatement) conn.prepareCall(call);
			for(int i=0;(bindings!=null)&&(i<bindings.length);i++){
				// Only this path also binds java.sql.Date. Any other type, including null, leaves
				// its position unbound.
				if(bindings[i] instanceof String) stmt.setString(i+1, (String)bindings[i]);
				else if(bindings[i] instanceof Long) stmt.setLong(i+1, ((Long)bindings[i]).longValue());
				else if(bindings[i] instanceof Integer) stmt.setInt(i+1, ((Integer)bindings[i]).intValue());
				else if(bindings[i] instanceof Date) stmt.setDate(i+1, (Date)bindings[i]);
			}
			stmt.execute();
			conn.commit();
			committed = true;
		}catch(SQLException e){
			throw e;
		}finally{
			// One rollback covers a failure in prepare, bind, execute or commit alike, and the
			// statement is closed afterwards in every case.
			if(committed == false)
				JDBCUtil.forceTransactionRollback(conn);
			JDBCUtil.close(stmt);
		}
		return committed;
	}

	/**
	 * Creates a rule through mgmt_dm.create_masking_rule and returns the new RAW id as a hex
	 * string, or null when the function returns NULL. Position 1 is the RAW return value and
	 * positions 2 to 12 are the eleven inputs. ssGuid passes through hextoraw, so it must be hex
	 * text.
	 */
	public String createMaskingRule(Connection conn, String ruleOwner, String ruleName, String desc, int type, int isLibrary, int subset, String condition, String ssGuid, String maskedSchema, String maskedTable, String maskedColumn) throws SQLException{
		OracleCallableStatement call = null;
		String ruleGuid = null;
		RAW rawId = null;
		boolean committed = false;
		try{
			call = (OracleCallableStatement) conn.prepareCall("begin ?:= mgmt_dm.create_masking_rule(?,?,?,?,?,?,?,hextoraw(?),?,?,?); end;");
			int i = 1;
			call.registerOutParameter(i++, OracleTypes.RAW);
			call.setString(i++, ruleOwner);
			call.setString(i++, ruleName);
			call.setString(i++, desc);
			call.setInt(i++, type);
			call.setInt(i++, isLibrary);
			// Subset values below 1 are raised to 1. For example, 0 or -3 bind as 1, while 4 binds
			// as 4.
			call.setInt(i++, subset>=1?subset:1);
			// A null condition binds MaskingRule.DEFAULT_CONDITION. A given condition is trimmed
			// of surrounding whitespace first.
			call.setString(i++, condition==null?MaskingRule.DEFAULT_CONDITION : condition.trim());
			// Each absent optional value is bound as a typed VARCHAR NULL rather than being passed
			// to setString.
			if(ssGuid!=null) call.setString(i++, ssGuid);
			else
				call.setNull(i++, OracleTypes.VARCHAR);
			if(maskedSchema!=null) call.setString(i++, maskedSchema);
			else
				call.setNull(i++, OracleTypes.VARCHAR);
			if(maskedTable!=null) call.setString(i++, maskedTable);
			else
				call.setNull(i++, OracleTypes.VARCHAR);
			if(maskedColumn!=null) call.setString(i++, maskedColumn);
			else
				call.setNull(i++, OracleTypes.VARCHAR);
			call.execute();
			// Read from the same statement before the commit. stringValue renders the RAW as hex,
			// the form that the hextoraw(?) parameters of the other calls take.
			rawId = call.getRAW(1);
			if(rawId!=null) ruleGuid = rawId.stringValue();
			conn.commit();
			committed = true;
			if(s_log.isDebugEnabled()){
				s_log.debug(" Masking Rule Created. Guid=" + ruleGuid + ", Rule Name=" + ruleName);
			}
			return ruleGuid;
		}finally{
			if (committed == false)
				JDBCUtil.forceTransactionRollback(conn);
			JDBCUtil.close(call);
		}
	}

	/**
	 * Follows the same pattern as createMaskingRule for a masking definition: the RAW return value
	 * in position 1, five string inputs, a commit, and the hex id or null returned.
	 */
	public String createMaskingDefinition(Connection conn, String user, String defName, String target, String targetType, String description) throws SQLException{
		OracleCallableStatement call = null;
		String specGuid = null;
		RAW rawId = null;
		boolean committed = false;
		try{
			call = (OracleCallableStatement) conn.prepareCall("begin ?:= mgmt_dm.create_masking_definition(?,?,?,?,?); end;");
			int i = 1;
			call.registerOutParameter(i++, OracleTypes.RAW);
			call.setString(i++, user);
			call.setString(i++, defName);
			call.setString(i++, target);
			call.setString(i++, targetType);
			call.setString(i++, description);
			call.execute();
			rawId = call.getRAW(1);
			if(rawId!=null) specGuid = rawId.stringValue();
			conn.commit();
			committed = true;
			if(s_log.isDebugEnabled()){
				s_log.debug(" Masking Definition Created. Guid=" + specGuid + ", " + "Scope Name=" + defName + ", Owner=" + user + ", Database=" + target);
			}
			return specGuid;
		}finally{
			if (committed == false)
				JDBCUtil.forceTransactionRollback(conn);
			JDBCUtil.close(call);
		}
	}

	/**
	 * Adds one column under the definition whose hex guid is defGuid and commits at once. A
	 * failure surfaces as SQLException after the rollback.
	 */
	public void addSSColumn(Connection conn, String defGuid, String tableSchema, String tableName, String columnName, String columnGroup) throws SQLException{
		OracleCallableStatement call = null;
		boolean committed = false;
		try{
			call = (OracleCallableStatement) conn.prepareCall("begin mgmt_dm.add_ss_column(hextoraw(?),?,?,?,?); end;");
			int i = 1;
			call.setString(i++, defGuid);
			call.setString(i++, tableSchema);
			call.setString(i++, tableName);
			call.setString(i++, columnName);
			call.setString(i++, columnGroup);
			call.execute();
			conn.commit();
			committed = true;
			if(s_log.isDebugEnabled()){
				s_log.debug(" SS Column Added: " + tableSchema + "." + tableName + "." + columnName + ", group=" + columnGroup);
			}
		}finally{
			if (committed == false)
				JDBCUtil.forceTransactionRollback(conn);
			JDBCUtil.close(call);
		}

	}

	/**
	 * Writes one rule entry through mgmt_dm.add_rule_entry. The fifteen inputs are rule guid,
	 * order, type code, option, low, high, start date, end date, fixed string, fixed number,
	 * schema, table, column, UDF name and an ARRAY of list items. Each group is filled only for
	 * the entry kinds that use it and is otherwise bound as typed NULLs, so every call binds
	 * exactly fifteen values.
	 */
	public void addRuleEntry(Connection conn, String ruleGuid, int entryOrder, MaskingRuleEntry ruleEntry) throws SQLException{
		OracleCallableStatement call = null;
		boolean committed = false;
		try{
			call = (OracleCallableStatement)conn.prepareCall("begin mgmt_dm.add_rule_entry(hextoraw(?),?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;");
			int i = 1;
			call.setString(i++, ruleGuid);
			call.setInt(i++, entryOrder);
			call.setString(i++, MaskingRuleEntry.getMaskingRuleType(ruleEntry.getRuleType()));
			// This method always binds the option position as NULL; addFormatEntry is where it
			// gets a value.
			call.setNull(i++, OracleTypes.VARCHAR);
			if(ruleEntry.getIsRD() || ruleEntry.getIsRN() || ruleEntry.getIsRS() || ruleEntry.getIsSS()){
				// Low and high are parsed from the two text inputs. Non-numeric text throws
				// NumberFormatException before execute, and the finally block still rolls back and
				// closes.
				call.setLong(i++, Long.parseLong(ruleEntry.getFirstInput()));
				call.setLong(i++, Long.parseLong(ruleEntry.getSecondInput()));
			}else{
				call.setNull(i++, OracleTypes.NUMBER);
				call.setNull(i++, OracleTypes.NUMBER);
			}
			if(ruleEntry.getIsDT()){
				call.setDate(i++, MaskingUtils.toSqlDate(ruleEntry.getStartDate()));
				call.setDate(i++, MaskingUtils.toSqlDate(ruleEntry.getEndDate()));
			}else{
				call.setNull(i++, OracleTypes.DATE);
				call.setNull(i++, OracleTypes.DATE);
			}
			if(ruleEntry.getIsFS()){
				call.setString(i++, ruleEntry.getFirstInput());
			}else{
				call.setNull(i++, OracleTypes.VARCHAR);
			}
			if(ruleEntry.getIsFN()){
				call.setInt(i++, Integer.parseInt(ruleEntry.getFirstInput()));
			}else{
				call.setNull(i++, OracleTypes.NUMBER);
			}
			if(ruleEntry.getIsCC() || ruleEntry.getIsSU()){
				// For CC and SU entries, MaskingUtils derives owner and table from the first
				// input, and the second input supplies the column.
				call.setString(i++, MaskingUtils.getOwnerString(ruleEntry.getFirstInput()));
				call.setString(i++, MaskingUtils.getTableString(ruleEntry.getFirstInput()));
				call.setString(i++, ruleEntry.getSecondInput());
			}else{
				call.setNull(i++, OracleTypes.VARCHAR);
				call.setNull(i++, OracleTypes.VARCHAR);
				call.setNull(i++, OracleTypes.VARCHAR);
			}
			if(ruleEntry.getIsUDF() || ruleEntry.getIsPostUDF()){
				call.setString(i++, ruleEntry.getUdf());
			}else{
				call.setNull(i++, OracleTypes.VARCHAR);
			}
			// The ARRAY is built by MaskingUtils.constructARRAY on this same connection and is
			// bound for every entry type.
			call.setARRAY(i++, MaskingUtils.constructARRAY(ruleEntry, conn));
			call.execute();
			conn.commit();
			committed = true;
			if(s_log.isDebugEnabled()){
				s_log.debug(" Rule Entry Created. Entry Order=" + entryOrder + ", Rule Type=" + MaskingRuleEntry.getMaskingRuleType(ruleEntry.getRuleType()) + ", First Param=" + ruleEntry.getFirstInput() + ", Second Param=" + ruleEntry.getSecondInput());
			}
			// The entry is dumped only after a successful commit.
			ruleEntry.dumpMaskingRuleEntry();
		}finally{
			if (committed == false)
				JDBCUtil.forceTransactionRollback(conn);
			JDBCUtil.close(call);
		}
	}

	/**
	 * Binds the same fifteen-position add_rule_entry call from a FormatEntry, choosing each group
	 * by its two-letter type code instead of by MaskingRuleEntry flags. Unlike addRuleEntry, it
	 * passes the entry's option, binds the fixed number as a long, takes owner, table and column
	 * directly, and writes no debug log.
	 */
	public void addFormatEntry(Connection conn, String guid, FormatEntry entry) throws SQLException{
		OracleCallableStatement call = null;
		boolean committed = false;
		try{
			call = (OracleCallableStatement)conn.prepareCall("begin mgmt_dm.add_rule_entry(hextoraw(?),?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;");
			int i = 1;
			call.setString(i++, guid);
			call.setInt(i++, entry.getOrder());
			String ruleType = entry.getType();
			call.setString(i++, ruleType);
			if(entry.getOption() == null) {
				call.setNull(i++, OracleTypes.VARCHAR);
			}else{
				call.setString(i++, entry.getOption());
			}
			// An unknown type code falls through every branch. All typed positions are then bound
			// NULL, and only guid, order, type, option and the ARRAY carry values.
			if("RD".equals(ruleType) || "RN".equals(ruleType) || "RS".equals(ruleType) || "SS".equals(ruleType)){
				call.setLong(i++, entry.getLow());
				call.setLong(i++, entry.getHigh());
			}else{
				call.setNull(i++, OracleTypes.NUMBER);
				call.setNull(i++, OracleTypes.NUMBER);
			}
			if("DT".equals(ruleType)){
				call.setDate(i++, MaskingUtils.toSqlDate(entry.getStartDate()));
				call.setDate(i++, MaskingUtils.toSqlDate(entry.getEndDate()));
			}else{
				call.setNull(i++, OracleTypes.DATE);
				call.setNull(i++, OracleTypes.DATE);
			}
			if("FS".equals(ruleType)){
				call.setString(i++, entry.getFixedString());
			}else{
				call.setNull(i++, OracleTypes.VARCHAR);
			}
			if("FN".equals(ruleType)){
				call.setLong(i++, entry.getFixedNumber());
			}else{
				call.setNull(i++, OracleTypes.NUMBER);
			}
			if("CC".equals(ruleType) || "SU".equals(ruleType)){
				call.setString(i++, entry.getOwner());
				call.setString(i++, entry.getTable());
				call.setString(i++, entry.getColumn());
			}else{
				call.setNull(i++, OracleTypes.VARCHAR);
				call.setNull(i++, OracleTypes.VARCHAR);
				call.setNull(i++, OracleTypes.VARCHAR);
			}
			// UT and UF codes both carry the UDF name.
			if("UT".equals(ruleType) || "UF".equals(ruleType)){
				call.setString(i++, entry.getUDF());
			}else{
				call.setNull(i++, OracleTypes.VARCHAR);
			}
			call.setARRAY(i++, MaskingUtils.constructARRAY(entry, conn));
			call.execute();
			conn.commit();
			committed = true;
		}finally{
			if (committed == false)
				JDBCUtil.forceTransactionRollback(conn);
			JDBCUtil.close(call);
		}
	}

	/**
	 * Loads the stored entries of the rule whose hex guid obj.getGuid() returns, in entry_order.
	 * It builds one UI entry per row and appends each to maskingRule. If any argument is null, the
	 * method returns at once without loading anything.
	 */
	void initMaskingRuleEntries(Connection repConn, Locale locale, MaskingRule maskingRule, SubsetRuleObject obj){
		if (repConn==null||locale==null||maskingRule==null||obj==null)return;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try{
			stmt = repConn.prepareStatement("select entry_order,rule_type,rule_option,rule_low,rule_high,start_date,end_date,fixed_string,fixed_number,table_schema,table_name,column_name,udf_name from mgmt_dm_ruleentry where rule_guid=hextoraw(?) order by entry_order");
			stmt.setString(1,obj.getGuid());
			rs = stmt.executeQuery();
			while(rs.next()){
				// getLong yields 0 for SQL NULL, so entry kinds without low, high or fixed number
				// receive zeros.
				MaskingRuleEntry re = MaskingRuleEntry.createOneUIRuleEntry(
				rs.getString("rule_type"),
				rs.getString("rule_option"),
				rs.getLong("rule_low"),
				rs.getLong("rule_high"),
				rs.getDate("start_date"),
				rs.getDate("end_date"),
				rs.getString("fixed_string"),
				rs.getLong("fixed_number"),
				rs.getString("table_schema"),
				rs.getString("table_name"),
				rs.getString("column_name"),
				rs.getString("udf_name"),
				locale);
				// Post-masking UDF entries also record the UDF name on obj. Array-list entries
				// replace their first input with the stored items, which costs one extra database
				// call per such row.
				if(re.getIsPostUDF()){
					re.setUdf(rs.getString("udf_name"));
					obj.setPostUDF(rs.getString("udf_name"));
				}else if(re.getIsAL()){
					String arrayListItemsString = getArrayListItemsString(repConn, obj.getGuid(), rs.getInt("entry_order"));
					re.setFirstInput(arrayListItemsString);
				}
				re.initialize();
				maskingRule.addRuleEntry(re,false,false);
				if(s_log.isDebugEnabled()){
					s_log.debug("added rule entry:"+re.getRuleType());
				}
			}
		}catch(Exception e){
			// Any failure is printed and stops the loop. Entries already added stay in
			// maskingRule.
			e.printStackTrace();
		}finally{
			JDBCUtil.close(stmt, rs);
		}
	}

	/**
	 * Creates or replaces the PL/SQL function mgmt$mask_randomencode, which runs with the
	 * invoker's rights. Returns true after the commit, and false on a null connection or any
	 * failure.
	 */
	boolean createRandomEncoder(Connection conn){
		if(conn==null) return false;
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE OR REPLACE FUNCTION mgmt$mask_randomencode (i_input VARCHAR2, pad_length NUMBER) RETURN VARCHAR2 \n");
		buffer.append("AUTHID CURRENT_USER IS\n");
		buffer.append("  TYPE charmap IS TABLE OF VARCHAR2(1) INDEX BY BINARY_INTEGER;\n");
		buffer.append("  l_input NUMBER;\n");
		buffer.append("  l_mod NUMBER;\n");
		buffer.append("  l_retCode VARCHAR2(100);\n");
		buffer.append("  l_map charmap;\n");
		buffer.append("  l_base number := 25;\n");
		buffer.append("BEGIN\n");
		// In the generated function, a NULL input returns pad_length copies of 'a'.
		buffer.append("  if (i_input is null) then\n");
		buffer.append("\treturn lpad('a',pad_length,'a');\n");
		buffer.append("  end if;\n");
		buffer.append("\n");
		buffer.append("  l_map(0)  := 'a';\n");
		buffer.append("  l_map(1)  := 'b';\n");
		buffer.append("  l_map(2)  := 'c';\n");
		buffer.append("  l_map(3)  := 'd';\n");
		buffer.append("  l_map(4)  := 'e';\n");
		buffer.append("  l_map(5)  := 'f';\n");
		buffer.append("  l_map(6)  := 'g';\n");
		buffer.append("  l_map(7)  := 'h';\n");
		buffer.append("  l_map(8)  := 'i';\n");
		buffer.append("  l_map(9)  := 'j';\n");
		buffer.append("  l_map(10) := 'k';\n");
		buffer.append("  l_map(11) := 'l';\n");
		buffer.append("  l_map(12) := 'm';\n");
		buffer.append("  l_map(13) := 'n';\n");
		buffer.append("  l_map(14) := 'o';\n");
		buffer.append("  l_map(15) := 'p';\n");
		buffer.append("  l_map(16) := 'q';\n");
		buffer.append("  l_map(17) := 'r';\n");
		buffer.append("  l_map(18) := 's';\n");
		buffer.append("  l_map(19) := 't';\n");
		buffer.append("  l_map(20) := 'u';\n");
		buffer.append("  l_map(21) := 'v';\n");
		buffer.append("  l_map(22) := 'w';\n");
		buffer.append("  l_map(23) := 'x';\n");
		buffer.append("  l_map(24) := 'y';\n");
		buffer.append("  l_map(25) := 'z';\n");
		buffer.append("\n");
		buffer.append("  l_input := i_input;\n");
		buffer.append("  l_retCode := '';\n");
		buffer.append("\n");
		buffer.append("  LOOP \n");
		buffer.append("\t-- skip 'a' for padding\n");
		// Each pass takes the input modulo 25 plus 1, so only the letters b to z (indexes 1 to 25)
		// are emitted and 'a' stays free for left padding. Example with input 30: 30 mod 25 + 1 =
		// 6 gives 'g', and round(30/25) = 1. Then 1 mod 25 + 1 = 2 gives 'c' and the input becomes
		// 0, so the code is 'cg', left-padded with 'a'.
		buffer.append("    l_mod := l_input mod l_base + 1; \n");
		buffer.append("    l_retCode := l_map(l_mod) || l_retCode ;\n");
		buffer.append("    IF (l_input >= l_base) THEN\n");
		buffer.append("      l_input := round(l_input / l_base);\n");
		buffer.append("    ELSE \n");
		buffer.append("      l_input := 0;\n");
		buffer.append("    END IF;\n");
		buffer.append("    -- dbms_output.put_line('left ' || l_input || ' mod ' || l_mod );\n");
		buffer.append("    EXIT WHEN l_input = 0;\n");
		buffer.append("  END LOOP;\n");
		// lpad also cuts a code longer than pad_length down to its leftmost pad_length characters.
		buffer.append(" return lpad(l_retCode, pad_length, 'a');\n");
		buffer.append("END ;\n");
		buffer.append("\n");
		boolean committed = false;
		try {
			((EMConnection)conn).executeDDL(buffer.toString());
			conn.commit();
			committed = true;
			if(s_log.isDebugEnabled()){
				s_log.debug(" createRandomEncoder: committed ");
			}
		}catch(Exception e) {
			if(s_log.isDebugEnabled()){
				e.printStackTrace();
			}
			// The catch returns false, but the finally block still runs and rolls back first.
			return false;
		}finally{
			if (committed == false)
				JDBCUtil.forceTransactionRollback(conn);
		}
		return committed;
	}

	/**
	 * Creates or replaces the collection type mgmt$mask_array_list, a table of varchar2(128), and
	 * commits. Returns false on a null connection or any failure, including a connection that is
	 * not an EMConnection.
	 */
	boolean createArrayListType(Connection conn){
		if(conn==null) return false;
		StringBuffer buffer = new StringBuffer();
		buffer.append("create or replace type ");
		buffer.append("mgmt$mask_array_list as table of varchar2(128)\n");
		buffer.append("\n");
		boolean committed = false;
		try {
			((EMConnection)conn).executeDDL(buffer.toString());
			conn.commit();
			committed = true;
			if(s_log.isDebugEnabled()){
				s_log.debug(" create type mgmt$mask_array_list: committed ");
			}
		}catch(Exception e) {
			e.printStackTrace();
			return false;
		}finally{
			if (committed == false)
				JDBCUtil.forceTransactionRollback(conn);
		}
		return committed;
	}

	/**
	 * Drops mgmt$mask_array_list and commits. It returns false when the drop fails for any reason.
	 */
	boolean cleanupArrayListType(Connection conn){
		if(conn==null) return false;
		boolean committed = false;
		try {
			((EMConnection)conn).executeDDL("drop type mgmt$mask_array_list");
			conn.commit();
			committed = true;
			if(s_log.isDebugEnabled()){
				s_log.debug(" type mgmt$mask_array_list: dropped ");
			}
		}catch(Exception e) {
			e.printStackTrace();
			return false;
		}finally{
			if (committed == false)
				JDBCUtil.forceTransactionRollback(conn);
		}
		return committed;
	}

	/**
	 * Removes a definition by hex guid through executeCall, which commits, so true means the
	 * commit ran. A SQLException is printed and then rethrown.
	 */
	public boolean removeMaskingDefinition(Connection repConn, String ssGuid) throws SQLException{
		boolean status = false;
		try {
			status = executeCall(repConn, "begin mgmt_dm.remove_masking_definition(hextoraw(?)); end;", new String[]{ssGuid});
		} catch (SQLException e) {
			e.printStackTrace();
			throw e;
		}
		return status;
	}

	/**
	 * Updates an existing rule identified by hex guid. Only the name, description, type and
	 * library flag are passed; the owner and entries are not part of this call.
	 */
	void updateRuleTemplate(Connection conn, String ruleGuid, String ruleName, String desc, int type, int isLibrary) throws SQLException{
		OracleCallableStatement call = null;
		boolean committed = false;
		try{
			call = (OracleCallableStatement) conn.prepareCall("begin mgmt_dm.update_masking_rule(hextoraw(?),?,?,?,?); end;");
			int i = 1;
			call.setString(i++, ruleGuid);
			call.setString(i++, ruleName);
			call.setString(i++, desc);
			call.setInt(i++, type);
			call.setInt(i++, isLibrary);
			call.execute();
			conn.commit();
			committed = true;
			if(s_log.isDebugEnabled()){
				s_log.debug("Update Rule Committed. ruleGuid="+ruleGuid+", ruleName="+ruleName);
			}
		}finally{
			if (committed == false)
				JDBCUtil.forceTransactionRollback(conn);
			JDBCUtil.close(call);
		}
	}

	/**
	 * Works like removeMaskingDefinition, but for a rule guid.
	 */
	public boolean removeMaskingRule(Connection repConn, String ruleGuid) throws SQLException{
		boolean status = false;
		try {
			status = executeCall(repConn, "begin mgmt_dm.remove_masking_rule(hextoraw(?)); end;", new String[]{ruleGuid});
		} catch (SQLException e) {
			e.printStackTrace();
			throw e;
		}
		return status;
	}

	/**
	 * Asks mgmt_dm.has_remove_priv whether the object with this hex guid and type may be removed.
	 * Only a result of 1 counts as permission. A NULL result reads as 0 through getInt, and any
	 * SQLException yields false.
	 */
	public boolean hasRemovePriv(Connection repConn, String guid, int type){
		OracleCallableStatement call = null;
		try{
			call = (OracleCallableStatement) repConn.prepareCall("begin ?:=mgmt_dm.has_remove_priv(hextoraw(?),?); end;");
			call.registerOutParameter(1, OracleTypes.NUMBER);
			call.setString(2, guid);
			call.setInt(3, type);
			call.execute();
			return call.getInt(1)==1;
		}catch(SQLException e){
			e.printStackTrace();
			return false;
		}finally{
			JDBCUtil.close(call);
		}
	}

	/**
	 * Fetches the list items stored for one entry of a rule as an OUT ARRAY of the SQL type
	 * MGMT_DM_ARRAY_LIST. MaskingUtils flattens them into one string. Any failure is printed and
	 * null is returned.
	 */
	String getArrayListItemsString(Connection repConn, String ruleGuid, int entryOrder){
		OracleCallableStatement stmt = null;
		try{
			stmt = (OracleCallableStatement) repConn.prepareCall("begin mgmt_dm.get_masking_rule_arraylist(hextoraw(?),?,?); end;");
			stmt.setString(1,ruleGuid);
			stmt.setInt(2,entryOrder);
			stmt.registerOutParameter(3, OracleTypes.ARRAY, "MGMT_DM_ARRAY_LIST");
			stmt.execute();
			return MaskingUtils.flattenArrayListItems(stmt.getARRAY(3));
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			JDBCUtil.close(stmt);
		}
		return null;
	}

	/**
	 * Logs each binding and then the statement text, and only at debug level. A binding whose
	 * toString throws is skipped silently, so logging cannot break the call being logged.
	 */
	private void logCall(String text, Object[] bindings){
		if(s_log.isDebugEnabled()){
			for(int i=0;(bindings!=null)&&(i<bindings.length);i++){
				try{
					s_log.debug(" Binding[" + i + "] = [" + String.valueOf(bindings[i]) + "]");
				}catch(Throwable e){
				}
			}
			s_log.debug(" Query Text = [" + text + "]");
		}
	}

	/**
	 * Runs the steps in a fixed order on one connection, because mgmt$mask_objects is a global
	 * temporary table whose rows belong to this session, and each step reads what the previous one
	 * left. Results come back through the caller's objects: rootParentMap maps each column key to
	 * its top ancestor, and parents and children receive the split rows.
	 */
	void doDependencyAnalysis(Connection conn, GenDataObjectList selectedColumns, GenDataObjectList parents, GenDataObjectList children,  HashMap rootParentMap) throws CMUtilAssertionException, SQLException{
		try{
			createOrTruncateMaskObjGTT(conn);
			insertMaskObjGTT(conn, selectedColumns);
			analyzeDependency(conn);
			checkCircularDependencies(conn, rootParentMap);
			processResults(conn, selectedColumns, parents, children);
		}catch(CMUtilAssertionException e){
			throw e;
		}catch (SQLException e1){
			// ORA-01436 reaches the caller as a CMUtilAssertionException that carries the database
			// message.
			if ((e1.getMessage() != null) &&
					(e1.getMessage().indexOf("ORA-01436") >= 0))
			{
				throw new CMUtilAssertionException(e1.getMessage());
			}
			else if ((e1.getMessage() != null) &&
					((e1.getMessage().indexOf("ORA-47401") >= 0) ||(e1.getMessage().indexOf("ORA-47400") >= 0)||(e1.getMessage().indexOf("ORA-1031") >= 0)))
			{
				// ORA-47400, ORA-47401 and ORA-1031 are rethrown unchanged. Any other SQLException
				// or Throwable is only logged at debug level, so the caller returns normally with
				// whatever the lists hold so far.
				throw e1;
			}
			else{
				if(s_log.isDebugEnabled()){
					s_log.debug(" Failed: " + e1.getMessage());
					e1.printStackTrace();
				}
			}
		}catch(Throwable t){
			if(s_log.isDebugEnabled()){
				s_log.debug(" Failed: " + t.getMessage());
				t.printStackTrace();
			}
		}
	}

	/**
	 * Builds a child-to-parent map from the edge rows of mgmt$mask_objects, walks each child up to
	 * its top, and stores key to root in rootParentMap. A walk longer than the number of edges
	 * must revisit a node, and that is reported as a circular dependency.
	 */
	private void checkCircularDependencies(Connection conn, HashMap rootParentMap) throws CMUtilAssertionException{
		Hashtable edgesMap = new Hashtable();
		ArrayList allColumns = null;
		try {
			// A failed read is only logged. allColumns stays null and the method ends with nothing
			// added to rootParentMap.
			allColumns = instance().executeQuery(conn, "select fk_owner,fk_table,fk_column,pk_owner,pk_table,pk_column from mgmt$mask_objects", null, 6);
		} catch (SQLException e) {
			if(s_log.isDebugEnabled()){
				s_log.debug(" Failed to check circular dependency. Reason: " + e.getMessage());
			}
		}
		String[] row = null;
		for(int i=0; (allColumns != null) && (i<allColumns.size());i++){
			row = (String[]) allColumns.get(i);
			if((row != null) && (row.length == 6)){
				String columnkey = MaskingUtils.getTripletKeyString(row[0], row[1], row[2]);
				String parentkey = MaskingUtils.getTripletKeyString(row[3], row[4], row[5]);
				if(s_log.isDebugEnabled()){
					s_log.debug(" edge: " + columnkey + " ==> " + parentkey);
				}
				// Hashtable rejects null keys and values, hence this check. When one child column
				// has two parent rows, the later row overwrites the earlier one, so only one
				// parent per child is walked.
				if((columnkey!=null) && (parentkey != null)){
					edgesMap.put(columnkey, parentkey);
				}
			}
		}
		int numColumns = edgesMap.size();
		Enumeration edges = edgesMap.keys();
		while(edges.hasMoreElements()){
			int count = 0;
			String key = (String) edges.nextElement();
			String child = key;
			String parent = (String) edgesMap.get(child);
			String rootParent = null;
			while(parent != null){
				child = parent;
				parent = (String) edgesMap.get(child);
				// count is tested before it increments. The chain A->B->C (2 edges) reaches root C
				// after count has reached 2, with no error. The cycle A->B->A (2 edges) loops
				// until the test 3 > 2 succeeds, and the message shows 4 > 2 because the increment
				// has already happened.
				if (count++ > numColumns){
					throw new CMUtilAssertionException("Detected Circular Dependency: " + count + " > " + numColumns);
				}
			}
			rootParent = child;
			rootParentMap.put(key, rootParent);
		}
	}

	/**
	 * Splits the rows of mgmt$mask_objects: a row whose pk columns are all null is a parent (root)
	 * column, and every other row is a child with its parent reference. A selected column matched
	 * by fk triplet lends its DATA_TYPE and leaves colMap. Matches occur only if
	 * MaskingUtils.getTripletKeyString builds the same OWNER.TABLE.COLUMN form as getColumnsMap.
	 */
	private void processResults(Connection conn, GenDataObjectList selectedColumns,GenDataObjectList parents, GenDataObjectList children) throws SQLException{
		ArrayList results = null;
		HashMap colMap = getColumnsMap(selectedColumns);
		try{
			String fkowner;
			String fktable;
			String fkcolumn;
			String pkowner;
			String pktable;
			String pkcolumn;
			try{
				results = instance().executeQuery(conn, "select fk_owner,fk_table,fk_column,pk_owner,pk_table,pk_column from mgmt$mask_objects", null, 6);
				String[] row = null;
				fkowner = null;
				fktable = null;
				fkcolumn = null;
				pkowner = null;
				pktable = null;
				pkcolumn = null;
				String key = null;
				DictionaryData newItem = null;
				String dataType = null;
				if(results!=null && !results.isEmpty()){
					for(int i=0;i<results.size();i++){
						row = (String[])results.get(i);
						fkowner = row[0];
						fktable = row[1];
						fkcolumn = row[2];
						pkowner = row[3];
						pktable = row[4];
						pkcolumn = row[5];
						key = MaskingUtils.getTripletKeyString(fkowner, fktable, fkcolumn);
						if(pkowner==null && pktable==null && pkcolumn==null){
							//Parents Columns Processing
							newItem = MaskingUtils.createOneColumnData(fkowner, fktable, fkcolumn, "");
							if(colMap.containsKey(key)){
								dataType = (String) ((DictionaryData)colMap.get(key)).selectValue(null, "DATA_TYPE");
								if(dataType!=null) newItem.put("DATA_TYPE", dataType);
								// Removing the matched column keeps the leftover pass below from
								// adding it a second time.
								colMap.remove(key);
							}
							parents.addItem(newItem);
						}else{
							//Children Columns Processing
							newItem = MaskingUtils.createOneChild(pkowner, pktable, pkcolumn, fkowner, fktable, fkcolumn);
							// Only the first row for a given fk column receives DATA_TYPE, because
							// the match is then gone from colMap.
							if(colMap.containsKey(key)){
								dataType = (String) ((DictionaryData)colMap.get(key)).selectValue(null, "DATA_TYPE");
								if(dataType!=null) newItem.put("DATA_TYPE", dataType);
								colMap.remove(key);
							}
							children.addItem(newItem);
						}
					}
				}
				//Handle Selected Columns
				if(colMap!=null && !colMap.isEmpty()){
					Collection values = colMap.values();
					Iterator it = values.iterator();
					while(it.hasNext()){
						parents.addItem((DictionaryData)it.next());
					}
				}
			}catch(SQLException e){
				throw e;
			}
		}catch(Throwable e){
			throw e;
		}
	}

	/**
	 * Expands the seeded rows of mgmt$mask_objects to every foreign-key relation reachable from
	 * them. It does this in one PL/SQL block run through executeCall, which commits; the rows
	 * survive because the table preserves rows on commit.
	 */
	private void analyzeDependency(Connection conn) throws SQLException{
		try{
			try{
				// cons_qry pairs each foreign-key column with the referenced key column at the
				// same position, regardless of constraint status. Each pass inserts the pairs that
				// touch a present row on either side, minus rows already present, and the loop
				// ends when a pass inserts none. Seed rows and rows with NULL pk_owner are then
				// deleted. Each referenced column that never appears as an fk column is added with
				// NULL pk columns as a root.
				instance().executeCall(conn,
						"DECLARE \n"+
						"dummy_owner varchar2(10) := '1'; \n"+
						"BEGIN \n"+
						"loop \n"+
						"insert into mgmt$mask_objects \n"+
						"(fk_owner, fk_table, fk_column, \n"+
						"pk_owner, pk_table, pk_column) \n" +
						"WITH cons_qry as \n"+
						"( \n"+
						"SELECT /* constraints */ \n"+
						"refr.owner fk_owner, refr.table_name fk_table, \n"+
						"cc.column_name fk_column, \n"+
						"refd.owner pk_owner, refd.table_name pk_table, \n"+
						"pp.column_name pk_column \n"+
						"FROM dba_constraints refr, \n"+
						"dba_cons_columns cc, \n"+
						"dba_constraints refd, \n"+
						"dba_cons_columns pp \n"+
						"WHERE \n"+
						"refd.constraint_name = refr.r_constraint_name \n"+
						"AND refd.owner = refr.r_owner \n"+
						"AND refr.constraint_type = 'R' \n"+
						"AND refr.constraint_name = cc.constraint_name \n"+
						"AND refr.owner = cc.owner \n"+
						"AND pp.constraint_name = refr.r_constraint_name \n"+
						"AND pp.owner = refr.r_owner \n"+
						"AND cc.position = pp.position \n"+
						") \n"+
						"( \n"+
						"SELECT /* dependent ok pk */ \n"+
						"q.fk_owner, q.fk_table, q.fk_column, \n"+
						"q.pk_owner, q.pk_table, q.pk_column \n"+
						"FROM mgmt$mask_objects o, \n"+
						"cons_qry q \n"+
						"WHERE \n"+
						"o.pk_owner = q.fk_owner \n"+
						"AND o.pk_table = q.fk_table \n"+
						"AND o.pk_column = q.fk_column \n"+
						"UNION \n"+
						"SELECT /* dependencies of pk */ \n"+
						"q.fk_owner, q.fk_table, q.fk_column, \n"+
						"q.pk_owner, q.pk_table, q.pk_column \n"+
						"FROM mgmt$mask_objects o, \n"+
						"cons_qry q \n"+
						"WHERE \n"+
						"o.pk_owner = q.pk_owner \n"+
						"AND o.pk_table = q.pk_table \n"+
						"AND o.pk_column = q.pk_column \n"+
						"UNION \n"+
						"SELECT /* dependent ok fk */ \n"+
						"q.fk_owner, q.fk_table, q.fk_column, \n"+
						"q.pk_owner, q.pk_table, q.pk_column \n"+
						"FROM mgmt$mask_objects o, \n"+
						"cons_qry q \n"+
						"WHERE \n"+
						"o.fk_owner = q.fk_owner \n"+
						"AND o.fk_table = q.fk_table \n"+
						"AND o.fk_column = q.fk_column \n"+
						"UNION \n"+
						"SELECT /* dependencies of fk */ \n"+
						"q.fk_owner, q.fk_table, q.fk_column, \n"+
						"q.pk_owner, q.pk_table, q.pk_column \n"+
						"FROM mgmt$mask_objects o, \n"+
						"cons_qry q \n"+
						"WHERE \n"+
						"o.fk_owner = q.pk_owner \n"+
						"AND o.fk_table = q.pk_table \n"+
						"AND o.fk_column = q.pk_column \n"+
						") \n"+
						"MINUS \n"+
						"SELECT \n"+
						"fk_owner, fk_table, fk_column , \n"+
						"pk_owner, pk_table, pk_column \n"+
						"FROM mgmt$mask_objects; \n"+
						"exit when SQL%ROWCOUNT = 0; \n"+
						"end loop; \n"+
						"/* Delete seed rows */ \n"+
						"delete from mgmt$mask_objects \n" +
						"where pk_owner = dummy_owner or pk_owner is null; \n"+
						"/* insert the parent root nodes */ \n"+
						"insert into mgmt$mask_objects(fk_owner, fk_table, fk_column) \n"+
						"select pk_owner, pk_table, pk_column from mgmt$mask_objects \n"+
						"minus \n"+
						"select fk_owner, fk_table, fk_column from mgmt$mask_objects; \n"+
						"end; \n",null);
			}catch(SQLException e){
				throw e;
			}
		}catch(Throwable e){
			throw e;
		}
	}

	/**
	 * Seeds mgmt$mask_objects with one row per selected column: OWNER, TABLE_NAME and COLUMN_NAME
	 * fill the fk triplet, and '1','1','1' are pk placeholders that analyzeDependency later
	 * deletes. A single commit follows all the inserts, so any failure rolls back the whole batch.
	 */
	private void insertMaskObjGTT(Connection conn, GenDataObjectList selectedColumns) throws SQLException{
		PreparedStatement insertStmt = null;
		boolean committed = false;
		try{
			insertStmt = conn.prepareStatement("insert into mgmt$mask_objects (fk_owner,fk_table,fk_column,pk_owner,pk_table,pk_column) values (?,?,?,'1','1','1') ");
			String owner = null;
			String table = null;
			String column = null;
			DictionaryData col = null;
			// Names longer than the table's varchar2(30) columns make the insert fail.
			for(int i=0; i< selectedColumns.getMax(); i++){
				col = (DictionaryData) selectedColumns.getActualItem(i);
				owner = (String) col.selectValue(null, "OWNER");
				table = (String) col.selectValue(null, "TABLE_NAME");
				column = (String) col.selectValue(null, "COLUMN_NAME");
				insertStmt.setString(1, owner);
				insertStmt.setString(2, table);
				insertStmt.setString(3, column);
				insertStmt.executeUpdate();
			}
			conn.commit();
			committed = true;
		}catch(SQLException e){
			throw e;
		}finally{
			if (committed == false)
				JDBCUtil.forceTransactionRollback(conn);
			JDBCUtil.close(insertStmt);
		}

	}

	/**
	 * Creates the session temporary table on first use. When the create fails with ORA-00955, the
	 * table is truncated instead, so each analysis starts empty. Other SQL errors propagate. If
	 * executeDDL returns false on a connection that is not an EMConnection, neither step takes
	 * effect and nothing is raised.
	 */
	private void createOrTruncateMaskObjGTT(Connection conn) throws SQLException{
		try {
			instance().executeDDL(conn, "create global temporary table mgmt$mask_objects(fk_owner varchar2(30), fk_table varchar2(30), fk_column varchar2(30), pk_owner varchar2(30), pk_table varchar2(30), pk_column varchar2(30) ) on commit preserve rows ");
		} catch (SQLException e) {
			if((e.getMessage() != null) && (e.getMessage().indexOf("ORA-00955")>=0)){
				try {
					instance().executeDDL(conn, "truncate table mgmt$mask_objects ");
				} catch (SQLException e1) {
					throw e1;
				}
			}else{
				throw e;
			}
		}
	}

	/**
	 * Indexes the selected columns by owner, table name and column name joined with dots; for
	 * example, HR, EMP and SAL give HR.EMP.SAL. Null items are skipped, and a duplicate key keeps
	 * the last item.
	 */
	private HashMap getColumnsMap(GenDataObjectList columns){
		HashMap colMap = new HashMap();
		String owner = null;
		String table = null;
		String column = null;
		String key = null;
		DictionaryData col = null;
		for(int i=0; i< columns.getMax(); i++){
			col = (DictionaryData) columns.getActualItem(i);
			if(col!=null){
				key = ((String)col.selectValue(null, "OWNER")) + "." + ((String)col.selectValue(null, "TABLE_NAME")) + "."  + ((String)col.selectValue(null, "COLUMN_NAME"));
				colMap.put(key, col);
			}
		}
		return colMap;
	}

	/**
	 * Builds a type string, the data type plus a size suffix, from the first matching row of
	 * dba_tab_columns, and returns null when nothing matches. The filters use LIKE, so a '%' or
	 * '_' in a name acts as a wildcard.
	 */
	public String getColumnDataType(Connection conn, String owner, String table, String column) throws SQLException{
		try{
			ArrayList results = null;
			try{
				results = instance().executeQuery(conn, "select c.data_type, c.data_length, c.data_precision, c.data_scale, " +"c.char_length from sys.dba_tab_columns c " +"where c.owner like ? AND c.table_name like ? AND c.column_name like ?", new String[]{owner, table, column}, 5);
				if((results==null) || (results.isEmpty()))  return null;
				String[] row = (String[])(results.get(0));
				if((row==null) || (row.length==0)) return null;
				String datatype = row[0];
				String size = row[1];
				int clength = MaskingUtils.safeParseInt(row[4]);
				// Size starts as data_length. NUMBER and FLOAT replace it with a string derived
				// from precision and scale, and NCHAR and NVARCHAR2 replace it with char_length
				// when that is positive.
				if("NUMBER".equals(datatype) || "FLOAT".equals(datatype)){
					size = MaskingUtils.getNumericSizeString(row[2], row[3]);
				}else if((("NCHAR".equals(datatype)) || ("NVARCHAR2".equals(datatype))) && (clength > 0)){
					size = String.valueOf(clength);
				}else if((("VARCHAR2".equals(datatype)) || ("CHAR".equals(datatype))) && (clength > 0)){
					// character length is used from Oracle 9.0 on
					if(((EMConnection)conn).isVersionEqualOrHigher("9.0")){
						size = String.valueOf(clength);
					}
				}
				// Date types are returned without any size suffix.
				if(MaskingUtils.isDateType(datatype)) return datatype;
				return datatype+MaskingUtils.getSizeString(size);
			}catch(SQLException e){
				throw e;
			}
		}catch(Throwable e){
			throw e;
		}
	}

	/**
	 * Checks each non-null column against dba_tab_columns using exact owner, table and column
	 * values taken through keys. Each missing column has its triplet appended to invalidColumns,
	 * with no separator added here. Returns false for a null or empty list or when any column is
	 * missing. An exception is printed and stops the checks, leaving the result based on the
	 * columns checked so far.
	 */
	public boolean columnsExist(Connection targetConn, GenDataObjectList columns, StringBuffer invalidColumns, String[] keys){
		if((columns==null) || (columns.getMax()==0)) return false;
		boolean invalid = false;
		try{
			DictionaryData oneCol = null;
			for(int i=0; i< columns.getMax(); i++){
				oneCol = (DictionaryData)columns.getActualItem(i);
				if(oneCol!=null){
					String[] info = MaskingUtils.getDictionaryDataInfo(oneCol, keys);
					ArrayList rows = instance().executeQuery(targetConn, "select owner, table_name, column_name from dba_tab_columns where owner = ? and table_name = ? and column_name = ?", info, 3);
					if((rows==null) || (rows.size()==0)){
						invalid = true;
						invalidColumns.append(MaskingUtils.getTripletKeyString(info[0], info[1], info[2]));
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return !invalid;
	}

	/**
	 * Reads the post-masking script CLOB of one definition, binding ssGuid as plain text rather
	 * than through hextoraw. Returns null when no row matches, when the CLOB is null or empty, or
	 * when the query fails; a failure is logged and printed.
	 */
	public StringBuffer readPostMaskingScript(Connection conn,String ssGuid){
		Clob scrCLOB = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		StringBuffer postMaskingScript = null;
		try{
			statement = conn.prepareStatement("select post_mask_script from mgmt_dm_scopespecs where ss_guid = ?");
			statement.setString(1,ssGuid);
			resultSet = statement.executeQuery();
			if(resultSet.next()){
				scrCLOB = resultSet.getClob(1);
				postMaskingScript = readFromClob(scrCLOB);
			}
		}catch (SQLException e) {
			s_log.error("MaskingBean.readPostMaskingScript(): Exception encoutered: "+e.toString());
			e.printStackTrace();
		}finally{
			JDBCUtil.close(statement, resultSet);
		}
		return postMaskingScript;
	}

	/**
	 * Updates the advanced options and script of the definition that matches both ssGuid and
	 * owner. A mismatched owner updates no rows and raises nothing. No commit is issued here, so
	 * the change stays in the caller's transaction.
	 */
	public void writeAdvOptions(Connection repConn, String ssGuid, String owner, boolean disableLogs, boolean refreshStats, boolean dropTempTables, String degree, long maskFlags, String postMaskingScript) throws SQLException, IOException{

		PreparedStatement stmt = null;
		CLOB scrCLOB = null;
		Writer writer = null;

		try{
			stmt = repConn.prepareStatement("update mgmt_dm_scopespecs set disable_logs=?, refresh_stats=?, drop_temp_tables=?, parallel_degree=?, dm_flags=?, post_mask_script=?, modify_date=sysdate where ss_guid=? and ss_owner=?");
			// The script travels through a session-duration temporary CLOB that the finally block
			// frees. With a null script, the empty CLOB is still bound.
			scrCLOB = CLOB.createTemporary(repConn, false, CLOB.DURATION_SESSION);
			if(postMaskingScript!=null){
				writer = scrCLOB.setCharacterStream(0);
				writer.write(postMaskingScript.toString());
				writer.flush();
				writer.close();
				writer = null;
			}
			// Booleans are stored as 'Y' or 'N'.
			stmt.setString(1,disableLogs ? "Y" : "N");
			stmt.setString(2,refreshStats ? "Y" : "N");
			stmt.setString(3,dropTempTables ? "Y" : "N");
			stmt.setString(4,degree);
			stmt.setLong(5,maskFlags);
			stmt.setClob(6,scrCLOB);
			stmt.setString(7,ssGuid);
			stmt.setString(8,owner);
			stmt.executeUpdate();
		}finally{
			// The writer is still set here only when the write threw before it was cleared.
			if(writer!=null){
				writer.close();
				writer = null;
			}
			if(scrCLOB!=null){
				CLOB.freeTemporary(scrCLOB);
				scrCLOB = null;
			}
			JDBCUtil.close(stmt);
		}
	}

	/**
	 * Returns a list holding at most one String[11] for the hex guid. The list is empty when no
	 * row matches or reading fails; a failure is logged as an error. Indexes 0 to 8 follow the
	 * select list, while index 9 holds the script and index 10 dm_flags, which reverses the
	 * query's order for those two columns.
	 */
	public ArrayList getDefinitionGeneralInfo(Connection repConn, String ssGuid) throws SQLException{
		ArrayList rows = new ArrayList();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try{
			stmt = repConn.prepareStatement("select ss_name, source_name, description, ss_owner, source_id, disable_logs, refresh_stats, drop_temp_tables, parallel_degree, dm_flags, post_mask_script from mgmt_dm_scopespecs where ss_guid = hextoraw(?)");
			stmt.setString(1,ssGuid);
			rs = stmt.executeQuery();
			if(rs.next()){
				String[] cols = new String[11];
				cols[0] = rs.getString("ss_name");
				cols[1] = rs.getString("source_name");
				cols[2] = rs.getString("description");
				cols[3] = rs.getString("ss_owner");
				cols[4] = rs.getString("source_id");
				cols[5] = rs.getString("disable_logs");
				cols[6] = rs.getString("refresh_stats");
				cols[7] = rs.getString("drop_temp_tables");
				cols[8] = rs.getString("parallel_degree");
				// A NULL parallel degree becomes the text DEFAULT, and a NULL dm_flags further
				// down becomes 0.
				if(cols[8]==null) cols[8] = "DEFAULT";
				Clob c = rs.getClob("post_mask_script");
				StringBuffer postScript = readFromClob(c);
				// A null or empty script leaves index 9 null.
				if(postScript!=null) cols[9] = postScript.toString();
				cols[10] = rs.getString("dm_flags");
				if(cols[10]==null) cols[10] = "0";
				rows.add(cols);
			}
		}catch(Exception ex){
			s_log.error(ex,ex);
		}finally{
			JDBCUtil.close(stmt, rs);
		}
		return rows;
	}

	/**
	 * Reads a whole CLOB into a StringBuffer through a char buffer of at most 100*1024. For
	 * example, a 250000-char CLOB uses a 102400-char buffer and needs at least three reads, while
	 * a 500-char CLOB uses a 500-char buffer. Returns null for a null or zero-length CLOB. On a
	 * read error, the stack trace is printed and the text read so far is returned.
	 */
	public static StringBuffer readFromClob(Clob clob){
		Reader clobStream = null;
		StringBuffer temp = new StringBuffer();
		try{
			if(clob==null || clob.length() == 0) return null;
			long clobLen = clob.length();
			int len = (clobLen > 100*1024) ? 100*1024 : (int) clobLen;
			clobStream = clob.getCharacterStream();
			int nchars = 0;
			char[] buffer = new char[len];
			while((nchars = clobStream.read(buffer, 0, len)) != -1) temp.append(buffer,0,nchars);
		}catch(Exception excp){
			excp.printStackTrace();
		}finally{
			try{
				if(clobStream != null) clobStream.close();
			}catch (Exception ex){
				ex.printStackTrace();
			}
		}
		return temp;
	}

	/**
	 * Reports whether any foreign key references a constraint of the table given by keys[0]
	 * (owner) and keys[1] (table). keys[2] appears only in the triplet appended to
	 * subsetColumnsWithFkeys, so keys needs at least three elements. A query failure is printed
	 * and gives false.
	 */
	public boolean fkeysExist(Connection targetConn, StringBuffer subsetColumnsWithFkeys, String[] keys){
		boolean keysExist = false;
		try{
			ArrayList rows = instance().executeQuery(targetConn, "SELECT refr.owner, refr.table_name FROM dba_constraints refr, dba_constraints refd WHERE refd.owner = ? AND refd.table_name = ? AND refd.constraint_name = refr.r_constraint_name AND refd.owner = refr.r_owner AND refr.constraint_type = 'R' ", new String[]{keys[0],keys[1]}, 1);
			if((rows!=null) && (rows.size()>0)){
				keysExist = true;
				subsetColumnsWithFkeys.append(MaskingUtils.getTripletKeyString(keys[0], keys[1], keys[2]));
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return keysExist;
	}

	/**
	 * Judges nullability from the enabled constraints on one column. A primary key, a foreign key,
	 * or a check whose text contains the column followed by IS NOT NULL, quoted or not, marks it
	 * not nullable. For example, the check "SAL" IS NOT NULL on column SAL gives false. The result
	 * defaults to true, including when the query fails.
	 */
	public boolean isColumnNullable(Connection targetConn, String owner, String table, String column){
		boolean isNullable = true;
		ArrayList rows = null;
		try{
			rows = executeQuery(targetConn, "select conscol.owner||'.'||conscol.table_name||'.'||conscol.column_name column_name, " +
					"conscol.column_name just_column_name, " +
					"cons.constraint_type cons_type, " +
					"cons.search_condition check_condition, " +
					"cons.status " +
					"from sys.dba_constraints cons, sys.dba_cons_columns conscol " +
					"where cons.owner = conscol.owner " +
					"and cons.constraint_name = conscol.constraint_name " +
					"and cons.table_name = conscol.table_name " +
					"and conscol.owner = ? " +
					"and conscol.table_name = ? " +
					"and conscol.column_name = ? ",
					new String[]{owner,table,column}, 5);
		}catch(SQLException ex){
			if(s_log.isDebugEnabled()){
				s_log.debug("failed to check if the column is nullable or not:"+ex.getMessage());
			}
		}
		if(rows!=null){
			int size = rows.size();
			for(int i=0; i<size; i++){
				String[] oneRow = (String[])rows.get(i);
				//skip disabled constraints
				if("DISABLED".equals(oneRow[4])){
					continue;
				}
				//not nullable if primary or foreign key
				if("P".equals(oneRow[2])||"R".equals(oneRow[2])){
					isNullable = false;
					break;
				}
				//not nullable if a check constraint contains "COLUMN_NAME" IS NOT NULL
				//or COLUMN_NAME IS NOT NULL
				if("C".equals(oneRow[2]) && (oneRow[3].indexOf("\""+column+"\" IS NOT NULL")>=0||
						oneRow[3].indexOf(""+column+" IS NOT NULL")>=0)){
					isNullable = false;
					break;
				}
			}
		}
		return isNullable;
	}

	/**
	 * Returns true when the column belongs to any enabled unique or primary key constraint,
	 * reading the same constraint rows as isColumnNullable. Returns false otherwise, including
	 * when the query fails.
	 */
	public boolean isUniqueOrPrimaryKeyColumn(Connection targetConn, String owner, String table, String column){
		boolean isUniqueOrPrimaryKey = false;
		ArrayList rows = null;
		try{
			rows = executeQuery(targetConn, "select conscol.owner||'.'||conscol.table_name||'.'||conscol.column_name column_name, " +
					"conscol.column_name just_column_name, " +
					"cons.constraint_type cons_type, " +
					"cons.search_condition check_condition, " +
					"cons.status " +
					"from sys.dba_constraints cons, sys.dba_cons_columns conscol " +
					"where cons.owner = conscol.owner " +
					"and cons.constraint_name = conscol.constraint_name " +
					"and cons.table_name = conscol.table_name " +
					"and conscol.owner = ? " +
					"and conscol.table_name = ? " +
					"and conscol.column_name = ? ",
					new String[]{owner,table,column}, 5);
		}catch(SQLException ex){
			if(s_log.isDebugEnabled()){
				s_log.debug("failed to check if the column is unique or primary key:"+ex.getMessage());
			}
		}
		if(rows!=null){
			int size = rows.size();
			for(int i=0; i<size; i++){
				String[] oneRow = (String[])rows.get(i);
				//skip disabled constraints
				if("DISABLED".equals(oneRow[4])){
					continue;
				}
				//unique or primary key constraint
				if("U".equals(oneRow[2])||"P".equals(oneRow[2])){
					isUniqueOrPrimaryKey = true;
					break;
				}

			}
		}
		return isUniqueOrPrimaryKey;
	}

	//restart the job
	public void restartJob(Connection repConn, String ssGuid, String executionID) throws Exception{

		// These trace lines go to standard output, not to the log.
		System.out.println("~~ restartjob() ssguid: "+ssGuid);
		System.out.println("~~ restartjob() execid: "+executionID);

		//get jobid
		String jobID;
		String sql1 = "select job_id from mgmt_job_exec_summary where execution_id=?";
		// Only the first execution row is used. An unknown executionID gives an empty list, and
		// get(0) then throws IndexOutOfBoundsException to the caller.
		ArrayList results = instance().executeQuery(repConn, sql1, new String[]{executionID}, 1);
		jobID = ((String[])(results.get(0)))[0];
		System.out.println("~~ restartjob() jobid: "+jobID);

		//restart job
		String newExecutionID = JobManager.instance().restartJob(repConn, jobID);
		System.out.println("~~ restartjob() newExecutionID: "+newExecutionID);

		//call mgmt_dm.add_masking_job
		String sql2 = "begin mgmt_dm.add_masking_job(hextoraw(?),hextoraw(?)); end;";
		// Links the new execution to the definition. Both ids pass through hextoraw, and
		// executeCall commits the link.
		boolean status = executeCall(repConn, sql2, new String[]{ssGuid, newExecutionID});
		System.out.println("~~ restartjob() status: "+status);
	}

}
