package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * <code>CMSynchUserWorkItem</code> is the <i>work item</i> class for work
 * items of type User.
 */
public class CMSynchUserWorkItem extends CMSynchGranteeWorkItem
{

    /**
     * Object grants in which this users is the grantor holds the
     * ObjGrantWorkItems that this work item is the grantor of.
     */
    private TreeMap         m_grantsAsGrantor      = null;

    /**
     * Holds the reference to the default tablespace work item.
     */
    protected CMSynchWorkItem m_defaultTSWI            = null;

    private static List restrictedSchemasList = null;

    /**
     * Return the type name of this work item
     */
    protected String getTypeName()
    {
        return "USER";
    }

    /**
     * Check the dependencies. This looks specifically at the various
     * tablespaces and the profile.
     * 
     * @exception SQLException
     *                thrown if a SQL error occurs
     */
    protected void checkDependencies() throws SQLException
    {
        super.checkDependencies();

        String theAttr;
        CMSynchWorkItem theWI = null;

        // Look for default and temporary tablespace dependencies.
        theAttr = this.getAttribute(2,
                                    45);
        String defaultTS = theAttr;

        theAttr = this.getAttribute(2,
                                    46);
        String tempTS = theAttr;

        if (defaultTS != null)
        {
            m_defaultTSWI = this.findDependencyObject(14, null, defaultTS);
            this.addDependency(m_defaultTSWI, 
                               this, 
                               6,
                               true,
                               2);
        }

        if (tempTS != null)
        {
            theWI = this.findDependencyObject(14, null, tempTS);
            this.addDependency(theWI, 
                               this, 
                               7,
                               true,
                               2);
        }

        // Look for the profile dependency.
        theAttr = this.getAttribute(2,
                                    47);
        // The DEFAULT profile gets no dependency. Any other profile name becomes dependency type
        // 8.
        if (theAttr != null && !theAttr.equals("DEFAULT"))
        {
            theWI = findDependencyObject(18, null, theAttr);
            addDependency(theWI, this, 8, true,
                          2);
        }
    }

    /**
     * For a user the tablespace and profile dependencies need no handling;
     * all other dependencies are passed to the superclass.
     * 
     * @param dep
     *            - dependency
     * @exception SQLException
     *                thrown if a SQL error occurs
     */
    void parentExists(CMSynchDependency dep) throws SQLException
    {
        int parentState = dep.getParent().getState();
        int state = getState();
        int depType = dep.getDependType();

        // Dependency types 6, 7 and 8 come from checkDependencies and need no handling when the
        // parent exists.
        switch (depType)
        {
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            default:
                super.parentExists(dep);
        }
    }

    /**
     * Add the grant to list of grants this work item is the grantor of.
     * 
     * @param og
     *            ObjGrantWorkItem - object grant instance.
     */
    void addObjGrantAsGrantor(CMSynchObjectGrant og)
    {
        if (m_grantsAsGrantor == null)
        {
            m_grantsAsGrantor = new TreeMap();
        }
        // The grant is both key and value, so grants must be comparable. Grants that compare equal
        // collapse to one entry, and putGrant runs in sorted order.
        m_grantsAsGrantor.put(og, og);
    }

    /**
     * Inserts the object grant DDLs in which this work item is the grantor.
     * 
     * @exception Exception
     *                thrown if an error occurs during generation.
     */
    public void genRightDependents() throws SQLException, Exception
    {
        // Grants made by this user are emitted after the superclass dependents.
        super.genRightDependents();

        if (m_grantsAsGrantor != null)
        {

            Iterator grantsItr = m_grantsAsGrantor.values().iterator();
            while (grantsItr.hasNext())
            {
                CMSynchGrant grant = (CMSynchGrant) grantsItr.next();
                grant.putGrant();
            }
        }
    }

	static boolean isRestrictedUserForGrants(String user)
	{
		// The list is built lazily on the first call. Matching is exact and case-sensitive, so
		// "sys" is not restricted.
		if (restrictedSchemasList == null)
		{
			restrictedSchemasList = new Vector();
			restrictedSchemasList.add("SYS");
			restrictedSchemasList.add("CTXSYS");
			restrictedSchemasList.add("PUBLIC");
		}
		
		if (restrictedSchemasList.contains(user))
			return true;
		
		return false;
	}

	static List getRestrictedUserList()
	{
		// This returns null until isRestrictedUserForGrants has been called once.
		return restrictedSchemasList;
	}

    protected CMSynchWorkItem getDefaultTablespaceWI() throws SQLException
    {
        PreparedStatement stmt = null;
		ResultSet rs = null;
		// The result is cached. When the target has no row for this user, it stays null, and the
		// next call queries again.
		if(m_defaultTSWI == null)
			{
				try
				{
					stmt = getSynchGen().getTargetConnection().prepareStatement(
						getDefaultTablespaceSQL());
					stmt.setString(1, this.getName());
					rs = stmt.executeQuery();

					if(rs.next()){
						m_defaultTSWI = this.createWorkItem(14, null,
										   									 rs.getString(1), getSynchGen());
						// The new tablespace item is read from the target connection and put in
						// state 1.
						m_defaultTSWI.setState(1);

					}
				}
				catch (SQLException ex)
				{
					throw ex;

				}
				finally
				{
					JDBCUtil.close(stmt);
					JDBCUtil.close(rs);
				}

		}
		return m_defaultTSWI;
    }
    private String getDefaultTablespaceSQL()
	{
		return ("select DEFAULT_TABLESPACE" + " from dba_users" + " where " + "username = ?");
    }
    
   
}
