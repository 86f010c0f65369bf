/*
 * Stand-in for the application server that hosts the console: starts the database replacement
 * and the directory server, then serves the console on localhost (port: system property
 * console.port, default 8080) with the front controller (EMServlet) under /console/*, until the
 * process is stopped. The same front controller also answers under /em/console/*, the console's
 * path in the application server, which the links of some pages name.
 * The directory server is the in-memory server of the LDAP SDK, started once a JVM on localhost at
 * the port of the setting DIRECTORY_PORT_SETTING (console.properties), holding the entries of
 * directory.ldif (stubs/src/main/resources; its header lists them). Without a setting TNS_ADMIN (the
 * network admin directory), one is made for this JVM and set, with the ldap.ora that points the
 * console's directory clients at the server. When the port is taken (by the console of another
 * JVM), the server of that JVM answers.
 * The console's web root (the application's folder on disk, whose path ServletContext.getRealPath
 * gives: the scripts the console stages on hosts under WEB-INF/perl) is the folder of the setting
 * WEB_ROOT_SETTING, by default the resource folder webroot (stubs/src/main/resources/webroot). Its
 * folder tmp, where the console leaves files for the browser to download (a user's wallet), is
 * served under /tmp/.
 */
package oracle.sysman.emSDK.svlt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldif.LDIFReader;

import oracle.jdbc.ReplacementDatabase;
import oracle.sysman.emSDK.conf.ConfigManager;

import org.apache.log4j.Category;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.nio.SelectChannelConnector;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.servlet.ServletMapping;

public class ConsoleLauncher
{
  public static final String PORT_PROPERTY = "console.port";
  public static final int DEFAULT_PORT = 8080;

  /** The setting of the directory server's port, and the directory's entries (a resource). */
  public static final String DIRECTORY_PORT_SETTING = "oracle.sysman.emSDK.svlt.DirectoryPort";
  public static final String DIRECTORY_LDIF = "directory.ldif";

  /** The setting of the console's web root folder. */
  public static final String WEB_ROOT_SETTING = "oracle.sysman.emSDK.svlt.WebRoot";

  private static final Category s_log = Category.getInstance(ConsoleLauncher.class);
  private static InMemoryDirectoryServer s_directory;

  public static void main(String[] args) throws Exception
  {
    String p = System.getProperty(PORT_PROPERTY);
    int port = (p == null || p.trim().length() == 0 || p.startsWith("$")) ? DEFAULT_PORT
                                                                         : Integer.parseInt(p.trim());
    Server server = start(port);
    System.out.println("Console: http://localhost:" + port + EMServletUtil.CONSOLE_SERVLET_PATH + "/");
    server.join();
  }

  /** Starts the replacement and the server; returns the running server. */
  public static Server start(int port) throws Exception
  {
    ReplacementDatabase.start();
    startDirectory();
    if (System.getProperty("ORACLE_HOME") == null && ConfigManager.getInstance().getProperty("ORACLE_HOME") != null)
      System.setProperty("ORACLE_HOME", ConfigManager.getInstance().getProperty("ORACLE_HOME"));

    Server server = new Server();
    SelectChannelConnector connector = new SelectChannelConnector();
    connector.setHost("localhost");
    connector.setPort(port);
    server.addConnector(connector);

    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/");
    String webRoot = ConfigManager.getInstance().getProperty(WEB_ROOT_SETTING);
    if (webRoot == null && ConsoleLauncher.class.getClassLoader().getResource("webroot") != null)
      webRoot = ConsoleLauncher.class.getClassLoader().getResource("webroot").toString();
    if (webRoot != null)
      context.setResourceBase(webRoot);
    ServletHolder holder = new ServletHolder(new EMServlet());
    holder.setInitOrder(1);
    context.addServlet(holder, EMServletUtil.CONSOLE_SERVLET_PATH + "/*");
    ServletMapping em = new ServletMapping();
    em.setServletName(holder.getName());
    em.setPathSpec("/em" + EMServletUtil.CONSOLE_SERVLET_PATH + "/*");
    context.getServletHandler().addServletMapping(em);
    context.addServlet(DefaultServlet.class, "/tmp/*");
    context.addServlet(new ServletHolder(new HttpServlet()
    {
      protected void service(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException, IOException
      {
        resp.sendRedirect(EMServletUtil.CONSOLE_SERVLET_PATH + "/");
      }
    }), "/");
    server.setHandler(context);
    server.setStopAtShutdown(true);
    server.start();
    return server;
  }

  /**
   * Starts the directory server, once a JVM, and, without a TNS_ADMIN setting, makes the network
   * admin directory with its ldap.ora: the directory servers (this host at the port of the setting)
   * and the default administrative context (the realm: the LDIF's top entry named by dc=).
   */
  public static synchronized void startDirectory() throws Exception
  {
    if (s_directory != null)
      return;
    List entries = new ArrayList();
    InputStream in = ConsoleLauncher.class.getClassLoader().getResourceAsStream(DIRECTORY_LDIF);
    LDIFReader reader = new LDIFReader(in);
    try
    {
      for (Entry e = reader.readEntry(); e != null; e = reader.readEntry())
        entries.add(e);
    }
    finally
    {
      reader.close();
    }
    // The base DNs are the entries whose parents the LDIF does not hold.
    Set dns = new HashSet();
    for (int i = 0; i < entries.size(); i++)
      dns.add(((Entry) entries.get(i)).getParsedDN());
    List bases = new ArrayList();
    for (int i = 0; i < entries.size(); i++)
    {
      Entry e = (Entry) entries.get(i);
      if (!dns.contains(e.getParsedDN().getParent()))
        bases.add(e.getDN());
    }
    ConfigManager settings = ConfigManager.getInstance();
    int port = settings.getIntProperty(DIRECTORY_PORT_SETTING, 3060);
    InMemoryDirectoryServerConfig config =
      new InMemoryDirectoryServerConfig((String[]) bases.toArray(new String[bases.size()]));
    // The directory's own object classes (the product's) are not in the standard schema.
    config.setSchema(null);
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("LDAP", null, port, null));
    InMemoryDirectoryServer directory = new InMemoryDirectoryServer(config);
    directory.addEntries(entries);
    try
    {
      directory.startListening();
    }
    catch (Exception e)
    {
      s_log.warn("The directory server cannot listen at port " + port + " (" + e.getMessage()
                 + "); the server that listens there answers");
    }
    s_directory = directory;

    if (settings.getProperty("TNS_ADMIN") != null)
      return;
    File adminDir = Files.createTempDirectory("console-network-admin").toFile();
    adminDir.deleteOnExit();
    System.setProperty("TNS_ADMIN", adminDir.getPath());
    String realm = null;
    for (int i = 0; i < bases.size() && realm == null; i++)
      if (((String) bases.get(i)).toLowerCase().startsWith("dc="))
        realm = (String) bases.get(i);
    String ldapOra = "DIRECTORY_SERVERS = (localhost:" + port + ")\n"
                     + "DIRECTORY_SERVER_TYPE = OID\n"
                     + "DEFAULT_ADMIN_CONTEXT = \"" + realm + "\"\n";
    File ldapOraFile = new File(adminDir, "ldap.ora");
    ldapOraFile.deleteOnExit();
    Files.write(ldapOraFile.toPath(), ldapOra.getBytes(StandardCharsets.UTF_8));
  }
}
