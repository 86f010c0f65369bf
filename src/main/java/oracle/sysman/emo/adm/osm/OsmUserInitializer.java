/*
 * Fills a user's attribute object with the privileges that user holds, read from the password-file
 * view. The SYSDBA, SYSOPER and SYSASM flags of the user's first matching row become the selected
 * list. Each entry of the static master list that is not selected becomes the available list.
 * getInstance hands out one shared instance, and initCreating offers the whole master list when
 * creating a new user.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class OsmUserInitializer extends EMObjectInitializer implements OsmConst
{
    private static Category s_log = Category.getInstance("osm.OsmUserInitializer");

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static OsmUserInitializer s_instance = null;
    
    /**
     * Master list of the three privileges. initCreating hands out a copy of this list.
     */
    protected static ArrayList m_allPrivsList = new ArrayList();

    /**
     * Builds the master entries in a fixed order: SYSDBA, SYSOPER, SYSASM, each with equal text
     * and value.
     */
    static
    {
        DictionaryData data = new DictionaryData();
        data.put("text", "SYSDBA");
        data.put("value", "SYSDBA");
        m_allPrivsList.add(data);

        data = new DictionaryData();
        data.put("text", "SYSOPER");
        data.put("value", "SYSOPER");
        m_allPrivsList.add(data);

        data = new DictionaryData();
        data.put("text", "SYSASM");
        data.put("value", "SYSASM");
        m_allPrivsList.add(data);
    }

    public static OsmUserInitializer getInstance()
    {
        if ( s_instance == null )
            s_instance = new OsmUserInitializer();

        return s_instance;
    }

    public void initialize(Attributes attr, EMConnection conn) throws AdminObjectException
    {
        UserAttributes userAttr = (UserAttributes) attr;

        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            // Raised as a SQLException so the catch below turns it into an AdminObjectException,
            // the same way it handles query failures.
            if (conn ==null) { throw new SQLException("No OSM Connection Available");}

            // Clearing first means a user with no row in the view ends up with no selected
            // privileges.
            if ( userAttr.m_selectedPrivileges != null )
                userAttr.m_selectedPrivileges.clear();

            stmt = conn.prepareStatement("SELECT sysdba, sysoper, sysasm FROM V$PWFILE_USERS WHERE username=? /* EM */");
            stmt.setString(1, userAttr.name);
            result = stmt.executeQuery();
            if ( result != null )
            {
                // Only the first row is read; any further rows for the same username are ignored.
                if ( result.next() )
                {
                    String sysDba = result.getString(1);
                    String sysOper = result.getString(2);
                    String sysAsm = result.getString(3);
                    // Boolean.valueOf is true only for "true" in any letter case. Null or any
                    // other text gives false, so "TRUE" grants the privilege and "FALSE" does not.
                    boolean isSysDba = Boolean.valueOf(sysDba).booleanValue();
                    boolean isSysOper = Boolean.valueOf(sysOper).booleanValue();
                    boolean isSysAsm = Boolean.valueOf(sysAsm).booleanValue();

                    ArrayList grantedPrivileges = new ArrayList();
                    if ( isSysDba )
                    {
                        DictionaryData data = new DictionaryData();
                        data.put("text", "SYSDBA");
                        data.put("value", "SYSDBA");
                        grantedPrivileges.add(data);
                    }
                    if ( isSysOper )
                    {
                        DictionaryData data = new DictionaryData();
                        data.put("text", "SYSOPER");
                        data.put("value", "SYSOPER");
                        grantedPrivileges.add(data);
                    }
                    if ( isSysAsm )
                    {
                        DictionaryData data = new DictionaryData();
                        data.put("text", "SYSASM");
                        data.put("value", "SYSASM");
                        grantedPrivileges.add(data);
                    }
                    // Replaces the cleared list with a new one rather than filling it.
                    userAttr.m_selectedPrivileges = grantedPrivileges;
                }
            }
            // now set available privileges
            initAvailablePrivileges(attr);
        }
        catch(SQLException e)
        {
            s_log.error("initialize", e);
            throw new AdminObjectException(e.getMessage());
        }
        finally
        {
            // Runs on success and on failure, so the statement and result set are closed either
            // way.
            JDBCUtil.close(stmt, result);
        }
    }

    private void initAvailablePrivileges(Attributes attr)
    {
        UserAttributes userAttr = (UserAttributes)attr;
        // Cleared so that repeated initialize calls do not pile up duplicate entries.
        userAttr.m_availablePrivileges.clear();
        int size = m_allPrivsList.size();

        for (byte i=0; i<size; i++)
        {
            DataObject data = (DataObject)m_allPrivsList.get(i);
            // Entries are compared by content because selected entries are new objects. For
            // example, selected [SYSDBA] leaves SYSOPER and SYSASM available.
            if ( !containsData(userAttr.m_selectedPrivileges, data) )
                userAttr.m_availablePrivileges.add(data);
        }
    }

    private boolean containsData(ArrayList list, DataObject data)
    {
        for (byte i=0; i<list.size(); i++)
        {
            DataObject item = (DataObject) list.get(i);
            // Two entries match only when both their text and their value strings are equal.
            if ( ((String)item.selectValue(null, "text")).equals((String)data.selectValue(null, "text"))
              && ((String)item.selectValue(null, "value")).equals((String)data.selectValue(null, "value")) )
                return true;
        }
        return false;
    }

    protected void  initCreating(Attributes attr)
    {
        UserAttributes userAttr = (UserAttributes)attr;
        // The list is copied, so edits to the available list leave the master list unchanged. The
        // entry objects themselves are shared with the master list.
        userAttr.m_availablePrivileges = new ArrayList(m_allPrivsList);
    }
}
