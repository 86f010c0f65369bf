/*
 * Runs workspace manager SQL for admin objects through one shared handler instance. It builds the
 * block that deletes a workspace tree, opens a query over all workspaces, and runs parameterized
 * queries whose rows are passed to mapper objects. Query parameters arrive as pairs of type code
 * and value, which setOptionsToPreparedStatement binds in order. Most methods turn SQLException
 * into AdminObjectException and close their statements in finally blocks;
 * getAllWorkspacesResultSet instead returns an open result set for the caller to close.
 */
package oracle.sysman.emo.adm.workspacemgr;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class WorkspaceObjectCommandHandler extends
		DBObjectCommandHandler {

	/**
	 * Type codes used as the first element of each options pair: 0 binds an int, 1 a String and 2
	 * a long.
	 */
	public static Integer PARAM_INT_TYPE = new Integer(0);
	public static Integer PARAM_STRING_TYPE = new Integer(1);
	public static Integer PARAM_LONG_TYPE = new Integer(2);
	private static final Category logger =
		Category.getInstance("db.adm.workspacemgr");
	/**
	 * Created eagerly, and the constructor is private, so getInstance returns this same object on
	 * every call.
	 */
	private static WorkspaceObjectCommandHandler instance =
		new WorkspaceObjectCommandHandler();

	public static WorkspaceObjectCommandHandler getInstance() {

		return instance;
	}

	private WorkspaceObjectCommandHandler() {
	}

	/**
	 * Builds the PL/SQL block that removes the workspace named in the
	 * given context, together with its descendant workspaces.
	 * @param context - the context of the Admin Object
	 * @return string containing the SQL statement to be used to delete the
	 * database object represented by the Admin Object
	 * @exception DBObjectCommandException can be thrown to indicate a problem with
	 * delete operation.
	 */
	protected String getDeleteSQL(AdminObjectContext context)
			throws DBObjectCommandException {

		String[] bindings = new String[1];
		String objectName = getObjectName(context);
		// the name is placed inside a quoted SQL literal
		bindings[0] = objectName == null ? null : objectName.replace("'", "''");
		String sql =
			doSubs("DBMS_WM.RemoveWorkspaceTree('%s',TRUE);\n", bindings);
		// Wrapping makes the call an anonymous block, giving "BEGIN\n
		// DBMS_WM.RemoveWorkspaceTree(...);\n END;\n".
		sql = wrapSQLsInBeginEndBlock(new String[] { sql });
		logger.debug(sql);
		return sql;
	}

	public ResultSet getAllWorkspacesResultSet(EMConnection conn)
			throws AdminObjectException {

		PreparedStatement stmt = null;
		ResultSet workspacesRS = null;

		String query =
			"select WORKSPACE, PARENT_WORKSPACE, PARENT_SAVEPOINT, OWNER, " +
			"CREATETIME, DESCRIPTION, FREEZE_STATUS, FREEZE_MODE, " +
			"FREEZE_WRITER, FREEZE_OWNER, CONTINUALLY_REFRESHED from " +
			"WMSYS.ALL_WORKSPACES";

		try {
			stmt = conn.prepareStatement(query);
			workspacesRS = stmt.executeQuery();
		}
		catch (SQLException exp) {
			logger.error("getAllWorkspacesResultSet Exception " +
				     exp.getMessage());
			throw new AdminObjectException(exp.getMessage());
		}
		finally {
			// The statement is closed here only when no result set was produced. On success both
			// stay open, because the result set depends on its statement, so the caller must close
			// them.
			if (workspacesRS == null)
				JDBCUtil.close(stmt, workspacesRS);
		}

		return workspacesRS;
	}

	public void executeAndPopulateList(EMConnection conn,
					   String sqlStatement,
					   ResultSetMappedList mapperList,
					   Object[][] options)
			throws AdminObjectException {

		ResultSet rs = null;
		PreparedStatement stmt = null;

		try {
			stmt = conn.prepareStatement(sqlStatement);
			setOptionsToPreparedStatement(stmt, options);
			System.out.println("############## SQL :" + stmt);
			rs = stmt.executeQuery();
			if (rs != null)
				mapperList.mapObjectsFromResultSet(rs);
			else
				logger.debug("Empty resultset");
		}
		catch (SQLException exp) {
			throw new AdminObjectException(exp.getMessage());
		}
		finally {
			JDBCUtil.close(stmt, rs);
		}
	}

	public void executeAndPopulate(EMConnection conn,
				       String sqlStatement,
				       ResultSetMappedObject mapper,
				       Object[][] options)
			throws AdminObjectException {

		ResultSet rs = null;
		PreparedStatement stmt = null;

		try {
			stmt = conn.prepareStatement(sqlStatement);
			setOptionsToPreparedStatement(stmt, options);
			rs = stmt.executeQuery();
			// Only the first row is mapped. An empty result raises AdminObjectException, and the
			// finally block still closes the statement.
			if (rs.next())
				mapper.mapFromResultSet(rs);
			else {
				logger.debug("Empty resultset");
				throw new AdminObjectException("No such Object exists");
			}
		}
		catch (SQLException exp) {
			throw new AdminObjectException(exp.getMessage());
		}
		finally {
			JDBCUtil.close(stmt, rs);
		}
	}

	private void setOptionsToPreparedStatement(PreparedStatement stmt,
						   Object[][] options)
			throws SQLException {

		// A null options array means the statement is run with no bound parameters.
		if (options == null)

			return;
		// Row i binds JDBC parameter i+1, because JDBC numbers parameters from 1. For example,
		// {{PARAM_STRING_TYPE,"WS1"},{PARAM_INT_TYPE,5}} sets parameter 1 to "WS1" and parameter 2
		// to 5. A row whose type is not one of the three Integer codes is skipped, which leaves
		// that position unbound.
		for (int i = 0; i < options.length; i++) {
			Object type = options[i][0];
			Object value = options[i][1];
			if (type.getClass().equals(Integer.class)) {
				Integer integer = (Integer) type;
				if (PARAM_INT_TYPE.equals(integer)) {
					int intval = ((Integer) value).intValue();
					stmt.setInt(i + 1, intval);

				}
				else if (PARAM_STRING_TYPE.equals(integer)) {
					String string = (String) value;
					stmt.setString(i + 1, string);
				}
				else if (PARAM_LONG_TYPE.equals(integer)) {
					// Casting to Number lets either an Integer or a Long value be bound as a long.
					long longVal = ((Number) value).longValue();
					stmt.setLong(i + 1, longVal);
				}
			}
		}
	}

	public int createAndExecuteCallableStatements(EMConnection connection,
						      String SQL)
			throws AdminObjectException {

		CallableStatement callableStatement = null;
		int ret = 0;
		try {
			callableStatement = connection.prepareCall(SQL);
			// Returns the update count that the driver reports for the call.
			ret = callableStatement.executeUpdate();
		}
		catch (SQLException exp) {
			throw new AdminObjectException(exp.getMessage());
		}
		finally {
			JDBCUtil.close(callableStatement);
		}
		return ret;
	}


	/**
	 * The caller prepares and binds the statement, but this method closes it in finally, so the
	 * statement cannot be reused afterwards.
	 */
	public void executeAndPopulateList(PreparedStatement stmt,
					   ResultSetMappedList mapperList)
			throws AdminObjectException {

		ResultSet rs = null;
		try {
			rs = stmt.executeQuery();
			if (rs != null)
				mapperList.mapObjectsFromResultSet(rs);
			else
				logger.debug("Empty resultset");
		}
		catch (SQLException exp) {
			throw new AdminObjectException(exp.getMessage());
		}
		finally {
			JDBCUtil.close(stmt, rs);
		}
	}

	public static String wrapSQLsInBeginEndBlock(String[] strSQLs) {

		String strSQL = "";
		// The combined SQL fills the %s slot and ends up between BEGIN and END.
		String strSQLtemplate = "BEGIN\n" + " %s" + " END;\n";
		String sqlsInString = WorkspaceUtils.concatSQLs(strSQLs);
		// Returns null when the statements concatenate to nothing.
		if (WorkspaceUtils.isEmptyOrNull(sqlsInString))

			return null;
		String[] bindings = { sqlsInString };
		strSQL =
			WorkspaceUtils.doSubstitutionInSQL(strSQLtemplate, bindings);

		return strSQL;
	}

	public static String wrapSQLsInBeginEndBlock(List strSQLs) {

		// Every list element must be a String; otherwise toArray throws ArrayStoreException.
		return wrapSQLsInBeginEndBlock((String[]) (strSQLs.toArray(new String[strSQLs.size()])));
	}
}
