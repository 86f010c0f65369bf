package oracle.sysman.emo.net.config.listener;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emo.net.LoginBean;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.manager.ListenerManager;

/**
 * Login to a listener that has a password: the password is tried on the listener (lsnrctl on its
 * host, through the configuration context's host credentials) before the listener's pages act.
 */
public class ListenerLogin extends LoginBean
{
  private final String m_listenerName;
  private String m_header = null;

  public ListenerLogin(String listenerName)
  {
    m_listenerName = listenerName;
  }

  public String getListenerName()
  {
    return m_listenerName;
  }

  /** Only the password is asked for. */
  public void validate(Hashtable errors)
  {
    String password = getPassword();
    if (password == null || password.equals(""))
    {
      ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(), getLocale());
      errors.put("NET_LOGIN_PSWD", rb.getString("NO_NET_LOGIN_PSWD"));
    }
  }

  public boolean login(WebConfigContext context, Hashtable errors, WebIOHandler ioHandler)
  {
    validate(errors);
    if (!errors.isEmpty())
      return false;
    ListenerManager manager = new ListenerManager(context, ioHandler);
    manager.setPlainPassword(getPassword());
    if (manager.isPasswordValid(m_listenerName))
      return true;
    ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class.getName(), getLocale());
    errors.put("mainText", rb.getString("INCORRECT_PASSWORD"));
    return false;
  }

  public String getHeader()
  {
    if (m_header == null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class.getName(), getLocale());
      m_header = rb.getString("LSNR_PSWD_HDR");
    }
    return m_header;
  }
}
