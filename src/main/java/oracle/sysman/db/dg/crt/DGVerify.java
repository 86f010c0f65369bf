/*
 * Checks directories, free space, TNS_ADMIN, ASM diskgroups and destination files for a standby
 * setup, and turns the results into localized messages or VxxStandbyException. Host checks go
 * through inherited helpers (runPerlScript, getFreeSpace, mkDir, getTNS_ADMIN, filesValidated,
 * filesSizeChecking). Each helper returns an ArrayList whose first three entries are exit value,
 * severity and error message, followed by result fields. Every method here reads the message at
 * index 2 first and treats a non-empty one as failure. The repository connection, passed in or
 * taken from PageInfo, is used to look up the host's target info, and the diskgroup check queries
 * the database directly.
 */
package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.util.dbclone.DBCloneUtil;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.convert.ConvertUtil;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class provides methods to verify that certain directories are writable,
 * and that there is sufficient disk space available in the directories.
 */
public class DGVerify extends oracle.sysman.emo.util.dbclone.DBCloneVerify {

    /**
     *
     * @param repConn
     * @param host
     * @param hostCredType - target type of the host
     * @param user
     * @param pw
     * @param location
     * @param locale
     * @param pdpRuntime
     * @return out[3] = nearest existing parent directory, out[4] = its write permission (OK or NOK)
     * @throws SQLException
     */
    public static ArrayList validateDir(OracleConnection repConn,
                                        String host, String hostCredType, String user,
                                        String pw, String location,
                                        Locale locale,
                                        PDPRuntime pdpRuntime) throws SQLException
    {
        // Perl script run on the host. It takes the location from its first argument, finds the
        // nearest parent that already exists, and prints that path, a colon, and the result of
        // dirWritePermission for it.
        String script = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n"
                      + "$location = $ARGV[0];\n"
                      + "$existingDir = findNearestExistingParentDir($location);\n"
                      + "$retVal = \"$existingDir\";\n"
                      + "$retVal .= \":\";\n"
                      + "$retVal .= dirWritePermission($existingDir);\n"
                      + "print \"$retVal\";\n"
                      + "exit 0;\n";

        // The location is passed as the script's single argument, read there as $ARGV[0], so the
        // script text stays fixed whatever path is checked.
        String[] arguments = new String[1];
        arguments[0] = location;
        // This must match the ":" the script prints between path and permission; splitting on it
        // puts the parent directory at index 3 and the permission at index 4 of the returned list.
        String outputDelimeter = ":";
        // The host name is resolved to its target info so the script is run against the host's
        // target name rather than the raw host string.
        StandbyTargetInfo stdInfo = StandbyTargetService.getHostTargetInfo(repConn, host);

        // The list returned holds the three header entries followed by the split script output.
        return runPerlScript(repConn, stdInfo.targetName, hostCredType, user, pw, script, arguments, outputDelimeter, locale, pdpRuntime);
    }

    /**
     * Check for free space in a directory.
     *
     * @param dir
     * @param host
     * @param user
     * @param pw
     * @param locale
     * @param bundle
     * @return an error string if there is insufficient free space, null otherwise
     * @throws VxxStandbyException
     */
    public static String checkSpace(PageInfo pageinfo, String dir, String size, String host,
                                    String user, String pw, Locale locale,
                                    ResourceBundle bundle, String sizeunits,
                                    PDPRuntime pdpRuntime) throws VxxStandbyException, SQLException {
        // This single-element args array serves the INVALID_DIRECTORY message; it is replaced
        // further down by a two-element array for the size error.
        Object[] args = new Object[1];
        args[0] = dir;

        ArrayList params = new ArrayList();
        OracleConnection repconn = StandbyUtil.getRepConnection(pageinfo);
        StandbyTargetInfo stdInfo = StandbyTargetService.getHostTargetInfo(repconn, host);
        // Path syntax is checked against the host's OS family (NT or not) before any remote call,
        // so a malformed path fails at once with INVALID_DIRECTORY.
        if (!DBCloneUtil.isPathValid(dir, StandbyUtil.isArchNT(stdInfo.OS))) {
            throw new VxxStandbyException(StandbyUtil.getMessage("INVALID_DIRECTORY", args, bundle));
        }
        
        // Free space is requested with target type "host", and the available amount is read from
        // index 4 of the result.
        params = DBCloneVerify.getFreeSpace(repconn, host, "host", user, pw, dir, locale, pdpRuntime);
        String exitVal = (String)params.get(0);
        String severity = (String)params.get(1);
        String errMsg = (String)params.get(2);
        // An empty message means the remote call succeeded; otherwise the error is only logged and
        // the method ends by returning null rather than throwing.
        if(errMsg.length() == 0) {
          // A result size other than 5 is logged at debug level, and reading still goes on with
          // index 4.
          if(params.size() != 5)
            if( StandbyUtil.logger.isDebugEnabled())
            	StandbyUtil.logger.debug("CreateBean.checkSpace(): " + dir + " is invalid.");
          String kbytes = (String)params.get(4);
          String bytes = (String)params.get(4);

          if( StandbyUtil.logger.isDebugEnabled())
        	  StandbyUtil.logger.debug("CreateBean.checkSpace: bytes free space for " + dir + " is " + bytes);

          if (bytes != null)
            try {
              long avail = Long.parseLong(bytes);
              // The requested size is in megabytes (factor 2^20) unless sizeunits is "G", which
              // selects 2^30; any other unit value is treated as megabytes. Example: size "2" with
              // units "G" gives 2 * 1073741824 = 2147483648, which is compared with avail.
              long factor = (long)(Math.pow(2, 20));
              if (sizeunits.equals("G")) {
                factor = (long)(Math.pow(2, 30));
              }
              long _size = Long.parseLong(size);

              // When the request exceeds the free amount, the message gets the available amount
              // and the directory as its two arguments.
              if (_size * factor > avail)
              {
                args = new Object[2];
                args[0] = Long.toString(avail);
                args[1] = dir;
                return StandbyUtil.getMessage("ADD_DRWIZ_OPTIONS_PAGE_SIZE_ERROR", args, bundle);
              }
            }
            catch (NumberFormatException e)
            {
            	// A non-numeric free-space or size value is logged here, and the method falls
            	// through to return null, which the caller reads the same as enough space.
            	StandbyUtil.logger.error("CreateBean.checkSpace(): NumberFormatException: " + e.getMessage());
            }
        } else {
        	StandbyUtil.logger.error("CreateBean.checkSpace(): Error: " + errMsg);
        }
        return null;
    }

    /**
     * Check whether or not a directory is writable.
     *
     * @param pageinfo - page info providing the repository connection
     * @param dir - diretory to check
     * @param host
     * @param user
     * @param pw
     * @param bundle
     * @return a warning string if the input directory does not exist yet, null otherwise
     * @throws VxxStandbyException if the directory is invalid or cannot be created
     */
    public static String validateDir(PageInfo pageinfo, String dir, String host,
                                     String user, String pw, Locale locale,
                                     ResourceBundle bundle,
                                     PDPRuntime pdpRuntime)
      throws VxxStandbyException, SQLException {
        // The directory is the only argument of the messages used by this method.
        Object[] args = new Object[1];
        args[0] = dir;

        OracleConnection repconn = StandbyUtil.getRepConnection(pageinfo);
        StandbyTargetInfo stdInfo = StandbyTargetService.getHostTargetInfo(repconn, host);
        // The same OS-aware path syntax check as in checkSpace runs before the remote script.
        if (!DBCloneUtil.isPathValid(dir, StandbyUtil.isArchNT(stdInfo.OS))) {
            throw new VxxStandbyException(StandbyUtil.getMessage("INVALID_DIRECTORY", args, bundle));
        }
        
        ArrayList params = new ArrayList();
        // This calls the repository-level overload above, which runs the Perl script on the host.
        params = validateDir(repconn, host, "host", user, pw, dir, locale, pdpRuntime);
        String exitVal = (String)params.get(0);
        String severity = (String)params.get(1);
        String errMsg = (String)params.get(2);

        // A remote failure is thrown with its raw message instead of a bundle message.
        if(errMsg.length() != 0) {
        	StandbyUtil.logger.error("CreateBean.dirExists(): Error: " + errMsg);
          throw new VxxStandbyException(errMsg);
        }

        String existingDir = "";
        String wPermission = "";
        // Index 3 is the nearest existing parent. If it is missing or empty, no ancestor could be
        // found, so the directory cannot be created and the error below is thrown.
        if(params.size() >= 4)
        {
          existingDir = (String)params.get(3);
        }
        
        if (existingDir == null || existingDir.equals("")){
          //exception
          if( StandbyUtil.logger.isDebugEnabled())
        	  StandbyUtil.logger.debug("CreateBean.validateDir(): " + dir + " is invalid.");
          throw new VxxStandbyException(StandbyUtil.getMessage("ADD_DRWIZ_SAD_CANNOT_CREATE_ERROR", args, bundle));
        }
        else if(!(existingDir.equals(dir)))
        {
          //warning
           //check permission
          if(params.size() >= 5)
          {
            // Index 4 holds the write permission of that parent. If the list has no index 4,
            // permission is not checked and only the warning is returned.
            wPermission = (String)params.get(4);
            if( StandbyUtil.logger.isDebugEnabled())
                StandbyUtil.logger.debug("CreateBean.isSrcOptionPageValidatedForNewBS(): wPermission is " + wPermission);

            // Only null or "NOK" throws; any other value, such as "OK", falls through to the
            // warning that the directory will be created.
            if(wPermission == null || wPermission.equals("NOK"))
            {
              if( StandbyUtil.logger.isDebugEnabled())
                  StandbyUtil.logger.debug("CreateBean.validateDir(): User " + user + " has no write permission in " + dir);
              //exception
              throw new VxxStandbyException(StandbyUtil.getMessage("ADD_DRWIZ_SAD_CANNOT_CREATE_ERROR", args,
                                                                   bundle));
            }
          }
          if( StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("CreateBean.validateDir(): " + dir + " does not exist.");
          // A warning string, not an exception, tells the caller the directory is missing but can
          // be created; null is returned only when dir itself exists.
          return StandbyUtil.getMessage("ADD_DRWIZ_SAD_CREATE_WARN", args, bundle);
        }
        //no exception nor warning
        return null;
    }

    /**
     *
     * @param dir
     * @param host
     * @param user
     * @param pw
     * @param locale
     * @return true if it successfully makes the directory
     * @throws VxxStandbyException
     */
    public static boolean mkDir(OracleConnection repConn, String dir, String host,
                      String user, String pw, Locale locale, PDPRuntime pdpRuntime) throws VxxStandbyException, SQLException {
      // This overload takes dir before host, and it delegates to the inherited mkDir with target
      // type "host".
      ArrayList params = new ArrayList();
      params = mkDir(repConn, host, "host", user, pw, dir, locale, pdpRuntime);
      String exitVal = (String)params.get(0);
      String severity = (String)params.get(1);
      String errMsg = (String)params.get(2);

      // A non-empty remote error message is thrown as it stands.
      if(errMsg.length() != 0) {
    	  StandbyUtil.logger.error("CreateJob.mkDir(): Error: " + errMsg);
        throw new VxxStandbyException(errMsg);
      }

      // Only the exact string "OK" at index 3 counts as success; any other value returns false.
      String retVal = (String)params.get(3);
      if(retVal.equals("OK"))
        return true;
      else
        return false;
    }

     /**
     *
     * @param repconn - repository connection
     * @param ohome - ORACLE_HOME
     * @param host - target host
     * @param user - user name for host credential
     * @param pw - password for host credential
     * @param locale - the locale
     * @param pdpRuntime
     * @return the value of the TNS_ADMIN enviroment variable
     * @throws SQLException
     * @throws VxxStandbyException
     */
    public static String getTNSAdmin(OracleConnection repconn, String ohome,
                      String host, String user, String pw, Locale locale,
                      PDPRuntime pdpRuntime) throws VxxStandbyException, SQLException {
      ArrayList params = new ArrayList();

      // The inherited helper is given the Oracle home so the value read is the one seen under that
      // home.
      params = getTNS_ADMIN(repconn, host, "host", user, pw, locale, ohome, pdpRuntime);
      String exitVal = (String)params.get(0);
      String severity = (String)params.get(1);
      String errMsg = (String)params.get(2);

      if(errMsg.length() != 0) {
    	  StandbyUtil.logger.error("DGVerify.getTNSAdmin(): Error: " + errMsg);
        throw new VxxStandbyException(errMsg);
      }

      // Index 3 carries the TNS_ADMIN value; a list holding only the header returns null.
      if(params.size() >= 4)
      {
        String tns = (String)params.get(3);
        return tns;
      }

      return null;
    }

     /**
       * Check diskgroup space status and available size. Diskgroup must be MOUNTED and the size
       * must be bigger than input size.
       * @param diskgroup
       * @param database
       * @param requiredSize
       * @param sizeunits
       * @param errmsg
       * @param conn
       * @param error - boolean to decide whether to throw an exception
       * @return error message when the diskgroup is DISMOUNTED or not big enough
       * @exception VxxStandbyException, SQLException
       */
      public static String checkDiskgroupSpace(String diskgroup, String database,
                                                        String requiredSize, String sizeunits,
                                                        String errmsg, EMConnection conn,
                                                        boolean error, ResourceBundle bundle) throws VxxStandbyException, SQLException
      {
        // A leading "+", the ASM path prefix, is stripped so that "+DATA" matches the NAME column
        // value "DATA"; since startsWith matched, indexOf returns 0 and the substring starts at 1.
        if (diskgroup.startsWith("+"))
          diskgroup = diskgroup.substring(diskgroup.indexOf("+") + 1);
        boolean enough = false;

        String[] row = null;
        String[] bindVars = new String[1];
        bindVars[0] = diskgroup;
        // Diskgroup and database are the arguments of the DISMOUNTED, INVALID_NAME and warning
        // messages.
        Object[] args = new Object[2];
        args[0] = diskgroup;
        args[1] = database;

        try
        {
          //check whether MOUNTED
          ArrayList tempList = ConvertUtil.executeQuery(conn,
            "\n"+
            "SELECT STATE \n"+
            "FROM V$ASM_DISKGROUP \n"+
            "WHERE NAME = ? \n"
            ,bindVars);

          // The code reads the first data row of the query result at index 3. A size of 3 or less
          // means no diskgroup has that name, so DISKGROUP_INVALID_NAME is thrown. Only the state
          // "DISMOUNTED" throws; any other state passes.
          if (tempList.size() > 3)
          {
            row = (String[]) tempList.get(3);

            if (row != null && row.length != 0)
            {
              String state = row[0];
              if (state != null && state.equals("DISMOUNTED"))
                throw new VxxStandbyException(StandbyUtil.getMessage("DISKGROUP_DISMOUNTED_ERROR", args,
                                            bundle));
            }
          }
          else
            throw new VxxStandbyException(StandbyUtil.getMessage("DISKGROUP_INVALID_NAME", args,
                                         bundle));

          //evaluate size choice of users
          if (requiredSize.equals("0"))
            return null;

          // The size query runs only when requiredSize is not "0"; "0" returns null right after
          // the mount check. The decode divides FREE_MB by the redundancy: HIGH by 3, NORMAL by 2,
          // EXTERN unchanged. Example: NORMAL with 10000 MB free gives 5000 usable MB.
          tempList = ConvertUtil.executeQuery(conn,
            "\n"+
            "SELECT decode(TYPE, 'HIGH', FREE_MB/3, 'NORMAL', FREE_MB/2, 'EXTERN', FREE_MB) \n"+
            "FROM V$ASM_DISKGROUP \n"+
            "WHERE NAME = ? \n"
            ,bindVars);

          if (tempList.size() > 3)
          {
            row = (String[]) tempList.get(3);
          }
          else
            throw new VxxStandbyException(StandbyUtil.getMessage("DISKGROUP_INVALID_NAME", args,
                                      bundle));

          // An empty row, or a null or empty size (for example a TYPE outside the three decoded
          // values), skips the comparison and returns null.
          if (row == null || row.length == 0)
          	                             return null;

          String size = row[0];
          if (size == null || size.equals(""))
            return null;

          // The usable size in MB is converted to bytes. Example: 5000 * 1048576 = 5242880000. The
          // required size gets the same factor only when sizeunits is "M"; otherwise it is taken
          // as bytes.
          long factor = 1024 * 1024;
          long _size = (long) (Double.parseDouble(size) * factor);
          long _requiredSize = Long.parseLong(requiredSize);

          if (sizeunits.equals("M"))
            _requiredSize = _requiredSize * factor;

          // Example: "4000" in "M" becomes 4194304000, which is not above 5242880000, so null is
          // returned.
          if (_size >= _requiredSize)
            return null;

          // The error flag chooses between throwing with the caller's errmsg key, with database,
          // required KB, free KB and diskgroup as arguments, and returning the warning built from
          // the original two arguments.
          if (error)
          {
            args = new Object[4];
            args[0] = database;
            // Dividing by 1024 reports kilobytes. Example: 4194304000 / 1024 = 4096000.
            args[1] = Long.toString(_requiredSize / 1024);
            args[2] = Long.toString(_size / 1024);
            args[3] = diskgroup;

            throw new VxxStandbyException(StandbyUtil.getMessage(errmsg, args, bundle));
          }
          else
            return StandbyUtil.getMessage("ASM_RECOVERY_AREA_SIZE_WARN", args, bundle);
        }
        catch (NumberFormatException e)
        {
          // A size that does not parse as a number is logged, and the method then returns null as
          // if there were enough space.
          StandbyUtil.logger.error("CreateBean.checkDiskgroupSpace(): NumberFormatException: " + e.getMessage());
        }
        return null;
      }
        /**
         *
         * @param repconn - repository connection
         * @param target - target name
         * @param type - target type
         * @param host - target host
         * @param username - user name for host credential
         * @param password - password for host credential
         * @param fileNames - files to check
         * @param fileSizes - sizes of the files to check
         * @param bundle - page bundle
         * @param locale - the locale
         * @param pdpRuntime
         * @throws VxxStandbyException
         */
        public static void validateFiles(OracleConnection repconn, String target,
                          String type, String host, boolean is_nt,
                          String username, String password, String[] fileNames,
                          String[] fileSizes, ResourceBundle bundle, Locale locale,
                          PDPRuntime pdpRuntime) throws VxxStandbyException
        {

          boolean isWrong=false;
          // The buffer starts with the DEST_FILE_ERR header. Each failing stage appends the
          // offending names and then a stage message, and the whole text becomes the exception
          // message. Stages run in a fixed order: duplicates, path syntax, reserved strings,
          // validity, permission, size, existence, parent directory.
          StringBuffer mainText=new StringBuffer(StandbyUtil.getMessage("DEST_FILE_ERR", bundle));

          // An empty or null file list is treated as an internal error, not as a user error.
          if (fileNames == null || fileNames.length == 0)
          {
            throw new VxxStandbyException(StandbyUtil.getMessage("INTERNAL_ERROR", bundle));
          }

          // Duplicates are checked first, so a repeated name fails before any per-file check or
          // remote call.
          checkForDuplicates(target, fileNames, mainText, bundle);

          // check if each file is valid
          isWrong = false;

          for (int i = 0; i < fileNames.length; ++i)
          {
            // Path syntax is checked locally with the is_nt flag given by the caller, not with the
            // host's looked-up OS.
            if(!(DBCloneUtil.isPathValid(fileNames[i], is_nt)))
            {
              if( StandbyUtil.logger.isDebugEnabled())
                StandbyUtil.logger.debug("DGVerify.validateFiles(): " + fileNames[i] + " is invalid");
              mainText.append(fileNames[i]).append(";\n");
              isWrong = true;
            }
          }

          if(isWrong)
          {
            Object[] args = new Object[1];
            args[0] = target;
            mainText.append(StandbyUtil.getMessage("DEST_FILE_INVALID", args, bundle));
            throw new VxxStandbyException(mainText.toString());
          }


          // check if resred word is in file
          isWrong = false;
          for (int i = 0; i < fileNames.length; ++i)
          {
            // Names containing a reserved string are collected, and all of them are reported
            // together.
            if(DBCloneUtil.isReservedStringInPath(fileNames[i]))
            {
              if( StandbyUtil.logger.isDebugEnabled())
                StandbyUtil.logger.debug("DGVerify.validateFiles(): " + fileNames[i] + " contains reserved string");
              mainText.append(fileNames[i]).append(";\n");
              isWrong = true;
            }
          }

          if(isWrong)
          {
            mainText.append(StandbyUtil.getMessage("RESERVED_STRING_USED",
                                                   bundle));
            throw new VxxStandbyException(mainText.toString());
          }

          ArrayList params = new ArrayList();
          // The remote check returns three header entries followed by four blocks of
          // fileNames.length statuses each: file validity, write permission, existence, and
          // parent-directory existence. Example with 2 files: size 11, blocks at indexes 3-4, 5-6,
          // 7-8 and 9-10.
          params = filesValidated(repconn, target, type,  username,
                                  password, fileNames,
                                  locale, pdpRuntime);
          String exitVal = (String)params.get(0);
          String severity = (String)params.get(1);
          String errMsg = (String)params.get(2);
          boolean invalid = false;
          boolean dirInvalid = false;

          if(errMsg.length() != 0) {
        	  StandbyUtil.logger.error( " DGVerify.validateFiles(): filesChecking Error: " + errMsg);
            throw new VxxStandbyException(errMsg);
          }

          // segment is the block length used to map a status index back to its file.
          int segment = fileNames.length;

          if( StandbyUtil.logger.isDebugEnabled()) {
        	  StandbyUtil.logger.debug( " DGVerify.validateFiles(): files number: " + segment);
        	  StandbyUtil.logger.debug( " DGVerify.validateFiles(): params size: " + params.size());
          }


          // four status values per file follow the three header entries
          if(segment * 4 != (params.size() - 3))
          {
            //exception
            //should never happen
            throw new VxxStandbyException(StandbyUtil.getMessage("INTERNAL_ERROR",
                                                                  bundle));
          }

          String[] filesStatus = new String[4];
          filesStatus[0] = "OK";
          filesStatus[1] = "OK";
          filesStatus[2] = "OK";
          filesStatus[3] = "OK";

          // check file (not directory)
          for(int i = 3; i < segment + 3; i++)
          {
            // In the first block, index i belongs to file i - 3, and "NOK" marks an invalid file.
            String retVal = (String)params.get(i);
            if(retVal.equals("NOK"))
            {
              if(StandbyUtil.logger.isDebugEnabled()) {
            	  StandbyUtil.logger.debug("DGVerify.validateFiles(): " + fileNames[i - 3] + " is invalid");
              }
              mainText.append(fileNames[i-3]).append(";\n");
              invalid = true;
            }
          }

          if(invalid)
          {
            Object[] args = new Object[1];
            args[0] = target;
            mainText.append(StandbyUtil.getMessage("DEST_FILE_INVALID", args, bundle));

            //throw exception
            throw new VxxStandbyException(mainText.toString());
          }

          // check fiel permission
          for(int i = segment + 3; i < 2* segment + 3; i++)
          {
            // In the second block, index i belongs to file i - segment - 3. Example with segment
            // 2: index 5 maps to file 0.
            String retVal = (String)params.get(i);
            if(retVal.equals("NOK"))
            {
              if(StandbyUtil.logger.isDebugEnabled()) {
            	  StandbyUtil.logger.debug("DGVerify.validateFiles(): " + fileNames[i - segment - 3] + " is not be able to written in the location");
              }
              mainText.append(fileNames[i - segment - 3]).append(";\n");
              invalid = true;
            }
          }

          if(invalid)
          {
            //throw exception
            Object[] args = new Object[1];
            // The permission message names the host, not the target.
            args[0] = host;
            mainText.append(StandbyUtil.getMessage("DEST_DIR_PERMISSION", args, bundle));
            throw new VxxStandbyException(mainText.toString());
          }

          // Size is checked only after validity and permission have passed, and before existence.
          // The result has the needed size at index 3, the free size at 4, and violating file
          // names from index 5 on.
          ArrayList params1 = filesSizeChecking(repconn, target, type, username, password,
                                                fileNames, fileSizes, locale, pdpRuntime);
          exitVal = (String)params1.get(0);
          severity = (String)params1.get(1);
          errMsg = (String)params1.get(2);
          boolean sizeInvalid = false;

          if(errMsg.length() != 0) {
        	  StandbyUtil.logger.error( " DGVerify.validateFiles(): filesSizeChecking Error: " + errMsg);
            throw new VxxStandbyException(errMsg);
          }

          String needSize = "";
          String freeSize = "";
          String violatingFile = "";

          // More than five entries means at least one file was named as violating, and that alone
          // marks the size check as failed.
          if(params1.size() > 5)
          {
            needSize = (String)params1.get(3);
            freeSize = (String)params1.get(4);
            sizeInvalid = true;
          }

          // Every name from index 5 onward is appended, so all violating files are listed in one
          // message.
          for(int i = 5; i < params1.size(); i++)
          {
            violatingFile = (String)params1.get(i);
            if(StandbyUtil.logger.isDebugEnabled())
              StandbyUtil.logger.debug("DGVerify.validateFiles(): " + violatingFile + " violates space requirement");

            mainText.append(violatingFile).append(";\n");
          }


          if(sizeInvalid)
          {
            Object[] args = new Object[3];
            args[0] = needSize;
            args[1] = freeSize;
            args[2] = host;
            mainText.append(StandbyUtil.getMessage("DEST_FILE_SIZE_TOO_LARGE", args, bundle));
            throw new VxxStandbyException(mainText.toString());
          }

          // check files exits
          for(int i = 2 * segment + 3; i < 3* segment + 3; i++)
          {
            // In the third block "OK" means the file already exists, which is an error here. A
            // file at index i maps to file i - 2 * segment - 3.
            String retVal = (String)params.get(i);
            if(retVal.equals("OK"))
            {
              if(StandbyUtil.logger.isDebugEnabled())
            	  StandbyUtil.logger.debug("DGVerify.validateFiles(): " + fileNames[i - 2 * segment -  3] + " exists ");
              mainText.append(fileNames[i-2*segment-3]).append(";\n");
              invalid = true;
            }
          }

          if(invalid)
          {
            //throw exception
            Object[] args = new Object[1];
            args[0] = target;
            mainText.append(StandbyUtil.getMessage("DEST_FILE_EXIST_MORE", args, bundle));
            throw new VxxStandbyException(mainText.toString());
          }

          // In the fourth block "NOK" means the file's parent directory is missing on the host.
          for(int i = 3*segment+3; i<4*segment+3;i++){
            String retVal = (String)params.get(i);
            if(retVal.equals("NOK")){
              if(StandbyUtil.logger.isDebugEnabled())
            	  StandbyUtil.logger.debug("DGVerify.validateFiles(): " + fileNames[i-3*segment-3] + "'s directory does not exist");
              mainText.append(fileNames[i-3*segment-3]).append(";\n");
              dirInvalid = true;
            }
          }

          if(dirInvalid)
          {
            Object[] args = new Object[1];
            args[0] = host;
            mainText.append(StandbyUtil.getMessage("DIR_EXISTS_HOST_ERR", args, bundle));
            throw new VxxStandbyException(mainText.toString());
          }

       }

      /**
       * Collects every repeated name into the caller's buffer and throws DEST_FILE_DUPLICATE with
       * the target once the scan ends. The Hashtable is used as a set of names already seen.
       */
      public static void checkForDuplicates(String target,
              String[] fileNames, StringBuffer mainText, ResourceBundle bundle) throws VxxStandbyException {
          Hashtable nameHash = new Hashtable();
          boolean duplicate = false;

          for (int i = 0; i < fileNames.length; ++i)
          {
            // A name is appended each time it reappears, so a name listed three times is reported
            // twice. Matching is exact, so paths that differ only in case or separators are not
            // treated as duplicates.
            if(nameHash.containsKey(fileNames[i]))
            {
              mainText.append(fileNames[i]).append(";\n");
              duplicate = true;
            }

            nameHash.put(fileNames[i], "");
          }

          if (duplicate) {
              Object[] args = new Object[1];
              args[0] = target;
              mainText.append(StandbyUtil.getMessage("DEST_FILE_DUPLICATE", args, bundle));
              throw new VxxStandbyException(mainText.toString());
          }
      }
        /**
         * Checks free space in a directory against a size taken as the same unit as the reported
         * free space, with no unit conversion. Unlike checkSpace, an invalid path returns quietly,
         * a remote error throws, and a shortfall throws with the caller's errmsg key.
         */
        public static void checkSRLDirSpace(OracleConnection repconn, String target,
                        String type, String host, boolean is_nt,
                        String username, String password,
                        String dir, String size, String errmsg,
                        ResourceBundle bundle, Locale locale,
                        PDPRuntime pdpRuntime) throws VxxStandbyException
        {

          Object[] args = new Object[1];
          args[0] = dir;

          ArrayList params = new ArrayList();
          // A path that fails the syntax check is skipped without error.
          if(!(DBCloneUtil.isPathValid(dir, is_nt)))
              return;

          // The caller's target and type are passed through here, rather than the fixed "host"
          // type used by checkSpace.
          params = DBCloneVerify.getFreeSpace(repconn, target, type, username,
                                             password, dir, locale, pdpRuntime);
          String exitVal = (String)params.get(0);
          String severity = (String)params.get(1);
          String errMsg = (String)params.get(2);
          if(errMsg.length() == 0)
          {
            if(params.size() != 5)
              if( StandbyUtil.logger.isDebugEnabled())
            	  StandbyUtil.logger.debug("CreateBean.checkSpace(): " + dir + " is invalid.");
            String kbytes = (String)params.get(4);
            String bytes = (String)params.get(4);

            if( StandbyUtil.logger.isDebugEnabled())
          	  StandbyUtil.logger.debug("CreateBean.checkSpace: bytes free space for " + dir + " is " + bytes);

            if (bytes != null)
            {
              try {
                long avail = Long.parseLong(bytes);
                long _size = Long.parseLong(size);

                // Example: size 104857600 against avail 52428800 throws with 102400 and 51200 as
                // the kilobyte figures.
                if (_size > avail)
                {
                  args = new Object[4];
                  args[0] = target;
                  args[1] = Long.toString(_size / 1024);
                  args[2] = Long.toString(avail / 1024);
                  args[3] = dir;
                  throw new VxxStandbyException(StandbyUtil.getMessage(errmsg, args, bundle));
                }
              }
              catch (NumberFormatException e)
              {
            	  // A value that does not parse is logged, and the method then returns normally,
            	  // as if the space check passed.
            	  StandbyUtil.logger.error("CreateBean.checkSpace(): NumberFormatException: " + e.getMessage());
              }
            }
          }
          else
          {
        	  StandbyUtil.logger.error("CreateBean.checkSpace(): Error: " + errMsg);
            // Unlike checkSpace, a remote error is thrown here instead of only being logged.
            throw new VxxStandbyException(errMsg);
          }
        }

}
