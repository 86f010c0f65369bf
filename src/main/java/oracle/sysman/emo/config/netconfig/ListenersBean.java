/*
 * Reads a host's listener.ora over an EMDClient connection, lists its TCP listener endpoints, and
 * checks a chosen listener name and port against them. initializeListenerNames fetches the file
 * through ConfigUtil.getRemoteFile with the host credentials and parses it with the
 * oracle.net.config classes. It records one LsnrBean per TCP port and preselects the entry whose
 * port equals the source database port. getListeners caches that list in the listeners field, so
 * validate and getListenersList reuse a single fetch. validate reports the first problem it finds,
 * and for a pair absent from the file it also asks isPortFree, which runs a perl snippet on the
 * host. The oracle home, credentials and perl path setters must be called before these methods.
 */
package oracle.sysman.emo.config.netconfig;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.Listener;
import oracle.net.config.SchemaObjectConfig;
import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.config.util.ConfigUtil;
import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

public class ListenersBean
{
  private ResourceBundle m_listenerMsgs;
  private Category m_log;
  private Locale m_locale;

  public static final String LISTENERS_EVENT = "showListenersLov";
  public static final String LISTENERS_DEST = "lovDestForListeners";
  public static final String LISTENERS_LIST = "listenersList";
  public static final String LISTENERS_LIST_PAGE = "/database/rec/recovery/listenersList";

  public static final String LISTENERS_BEAN_NAME = "ListenersBean";
  public static final String LISTENERS_BUNDLE_NAME = "listenersBundle";

  // The clone utility in the console's perl folder (WEB-INF/perl), which holds isPortFree.
  private static final String CLONE_UTIL_PL = "clone_util_10_2.pl";

  /**
   * The TestDBMsg bundle for this locale supplies both the error keys and the message texts that
   * validate writes into its errors table.
   */
  public ListenersBean(Category log, Locale locale)
  {
    m_listenerMsgs = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);
    m_log = log;
  }


/**
 * Oracle home must be set, since its indexOf is called at once. Every exception from the remote
 * fetch or the parse reaches the caller; getListeners catches them. A listener with two TCP ports
 * yields two beans with the same name.
 */
public void initializeListenerNames( Vector listeners, EMDClient client) throws Exception
  {

    String oracleHome = getOracleHome();
    String fileSeparator = null;
    // The separator follows the form of the oracle home, so the path suits the remote host rather
    // than the console: "/u01/db" gives "/" and "C:\ora" gives "\".
    if (oracleHome.indexOf("/") != -1)
      fileSeparator = "/";
    else
      fileSeparator = "\\";

    String remoteListenerPath = null;
    remoteListenerPath = getTnsAdmin()+ fileSeparator + "listener.ora";

    InputStream lsnrStream = null;
    if ( m_log.isDebugEnabled() )
      m_log.debug( "Getting File = " + remoteListenerPath );
    // Uses the TNS admin directory, which defaults to oracle home plus network/admin when unset.
    lsnrStream = ConfigUtil.getRemoteFile(client, getHostUsername(), getHostPassword(), remoteListenerPath, null);

    // The Config is fed the fetched file content as a reader rather than opening a local file.
    Config netConfig = new Config( oracleHome, 1, null);
    netConfig.setStream( 3, new InputStreamReader(lsnrStream, "UTF-8") );
    String[] listenerNames = Listener.enumListeners(netConfig );

    // If no listener names come back, the vector is left as it was.
    if ( listenerNames != null )
    {
      for (int i = 0; i < listenerNames.length; i++) {
        Listener listener = new Listener(netConfig, listenerNames[i]);
        Vector addresses = new Vector();
        addTCPAddresses(listener.enumEndpoints(), addresses);
        for (int j = 0; j < addresses.size(); j++) {
          String port = ((AddressConfig) addresses.get(j)).getProtocolParam("PORT");
          LsnrBean bean = new LsnrBean();
          bean.setName(listenerNames[i]);
          bean.setPort(port);
          listeners.add(bean);
          // When several TCP addresses carry the source database port, the last one seen is the
          // one selected.
          if ( port.equals(this.getSourceDBPort()) )
          {
            this.setListenerName(listenerNames[i]);
            this.setListenerPort(port);
          }
        }
      }
    }
  }




  /**
   * Builds the list only when given null; a non-null vector is returned untouched. If the load
   * throws, the exception is logged at debug level and the vector is returned with whatever
   * entries were added before the failure, possibly none.
   */
  public Vector getListeners(Vector listeners, EMDClient client){

        if (listeners == null) {

          listeners = new Vector();

          try
          {
            initializeListenerNames(listeners, client);
          }
         
          catch (Exception e) {
            if ( m_log.isDebugEnabled() )
                  m_log.debug("Exception thrown when populating listeners " + e.toString());
          }
        }

        return listeners;
      }

  /**
   * Wraps the cached listener list, loading it on first use, in a ListenersList for display.
   */
  public ListenersList getListenersList(EMDClient client)
  {
    ListenersList list = new ListenersList(m_log, m_locale);
    Vector listeners = getListeners(client);
    list.populate(listeners);
    return list;
  }

  /**
   * Builds a URL from event, target, type and page name. uniqueParams must contain "=" and is
   * split at its first one: "mode=a=b" gives key "mode" and value "a=b".
   */
  public String getLOVDestUrl(String targetName, String targetType, String contextPath, String baseUrl,
                              String event, String destPageName, String uniqueParams)
  {
    String lovDest = new String();
    Hashtable props = new Hashtable();
    props.put("event", event);
    if (targetName != null && targetType != null)
    {
      props.put("target", targetName);
      props.put("type", targetType);
    }
    props.put("pageName",  destPageName);

    if (uniqueParams != null)
      props.put(uniqueParams.substring(0, uniqueParams.indexOf("=")),
            uniqueParams.substring(uniqueParams.indexOf("=")+1));

    // The path is contextPath, then "/console", then baseUrl: "/em" and "/db/page" give
    // "/em/console/db/page".
    lovDest = URLUtil.getURL(contextPath + "/console" + baseUrl, props);
    return lovDest;
  }

  /**
   * Flattens nested address lists, descriptions and description lists depth-first. Only addresses
   * whose protocol is "TCP", in any letter case, are appended; endpoints of any other isA value
   * are skipped.
   */
  public void addTCPAddresses(Enumeration endpoints, Vector addresses) throws Exception {

   if ( (endpoints == null) || (addresses == null) )
     {
       return;
     }

 SchemaObjectConfig obj = null;
 while (endpoints.hasMoreElements()) {

   obj = (SchemaObjectConfig) endpoints.nextElement();
   // isA picks the concrete class. Each branch casts to that class and recurses into its children,
   // so nesting of any depth is reached.
   if ( obj.isA() == 0 )
   {
     AddressConfig address = (AddressConfig) obj;
     if (address.getProtocol().equalsIgnoreCase("TCP")) {
       addresses.addElement(address);
     }
   }
   else if ( obj.isA() == 1 )
   {
     addTCPAddresses(((AddressListConfig) obj).children.elements(), addresses);
   }
   else if ( obj.isA() == 2 )
   {
     addTCPAddresses(((DescriptionConfig) obj).children.elements(), addresses);
   }

   else if ( obj.isA() == 3 )
   {
     addTCPAddresses(((DescriptionListConfig) obj).children.elements(), addresses);
   }
 }
}

  /**
   * Checks run in order and stop at the first failure, so errors gets at most one new entry per
   * call.
   */
  public void validate( Hashtable errors, EMDClient client)
  {
    String listenerName = getListenerName();
    String listenerPort = getListenerPort();

    if ( listenerName == null || listenerName.trim().equals("") )
    {
      errors.put( m_listenerMsgs.getString("LISTENER_NAME"),
      m_listenerMsgs.getString("SPECIFY_LISTENER_NAME"));
      return;
    }

    if ( listenerPort == null || listenerPort.trim().equals("") )
    {
      errors.put( m_listenerMsgs.getString("PORT"),
      m_listenerMsgs.getString("SPECIFY_LISTENER_PORT"));
      return;
    }

    boolean nameExists = false;
    boolean portExists = false;
    boolean matchExists = false;
    /*if corresponding listener does not exist, flag not set */
    Vector listeners = getListeners(client);

    // With LISTENER:1521, LISTENER:1522 and L2:1530 on file, LISTENER/1522 is a match.
    // LISTENER/1530 matches the name and then meets port 1530 under L2, giving a mismatch.
    // NEW/1600 sets no flag and falls through to the port check.
    for ( int i = 0; i < listeners.size(); i++ )
    {
      LsnrBean bean = (LsnrBean)listeners.get(i);
      if ( listenerName.equals(bean.getName() ) )
      {
        nameExists = true;
        if ( listenerPort.equals(bean.getPort() ) )
        {
          portExists = true;
          matchExists = true;
          break;
        }
        else
          continue;
      }
      else if ( listenerPort.equals(bean.getPort() ) )
      {
        portExists = true;
        matchExists = false;
        break;
      }
    }

    if ( ( nameExists || portExists ) && !matchExists )
    {
      errors.put( m_listenerMsgs.getString("LISTENER_NAME"),
      m_listenerMsgs.getString("LSNR_NAME_PORT_COMBO_INCORRECT"));
      return;
    }

    // Only a pair absent from listener.ora needs the port to be free on the host.
    if ( !matchExists && !isPortFree(client))
      {
      errors.put( m_listenerMsgs.getString("LISTENER_NAME"),
      m_listenerMsgs.getString("PORT_OCCUPIED"));
      return;
    }

}

  /**
   * Sends the clone utility's text, followed by a short driver that calls isPortFree on the
   * listener port, to perl on the host as stdin. It returns false only when the script exits with
   * 0 and prints "false". A nonzero exit or any exception returns true, so validate then reports
   * no occupied port.
   */
  public boolean isPortFree( EMDClient client)
  {
   try
   {
    String perlScript = null;

    StringBuffer inputBuffer = new StringBuffer("");

      String omsPerlPath = getOmsPerlPath();
      // If the perl path is unset or the file content is null, only the driver is sent.
      if ( omsPerlPath != null )
      {
        String omsClonePerlPath =
          omsPerlPath + System.getProperty("file.separator") + CLONE_UTIL_PL;
        String clone_pl = null;
        if ( omsClonePerlPath != null )
        {
          clone_pl = DBVerify.getFileContent(omsClonePerlPath);
          if ( clone_pl != null )
            inputBuffer.append(clone_pl);
        }
      }

      inputBuffer.append("my $port = $ARGV[0]; \nmy $retVal = isPortFree($port);\nprint \"$retVal\";\n exit 0;\n");
    String outputDelimeter = null;

    String command = "%perlbin%/perl";
    // the script is read from stdin; the port is its only argument
    String[] args = {"-", getListenerPort() };

    RemoteOperationResult op = client.remoteOperation( getHostUsername(),
      getHostPassword(), command, args, inputBuffer.toString() );
    int exitVal = op.getExitVal();
    if ( exitVal != 0 )
    {
        if (m_log.isDebugEnabled())
           m_log.debug("ListenersBean:isPortFree Exception : " + op.getOutput());

        return true;
    }

    String res = op.getOutput();
    if ( !res.trim().equals("false"))
      return true;
    else
      return false;
   }
   catch ( Exception e )
   {
       if (m_log.isDebugEnabled())
           m_log.debug("ListenersBean:isPortFree Exception : " + e.toString());
      return true;
   }

 }

  /**
   * The listeners field stays null until getListeners(client) first runs; calling
   * setListeners(null) makes the next call reload from the host.
   */
  private   Vector listeners = null;
  private   String host = null;
  private   String oracleHome = null;
  private   String hostUsername = null;
  private   String hostPassword = null;
  private   String omsPerlPath = null;
  private   String listenerName;
  private   String listenerPort;
  private   String sourceDBPort;
  private   String tnsAdmin = null;

  public String getListenerName()
  {
    return listenerName;
  }

  public void setListenerName( String listenerName)
  {
    this.listenerName = listenerName;
  }

  public String getListenerPort()
  {
    return listenerPort;
  }

  public void setListenerPort( String listenerPort)
  {
    this.listenerPort = listenerPort;
  }

  public String getSourceDBPort()
  {
    return sourceDBPort;
  }

  public void setSourceDBPort( String sourceDBPort)
  {
    this.sourceDBPort = sourceDBPort;
  }

  /**
   * Fills the cache on first use. A failed load leaves an empty or partial vector cached, so later
   * calls do not retry the fetch.
   */
  public Vector getListeners( EMDClient client)
  {
    if ( listeners == null )
      listeners = getListeners(listeners, client);
    return listeners;
  }

  public void setListeners(Vector listeners)
  {
    this.listeners = listeners;
  }

  public String getHost()
  {
    return host;
  }

  public void setHost(String host)
  {
    this.host = host;
  }

  public   String getOracleHome()
  {
    return oracleHome;
  }

  public void setOracleHome( String oracleHome)
  {
    this.oracleHome = oracleHome;
  }

  public   String getHostUsername()
  {
    return hostUsername;
  }

  public void setHostUsername( String hostUsername)
  {
    this.hostUsername = hostUsername;
  }

  public   String getHostPassword()
  {
    return hostPassword;
  }

  public void setHostPassword( String hostPassword)
  {
    this.hostPassword = hostPassword;
  }

  public String getOmsPerlPath()
  {
    return omsPerlPath;
  }

  public void setOmsPerlPath(String omsPerlPath)
  {
    this.omsPerlPath = omsPerlPath;
  }

    /**
     * When unset or blank, derives the directory from oracle home and stores it, so later calls
     * reuse it: "/u01/db" gives "/u01/db/network/admin". With no oracle home, it returns the null
     * or blank value it already held.
     */
    public   String getTnsAdmin()
   {
     if (tnsAdmin == null || tnsAdmin.trim().equals("")) {
       String oracleHome = getOracleHome();
       if ( oracleHome != null )
       {
         String fileSeparator = null;
         if (oracleHome.indexOf("/") != -1)
           fileSeparator = "/";
         else
           fileSeparator = "\\";
         tnsAdmin = oracleHome + fileSeparator + "network" + fileSeparator + "admin";
       }
     }
     return tnsAdmin;
   }

   public void setTnsAdmin( String tnsAdmin)
   {
     this.tnsAdmin = tnsAdmin;
   }

}
