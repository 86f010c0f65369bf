package oracle.sysman.emo.net.config.profile;

import java.io.IOException;
import java.io.StringReader;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;

/**
 * A wallet location of the profile (sqlnet.ora), such as the value of ENCRYPTION_WALLET_LOCATION:
 * (SOURCE = (METHOD = FILE)(METHOD_DATA = (DIRECTORY = /u01/wallet))). Holds the method (FILE,
 * HSM, ...) and the directory, and writes the value back in the same form.
 */
public class Wallet
{
  public static final String METHOD_FILE = "FILE";

  private String m_method = METHOD_FILE;
  private String m_directory = null;
  private boolean m_encryptWallet;

  /**
   * @param location      the parameter's value (null or empty: a FILE wallet without directory)
   * @param fileSeparator the separator of the host's paths
   * @param encryptWallet true for the encryption wallet (ENCRYPTION_WALLET_LOCATION)
   */
  public Wallet(String location, String fileSeparator, boolean encryptWallet)
    throws NLException, IOException
  {
    m_encryptWallet = encryptWallet;
    if (location == null || location.trim().length() == 0)
      return;
    NLParamParser nlpa = new NLParamParser(new StringReader(getParameterName() + " = " + location));
    NVPair loc = nlpa.getNLPListElement(getParameterName());
    NVNavigator nav = new NVNavigator();
    NVPair method = nav.findNVPairRecurse(loc, "METHOD");
    if (method != null && method.getAtom() != null)
      m_method = method.getAtom().trim();
    NVPair dir = nav.findNVPairRecurse(loc, "DIRECTORY");
    if (dir != null && dir.getAtom() != null)
      m_directory = dir.getAtom().trim();
  }

  private String getParameterName()
  {
    return m_encryptWallet ? "ENCRYPTION_WALLET_LOCATION" : "WALLET_LOCATION";
  }

  public String getMethod()
  {
    return m_method;
  }

  public void setMethod(String method)
  {
    m_method = method;
  }

  /** The directory of the encryption wallet, or null when the location names none. */
  public String getEncryptWalletDirectory()
  {
    return m_directory;
  }

  /** The location value with this wallet's method and the given directory. */
  public String toString(String directory)
  {
    StringBuilder s = new StringBuilder("(SOURCE = (METHOD = ").append(m_method).append(')');
    if (directory != null && directory.length() > 0)
      s.append("(METHOD_DATA = (DIRECTORY = ").append(directory).append("))");
    return s.append(')').toString();
  }
}
