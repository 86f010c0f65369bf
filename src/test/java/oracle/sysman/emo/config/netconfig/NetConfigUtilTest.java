package oracle.sysman.emo.config.netconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The listener configuration of a new database (ConfigListenerStep): the instance's listener and
 * its entries in the network files of the home.
 */
public class NetConfigUtilTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  private String file(String name, String content) throws Exception
  {
    File f = dir.newFile(name);
    Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
    return f.getPath();
  }

  private static String read(String path) throws Exception
  {
    return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
  }

  @Test
  public void newListenerOnNonDefaultPortIsRegisteredAndNamedInTnsnames() throws Exception
  {
    String lsnr = file("listener.ora", "OTHER = (DESCRIPTION = (ADDRESS = (PROTOCOL = IPC)(KEY = EXTPROC)))\n");
    String tns = file("tnsnames.ora", "");
    String sqlnet = file("sqlnet.ora", "NAMES.DEFAULT_DOMAIN = example.com\n");

    String name = NetConfigUtil.configureListener("dbhost", "orcl", lsnr, tns, sqlnet, "1522", "orcl.example.com",
                                                  "/u01/app/oracle/db");
    // the only listener has no TCP address on the host: it gets one on the port
    assertEquals("OTHER", name);
    String listenerOra = read(lsnr);
    assertTrue(listenerOra, listenerOra.replace(" ", "").contains("(HOST=dbhost)(PORT=1522)"));
    assertTrue(listenerOra, listenerOra.replace(" ", "").contains("(SID_NAME=orcl)"));
    // not the default port: the instance's local listener alias names the address
    String tnsnames = read(tns);
    assertTrue(tnsnames, tnsnames.contains("LISTENER_ORCL.example.com"));
    assertTrue(tnsnames, tnsnames.replace(" ", "").contains("(PORT=1522)"));
  }

  @Test
  public void localTcpListenerIsReusedAndNoListenerOfThePortIsCreatedTwice() throws Exception
  {
    String lsnr = file("listener.ora",
                       "LISTENER = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = dbhost)(PORT = 1521)))\n");
    String sqlnet = file("sqlnet.ora", "");
    assertEquals("LISTENER", NetConfigUtil.configureListener("dbhost", "orcl", lsnr, sqlnet, "1521"));
    try
    {
      NetConfigUtil.createListener("dbhost", "LSNR2", "1521", lsnr, sqlnet);
      fail("a listener on a port in use was created");
    }
    catch (Exception e)
    {
      assertTrue(e.getMessage().contains("already exists"));
    }
  }

  @Test
  public void listenerOnTheHostsFullNameIsTheLocalListener() throws Exception
  {
    String lsnr = file("listener.ora",
                       "LSNR1 = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = dbhost.example.com)(PORT = 1521)))\n");
    String tns = file("tnsnames.ora", "");
    String sqlnet = file("sqlnet.ora", "");
    assertEquals("LSNR1", NetConfigUtil.configureListener("dbhost", "orcl", lsnr, tns, sqlnet, "1521", null, null));
    // the host's own listener on the default port: no local listener alias is needed
    assertEquals("", read(tns).trim());
  }
}
