package oracle.sysman.db.rac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.emSDK.svlt.ConsoleLauncher;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The cluster's pages (rac/cluster/racClusterSitemap) through the running console, in the mode
 * with a repository (dbconsole), where the cluster database's home page links to them.
 */
public class RacClusterPagesTest
{
  private static final String MODE = "oracle.sysman.emSDK.svlt.ConsoleMode";
  private static Server s_server;
  private static int s_port;

  @BeforeClass
  public static void startConsole() throws Exception
  {
    System.setProperty(MODE, "dbconsole");
    ServerSocket s = new ServerSocket(0);
    s_port = s.getLocalPort();
    s.close();
    s_server = ConsoleLauncher.start(s_port);
    CookieHandler.setDefault(new CookieManager());
  }

  @AfterClass
  public static void stopConsole() throws Exception
  {
    s_server.stop();
    CookieHandler.setDefault(null);
    System.clearProperty(MODE);
  }

  private static String get(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + s_port + path).openConnection();
    c.setRequestProperty("Accept-Language", "en");
    assertEquals(200, c.getResponseCode());
    InputStream in = c.getInputStream();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n = in.read(buf); n > 0; n = in.read(buf))
      out.write(buf, 0, n);
    in.close();
    return out.toString("UTF-8");
  }

  private static String value(String name, String value)
  {
    return "<tr><th>" + name + "</th><td><span class=\"value\">" + value + "</span>";
  }

  @Test
  public void clusterHomeFromTheClusterDatabasesLinkAndItsTargets() throws Exception
  {
    String home = get("/console/rac/racSitemap?event=doLoad&target=racdb&type=rac_database&pageNum=1");
    Matcher m = Pattern.compile("(/console/rac/cluster/racClusterSitemap\\?[^\"<#]*pageNum=1[^\"<#]*)").matcher(home);
    assertTrue(home, m.find());
    String page = get(m.group(1).replace("&amp;", "&"));
    assertTrue(page, page.contains("<h1 class=\"view\">/rac/cluster/home</h1>"));
    assertTrue(page, page.contains(value("clusterName", "crs")));
    assertTrue(page, page.contains(value("upNodes", "2/2")));
    assertTrue(page, page.contains(value("CRSVersion", "11.2.0.1.0")));
    assertTrue(page, page.contains("racSitemap?type=rac_database&amp;event=doLoad&amp;target=racdb"));
    assertTrue(page, page.contains("CRS-1615"));
    page = get("/console/rac/cluster/racClusterSitemap?event=doLoad&type=cluster&target=crs&pageNum=3");
    assertTrue(page, page.contains("<td><span class=\"value\">racdb_racdb2</span></td><td><span class=\"value\">node2"));
    assertTrue(page, page.contains("<td><span class=\"value\">+ASM_localhost</span>"));
  }

  @Test
  public void aClusterTheRepositoryHasNotShowsNoHosts() throws Exception
  {
    String page = get("/console/rac/cluster/racClusterSitemap?event=doLoad&type=cluster&target=nocluster&pageNum=1");
    assertTrue(page, page.contains(value("upNodes", "0/0")));
    assertTrue(page, page.contains(value("clusterName", "UNAVAILABLE")));
  }
}
