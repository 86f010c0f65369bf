/*
 * Holds the form state shared by the network login pages: user name, password, session, cache
 * manager, locale, URL prefix and context type and value. Subclasses supply the credential check
 * through login and the page heading through getHeader. Callers fill the bean through its setters,
 * including session and cache manager where a subclass such as LDAPLogin reads them, and then call
 * login. The subclass implementations of login shown here start with validate, so empty fields
 * become entries in the caller's errors table, keyed by field, before any credentials are checked.
 * Messages come from the NetMsg bundle in m_locale.
 */
package oracle.sysman.emo.net;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import oracle.sysman.db.net.NetLinkFactory;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;

import org.apache.log4j.Category;

public abstract class LoginBean
{

  private static final Category s_log = 
    Category.getInstance("eml.net");

  private String m_userName = null;
  private String m_userNameLabel = null;
  private String m_password = null;
  private String m_urlPrefix = null;
  
  // The client's HttpSession 

 protected HttpSession m_session;

 protected CacheManager m_cacheManager;

 private String m_defaultControllerURL = null;

  /**
   * The locale starts as the JVM default until setLocale is called, and getUserNameLabel caches
   * its string, so a locale set after the first call does not change that label.
   */
  protected Locale m_locale = Locale.getDefault();

  private String m_contextType = null;
  private String m_contextValue = null;


  public LoginBean()
  {
  }

  public String getContextValue()
  {
    return m_contextValue;
  } 
  
  public void setSession(HttpSession session)
  {
    m_session = session;
  }
  
  public HttpSession getSession()
  {
    return m_session;

  }
  
  public void setCacheManager(CacheManager cacheManager)
  {
    m_cacheManager = cacheManager; 
  }
  
  public CacheManager getCacheManager()
  {
    return m_cacheManager;
  }
 
  public void setContextValue( String value )
  {
    m_contextValue = value;
  }

  public String getContextType()
  {
    return m_contextType;
  }

  public void setContextType( String value )
  {
    m_contextType = value;
  }
  
  public String getUserName()
  {
    return m_userName;
  }

  public String getUserNameLabel()
  {
    // The label is computed once per bean from getUserNameLabelID, so subclasses change it by
    // overriding the key rather than this method.
    if( m_userNameLabel == null )
    {
      ResourceBundle rb = ResourceBundle.getBundle(
          NetMsg.class.getName(), m_locale);
      m_userNameLabel = rb.getString( getUserNameLabelID() );
    }
    return m_userNameLabel;
  }

  protected String getUserNameLabelID()
  {
    return "NET_LOGIN_USERNAME";
  }

  public void setUserName( String userName )
  {
    m_userName = userName;
  }

  public String getSecretPassword()
  {
    // Any non-empty password is shown as six asterisks, so the form never echoes the real value;
    // an unset or empty password gives an empty string.
    if( m_password != null && !m_password.equals("") )
    {
      return "******";
    }
    return "";
  }

  public void setSecretPassword( String password )
  {
    // A posted value equal to the mask means the field was left untouched, so the stored password
    // is kept. For example, posting "******" back leaves m_password as it was, while "secret"
    // replaces it. A null value is ignored as well.
    if( password != null && !password.equals("******") )
      setPassword(password);
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword( String password )
  {
    m_password = password;
  }

  public void validate( Hashtable errors )
  {
    ResourceBundle rb = ResourceBundle.getBundle( 
        NetMsg.class.getName(), m_locale );

    // The user-name error is keyed by getUserNameLabelID, so LDAPLogin reports it under "OID_USER"
    // instead of "NET_LOGIN_USERNAME". The table is only added to here, never cleared.
    if( m_userName == null || m_userName.equals("") )
      errors.put(getUserNameLabelID(), rb.getString("NO_NET_LOGIN_USERNAME") );
    if( m_password == null || m_password.equals("") )
      errors.put("NET_LOGIN_PSWD", rb.getString("NO_NET_LOGIN_PSWD") );
  }

  /**
   * Real work code to log users into Net Manager,
   * @returns true if the login is successful
   * sets error the "errors" Hashtable if failed
   */
  public abstract boolean login(
      WebConfigContext context, Hashtable errors, WebIOHandler ioHandler);

  public void setURLPrefix( String urlPrefix )
  {
    m_urlPrefix = urlPrefix;
  }

  public String getURLPrefix()
  {
    return m_urlPrefix;
  }

  public String resolveURLPrefix(String url)
  {
    // With the prefix "/em" and the url "/console", the result is "/em/console"; a null prefix
    // returns the url unchanged.
    if( m_urlPrefix != null )
    {
      return m_urlPrefix + url; 
    }
    return url;
  }

  public void setDefaultControllerURL(String s)
  {
    m_defaultControllerURL = s;
  }


  public String getDefaultControllerURL()
  {
    return m_defaultControllerURL;
  }

  public void setLocale( Locale l )
  {
    m_locale = l;
  }

  protected Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Obtains a localized title for the login page
   */
  public String getTitle()
  {
    String args[] = new String[1];
    args[0] = getHeader();
    // The header fills placeholder {0} of the TITLE pattern, and this bundle is loaded in the
    // default locale, not m_locale.
    return MessageFormat.format(                                  
        ResourceBundle.getBundle(SDKUIMsg.class.getName()).
        getString("TITLE"),                                           
        args);
  }
  
  public abstract String getHeader();

  /**
   * Obtains an array containing the links defining
   * the Navigator path for this page.
   *    
   * @param pageInfo the page information of the current request
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    pageInfo.getServletRequest().getSession();
    pageInfo.getServletRequest();
    
    // NetLinkFactory fills the vector with the navigation links for the target, which are then
    // copied in order into an array of exactly that size.
    Vector links = new Vector();
    NetLinkFactory.addTargetLinks(pageInfo,links);
    Link[] path = new Link[links.size()];
    links.copyInto( path );
    return path;
  }

}
