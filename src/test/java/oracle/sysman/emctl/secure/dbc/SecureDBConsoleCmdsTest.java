package oracle.sysman.emctl.secure.dbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * The command that secures the console (SecureDBConsoleCmds), run as its own process, as emctl
 * runs it, on a copy of the installation's files (stubs/dbconsole): a wrong repository password
 * exits 1 and changes nothing; the right one secures the console's web site with a new wallet
 * signed by the certificate authority it keeps in the repository, and makes the agent's URLs https;
 * a web site without a secure attribute is given one.
 */
public class SecureDBConsoleCmdsTest
{
  @Test
  public void securesTheConsolesWebSiteAndTheAgentWithTheRepositorysPassword() throws Exception
  {
    Path dir = Files.createTempDirectory("dbconsole");
    try
    {
      copyDbconsole(dir);
      Path site = dir.resolve("home/oc4j/config/http-web-site.xml");

      assertEquals(SecureDBConsoleCmds.SECURE_DBC_INVALID_PWD, run(dir, "wrong"));
      assertTrue(read(site), read(site).contains("<web-site port=\"5500\" secure=\"false\">"));

      assertEquals(SecureDBConsoleCmds.SECURE_DBC_SUCCESS, run(dir, "welcome1"));
      assertTrue(read(site), read(site).contains("<web-site port=\"5501\" secure=\"TRUE\">"));
      Path wallet = dir.resolve("home/oc4j/config/server/ewallet.p12");
      assertTrue(read(site), read(site).contains("<ssl-config needs-client-auth=\"false\" keystore=\"" + wallet + "\""));
      assertTrue(Files.size(wallet) > 0);
      Path config = dir.resolve("state/sysman/config");
      assertTrue(read(config.resolve("emd.properties")).contains("EMD_URL=https://localhost:3938/emd/main/"));
      assertTrue(read(config.resolve("emoms.properties")).contains("oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort=5501"));
      assertTrue(read(config.resolve("b64LocalCertificate.txt")).startsWith(SecureDBConsoleCmds.CERT_START));
      assertTrue(Files.size(config.resolve("server/ewallet.p12")) > 0);
    }
    finally
    {
      delete(dir);
    }
  }

  @Test
  public void addsTheSecureAttributeToAWebSiteThatHasNone() throws Exception
  {
    Path dir = Files.createTempDirectory("dbconsole");
    try
    {
      copyDbconsole(dir);
      Path site = dir.resolve("home/oc4j/config/http-web-site.xml");
      Files.write(site, read(site).replace(" secure=\"false\"", "").getBytes(StandardCharsets.UTF_8));

      assertEquals(SecureDBConsoleCmds.SECURE_DBC_SUCCESS, run(dir, "welcome1"));
      assertTrue(read(site), read(site).contains("<web-site port=\"5501\" secure=\"TRUE\">"));
    }
    finally
    {
      delete(dir);
    }
  }

  /** The installation's files (stubs/dbconsole) copied into the folder. */
  private static void copyDbconsole(Path dir) throws Exception
  {
    Path from = Paths.get("stubs", "dbconsole");
    try (Stream<Path> files = Files.walk(from))
    {
      for (Path f : (Iterable<Path>) files::iterator)
        if (Files.isRegularFile(f))
        {
          Path to = dir.resolve(from.relativize(f).toString());
          Files.createDirectories(to.getParent());
          Files.copy(f, to);
        }
    }
  }

  /** The folder removed with all it holds. */
  private static void delete(Path dir) throws Exception
  {
    try (Stream<Path> files = Files.walk(dir))
    {
      files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
    }
  }

  /** The command's exit value, the repository password given on its standard input. */
  private static int run(Path dir, String password) throws Exception
  {
    ProcessBuilder pb = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
      "-cp", System.getProperty("java.class.path"), "-DORACLE_HOME=" + dir.resolve("home"),
      "-DEMSTATE=" + dir.resolve("state"), "-DOC4J_HOME=" + dir.resolve("home/oc4j"), "-DORACLE_SID=orcl",
      SecureDBConsoleCmds.class.getName(), "-host", "localhost", "-secure_port", "5501");
    pb.directory(dir.toFile());
    pb.redirectErrorStream(true);
    pb.redirectOutput(dir.resolve("out.txt").toFile());
    Process p = pb.start();
    OutputStream in = p.getOutputStream();
    in.write((password + "\n").getBytes(StandardCharsets.UTF_8));
    in.close();
    return p.waitFor();
  }

  private static String read(Path file) throws Exception
  {
    return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
  }
}
