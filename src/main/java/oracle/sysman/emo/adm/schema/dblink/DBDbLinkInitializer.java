/*
 * Fills a DbLinkAttributes object from the sys.dba_db_links row matching its owner and link name,
 * turning the stored username into one of three link-user modes and the host into the service
 * name. getInitializer ignores the version and returns one shared instance, created on first use
 * by getInstance. Any SQL failure, including a null connection, is rethrown as an
 * AdminObjectException.
 */
package oracle.sysman.emo.adm.schema.dblink;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The database link initializer also initializes the database link object.
 * 
 */
public class DBDbLinkInitializer extends EMObjectInitializer
{
    //-------------------------------------------------------------------------
    // variables
    //-------------------------------------------------------------------------
    
    private static DBDbLinkInitializer s_instance = null;
    
    //-------------------------------------------------------------------------
    // static methods
    //-------------------------------------------------------------------------
    
    /**
     * This method will return an Initializer for any version database.
     * 
     * @param  dbVersion  the version of the database (not used here).
     * @return The Initializer instance.
     */
    public static EMObjectInitializer getInitializer(String dbVersion)
    {
        return getInstance();
    }
    
    /**
     * Get the singleton (in this case) instance.
     */
    protected static DBDbLinkInitializer getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new DBDbLinkInitializer();
        }
        return s_instance;
    }
    
    
    //-------------------------------------------------------------------------
    // public methods
    //-------------------------------------------------------------------------
    
    public void initialize(Attributes attribute, EMConnection con)
        throws AdminObjectException
    {
        DbLinkAttributes dbLinkAtt = (DbLinkAttributes)attribute;
        
        // Runs before the connection check, so the PUBLIC flag is set even when the query later
        // fails; m_schemaName must be non-null.
        if (dbLinkAtt.m_schemaName.equals("PUBLIC"))
        {
            dbLinkAtt.m_isPublic = true;
        }
        
        PreparedStatement stmt = null;
        ResultSet result = null;
        try {
            int i = 1;
            
            if (con == null)
            {
                // Thrown so that the catch below wraps it in the same AdminObjectException as
                // query failures.
                throw new SQLException("null EMConnection");
            }
            
            stmt = con.prepareStatement
                          ("SELECT username, host, created" +
                           " FROM sys.dba_db_links" +
                           " WHERE owner = ? AND db_link = ?");
            // Binds the owner first and then the link name, matching the placeholder order.
            stmt.setString(i++, dbLinkAtt.m_schemaName);
            stmt.setString(i++, dbLinkAtt.name);
            result = stmt.executeQuery();
            // With no matching row the attributes are left as they were, apart from the PUBLIC
            // flag.
            if (result.next())
            {
                String theUser = result.getString(1);
                // A null or empty username means connectedUser, the literal CURRENT_USER means
                // currentUser, and any other name means fixedUser with that name kept in
                // m_fixedUserUsername.
                if ((theUser == null) || theUser.equals(""))
                {
                    dbLinkAtt.m_linkUserName = "connectedUser";
                }
                else if (theUser.equals("CURRENT_USER"))
                {
                    dbLinkAtt.m_linkUserName = "currentUser";
                }
                else
                {
                    dbLinkAtt.m_linkUserName  = "fixedUser" ;
                    dbLinkAtt.m_fixedUserUsername = theUser;
                }

                dbLinkAtt.m_linkServiceName = result.getString(2);
                // A null host is stored as an empty string, so the service name is never left null
                // once a row is read.
                if (dbLinkAtt.m_linkServiceName == null)
                {
                    dbLinkAtt.m_linkServiceName = "";
                }
			}
        }
        catch (SQLException e)
        {
            throw new AdminObjectException
                               ("Failed initialize database link object: " +
                                e.getMessage());
        }
        finally
        {
            // Runs on success and on failure, so the statement and result set are released either
            // way.
            JDBCUtil.close(stmt, result);
        }
    }
}
