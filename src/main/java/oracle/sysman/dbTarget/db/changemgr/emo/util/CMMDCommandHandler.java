package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Opens and filters a metadata handle (DBMS_METADATA) on a source database, from which
 * CMProcessor.fetchAndParseDefs then fetches the definitions of one object type.
 */
public class CMMDCommandHandler
{
    /** Number of objects a fetch returns at most. */
    private static final int FETCH_COUNT = 50;

    private final Connection m_conn;
    private long m_handle = -1;

    public CMMDCommandHandler(Connection conn)
    {
        m_conn = conn;
    }

    /** The handle opened last; -1 before any. */
    public long getHandle()
    {
        return m_handle;
    }

    /** Opens a new handle for the objects of the type (its metadata type name, e.g. TABLE). */
    public void openNewHandleForType(String typeName) throws SQLException
    {
        CallableStatement cs = null;
        try
        {
            cs = m_conn.prepareCall("begin ? := dbms_metadata.open(?); end;");
            cs.registerOutParameter(1, Types.NUMERIC);
            cs.setString(2, typeName);
            cs.execute();
            m_handle = cs.getLong(1);
        }
        finally
        {
            JDBCUtil.close(cs);
        }
    }

    /** Sets a filter of the handle, e.g. NAME_EXPR or CUSTOM_FILTER. */
    public void setFilter(String name, String value) throws SQLException
    {
        CallableStatement cs = null;
        try
        {
            cs = m_conn.prepareCall("begin dbms_metadata.set_filter(?, ?, ?); end;");
            cs.setLong(1, m_handle);
            cs.setString(2, name);
            cs.setString(3, value);
            cs.execute();
        }
        finally
        {
            JDBCUtil.close(cs);
        }
    }

    /** Restricts the handle to the schemas the expression selects (e.g. "IN ('HR')"). */
    public void setSchemaFilter(String schemaExpr) throws SQLException
    {
        setFilter("SCHEMA_EXPR", schemaExpr);
    }

    /** Lets each fetch of the handle return several objects. */
    public void setCount() throws SQLException
    {
        CallableStatement cs = null;
        try
        {
            cs = m_conn.prepareCall("begin dbms_metadata.set_count(?, ?); end;");
            cs.setLong(1, m_handle);
            cs.setInt(2, FETCH_COUNT);
            cs.execute();
        }
        finally
        {
            JDBCUtil.close(cs);
        }
    }

    /** Sets the session's date format in which the definitions' dates are written. */
    public void setNLSDateFormat() throws SQLException
    {
        Statement st = null;
        try
        {
            st = m_conn.createStatement();
            st.execute("alter session set nls_date_format = 'YYYY-MM-DD HH24:MI:SS'");
        }
        finally
        {
            JDBCUtil.close(st);
        }
    }
}
