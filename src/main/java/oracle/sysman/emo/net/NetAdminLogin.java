/*
 * Login bean that takes a user name and password from an OracleHomeCredsBean once initPrefCreds
 * has run, and from the parent LoginBean otherwise. login validates first, then verifies the pair
 * through WebConfigContext and stores it for the session only when verification succeeds.
 */
package oracle.sysman.emo.net;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.emSDK.creds.OracleHomeCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;

public class NetAdminLogin extends LoginBean
{

  private String m_header = null;
/*
 *  Reference to creds bean obj
 */
  private OracleHomeCredsBean hostCredsBean = null;

  private String target = null;
  private String targetType = null;
  /**
   * Set only by initPrefCreds, and it switches validate and login to hostCredsBean.
   */
  private boolean prefCredsSupported = false;

  public NetAdminLogin()
  {
  }

  public void initPrefCreds(PageInfo pageInfo, String target, String targetType, String ohome) 
  {
    prefCredsSupported = true;
    this.target = target;
    this.targetType = targetType;
    
    // An existing bean, such as one built by getHostCredsBean, is reused and re-initialized.
    if(hostCredsBean == null)
      hostCredsBean = new OracleHomeCredsBean();
    hostCredsBean.initCreds(pageInfo, target, targetType, ohome);
  }

  public OracleHomeCredsBean getHostCredsBean(PageInfo pageInfo)
  {
    // Built from target and targetType, which stay null unless initPrefCreds ran first.
    if( hostCredsBean == null )
      hostCredsBean = new OracleHomeCredsBean(pageInfo, target, targetType);
    return hostCredsBean;
  }

  public void validate( Hashtable errors )
  {
    if(prefCredsSupported)
    {
      ResourceBundle rb = ResourceBundle.getBundle( 
          NetMsg.class.getName(), m_locale );
      
      // Each missing field adds its own entry, so both can be reported together.
      if( hostCredsBean.getUserName() == null || hostCredsBean.getUserName().equals("") )
        errors.put(getUserNameLabelID(), rb.getString("NO_NET_LOGIN_USERNAME") );
      if( hostCredsBean.getPassword() == null || hostCredsBean.getPassword().equals("") )
        errors.put("NET_LOGIN_PSWD", rb.getString("NO_NET_LOGIN_PSWD") );
    }
    else
    {
      super.validate(errors);
    }  
  }

  public boolean login(
      WebConfigContext context, Hashtable errors, WebIOHandler ioHandler)
  {
    boolean retVal = false;

    validate( errors );
    // Any entry, even one the caller put in beforehand, makes login return false.
    if( !errors.isEmpty() )
      return retVal;

    // Index 0 holds the user name and index 1 the password.
    String creds[] = new String[2];
    if( prefCredsSupported )
    {
      creds[0] = hostCredsBean.getUserName();
      creds[1] = hostCredsBean.getPassword();
    }
    else
    {
      creds[0] = super.getUserName();
      creds[1] = super.getPassword();
    }

    // Credentials are verified first, then stored in the session if verified; if storing throws, an
    // already-true result is still returned.
    try
    {

      // validate credentials
      retVal = context.verifyCredentials(ioHandler,creds);
      // set the credentials in this session
      if( retVal )
        context.setCredentials(ioHandler,creds);
    }
    catch (Exception e)
    {
      // If verification threw, retVal stays false.
      errors.put("mainText", e.getMessage() );
    }
    return retVal;
  }

  @Override
  public String getHeader()
  {
    // The title is looked up once and cached, so a later locale change doesn't alter it.
    if( m_header == null )
    {
      ResourceBundle rb = ResourceBundle.getBundle(
          NetMsg.class.getName(), getLocale());
      m_header = rb.getString("NET_LOGIN_TITLE");
    }
    return m_header;
  }
}
