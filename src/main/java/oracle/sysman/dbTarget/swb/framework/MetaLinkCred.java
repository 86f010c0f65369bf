/*
 * Holds one set of support-account credentials (username, password, csi, cc) together with an sr
 * value, and derives encrypted forms of the username and password on demand. The first call to
 * either encryption getter builds a seed by hashing the current sr with a random long from a
 * shared SecureRandom. That seed and both ciphertexts are cached, so they are computed at most
 * once per instance and share the same seed. createSR hands the plain credentials plus the install
 * root, version and comment set earlier to DraftSR, and stores the sr it returns. A public static
 * table pairs country names with numeric codes in string form.
 */
package oracle.sysman.dbTarget.swb.framework;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import oracle.sysman.ccr.ocmSDK.websvc.OCMConfig;
import oracle.sysman.ccr.ocmSDK.websvc.draftSR.DraftSR;
import oracle.sysman.util.crypt.Crypt;

import org.apache.log4j.Logger;

/**
 * Instances are mutable. Username, password, csi and cc are fixed by the constructor because no
 * setters exist for them. Sr, install root, version and comment can change at any time. The seed
 * and the two encrypted values are computed lazily and, once set, never recomputed, so later
 * changes to sr do not reach them.
 */
public class MetaLinkCred
{
  /**
   * Plain-text username as given to the constructor. It is encrypted by getEncUserName and passed
   * as a char array by createSR. Nothing reassigns it, so its cached encrypted form cannot go
   * stale.
   */
  private String m_username;
  /**
   * Plain-text password as given to the constructor. It is read by getEncPassword and createSR and
   * is never reassigned after construction.
   */
  private String m_password;
  /**
   * Passed unchanged to DraftSR.create. No format or null check is done on it in this class.
   */
  private String m_csi;
  /**
   * Plain int with no range check. The codes in s_countries are strings, so an entry chosen from
   * that table must be parsed, for example "840" to 840, before being passed to the constructor.
   */
  private int    m_cc;
  /**
   * Cache for getEncPassword. Null means it is not computed yet or the last attempt threw. Once
   * set, it is returned as-is on every later call.
   */
  private String m_encPassword;
  /**
   * Cache for getEncUserName, with the same null-means-not-yet rule as m_encPassword. The
   * constructor leaves it at the default null.
   */
  private String m_encUsername;
  /**
   * Seed shared by both encryption getters. It is null until getEncSeed first runs and is never
   * reset afterwards. Because of that, the username and password are always encrypted with the
   * same seed, even if sr changes between the two calls.
   */
  private String m_encryptSeed;
  /**
   * Trimmed when set through the constructor or setSR, but createSR overwrites it with
   * DraftSR.create's result untrimmed. Its value at the moment the seed is first built is hashed
   * into that seed.
   */
  private String m_sr;
  /**
   * Passed to DraftSR.create as the version argument. It stays null unless setVersion was called
   * first.
   */
  private String m_ver;
  /**
   * Root path handed to OCMConfig.getInstance in createSR. It stays null until setOCMInstallRoot
   * is called.
   */
  private String m_rootPath;
  /**
   * Read only by createSR, which passes it to DraftSR.create. No getter exposes it.
   */
  private String m_comment;
  /**
   * One log4j logger for the class. It is used only in generateGUID to write a fixed debug
   * message, so no credential or sr text reaches the log from this class.
   */
  private static Logger s_logger =
    Logger.getLogger(MetaLinkCred.class);
  /**
   * A single SecureRandom shared by every instance. Each seed draws one long from it, so two
   * instances with the same sr still get different seeds, unless two draws happen to return the
   * same long.
   */
  private static SecureRandom secRand =
    new SecureRandom();

  // some predefined countries
  public static final int COUNTRY_CODE_US = 840;

  /**
	 * Constructor
	 * 
	 * @param username   MetaLink username
	 * @param password   MetaLink password
	 * @param csi        customer support identifier
	 * @param cc         country code
	 * @param sr         existing service request number
	 */
  public MetaLinkCred(String username, String password,
                      String csi, int cc, String sr)
  {
    // Username and password are stored without null checks. A null here only fails later: createSR
    // calls toCharArray on both and would throw NullPointerException.
    m_username = username;
    m_password = password;
    // Csi and cc are stored as given. Cc is not checked against s_countries.
    m_csi = csi;
    m_cc = cc;
    // Same rule as setSR: surrounding whitespace is removed, so " 123 " becomes "123", and null is
    // kept to mean no sr yet. An all-blank string becomes the empty string, not null.
    m_sr = ( ( sr == null ) ? null: sr.trim() );
    // Explicitly nulling the seed and the password cache makes the getters compute them on first
    // use. m_encUsername relies on Java's default null for the same effect.
    m_encryptSeed = null;
    m_encPassword = null;
  }

  /**
	 * Constructor
	 * 
	 * @param username   MetaLink username
	 * @param password   MetaLink password
	 * @param csi        customer support identifier
	 * @param cc         country code
	 */
  public MetaLinkCred(String username, String password,
                      String csi, int cc)
  {
    // Delegates with a null sr. If a seed is built before setSR is called, the hashed text starts
    // with "null", because StringBuffer.append writes the four letters "null" for a null String.
    this(username, password, csi, cc, null);
  }

  /**
	 * Set the service request
	 * 
	 * @param sr
	 */
  public void setSR(String sr)
  {
    // Trims the same way as the constructor. A seed already built keeps the old sr, and any cached
    // encrypted values stay as they were.
    m_sr = ( ( sr == null ) ? null: sr.trim() );
  }

  /**
	 * Get the service request
	 * 
	 * @return sr
	 */
  public String getSR()
  {
    // Returns the trimmed value from the constructor or setSR. After a successful createSR, it
    // returns whatever DraftSR.create produced, untrimmed.
    return m_sr;
  }

  /**
	 * Get the username
	 * 
	 * @return username
	 */
  public String getUserName()
  {
    // Returns the plain-text username; getEncUserName gives the Crypt output instead.
    return m_username;
  }

  /**
	 * Get the password
	 * 
	 * @return password
	 */
  public String getPassword()
  {
    // Returns the password in plain text, not the encrypted form; callers needing the protected
    // value use getEncPassword.
    return m_password;
  }

  /**
	 * Get the csi
	 * 
	 * @return csi
	 */
  public String getCSI()
  {
    // Returns csi exactly as passed to the constructor, possibly null.
    return m_csi;
  }

  /**
	 * Get the country code
	 * 
	 * @return cc
	 */
  public int getCC()
  {
    // To show a country name for this value, scan s_countries and compare
    // Integer.toString(getCC()) with each entry's second element. For example, 840 matches the
    // "United States" row.
    return m_cc;
  }

  /**
	 * Get the encrypted username
	 * 
	 * @return cuser
	 * @throws Exception
	 */
  public String getEncUserName()
    throws Exception
  {
    // Cached result: after one successful call, later calls return the same string without
    // touching Crypt or the seed again.
    if ( m_encUsername != null )
      return m_encUsername;
    // Only getEncSeed's side effect of filling m_encryptSeed is used; its return value is ignored.
    // Whichever encryption getter runs first creates the seed that the other one reuses.
    if ( m_encryptSeed == null )
      getEncSeed();
    // A fresh Crypt is created on each uncached call; no Crypt instance is kept between calls.
    Crypt crypt = new Crypt();
    // If encrypt throws, the exception propagates and m_encUsername stays null, so the next call
    // tries again with the already-built seed.
    m_encUsername = crypt.encrypt(m_username, m_encryptSeed);
    // Returns the value just cached, so the first call and later calls give identical strings.
    return m_encUsername;
  }

  /**
	 * Get the encrypted password
	 * 
	 * @return cpasswd
	 * @throws Exception
	 */
  public String getEncPassword()
    throws Exception
  {
    // Short-circuits on the cached password ciphertext, so Crypt runs at most once per instance
    // when it succeeds.
    if ( m_encPassword != null )
      return m_encPassword;
    // Ensures the shared seed exists. If getEncUserName already ran, its seed is reused here, so
    // both values come from one seed.
    if ( m_encryptSeed == null )
      getEncSeed();
    // A new Crypt per uncached call, mirroring getEncUserName.
    Crypt crypt = new Crypt();
    // On an exception nothing is cached and the seed is kept. Because the seed stays fixed, a
    // retry uses the same seed as the username encryption.
    m_encPassword = crypt.encrypt(m_password, m_encryptSeed);
    // Returns the freshly cached ciphertext; the next call takes the early return above.
    return m_encPassword;
  }

  /**
	 * Get the encrypt seed
	 * 
	 * @return encrypt seed
	 * @throws Exception
	 */
  public String getEncSeed()
    throws Exception
  {
    // seed is a GUID built from the service request and a random number
    if ( m_encryptSeed == null )
    {
      // nextLong covers the full signed 64-bit range, and toString gives plain decimal with a
      // leading minus for negatives. For example, a draw of -42 yields "-42".
      Long randomData = new Long(secRand.nextLong());
      // Array order fixes the hashed text as sr, a colon, then the random number. With m_sr "123"
      // and a draw of -42, the message is "123:-42"; with m_sr null, it is "null:-42".
      m_encryptSeed = generateGUID(new String [] {
        m_sr, randomData.toString()});
    }
    // Returns the cached seed: a 32-character upper-case hex string that stays the same for the
    // life of the instance.
    return m_encryptSeed;
  }

  /**
	 * Set OCM install root
	 * 
	 * @param path
	 */
  public void setOCMInstallRoot(String path)
  {
    // Stored without validation. createSR reads it when building the OCMConfig, so it must be set
    // before createSR to take effect.
    m_rootPath = path;
  }

  /**
	 * Get OCM install root
	 * 
	 * @return rootPath
	 */
  public String getOCMInstallRoot()
  {
    // Returns the path as set, or null if setOCMInstallRoot was never called.
    return m_rootPath;
  }

  /**
	 * Get the version
	 * 
	 * @return version
	 */
  public String getVersion()
  {
    // Returns null until setVersion is called. createSR reads the field directly rather than
    // through this getter.
    return m_ver;
  }

  /**
	 * Set the version
	 * 
	 * @param ver        version
	 */
  public void setVersion(String ver)
  {
    // Must be called before createSR for the version to be included in the DraftSR.create call.
    m_ver = ver;
  }

  /**
	 * Set the comment for the service request
	 * 
	 * @param comment    comment
	 */
  public void setComment(String comment)
  {
    // Set before createSR, which is the only reader. Null is passed through if it is never called.
    m_comment = comment;
  }

  /**
	 * Create a MetaLink SR
	 * @throws Exception
	 */
  public void createSR()
    throws Exception
  {
    // toCharArray copies each string into a new array. A null username or password throws
    // NullPointerException here, before any DraftSR call is made.
    char [] username = m_username.toCharArray();
    char [] password = m_password.toCharArray();

    // Builds the config from the install root, which is null if it was never set, and a null
    // second argument. Any exception from getInstance propagates and leaves m_sr unchanged.
    OCMConfig ocmConfig = OCMConfig.getInstance(m_rootPath, null);
    // setOCMConfig is static on DraftSR, so the config is set at class level, not per instance. It
    // is set right before create, on each createSR call.
    DraftSR.setOCMConfig(ocmConfig);

    // The returned value replaces m_sr without the trimming that setSR applies. The seed and
    // cached ciphertexts are not rebuilt, so they still reflect the sr in force when the seed was
    // made. The product label is a fixed string; version and comment come from their setters.
    m_sr =
      DraftSR.create(username, password, m_csi, m_cc, "Oracle Database Control",
                     m_ver, m_comment);
  }

  /**
	 * Generate encrypted seed for encrypting MetaLink username
	 * and password.
	 */
  private static String generateGUID(String [] sa)
    throws Exception
  {
    // This initial empty string is never returned: the success path overwrites it, and the only
    // caught failure throws instead.
    String strMD5 = "";
    try
    {
      // Looked up through the standard Java security API; NoSuchAlgorithmException from this call
      // is handled by the catch below.
      MessageDigest md = MessageDigest.getInstance("MD5");
      // Joins the parts with ":" between them, so {"123", "-42"} becomes "123:-42".
      StringBuffer sb = new StringBuffer();
      // sa[0] is read unconditionally, so an empty array throws ArrayIndexOutOfBoundsException.
      // That exception is not wrapped by the catch below.
      sb.append(sa[0]);
      // Starting at 1 puts a separator only between elements; for a one-element array the message
      // is just sa[0].
      for ( int i = 1;i < sa.length; i++ )
      {
        // A null element is appended as the text "null" rather than failing.
        sb.append(":").append(sa[i]);
      }

      // The joined text is what gets hashed; changing the separator or the element order changes
      // every seed produced.
      String msg = sb.toString();
      // The level check skips building the log call when debug is off. Only the fixed text is
      // logged, never msg.
      if ( s_logger.isDebugEnabled() )
        s_logger.debug("Generate GUID");
      // getBytes uses the platform default charset, so non-ASCII sr text can hash differently on
      // differently configured hosts. MD5 always yields 16 bytes whatever the input length.
      byte [] byteMD5 = md.digest(msg.getBytes());

      // convert the byte array into string
      sb = new StringBuffer();
      // Runs 16 times for an MD5 digest, and each byte adds exactly two hex characters, giving 32
      // in total.
      for ( int i = 0;i < byteMD5.length; i++ )
      {
        // Java bytes are signed, so the mask maps -128..127 onto 0..255. For example, byte -1
        // becomes 255, which prints as "ff"; without the mask, toHexString(-1) would give
        // "ffffffff".
        int ndata = byteMD5[i] & 0xFF;

        // For 0..255, toHexString gives one or two lower-case hex digits, for example 10 gives "a"
        // and 171 gives "ab".
        String str = Integer.toHexString(ndata);

        // Only values 0 to 15 produce a single digit, so this branch runs just for them.
        if ( str.length() == 1 ) // pad the start with 0
        {
          // Keeps every byte two characters wide: 10 becomes "0a". Without this, the string would
          // be shorter and byte boundaries lost.
          str = "0" + str;
        }
        // Appends in digest order, so the first byte's two characters come first in the result.
        sb.append(str);
      }

      // Upper-cases the hex digits, so "0a" becomes "0A" and the result uses only 0-9 and A-F.
      strMD5 = sb.toString().toUpperCase();
    }
    catch ( NoSuchAlgorithmException e )
    {
      // Only NoSuchAlgorithmException is converted: a newline and the original message are
      // appended, but the original is not attached as the cause. Other runtime exceptions pass
      // through unwrapped.
      throw new Exception("Unable to get MD5 GUID\n" + e.getMessage());
    }
    // On success, this is the 32-character upper-case hex string built above.
    return strMD5;
  }

  /**
   * Each row is a two-element array of display name and numeric code as a string, for example
   * {"United States", "840"}, which matches COUNTRY_CODE_US. Names are compared as exact strings,
   * so "France" and "France " (with a trailing space) are distinct rows with different codes.
   */
  public static String [][] s_countries =
                            new String [][] {
                                              {"Afghanistan", "4"},
                                              {"African Other", "947"},
                                              {"Albania", "8"},
                                              {"Algeria", "12"},
                                              {"American Samoa", "16"},
                                              {"Andorra", "20"},
                                              {"Angola", "24"},
                                              {"Anguilla", "660"},
                                              {"Antarctica", "10"},
                                              {"Antigua And Barbuda", "28"},
                                              {"Argentina", "32"},
                                              {"Armenia", "51"},
                                              {"Aruba", "533"},
                                              {"Australia", "36"},
                                              {"Austria", "40"},
                                              {"Azerbaijan", "31"},
                                              {"Bahamas", "44"},
                                              {"Bahrain", "48"},
                                              {"Bangladesh", "50"},
                                              {"Barbados", "52"},
                                              {"Belarus", "112"},
                                              {
                                                "Belgium",
                                                "56"
                                              },
                                              {
                                                "Belize",
                                                "84"
                                              },
                                              {
                                                "Benin",
                                                "204"
                                              },
                                              {
                                                "Bermuda",
                                                "60"
                                              },
                                              {
                                                "Bhutan",
                                                "64"
                                              },
                                              {
                                                "Bolivia",
                                                "68"
                                              },
                                              {
                                                "Bosnia",
                                                "70"
                                              },
                                              {
                                                "Botswana",
                                                "72"
                                              },
                                              {
                                                "Bouvet Island",
                                                "74"
                                              },
                                              {
                                                "Brazil",
                                                "76"
                                              },
                                              {
                                                "British Indian Ocean Territory",
                                                "86"
                                              },
                                              {
                                                "Brunei Darussalam",
                                                "96"
                                              },
                                              {
                                                "Bulgaria",
                                                "100"
                                              },
                                              {
                                                "Burkina Faso",
                                                "854"
                                              },
                                              {
                                                "Burundi",
                                                "108"
                                              },
                                              {
                                                "Cambodia",
                                                "116"
                                              },
                                              {
                                                "Cameroon",
                                                "120"
                                              },
                                              {
                                                "Canada",
                                                "124"
                                              },
                                              {
                                                "Cape Verde",
                                                "132"
                                              },
                                              {
                                                "Cayman Islands",
                                                "136"
                                              },
                                              {
                                                "Central African Republic",
                                                "140"
                                              },
                                              {
                                                "Chad",
                                                "148"
                                              },
                                              {
                                                "Chile",
                                                "152"
                                              },
                                              {
                                                "China",
                                                "156"
                                              },
                                              {
                                                "Christmas Island",
                                                "162"
                                              },
                                              {
                                                "Cis",
                                                "643"
                                              },
                                              {
                                                "Cocos (Keeling) Islands",
                                                "166"
                                              },
                                              {
                                                "Colombia",
                                                "170"
                                              },
                                              {
                                                "Comoros",
                                                "174"
                                              },
                                              {
                                                "Congo",
                                                "178"
                                              },
                                              {
                                                "Cook Islands",
                                                "184"
                                              },
                                              {
                                                "Costa Rica",
                                                "188"
                                              },
                                              {
                                                "Cote D'Ivoire",
                                                "384"
                                              },
                                              {
                                                "Croatia",
                                                "191"
                                              },
                                              {
                                                "Cuba",
                                                "192"
                                              },
                                              {
                                                "Cyprus",
                                                "196"
                                              },
                                              {
                                                "Czech Republic",
                                                "203"
                                              },
                                              {
                                                "Democratic People'S Republic Of Korea",
                                                "408"
                                              },
                                              {
                                                "Denmark And Iceland",
                                                "208"
                                              },
                                              {
                                                "Djibouti",
                                                "262"
                                              },
                                              {
                                                "Dominica",
                                                "212"
                                              },
                                              {
                                                "Dominican Republic",
                                                "214"
                                              },
                                              {
                                                "East Timor",
                                                "626"
                                              },
                                              {
                                                "Ecuador",
                                                "218"
                                              },
                                              {
                                                "Egypt",
                                                "818"
                                              },
                                              {
                                                "El Salvador",
                                                "222"
                                              },
                                              {
                                                "Equatorial Guinea",
                                                "226"
                                              },
                                              {
                                                "Eritrea",
                                                "232"
                                              },
                                              {
                                                "Estonia",
                                                "233"
                                              },
                                              {
                                                "Ethiopia",
                                                "231"
                                              },
                                              {
                                                "Falkland Islands (Malvinas)",
                                                "238"
                                              },
                                              {
                                                "Faroe Islands",
                                                "234"
                                              },
                                              {
                                                "Fiji",
                                                "242"
                                              },
                                              {
                                                "Finland",
                                                "246"
                                              },
                                              {
                                                "France",
                                                "250"
                                              },
                                              {
                                                "France ",
                                                "249"
                                              },
                                              {
                                                "French Guiana",
                                                "254"
                                              },
                                              {
                                                "French Polynesia",
                                                "258"
                                              },
                                              {
                                                "French Southern Territories",
                                                "260"
                                              },
                                              {
                                                "Gabon",
                                                "266"
                                              },
                                              {
                                                "Gambia",
                                                "270"
                                              },
                                              {
                                                "Georgia",
                                                "268"
                                              },
                                              {
                                                "Germany",
                                                "276"
                                              },
                                              {
                                                "Ghana",
                                                "288"
                                              },
                                              {
                                                "Gibraltar",
                                                "292"
                                              },
                                              {
                                                "Greece",
                                                "300"
                                              },
                                              {
                                                "Greenland",
                                                "304"
                                              },
                                              {
                                                "Grenada",
                                                "308"
                                              },
                                              {
                                                "Guadeloupe",
                                                "312"
                                              },
                                              {
                                                "Guam",
                                                "316"
                                              },
                                              {
                                                "Guatemala",
                                                "320"
                                              },
                                              {
                                                "Guinea",
                                                "624"
                                              },
                                              {
                                                "Guyana",
                                                "328"
                                              },
                                              {
                                                "Haiti",
                                                "332"
                                              },
                                              {
                                                "Heard Island And Mcdonald Islands",
                                                "334"
                                              },
                                              {
                                                "Honduras",
                                                "340"
                                              },
                                              {
                                                "Hong Kong",
                                                "344"
                                              },
                                              {
                                                "Hungary",
                                                "348"
                                              },
                                              {
                                                "Iceland",
                                                "352"
                                              },
                                              {
                                                "India",
                                                "356"
                                              },
                                              {
                                                "Indonesia",
                                                "360"
                                              },
                                              {
                                                "Iran (Islamic Republic Of)",
                                                "364"
                                              },
                                              {
                                                "Iraq",
                                                "368"
                                              },
                                              {
                                                "Ireland",
                                                "372"
                                              },
                                              {
                                                "Israel",
                                                "376"
                                              },
                                              {
                                                "Italy",
                                                "380"
                                              },
                                              {
                                                "Jamaica",
                                                "388"
                                              },
                                              {
                                                "Japan",
                                                "392"
                                              },
                                              {
                                                "Jordan",
                                                "400"
                                              },
                                              {
                                                "Kazakhstan",
                                                "398"
                                              },
                                              {
                                                "Kenya",
                                                "404"
                                              },
                                              {
                                                "Kiribati",
                                                "296"
                                              },
                                              {
                                                "Kuwait",
                                                "414"
                                              },
                                              {
                                                "Kyrgyzstan",
                                                "417"
                                              },
                                              {
                                                "Lao People'S Democratic Republic",
                                                "418"
                                              },
                                              {
                                                "Latvia",
                                                "428"
                                              },
                                              {
                                                "Lebanon",
                                                "422"
                                              },
                                              {
                                                "Lesotho",
                                                "426"
                                              },
                                              {
                                                "Liberia",
                                                "430"
                                              },
                                              {
                                                "Libyan Arab Jamahiriya",
                                                "434"
                                              },
                                              {
                                                "Liechtenstein",
                                                "438"
                                              },
                                              {
                                                "Lithuania",
                                                "440"
                                              },
                                              {
                                                "Luxembourg",
                                                "442"
                                              },
                                              {
                                                "Macau",
                                                "446"
                                              },
                                              {
                                                "Macedonia",
                                                "807"
                                              },
                                              {
                                                "Madagascar",
                                                "450"
                                              },
                                              {
                                                "Malawi",
                                                "454"
                                              },
                                              {
                                                "Malaysia",
                                                "458"
                                              },
                                              {
                                                "Maldives",
                                                "462"
                                              },
                                              {
                                                "Mali",
                                                "466"
                                              },
                                              {
                                                "Malta",
                                                "470"
                                              },
                                              {
                                                "Marshall Islands",
                                                "584"
                                              },
                                              {
                                                "Martinique",
                                                "474"
                                              },
                                              {
                                                "Mauritania",
                                                "478"
                                              },
                                              {
                                                "Mauritius",
                                                "480"
                                              },
                                              {
                                                "Mayotte",
                                                "175"
                                              },
                                              {
                                                "Mexico",
                                                "484"
                                              },
                                              {
                                                "Micronesia (Federated States Of)",
                                                "583"
                                              },
                                              {
                                                "Monaco",
                                                "492"
                                              },
                                              {
                                                "Mongolia",
                                                "496"
                                              },
                                              {
                                                "Montserrat",
                                                "500"
                                              },
                                              {
                                                "Morocco",
                                                "504"
                                              },
                                              {
                                                "Mozambique",
                                                "508"
                                              },
                                              {
                                                "Myanmar",
                                                "104"
                                              },
                                              {
                                                "Namibia",
                                                "516"
                                              },
                                              {
                                                "Nauru",
                                                "520"
                                              },
                                              {
                                                "Nepal",
                                                "524"
                                              },
                                              {
                                                "Netherlands",
                                                "528"
                                              },
                                              {
                                                "Netherlands Antilles",
                                                "530"
                                              },
                                              {
                                                "New Caledonia",
                                                "540"
                                              },
                                              {
                                                "New Zealand",
                                                "554"
                                              },
                                              {
                                                "Nicaragua",
                                                "558"
                                              },
                                              {
                                                "Niger",
                                                "562"
                                              },
                                              {
                                                "Nigeria",
                                                "566"
                                              },
                                              {
                                                "Niue",
                                                "570"
                                              },
                                              {
                                                "Norfolk Island",
                                                "574"
                                              },
                                              {
                                                "Northern Mariana Islands",
                                                "580"
                                              },
                                              {
                                                "Norway",
                                                "578"
                                              },
                                              {
                                                "Oman",
                                                "512"
                                              },
                                              {
                                                "Pakistan",
                                                "586"
                                              },
                                              {
                                                "Palau",
                                                "585"
                                              },
                                              {
                                                "Panama",
                                                "591"
                                              },
                                              {
                                                "Papua New Guinea",
                                                "598"
                                              },
                                              {
                                                "Paraguay",
                                                "600"
                                              },
                                              {
                                                "Peru",
                                                "604"
                                              },
                                              {
                                                "Philippines",
                                                "608"
                                              },
                                              {
                                                "Pitcairn",
                                                "612"
                                              },
                                              {
                                                "Poland",
                                                "616"
                                              },
                                              {
                                                "Portugal",
                                                "620"
                                              },
                                              {
                                                "Puerto Rico",
                                                "630"
                                              },
                                              {
                                                "Qatar",
                                                "634"
                                              },
                                              {
                                                "Republic Of Korea",
                                                "410"
                                              },
                                              {
                                                "Republic Of Moldova",
                                                "498"
                                              },
                                              {
                                                "Reunion",
                                                "638"
                                              },
                                              {
                                                "Romania",
                                                "642"
                                              },
                                              {
                                                "Rwanda",
                                                "646"
                                              },
                                              {
                                                "Saint Helena",
                                                "654"
                                              },
                                              {
                                                "Saint Kitts And Nevis",
                                                "659"
                                              },
                                              {
                                                "Saint Lucia",
                                                "662"
                                              },
                                              {
                                                "Saint Pierre And Miquelon",
                                                "666"
                                              },
                                              {
                                                "Saint Vincent And The Grenadines",
                                                "670"
                                              },
                                              {
                                                "Samoa",
                                                "882"
                                              },
                                              {
                                                "San Marino",
                                                "674"
                                              },
                                              {
                                                "Sao Tome And Principe",
                                                "678"
                                              },
                                              {
                                                "Saudi Arabia",
                                                "682"
                                              },
                                              {
                                                "Senegal",
                                                "686"
                                              },
                                              {
                                                "Serbia And Montenegro",
                                                "891"
                                              },
                                              {
                                                "Seychelles",
                                                "690"
                                              },
                                              {
                                                "Sierra Leone",
                                                "694"
                                              },
                                              {
                                                "Singapore",
                                                "702"
                                              },
                                              {
                                                "Slovakia",
                                                "703"
                                              },
                                              {
                                                "Slovenia",
                                                "705"
                                              },
                                              {
                                                "Solomon Islands",
                                                "90"
                                              },
                                              {
                                                "Somalia",
                                                "706"
                                              },
                                              {
                                                "South Africa",
                                                "710"
                                              },
                                              {
                                                "South Asia Growth Economies",
                                                "948"
                                              },
                                              {
                                                "South Georgia And The South Sandwich Island",
                                                "239"
                                              },
                                              {
                                                "Spain",
                                                "724"
                                              },
                                              {
                                                "Sri Lanka",
                                                "144"
                                              },
                                              {
                                                "Sudan",
                                                "736"
                                              },
                                              {
                                                "Suriname",
                                                "740"
                                              },
                                              {
                                                "Svalbard And Jan Mayen Islands",
                                                "744"
                                              },
                                              {
                                                "Swaziland",
                                                "748"
                                              },
                                              {
                                                "Sweden",
                                                "752"
                                              },
                                              {
                                                "Switzerland",
                                                "756"
                                              },
                                              {
                                                "Syrian Arab Republic",
                                                "760"
                                              },
                                              {
                                                "Taiwan ",
                                                "158"
                                              },
                                              {
                                                "Tajikistan",
                                                "762"
                                              },
                                              {
                                                "Thailand",
                                                "764"
                                              },
                                              {
                                                "Togo",
                                                "768"
                                              },
                                              {
                                                "Tokelau",
                                                "772"
                                              },
                                              {
                                                "Tonga",
                                                "776"
                                              },
                                              {
                                                "Trinidad And Tobago",
                                                "780"
                                              },
                                              {
                                                "Tunisia",
                                                "788"
                                              },
                                              {
                                                "Turkey",
                                                "792"
                                              },
                                              {
                                                "Turkmenistan",
                                                "795"
                                              },
                                              {
                                                "Turks And Caicos Islands",
                                                "796"
                                              },
                                              {
                                                "Tuvalu",
                                                "798"
                                              },
                                              {
                                                "Uganda",
                                                "800"
                                              },
                                              {
                                                "Ukraine",
                                                "804"
                                              },
                                              {
                                                "United Arab Emirates",
                                                "784"
                                              },
                                              {
                                                "United Kingdom",
                                                "826"
                                              },
                                              {
                                                "United Republic Of Tanzania",
                                                "834"
                                              },
                                              {
                                                "United States",
                                                "840"
                                              },
                                              {
                                                "United States Minor Outlying Islands",
                                                "581"
                                              },
                                              {
                                                "Uruguay",
                                                "858"
                                              },
                                              {
                                                "Uzbekistan",
                                                "860"
                                              },
                                              {
                                                "Vanuatu",
                                                "548"
                                              },
                                              {
                                                "Vatican City State (Holy See)",
                                                "336"
                                              },
                                              {
                                                "Venezuela",
                                                "862"
                                              },
                                              {
                                                "Viet Nam",
                                                "704"
                                              },
                                              {
                                                "Virgin Islands (British)",
                                                "92"
                                              },
                                              {
                                                "Virgin Islands (U.S.)",
                                                "850"
                                              },
                                              {
                                                "Wallis And Futuna Islands",
                                                "876"
                                              },
                                              {
                                                "Western Sahara",
                                                "732"
                                              },
                                              {
                                                "Yemen",
                                                "887"
                                              },
                                              {
                                                "Zaire",
                                                "180"
                                              },
                                              {
                                                "Zambia",
                                                "894"
                                              },
                                              {
                                                "Zimbabwe",
                                                "716"
                                              }};
}
