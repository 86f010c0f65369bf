/*
 * Validates the inputs of a multi-page configuration wizard and reports each problem by putting a
 * localized label and message pair into a Hashtable supplied by the caller, instead of throwing.
 * validate chooses its checks by page path. On the destination page it checks the SYS passwords,
 * then runs a Perl script on the target host through a remote EMD client and parses its
 * "###"-separated output to fill in the home version, base directory and TNS admin on the shared
 * ASMConfigObject. On the settings page it checks passwords, directory access (also tested
 * remotely) and memory sizes. validateDG checks a disk group's name, its disks against the
 * redundancy level, and each disk's size and force flag.
 */
package oracle.sysman.db.util.config;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.db.rsc.config.ASMConfigMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emo.config.dbconfig.DiskAttributes;
import oracle.sysman.emo.config.dbconfig.DiskGroupAttributes;
import oracle.sysman.emo.config.util.ConfigUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.DBCloneUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 *  This class contains all of the validation requires for the asmconfig wizard.
 */


public class ASMConfigValidator {

  /**
   * Used only for debug output of remote script results and errors.
   */
  private static final Category s_log = Category.getInstance(ASMConfigValidator.class);
  /**
   * File name looked up under the "config" subdirectory of the OMS Perl path; its contents are
   * inlined into the remote script.
   */
  private static final String ASM_CONFIG_PL = "asmConfig.pl";
  private static final String CONFIG_COMMON_PL = "config_common.pl";
  /**
   * Perl require line placed first in the remote script; its path comes from the EMDROOT
   * environment variable on the host that runs the script.
   */
  private static final String CLONE_UTIL_PL = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/clone_util.pl\";\n";
  /**
   * Same kind of require line for the permission script; protected, so the package and subclasses
   * can also use it.
   */
  protected static final String DB_COMMON_PL = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";
  /**
   * Single shared instance, created lazily by getInstance.
   */
  private static ASMConfigValidator thisInstance = null;

  private ASMConfigValidator(){}

  /**
   * Synchronized so that two threads calling this for the first time cannot each build their own
   * instance.
   */
  public synchronized static ASMConfigValidator getInstance() {

    if  (thisInstance == null) {
      thisInstance = new ASMConfigValidator();
    }

    return thisInstance;
  }

  /**
   * Helper method used to check for a valid host.
   */
  private boolean validateHostTarget(String hostname, EMConnection reposConn) throws SQLException {
    // Delegates to the ASMConfigUtil singleton, which holds the actual lookup.
    ASMConfigUtil util = ASMConfigUtil.getInstance();
    return util.validateHostTarget(hostname,reposConn);
  }

  /**
   * Helper method to validate the oracle home on the destination host and fill in oracle base and TNS admin.
   */
  private void verifyOraHomeAndCluster(ASMConfigObject object, EMConnection repConn, Locale locale, Hashtable errors) throws IOException{
    // Paths are joined with this JVM's file separator because the script files are read here by
    // DBVerify.getFileContent and are not read on the target host.
    String clone_util_10_2 = object.getOmsPerlPath()+System.getProperty("file.separator")+ "clone_util_10_2.pl";
    String omsCommonConfigPerlPath = object.getOmsPerlPath()+System.getProperty("file.separator")+"config"+System.getProperty("file.separator")+CONFIG_COMMON_PL;
    String omsAsmConfigPerlPath = object.getOmsPerlPath()+System.getProperty("file.separator")+ "config" + System.getProperty("file.separator") + ASM_CONFIG_PL;

    RemoteOperationResult result = null;
    ResourceBundle asmRb = ResourceBundle.getBundle(ASMConfigMsg.class.getName(), locale);
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), locale);


    String hostName = object.getHost();

    // The script is the require line, followed by the three library files, followed by bindings
    // for $ARGV[0..2]. Those values match the arguments built below after "-": "+ASM", the ASM
    // home and the host user name.
    StringBuffer script = new StringBuffer(CLONE_UTIL_PL+ DBVerify.getFileContent(clone_util_10_2) +DBVerify.getFileContent(omsCommonConfigPerlPath) +DBVerify.getFileContent(omsAsmConfigPerlPath)
        + "my $sid = $ARGV[0];\n"
        + "my $oracleHome = $ARGV[1];\n"
        + "my $user = $ARGV[2];\n");

    // Prints fields in a fixed order, each ending in "###": home check, instance check, executable
    // owner check, base and TNS admin. If the home check contains "NOK", only that field is
    // printed, for example "NOK4###". An empty base or TNS value is replaced by a single space so
    // its field still has content between the delimiters.
    script.append(
    "my $retVal = validateOracleHome($oracleHome);\n" +
    "$retVal .= \"###\";\n" +
    "if($retVal =~ \"NOK\"){\n" +
    "  print \"$retVal\";\n" +
    "  exit 0;\n" +
    "}\n" +
    "$retVal .= asmInstanceCheck($oracleHome);\n" +
    "$retVal .= \"###\";\n" +
    "$retVal .= isOwnerOfOracleExecutable($user, $oracleHome);\n" +
    "$retVal .= \"###\";\n" +
    "my $orab = getOracleBase($oracleHome);\n" +
    "if($orab eq \"\"){\n" +
    "  $retVal .= \" \";\n" +
    "}\n" +
    "else {\n" +
    "  $retVal .= $orab;\n" +
    "}\n" +
    "$retVal .= \"###\";\n" +
    "my $tns = getTNS_ADMIN($oracleHome);\n" +
    "if($tns eq \"\"){\n" +
    "  $retVal .= \" \";\n" +
    "}\n" +
    "else {\n" +
    "  $retVal .= $tns;\n" +
    "}\n" +
    "$retVal .= \"###\";\n");

    // The script always exits 0 itself, so a nonzero exit value seen below means the remote
    // operation failed, not that a check failed.
    script.append(
        "print \"$retVal\";\n"+
        "exit 0;\n");


    String[] arguments = null;
    String outputDelimeter = "###";
    EMDClient client=null;

    try
    {
      // If no client can be created, the error is recorded under the ERRORS label and the
      // remaining checks are skipped.
      client = DBVerify.createRemoteEMDClient(repConn, hostName,"host");
    }
    catch(SQLException e)
    {
      if (s_log.isDebugEnabled()) s_log.debug("EMDClient Error:", e);
      errors.put(rb.getString("ERRORS"), e.toString());
      return;
    }


    String command = "%perlbin%/perl";

    // The leading "-" makes Perl read the program from standard input, so the remaining three
    // elements become $ARGV[0], $ARGV[1] and $ARGV[2] in the script.
    arguments = new String[] {"-", "+ASM", object.getAsmHome(),object.getHostCredsBean().getUserName()};

    try {
      // Runs the script with the wizard's host credentials. Any exception is recorded and ends the
      // validation.
      result = ConfigUtil.executeRemoteOp(client, object.getHostCredsBean().getUserName(), object.getHostCredsBean().getPassword(), command, arguments, script.toString(), null);
    } catch(Exception e) {
      errors.put (rb.getString("ERRORS"), e.toString());
      return;
    }

    // On a nonzero exit, the raw script output becomes the message under REMOTE_OP_ERROR.
    int exitVal = result.getExitVal();
    if (exitVal != 0) {
      String errMsg = result.getOutput();
      errors.put (ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), locale).getString("REMOTE_OP_ERROR"), errMsg);
      return;
    }
    ArrayList retVals = new ArrayList();
    if (s_log.isDebugEnabled()) s_log.debug(": Output: " + result.getOutput());
    // Splits the output on "###" into positional tokens whose order matches the order in which the
    // script printed its fields.
    retVals = DBVerify.getTokens(result.getOutput(), outputDelimeter);

    // The first token is either a NOK code or, on success, the home version. NOK1 reports an
    // invalid directory and names the host. NOK2 and NOK3 share INVALID_OH_ERR. NOK4 and NOK5 have
    // their own messages. Example: output "NOK4###" gives INCOMPATIBLE_OH_ERR with the ASM home as
    // {0}. Any other value is taken as the version.
    String oraValid = (String)retVals.get(0);
    if (oraValid == null || oraValid.equals("NOK1")) {
      Object[] args = new Object[] {object.getAsmHome(), hostName};
      errors.put(asmRb.getString("ORACLE_HOME"), MessageFormat.format
          (ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), locale).getString("INVALID_DIR_ON_HOST_ERR"), args) );
      return;
    }
    else if (oraValid == null || oraValid.equals("NOK2")) {
      Object[] args = new Object[] {object.getAsmHome()};
      errors.put(asmRb.getString("ORACLE_HOME"), MessageFormat.format
          (ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), locale).getString("INVALID_OH_ERR"), args) );
      return;
    }
    else if (oraValid == null || oraValid.equals("NOK3")) {
      Object[] args = new Object[] {object.getAsmHome()};
      errors.put(asmRb.getString("ORACLE_HOME"), MessageFormat.format
          (ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), locale).getString("INVALID_OH_ERR"), args) );
      return;
    }
    else if (oraValid == null || oraValid.equals("NOK4")) {
      Object[] args = new Object[] {object.getAsmHome()};
      errors.put(asmRb.getString("ORACLE_HOME"), MessageFormat.format
          (ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), locale).getString("INCOMPATIBLE_OH_ERR"), args) );
      return;
    }
    else if (oraValid == null || oraValid.equals("NOK5")) {
      Object[] args = new Object[] {object.getAsmHome()};
      errors.put(asmRb.getString("ORACLE_HOME"), MessageFormat.format
          (ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), locale).getString("INSUFFICIENT_PRIVILEGES_ERR"), args) );
      return;
    }

    // Trimmed to drop surrounding whitespace from the script output. It must be set before
    // isVersionBelow112 is consulted, because that check reads this value.
    object.setAsmHomeVersion(oraValid.trim());

    // These fields are read only after the home check passed, because on failure the script prints
    // just the first field.
    String instanceCheck = (String)retVals.get(1);
    String oraExeOwner = (String)retVals.get(2);
    // When the version check reports below 11.2, validation stops here with
    // ASM_CREATION_NOT_SUPPORTED.
    if(object.isVersionBelow112()){
      errors.put(asmRb.getString("ORACLE_HOME"), asmRb.getString("ASM_CREATION_NOT_SUPPORTED"));
      return;

    }
    if(object.isVersionBelow112() && (oraExeOwner == null || oraExeOwner.equals("NOK"))){
      errors.put(asmRb.getString("ORACLE_HOME"), ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), locale).getString("DEST_HOST_CREDENTIAL_ERR")) ;
      return;

    }
    // A null or "OK" instance check passes. Any other value is reported as an ASM instance that is
    // already running.
    if (instanceCheck == null || instanceCheck.equals("OK")) {
    } else {
      errors.put (rb.getString("ERRORS"), asmRb.getString("ASM_INST_ALREADY_RUNNING"));
      return;
    }

    // The host's base directory is used only when the user left the field blank, so a value the
    // user entered wins. If both are blank (the script sends " ", which trims to empty), the ASM
    // home becomes the base.
    String oraBase = (String)retVals.get(3);
    if ((object.getOracleBase() == null || object.getOracleBase().trim().equals(""))&& oraBase != null && !oraBase.trim().equals("")){
      object.setOracleBase(oraBase);
    }

    if(object.getOracleBase() != null && object.getOracleBase().trim().equals("") ){
    }

    if (object.getOracleBase() == null || object.getOracleBase().trim().equals("")) {
      object.setOracleBase(object.getAsmHome());
    }

    // Same precedence for TNS admin: the user's value first, then the host's value, then a path
    // built from the ASM home.
    String tnsAdmin = (String)retVals.get(4);
    if ((object.getTnsAdmin() == null || object.getTnsAdmin().trim().equals("")) && tnsAdmin != null && !tnsAdmin.trim().equals("")){
      object.setTnsAdmin(tnsAdmin);
    }

    if (object.getTnsAdmin() == null || object.getTnsAdmin().trim().equals("")) {
      String fileSeparator = null;
      String destOracleHome = object.getAsmHome();
      // The separator is inferred from the remote path itself, not from this JVM. Example:
      // "/u01/grid" gives "/u01/grid/network/admin", while "C:\grid" gives
      // "C:\grid\network\admin".
      if (destOracleHome.indexOf("/") != -1) {
        fileSeparator = "/";
      }
      else {
        fileSeparator = "\\";
      }
      String tnsAdminStr = destOracleHome+fileSeparator+"network"+fileSeparator+"admin";
      object.setTnsAdmin(tnsAdminStr);
    }

  }

  /**
   * verifyDouble
   * @param v the double to verify
   * @return 100 if the double is valid, 102 if it is negative, 101 if it is not a number
   */
  private int verifyDouble(String v){
    // Starts at 101 so that any parse failure, including a null string, leaves the "not a number"
    // code. Example: "abc" gives 101, "-5" gives 102, and "0" gives 100.
    int rst = 101;
    try{
      double l = Double.parseDouble(v);
      if(l < 0){
        rst = 102;
      }else{
        rst = 100;
      }
    }catch(Exception e){
    }

    return rst;
  }

  /**
   * Checks the disk count and failure groups against the redundancy level. EXTERNAL needs at least
   * one disk and no failure groups. NORMAL needs two distinct failure groups and HIGH needs three,
   * where a disk with a blank failure group counts as a group of its own. Any other redundancy
   * value records nothing.
   */
  private void validateSelectedDisks(DiskGroupAttributes object, Hashtable errors, ResourceBundle rb) {
    if (errors == null) {
      errors = new Hashtable();
    }
    // verify correct number of disks and failure groups
    if (object.getRedundancy().equals("EXTERNAL")) {
      if (!(object.getDisks().size() >= 1)) {
        errors.put("DISK_LIST", rb.getString("OSM_DG_MINIMUM_DISKS_EXTERNAL"));
        return;
      }
      else {
        ArrayList disks = object.getDisks();
        for(int i=0; i < disks.size(); i++) {
          DiskAttributes disk = (DiskAttributes) disks.get(i);
          if (!(disk.getFailGroup() == null || disk.getFailGroup().trim().equals(""))) {
            errors.put("DISKS_LIST", rb.getString("OSM_NOFAILURE_WITH_EXTERNAL_DG"));
            return;
          }
        }
      }
    }    else if (object.getRedundancy().equals("NORMAL")) {
      ArrayList disks = object.getDisks();
      Hashtable failsGrpHash = new Hashtable();
      int numFailGroup = 0;
      // Stops counting once two groups are found. Example: disks in groups A, A and blank give A =
      // 1, the second A is skipped, and blank = 2, so NORMAL passes.
      for(int i=0; i < disks.size() && numFailGroup < 2; i++) {
        DiskAttributes disk = (DiskAttributes) disks.get(i);
        if (disk.getFailGroup() == null || disk.getFailGroup().trim().equals("")) {
          numFailGroup++;
        }
        else {
          if (failsGrpHash.get(disk.getFailGroup()) == null ) {
            numFailGroup++;
            failsGrpHash.put(disk.getFailGroup(), disk.getFailGroup());
          }
        }
      }
      if (numFailGroup < 2) {
        errors.put("DISKS_LIST", rb.getString("OSM_DG_MINIMUM_DISKS"));
      }
    }
    else if (object.getRedundancy().equals("HIGH")) {
      ArrayList disks = object.getDisks();
      Hashtable failsGrpHash = new Hashtable();
      int numFailGroup = 0;
      // Same counting with a threshold of three. Example: groups A and B give only 2, so HIGH
      // records OSM_DG_MINIMUM_DISKS_HIGH.
      for(int i=0; i < disks.size() && numFailGroup < 3; i++) {
        DiskAttributes disk = (DiskAttributes) disks.get(i);
        if (disk.getFailGroup() == null || disk.getFailGroup().trim().equals("")) {
          numFailGroup++;
        }
        else {
          if (failsGrpHash.get(disk.getFailGroup()) == null ) {
            numFailGroup++;
            failsGrpHash.put(disk.getFailGroup(), disk.getFailGroup());
          }
        }
      }

      if (numFailGroup < 3) {
        errors.put("DISKS_LIST", rb.getString("OSM_DG_MINIMUM_DISKS_HIGH"));
      }
    }
  }

  /**
   * The size must parse as a number and must not be negative. An unparsable size records an error
   * and returns. A negative size records an error but still goes on to the header check.
   */
  private void validateDisk(DiskAttributes object, Hashtable errors, ResourceBundle rb, ResourceBundle configRb) {
    // verify size parameter is numeric and positive
    try {
      double s = new Double(object.getSize()).doubleValue();
      if (s < 0) {
        errors.put(configRb.getString("SIZE"), rb.getString("ERROR_POSITIVE_DISK_SIZE"));
      }
    } catch(Exception e) {
      errors.put(configRb.getString("SIZE"), rb.getString("ERROR_POSITIVE_DISK_SIZE"));
      return;
    }
    // The force flag must agree with the disk header: force is allowed only when the header is
    // "MEMBER", and a "MEMBER" disk requires force. Either mismatch is recorded under FORCE_REUSE.
    if (object.isForce()) {
      if (!object.getHeader().equals("MEMBER")) {
        errors.put(rb.getString("FORCE_REUSE"), configRb.getString("NO_FORCE_FOR_NONMEMBER"));
        return;
      }
    }
    else {
      if (object.getHeader().equals("MEMBER")) {
        errors.put(rb.getString("FORCE_REUSE"), configRb.getString("FORCE_FOR_MEMBER"));
        return;
      }
    }

  }

  /**
   * Returns one flag per directory, in the same order as dirNames. All flags start false, so on
   * any client or remote failure the caller sees every directory as lacking read/write access.
   */
  private boolean[] verifyRWDirsPermission (EMConnection reposConn, String target, String username, String password, String[] dirNames, Hashtable errors, Locale locale) {
    boolean[] resultArray = new boolean[dirNames.length];
    ResourceBundle testDBMsgs = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);
    EMDClient client=null;
    try
    {
      client = DBVerify.createRemoteEMDClient(reposConn, target, "host");
    }
    catch(SQLException e)
    {
      errors.put(testDBMsgs.getString("ERROR"), e.toString());
      return resultArray;
    }
    String command = "%perlbin%/perl";

    String script = DB_COMMON_PL +
        "$dirName    = $ARGV[0];\n"+
        "$retVal = dirsPermission($dirName);\n"+
        "print \"$retVal\";\n"+
        "`$exit`;\n";

    // Joins the trimmed directories with a ":::" suffix on each, so {"/a", "/b"} becomes
    // "/a:::/b:::", and sends the result as the single script argument.
    StringBuffer tmpBuffer = new StringBuffer();
    for(int i = 0; i < dirNames.length; i++){
      tmpBuffer.append(dirNames[i].trim());
      tmpBuffer.append(":::");
    }
    String dirName = DBCloneUtil.convertBackslash(tmpBuffer.toString());
    String[] arguments = {"-",dirName};

    RemoteOperationResult result = null;
    try {
      result = ConfigUtil.executeRemoteOp(client, username, password, command, arguments, script, null);
    } catch(Exception e) {
      errors.put(testDBMsgs.getString("ERROR"), e.toString());
      return resultArray;
    }

    int exitVal = result.getExitVal();
    if (exitVal != 0) {
      String errMsg = result.getOutput();
      if (s_log.isDebugEnabled()) s_log.debug("ASMConfigValidator.hasRWDirPermission(): Error: " + errMsg);
      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), locale).getString("REMOTE_OP_ERROR"), errMsg);
      return resultArray;
    } else {
      String token = "";
      // StringTokenizer treats runs of ":" as one delimiter, so token i corresponds to
      // dirNames[i]. Only a token that equals "OK" sets its flag. Example: "OK:x" gives [true,
      // false].
      StringTokenizer st = new StringTokenizer(result.getOutput(), ":");
      int i = 0;
      while (st.hasMoreTokens()) {
        token = st.nextToken().trim();
        if (token.equals("OK")) {
          resultArray[i] = true;
          if (s_log.isDebugEnabled()) {
            s_log.debug("ASMConfigValidator.hasRWDirPermission(): User " + username + " has R/W permission on " + dirNames[i]);
          }
        }
        else {
          if (s_log.isDebugEnabled()) {
            s_log.debug("ASMConfigValidator.hasRWDirPermission(): User " + username + " does not have R/W permission on " + dirNames[i]);
          }
        }
        i++;
      }
    }
    return resultArray;
  }

  /**
   * Validates the settings entered on the given wizard page.
   * @param object ASMConfigObject
   * @param errors Hashtable
   * @param pageName String
   * @param reposConn EMConnection
   * @param locale Locale
   */

  public void validate(ASMConfigObject object, Hashtable errors, String pageName, EMConnection reposConn, Locale locale) {
    // Only the two page paths below are validated. Any other page name, or null, records nothing.
    ResourceBundle asmRb = ResourceBundle.getBundle(ASMConfigMsg.class.getName(), locale);
    if (pageName != null && pageName.equals("/database/util/config/selectDest")) {

      object.getHost();
      // Checks run in order: blank SYS password, blank confirmation, then mismatch. A blank
      // confirmation is reported with the mismatch message. The comparison ignores surrounding
      // spaces, so "abc " matches "abc".
      if (object.getSysPasswordForValidation() == null || object.getSysPasswordForValidation().trim().equals("")) {
        errors.put(asmRb.getString("PASSWORD"), asmRb.getString("SPECIFY_SYS_PASSWORD"));
        return;
      }
      if (object.getSysConfirmPasswordForValidation() == null || object.getSysConfirmPasswordForValidation().trim().equals("")) {
        errors.put(asmRb.getString("PASSWORD"), asmRb.getString("SYS_PASSWORDS_NO_MATCH"));
        return;
      }
      if (!(object.getSysPasswordForValidation().trim().equals(object.getSysConfirmPasswordForValidation().trim()))) {
        errors.put(asmRb.getString("PASSWORD"), asmRb.getString("SYS_PASSWORDS_NO_MATCH"));
        return;
      }
      // Catches anything verifyOraHomeAndCluster throws, including an IOException while reading
      // the script files, and records it under ERRORS.
      try {
        verifyOraHomeAndCluster( object, reposConn, locale,errors);
      } catch(Exception e) {
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), locale);
        errors.put (rb.getString("ERRORS"), e.toString());
        return;
      }
    }
    else if (pageName != null && pageName.equals("/database/util/config/asmConfSettings")) {
      ResourceBundle testdbRb = ResourceBundle.getBundle(TestDBMsg.class.getName(), locale);

      // ASMSNMP passwords are required only when the home version is 11.2 or above, using the same
      // three-step order as the SYS passwords.
      if (object.isVersion112AndAbove()) {
        if (object.getAsmsnmpPasswordForValidation() == null || object.getAsmsnmpPasswordForValidation().trim().equals("")) {
          errors.put(asmRb.getString("PASSWORD"), asmRb.getString("SPECIFY_ASMSNMP_PASSWORD"));
          return;
        }
        if (object.getAsmsnmpConfirmPasswordForValidation() == null || object.getAsmsnmpConfirmPasswordForValidation().trim().equals("")) {
          errors.put(asmRb.getString("PASSWORD"), asmRb.getString("ASMSNMP_PASSWORDS_NO_MATCH"));
          return;
        }
        if (!(object.getAsmsnmpPasswordForValidation().trim().equals(object.getAsmsnmpConfirmPasswordForValidation().trim()))) {
          errors.put(asmRb.getString("PASSWORD"), asmRb.getString("ASMSNMP_PASSWORDS_NO_MATCH"));
          return;
        }
      }

      // verify that the diagnostic and audit directory is not blank
      if (object.getDiagnosticDest() == null || object.getDiagnosticDest().trim().equals("")) {
        errors.put(asmRb.getString("DIAG_DEST"), testdbRb.getString("SPECIFY_DIAG_AUD_LOCATION"));
        return;
      }
      // verify that the user has read/write permission on the directory
      boolean[] permissions = verifyRWDirsPermission(reposConn,object.getHost(),object.getHostCredsBean().getUserName(),object.getHostCredsBean().getPassword(),new String[] {object.getDiagnosticDest()}, errors, locale);
      if (!permissions[0]) {
        MessageFormat msgFmt = new MessageFormat(testdbRb.getString("NO_DIR_RW_PERM"));
        Object[] args = { object.getHostCredsBean().getUserName(), object.getDiagnosticDest() };
        String msg = msgFmt.format(args);
        errors.put(testdbRb.getString("ERROR"), msg);
        return;
      }
      // A blank memory target is allowed. Otherwise it must parse and be non-negative. A value
      // below 272 is allowed only when it is exactly 0 and both pool sizes are given. Example:
      // "100" gives MEM_TARGET_LOW_LIMIT, while "0" with a blank large pool gives MEM_TARGET_ZERO.
      if(object.getMemoryTarget() == null || object.getMemoryTarget().trim().equals("")){
      }else{
        int retval = verifyDouble(object.getMemoryTarget());
        if(retval == 101)
          errors.put(asmRb.getString("MEMORY_TARGET"), testdbRb.getString("SPECIFY_VALID_MEM_VAL"));
        else if(retval == 102){
          errors.put(asmRb.getString("MEMORY_TARGET"), testdbRb.getString("SPECIFY_POSITIVE_MEM_VAL"));
        }
        else{
          if(Double.parseDouble(object.getMemoryTarget()) < 272){
            if(Double.parseDouble(object.getMemoryTarget()) == 0){
              if( (object.getLargePoolSize() == null ||
                  object.getLargePoolSize().trim().equals("")) ||
                  (object.getSharedPoolSize() == null ||
                  object.getSharedPoolSize().trim().equals("")) ){
                errors.put(asmRb.getString("MEMORY_TARGET"), asmRb.getString("MEM_TARGET_ZERO"));
              }
            }
            else{
              errors.put(asmRb.getString("MEMORY_TARGET"), asmRb.getString("MEM_TARGET_LOW_LIMIT"));
            }
          }
        }
      }

      // Stops if the table holds any entry, including entries the caller put there before this
      // call. This also means the memory target has passed verifyDouble before the pool checks
      // parse it again below.
      if(errors != null && !errors.isEmpty()){
       return;
      }

      // large pool
      if(object.getLargePoolSize() == null || object.getLargePoolSize().trim().equals("")){
      }else{
        if(object.getMemoryTarget() != null && !object.getMemoryTarget().trim().equals("") && Double.parseDouble(object.getMemoryTarget()) != 0){
          errors.put(asmRb.getString("LARGE_POOL_SIZE"), asmRb.getString("LP_UNSET_MEM_TARGET"));
          return;
        }
        int retval = verifyDouble(object.getLargePoolSize());
        if(retval == 101)
          errors.put(asmRb.getString("LARGE_POOL_SIZE"), testdbRb.getString("SPECIFY_VALID_MEM_VAL"));
        else if(retval == 102){
          errors.put(asmRb.getString("LARGE_POOL_SIZE"), testdbRb.getString("SPECIFY_POSITIVE_MEM_VAL"));
        }
        else{
          if(Double.parseDouble(object.getLargePoolSize()) < 12){
            errors.put(asmRb.getString("LARGE_POOL_SIZE"), asmRb.getString("LARGE_POOL_LOW_LIMIT"));
          }
        }
      }

      // shared pool
      if(object.getSharedPoolSize() == null || object.getSharedPoolSize().trim().equals("")){
      }else{
        if(object.getMemoryTarget() != null && !object.getMemoryTarget().trim().equals("") && Double.parseDouble(object.getMemoryTarget()) != 0){
          errors.put(asmRb.getString("SHARED_POOL_SIZE"), asmRb.getString("SP_UNSET_MEM_TARGET"));
          return;
        }
        int retval = verifyDouble(object.getSharedPoolSize());
        if(retval == 101)
          errors.put(asmRb.getString("SHARED_POOL_SIZE"), testdbRb.getString("SPECIFY_VALID_MEM_VAL"));
        else if(retval == 102){
          errors.put(asmRb.getString("SHARED_POOL_SIZE"), testdbRb.getString("SPECIFY_POSITIVE_MEM_VAL"));
        }
        else{
          if(Double.parseDouble(object.getSharedPoolSize()) < 40){
            errors.put(asmRb.getString("SHARED_POOL_SIZE"), asmRb.getString("SHARED_POOL_LOW_LIMIT"));
          }
        }
      }

      // validate listeners configuration page if below 11.2
      if (object.isVersionBelow112()) {
        try{
          // A separate remote client is created for the listeners bean to validate with. A
          // SQLException from either step is recorded under ERRORS.
          object.getListenersBean(reposConn).validate(errors, DBVerify.createRemoteEMDClient(reposConn, object.getHost(),"host"));
        }
        catch(SQLException ex)
        {
          ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), locale);
          errors.put(rb.getString("ERRORS"), ex.toString());
        }
      }
    }

  }

  /**
   * Verify Disk group basic settings parameters on the disk group page.
   * @param object DiskGroupAttributes
   * @param errors Hashtable
   * @param locale Locale
   */
  public void validateDG(ASMConfigObject configObject, DiskGroupAttributes object, Hashtable errors, Locale locale){
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), locale);
    ResourceBundle configRb = ResourceBundle.getBundle(ASMConfigMsg.class.getName(), locale);

    // verify that the name is not blank and is unique
    if (object.getDgName() == null || object.getDgName().trim().equals("")) {
      errors.put("dgName", rb.getString("ERROR_NEED_DISKGROUP_NAME"));
    }
    else {
      // check to see that it is not equal to the name of another disk group in the config object
      for(int i=0; i < configObject.getDgAttributes().size(); i++) {
        DiskGroupAttributes dgAttrs = (DiskGroupAttributes) configObject.getDgAttributes().get(i);
        if (dgAttrs.equals(object)) {
          continue;
        }
        else {
          if (dgAttrs.getDgName().equals(object.getDgName())) {
            errors.put("dgName", rb.getString("DG_NAME_EXISTS"));
            break;
          }
        }
      }
    }
    // Disk checks run only when no error has been recorded, so a bad name hides any disk problems.
    if(errors != null && !errors.isEmpty()){
      return;
    }
    validateSelectedDisks(object, errors, rb);
    if(errors != null && !errors.isEmpty()){
      return;
    }
    // Every disk is validated without stopping early. Because entries share label keys, a later
    // disk's message replaces an earlier disk's message under the same key.
    for(int i=0; i < object.getDisks().size(); i++) {
      DiskAttributes disk = (DiskAttributes) object.getDisks().get(i);
      validateDisk(disk, errors, rb, configRb);
    }

  }
}
