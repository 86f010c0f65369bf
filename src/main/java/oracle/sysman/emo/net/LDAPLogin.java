/*
 * Logs a user in against LDAP through the service-name feature object taken from the
 * WebConfigContext. login first runs the inherited empty-field check, then packs user name and
 * password into a two-element array and passes it, with the session and cache manager, to
 * checkLDAPLogin. A missing feature object, or any exception from that call, leaves the result
 * false and puts a localized message under "mainText". The header comes from the ServiceMsg bundle
 * in the bean's locale, and the user-name label key is replaced with "OID_USER".
 */
package oracle.sysman.emo.net;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.util.CachedLDAPDataStore;
import oracle.sysman.emo.net.util.ServiceNameFeatureInterface;

import org.apache.log4j.Category;

public class LDAPLogin extends LoginBean
{

  private static final Category s_log =
    Category.getInstance("eml.net");

  private String m_header = null;
  private String m_userNameLabel = null;

  public LDAPLogin()
  {
  }

  public boolean login(
      WebConfigContext context, Hashtable errors, WebIOHandler ioHandler)
  {
    boolean retVal = false;


    validate( errors );
    // Any entry left by validate, such as a blank password, ends the login here and returns false,
    // so nothing is sent to LDAP.
    if( !errors.isEmpty() )
      return retVal;

    String creds[] = new String[2];
    creds[0] = getUserName();
    creds[1] = getPassword();

    try
    {
      ServiceNameFeatureInterface serviceNameFeatureInterfaceObj = context.getServiceNameFeatureInterface();

      if(serviceNameFeatureInterfaceObj != null){
        serviceNameFeatureInterfaceObj.checkLDAPLogin(creds,m_session,m_cacheManager);
        // This line is reached only if checkLDAPLogin returns without throwing, so a thrown
        // exception is what marks rejected credentials.
        retVal = true;
      }
      else
      {
        ResourceBundle rb = ResourceBundle.getBundle(
            ServiceMsg.class.getName(), getLocale() );
        errors.put("mainText", rb.getString("INCORRECT_LDAP_CREDS"));
      }

    }
    catch (Exception e)
    {
      // Failed login: drop the cached LDAP connection for this session
      CachedLDAPDataStore cachedDS = (CachedLDAPDataStore)m_cacheManager.getCachedObject(m_session,"LDAP_CONN");
      if(cachedDS != null && cachedDS.getCachedLDAPDataStore() != null){
        cachedDS.cacheRemoved(null);
        cachedDS.setCachedLDAPDataStore(null);
      }
      ResourceBundle rb = ResourceBundle.getBundle(
          ServiceMsg.class.getName(), getLocale() );
      errors.put("mainText", rb.getString("INCORRECT_LDAP_CREDS"));
    }

    return retVal;
  }

  @Override
  public String getHeader()
  {
    // The header is loaded once and reused, so later locale changes do not alter it.
    if( m_header == null )
    {
      ResourceBundle rb = ResourceBundle.getBundle(
          ServiceMsg.class.getName(), getLocale());
      m_header = rb.getString("LDAP_LOGIN_TITLE");
    }
    return m_header;
  }

  protected String getUserNameLabelID()
  {
    // This key selects both the user-name label and the key under which validate reports a missing
    // user name.
    return "OID_USER";
  }
}
