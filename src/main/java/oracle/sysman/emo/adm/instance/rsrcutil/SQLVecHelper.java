package oracle.sysman.emo.adm.instance.rsrcutil;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The <code>SQLVecHelper</code> class is a <code>SQLHelper</code> that
 * returns the first column of a query's results as a Vector of strings.
 */
    
public class SQLVecHelper extends SQLHelper
{

    
    /**
     * Constructor.  Does nothing.
     */
    public SQLVecHelper()
    {
    }

    /**
     * Constructor.
     *
     * @param conn the connection to use
     */
    public SQLVecHelper(EMConnection conn)
    {
        super(conn);
    }
    
    
    /**
     * Retrieves data from the m_result member and loads it into result object.
     *
     * @return a Vector of the first column values from the query
     */
    @Override
    protected Object getFromResultSet() throws SQLException
    {
        Vector vctr = new Vector();
        
        // Only column 1 is read. SQL NULLs become null elements. An empty result gives an empty
        // Vector, not null.
        while (m_result.next())
        {
            vctr.addElement(m_result.getString(1));
        }

        return (Object)vctr;
    }

    /**
     * Internal utility method to generate a simple Vector containing all the SQL statements
     */
    public static Vector getSqlList(Vector list)
    {
        Vector sqlList = null;

        // A null list still yields a one-element Vector holding "", so callers always get at least
        // one entry.
        if (list == null)
        {
            sqlList = new Vector(1);
            sqlList.addElement("");
        }
        else
        {
            sqlList = new Vector(list.size());

            for (Iterator iterator = list.iterator(); iterator.hasNext();)
            {
                HashMap hm = (HashMap)iterator.next();
                // Each element must be a HashMap. A map without "sql" adds a null entry.
                sqlList.addElement(hm.get("sql"));
            }
        }

        return sqlList;
    }
    
}
