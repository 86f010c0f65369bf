package oracle.sysman.emo.net.config.srvc;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.net.common.netObject.NetObjectException;
import oracle.net.common.netObject.NetService;
import oracle.sysman.db.net.NetNavParams;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.net.NetNavObject;
import oracle.sysman.emo.net.common.addr.AddressFactory;
import oracle.sysman.emo.net.common.addr.ProtocolAddress;

import org.apache.log4j.Category;

/**
 *  Responsiblities : This class holds various information collected
 *                    from the Net Configuration wizard.
 *
 */
public class NetServiceWizardBean
  extends NetNavObject
  implements Validation
{
  private static final Category s_log = Category.getInstance("emo.net.config.srvc"); //$NON-NLS-1$
  private ResourceBundle resourceBundle = null;
  private String m_selectedProt;
  private String[] m_availableProts;
  /* List of parameter wizard pages.*/
  private static String[] s_pages = { NetNavParams.getPage(0),
                            NetNavParams.getPage(1),
                            NetNavParams.getPage(2),
                            NetNavParams.getPage(3)  };

  /* List of Parameter wizard train menu items.*/
  private String[] m_trainsLinks = null;

  private ProtocolAddress m_protocolAddress ;

  private Locale m_locale;
  private String m_name;
  private String m_serviceName;
  private boolean        m_bUseServiceName;
  private String m_sid;
  private String m_protocolPrefix;
  /**
   * Constructor.
   */
  public NetServiceWizardBean(Locale locale)
  {
    m_locale = locale;
    m_bUseServiceName = true;

     resourceBundle = ResourceBundle.getBundle(ServiceMsg.class.getName(),locale);

    // Train labels in step order; getSelectedIndex values 0 to 3 index into this and s_pages.
    m_trainsLinks = new String[]{resourceBundle.getString( "TITLE_NET_SRVC_NAME"), //$NON-NLS-1$
                                 resourceBundle.getString( "TITLE_PROTOCOL"),       //$NON-NLS-1$
                                 resourceBundle.getString( "TITLE_PROTOCOL_DETAILS"), //$NON-NLS-1$
                                 resourceBundle.getString( "TITLE_SERVICE")};         //$NON-NLS-1$


    // Set the last value of the wizard. i.e the last step of the
    // wizard from where the wizard should be "finished".
    setNavMaxValue(4);

    // Default Step to be the first step
    setNavValue(1);
  }

  /**
   * Initialize the list of available protocols
   */
  public void init()
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("NetServiceWizardBean.initializeProtocols IN"); //$NON-NLS-1$
    }

    // Assumes at least one protocol is returned; the first one becomes the default selection.
    m_availableProts = ProtocolAddress.getAvailableDetailedProtocolStrs(m_locale);
    if (s_log.isDebugEnabled())
    {
      s_log.debug("Total avail prots =" + m_availableProts.length); //$NON-NLS-1$
    }
    m_selectedProt = m_availableProts[0];
    if (s_log.isDebugEnabled())
    {
      s_log.debug("NetServiceWizardBean.initializeProtocols OUT"); //$NON-NLS-1$
    }

  }

  public String[]
  getProtocols()
  {
    return m_availableProts;
  }

  public String
  getSelectedProtocol()
  {
    return m_selectedProt;
  }

  public void
  setSelectedProtocol(
    String prot
    )
  {
    m_selectedProt = prot;

    // The displayed, localized protocol string is mapped back to an ID, then to an address prefix.
    String prefix = ProtocolAddress.getProtocolPrefixForDetailedID(
                              ProtocolAddress.getProtocolID(m_selectedProt, m_locale));

    if (m_protocolAddress == null)
    {
      m_protocolAddress = AddressFactory.getAddress(prefix);
    }
    else if(prefix != m_protocolAddress.getPrefix() )
    {
      m_protocolAddress = AddressFactory.getAddress(prefix);
    }
  }


  public ProtocolAddress
  getProtocolAddress()
  {
    return m_protocolAddress;
  }

  /**
   * Set the Net Service Name
   *
   * @param value Net Service Name
   */
  public void
  setName(
    String value
    )
  {
    m_name = value;
  }

  /**
   * Get the Net Service Name
   *
   * @return Net Service Name
   */
  public String
  getName()
  {
    return m_name;
  }

  public void
  setServiceName(
    String value
    )
  {
    m_serviceName = value;
  }


  /**
   * Return service name
   *
   * @return Service Name
   */
  public String
  getServiceName()
  {
    return m_serviceName;
  }

  public void
  setSID(
    String value
    )
  {
    m_sid = value;
  }


  public String
  getSID()
  {
    return m_sid;
  }





  public boolean
  getUseServiceName()
  {
    return m_bUseServiceName;
  }

  public void
  setUseServiceName(
    boolean status
    )
  {
    m_bUseServiceName = status;
  }

  /**
   * Set Train Links
   *
   * @param links  List of Train Links
   */
  public void
  setTrainLinks (
    Link[] links
    )
  {
  }

  /**
   * Get Train Links
   *
   */
  public String[]
  getTrainLinks()
  {
    return m_trainsLinks;
  }

   /**
   * Validate the net service name and the service name or SID
   *
   * @param  errors  error hashtable
   */
  public void
  validate (
    Hashtable errors
    )
  {
    int currPage = getSelectedIndex();
    if (s_log.isDebugEnabled()) //$NON-NLS-1$
    {
      s_log.debug("NetServiceWizardBean.validate IN, curr index=" + currPage); //$NON-NLS-1$
    }

     //Net service name page
    if (currPage == 0)
    {
      String name = getName();

      if (s_log.isDebugEnabled()) //$NON-NLS-1$
      {
        s_log.debug("name = [" + name + "]"); //$NON-NLS-1$  //$NON-NLS-2$
      }


      // Whitespace-only names are rejected, unlike the credential check in ConnectionTester.
      if ((name == null) || (name.trim().length() == 0))
      {
        //Error
        errors.put("NET_SERVICE_NAME_FIELD", //$NON-NLS-1$
                   resourceBundle.getString("NO_NAME")); //$NON-NLS-1$
      }
    }
    else if (currPage == 3)
    {
      if (m_bUseServiceName)
      {
        String name = getServiceName();
        if ((name == null) || (name.trim().length() == 0))
        {
          //Error
          errors.put("SERVICE_NAME", //$NON-NLS-1$
                     resourceBundle.getString("NO_VALID_SERVICE_NAME")); //$NON-NLS-1$
        }
      }
      else
      {
        String name = getSID();
        if ((name == null) || (name.trim().length() == 0))
        {
          //Error
          errors.put("SID", //$NON-NLS-1$
                     resourceBundle.getString("NO_VALID_SID")); //$NON-NLS-1$
        }
      }
    }

    if (s_log.isDebugEnabled()) //$NON-NLS-1$
    {
      s_log.debug("NetServiceWizardBean.validate OUT: errors.isEmpty()=" + errors.isEmpty()); //$NON-NLS-1$
    }
  }

  public String[]
  getPages()
  {
    return s_pages;
  }
  public NetService
  getNetService()
    throws NetObjectException
  {
    // Only the identifier chosen by m_bUseServiceName is used; the last argument is true when the
    // SID is used.
    return new NetService(m_name,
                          m_bUseServiceName ? m_serviceName : m_sid,
                          AddressesAttributes.toAddress(m_protocolAddress),
                          !m_bUseServiceName
                         );

  }

  public int getSelectedIndex()
  {
    // Nav values run 1 to 4, while page indexes run 0 to 3.
    return getNavValue()-1;
  }
}
