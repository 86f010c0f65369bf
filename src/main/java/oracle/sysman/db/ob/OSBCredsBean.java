/*
 * Holds OSB and OS user credentials, a random numeric token, and a cached `HostCredsBean`. The
 * host bean is reused across calls for the same target and rebuilt when the target changes.
 */
package oracle.sysman.db.ob;

import java.security.SecureRandom;

import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;

public class OSBCredsBean
{

    private String m_osb_username;
    private String m_osb_password;
    private String m_os_username;
    private String m_os_password;
    private String m_rand;
    private HostCredsBean m_HostCredsBean = null;
    private static final SecureRandom s_random = new SecureRandom();

    public void OSBCredsBean()
    {
        // Calls getRand() to initialize m_rand.
        getRand();
    }

    public String getOsbUsername()
    {
        return(m_osb_username);
    }
    public void setOsbUsername(String username)
    {
        m_osb_username = username;
    }
    public String getOsbPassword()
    {
        return(m_osb_password);
    }
    public void setOsbPassword(String password)
    {
        m_osb_password = password;
    }
    public String getOsUsername()
    {
        return(m_os_username);
    }
    public void setOsUsername(String username)
    {
        m_os_username = username;
    }
    public String getOsPassword()
    {
        return(m_os_password);
    }
    public void setOsPassword(String password)
    {
        m_os_password = password;
    }
    public void setRand(String rand)
    {
        m_rand = rand;
    }
    public String getRand()
    {
        if(m_rand == null){
            // `nextInt(Integer.MAX_VALUE)` gives a value from 0 to `MAX_VALUE` minus one, so the
            // token is a non-negative decimal string. It is created once and kept until `setRand`
            // replaces it; `setRand(null)` makes the next call generate a new one.
            Integer r = new Integer( s_random.nextInt(Integer.MAX_VALUE) );
            m_rand = r.toString();
        }
        return(m_rand);
    }

    public HostCredsBean getHostCredsBean(PageInfo pageInfo, String target)
    {
        // if m_HostCredsBean is null, or if the cred target is
        // different than the target argument, re-create the bean
      if( m_HostCredsBean == null
          || m_HostCredsBean.getCredTarget() == null
          || m_HostCredsBean.getCredTarget().length() == 0
          || (target != null && ! m_HostCredsBean.getCredTarget().equalsIgnoreCase(target)))
      {
          m_HostCredsBean = new HostCredsBean( pageInfo, target, "host" );
      }
      // Saving preferred credentials is turned off on every call, including for a bean supplied
      // through `setHostCredsBean`.
      m_HostCredsBean.setSavePrefCredsDisabled(true);
      return m_HostCredsBean;
    }
    public void setHostCredsBean(HostCredsBean bean)
    {
        m_HostCredsBean = bean;
    }
}
