/*
 * Two listener checks. The first keeps listener.ora in an in-memory IOHandler, loads it through
 * BaseWebConfigContext, reads the listener's addresses through ListenerBean, turns logging and
 * tracing off and writes the file back, checking the saved text. The second stubs WebIOHandler's
 * remote command so it answers like the listener control utility, refusing input without the right
 * password once one is set, and checks ListenerManager's password tests against it.
 */
package oracle.sysman.emo.net.config.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.net.common.BaseWebConfigContext;
import oracle.sysman.emo.net.common.Host;
import oracle.sysman.emo.net.common.IOHandler;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.common.addr.TCPAddress;
import oracle.sysman.emo.net.manager.ListenerManager;

import org.junit.Test;

/**
 * A listener of a host's listener.ora, loaded through the configuration context (as the listener
 * pages load it), changed and written back to the host.
 */
public class ListenerConfigTest
{
  /** The host's files, kept in memory. */
  private static class Files implements IOHandler
  {
    /**
     * Files are keyed by path alone; no method reads the host or credentials, so every host sees
     * the same files. Values are the files' bytes.
     */
    final Map files = new HashMap();

    /**
     * Copying to a local path is not done here: the call returns false and writes nothing.
     */
    public boolean getFile(String host, String path, String out, String[] creds) { return false; }

    public InputStream getFileStream(String host, String path, String[] creds)
    {
      byte[] b = (byte[]) files.get(path);
      // An absent path gives null rather than an exception.
      return (b == null) ? null : new ByteArrayInputStream(b);
    }

    public boolean saveFile(String host, String path, InputStream in, long len, String[] creds)
    {
      try
      {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The whole stream is copied byte by byte until read returns -1, then replaces whatever
        // the path held before.
        for (int c = in.read(); c >= 0; c = in.read())
          out.write(c);
        files.put(path, out.toByteArray());
        return true;
      }
      catch (java.io.IOException e)
      {
        // A read failure is reported as a failed save, leaving the earlier content in place.
        return false;
      }
    }

    public boolean saveFile(String host, String path, String local, String[] creds) { return false; }

    public boolean fileExists(String host, String path, String[] creds) { return files.containsKey(path); }

    public int getFileSize(String host, String path, String[] creds)
    {
      byte[] b = (byte[]) files.get(path);
      // A missing file reports size 0, the same as an empty one.
      return (b == null) ? 0 : b.length;
    }

    /**
     * Permission changes report success without recording anything.
     */
    public boolean changePermissions(String host, String path, int perm, String[] creds) { return true; }
  }

  @Test
  public void listenerAddressesAndLoggingAreReadAndSaved() throws Exception
  {
    Files io = new Files();
    // One listener with three addresses in the order IPC, TCPS, TCP, plus a trace level that the
    // save below must turn off.
    io.files.put("/u01/net/listener.ora", ("LISTENER =\n"
      + "  (DESCRIPTION_LIST =\n"
      + "    (DESCRIPTION =\n"
      + "      (ADDRESS = (PROTOCOL = IPC)(KEY = EXTPROC1521))\n"
      + "      (ADDRESS = (PROTOCOL = TCPS)(HOST = dbhost)(PORT = 2484))\n"
      + "      (ADDRESS = (PROTOCOL = TCP)(HOST = dbhost)(PORT = 1521))))\n"
      + "TRACE_LEVEL_LISTENER = ADMIN\n").getBytes("UTF-8"));
    BaseWebConfigContext context = new BaseWebConfigContext(new Host("dbhost", false));
    context.setOracleHome("/u01/db");
    context.setTNSAdmin("/u01/net");
    assertEquals(4, context.loadContext(io, 0));

    ListenerBean listener = new ListenerBean(context, "LISTENER");
    assertEquals(3, listener.getAddresses().size());
    // The best TCP port is the plain TCP one, 1521, not the TCPS 2484 that comes before it.
    assertEquals("1521", listener.getBestTCPPort());
    // Index 1 is the TCPS address, so it is held as a TCPAddress with its host read from the file.
    assertEquals("dbhost", ((TCPAddress) listener.getAddresses().get(1)).getHost());

    listener.setLoggingStatus(false);
    listener.setTracingStatus(false);
    // The bean's changes go into the context's configuration first; only saveConfig then writes
    // them through the handler into files.
    listener.save(context.getConfig());
    context.saveConfig(io);
    String saved = new String((byte[]) io.files.get("/u01/net/listener.ora"), "UTF-8");
    // Spaces are stripped because the writer's spacing around "=" is not pinned by this check.
    assertTrue(saved, saved.replace(" ", "").contains("LOGGING_LISTENER=OFF"));
    assertTrue(saved, saved.replace(" ", "").contains("TRACE_LEVEL_LISTENER=OFF"));
    // The TCPS port surviving shows that addresses the bean did not change are written back too.
    assertTrue(saved, saved.contains("2484"));
  }

  /**
   * The listener control utility's "services", run with no password: a listener that has a
   * password refuses it (TNS-01169), one without lists its services.
   */
  @Test
  public void passwordIsRequiredWhenTheListenerRefusesTheCommandWithoutOne()
  {
    // A one-element array lets the test set the listener's password after the anonymous handler is
    // built, since it can only capture effectively final variables.
    final String[] password = new String[1];
    WebIOHandler host = new WebIOHandler(null, null)
    {
      public String remoteOp(String hostName, String command, String[] args, String stdin, String[] creds)
      {
        // Once a password is set, any input lacking "set password" followed by it is refused with
        // the listener's error text.
        if (password[0] != null && stdin.indexOf("set password " + password[0]) == -1)
          return "LSNRCTL> TNS-01169: The listener has not recognized the password";
        return "LSNRCTL> Services Summary...\nThe command completed successfully";
      }
    };
    ListenerManager manager = new ListenerManager(new String[] { "oracle", "welcome1" }, host, "dbhost", "/u01/db", "/u01/net");
    manager.setPlainPassword("secret1");
    // With no password on the listener the command succeeds, so none is required.
    assertFalse(manager.isPasswordReqd("LISTENER"));
    password[0] = "secret1";
    // Now the bare command is refused, so a password is required; isPasswordValid passes only
    // because the stub finds "set password secret1" in its input, the manager's plain password.
    assertTrue(manager.isPasswordReqd("LISTENER"));
    assertTrue(manager.isPasswordValid("LISTENER"));
  }
}
