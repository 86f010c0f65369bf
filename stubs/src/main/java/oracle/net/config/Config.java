/* Stand-in for the network configuration library's configuration: the parameter files of a
 * network admin directory by slot (0 tnsnames.ora, 2 sqlnet.ora, 3 listener.ora, 4 ldap.ora),
 * each read from its file or from a given stream with the NLParamParser stand-in and written back
 * to a stream. The directory is the given one, else TNS_ADMIN (the console's setting, else the
 * environment's), else ORACLE_HOME/network/admin. */
package oracle.net.config;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.InitialDirContext;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;
import oracle.sysman.emSDK.conf.ConfigManager;

public class Config
{
  private static final String[] FILES = { "tnsnames.ora", null, "sqlnet.ora", "listener.ora", "ldap.ora" };

  private final String oracleHome;
  private final String adminDir;
  private final String[] filenames = new String[FILES.length];
  private final NLParamParser[] parsers = new NLParamParser[FILES.length];

  public Config(String oracleHome, int mode, String adminDir)
  {
    this.oracleHome = oracleHome;
    this.adminDir = adminDir;
  }

  private String dir()
  {
    if (adminDir != null)
      return adminDir;
    String env = ConfigManager.getInstance().getProperty("TNS_ADMIN", System.getenv("TNS_ADMIN"));
    if (env != null && env.length() > 0)
      return env;
    String home = (oracleHome != null) ? oracleHome : System.getProperty("ORACLE_HOME");
    return (home == null) ? null : home + File.separator + "network" + File.separator + "admin";
  }

  /** Sets the path of a slot's file (null: the default file of the slot in the admin directory). */
  public void setFilename(int slot, String path)
  {
    filenames[slot] = path;
    parsers[slot] = null;
  }

  public String getFilename(int slot)
  {
    if (filenames[slot] != null)
      return filenames[slot];
    String d = dir();
    return (d == null || FILES[slot] == null) ? null : d + File.separator + FILES[slot];
  }

  /** Reads a slot's parameters from the stream instead of its file. */
  public void setStream(int slot, Reader in) throws ConfigException
  {
    try
    {
      parsers[slot] = new NLParamParser(in);
    }
    catch (IOException | NLException e)
    {
      throw new ConfigException("cannot read " + FILES[slot] + ": " + e.getMessage());
    }
  }

  /** The parameters of a slot (read from its file on first use). */
  public NLParamParser getNlpa(int slot) throws ConfigException
  {
    if (parsers[slot] == null)
    {
      try
      {
        parsers[slot] = new NLParamParser(getFilename(slot));
      }
      catch (IOException | NLException e)
      {
        throw new ConfigException("cannot read " + getFilename(slot) + ": " + e.getMessage());
      }
    }
    return parsers[slot];
  }

  public void writeToStream(int slot, Writer out) throws ConfigException
  {
    try
    {
      getNlpa(slot).writeToStream(out, FILES[slot], getFilename(slot));
    }
    catch (IOException e)
    {
      throw new ConfigException("cannot write " + FILES[slot] + ": " + e.getMessage());
    }
  }

  private String ldapParam(String name) throws ConfigException
  {
    NVPair p = getNlpa(4).getNLPListElement(name);
    return (p == null) ? null : p.valueToString();
  }

  /** The directory servers of ldap.ora (DIRECTORY_SERVERS), as host:port[:sslport]. */
  public String[] getDirectoryServers() throws ConfigException
  {
    String v = ldapParam("DIRECTORY_SERVERS");
    if (v == null)
      throw new ConfigException("no DIRECTORY_SERVERS in " + getFilename(4));
    List<String> out = new ArrayList<String>();
    for (String s : v.replace("(", "").replace(")", "").split(","))
      if (s.trim().length() > 0)
        out.add(s.trim());
    return out.toArray(new String[0]);
  }

  /** The directory server type of ldap.ora (DIRECTORY_SERVER_TYPE), or null. */
  public String getDirectoryType() throws ConfigException
  {
    return ldapParam("DIRECTORY_SERVER_TYPE");
  }

  /** The administrative context of ldap.ora (DEFAULT_ADMIN_CONTEXT, unquoted), or null. */
  public String namingContext() throws ConfigException
  {
    String v = ldapParam("DEFAULT_ADMIN_CONTEXT");
    return (v == null) ? null : v.replace("\"", "").trim();
  }

  /** The connect timeout (seconds) of sqlnet.ora (SQLNET.OUTBOUND_CONNECT_TIMEOUT), or 0. */
  public int getConnectionTimeout()
  {
    try
    {
      NVPair p = getNlpa(2).getNLPListElement("SQLNET.OUTBOUND_CONNECT_TIMEOUT");
      return (p == null) ? 0 : Integer.parseInt(p.valueToString().trim());
    }
    catch (ConfigException | NumberFormatException e)
    {
      return 0;
    }
  }

  /** The naming contexts that the directory server (host or host:port) publishes in its root entry. */
  public static String[] getNamingContexts(String host, String dirType) throws ConfigException
  {
    String[] hp = host.split(":");
    Hashtable<String, String> env = new Hashtable<String, String>();
    env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(javax.naming.Context.PROVIDER_URL, "ldap://" + hp[0] + ":" + (hp.length > 1 ? hp[1] : "389"));
    try
    {
      InitialDirContext ctx = new InitialDirContext(env);
      try
      {
        Attribute a = ctx.getAttributes("", new String[] { "namingContexts" }).get("namingContexts");
        List<String> out = new ArrayList<String>();
        for (int i = 0; a != null && i < a.size(); i++)
          out.add(String.valueOf(a.get(i)));
        return out.toArray(new String[0]);
      }
      finally
      {
        ctx.close();
      }
    }
    catch (NamingException e)
    {
      throw new ConfigException("cannot read the naming contexts of " + host + ": " + e.getMessage());
    }
  }
}
