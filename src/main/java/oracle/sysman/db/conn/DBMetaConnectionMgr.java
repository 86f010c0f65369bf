package oracle.sysman.db.conn;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import oracle.sysman.db.adm.inst.SqlWorksheetController;

/**
 * DBMetaConnection manager, which is session-level. When HttpSession is
 * invalidated, the instance of DBMetaConnectionMgr receives a callback. The
 * override of <code>valueUnbound</code> is responsible for closing all
 * connections.
 *  
 */
public class DBMetaConnectionMgr implements HttpSessionBindingListener
{

    private Map m_metaConnMap;
    // meta connections replaced in m_metaConnMap, disconnected when the session ends
    private List m_replacedMetaConns = Collections.synchronizedList( new ArrayList() );

    /**
     * DBMetaConnection Mgr factory
     * 
     * @return  DBMetaConnection Manager
     */
    public static final DBMetaConnectionMgr getMetaConnectionMgr(
            HttpSession sess)
    {
        // The manager is stored under its class name, so each session has at most one, and binding
        // it triggers valueBound and valueUnbound.
        final String key = DBMetaConnectionMgr.class.getName();
        DBMetaConnectionMgr mgr = (DBMetaConnectionMgr) sess
                .getAttribute(key);
        if (mgr == null)
        {
            mgr = new DBMetaConnectionMgr();
            sess.setAttribute(key, mgr);
        }
        return mgr;
    }

    // disallow instantiation
    private DBMetaConnectionMgr()
    {
    }

    /**
     * Registers a new DBMetaConnection with this manager.
     */
    public void putMetaConnection(DBMetaConnection metaConn)
    {
        if (metaConn == null)
            return;

        if (m_metaConnMap == null)
            m_metaConnMap = Collections.synchronizedMap( new HashMap( 31 ) );

        // Registered under target name plus target type; registering the same pair again replaces
        // the earlier entry. Its login may still use it, so it is disconnected at session end.
        Object prev = m_metaConnMap.put( metaConn.getTargetName() + metaConn.getTargetType(),
                           metaConn);
        if (prev != null && prev != metaConn && !m_replacedMetaConns.contains(prev))
        {
            m_replacedMetaConns.add(prev);
        }
    }

    /**
     * Gets a registered DBMetaConnection from this manager.
     * 
     * @param pTargetName
     * @return DBMetaConnection
     */
    public DBMetaConnection getMetaConnection( String pTargetName, String pTargetType )
    {
        return m_metaConnMap == null ? null : (DBMetaConnection) m_metaConnMap
                .get( pTargetName + pTargetType );
    }

    /**
     * Removes a registered DBMetaConnection from this manager. Also 
     * closes associated connections.
     * 
     * @param pTargetName
     */
    public DBMetaConnection removeMetaConnection( String pTargetName, String pTargetType )
            throws SQLException
    {
        DBMetaConnection metaConn = getMetaConnection( pTargetName, pTargetType );
        if (metaConn != null)
        {
            // Removed before disconnecting, so the entry is gone even if disconnect throws.
            m_metaConnMap.remove(pTargetName + pTargetType );
            metaConn.disconnect();
        }
        return metaConn;
    }

    /**
     * Unregisters a registered DBMetaConnection from this manager. Also 
     * closes associated connections.
     * 
     * @param sess HttpSession
     * @param pTargetName  Target Name
     * @param pTargetType  Target Type 
     * @throws SQLException
     */
    public DBMetaConnection removeMetaConnection( HttpSession sess,
    											  String pTargetName, String pTargetType )
		throws SQLException
	{
		DBMetaConnection metaConn = getMetaConnection( pTargetName, pTargetType );
		if ( metaConn != null )
		{
			// Worksheet statements and result sets are closed before their connections are closed.
			SqlWorksheetController.closeStatementAndResultSet(sess,
				metaConn.getTargetName(), metaConn.getTargetType() );
				
		  	m_metaConnMap.remove( pTargetName + pTargetType );
			metaConn.disconnect();
		}
		return metaConn;
	}
			

	/**
	 * Used to get a DBMetaConnection and request a connection to the underlying
	 * database. Requires that you have already registered this metaConnection.
	 */
	public Connection getDBConnection( String pTargetName, String pTargetType )
			throws SQLException
	{
		Connection c = null;

		DBMetaConnection metaConn = getMetaConnection( pTargetName, pTargetType );

		// An unregistered target yields null rather than an exception.
		if( metaConn != null )
			c = metaConn.getDBConnection();

		return c;
	}

	//------------------------------------------
	//HttpSessionBinding implementation:
	//------------------------------------------
	public void valueBound( HttpSessionBindingEvent event )
	{
	}

	/**
	 * Closes all registered DBMetaConnections and their connections.
	 */
	public void valueUnbound(HttpSessionBindingEvent event )
	{
		// Runs when the manager leaves the session, including when the session is invalidated.
		if( m_metaConnMap != null && m_metaConnMap.size() > 0 )
		{
			for ( Iterator iter = m_metaConnMap.values().iterator(); iter.hasNext(); )
			{
			   	HttpSession sess = event.getSession();
			   	      	
				DBMetaConnection metaConn = (DBMetaConnection) iter.next();
				
			   SqlWorksheetController.closeStatementAndResultSet(sess,
				   metaConn.getTargetName(), metaConn.getTargetType());
				
				try 
				{
					// Disconnect errors are ignored so every remaining entry is still closed and
					// removed.
					metaConn.disconnect();
				}
				catch (SQLException ex)
				{
				}
				iter.remove();
			}
		}
		synchronized ( m_replacedMetaConns )
		{
			for ( Iterator iter = m_replacedMetaConns.iterator(); iter.hasNext(); )
			{
				DBMetaConnection metaConn = (DBMetaConnection) iter.next();
				try
				{
					metaConn.disconnect();
				}
				catch (SQLException ex)
				{
				}
				iter.remove();
			}
		}
	}
}
