package oracle.sysman.emo.adm.instance.rsrcutil;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The <code>SQLHelper</code> class is a base class that
 * insulates consumers from the complexity of doing queries.
 */
    
public class SQLHelper
{
    //the most recent results from a query
    protected ResultSet m_result = null;
    
    //the connection to use for all transactions
    protected OracleConnection m_connection = null;
    
    //a reference to the most recent error message
    protected String m_errorMessage = null;

    /**
     * Constructor.  Does nothing.
     */
    public SQLHelper()
    {
    }

    /**
     * Constructor.
     *
     * @param conn the connection to use
     */
    public SQLHelper(OracleConnection conn)
    {
        // Goes through setConnection, so a subclass that overrides it also sees the constructor's
        // connection.
        setConnection(conn);
    }

    /**
     * Sets the connection to use for all transactions.
     *
     * @param myConnection the connection to use
     */
	public void setEMConnection(OracleConnection myConnection) {
		// Same as setConnection; this name is kept so callers can use either.
		setConnection(myConnection);
	}
			
    /**
     * Sets the connection to use for all transactions.
     *
     * @param conn the connection to use
     */
    public void setConnection(OracleConnection conn)
    {
        m_connection = conn;
    }

    /**
     * Resets the internal error message instance.
     */
    protected void clearErrorMessage()
    {
        m_errorMessage = null;
    }
    
    /**
     * Sets (copies) the internal error message instance using
     * the message passed to it.
     *
     * @param msg the message to be copied
     */
    protected void setErrorMessage(String msg)
    {
        // A null msg is stored as an empty string so that an error is still recorded.
        m_errorMessage = (msg != null) ? new String(msg) : "";
    }

    /**
     * Retrieves the most recent error message.  It will return null
     * if no errors have occurred.
     *
     * @return the most recent error message or null
     */
    public String getErrorMessage()
    {
        return m_errorMessage;
    }

    /**
     * Prepares and sets the arguments on a statement.  All args are assumed to be of String type.
     *
     * @param sql the SQL statement to prepare
     * @param args a Vector of the arguments that will be used in the statement
     * @exception SQLException if there a problem occurs using JDBC 
     * @return the prepared statement ready for execution
     */
    protected PreparedStatement prepareStatement(String sql, Vector args) throws SQLException
    {
        PreparedStatement stmt = null;
        String arg = null;

        // Make sure we have a connection
        if (null == m_connection)
            throw new SQLException();

        // Try to get the prepared statement
        stmt = m_connection.prepareStatement(sql);

        // If there aren't arguments just return the statement
        if (null != args)
        {
            // JDBC parameter indexes start at 1. Arguments are bound to the ? markers in Vector
            // order.
            int argnum = 1;

            for (Enumeration e = args.elements(); e.hasMoreElements(); )
            {
                // Every element must be a String; any other type throws ClassCastException.
                arg = (String)e.nextElement();
                stmt.setString(argnum++, arg);
           }
        }

        // The caller owns the returned statement and must close it.
        return stmt;
    }
    
    /**
     * Executes a query and retrieves the results.  This method will typically
     * be overriden by derived classes that will override the behavior of
     * getFromResultSet().
     *
     * @param sql the SQL statement to be executed
     * @param args a Vector of the arguments that will be used in the statement
     * @return the results from the query
     */
    public Object executeQuery(String sql, Vector args)
    {
        // Cleared first so getErrorMessage reports only this call.
        clearErrorMessage();

        Object resultObj = null;

        PreparedStatement stmt = null;

        try
        {
            stmt = prepareStatement(sql, args);

            // Kept in a field so getFromResultSet can read it. It is closed in finally, so it must
            // not be used after this method returns.
            m_result = stmt.executeQuery();
            
            resultObj = getFromResultSet();
        }
        catch (SQLException e)
        {
            // Failures are not thrown. A null result together with a non-null getErrorMessage
            // marks an error. The base getFromResultSet also returns null on success.
            setErrorMessage(e.getLocalizedMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, m_result);
        }

        return resultObj;
    }

    /**
     * Executes a query already parsed and prepared using <code>preparedStatement</code>. 
     * This method will typically be overriden by derived classes that will override the
     * behavior of getFromResultSet().
     *
     * @param stmt the PreparedStatement to be executed
     * @return the results from the query
     */
    public Object executePreparedQuery(PreparedStatement stmt)
    {
        clearErrorMessage();

        Object resultObj = null;

        // A null statement returns null and leaves no error message.
        if (stmt != null)
        {
                try
                {
                    m_result = stmt.executeQuery();
                    
                    resultObj = getFromResultSet();
                }
                catch (SQLException e)
                {
                    setErrorMessage(e.getLocalizedMessage());
                }                
                finally
                {
                    // The statement passed in is closed here and cannot be executed again.
                    JDBCUtil.close(stmt, m_result);
                }
        }

        return resultObj;
    }

    /**
     * Executes a statement; errors are recorded as the error message.
     *
     * @param sql the SQL statement to be executed
     * @param args a Vector of the arguments that will be used in the statement
     * @return the result of PreparedStatement.execute(), false on error
     */
    public boolean execute(String sql, Vector args)
    {
        clearErrorMessage();

        boolean result = false;

        PreparedStatement stmt = null;

        try
        {
            stmt = prepareStatement(sql, args);

            // execute() returns false for update counts as well as on error. Use getErrorMessage
            // to tell the two apart.
            result = stmt.execute();
        }
        catch (SQLException e)
        {
            setErrorMessage(e.getLocalizedMessage());
        }
        finally
        {
            JDBCUtil.close(stmt);
        }

        return result;
    }
    
    /**
     * Retrieves data from the m_result member and loads it into result object.
     *
     * @return the results from the query; null in this base class
     */
    protected Object getFromResultSet() throws SQLException
    {
        return (Object)null;
    }

    
    /**
     * Executes an SQL command. The SQL command passed in the map also contains the query parameters
     *
     * @param  conn         The connection to use
     * @param  sqlWithArgs  HashMap containing the SQL command and the query parameters
     */
    public static boolean executeDDL(OracleConnection conn, HashMap sqlWithArgs)
        throws SQLException
    {
        boolean flag = false;
        // The map uses the keys "sql" and "args". A missing or empty sql returns false without
        // touching the connection.
        String sql = (String)sqlWithArgs.get("sql");
        
        if (sql == null || sql.length() == 0)
            return flag;

        Vector args = (Vector)sqlWithArgs.get("args");
        PreparedStatement stmt = null;

        try
        {
            stmt = conn.prepareStatement(sql);
            setSQLArgs(stmt, args);
            // Unlike the instance methods, SQLExceptions propagate to the caller. The statement is
            // still closed in finally.
            stmt.executeUpdate();

            flag = true;

            // Returns true whatever the update count was.
            return flag;
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
    }

    /**
     * Internal utility method to set the query parameters
     */
    private static void setSQLArgs(PreparedStatement ps, Vector args) throws SQLException
    {
        // With no arguments, the statement runs with no parameters bound.
        if (args == null || args.size() == 0)
            return;

        int i = 0;

        for (Iterator iterator = args.iterator(); iterator.hasNext();)
        {
            Object obj = iterator.next();

            // null, empty and "NULL" values are bound as VARCHAR nulls
            if (obj == null || "".equals(obj) || "NULL".equals(obj))
            {
                // The index is raised before binding, so the first parameter is 1. The literal
                // string "NULL" can never be bound as a value.
                i++;
                ps.setNull(i, Types.VARCHAR);
            }
            else
            {
                i++;
                ps.setObject(i, obj);
            }
        }
    }

}
