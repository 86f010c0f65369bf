/*
 * Adds a service built by the wizard to a tnsnames.ora held in memory, then saves it. loadContext
 * reads the file through the Files handler, and NetServices lists its entries. The wizard's
 * getNetService gives the new entry, and add puts it in the list. saveService then writes the file
 * back through saveFile. The saved text is checked for both the old and the new entry, and saving
 * a name the list lacks must throw.
 */
package oracle.sysman.emo.net.config.srvc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import oracle.net.common.dataStore.DataStoreException;
import oracle.sysman.emo.net.common.BaseWebConfigContext;
import oracle.sysman.emo.net.common.Host;
import oracle.sysman.emo.net.common.IOHandler;
import oracle.sysman.emo.net.common.addr.TCPAddress;

import org.junit.Test;

/**
 * The net service wizard's finish: the service the wizard built is added to the host's
 * tnsnames.ora (loaded through the configuration context, as the local services page loads it) and
 * the file is written back; a service that is not in the file is not saved.
 */
public class NetServicesTest
{
  /** The host's files, kept in memory. */
  private static class Files implements IOHandler
  {
    /**
     * Maps a path to its bytes. For fileExists, getFileStream and getFileSize, a path missing from
     * the map is a missing file.
     */
    final Map files = new HashMap();

    public boolean getFile(String host, String path, String out, String[] creds) { return false; }

    public InputStream getFileStream(String host, String path, String[] creds)
    {
      byte[] b = (byte[]) files.get(path);
      return (b == null) ? null : new ByteArrayInputStream(b);
    }

    public boolean saveFile(String host, String path, InputStream in, long len, String[] creds)
    {
      // The copy finishes before the map is touched, so a read failure leaves any earlier content
      // of the path in place.
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try
      {
        for (int c = in.read(); c >= 0; c = in.read())
          out.write(c);
      }
      catch (java.io.IOException e)
      {
        return false;
      }
      files.put(path, out.toByteArray());
      return true;
    }

    public boolean saveFile(String host, String path, String local, String[] creds) { return false; }

    public boolean fileExists(String host, String path, String[] creds) { return files.containsKey(path); }

    /**
     * A missing file has size 0 rather than raising an error.
     */
    public int getFileSize(String host, String path, String[] creds)
    {
      byte[] b = (byte[]) files.get(path);
      return (b == null) ? 0 : b.length;
    }

    public boolean changePermissions(String host, String path, int perm, String[] creds) { return true; }
  }

  @Test
  public void wizardServiceIsAddedToTnsnamesAndSaved() throws Exception
  {
    Files io = new Files();
    io.files.put("/u01/net/tnsnames.ora", ("ORCL =\n"
      + "  (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = dbhost)(PORT = 1521))\n"
      + "    (CONNECT_DATA = (SERVICE_NAME = orcl)))\n").getBytes("UTF-8"));
    BaseWebConfigContext context = new BaseWebConfigContext(new Host("dbhost", false));
    context.setOracleHome("/u01/db");
    context.setTNSAdmin("/u01/net");
    assertEquals(4, context.loadContext(io, 2));
    NetServices services = new NetServices(context, "tnsnames.ora");
    // The file holds ORCL alone, so the list starts with one service.
    assertEquals(1, services.getCount());

    NetServiceWizardBean wizard = new NetServiceWizardBean(Locale.ENGLISH);
    wizard.init();
    // Selects again the protocol the wizard starts with, before its address is filled in.
    wizard.setSelectedProtocol(wizard.getSelectedProtocol());
    wizard.getProtocolAddress().setParam(TCPAddress.HOST, "salesdb");
    wizard.getProtocolAddress().setParam(TCPAddress.PORT, "1522");
    wizard.setName("SALES");
    wizard.setServiceName("sales.example.com");
    // add changes only the list; saveService writes the file and names the service to save.
    services.add(wizard.getNetService());
    services.saveService(io, "SALES");
    // Spaces are stripped so the checks hold whatever spacing the writer uses.
    String saved = new String((byte[]) io.files.get("/u01/net/tnsnames.ora"), "UTF-8").replace(" ", "");
    // ORCL is still there, so saving SALES did not replace the file with SALES alone.
    assertTrue(saved, saved.contains("ORCL="));
    assertTrue(saved, saved.contains("SALES="));
    assertTrue(saved, saved.contains("(HOST=salesdb)(PORT=1522)"));
    assertTrue(saved, saved.contains("(SERVICE_NAME=sales.example.com)"));
    // The list now holds ORCL and SALES.
    assertEquals(2, services.getCount());

    try
    {
      // HR was never added, so saving it throws a DataStoreException whose message names HR.
      services.saveService(io, "HR");
      fail("a service not in the file was saved");
    }
    catch (DataStoreException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("HR"));
    }
  }
}
