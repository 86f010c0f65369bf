/*
 * Turns a console installation over to HTTPS by creating or reusing a root certificate authority,
 * issuing wallets and rewriting the agent, console and web-site configuration files. main loads
 * settings from JVM system properties, parses command-line options and reads passwords from the
 * console into three maps, then hands them to an instance whose execute method does the work.
 * execute checks settings and fills in defaults, then connects to the repository and checks the EM
 * key. It reads or generates the root CA and writes the certificate files. It obtains the OC4J
 * wallet by copying or generating it, always generates an agent wallet, and stores the agent key.
 * It rewrites emd.properties, emoms.properties and http-web-site.xml last, and the exit code comes
 * from the SECURE_DBC_* values.
 */
package oracle.sysman.emctl.secure.dbc;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.security.crypto.asn1.ASN1Object;
import oracle.security.crypto.asn1.ASN1ObjectID;
import oracle.security.crypto.asn1.ASN1String;
import oracle.security.crypto.cert.CertificateRequest;
import oracle.security.crypto.cert.GeneralName;
import oracle.security.crypto.cert.PKCS12;
import oracle.security.crypto.cert.PKCS12Bag;
import oracle.security.crypto.cert.PKCS12CertBag;
import oracle.security.crypto.cert.PKCS12KeyBag;
import oracle.security.crypto.cert.PKCS12Safe;
import oracle.security.crypto.cert.PKIX;
import oracle.security.crypto.cert.X500Name;
import oracle.security.crypto.cert.X509;
import oracle.security.crypto.cert.X509ExtensionSet;
import oracle.security.crypto.cert.ext.BasicConstraintsExtension;
import oracle.security.crypto.cert.ext.KeyUsageExtension;
import oracle.security.crypto.cert.ext.SubjectAltNameExtension;
import oracle.security.crypto.cert.ext.SubjectKeyIDExtension;
import oracle.security.crypto.core.AlgID;
import oracle.security.crypto.core.AlgorithmIdentifierException;
import oracle.security.crypto.core.KeyPair;
import oracle.security.crypto.core.MessageDigest;
import oracle.security.crypto.core.PrivateKey;
import oracle.security.crypto.core.PrivateKeyPKCS8;
import oracle.security.crypto.core.RSAKeyPairGenerator;
import oracle.security.crypto.core.RSAPrivateKey;
import oracle.security.crypto.core.RSAPublicKey;
import oracle.security.crypto.core.SHA1RandomBitsSource;
import oracle.security.crypto.core.SignatureException;
import oracle.security.crypto.util.CryptoUtils;
import oracle.security.crypto.util.Utils;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.conf.EmKeyException;
import oracle.sysman.emSDK.util.jdk.EmdProperties;
import oracle.sysman.eml.sec.util.Obfuscate;
import oracle.sysman.eml.sec.util.SecUtil;
import oracle.sysman.util.crypt.Verifier;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.PropertyConfigurator;

/**
 * This class is the main driver behind secure console command
 */

public class  SecureDBConsoleCmds
 {
  //  Log file category.
  protected static final Category s_log = Category.getInstance("emctl.secure.dbconsole");

  /**
   * getConnection puts this prefix straight in front of the connect descriptor taken from
   * emoms.properties, so the JDBC URL has the form jdbc:oracle:thin:@(DESCRIPTION=...).
   */
  public static final String JDBC_THIN = "jdbc:oracle:thin:@";

  /*******  ENV variables *******/
  public static final String ENV_ORACLE_HOME    = "ORACLE_HOME";
  /**
   * getEnvMap and main look these names up as JVM system properties through System.getProperty,
   * not in the process environment.
   */
  public static final String ENV_EMSTATE        = "EMSTATE";
  public static final String ENV_OC4J_HOME      = "OC4J_HOME";
  public static final String ENV_ORACLE_SID     = "ORACLE_SID";

  /**
   * main turns on DEBUG-level logging only when this system property equals "true", ignoring case;
   * any other value, or no value, gives INFO.
   */
  public static final String ENV_DEBUG = "debug";

  /**
   *  Return codes
   */
  public  final static int SECURE_DBC_SUCCESS             = 0;
  /**
   * execute returns one of these codes, and main passes it to System.exit. SQL and EM key failures
   * inside execute map to 1, 2 or 3 instead of raising an exception.
   */
  public  final static int SECURE_DBC_INVALID_PWD         = 1;
  public  final static int SECURE_DBC_REPO_CONN_ERROR     = 2;
  public  final static int SECURE_DBC_EMKEY_MISCONFIGURED = 3;
  /**
   * main starts with this value and keeps it whenever any exception reaches its catch block, such
   * as a missing setting, bad options or a failed file write.
   */
  public  final static int SECURE_DBC_FAILED              = 9;

  //  Constants used for prompting for passwords
  public static final String PROMPT_SYSMAN_PWD             = "Please enter repository schema password: ";
  /**
   * This second prompt is shown only when -wallet was given, because only then must the supplied
   * wallet's password be known for the ssl-config entry.
   */
  public static final String PROMPT_WALLET_PWD             = "Please enter wallet password: ";

  /**
   * Command line options
   */
  public static final String ACTION                        = "-action";
  /**
   * The two password keys are never parsed from the arguments; getSTDINMap stores the console
   * input under these keys in the stdin map.
   */
  public static final String SYSMAN_PWD                    = "-sysman_pwd";
  public static final String HOST                          = "-host";
  public static final String ORACLE_SID                    = "-sid";
  public static final String PASSWD_FILE                   = "passwd_file";
  /**
   * This option takes no value; getCLIMap records it as "TRUE", and validateAndApplyDefault stores
   * "FALSE" when it is absent.
   */
  public static final String RESET_WALLET                  = "-reset";
  public static final String SECURE_PORT                   = "-secure_port";
  public static final String WALLET                        = "-wallet";
  public static final String WALLET_PWD                    = "-wallet_pwd";

  /**
   * main requires this file to exist whenever -wallet is given; its certificates are added to the
   * agent wallet as extra trust entries.
   */
  public static final String TRUST_CERTS_LOC               = "-trust_certs_loc";

  /**
   * These options supply the subject of the self-signed root certificate in generateCAInfo. Each
   * one missing from the command line gets a default in validateAndApplyDefault.
   */
  public static final String ROOT_DC                       = "-root_dc";
  public static final String ROOT_COUNTRY                  = "-root_country";
  public static final String ROOT_STATE                    = "-root_state";
  public static final String ROOT_LOCATION                 = "-root_location";
  public static final String ROOT_ORG                      = "-root_org";
  public static final String ROOT_UNIT                     = "-root_unit";
  public static final String ROOT_EMAIL                    = "-root_email";

  /*******  File Locations *******/
  private static final String SYSMAN_DIR                   = "sysman";
  private static final String CONFIG_DIR                   = "config";
  private static final String SERVER_DIR                   = "server";
  private static final String OC4J_DIR                     = "oc4j";
  private static final String J2EE_DIR                     = "j2ee";
  private static final String AGENT_PROPS_FILE             = "emd.properties";
  private static final String CONN_PROPS_FILE              = "/repoconn.ora";
  private static final String OMS_PROPS_FILE               = "emoms.properties";
  private static final String OC4J_WEBSITE_CONFIG_FILE     = "http-web-site.xml";
  /**
   * Both wallets use the same file name and differ only by directory: the OC4J server directory or
   * the agent server directory under EMSTATE.
   */
  public static final String  WALLET_FILE                  = "ewallet.p12";
  /**
   * The local certificate file holds only the root certificate. The internet certificate file
   * holds the root certificate followed by the template from ORACLE_HOME, as joined by
   * appendFiles.
   */
  private static final String B64_LOC_CERT                 = "b64LocalCertificate.txt";
  private static final String B64_INTERNET_CERT            = "b64InternetCertificate.txt";

  private static final String SECURE_LOG                   = "secure.log";

  /**
   * Both keys hold URLs in emd.properties; getAgentHost, getAgentPort and getReposHost parse them
   * with java.net.URL.
   */
  private static final String AGENT_PROP_EMD_URL = "EMD_URL";
  private static final String AGENT_PROP_REPOS_URL = "REPOSITORY_URL";

  /**
   * saveRootCertToFile writes these marker lines around the base64 root certificate, and getCerts
   * uses the same markers to split a trust file into certificates.
   */
  public static final String CERT_START = "-----BEGIN CERTIFICATE-----";
  public static final String CERT_END = "-----END CERTIFICATE-----";

  /**************** Error Msgs ****************/
  public static final String MISSING_ORACLE_HOME_MSG   = "Missing value of enviornment variable (ORACLE_HOME)";
  public static final String MISSING_EMSTATE_MSG       = "Missing value of enviornment variable (EMSTATE)";
  public static final String MISSING_ORACLE_SID_MSG    = "Missing value of enviornment variable (ORACLE_SID)";
  public static final String MISSING_OC4J_HOME_MSG     = "Missing value of enviornment variable (OC4J_HOME)";
  public static final String MISSING_HOST_MSG          = "Missing mandatory property (-host)";
  public static final String WALLET_NOT_EXISTS_MSG     = "Wallet doesn't exist";
  public static final String TRUST_CERTS_LOC_MISSING_MSG = "Trust certs loc not specified or doesn't exist";
  /**************** Constants for cert gen ****************/
  private static final int DEFAULT_ROOTCA_KEY_SIZE = 2048;
  private static final int DEFAULT_ROOTCA_VALIDITY = 3650;
  private static final int DEFAULT_USERCERT_KEY_SIZE = 2048;
  private static final int DEFAULT_USERCERT_VALIDITY = 3650;

  /**************** Data structures for command line input ****************/
  private Map<String, String> m_envMap;
  /**
   * Starts with the parsed arguments. validateAndApplyDefault then adds defaults into this same
   * map, so later steps read every option from here.
   */
  private Map<String, String> m_cliMap;
  /**
   * Holds the repository password and, when a wallet was supplied, its password; printMap is never
   * called on it, so these values stay out of the log.
   */
  private Map<String, String> m_stdinMap;

  /**
   * GET_CA fills three out parameters: key blob, password string and certificate blob. SET_CA
   * takes key bytes, password, certificate bytes and the integer 1. SET_AGENT_KEY takes host, port
   * text and key.
   */
  private static final String SQL_CA_READ = "BEGIN EM_SEC.GET_CA(?,?,?); END;";
  private static final String SQL_CA_WRITE = "BEGIN EM_SEC.SET_CA(?,?,?,?); END;";
  private static final String SQL_AGENT_KEY_WRITE = "BEGIN EM_SEC.SET_AGENT_KEY(?,?,?); END;";

  /**************** Attributes for X500Name construction ******************/
  public static final String DOMAIN_COMPONENT                 = "OCAAMsgDC";
  public static final String EMAIL                            = "OCAAMsgEmail";
  public static final String COUNTRY                          = "OCAAMsgC";
  public static final String STATE                            = "OCAAMsgST";
  public static final String LOCALITY                         = "OCAAMsgLoc";
  public static final String ORG_NAME                         = "OCAAMsgON";
  public static final String ORG_UNIT                         = "OCAAMsgOU";
  public static final String COMMON_NAME                      = "CN";
  public static final String COUNTRY_NAME                     = "C";
  public static final String LOCAL_NAME                       = "L";
  public static final String STATE_NAME                       = "ST";
  public static final String OCA_ORG_NAME                     = "O";
  public static final String OCA_ORG_UNIT                     = "OU";
  public static final String OCA_EMAIL                        = "Email";
  public static final String DOMAIN                           = "DC";
  public static final String COM_NAME                         = "OCAAMsgCN";

  /**
   * Constructor
   */
  public SecureDBConsoleCmds(Map<String, String> envMap,
                             Map<String, String> cliMap,
                             Map<String, String> stdinMap)
   {
     // Only the references are stored, so the defaults that validateAndApplyDefault adds to
     // m_cliMap are also visible through the map that main created.
     m_envMap = envMap;
     m_cliMap = cliMap;
     m_stdinMap = stdinMap;
   }

  /**
   * This method initializes logging
   * @param logLoc - Location of the log file, directory location should exist.
   * @param debug - If true, then debug level logging, else info
   */
  private static void initLogging(String logLoc, boolean debug)
   {

     // Builds a log4j configuration in memory with a single rolling file appender that appends to
     // the given file; the directory is not created here and must already exist.
     Properties logProp = new Properties();

     logProp.setProperty("log4j.appender.logAppender",
                         "org.apache.log4j.RollingFileAppender");
     logProp.setProperty("log4j.appender.logAppender.File", logLoc);
     logProp.setProperty("log4j.appender.logAppender.Append", "true");
     logProp.setProperty("log4j.appender.logAppender.layout",
                         "org.apache.log4j.PatternLayout");
     logProp.setProperty("log4j.appender.logAppender.layout.ConversionPattern",
                         "%d [%t] %-5p %c{2} %M.%L - %m\n");

     // INFO hides the debug lines, which include property values, the connect descriptor and
     // certificate text; stdin passwords are never logged at any level.
     if (debug)
      logProp.put("log4j.rootCategory", "DEBUG, logAppender");
     else
      logProp.put("log4j.rootCategory", "INFO, logAppender");

     // Applied once at startup before any other step logs, so messages from getEnvMap onward reach
     // the secure log.
     PropertyConfigurator.configure(logProp);
   }

  private static char[] getRandomPassword() throws NoSuchAlgorithmException
   {
     // Wraps one fresh seed string in a one-element array and returns its MD5 string as
     // characters. The result serves as the root key password and as each generated wallet
     // password.
     String[] randomVal = new String[1];

     randomVal[0] = Verifier.generateSeedStr();

     // The password is the text form of the digest, so its length is fixed however long the seed
     // string is.
     String randomPassword = Verifier.getMD5String(randomVal);

     return randomPassword.toCharArray();
   }

  /**
   * This method return a fully qualified host name associated with the given host name
   * The operations is carried out by resolving the input hostName to an IP address and
   * then resolving the IP address to a host name.
   * @param hostName - host name to resolve
   * @return fully qualified host name associated with the input host name
   * @throws java.net.UnknownHostException threrown if host name can not be resolved
   */
  private String getFQHostName(String hostName) throws UnknownHostException
   {
     // Resolves the name forward to an address, then resolves that address back to a name. For
     // example "h1" becomes its IP text, then the host name found by reverse lookup.
     InetAddress ia = null;
     String retVal = null;
     String hostAddress = null;

     ia = InetAddress.getByName(hostName);
     hostAddress = ia.getHostAddress();
     // Looking up the address text builds an InetAddress with no cached name, so getHostName below
     // performs a fresh reverse lookup; if that lookup fails, it returns the address text itself.
     ia = InetAddress.getByName(hostAddress);
     retVal = ia.getHostName();

     return retVal;
   }

  /**
   *
   * @return location of the internet certificate template under ORACLE_HOME
   */
  private String getInternetCertTemplateLocation()
   {
     // The template lives under ORACLE_HOME, while every file this code writes lives under EMSTATE
     // or OC4J_HOME, so the template itself is only read.
     String oh = null;

     oh = m_envMap.get(ENV_ORACLE_HOME);
     return oh + File.separator + SYSMAN_DIR + File.separator + CONFIG_DIR + File.separator + B64_INTERNET_CERT;
   }

  /**
   *
   * @return EMSTATE directory.
   */
  private String getStateDir()
   {
     // Every agent and console path below is built from this value. For example, EMSTATE=/s gives
     // the config directory /s/sysman/config and the agent wallet
     // /s/sysman/config/server/ewallet.p12.
     String stateDir = m_envMap.get(ENV_EMSTATE);
     return stateDir;
   }

  /**
   *
   * @return Agent Config directory.
   */
  private String getConfigDir()
   {
     // A null EMSTATE would be concatenated as the text "null", so paths are only meaningful once
     // execute has checked the environment map.
     return (getStateDir() + File.separator + SYSMAN_DIR + File.separator + CONFIG_DIR);
   }

  /**
   *
   * @return Agent OMS property file location
   */
  private String getOMSPropFile()
   {
     return (getConfigDir() + File.separator + OMS_PROPS_FILE);
   }

  /**
   *
   * @return Agent properties file location
   */
  private String getAgentPropFile()
   {
     return (getConfigDir() + File.separator + AGENT_PROPS_FILE);
   }

  /**
   *
   * @return Agent server directory
   */
  private String getAgentServerDir()
   {
     return (getConfigDir() + File.separator + SERVER_DIR);
   }

  /**
   *
   * @return Agent connection properties file location
   */
  private String getConnPropsFile()
   {
     return (getAgentServerDir() + File.separator + CONN_PROPS_FILE);
   }

  /**
   *
   * @return Agent's wallet file location
   */
  private String getAgentWalletLocation()
   {
     // execute calls createDir on the server directory just before writing this file, so only the
     // config directory must already exist.
     return (getAgentServerDir() + File.separator + WALLET_FILE);
   }

  /**
   *
   * @return Agent's local certificate file location. Will have the CA certificate
   */
  private String getLocalCertLocation()
   {
     return (getConfigDir() + File.separator + B64_LOC_CERT);
   }

  /**
   *
   * @return Agent's internet certificate file location
   */
  private String getInternetCertLocation()
   {
     return (getConfigDir() + File.separator + B64_INTERNET_CERT);
   }

  /**
   *
   * @return OC4J home directory
   */
  private String getOC4JHomeDir()
   {
     // OC4J_HOME roots the website file, the OC4J server directory and the OC4J wallet path.
     String oc4jHome = null;

     oc4jHome = m_envMap.get(ENV_OC4J_HOME);

     return oc4jHome;
   }

  /**
   *
   * @return OC4J Config directory
   */
  private String getOC4JConfigDir()
   {
     return getOC4JHomeDir() + File.separator + CONFIG_DIR;
   }

  /**
   *
   * @return OC4J path of the file to be updated
   */
  private String getOC4JWebsiteFile()
   {
     return getOC4JConfigDir() + File.separator + OC4J_WEBSITE_CONFIG_FILE;
   }

  /**
   *
   * @return OC4J server directory
   */
  private String getOC4JServerDir()
   {
     // createDir creates only this last level, so OC4J_HOME/config must already exist before
     // execute writes the wallet.
     return getOC4JConfigDir() + File.separator + SERVER_DIR;
   }

  /**
   *
   * @return OC4J wallet location
   */
  private String getOC4JWalletLocation()
   {
     return (getOC4JServerDir() + File.separator + WALLET_FILE);
   }

  /**
   *
   * @return Secure log file location
   */
  private static String getLogLoc(String stateDir)
   {
     // For example, stateDir /s gives /s/sysman/log/secure.log. main calls this before logging is
     // configured, using EMSTATE read directly from system properties.
     return (stateDir + File.separator + SYSMAN_DIR + File.separator + "log" + File.separator +
             SECURE_LOG);
   }

  /**
   * Function to get the property value listed in emoms.properties file.
   * @param propertyName property name
   * @return property value
   * @throws java.io.IOException
   */
  private  String getOMSProperty(String propertyName) throws IOException
   {
     // Reopens and reparses emoms.properties on every call, so each lookup sees the file's current
     // contents. A missing file raises FileNotFoundException, and a missing key returns null.
     InputStream emomsIn = null;
     String propVal = "";
     String emomsPropFile = "";

     try
     {
       emomsPropFile = getOMSPropFile();

       Properties emomsProp = new Properties();
       emomsIn = new FileInputStream(emomsPropFile);

       emomsProp.load(emomsIn);
       // getProperty returns null for an absent key, which overrides the empty-string initial
       // value, so callers must handle null.
       propVal = emomsProp.getProperty(propertyName);

       s_log.debug("getOMSProperty name [" + propertyName + "] value: [" + propVal + "]");

     }
     finally
     {
       if (emomsIn != null)
        emomsIn.close();
     }

     return propVal;
   }

  /**
   *
   * @return OMS connect desriptor for connecting to repository
   * @throws java.io.IOException
   */
  private String getOMSConnectDescriptor() throws IOException
   {
     // The descriptor property is used unchanged when present and not empty, so it takes
     // precedence over the separate server, port and SID properties.
     String connStr = getOMSProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
     // If no connect descriptor is set, build one from the repository server, port and SID
     if (connStr == null || connStr.length() < 1)
     {
       String server = getOMSProperty("oracle.sysman.eml.mntr.emdRepServer");
       String port = getOMSProperty("oracle.sysman.eml.mntr.emdRepPort");
       String sid = getOMSProperty("oracle.sysman.eml.mntr.emdRepSID");

       // The arguments are Strings, so MessageFormat inserts them as written; server db1, port
       // 1521 and SID orcl give (HOST=db1)(PORT=1521) and (SID=orcl). A missing property appears
       // as the text null.
       connStr =
 MessageFormat.format("(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})))",
                      server,
                      port,
                      sid);
     }

     return connStr;
   }

  /**
   * Function to get the property value listed in emd.properties file.
   * @param propertyName property name
   * @return property value
   * @throws java.io.IOException
   */
  private  String getAgentProperty(String propertyName) throws IOException
   {
     InputStream emAgentIn = null;
     String propVal = "";
     String emAgentPropFile = "";

     try
     {
       emAgentPropFile = getAgentPropFile();

       // emd.properties is loaded through EmdProperties rather than plain Properties, and the
       // stream is closed in the finally block even when loading fails.
       Properties emAgentProps = new EmdProperties();
       emAgentIn = new FileInputStream(emAgentPropFile);

       emAgentProps.load(emAgentIn);
       propVal = emAgentProps.getProperty(propertyName);

       s_log.debug("getAgentProperty name: <" + propertyName + "> value: <" + propVal + ">");

     }
     finally
     {
       if (emAgentIn != null)
        emAgentIn.close();
     }

     return propVal;
   }

  private String getAgentHost() throws IOException
   {
     String emdProp = getAgentProperty(AGENT_PROP_EMD_URL);
     URL emdUrl = new URL(emdProp);
     String host = emdUrl.getHost();
     return host;
   }

  private int getAgentPort() throws IOException
   {
     String emdProp = getAgentProperty(AGENT_PROP_EMD_URL);
     URL emdUrl = new URL(emdProp);

     // URL.getPort returns -1 when the URL names no explicit port. That value then reaches
     // storeAgentKeyInRepos and is sent as the text "-1".
     int port = emdUrl.getPort();

     return port;
   }

  private String getReposHost() throws IOException
   {
     // The host from REPOSITORY_URL becomes the common name of the OC4J certificate that execute
     // generates when no wallet is supplied.
     String emdProp = getAgentProperty(AGENT_PROP_REPOS_URL);
     URL emdUrl = new URL(emdProp);
     String host = emdUrl.getHost();
     return host;
   }

  /**
   * Stores the agent key obfuscated in the agent connection properties file
   * @param agtKey
   * @return result of storing the obfuscated key
   * @throws java.lang.Exception
   */
  private boolean storeAgentKeyForAgent(String agtKey) throws Exception
   {
     boolean retVal = false;

     String agtStore = getConnPropsFile();
     retVal = Obfuscate.storeObfuscatedKey(agtStore, agtKey);

     return retVal;
   }

  /**
   * Custom function to copy files
   * @param src - source file
   * @param dest - destination file
   * @throws java.io.IOException
   */
  private static void copyFile(String src, String dest) throws IOException
   {
     // Copies in 1 KB chunks until read returns -1 at end of file. The destination is created or
     // truncated first, so an earlier copy is overwritten.
     FileInputStream in = null;
     FileOutputStream out = null;

     try
     {
       in = new FileInputStream(src);
       out = new FileOutputStream(dest);

       byte[] buf = new byte[1024];
       int len;

       // The test is "> 0" rather than "!= -1", which ends the loop at end of stream because read
       // on a file returns at least one byte otherwise.
       while ((len = in.read(buf)) > 0)
       {
         out.write(buf, 0, len);
       }
     }
     finally
     {
       if (in != null)
        in.close();

       if (out != null)
        out.close();
     }
   }

  /**
   * Function to write two files, one after the other, to the dest
   * @param srcFile - first source file
   * @param srcFile2 - second source file
   * @param destFile - dest file
   * @return true if both files were written
   * @throws java.io.IOException
   */
  private static boolean appendFiles(String srcFile, String srcFile2,
                                     String destFile)
                         throws IOException
   {
     // Reads both files line by line and writes each line with "\n", so CRLF endings become LF and
     // the result always ends with a newline when the second file has any lines.
     boolean retVal = false;
     BufferedReader brd1 = null;
     BufferedReader brd2 = null;
     BufferedWriter brw = null;
     String str = null;

     try
     {
       brd1 = new BufferedReader(new FileReader(srcFile));
       brw = new BufferedWriter(new FileWriter(destFile));

       while ((str = brd1.readLine()) != null)
       {
         brw.write(str + "\n");
       }

       brw.flush();

       // The second reader is opened only after the first file has been fully written and flushed,
       // so a missing second file leaves the destination holding just the first file. The
       // FileNotFoundException still propagates.
       brd2 = new BufferedReader(new FileReader(srcFile2));

       while ((str = brd2.readLine()) != null)
       {
         brw.write(str + "\n");
       }

       brw.flush();
       retVal = true;
     }
     finally
     {
       if (brd1 != null)
        brd1.close();
       if (brd2 != null)
        brd2.close();

       if (brw != null)
        brw.close();

       // retVal becomes true only after both loops finish, so the failure message is logged
       // whenever any read or write threw.
       if (retVal)
        s_log.debug("appendFile: Successfully appended files 1- " + srcFile + " 2- " + srcFile2 +
                    " to " + destFile);
       else
        s_log.debug("appendFile: Failed to append files 1- " + srcFile + " 2- " + srcFile2 + " to " +
                    destFile);
     }

     return retVal;
   }

  /**
   * Function to delete the file
   * @param fileToDelete - Path of the file to be deleted
   * @return true if the file was deleted
   * @throws java.io.IOException
   */
  private static boolean deleteFile(String fileToDelete) throws IOException
   {
     boolean retVal = true;

     // Deletion failure is reported only through the return value and a debug message; no
     // exception is raised even though the method declares IOException.
     File f = new File(fileToDelete);

     retVal = f.delete();

     if (retVal)
      s_log.debug("deleteFile: Successfully delete file " + fileToDelete);
     else
      s_log.debug("deleteFile: Failed to delete file " + fileToDelete);

     return retVal;
   }

  /**
   * This method creates a directory with the full path name as input, if it does not exist
   * @param dirToCreate
   * @return false if the directory could not be created
   */
  private static boolean createDir(String dirToCreate)
   {
     boolean retVal = true;

     // Returns true without checking whether the existing path is a directory, so an ordinary file
     // with the same name also counts as success.
     File f = new File(dirToCreate);

     if (!(f.exists()))
     {
       // mkdir creates a single level only; for /a/b/c it fails and returns false when /a/b is
       // missing.
       retVal = f.mkdir();

       if (retVal)
        s_log.debug("makeDir: Successfully created directory " + dirToCreate);
       else
        s_log.debug("createDir: Failed to create directory " + dirToCreate);
     }
     else
     {
       s_log.debug("createDir: Directory already exists " + dirToCreate);
     }

     return retVal;
   }

  /**
   * Function to configure Agent properties
   * @throws java.io.IOException
   */
  private void configureAgentProperties() throws IOException
   {
     // The timestamp pattern keeps the temporary and backup names unique per run, down to the
     // millisecond. For example, emd.properties gets emd.properties.<timestamp> and
     // emd.properties.bak.<timestamp> beside it.
     DateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS");
     String dtFmt = df.format(new Date()).toString();

     boolean fileUpdated = false;
     String origPropFile = getConfigDir() + File.separator + AGENT_PROPS_FILE;
     String newPropFile = origPropFile + "." + dtFmt;
     String bkpPropFile = origPropFile + ".bak." + dtFmt;

     s_log.info("configureAgentProps : origPropFile = " + origPropFile);
     s_log.info("configureAgentProps : newPropFile = " + newPropFile);
     s_log.info("configureAgentProps : bkpPropFile = " + bkpPropFile);

     // The reader is opened before the try, so a missing emd.properties throws before any
     // temporary file exists; once the try starts, the finally block closes both streams.
     BufferedReader br = new BufferedReader(new FileReader(origPropFile));
     BufferedWriter bw = null;
     
     try
     {
       bw = new BufferedWriter(new FileWriter(newPropFile));
       String stdLine;

       while ((stdLine = br.readLine()) != null)
       {
         if (stdLine.length() > 0)
         {
           // Blank lines and lines starting with "#" are copied unchanged, so a commented-out
           // EMD_URL is never switched to HTTPS.
           if (!(stdLine.startsWith("#")))
           {
             if (stdLine.startsWith("EMD_URL=http:"))
             {
               stdLine = stdLine.replaceAll("http:", "https:");
               fileUpdated = true;
               s_log.info("configureAgentProps : Updated line -- " + stdLine);
             }
             else if (stdLine.startsWith("REPOSITORY_URL=http:"))
             {
               stdLine = stdLine.replaceAll("http:", "https:");
               fileUpdated = true;
               s_log.info("configureAgentProps : Updated line -- " + stdLine);
             }
           }
         }

         // Every line, changed or not, is written back with "\n", so the rewritten file keeps all
         // lines in order but uses LF endings.
         bw.write(stdLine + "\n");
       }

       bw.flush();

     }
     finally
     {
       if (br != null)
        br.close();
       
       if (bw != null)
         bw.close();

     }

     // The original is copied to the backup before being overwritten, and content is copied rather
     // than renamed. When nothing matched, emd.properties stays untouched and only the temporary
     // file is removed.
     if (fileUpdated)
     {
       // Create a backup of the original file
       copyFile(origPropFile, bkpPropFile);
       // Copy the new file over the original file
       copyFile(newPropFile, origPropFile);
     }

     // Delete the new file
     deleteFile(newPropFile);

   }

  /**
   * Function to configure OMS properties
   * @throws java.io.IOException
   */
  private void configureOMSProperties() throws IOException
   {
     // Follows the same temp, backup and copy-back sequence as configureAgentProperties, using
     // emoms.properties and its own timestamp.
     DateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS");
     boolean fileUpdated = false;
     String dtFmt = df.format(new Date()).toString();

     String origPropFile = getConfigDir() + File.separator + OMS_PROPS_FILE;
     String newPropFile = origPropFile + "." + dtFmt;
     String bkpPropFile = origPropFile + ".bak." + dtFmt;

     s_log.info("configureOMSProps : origPropFile = " + origPropFile);
     s_log.info("configureOMSProps : newPropFile = " + newPropFile);
     s_log.info("configureOMSProps : bkpPropFile = " + bkpPropFile);

     BufferedReader br = new BufferedReader(new FileReader(origPropFile));
     BufferedWriter bw = null;

     try
     {
       bw = new BufferedWriter(new FileWriter(newPropFile));
       String stdLine;

       while ((stdLine = br.readLine()) != null)
       {

         if (stdLine.length() > 0)
         {
           if (!(stdLine.startsWith("#")))
           {
             // The Java literal "http\\:" matches the text http\: because emoms.properties stores
             // the URL with the colon escaped in properties-file style.
             if (stdLine.startsWith("EMD_URL=http\\:"))
             {
               // For "EMD_URL=http\://h1:1158/em" the first ':' is at index 13, so substring(14)
               // keeps "//h1:1158/em" and the line becomes "EMD_URL=https\://h1:1158/em".
               int idx1 = stdLine.indexOf(":");

               s_log.info("configureOMSProps : Updated line -- " + stdLine);

               if (idx1 != 1)
                stdLine = "EMD_URL=https\\:" + stdLine.substring(idx1 + 1);

               s_log.info("configureOMSProps : Updated line -- " + stdLine);

               fileUpdated = true;

             }
             else if (stdLine.startsWith("oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort"))
             {
               // The value comes from -secure_port or, when that option is absent, from the port
               // that validateAndApplyDefault read from http-web-site.xml. The line is replaced
               // only when the key already exists in the file.
               String port = m_cliMap.get(SECURE_PORT);
               stdLine = "oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort=" + port;
               s_log.info("configureOMSProps : Updated line -- " + stdLine);
               fileUpdated = true;
             }
           }
         }

         bw.write(stdLine + "\n");
       }

       bw.flush();
     }
     finally
     {
       if (br != null)
        br.close();

       if (bw != null)
         bw.close();
     }

     if (fileUpdated)
     {
       // Create a backup of the original file
       copyFile(origPropFile, bkpPropFile);
       // Copy the new file over the original file
       copyFile(newPropFile, origPropFile);
     }

     // Delete the new file
     deleteFile(newPropFile);

   }

  private static String getWebSitePort(String configFile) throws IOException
   {
     // Scans http-web-site.xml as text lines rather than parsing XML, and returns the value of the
     // last port="..." found on a web-site tag, or null if none is found.
     BufferedReader br = null;
     boolean isProcessingComment = false;
     boolean multiLineWebSiteTag = false;
     String portStr = null;

     br = new BufferedReader(new FileReader(configFile));

     try
     {
       String stdLine;

       while ((stdLine = br.readLine()) != null)
       {

         // Trimming lets indented tags and comment markers match the startsWith tests below.
         stdLine = stdLine.trim();

         if (stdLine.length() > 0)
         {
           if (!(stdLine.startsWith("#")))
           {
             // A comment is recognised only when the trimmed line starts with "<!--", and it is
             // closed only by a later line ending in "-->". Port attributes inside such comments
             // are therefore skipped.
             if (stdLine.startsWith("<!--"))
             {
               s_log.debug("Matched comment line start ..");

               if (stdLine.endsWith("-->"))
               {
                 s_log.debug("Matched comment line end . single line comment.");
               }
               else
               {
                 // From here on, every line is treated as comment text until one ends with "-->",
                 // so a web-site tag inside a multi-line comment is ignored.
                 isProcessingComment = true;                
               }
             }
             else if (isProcessingComment)
             {
               if (stdLine.endsWith("-->"))
               {
                 s_log.debug("Matched comment line end . end of comment..");
                 isProcessingComment = false;
               }
               else
                s_log.debug("Comment continues..");
             }
             else if (stdLine.startsWith("<web-site"))
             {
               int idx1, idx2;

               s_log.debug("Web site tag found..");

               // If the opening line does not end with "/>", the following lines are scanned as
               // part of the tag until one ends with "/>". A port found there replaces any earlier
               // value.
               if (!stdLine.endsWith("/>"))              
                multiLineWebSiteTag = true;                               
               
               if ((idx1 = stdLine.indexOf("port=\"")) != -1)
               {
                 s_log.debug("Port attribute found..");
                 idx1 += ("port=\"").length();
                 idx2 = stdLine.indexOf("\"", idx1);
                 // For `<web-site port="1158" secure="false">`, idx1 points just past port=", idx2
                 // points to the next quote, and portStr becomes "1158".
                 portStr = stdLine.substring(idx1, idx2);
                 s_log.debug("Port Str = " + portStr);
               }

               // The secure value is extracted for the debug log only and does not affect the
               // returned port.
               if ((idx1 = stdLine.indexOf("secure=\"")) != -1)
               {
                 String secStr = null;
                 s_log.debug("Port attribute found..");
                 idx1 += ("secure=\"").length();
                 idx2 = stdLine.indexOf("\"", idx1);
                 secStr = stdLine.substring(idx1, idx2);

                 s_log.debug("Secure str = " + secStr);

               } // End of secure

             } // End of finding web-site tag             
             else if (multiLineWebSiteTag)
             {
               // Handles continuation lines of the web-site tag with the same port and secure
               // extraction as the opening line.
               int idx1, idx2;
               
               s_log.debug("Procesing website line...");

               if (stdLine.endsWith("/>"))
                multiLineWebSiteTag = false;

               if ((idx1 = stdLine.indexOf("port=\"")) != -1)
               {
                 s_log.debug("Port attribute found..");
                 idx1 += ("port=\"").length();
                 idx2 = stdLine.indexOf("\"", idx1);
                 portStr = stdLine.substring(idx1, idx2);
                 s_log.debug("Port Str = " + portStr);
               }
               
               if ((idx1 = stdLine.indexOf("secure=\"")) != -1)
               {
                 String secStr = null;
                 s_log.debug("Port attribute found..");
                 idx1 += ("secure=\"").length();
                 idx2 = stdLine.indexOf("\"", idx1);
                 secStr = stdLine.substring(idx1, idx2);

                 s_log.debug("Secure str = " + secStr);

               } // End of secure
             } // End of processing web-site tag

           } // End of processing non-comment line
         } // Line length > 0

       } // End of all lines
     }
     finally
     {
       if (br != null)
        br.close();
     }
     // The port is returned as text; execute later parses it with Integer.parseInt and uses -1 if
     // it is not numeric.
     return portStr;
   }

  /**
   * Function to configure OC4J Website
   * @throws java.io.IOException
   */
  private void configureWebSite(String configFile, int port,
                                String keyStoreLocation, char[] keyStorePwd)
   throws IOException
   {
     // Rewrites http-web-site.xml so that the web-site tag carries the given port and
     // secure="TRUE", the em web-app is shared, and an ssl-config element points at the keystore.
     // It then uses the same temp, backup and copy-back steps as the properties rewriters.
     DateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS");
     String dtFmt = df.format(new Date()).toString();

     String origPropFile = configFile;
     String newPropFile = origPropFile + "." + dtFmt;
     String bkpPropFile = origPropFile + ".bak." + dtFmt;

     s_log.info("configureWebsite : origPropFile = " + origPropFile);
     s_log.info("configureWebsite : newPropFile = " + newPropFile);
     s_log.info("configureWebsite : bkpPropFile = " + bkpPropFile);

     boolean fileUpdated = false;
     boolean isProcessingComment = false;
     boolean multiLineWebSiteTag = false;
     boolean sslConfigTagFound = false;
     boolean foundPort = false;
     boolean foundSecure = false;

     String portStr = null;

     // Unlike getWebSitePort, lines are not trimmed, and markers are found with indexOf anywhere
     // on the line, so indentation is kept in the output.
     BufferedReader br = new BufferedReader(new FileReader(origPropFile));
     BufferedWriter bw = null;

     try
     {
       bw = new BufferedWriter(new FileWriter(newPropFile));
       String stdLine;

       while ((stdLine = br.readLine()) != null)
       {
         if (stdLine.length() > 0)
         {

           int idx0, idx1, idx2;

           if (!(stdLine.startsWith("#")))
           {
             // Comments
             if ((idx0 = stdLine.indexOf("<!--")) != -1)
             {
               if ((idx0 = stdLine.indexOf("-->")) != -1)
                s_log.debug("Matched comment line end . single line comment.");
               else
                isProcessingComment = true;
                
             }             
             else if (isProcessingComment)
             {               
               if ((idx0 = stdLine.indexOf("-->")) != -1)
               {
                 isProcessingComment = false;               
               }
             }
             else if ((idx0 = stdLine.indexOf("<web-site")) != -1)
             {
               s_log.debug("Web site tag found..");              

               if ((idx1 = stdLine.indexOf("port=\"")) != -1)
               {
                 idx2 = stdLine.indexOf("\"", idx1 + ("port=\"").length());
                 // The old value between the quotes is cut out and the new port inserted. With
                 // port 5500, `<web-site port="1158" display-name="x">` becomes `<web-site
                 // port="5500" display-name="x">`.
                 stdLine =
  stdLine.substring(0, idx1) + "port=\"" + port + "\"" + stdLine.substring(idx2 +
                                                                           1);
                 fileUpdated = true;
               }

               if ((idx1 = stdLine.indexOf("secure=\"")) != -1)
               {
                 s_log.debug("secure attribute found..");
                 idx2 = stdLine.indexOf("\"", idx1 + ("secure=\"").length());
                 stdLine =
  stdLine.substring(0, idx1) + "secure=\"" + "TRUE" + "\"" + stdLine.substring(idx2 +
                                                                                1);
                 foundSecure = true;
                 fileUpdated = true;
                 s_log.debug("secure line = " + stdLine);
               }

               // A ">" anywhere on the line is taken as the end of the web-site start tag; without
               // one, the following lines are handled by the multi-line branch until a ">"
               // appears.
               if ((idx0 = stdLine.indexOf(">")) == -1)
               {
                 s_log.debug("Start processing multiline website tag..");
                 multiLineWebSiteTag = true;
               }
               else
               {
                 s_log.debug("Reached end of web-site tag..");
                 if (!foundSecure)
                 {
                   s_log.debug("Secure tag not found .. adding it.");
                   // The closing "/>" or ">" is dropped before the secure attribute is added. For
                   // example `<web-site display-name="x"/>` becomes `<web-site display-name="x"
                   // secure="TRUE">`.
                   stdLine =
    stdLine.substring(0, stdLine.length() - (stdLine.endsWith("/>") ? 2 : 1)) + " secure=\"" + "TRUE" + "\"" +
    ">";
                 }

               }

             } 
             else if (multiLineWebSiteTag)
             {               
               s_log.debug("Procesing multi-line web-site tag ...");

               if ((idx1 = stdLine.indexOf("port=\"")) != -1)
               {
                 s_log.debug("Port attribute found..");
                 idx2 = stdLine.indexOf("\"", idx1 + ("port=\"").length());
                 stdLine =
  stdLine.substring(0, idx1) + "port=\"" + port + "\"" + stdLine.substring(idx2 +
                                                                           1);
                 fileUpdated = true;
                 s_log.debug("Port line = " + stdLine);
               }

               if ((idx1 = stdLine.indexOf("secure=\"")) != -1)
               {
                 s_log.debug("Port attribute found..");
                 idx2 = stdLine.indexOf("\"", idx1 + ("secure=\"").length());
                 stdLine =
  stdLine.substring(0, idx1) + "secure=\"" + "TRUE" + "\"" + stdLine.substring(idx2 +
                                                                                1);
                 foundSecure = true;
                 fileUpdated = true;
                 s_log.debug("Port line = " + stdLine);
               }

               if ((idx0 = stdLine.indexOf(">")) != -1)
               {
                 s_log.debug("Reached end of web-site tag..");
                 multiLineWebSiteTag = false;
                 if (!foundSecure)
                 {
                   s_log.debug("Secure tag not found .. adding it.");
                   stdLine =
    stdLine.substring(0, stdLine.length() - (stdLine.endsWith("/>") ? 2 : 1)) + " secure=\"" + "TRUE" + "\"" +
    ">";
                   fileUpdated = true;
                 }
               }
             } // End of multiline web site tag
             else if ((idx0 = stdLine.indexOf("<web-app application=\"em\"")) != -1)
             {
               if ((idx1 = stdLine.indexOf("shared=\"")) != -1)
               {
                 s_log.debug("Port attribute found..");
                 idx2 = stdLine.indexOf("\"", idx1 + ("shared=\"").length());
                 stdLine =
  stdLine.substring(0, idx1) + "shared=\"" + "true" + "\"" + stdLine.substring(idx2 +
                                                                                1);
                 fileUpdated = true;
                 s_log.debug("Shared line = " + stdLine);
               }
               else
               {
                 // For `<web-app application="em" name="em" root="/em"/>`, the result is `<web-app
                 // application="em" name="em" root="/em" shared="true"/>`.
                 stdLine = stdLine.replaceAll("/>", " shared=\"true\"/>");
                 fileUpdated = true;
               }
             }
             else if ((idx0 = stdLine.indexOf("<ssl-config needs-client-auth=")) != -1)
             {
               // An existing ssl-config line is replaced entirely. The new line sets
               // needs-client-auth="false" and writes the keystore path and the wallet password
               // into the file as plain attribute text.
               String tmp = "\t<ssl-config needs-client-auth=\"false\" keystore=\"" + keyStoreLocation + "\"" +
                            " keystore-password=\"" + new String(keyStorePwd) + "\" />";

               // When the same line also closes the web-site element, the closing tag is kept
               // after the new ssl-config element so the element stays closed.
               if (stdLine.indexOf("</web-site>") != -1)
                stdLine = tmp + "</web-site>";
               else
                stdLine = tmp;
               sslConfigTagFound = true;
               fileUpdated = true;
             }
             else if (((idx0 = stdLine.indexOf("</web-site>")) != -1) &&
                      (!sslConfigTagFound))
             {
               // Reached only when no ssl-config line came before the closing tag; the element is
               // then inserted on its own line just before </web-site>.
               stdLine = "\t<ssl-config needs-client-auth=\"false\" keystore=\"" + keyStoreLocation + "\"" +
                         " keystore-password=\"" + new String(keyStorePwd) + "\" />" + "\n" + "</web-site>\n";

               fileUpdated = true;
             }
           } // End of processing non-comment line
         } // Line length > 0
         // Unchanged lines and blank lines are written back in order, so everything except the
         // targeted tags passes through as it was.
         bw.write(stdLine + "\n");
       } // End of all lines
     }
     finally
     {
       if (br != null)
        br.close();

       if (bw != null)
         bw.close();
     }

     // The backup holds the file as it was before this run, and the timestamped temporary file is
     // deleted whether or not anything changed.
     if (fileUpdated)
     {
       // Create a backup of the original file
       copyFile(origPropFile, bkpPropFile);
       // Copy the new file over the original file
       copyFile(newPropFile, origPropFile);
     }

     // Delete the new file
     deleteFile(newPropFile);

   }

  /**
   * Get database connection
   * @param connectStr - connection string
   * @param userName - DB username
   * @param pwd - DB password
   * @return DB connection object
   * @throws java.lang.Exception
   */
  private OracleConnection getConnection(String connectStr, String userName,
                                         String pwd)
                           throws Exception
   {
     // Opens a thin-driver connection to the repository with auto-commit off, so only the explicit
     // commit in saveRootCAInfo makes repository writes final.
     OracleConnection conn = null;

     try
     {
       // Loading the driver class registers it with DriverManager before getConnection looks up a
       // driver for the jdbc:oracle:thin URL.
       Class.forName("oracle.jdbc.OracleDriver");
       conn =
         (OracleConnection)DriverManager.getConnection(JDBC_THIN + connectStr,
                                                       userName, pwd);
       conn.setAutoCommit(false);
     }
     catch (SQLException e)
     {
       s_log.error("Invalid Connection " + e.toString());

       if (s_log.isDebugEnabled())
        s_log.debug("caught Exception " + e.toString(), e);

       // The SQLException is logged and rethrown unchanged, so execute can map its error code to
       // SECURE_DBC_INVALID_PWD or SECURE_DBC_REPO_CONN_ERROR.
       throw e;
     }

     return conn;
   }

  private void setEMKeyIfRequired(Connection conn) throws SQLException, IOException, EmKeyException
  {
      // Checks the EM key state in both the key file and the repository, throws EmKeyException
      // with code 6 for the misconfigured combinations, and sets the key on the connection when it
      // is found in the file.
      int statusEmKeyInFile = 
            ConfigManager.statusEmKeyInFile(conn);
            
      int statusEmKeyInRepos = 
            ConfigManager.statusEmKeyInRepos(conn);

      // Combine the EM key status in the repository and in the file into one status
      int statusEmKey = SECURE_DBC_EMKEY_MISCONFIGURED;
      
      // Repository status 2 with file status 0 gives success, and with any other file status gives
      // misconfigured. Repository status 1 gives 1 or 2 and no further action. Status 3 gives 4,
      // and any other status stays misconfigured.
      if (statusEmKeyInRepos == 2)
      {
          if (statusEmKeyInFile == 0)
          {
              statusEmKey = SECURE_DBC_SUCCESS;
          }
          else
          {
              statusEmKey = SECURE_DBC_EMKEY_MISCONFIGURED;
          }
      }
      else if (statusEmKeyInRepos == 1)
      {
          if (statusEmKeyInFile == 0)
          {
              statusEmKey = SECURE_DBC_INVALID_PWD;
          }
          else
          {
              statusEmKey = 2;
          }
      }
      else if (statusEmKeyInRepos == 3)
      {
          statusEmKey = 4;
      }

      // Both misconfigured outcomes throw; execute catches EmKeyException and returns
      // SECURE_DBC_EMKEY_MISCONFIGURED before any CA or wallet work is done.
      if ((statusEmKey == SECURE_DBC_EMKEY_MISCONFIGURED) ||
          (statusEmKey == 4))
      {
        throw new EmKeyException("EM Key is misconfigured",
                                 6);        
      }
      else if (statusEmKey == SECURE_DBC_SUCCESS)
      {
          if (statusEmKey == SECURE_DBC_SUCCESS) // read the key from the key file and set it on the connection
          {  
              // The key file path comes from emoms.properties. When the file yields no key,
              // nothing is set and execute continues without an error.
              String emKeyFile = getOMSProperty("oracle.sysman.emkeyfile");
              String emKey = ConfigManager.readEmKeyFromFile(emKeyFile);
              if (emKey != null)
                  ConfigManager.setEmKeyInConnection(conn,emKey);
          }
      }
  }

  /**
   * This method retrieves the pvt key encrypted password and the
   * associated root cert from GC repository
   * @param conn - connection to repository
   * @return CAInfo object containing cert and encrypted pvt key
   * @throws java.sql.SQLException
   * @throws java.io.IOException
   */
  private static CAInfo getRootCAInfo(Connection conn)
   throws SQLException, IOException
   {
     // Calls EM_SEC.GET_CA and builds a CAInfo from the key bytes, the password and the
     // certificate bytes. It returns null when the certificate blob is null, which execute treats
     // as having no CA yet.
     OracleCallableStatement stmt = null;
     CAInfo caInfo = null;
     
     try
     {
       stmt = (OracleCallableStatement)conn.prepareCall(SQL_CA_READ);
       stmt.clearParameters();

       stmt.registerOutParameter(1, java.sql.Types.BLOB);
       stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
       stmt.registerOutParameter(3, java.sql.Types.BLOB);

       stmt.execute();

       // The output positions 1 and 3 are blobs and 2 is the password string, matching the order
       // registered above.
       Blob blobPki = stmt.getBlob(1);
       Blob blobCrt = stmt.getBlob(3);

       // Only the certificate blob is checked for null; the key blob and password are read inside
       // this block on the assumption that they were stored together.
       if (blobCrt != null)
       {
         String rootPwd = stmt.getString(2);
         byte[] certBytes = null;
         byte[] pvtKeyBytes = null;

         // Blob positions start at 1, so getBytes(1, length) reads the whole value; the int cast
         // limits each value to 2 GB.
         certBytes = blobCrt.getBytes(1, (int)blobCrt.length());
         pvtKeyBytes = blobPki.getBytes(1, (int)blobPki.length());

         caInfo = new CAInfo(rootPwd.toCharArray(), pvtKeyBytes, certBytes);        
       }
     }
     finally
     {
       JDBCUtil.close(stmt);
     }

     return caInfo;
   }

  /**
   * This method stores the pvt key encrypted password and the
   * associated root cert to GC repository
   * @param conn - connection to repository
   * @param caInfo - root password, encrypted pvt key bytes and root cert
   * @return CAInfo object containing cert and encrypted pvt key
   * @throws java.sql.SQLException
   */
  private static CAInfo saveRootCAInfo(Connection conn,
                                       CAInfo caInfo)
  throws SQLException
  {
    // Writes the CA through EM_SEC.SET_CA and commits. The argument order is key, password,
    // certificate, flag, which differs from the read order of GET_CA. The same CAInfo is returned.
    OracleCallableStatement stmt = null;
    try
    {

      stmt = (OracleCallableStatement)conn.prepareCall(SQL_CA_WRITE);
      stmt.clearParameters();

      // The certificate bytes come from m_caCert.getEncoded(), while the key is sent as the stored
      // byte array.
      stmt.setBytes(1, caInfo.m_pvtKeyBytes);
      stmt.setString(2, new String(caInfo.m_rootPwd));
      stmt.setBytes(3, caInfo.m_caCert.getEncoded());
      stmt.setInt(4, 1);

      stmt.execute();
      // This commit also makes final any earlier uncommitted work on the same connection, because
      // auto-commit was turned off in getConnection.
      conn.commit();
    }
    finally
    {
      JDBCUtil.close(stmt);
   }
    return caInfo;
  }

  /**
   * Sends the agent host, port and key to EM_SEC.SET_AGENT_KEY. It returns true after the call
   * completes and rethrows any SQLException after logging it at debug level.
   */
  private static boolean storeAgentKeyInRepos(Connection conn, String agtHost, int agtPort, String agtKey)
                         throws SQLException
   {
     boolean retVal = false;
     OracleCallableStatement cStmt = null;

     try
     {
       cStmt =
           (OracleCallableStatement)conn.prepareCall(SQL_AGENT_KEY_WRITE);
       cStmt.clearParameters();

       cStmt.setString(1, agtHost);
       // The port is sent as decimal text; for example 3938 becomes "3938", and a URL with no port
       // gives "-1".
       cStmt.setString(2, new Integer(agtPort).toString());
       cStmt.setString(3, agtKey);

       cStmt.execute();
       retVal = true;
     }
     catch (SQLException e)
     {
       if (s_log.isDebugEnabled())
        s_log.debug("caught SQLException " + e.toString(), e);

       throw e;
     }
     finally
     {

       JDBCUtil.close(cStmt);

     }

     return retVal;
   }

  /**
   * asn1_type, pkix_type and attr_types are parallel arrays; slot i holds the string tag, object
   * identifier and short name of one attribute, in the order DC, C, ST, L, O, OU, CN, Email.
   */
  public static int[] asn1_type = new int[] { 22,
                                              19,
                                              19,
                                              19,
                                              20,
                                              19,
                                              20,
                                              22 };

  /**
   * generateCAInfo indexes this array by fixed slots 0 to 7, so reordering it would change which
   * option fills which part of the root certificate subject.
   */
  public static ASN1ObjectID[] pkix_type =
   new ASN1ObjectID[] { PKIX.id_domainComponent,
                        PKIX.id_at_countryName,
                        PKIX.id_at_stateOrProvinceName,
                        PKIX.id_at_localityName,
                        PKIX.id_at_organizationName,
                        PKIX.id_at_organizationalUnitName,
                        PKIX.id_at_commonName,
                        PKIX.emailAddress };

  /**
   * These names keep the same slot order as attr_types but are not what getX500Name matches
   * against.
   */
  public static String[] attr_type =
   new String[] { DOMAIN_COMPONENT, COUNTRY,
                  STATE, LOCALITY, ORG_NAME, ORG_UNIT, COM_NAME, EMAIL };

  /**
   * getX500Name compares each parsed attribute name against these entries, ignoring case, to find
   * its slot.
   */
  public static String[] attr_types =
   new String[] { DOMAIN, COUNTRY_NAME, STATE_NAME, LOCAL_NAME, OCA_ORG_NAME,
                  OCA_ORG_UNIT, COMMON_NAME, OCA_EMAIL };

  /**
   * Equals the length of attr_type, which is 8. It bounds the lookup loop in getX500Name, so all
   * four arrays must keep the same length.
   */
  public static int MAX_NUM_ATTRS = attr_type.length;

  /**
   * Splits a distinguished name string into "attr=value" components at ',' or ';' outside double
   * quotes, and keeps backslash escapes. Each component must contain '=', have a non-empty value
   * and use one of the eight allowed attribute names.
   */
  private static Vector<String> parse(String s) throws Exception
   {
     boolean allWhitespace = true;
     int size = s.length();
     // Loop over all the characters
     // to see if the string is all whitespace
     for (int j = 0; j < size; j++)
     {
       if (!isWhitespace(s.charAt(j)))
       {
         allWhitespace = false;
         break;
       }
     }
     // A null return marks an empty or all-whitespace name; getX500Name calls size() on the result
     // straight away.
     if (allWhitespace)
      return null;

     StringBuffer r = new StringBuffer();
     boolean quoting = false;
     boolean foundRDN = false;
     int i = 0;

     Vector<String> comps = new Vector<String>(); // to hold components of Distinguished Name
     char c;
     int k;

     // For "cn=h1, o=X" the loop yields ["cn=h1", "o=X"]; for "o=\"A,B\"" the comma stays inside
     // the single component because quoting is on.
     while (i < s.length())
     {
       c = s.charAt(i++);
       // The quote characters themselves are kept in the component, so a quoted value reaches the
       // ASN.1 string with its quotes.
       if (c == '\"')
       {
         // separate components on comma unless they are in double quotes
         quoting = !quoting;
         r.append(c);
       }
       else if ((c == ',') || (c == ';'))
       {
         // separate components on comma unless they are in double quotes
         if (quoting)
         {
           r.append(c);
         }
         else
         {
           foundRDN = true;
         }
       }
       else if (c == '\\')
       {
         // keep the escape and the escaped character
         r.append(c); // copy '\'
         // A backslash as the last character makes charAt throw StringIndexOutOfBoundsException,
         // which reaches main as a failure.
         r.append(c = s.charAt(i++)); // copy escaped character
       }
       else
       {
         r.append(c);
       }

       // A component is emitted at each unquoted separator and at the end of the string. In
       // "cn=a,,o=b" the empty middle component has no '=' and raises IncorrectDnFormat.
       if (foundRDN || i == s.length())
       {
         String rdn = r.toString();
         k = rdn.indexOf("=");
         if (k == -1)
          throw new Exception("IncorrectDnFormat");
         String att = rdn.substring(0, k).trim();
         String value = rdn.substring(k + 1, rdn.length()).trim();

         if (value != null)
         {
           // Attribute names are compared ignoring case, so "CN" and "cn" both pass; "uid=x" or
           // "cn=" raises IncorrectDnFormat.
           if ((value.length() == 0) ||
               (!(att.equalsIgnoreCase("cn") || att.equalsIgnoreCase("email") ||
                  att.equalsIgnoreCase("o") ||
                  att.equalsIgnoreCase("ou") ||
                  att.equalsIgnoreCase("l") ||
                  att.equalsIgnoreCase("st") ||
                  att.equalsIgnoreCase("c") ||
                  att.equalsIgnoreCase("dc")
                  )))
            throw new Exception("IncorrectDnFormat");
         }

         // Both halves were trimmed, so " cn = h1 " is stored as "cn=h1".
         rdn = att + "=" + value;
         comps.addElement(rdn);
         r = new StringBuffer();

         quoting = false;
         foundRDN = false;

       }
     }

     return comps;
   }

  private static boolean isWhitespace(char c)
   {
     return (c == ' ') || (c == '\t') || (c == '\r') || (c == '\n');
   }

  /**
   * Builds an X500Name from the parsed components in reverse order; for "cn=h1,o=X" the O
   * component is added before CN. Each value gets the string tag and identifier of its matching
   * slot.
   */
  private static X500Name getX500Name(String dn) throws Exception
   {

     X500Name x500Name = new X500Name();
     Vector<String> arrayComps = null;
     arrayComps = parse(dn);

     ASN1String asn1Str = null;
     int size = arrayComps.size();
     String rdnStr = null;
     String type = null;
     String valueStr = null;
     int index = 0;

     // Walking from the last component to the first reverses the textual order of the name when
     // the components are added.
     for (int k = size - 1; k >= 0; k--)
     {
       rdnStr = arrayComps.elementAt(k).trim();
       index = rdnStr.indexOf("=");
       type = rdnStr.substring(0, index);
       valueStr = rdnStr.substring(index + 1);
       boolean found = false;

       // Matching ignores case, so "cn" finds the "CN" slot and "email" finds the "Email" slot.
       for (int i = 0; i < MAX_NUM_ATTRS; i++)
       {
         if (type.equalsIgnoreCase(attr_types[i]))
         {
           found = true;
           asn1Str = new ASN1String(valueStr, asn1_type[i]);
           x500Name.addComponent(pkix_type[i], asn1Str);
           break;
         }
       }
       // parse has already limited names to the same eight, so this check fails only if the two
       // lists drift apart.
       if (!found)
        throw new Exception(type + " type is not supported");

     }

     return x500Name;
   }

  /**
   * This method generates the Root CA VO objects for Self Signed,
   * Rootca Password and Root CA certificate.
   * @return CAInfo Rootca object
   * @throws java.security.NoSuchAlgorithmException
   * @throws oracle.security.crypto.core.SignatureException
   * @throws java.io.IOException
   */
  private static CAInfo _generateCAInfo(X500Name name,
                                        int keySize,
                                        BigInteger serial,
                                        int validity)
  throws NoSuchAlgorithmException, SignatureException, IOException
  {
    // Generates the root key pair, protects the private key with a new random password, self-signs
    // a certificate whose subject and issuer are both the given name, and returns the password,
    // key bytes and encoded certificate.
    byte[] rootCertBytes = null;
    byte[] rootPvtKeyBytes = null;
    CAInfo retVal = null;

    // Generate a new root cert password
    char[] rootPwd = getRandomPassword();

    RSAKeyPairGenerator kpg = new RSAKeyPairGenerator();
    // keySize is the RSA modulus length; generateCAInfo passes 2048.
    kpg.initialize(keySize, new SHA1RandomBitsSource());
    KeyPair kp = kpg.generateKeyPair();

    RSAPrivateKey privKey = (RSAPrivateKey)kp.getPrivate();
    RSAPublicKey pubKey = (RSAPublicKey)kp.getPublic();

    PrivateKeyPKCS8 encPvtKey;
    // The private key is wrapped together with the random password, which is the password that
    // SET_CA stores beside the key bytes.
    encPvtKey = new PrivateKeyPKCS8(new String(rootPwd), privKey);

    // Set data in the Certificate
    X509 cert = new X509(name, pubKey, name, privKey, serial, validity);
    // The first constructor argument is true here and false in the user certificate request,
    // separating the root from the certificates it signs.
    cert.addExtension(new BasicConstraintsExtension(true, true));
    cert.addExtension(new KeyUsageExtension(new int[] { 0, 5, 6, 1 },
                                            true));

    // The subject key identifier is derived from the certificate's public key, so it stays stable
    // for the same key pair.
    byte[] keyID = CryptoUtils.generateKeyID(cert.getPublicKey());
    cert.addExtension(new SubjectKeyIDExtension(keyID));
    cert.addExtension(new SubjectKeyIDExtension(keyID));
    // Signing happens after every extension is added, so the signature covers them all; adding an
    // extension after this point would leave the signature stale.
    cert.sign();

    rootCertBytes = cert.getEncoded();

    // Encoded form of the key held by the PKCS8 private key
    rootPvtKeyBytes = encPvtKey.getKey().getEncoded();

    retVal = new CAInfo(rootPwd, rootPvtKeyBytes, rootCertBytes);

    return retVal;
  }

  /**
   * Builds the root subject from eight options in the slot order of pkix_type, takes a serial from
   * a seed string, and generates a 2048-bit root. Every option must be present in cliOpts, which
   * validateAndApplyDefault ensures.
   */
  public static CAInfo generateCAInfo(Map<String, String> cliOpts)
   throws NoSuchAlgorithmException, SignatureException, IOException
   {
     // Build the distinguished name for the self signed root cert
     BigInteger serial = null;
     X500Name name = null;
     ASN1String asn1Str = null;
     String val = null;
     ASN1ObjectID pkix = null;

     // The components are added in slot order 0 to 7: DC, C, ST, L, O, OU, CN, Email.
     name = new X500Name();
     val = cliOpts.get(ROOT_DC);
     pkix = pkix_type[0];
     asn1Str = new ASN1String(val, asn1_type[0]);
     name.addComponent(pkix, asn1Str);

     val = cliOpts.get(ROOT_COUNTRY);
     pkix = pkix_type[1];
     asn1Str = new ASN1String(val, asn1_type[1]);
     name.addComponent(pkix, asn1Str);

     val = cliOpts.get(ROOT_STATE);
     pkix = pkix_type[2];
     asn1Str = new ASN1String(val, asn1_type[2]);
     name.addComponent(pkix, asn1Str);

     val = cliOpts.get(ROOT_LOCATION);
     pkix = pkix_type[3];
     asn1Str = new ASN1String(val, asn1_type[3]);
     name.addComponent(pkix, asn1Str);

     val = cliOpts.get(ROOT_ORG);
     pkix = pkix_type[4];
     asn1Str = new ASN1String(val, asn1_type[4]);
     name.addComponent(pkix, asn1Str);

     val = cliOpts.get(ROOT_UNIT);
     pkix = pkix_type[5];
     asn1Str = new ASN1String(val, asn1_type[5]);
     name.addComponent(pkix, asn1Str);

     // The common name of the root is the -host value, so a root created for h1 carries CN=h1.
     val = cliOpts.get(HOST);
     pkix = pkix_type[6];
     asn1Str = new ASN1String(val, asn1_type[6]);
     name.addComponent(pkix, asn1Str);

     val = cliOpts.get(ROOT_EMAIL);
     pkix = pkix_type[7];
     asn1Str = new ASN1String(val, asn1_type[7]);
     name.addComponent(pkix, asn1Str);

     // new BigInteger throws NumberFormatException unless the seed string holds decimal digits,
     // and each call produces a new serial.
     serial = new BigInteger(Verifier.generateSeedStr());

     // The root uses DEFAULT_ROOTCA_KEY_SIZE and DEFAULT_ROOTCA_VALIDITY; user certificates use
     // their own pair of constants.
     return _generateCAInfo(name, DEFAULT_ROOTCA_KEY_SIZE, serial,
                       DEFAULT_ROOTCA_VALIDITY);
   }

  /**
   * Writes the root certificate as base64 between the BEGIN and END marker lines, replacing any
   * earlier file at certLocation.
   */
  public static void saveRootCertToFile(CAInfo caInfo, String certLocation)
            throws IOException, FileNotFoundException
   {

     String b64Cert = null;
     FileOutputStream fos = null;

     try
     {
       // The encoding comes from m_caCert rather than the stored byte array, so the file matches
       // what saveRootCAInfo sends to the repository.
       b64Cert = Utils.toBase64(caInfo.m_caCert.getEncoded(), true);

       b64Cert = CERT_START + "\n" +
                 b64Cert + CERT_END + "\n";

       fos = new FileOutputStream(new File(certLocation));
       // getBytes uses the platform default charset, which is sufficient here because base64 text
       // and the markers are plain ASCII.
       fos.write(b64Cert.getBytes());
       s_log.debug("Successfully saved the root cert to " + certLocation);

     }
     finally
     {
       if (fos != null)
        fos.close();
     }
   }

  /**
   * Serialises the PKCS12 object in memory first, then writes the whole byte array to walletFile,
   * replacing any existing file.
   */
  public static void saveWalletToFile(WalletInfo wInfo, String walletFile)
   throws IOException, FileNotFoundException
   {
     FileOutputStream fos = null;
     ByteArrayOutputStream baos = null;
     byte[] pkcs12Bytes = null;

     try
     {
       baos = new ByteArrayOutputStream();
       // Output goes to memory first, so a serialisation failure leaves any existing wallet file
       // untouched.
       wInfo.m_pkcs12.output(baos);

       pkcs12Bytes = baos.toByteArray();
       baos.close();
       
       fos = new FileOutputStream(new File(walletFile));
       fos.write(pkcs12Bytes);
       s_log.debug("Successfully saved wallet to  " + walletFile);
     }
     finally
     {
       if (baos != null)
         baos.close();
       
       if (fos != null)
         fos.close();
     }
   }

  /**
   * Private method to create a friendly name within this PKCS#12
   * file.  Either the common name of this certificate or the
   * whole subject name.
   **/
  private static String createFriendlyName(X509 cert)
   {
     // A certificate whose subject CN is "h1" gets the friendly name "h1"; without a CN, the whole
     // subject text is used.
     ASN1Object cn =
       cert.getSubject().getAttributeValue(PKIX.id_at_commonName);
     if (cn != null)
      return cn.toString();

     // No common name, use the entire subject as a name.
     return cert.getSubject().toString();
   }

  /**
   * Private method to create a local key id for all certi-
   * ficates within this PKCS#12 file.  The local key id
   * is a SHA-1 digest of the encoded end-entity certificate.
   * This key-id value can populate a local key entity bag
   * attribute.
   **/
  private static byte[] createLocalKeyID(X509 cert)
   throws AlgorithmIdentifierException
   {
     MessageDigest sha = null;
     // The SHA-1 digest of the encoded certificate is 20 bytes, and the same value is set on both
     // the key bag and the certificate bag so they can be paired.
     sha = MessageDigest.getInstance(AlgID.sha_1);
     return sha.computeDigest(cert.getEncoded());
   }

  /**
   * Private method to create the authenticated safe used
   * to hold the private key object.
   **/
  private static
  void createKeyAuthSafe(PKCS12 p12,
                         int mode,
                         PrivateKey pkey,
                         String friendlyName,
                         byte[] localKeyID)
  {
    // One authenticated safe is created for the key, containing a single key bag, and it is added
    // to the PKCS12 object before the certificate safe.
    PKCS12Safe keyAuthSafe = new PKCS12Safe(p12, mode);
    PKCS12Bag kb = new PKCS12KeyBag(keyAuthSafe, pkey);
    if (localKeyID != null)
      kb.setLocalKeyID(localKeyID);
    if (friendlyName != null)
      kb.setFriendlyName(friendlyName);
    keyAuthSafe.addBag(kb);
    p12.addAuthSafe(keyAuthSafe);
  }

  /**
   * Private method to create the authenticated safe used
   * to hold the certificates: the ca-cert, the bot cert,
   * any external trust certificates in the given order,
   * and a bag for the bot cert carrying the local key id
   * and the friendly name.
   **/
  private static
  void createCertSafe(PKCS12 p12,
                      int mode,
                      X509 cert,
                      X509 caCert,
                      byte[] localKeyID,
                      String friendly,
                      X509[] externalTrustCerts)
  {
    // Bag order in this safe is the CA certificate, the user certificate, any external trust
    // certificates in array order, and finally the user certificate again carrying the local key
    // ID and friendly name.
    PKCS12Safe certAuthSafe = new PKCS12Safe(p12, mode);
    certAuthSafe.addBag(new PKCS12CertBag(certAuthSafe, caCert));
    certAuthSafe.addBag(new PKCS12CertBag(certAuthSafe, cert));    
    
    if (externalTrustCerts != null)
    {
      for (int i = 0; i < externalTrustCerts.length; i++)
      {
        certAuthSafe.addBag(new PKCS12CertBag(certAuthSafe, externalTrustCerts[i]));        
      }
    }
    
    X509 botCert = cert;

    // botCert is the same object as cert, so the user certificate appears in two bags and only
    // this one carries the pairing attributes.
    PKCS12Bag b = new PKCS12CertBag(certAuthSafe, botCert);
    if (localKeyID != null)
      b.setLocalKeyID(localKeyID);
    if (friendly != null)
      b.setFriendlyName(friendly);
    certAuthSafe.addBag(b);
    p12.addAuthSafe(certAuthSafe);
  }

  /**
   * Creates a user certificate signed by the CA and a
   * PKCS#12 wallet holding its key and certificates
   */
  private static WalletInfo _createUserWallet(X500Name name,
                                              char[] walletPwd,
                                              CAInfo caInfo,
                                              String email,
                                              int keysize,
                                              BigInteger serial,
                                              int validity,
                                              X509[] externalTrustCerts)
  throws AlgorithmIdentifierException, SignatureException
  {
    byte[] localKeyID = null;
    String friendly = null;
    // The same mode value is passed to PKCS12Safe for both the key safe and the certificate safe.
    int mode = 3;

    // Create keypair for the user
    RSAKeyPairGenerator kpg = new RSAKeyPairGenerator();
    kpg.initialize(keysize, new SHA1RandomBitsSource());
    KeyPair kp = kpg.generateKeyPair();

    PrivateKeyPKCS8 pvtPKCS8Key;
    // The wallet password is used both to wrap the private key and, below, as the PKCS12 password,
    // so one password opens both.
    pvtPKCS8Key = new PrivateKeyPKCS8(new String(walletPwd), kp.getPrivate());
    PrivateKey pvtKey = pvtPKCS8Key.getKey();

    // Create the X509 Certificate request to be signed
    CertificateRequest certReq = new CertificateRequest(name, kp);

    s_log.info("createUserWallet : certificate req created");

    // Add the extension set that will be placed in the userCert
    X509ExtensionSet extSet = new X509ExtensionSet();

    // Add Basic Contraints
    extSet.addExtension(new BasicConstraintsExtension(false, true));

    // Add key usage extennsion
    extSet.addExtension(new KeyUsageExtension(new int[] { 0, 2, 4, 1 },
                                              true));

    // Add email address 
    if (email != null && email.length() > 0)
    {
      // The e-mail extension is added only for a non-empty address; the second argument is false
      // here, whereas the other extensions pass true.
      extSet.addExtension(new SubjectAltNameExtension(new GeneralName(GeneralName.Type.RFC822_NAME,
                                                                      email),
                                                      false));
    }
        
    extSet.addExtension(new SubjectKeyIDExtension(CryptoUtils.generateKeyID(kp.getPublic())));

    // The extensions travel inside the signed request as an extensionRequest attribute, and
    // certReq.getExtensions later reads them back for the certificate.
    certReq.addAttribute(PKIX.extensionRequest, extSet);
    certReq.sign();

    s_log.info("createUserWallet : certificate req signed");

    // Create the user certificate signed by the CA
    X509 cert =
      new X509(certReq, caInfo.m_caCert, caInfo.m_caKey, serial, validity);
    // The start date is moved back by 86,400,000 ms, one day, so a peer whose clock runs up to a
    // day behind still sees a valid certificate.
    Date nbd = new Date(System.currentTimeMillis() - 86400000L);
    cert.setNotBeforeDate(nbd);
    // The requested extensions replace the certificate's extension set; when the request has none,
    // the certificate keeps what the X509 constructor gave it.
    extSet = certReq.getExtensions();
    if (extSet != null)
      cert.setExtensions(extSet);

    // The password is set before any safe is created, since the safes are built from this PKCS12
    // object.
    PKCS12 p12 = new PKCS12();
    p12.setPassword(new String(walletPwd));

    friendly = createFriendlyName(cert);
    // The friendly name and key ID are computed from the signed certificate, so both bags describe
    // the certificate that is actually stored.
    localKeyID = createLocalKeyID(cert);
    createKeyAuthSafe(p12, mode, pvtKey, friendly, localKeyID);

    createCertSafe(p12, mode, cert, caInfo.m_caCert, localKeyID, friendly, externalTrustCerts);

    s_log.info("createUserWallet : Exit");

    // walletPwd is returned inside WalletInfo alongside the PKCS12 object.
    return new WalletInfo(walletPwd, p12);
  }

  /**
   * Reads a text file of base64 certificates between marker lines and decodes each block into an
   * X509. It returns null instead of an empty array when no END marker is found.
   */
  private X509[] getCerts(String certsFile) throws IOException
   {

     BufferedReader br = null;
     Vector certsVector = new Vector<X509>();
     X509[] certs = null;

     try
     {
       br = new BufferedReader(new FileReader(certsFile));

       String line = "";
       String certStr = "";
       while ((line = br.readLine()) != null)
       {
         // Lines without either marker are collected with "\n", so a certificate split over many
         // lines is joined before decoding.
         if ((line.indexOf(CERT_START) == -1) &&
             (line.indexOf(CERT_END) == -1))
         {
           // Add line to cert string
           certStr = certStr + line + "\n";
         }
         else if (line.indexOf(CERT_END) != -1)
         {
           certStr = certStr.trim();

           s_log.debug("Read the cert from certsFile " + certsFile + ":\n" +
                       certStr);

           // The collected text is trimmed and base64-decoded, and a block that does not decode to
           // a certificate fails the whole read.
           byte[] certBytes = Utils.fromBase64(certStr);
           X509 cert = new X509(certBytes);

           certsVector.add(cert);

           certStr = "";
         }
       }

       // A file with no complete block yields null, which createCertSafe treats as having no
       // external trust certificates.
       if (certsVector.size() != 0)
       {
         certs = new X509[certsVector.size()];
         certsVector.copyInto(certs);
       }
     }
     finally
     {
       if (br != null)
        br.close();
     }

     return certs;
   }

  /**
   * Parses certName into an X500Name, takes the e-mail from the ROOT_EMAIL option and a fresh
   * serial, then issues a 2048-bit user certificate and wallet signed by the given CA.
   */
  public static WalletInfo createUserWallet(String certName,
                                            char[] walletPwd,
                                            CAInfo caInfo,
                                            Map<String, String> cliOpts, X509[] externalTrustCerts)
   throws AlgorithmIdentifierException, SignatureException,
          Exception
   {    
     // Build the X500 Name
     WalletInfo retVal = null;
     s_log.info("createUserWallet : certName = " + certName);
     X500Name name = getX500Name(certName);

     // ROOT_EMAIL always has a value after validateAndApplyDefault, so generated wallets carry the
     // e-mail extension unless the option was given as an empty string.
     String email = cliOpts.get(ROOT_EMAIL);
     // Each wallet gets its own serial from a new seed, so the OC4J and agent certificates issued
     // in one run have different serials.
     BigInteger serial = new BigInteger(Verifier.generateSeedStr());

     retVal =
         _createUserWallet(name, walletPwd, caInfo, email,
     DEFAULT_USERCERT_KEY_SIZE,
                           serial,
                           DEFAULT_USERCERT_VALIDITY,
                           externalTrustCerts);

     return retVal;
   }

  private void validateAndApplyDefault() throws IOException, UnknownHostException, Exception
   {
     String localHost = m_cliMap.get(HOST);

     // -host is mandatory; the other options get defaults when not given
     if (m_cliMap.containsKey(HOST))
     {
       localHost = m_cliMap.get(HOST);

       // The SID falls back to the ORACLE_SID system property when -sid is absent.
       if (!m_cliMap.containsKey(ORACLE_SID))
          m_cliMap.put(ORACLE_SID, m_envMap.get(ENV_ORACLE_SID));

       String websiteFile = getOC4JWebsiteFile();

       if (!m_cliMap.containsKey(SECURE_PORT))
       {
         s_log.debug("Secure port not specified.. using the existing one");

         // The existing port is read before configureWebSite rewrites the file, so omitting
         // -secure_port keeps the port that is already configured.
         String secPort = getWebSitePort(websiteFile);

         s_log.debug("Current port being used = " + secPort);

         m_cliMap.put(SECURE_PORT, secPort);
       }

       // Stored as "FALSE" so that execute's comparison with "TRUE" decides reuse or regeneration
       // of the CA.
       if (!m_cliMap.containsKey(RESET_WALLET))
        m_cliMap.put(RESET_WALLET, "FALSE");

       if (!m_cliMap.containsKey(WALLET))
        m_cliMap.put(WALLET, null);

       if (!m_cliMap.containsKey(TRUST_CERTS_LOC))
        m_cliMap.put(TRUST_CERTS_LOC, null);

       if (!m_cliMap.containsKey(ROOT_DC))
        m_cliMap.put(ROOT_DC, "com");

       if (!m_cliMap.containsKey(ROOT_COUNTRY))
        m_cliMap.put(ROOT_COUNTRY, "US");

       if (!m_cliMap.containsKey(ROOT_STATE))
        m_cliMap.put(ROOT_STATE, "CA");

       // Location, organisation and unit share the same default text built from the host.
       if (!m_cliMap.containsKey(ROOT_LOCATION))
        m_cliMap.put(ROOT_LOCATION, "EnterpriseManager on " + localHost);

       if (!m_cliMap.containsKey(ROOT_ORG))
        m_cliMap.put(ROOT_ORG, "EnterpriseManager on " + localHost);

       if (!m_cliMap.containsKey(ROOT_UNIT))
        m_cliMap.put(ROOT_UNIT, "EnterpriseManager on " + localHost);

       if (!m_cliMap.containsKey(ROOT_EMAIL))
        m_cliMap.put(ROOT_EMAIL, "EnterpriseManager@" + localHost);

       s_log.debug("Variables to use after applying defaults..");
       printMap(m_cliMap);
     }
     else
     {
       s_log.debug("Host option not provided on command line. Defaulting to local host = " + localHost);

       // Without -host, no default is applied; the exception message reaches main, which logs it
       // and exits with SECURE_DBC_FAILED.
       throw new Exception(MISSING_HOST_MSG);

     }

   }

  /**
   * Runs the whole securing sequence. Missing location settings throw at once. Inside the inner
   * try, SQLException maps to code 1 or 2 and EmKeyException to code 3, any other exception
   * propagates to main, and the connection is closed on every path.
   */
  private int execute() throws Exception
   {
     int iSecureOC4JPort = -1;
     int iSecureAgentPort = -1;

     int ret = SECURE_DBC_SUCCESS;

     Connection conn = null;

     CAInfo caInfo = null;

     char[] oc4jWalletPassword = null;
     char[] agentWalletPassword = null;

     String host = null;

     s_log.debug("Validating options");

     // The four settings are checked in the order ORACLE_HOME, EMSTATE, OC4J_HOME, ORACLE_SID, and
     // the first missing key decides which message is thrown.
     if (m_envMap.containsKey(ENV_ORACLE_HOME))
     {
       String oh = m_envMap.get(ENV_ORACLE_HOME);
       if (m_envMap.containsKey(ENV_EMSTATE))
       {
         String emHome = m_envMap.get(ENV_EMSTATE);

         if (m_envMap.containsKey(ENV_OC4J_HOME))
         {
           String emHome1 = m_envMap.get(ENV_OC4J_HOME);

           if (m_envMap.containsKey(ENV_ORACLE_SID))
           {
             String sid = m_envMap.get(ENV_ORACLE_SID);

             try
             {
               // See if all paramaters are present & apply defaults
               validateAndApplyDefault();

               host = m_cliMap.get(HOST);

               // Both hosts are read from emd.properties before configureAgentProperties rewrites
               // it; the URL parser accepts http and https alike.
               String agentHost = getAgentHost();
               String agentCertName = "cn=" + agentHost;

               // The repository host names the OC4J certificate, for example "cn=db1", and the
               // agent host names the agent certificate.
               String omsHost = getReposHost();
               String omsCertName = "cn=" + omsHost;

               // This is the port from EMD_URL, not the -secure_port value; it is stored with the
               // agent key in the repository.
               iSecureAgentPort = getAgentPort();

               String secPort = m_cliMap.get(SECURE_PORT);
               try
               {
                 // A missing or non-numeric port becomes -1, and configureWebSite writes that
                 // number into the web-site tag.
                 iSecureOC4JPort = Integer.parseInt(secPort);
               }
               catch (NumberFormatException nfe)
               {
                 iSecureOC4JPort = -1;
               }

               s_log.info("Using agent host = " + agentHost +
                          " agent sec port = " + iSecureAgentPort);

               s_log.info("oms host = " + omsHost + " oc4jport = " +
                          iSecureOC4JPort);

               // Validate the repository password read from stdin
               String connStr = getOMSConnectDescriptor();
               // The repository user comes from emoms.properties and the password from the console
               // prompt; neither is taken from the command line.
               String user = getOMSProperty("oracle.sysman.eml.mntr.emdRepUser");
               String pwd = m_stdinMap.get(SYSMAN_PWD);

               s_log.info("Validating user - " + user +
                          "  credentials using connStr - " + connStr);

               // A wrong password fails here with SQLException, and the catch below maps code 1017
               // to SECURE_DBC_INVALID_PWD before any file is touched.
               conn = getConnection(connStr, user, pwd);

               // First of all validate the EM Key
               setEMKeyIfRequired(conn);

               s_log.info("Checking for root key in repository");

               // The EM key check runs first, so a misconfigured key stops the run before the CA
               // is read or generated.
               caInfo = getRootCAInfo(conn);

               // A new root is generated when the repository has none or when -reset was given;
               // otherwise the stored root is reused, so repeated runs keep the same CA.
               if ((caInfo == null) || ("TRUE".equals(m_cliMap.get(RESET_WALLET))))
               {
                 s_log.info("Root Cert needs to be created...");
                 caInfo = generateCAInfo(m_cliMap);
                 // The new root is saved and committed before any file is written, so a later
                 // failure still leaves the repository and the next run's reuse consistent.
                 saveRootCAInfo(conn, caInfo);

                 s_log.info("Root CA Info generated... Saving to repository..");
               }
               else
               {
                 s_log.info("Root Cert alreay exist, reusing it..");
               }

               // The root certificate file is written on every run, including runs that reuse the
               // stored CA.
               String localCertLocation = getLocalCertLocation();

               // Save the root Cert to b64LocalCertificate.txt in EMSTATE/sysman/config
               saveRootCertToFile(caInfo, localCertLocation);

               // Save the internet cert to b64InternetCertificate.txt in EMSTATE/sysman/config
               appendFiles(localCertLocation,
                           getInternetCertTemplateLocation(),
                           getInternetCertLocation());

               // If a wallet is provided copy it for OC4J,
               // otherwise create one for this EM instance
               X509[] externalTrustCerts = null;
               DateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS");
               // The timestamp names the backup of an existing OC4J wallet, for example
               // ewallet.p12.<timestamp> next to the original.
               String currTime = df.format(new Date()).toString();

               // Create the OC4J config/server directory if not exists
               createDir(getOC4JServerDir());

               // The directory is created first because saveWalletToFile and copyFile expect the
               // parent directory to exist.
               String oc4jWalletLocation = getOC4JWalletLocation();

               // Take a backup
               if ((new File(oc4jWalletLocation)).exists())
               {
                 // The existing wallet is copied, not moved, so it stays in place until the copy
                 // or generation below overwrites it.
                 String oldWalletBak = oc4jWalletLocation + "." + currTime;
                 copyFile(oc4jWalletLocation, oldWalletBak);
               }

               // A supplied wallet is copied unchanged, and its trust certificates go into the
               // agent wallet only. A generated OC4J wallet gets a random password and no external
               // trust certificates.
               if (m_cliMap.get(WALLET) != null)
               {
                 String walletSrcLoc = m_cliMap.get(WALLET);
                 // WALLET_PWD is present here because main prompted for it whenever -wallet was
                 // given.
                 oc4jWalletPassword = m_stdinMap.get(WALLET_PWD).toCharArray();
                 String extTrustCertsFile = m_cliMap.get(TRUST_CERTS_LOC);
                 externalTrustCerts = getCerts(extTrustCertsFile);
                 // Copy the file supplied to oc4j file location
                 copyFile(walletSrcLoc, oc4jWalletLocation);
               }
               else
               {
                 // Generate and save the wallet
                 oc4jWalletPassword = getRandomPassword();

                 // The OC4J wallet gets no external trust certs
                 WalletInfo oc4jWallet =
                   createUserWallet(omsCertName, oc4jWalletPassword, caInfo,
                                    m_cliMap, null);
                 s_log.debug("OC4J Wallet generation successful");

                 saveWalletToFile(oc4jWallet, oc4jWalletLocation);
                 s_log.info("Successfully saved oc4j wallet");
               }

               // Generate the agent wallet
               agentWalletPassword = getRandomPassword();
               // The agent wallet is regenerated on every run with a fresh random password, and
               // that password serves as the agent key stored below.
               WalletInfo agentWallet = createUserWallet(agentCertName, agentWalletPassword, caInfo,
                                                                m_cliMap, externalTrustCerts);
               s_log.debug("Agent wallet generation successful");

               // Only the last directory level is created; EMSTATE/sysman/config must already
               // exist.
               createDir(getAgentServerDir());

               String agentWalletLocation = getAgentWalletLocation();
               saveWalletToFile(agentWallet, agentWalletLocation);
               s_log.info("Successfully saved Agent wallet");

               // Save the agent key to the repository
               storeAgentKeyInRepos(conn, agentHost, iSecureAgentPort, new String(agentWalletPassword));
               // The key is stored in the repository first and then in repoconn.ora, and both
               // happen before any configuration file is switched to HTTPS.
               s_log.info("Successfully saved Agent key in repos");

               storeAgentKeyForAgent(new String(agentWalletPassword));
               s_log.info("Successfully saved Agent key for agent use");

               // The properties files are rewritten only after both wallets exist, so the HTTPS
               // URLs they now contain point at servers that have key material.
               configureAgentProperties();
               s_log.info("Successfully configured Agent properties");

               configureOMSProperties();
               s_log.info("Successfully configured OMS properties");

               // Configure OC4J's http-web-site.xml
               String websiteFile = getOC4JWebsiteFile();
               // The OC4J wallet path and password end up in the ssl-config element; for a
               // supplied wallet this is the password typed at the prompt.
               configureWebSite(websiteFile, iSecureOC4JPort,
                                oc4jWalletLocation, oc4jWalletPassword);

               s_log.info("Successfully configured OC4J website file");

               s_log.info("Successfully secured DBconsole");
             }
             catch (SQLException e)
             {
               s_log.debug("SQLException received " + e.getMessage());

               // Error code 1017 is mapped to SECURE_DBC_INVALID_PWD. Every other SQLException,
               // including failures in the CA or agent key procedures, becomes
               // SECURE_DBC_REPO_CONN_ERROR.
               if (e.getErrorCode() == 1017)
                ret = SECURE_DBC_INVALID_PWD;
               else
                ret = SECURE_DBC_REPO_CONN_ERROR;
             }
             catch (EmKeyException eke)
             {
               s_log.debug("EmKeyException received " + eke.getMessage());

               // Any EmKeyException, whatever its code, maps to the single misconfigured return
               // value.
               ret = SECURE_DBC_EMKEY_MISCONFIGURED;
             }
             finally
             {
               // Runs on success, on the handled exceptions and on any exception that propagates
               // to main.
               JDBCUtil.close(conn);
             }
           } // End of getting ORACLE_SID
           else
           {
             // The message names the first setting found missing; main logs it and exits with
             // SECURE_DBC_FAILED.
             throw new Exception(MISSING_ORACLE_SID_MSG);
           }
         } // End of getting OC4J_HOME
         else
         {
           throw new Exception(MISSING_OC4J_HOME_MSG);
         }
       } // End of getting EMSTATE
       else
       {
         throw new Exception(MISSING_EMSTATE_MSG);
       }
     } // End of getting ORACLE_HOME
     else
     {
       throw new Exception(MISSING_ORACLE_HOME_MSG);
     }

     // Reached only from the inner try path, so ret is 0 after a full run or the code chosen by
     // one of the two catches.
     return ret;
   }

  private static void printMap(Map<String, String> map)
   {
     // Logs every entry at debug level. It is used for the environment and option maps, never for
     // the stdin map that holds passwords.
     Iterator iter = map.keySet().iterator();
     while (iter.hasNext())
     {
       String key = (String)iter.next();
       String value = map.get(key);
       s_log.debug("Map key = " + key + " value = " + value);
     }
   }

  /**
   *
   * @param envMap
   */
  private static void getEnvMap(Map<String, String> envMap)
  {
      // Each value is stored even when the property is unset, in which case the map holds the key
      // with a null value.
      envMap.put(ENV_ORACLE_HOME, System.getProperty(ENV_ORACLE_HOME));
      envMap.put(ENV_EMSTATE, System.getProperty(ENV_EMSTATE));
      envMap.put(ENV_ORACLE_SID, System.getProperty(ENV_ORACLE_SID));
      envMap.put(ENV_OC4J_HOME, System.getProperty(ENV_OC4J_HOME));
      s_log.debug("Environment details ");
      printMap(envMap);
  }

  /**
   * Parse the command line arguments
   * @param args
   */
  private static boolean getCLIMap(String[] args, Map<String, String> opts)
  throws IOException
  {
      // Options that take a value consume the next argument. Unknown arguments are skipped, a
      // repeated option keeps its last value, and an option given as the final argument throws
      // ArrayIndexOutOfBoundsException, which reaches main.
      boolean retVal = false;

      for (int idx = 0; idx < args.length; idx++)
      {
          // Options match by exact, case-sensitive string comparison, so "-HOST" is ignored.
          if (ACTION.equals(args[idx]))
          {
              opts.put(ACTION, args[idx+1]);
              idx++;
          }
          else if (HOST.equals(args[idx]))
          {
              opts.put(HOST, args[idx+1]);
              idx++;
          }
          else if (ORACLE_SID.equals(args[idx]))
          {
              opts.put(ORACLE_SID, args[idx+1]);
              idx++;
          }
          else if (SECURE_PORT.equals(args[idx]))
          {
              opts.put(SECURE_PORT, args[idx+1]);
              idx++;
          }
          else if (RESET_WALLET.equals(args[idx]))
          {
              // -reset takes no value, so idx is not advanced and the next argument is examined as
              // an option.
              opts.put(RESET_WALLET, "TRUE");
          }
          else if (WALLET.equals(args[idx]))
          {
              opts.put(WALLET, args[idx+1]);
              idx++;
          }
          else if (TRUST_CERTS_LOC.equals(args[idx]))
          {
              opts.put(TRUST_CERTS_LOC, args[idx+1]);
              idx++;
          }
          else if (ROOT_DC.equals(args[idx]))
          {
              opts.put(ROOT_DC, args[idx+1]);
              idx++;
          }
          else if (ROOT_COUNTRY.equals(args[idx]))
          {
              opts.put(ROOT_COUNTRY, args[idx+1]);
              idx++;
          }
          else if (ROOT_STATE.equals(args[idx]))
          {
              opts.put(ROOT_STATE, args[idx+1]);
              idx++;
          }
          else if (ROOT_ORG.equals(args[idx]))
          {
              opts.put(ROOT_ORG, args[idx+1]);
              idx++;
          }
          else if (ROOT_UNIT.equals(args[idx]))
          {
              opts.put(ROOT_UNIT, args[idx+1]);
              idx++;
          }
          else if (ROOT_EMAIL.equals(args[idx]))
          {
              opts.put(ROOT_EMAIL, args[idx+1]);
              idx++;
          }
      }
      
      s_log.debug("Command Line Options - ");
      printMap(opts);

      // The method always returns true; problems surface only as exceptions.
      return true;
  }

  private static boolean getSTDINMap(Map<String, String> opts, boolean promptWalletPwd) throws IOException
   {
    String[] prompts = null;

    // The repository password is always requested; the wallet password is added as a second prompt
    // only when asked for.
    int nPasswords = 1;

    if (promptWalletPwd)
     nPasswords = 2;

    prompts = new String[nPasswords];

    prompts[0] = PROMPT_SYSMAN_PWD;

    if (promptWalletPwd)
     prompts[1] = PROMPT_WALLET_PWD;

    // The answers come back in prompt order, so index 0 is the repository password and index 1 the
    // wallet password.
    String[] pwds = SecUtil.passwdRead(prompts);
    String sysman_pwd = pwds[0];
    opts.put(SYSMAN_PWD, sysman_pwd);

    if (promptWalletPwd)
    {
        String walletPwd = pwds[1];
        opts.put(WALLET_PWD, walletPwd);
     }

   s_log.debug("STDIN Inputs - not printed");

   return true;
  }

  public static void main(String[] args)
 {
  // Any exception caught below leaves ret at SECURE_DBC_FAILED, which becomes the process exit
  // code.
  int ret = SECURE_DBC_FAILED;

  Map<String, String> cliMap = new HashMap<String, String>();
  Map<String, String> envMap = new HashMap<String, String>();
  Map<String, String> stdinMap = new HashMap<String, String>();

  try
  {
    // EMSTATE is read here directly because the secure log lives under it and logging must start
    // before the environment map is built.
    String emState = System.getProperty(ENV_EMSTATE);
    boolean debugMode = false;

    String debug = System.getProperty(ENV_DEBUG);

    if (debug!=null && debug.equalsIgnoreCase("true"))
    {
        debugMode = true;
    }

    // For EMSTATE /s the log goes to /s/sysman/log/secure.log, and that directory must exist for
    // the appender to write.
    String logLoc = getLogLoc(emState);

    initLogging(logLoc, debugMode);

    getEnvMap(envMap);

    // Options are parsed before any prompt, so the wallet checks below can fail fast without
    // asking for passwords.
    getCLIMap(args, cliMap);

    boolean promptWalletPwd = false;

    String walletLoc = cliMap.get(WALLET);

    // A supplied wallet file and a trust certificate file must both exist, otherwise the run stops
    // before any prompt or repository access.
    if (walletLoc != null)
     {
       if (!(new File(walletLoc).exists()))
        throw new Exception(WALLET_NOT_EXISTS_MSG);

       String trustCertsLoc = cliMap.get(TRUST_CERTS_LOC);

       // -trust_certs_loc is mandatory whenever -wallet is given, and missing or nonexistent paths
       // give the same message.
       if (trustCertsLoc == null || !(new File(trustCertsLoc).exists()))
        throw new Exception(TRUST_CERTS_LOC_MISSING_MSG);

       promptWalletPwd = true;
     }

    // The prompts are shown only after all option checks pass.
    getSTDINMap(stdinMap, promptWalletPwd);

    SecureDBConsoleCmds sdc = new SecureDBConsoleCmds(envMap, cliMap, stdinMap);

    // execute returns 0 to 3; its exceptions are caught below, logged, and leave the exit code at
    // 9.
    ret = sdc.execute();
  }
  catch (Exception e)
  {
    // Only the message is logged at error level; the full stack trace is written at debug level on
    // the next line.
    s_log.error("Caught exception " + e.getMessage());
    s_log.debug(e, e);
  }

  s_log.debug("Returning with exit code " + ret);

  // The process exit code carries the result to the caller: 0 success, 1 invalid password, 2
  // repository error, 3 EM key misconfigured, 9 any other failure.
  System.exit(ret);
 }
}
