/* Stand-in for the directory utility library's discovery of the directory: reads ldap.ora of the
 * network admin directory (TNS_ADMIN: the console's setting, else the environment's; else
 * ORACLE_HOME/network/admin) with the NLParamParser
 * stand-in; the properties set are kept and handed back. */
package oracle.ldap.util.discovery;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.net.nl.NLParamParser;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.net.nl.NVPair;

public class DiscoveryHelper
{
  public static final String DIR_SERVERS = "DIR_SERVERS";
  public static final String DIR_SERVER_TYPE = "DIR_SERVER_TYPE";
  public static final String DEF_ADMIN_CTXT = "DEF_ADMIN_CTXT";

  private final int method;
  private final Map<String, String> properties = new HashMap<String, String>();

  public DiscoveryHelper(int method)
  {
    this.method = method;
  }

  /** Sets a property; returns its previous value. */
  public Object setProperty(String name, String value)
  {
    return properties.put(name, value);
  }

  public String getProperty(String name)
  {
    return properties.get(name);
  }

  /** Puts the lists DIR_SERVERS (host:port), DIR_SERVER_TYPE and DEF_ADMIN_CTXT into the map;
   *  returns 0, or 1 when no ldap.ora is found. */
  public int discover(HashMap result)
  {
    String dir = ConfigManager.getInstance().getProperty("TNS_ADMIN", System.getenv("TNS_ADMIN"));
    if (dir == null || dir.length() == 0)
    {
      String home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
      dir = (home == null) ? null : home + File.separator + "network" + File.separator + "admin";
    }
    File f = (dir == null) ? null : new File(dir, "ldap.ora");
    if (f == null || !f.isFile())
      return 1;
    try
    {
      NLParamParser p = new NLParamParser(f.getPath());
      ArrayList<String> servers = new ArrayList<String>();
      for (String s : value(p, "DIRECTORY_SERVERS").replace("(", "").replace(")", "").split(","))
      {
        String[] hp = s.trim().split(":");
        if (hp.length >= 2)
          servers.add(hp[0] + ":" + hp[1]);
      }
      result.put(DIR_SERVERS, servers);
      ArrayList<String> type = new ArrayList<String>();
      if (value(p, "DIRECTORY_SERVER_TYPE").length() > 0)
        type.add(value(p, "DIRECTORY_SERVER_TYPE"));
      result.put(DIR_SERVER_TYPE, type);
      ArrayList<String> ctx = new ArrayList<String>();
      if (value(p, "DEFAULT_ADMIN_CONTEXT").length() > 0)
        ctx.add(value(p, "DEFAULT_ADMIN_CONTEXT").replace("\"", ""));
      result.put(DEF_ADMIN_CTXT, ctx);
      return 0;
    }
    catch (Exception e)
    {
      return 1;
    }
  }

  private static String value(NLParamParser p, String name)
  {
    NVPair v = p.getNLPListElement(name);
    return (v == null) ? "" : v.valueToString().trim();
  }
}
