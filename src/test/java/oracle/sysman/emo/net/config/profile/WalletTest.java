/*
 * Parses a wallet source string into its method and directory, and writes it back. The test checks
 * that the written form parses to the same values.
 */
package oracle.sysman.emo.net.config.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The encryption wallet location of sqlnet.ora, as the TDE pages read and rewrite it.
 */
public class WalletTest
{
  @Test
  public void methodAndDirectoryAreReadAndWrittenBack() throws Exception
  {
    Wallet w = new Wallet("(SOURCE=(METHOD=HSM)(METHOD_DATA=(DIRECTORY=/u01/wallet)))", "/", true);
    assertEquals("HSM", w.getMethod());
    assertEquals("/u01/wallet", w.getEncryptWalletDirectory());
    w.setMethod("FILE");
    // The text uses the wallet's current method but takes the directory as an argument.
    assertEquals("(SOURCE = (METHOD = FILE)(METHOD_DATA = (DIRECTORY = /u01/wallet)))",
                 w.toString(w.getEncryptWalletDirectory()));
    Wallet back = new Wallet(w.toString(w.getEncryptWalletDirectory()), "/", true);
    assertEquals("FILE", back.getMethod());
    assertEquals("/u01/wallet", back.getEncryptWalletDirectory());
  }

  @Test
  public void anAbsentLocationIsAFileWalletWithoutDirectory() throws Exception
  {
    // A null source gives the FILE method and no directory.
    Wallet w = new Wallet(null, "\\", true);
    assertEquals("FILE", w.getMethod());
    assertNull(w.getEncryptWalletDirectory());
    // With a null directory, the METHOD_DATA clause is left out.
    assertEquals("(SOURCE = (METHOD = FILE))", w.toString(null));
  }
}
