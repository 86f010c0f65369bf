/*
 * Runs parameterized SQL over one OracleConnection, binding each Vector element as a string
 * parameter in order. SQL errors are caught and their localized message stored instead of thrown,
 * so callers check getErrorMessage after executeQuery or execute. A subclass turns query rows into
 * a result by overriding getFromResultSet; the base version returns null.
 */
package oracle.sysman.db.conf.monpwd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SQLHelper {
    /**
     * Holds the current query's rows only while getFromResultSet runs; afterwards it is handed to
     * JDBCUtil.close, so overrides must copy what they need.
     */
    protected ResultSet m_result = null;
    protected OracleConnection m_connection = null;
    /**
     * Null means the last call had no SQL error; each public run resets it first.
     */
    protected String m_errorMessage = null;

    public SQLHelper() {
    }

    public SQLHelper(OracleConnection emdConn) {
        setConnection(emdConn);
    }

    public void setEMConnection(OracleConnection emdConn) {
        setConnection(emdConn);
    }

    public void setConnection(OracleConnection emdConn) {
        m_connection = emdConn;
    }

    protected void clearErrorMessage() {
        m_errorMessage = null;
    }

    protected void setErrorMessage(String msg) {
        m_errorMessage = (null == msg) ? null : new String(msg);
    }

    public String getErrorMessage() {
        return m_errorMessage;
    }

    protected PreparedStatement prepareStatement(String query, Vector args)
            throws SQLException {
        PreparedStatement stmt = null;
        if (null == m_connection)
            throw (new SQLException());
        stmt = (m_connection).prepareStatement(query);
        if (null != args) {
            int argnum = 1;
            // Parameters are 1-based, so args ["a","b"] bind to the first and second placeholders;
            // a non-String element throws ClassCastException, which is not caught here.
            for (Enumeration e = args.elements(); e.hasMoreElements();) {
                String arg = (String) e.nextElement();
                stmt.setString(argnum++, arg);
            }
        }
        return stmt;
    }

    /**
     * Returns null on error and also when getFromResultSet yields null, so only getErrorMessage
     * tells these apart.
     */
    public Object executeQuery(String query, Vector args) {
        clearErrorMessage();
        Object resultObj = null;
        PreparedStatement stmt = null;
        try {
            stmt = prepareStatement(query, args);
            m_result = stmt.executeQuery();
            resultObj = getFromResultSet();
        } catch (SQLException e) {
            setErrorMessage(e.getLocalizedMessage());
        } finally {
            JDBCUtil.close(stmt, m_result);
        }
        return resultObj;
    }

    public boolean execute(String query, Vector args) {
        clearErrorMessage();
        boolean result = false;
        PreparedStatement stmt = null;
        try {
            stmt = prepareStatement(query, args);
            // True only when the statement produced a result set, so updates and errors both give
            // false.
            result = stmt.execute();
        } catch (SQLException e) {
            setErrorMessage(e.getLocalizedMessage());
        } finally {
            JDBCUtil.close(stmt);
        }
        return result;
    }

    protected Object getFromResultSet() throws SQLException {
        return null;
    }
}
