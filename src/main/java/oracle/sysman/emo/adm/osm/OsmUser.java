/*
 * Backs the screen for creating or editing an ASM password-file user. Two UserAttributes objects
 * hold the edited (current) state and the loaded (original) state. The getters and setters work on
 * the current one, while getGrantPrivileges, getRevokePrivileges, passwordChanged and
 * needValidation compare the two. getSqlList passes the object to OSMUserSQLGenerator for create
 * or edit statements. The login role given to setLoginRole decides the password prompts, whether
 * the old password is required and whether privileges can be picked; setOSMConnection records the
 * ASM version read by isVersionGte11g.
 */
package oracle.sysman.emo.adm.osm;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class OsmUser extends DBObject 
{
    private static Category s_log = Category.getInstance("emo.adm.osm.OsmUser");
        
    PageInfo m_pageInfo = null;
    /**
     * Login role of the session, compared case-insensitively against "sysasm" and "sysdba"; until
     * setLoginRole is called the empty string matches neither.
     */
    private String m_loginRole = "";
    private String m_loginUser = "";
    private ArrayList availablePrivileges = null;
    private ArrayList selectedPrivileges = null;
    private ArrayList origSelectedPrivileges = null;
    private OSMUserSQLGenerator m_osmUserSQLGenerator = null;
    private oracle.sysman.util.jdbc.EMConnection m_emConnection = null;    
    /**
     * Default used until setOSMConnection reads a version from the connection; it is also kept
     * when that read fails.
     */
    private String m_asmVersion = "10.1";

    /**
     * Separate current and original attribute objects let edits be compared against the state that
     * was loaded.
     */
    public OsmUser()
    {
        setCurrentAttributes(new UserAttributes());
        setOriginalAttributes(new UserAttributes());
    }

    public EMObjectInitializer getInitializer()
    {
        // Every OsmUser shares the one OsmUserInitializer returned by getInstance.
        return OsmUserInitializer.getInstance();
    }

    public void setPageInfo(PageInfo pageInfo)
    {
        m_pageInfo = pageInfo;
    }
    
    public void initializeAll() throws AdminObjectException
    {
    }
    
    /**
     * Prepares the current attributes for a new user; the initializer makes every privilege
     * available.
     */
    protected void initCreating()
    {
        ((OsmUserInitializer)getInitializer()).initCreating(getCurrentAttributes());
    }

    public void setOSMConnection(oracle.sysman.util.jdbc.EMConnection emConnection)
    {
      m_emConnection = emConnection;
      try
      {
          // A null connection, or a getDBVersion call that throws, leaves m_asmVersion unchanged;
          // the error is only logged.
          if (emConnection != null)
            m_asmVersion = emConnection.getDBVersion();
      }
      catch( Exception e )
      {
          if(s_log.isEnabledFor(Priority.ERROR)) s_log.error("Error getting ASM version", e);
      }
    }
    
    public boolean isVersionGte11g ()
    {      
        return (VersionUtil.compareVersion (m_asmVersion, "11.1.0.0") >= 0);
    }
    
    public Vector getSqlList()
    {
        Vector sqlVector = null;
        // isCreating, inherited from DBObject, chooses create statements for a new user and edit
        // statements otherwise.
        if ( isCreating() ) 
        {
            sqlVector = getSQLGenerator().getCreateSQLs(this, false);
        }
        else 
        {
            sqlVector = getSQLGenerator().getEditSQLs(this, false);
        }
        
        // A null result becomes a one-element vector holding an empty string, so callers always
        // receive a non-empty Vector.
        if ( sqlVector == null )
        {
            sqlVector = new Vector(1);
            sqlVector.addElement("");
        }
        return sqlVector;
    }

    public OSMUserSQLGenerator getSQLGenerator()
    {
        // Created on first use and reused by every later getSqlList call.
        if ( m_osmUserSQLGenerator == null )
           m_osmUserSQLGenerator = new OSMUserSQLGenerator();
           
        return m_osmUserSQLGenerator;
    }

    //----------- U S E R   N A M E ---------------//
    public String getUserName()
    {
        // The name is stored in the form BeanUtils.prepForSQL gave it in setUserName and passes
        // through prepForDisplay on each read.
        return BeanUtils.prepForDisplay(getName());
    }

    public void setUserName(String userName)
    {
        this.setName(BeanUtils.prepForSQL(userName));
    }

    //----------- P A S S W O R D     ---------------//    
    public String getPassword()
    {
        UserAttributes attr = (UserAttributes)getCurrentAttributes();
        return attr.getPassword();
    }

    public void setPassword(String password)
    {
        UserAttributes attr = (UserAttributes)getCurrentAttributes();
        attr.setPassword(password);
    }

    public String getOldPassword()
    {
        UserAttributes attr = (UserAttributes)getCurrentAttributes();
        return attr.getOldPassword();
    }

    public void setOldPassword(String password)
    {
        UserAttributes attr = (UserAttributes)getCurrentAttributes();
        attr.setOldPassword(password);
    }
    //----------- P A S S W O R D     E N D ---------------//
    
    public boolean passwordChanged()
    {
        // Compares the current password with the one in the original attributes; any difference in
        // the text, including whitespace, counts as a change.
        UserAttributes curr = (UserAttributes)getCurrentAttributes();
        UserAttributes orig = (UserAttributes)getOriginalAttributes();        
        String currPwd = curr.getPassword();
        String origPwd = orig.getPassword();
        return !currPwd.equals( origPwd );
    }
    
    //----------- P A S S W O R D     ---------------//
    public void setSecretPassword(String sPwd){
      UserAttributes attr = (UserAttributes)getCurrentAttributes();
      attr.setSecretPassword(sPwd);
    }

    //----------- S E C R E T   P A S S W O R D      ---------------//
    public String getSecretPassword(){
        UserAttributes attr = (UserAttributes)getCurrentAttributes();
        return attr.getSecretPassword();
    } 

    
    //----------- P A S S W O R D     ---------------//
    public void setSecretOldPassword(String sPwd){
      UserAttributes attr = (UserAttributes)getCurrentAttributes();
      attr.setSecretOldPassword(sPwd);
    }

    //----------- S E C R E T   P A S S W O R D      ---------------//
    public String getSecretOldPassword(){
        UserAttributes attr = (UserAttributes)getCurrentAttributes();
        return attr.getSecretOldPassword();
    } 
    
    //----------- C O N F I R M  P A S S W O R D ---------------//
    public String getConfirmPassword()
    {
        UserAttributes attr = (UserAttributes)getCurrentAttributes();
        return attr.m_confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword)
    {
        UserAttributes attr = (UserAttributes)getCurrentAttributes();
        // The confirmation is stored trimmed, so validatePassword compares the untrimmed
        // getPassword value against the trimmed one.
        attr.m_confirmPassword = confirmPassword.trim();
    }
    
    //----------- C O N F I R M  P A S S W O R D ---------------//
    public void setSecretConfirmPassword(String sPwd){
      UserAttributes attr = (UserAttributes)getCurrentAttributes();
      attr.setSecretConfirmPassword(sPwd);
    }

    //----------- S E C R E T   C O N F I R M  P A S S W O R D      ---------------//
    public String getSecretConfirmPassword(){
        UserAttributes attr = (UserAttributes)getCurrentAttributes();
        return attr.getSecretConfirmPassword();
    }
    //----------- P R I V I L G E S ---------------//

    public void setAvailablePrivileges(ArrayList availablePrivileges)
    {
        UserAttributes attr = (UserAttributes)getCurrentAttributes();
        attr.m_availablePrivileges = availablePrivileges;
    }

    public void setSelectedPrivileges(ArrayList selectedPrivileges)
    {
        UserAttributes attr = (UserAttributes)getCurrentAttributes();
        attr.m_selectedPrivileges = selectedPrivileges;
    }

    public ArrayList getAvailablePrivileges()
    {
        UserAttributes attr = (UserAttributes)getCurrentAttributes();
        return attr.m_availablePrivileges;
    }

    public ArrayList getSelectedPrivileges()
    {
        UserAttributes attr = (UserAttributes)getCurrentAttributes();
        return attr.m_selectedPrivileges;
    }

    public ArrayList getGrantPrivileges()
    {
        UserAttributes orig = (UserAttributes)getOriginalAttributes();
        UserAttributes curr = (UserAttributes)getCurrentAttributes();

        ArrayList grantPrivileges = new ArrayList();
        // Keeps privileges that are selected now but missing from the original selection. For
        // example, original [SYSDBA] and current [SYSDBA, SYSASM] give [SYSASM].
        for (int i=0; i<curr.m_selectedPrivileges.size(); i++)
        {
            DictionaryData priv = (DictionaryData)curr.m_selectedPrivileges.get(i);
            if ( !containsPrivilege(orig.m_selectedPrivileges, priv ))
                grantPrivileges.add(priv);
        }
        return grantPrivileges;
    }

    public ArrayList getRevokePrivileges()
    {
        UserAttributes orig = (UserAttributes)getOriginalAttributes();
        UserAttributes curr = (UserAttributes)getCurrentAttributes();

        ArrayList revokePrivileges = new ArrayList();
        // Mirror of getGrantPrivileges: keeps original entries that are no longer selected. For
        // example, original [SYSDBA] and current [SYSOPER] give [SYSDBA] here and [SYSOPER] to
        // grant.
        for (int i=0; i<orig.m_selectedPrivileges.size(); i++)
        {
            DictionaryData priv = (DictionaryData)orig.m_selectedPrivileges.get(i);
            if ( !containsPrivilege(curr.m_selectedPrivileges, priv) )
                revokePrivileges.add(priv);
        }
        return revokePrivileges;
    }

    private boolean containsPrivilege(ArrayList privs, DictionaryData priv)
    {
        // A missing list contains nothing, so with no original selection every current privilege
        // counts as new.
        if (privs==null)
          return false;
          
        for (int i=0; i<privs.size(); i++)
        {
            DictionaryData data = (DictionaryData)privs.get(i);
            String text = (String)data.selectValue( null, "text");
            String value = (String)data.selectValue( null, "value");
            String privText = (String)priv.selectValue( null, "text");
            String privValue = (String)priv.selectValue( null, "value");
            // Entries match only when both the text and the value keys are equal, as with the
            // SYSDBA/SYSDBA pairs that OsmUserInitializer builds.
            if (text.equals(privText) && value.equals(privValue))
            {
                return true;
            }
        }
        return false;
    }
        
    public boolean needValidation()
    {
        UserAttributes curr = (UserAttributes)getCurrentAttributes();
        UserAttributes orig = (UserAttributes)getOriginalAttributes();
        boolean privsChange = false;
        // Validation is needed when the password differs or when at least one current privilege is
        // absent from the original selection; removing privileges alone does not trigger it.
        boolean pwdChange = !curr.getPassword().equals( orig.getPassword() );        
        for ( byte i=0; i<curr.m_selectedPrivileges.size(); i++ )
        {
            DictionaryData priv = (DictionaryData)curr.m_selectedPrivileges.get(i);
            if ( !containsPrivilege(orig.m_selectedPrivileges, priv) )
            {
                privsChange = true;
                break;
            }
        }
        return privsChange || pwdChange;
    }

    public void validatePassword(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        // Each error is keyed by the localized field label, with the localized message as its
        // value, so one Hashtable can collect errors for several fields.
        if ( !getPassword().equals( getConfirmPassword() ) )
            errors.put( rb.getString("CONFIRM_PASSWORD"), rb.getString("PASSWORD_NOT_SAME") );
        // The old password is required only when getShowOldPwd is true, meaning the login role is
        // not sysasm, and it must contain a non-blank character.
        if ( getShowOldPwd() && getOldPassword().trim().length() == 0)
            errors.put( rb.getString("OLD_PASSWORD"), rb.getString("ERROR_NEED_OLD_PWD") );
    }

    public String getEditHeader() 
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        // EDIT_USER is a MessageFormat pattern, and the display form of the user name fills
        // argument 0.
        MessageFormat fmt = new MessageFormat(rb.getString("EDIT_USER"));
        Object[] args = {getUserName()};
        return fmt.format(args) ;
    }
    
    public void setLoginUser(String user)
    {
        m_loginUser = user;
    }

    public void setLoginRole(String role)
    {
        m_loginRole = role;
    }
    
    public boolean getShowOldPwd()
    {
        // Only a sysasm login hides the old-password field; any other role, including the initial
        // empty one, shows it.
        boolean asSysasm =  m_loginRole.equalsIgnoreCase("sysasm");
        return (asSysasm) ? false : true;
    }
    
    public String getPwdPrompt()
    {        
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());        
        // A sysdba login gets the NEW_PASSWORD label, and every other role gets the plain PASSWORD
        // label.
        boolean isSysDba =  m_loginRole.equalsIgnoreCase("sysdba");
        return (isSysDba) ? rb.getString("NEW_PASSWORD") : rb.getString("PASSWORD") ;
    }
    
    public String getConfirmPwdPrompt()
    {        
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());        
        // Same role test as getPwdPrompt, choosing between the confirm-new and plain confirm
        // labels.
        boolean isSysDba =  m_loginRole.equalsIgnoreCase("sysdba");
        return (isSysDba) ? rb.getString("CONFIRM_NEW_PASSWORD") : rb.getString("CONFIRM_PASSWORD") ;
    }
    
    // privilege selection is disabled unless logged in as sysasm
    public boolean getDisablePrivsSelection()
    {
        // With the initial empty role, selection stays disabled until setLoginRole supplies
        // sysasm.
        return !m_loginRole.equalsIgnoreCase("sysasm");
    }
      
}
