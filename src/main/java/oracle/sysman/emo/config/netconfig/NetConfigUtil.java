package oracle.sysman.emo.config.netconfig;

import org.apache.log4j.Category;

public class NetConfigUtil
{
  private static final Category s_log = Category.getInstance(NetConfigUtil.class);

  /**
   * doStaticRegistration
   *
   */
  private static void doStaticRegistration(NetworkUtil netConfig, String listenerName,
      String sid, String oracleHome, String globalDbName, boolean addToTns) throws Exception
  {
    // add a sid list entry
    netConfig.addSidToListener(listenerName, globalDbName, oracleHome, sid);

    // if requested, add the listener to tnsnames.ora for use by local listener entry
    if (addToTns)
      netConfig.addTNSEntry(listenerName, globalDbName, false);

  }

  /**
   * configureListener
   *
   * @return       name of the listener that the instance should use
   */
    public static String configureListener(String host, String sid,
        String listenerFilePath, String sqlnetFilePath, String port) throws Exception
    {
       // Passes null Tnsnames path, global name and Oracle home, so static registration never
       // happens on this path.
       String listener = configureListener(host, sid, listenerFilePath, null, sqlnetFilePath, port, null, null);
       return listener;
    }

  /**
   * configureListener
   *
   * @return       name of the listener that the instance should use
   */
  public static String configureListener(String host, String sid, String listenerFilePath,
      String tnsNamesFilePath, String sqlnetFilePath, String port, String globalDBName,
      String oracleHome) throws Exception
  {
    String listenerName = null;
    NetworkUtil netConfig = new NetworkUtil("");
    netConfig.setBestAddrHost(host);
    netConfig.setFilename(3, listenerFilePath);

    if (tnsNamesFilePath != null)
      netConfig.setFilename(0, tnsNamesFilePath);

    netConfig.setFilename(2, sqlnetFilePath);
    String listeners[] = null;

    boolean addListenerToTns = false;

    // get an array of listener names
    listeners = netConfig.getListeners();
    // Preference order: a local listener, then a TCP listener named LISTENER, then any TCP
    // listener, then a TCP address added to the first listener.
    if (listeners != null && listeners.length >= 1)
    {
      for(int i=0; i<listeners.length; i++)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("NetConfigUtil.updateNetworkConfigFiles(): Listener["+i+"] = "+listeners[i]);
      }

      // look for a local tcp listener
      String loclistener = netConfig.findLocalListener(listeners, host);
      if (loclistener == null)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("NetConfigUtil.updateNetworkConfigFiles(): No local listener is found.");

        // prefer "LISTENER" on local machine, but use any TCP listener
        int index = 0;
        for (index=0; index<listeners.length; index++)
        {
          if (listeners[index].equalsIgnoreCase("LISTENER") &&
              netConfig.isTCPProtocol(listeners[index], host))
             break; //found listener named LISTENER that listens on local TCP port
        }

        // if we can't find a listener name LISTENER, use any one that listens on TCP
        if (index >= listeners.length)
          for (index=0; index<listeners.length; index++)
          {
            if (netConfig.isTCPProtocol(listeners[index], host))
              break; //found listener that listens on local TCP port
          }

        String tcpListener;
        // An existing TCP listener always gets a local listener alias, even on port 1521.
        if (index < listeners.length) //found TCP listener on this host
        {
          tcpListener = listeners[index]; //use the name of this listener
          addListenerToTns = true;
        }
        else // no TCP listener found on this host, so add a TCP address to the first listener
        {
          // The default port test is an exact string match, so "01521" counts as non-default. port
          // must be non-null here.
          if (!port.equals("1521"))  // don't have to add it to tnsnames if default port
            addListenerToTns = true;
          netConfig.addTCPAddress(listeners[0], host, port);
          tcpListener = listeners[0];
        }
        // Only the chosen listener is kept, so listeners[0] below is always the one used.
        listeners = new String[1]; // keep only the chosen listener
        listeners[0] = tcpListener;
      }
      else // found local listener address
      {
        if (s_log.isDebugEnabled())
          s_log.debug("NetConfigUtil.updateNetworkConfigFiles(): No local listener needs to be added.");

        listeners = new String[1]; // remove all listeners except for loclistener
        listeners[0] = loclistener;
      }
    }
    else
    { // create a listener with a sid-specific name.
      // With no listeners at all a new one is named after the SID, e.g. sid "orcl" gives
      // "LISTENER_orcl".
      if (!port.equals("1521"))  // don't have to add it to tnsnames if default port
        addListenerToTns = true;
      String newListener = "LISTENER_" + sid;
      netConfig.addTCPAddress(newListener, host, port);
      listeners = new String[1];
      listeners[0] = newListener;
    }

    // do static registration if required
    if (globalDBName != null && oracleHome != null)
      doStaticRegistration(netConfig, listeners[0], sid, oracleHome, globalDBName, addListenerToTns);

    listenerName = listeners[0];

    // is this a non-default port or non-standard listener name
    if (addListenerToTns)
    {
      // The alias is built from the SID and gets the default domain appended before it goes into
      // tnsnames.ora.
      String localListenerName = NetworkUtil.getLocalListenerEntryName(sid);
      String listenerAlias = netConfig.appendDefaultDomain(localListenerName);
      if (s_log.isDebugEnabled())
          s_log.debug("NetConfigUtil.configureListener(): Local listener name in tnsnames.ora: " + listenerAlias);
      netConfig.addLocalListenerEntry(new String[]{listenerName}, listenerAlias);
    }

    return listenerName;
  }

  /**
   * createListener
   * creates a listener in the listener.ora file
   *
   * @param host                   name of the host on which the listener is to be created
   * @param listenerName           name of the listener
   * @param port                   port on which the listener is to listen
   * @param listenerFilePath       listener.ora file to which the listener is to be added.
   */
  public static void createListener(String host, String listenerName, String port,
      String listenerFilePath, String sqlnetFilePath) throws Exception
  {

    // create the configuration instances
    NetworkUtil netConfig = new NetworkUtil("");
    netConfig.setBestAddrHost(host);
    netConfig.setFilename(3, listenerFilePath);
    netConfig.setFilename(2, sqlnetFilePath);

    // Fails rather than reusing a listener that already has this name or port.
    if(! netConfig.doesListenerExist(listenerName, port,host ))
    {
      netConfig.addTCPAddress(listenerName, host, port);
    }
    else // listener already exist
    {
      if ( s_log.isDebugEnabled() )
        s_log.debug("Listener with the name " + listenerName + " or using the port " + port + " already exists");

      throw new Exception("Listener with the name " + listenerName + " or using the port " + port + " already exists");
    }
  }


  //delete entries in the listener.ora file
    public static void deleteListener(String listenerName,
        String listenerFilePath)
         throws Exception
    {
      NetworkUtil netConfig = new NetworkUtil("");
      netConfig.setFilename(3, listenerFilePath);
      netConfig.deleteListener(listenerName);
    }

}
