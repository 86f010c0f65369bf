/*
 * Holds the encryption settings of a backup job as state that callers set and read through paired
 * accessors. initializeEncryptionAlgorithms fills the algorithm list and the default algorithm
 * from a database view, but only when the database is recent enough and running. The password
 * fields have plain accessors plus "secret" variants that show a fixed mask instead of the value
 * and ignore that mask when it is passed back in. Another accessor splits the comma-separated
 * password list and quotes each entry for use in a command.
 */
package oracle.sysman.emo.util.rec;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emo.hamanager.HALogger;
import oracle.sysman.emo.util.EmoJDBCUtil;

//-----------------------------------------------------------------------
// Class RmanEncryption
//-----------------------------------------------------------------------

/**
 *
 * This class holds the encryption attributes of an RMAN backup: the
 * available and default encryption algorithms, the encryption modes and
 * the encryption passwords.
 */

public class RmanEncryption implements RmanConstants
{
  //-----------------------------------------------------------------------
  // Member Data
  //-----------------------------------------------------------------------
  private       HALogger m_logger                       = null;
  /**
   * Stays null until initializeEncryptionAlgorithms runs its query on a supported database without
   * error.
   */
  private       String[] m_encryptionAlgorithms;
  /**
   * Comes from the row flagged as default, or is set directly by the caller.
   */
  private       String   m_defaultEncryptionAlgorithm;
  private       boolean  m_encryptBackup                = false;
  private       boolean  m_transparentEncryptionMode    = false;
  private       boolean  m_passwordEncryptionMode       = false;
  /**
   * May hold several passwords separated by commas, which getEncryptedPasswordWithQuotes splits.
   */
  private       String   m_encryptionPasswords;
  private       String   m_encryptionConfirmPasswords;

  //-----------------------------------------------------------------------
  // Accessible MEthods
  //-----------------------------------------------------------------------

  public RmanEncryption(HALogger logger)
  {
    m_logger = logger;
  }

  public void initializeEncryptionAlgorithms (boolean   isdb102orhigher,
                                              String    dbstatus,
                                              Connection targetConnection)
  {
    PreparedStatement   stmt = null;
    ResultSet           rs   = null;
    Vector              algorithmsVector = new Vector();
    String              algorithmName = null;

    try
    {
      // The query runs only when the version flag is true and the status is one of the three
      // listed. Otherwise both algorithm fields keep their current values. dbstatus must be
      // non-null here.
      if (isdb102orhigher && ((dbstatus.equals("OPEN")) || (dbstatus.equals("MOUNTED")) || (dbstatus.equals("STARTED"))))
      {
        stmt = targetConnection.prepareStatement("select algorithm_name, is_default from v$rman_encryption_algorithms");
        rs = stmt.executeQuery();
        while (rs.next())
        {
          algorithmName = rs.getString(1);
          // If several rows are flagged YES, the last one read wins. If none is, the default keeps
          // its earlier value.
          if (rs.getString(2).equalsIgnoreCase("YES"))
            m_defaultEncryptionAlgorithm = algorithmName;
          algorithmsVector.add(algorithmName);
        }

        m_encryptionAlgorithms = new String[algorithmsVector.size()];
        algorithmsVector.copyInto(m_encryptionAlgorithms);
        algorithmsVector.removeAllElements();
      }
    }
    catch (SQLException e)
    {
      // On a query failure the error is logged and the algorithm array is left as it was. The
      // finally block still closes the statement and result set.
      m_logger.error("RmanEncryption.initializeEncryptionAlgorithms() SQLException: " + e);
      return;
    }
    finally
    {
      EmoJDBCUtil.close(stmt,rs);
    }
  }

  public String[] getEncryptionAlgorithms()
  {
    return m_encryptionAlgorithms;
  }

  public void setDefaultEncryptionAlgorithm(String selectedAlgorithm)
  {
    m_defaultEncryptionAlgorithm = selectedAlgorithm;
  }

  public String getDefaultEncryptionAlgorithm()
  {
    return m_defaultEncryptionAlgorithm;
  }

  public void setEncryptBackup(boolean encrypt)
  {
    m_encryptBackup = encrypt;
  }

  public boolean getEncryptBackup()
  {
    return m_encryptBackup;
  }

  public void setTransparentEncryptionMode(boolean transparent)
  {
    m_transparentEncryptionMode = transparent;
  }

  public boolean getTransparentEncryptionMode()
  {
    return m_transparentEncryptionMode;
  }

  public void setPasswordEncryptionMode(boolean password)
  {
    m_passwordEncryptionMode = password;
  }

  public boolean getPasswordEncryptionMode()
  {
    return m_passwordEncryptionMode;
  }

  public void setEncryptedPassword(String passwords)
  {
    m_encryptionPasswords = passwords;
  }

  public String getEncryptedPassword()
  {
    return m_encryptionPasswords;
  }

  public String getEncryptedPasswordWithQuotes()
  {
    StringBuffer encryptionPasswords = new StringBuffer();

    // Tokens are split on commas only, and whitespace around each token is trimmed below.
    StringTokenizer st = new StringTokenizer(this.getEncryptedPassword(),",");

    while (st.hasMoreTokens())
    {
      String encryptionPassword = st.nextToken();

      // Each password is wrapped in backslash-escaped single quotes, so "pw1, pw2" becomes
      // \'pw1\',\'pw2\'. An empty list yields an empty string.
      encryptionPasswords.append("\\'").append(encryptionPassword.trim()).append("\\'");
      if (st.hasMoreTokens()) {
        encryptionPasswords.append(",");
      }
    }

    return encryptionPasswords.toString();
  }


  public void setSecretEncryptedPassword(String password)
  {
    // A null value or the mask leaves the stored password unchanged, so a masked value sent back
    // from a form does not overwrite the real one.
    if (password != null && !password.equals ("******"))
    {
      setEncryptedPassword (password);
    }
  }

  public String getSecretEncryptedPassword()
  {
    String password = getEncryptedPassword();
    // Null and empty values are returned as they are, so callers can still tell that no password
    // is set. Any other value is replaced by the mask.
    if (password != null && !password.equals(""))
    {
      password = "******";
    }
    return password;
  }

  public void setConfirmEncryptedPassword(String passwords)
  {
    m_encryptionConfirmPasswords = passwords;
  }

  public String getConfirmEncryptedPassword()
  {
    return m_encryptionConfirmPasswords;
  }

  public void setSecretConfirmEncryptedPassword(String password)
  {
    // Uses the same mask rule as setSecretEncryptedPassword, applied to the confirmation value.
    if (password != null && !password.equals ("******"))
    {
      setConfirmEncryptedPassword (password);
    }
  }

  public String getSecretConfirmEncryptedPassword()
  {
    String password = getConfirmEncryptedPassword();
    // Null or empty confirmations pass through unmasked, matching getSecretEncryptedPassword.
    if (password != null && !password.equals(""))
    {
      password = "******";
    }
    return password;
  }
}
