/*
 * Builds shell command lines for creating, mounting, registering, resizing, checking and deleting
 * volume-backed file systems and their snapshots, and builds SQL that lists them with the row
 * parsers that turn results into OracleFileSystem and Snapshot objects. Each command builder
 * returns a Vector of command strings in the order they must run, so callers run or show them in
 * sequence. Most builders share one prefix rule: getExecutePath or getExecutePathSudo picks the
 * directory or sudo prefix, and shellWord quotes Unix mount points. The isXxxSuccess methods then
 * scan the captured tool output for a fixed marker text.
 */
package oracle.sysman.emo.adm.osm.ofs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.has.HASBaseObject;

/**
 * Holds no instance state; every member is static, so callers use it as a set of command and query
 * builders.
 */
public class OfsInterface
{
   /**
    * Holds the same layout as SQL_DATE_FORMAT, so a time formatted by the snapshot queries parses
    * back with this pattern in makeSnapshot.
    */
   public static final String JAVA_DATE_FORMAT             = "MM-dd-yyyy HH:mm:ss";
   public static final String SQL_DATE_FORMAT              = "MM-dd-yyyy hh24:mi:ss";

   /**
    * Equals the number of select columns in SQL_LIST_OFS, and makeOFS reads data[0] to data[12] in
    * the same order.
    */
   public static final int    NUMBER_ITEM_SQL_LIST_OFS     = 13;
   /**
    * Outer joins keep volumes that have no file system or no snapshots, and decode turns those
    * missing counts into 0. DECODE on TOTAL_SIZE makes the divisor 1 when the size is 0, so the
    * used percentage stays defined; for example, total 200 and free 50 give 75. ORDER BY uses
    * column positions, so adding or moving a column changes the sort.
    */
   public static final String SQL_LIST_OFS                 = "select v.MOUNTPATH, " + "f.STATE, "
                                                                   + "decode(f.num_vol, null, 0, 1) Mounted, "
                                                                   + "decode(sn.nSnap, null, 0, sn.nSnap), "
                                                                   + "((f.TOTAL_SIZE-f.TOTAL_FREE)/DECODE(f.TOTAL_SIZE,0,1,f.TOTAL_SIZE))*100, "
                                                                   + "(f.TOTAL_SIZE-f.TOTAL_FREE)/1024, "
                                                                   + "v.SIZE_MB/1024, "
                                                                   + "s.space, "
                                                                   + "v.REDUNDANCY, "
                                                                   + "v.VOLUME_NAME, "
                                                                   + "d.NAME, "
                                                                   + "v.VOLUME_DEVICE, "
                                                                   + "f.TOTAL_SIZE/1024 "
                                                                   + "from " + "v$asm_filesystem f, "
                                                                   + "v$asm_acfsvolumes ov, "
                                                                   + "v$asm_volume v, "
                                                                   + "v$asm_diskgroup d, "
                                                                   + "(select v.group_number group_number, "
                                                                   + "v.file_number file_number, "
                                                                   + "sum(af.space)/1024/1024/1024 space "
                                                                   + "from v$asm_volume v, v$asm_file af "
                                                                   + "where v.group_number = af.group_number and v.file_number=af.file_number "
                                                                   + "group by v.group_number, v.file_number) s, "
                                                                   + "(select vol_device, COUNT(1) as nSnap from v$asm_acfssnapshots group by vol_device) sn "
                                                                   + "where sn.VOL_DEVICE(+)=v.VOLUME_DEVICE and v.group_number=s.group_number and v.file_number=s.file_number and v.VOLUME_DEVICE=ov.VOL_DEVICE(+) and v.USAGE='ACFS' and f.FS_NAME(+)="
                                                                   + " ov.FS_NAME and d.GROUP_NUMBER=v.GROUP_NUMBER "
                                                                   + "ORDER BY 2 ASC, 5 DESC, 6 DESC, 8 DESC, 4 DESC, 1 ASC, 3 ASC, 12 DESC";

   /**
    * Returns the same 13-column shape as SQL_LIST_OFS, with nulls and -1 where live file-system
    * figures would be, so makeOFS can parse either result. The first bind value is a file-system
    * name, and the third column is 1 when any volume row carries that name. The second bind value
    * is the mount path.
    */
   public static final String GET_OFS_GEN_INFO             = "SELECT v.MOUNTPATH, null, decode(fs.count,0,0,1), null, null, null, "
                                                                   + "v.SIZE_MB/1024, "
                                                                   + "s.space, "
                                                                   + "v.REDUNDANCY, "
                                                                   + "v.VOLUME_NAME, "
                                                                   + "d.NAME, "
                                                                   + "v.VOLUME_DEVICE, "
                                                                   + "-1 " 
                                                                   + " FROM v$asm_volume v, v$asm_diskgroup d, " 
                                                                   + " (SELECT count(fs_name) count " 
                                                                   + "  FROM v$asm_acfsvolumes " 
                                                                   + " WHERE fs_name=? ) "
                                                                   + "fs, " 
                                                                   + "(select v.group_number group_number, "
                                                                   + "v.file_number file_number, "
                                                                   + "sum(af.space)/1024/1024/1024 space " 
                                                                   + "from v$asm_volume v, v$asm_file af "
                                                                   + "where v.group_number = af.group_number and v.file_number=af.file_number " 
                                                                   +  "group by v.group_number, v.file_number) s " 
                                                                   +  "WHERE v.group_number=s.group_number and v.file_number=s.file_number and v.USAGE='ACFS' "
                                                                   +  "and d.GROUP_NUMBER=v.GROUP_NUMBER and v.mountpath=?";

   /**
    * Column count of SQL_SNAPSHOT_LIST: the snapshot name and its formatted creation time, as read
    * by makeSnapshot.
    */
   public static final int    NUMBER_ITEM_SQL_SNAPSHOT_LIST= 2;
   /**
    * Binds a volume device and a LIKE pattern for the snapshot name, and returns rows sorted by
    * name.
    */
   public static final String SQL_SNAPSHOT_LIST            = "SELECT SNAP_NAME, NVL(to_char(CREATE_TIME, '" + SQL_DATE_FORMAT + "'), '') "
                                                                   + "from v$asm_acfssnapshots "
                                                                   + "where VOL_DEVICE=? and SNAP_NAME LIKE ? "
                                                                   + "ORDER BY 1";
   /**
    * Counts every snapshot on one volume device, given as the only bind value.
    */
   public static final String SQL_SNAPSHOT_COUNT           = "SELECT count(*) from v$asm_acfssnapshots where VOL_DEVICE=?";
   /**
    * Lists creation times for one volume device, oldest first.
    */
   public static final String SQL_LAST_SNAPSHOT            = "SELECT NVL(to_char(CREATE_TIME, '" + SQL_DATE_FORMAT
                                                                   + "'), '') from v$asm_acfssnapshots where VOL_DEVICE=? "
                                                                   + "ORDER BY CREATE_TIME ASC";

   /**
    * Prefixes are joined directly before a tool name, so each one ends with a separator or is
    * empty.
    */
   private static final String EXECUTE_PATH_LINUX          = "/sbin/";
   /**
    * Used for executed commands on Linux; getExecutePathSudo drops the sudo part when the command
    * is only shown.
    */
   private static final String EXECUTE_PATH_SUDO_LINUX     = "sudo /bin/";
   private static final String EXECUTE_PATH_WINDOWS        = "";
   private static final String EXECUTE_PATH_SUDO_WINDOWS   = "";

   /**
    * Appended to the home directory in the shown form of the Windows command path.
    */
   private static final String ACFS_COMMANDS_DIR_WINDOWS_SHOW = "\\BIN\\";
   public static final String ACFS_COMMANDS_DIR_WINDOWS_PERL = "/BIN/";

   /**
    * Upper-case prompt prefix that isPasswordPromptOnly compares against upper-cased output.
    */
   private static final String PASSWORD                    = "PASSWORD:";

   // Message to check if the command execution is complete 
   private static final String SUCCESS_CREATE_OFS          = "Format complete";
   private static final String SUCCESS_RESIZE_OFS          = "new file system size";
   private static final String SUCCESS_REGISTRY_ADD        = "successfully added";
   private static final String SUCCESS_REGISTRY_REMOVED    = "successfully removed";
   /**
    * Create and delete use the same marker text, so each check accepts the other's output.
    */
   private static final String SUCCESS_CREATE_SNAPSHOT     = "Snapshot operation is complete";
   private static final String SUCCESS_DELETE_SNAPSHOT     = "Snapshot operation is complete";

   /**
    * @param bWindows -- True if platform is windows
    * @param sCommandPath -- acfsutil.exe path user entered; null if use default one
    * @return acfsutil.exe path; if "" is returned, it means the default path of acfsutil.exe should be used
    */
   public static String getExecutePath(boolean bWindows, String sCommandPath)
   {
      // A caller's path is returned as it is and the tool name is joined to it directly, so it
      // must already end with a separator.
      if (util.isValidString(sCommandPath))
      {
         return sCommandPath;
      }

      return bWindows ? EXECUTE_PATH_WINDOWS : EXECUTE_PATH_LINUX;
   }

   /**
    * Like getExecutePath, but on Linux the executed form carries sudo and the shown form is a
    * plain /bin/ path; a valid sCommandPath overrides both and carries no sudo.
    */
   public static String getExecutePathSudo(boolean bWindows, boolean bShowCommmand, String sCommandPath)
   {
      if (util.isValidString(sCommandPath))
      {
         return sCommandPath;
      }

      return bWindows ? EXECUTE_PATH_SUDO_WINDOWS : (bShowCommmand ? "/bin/" : EXECUTE_PATH_SUDO_LINUX);
   }

   /**
    * @param sOracleHome
    * @param bShowCommmand    --true if showing command, false if sending command to perl
    * @return ACFS command path; when not showing the command, '\' is replaced by '/'
    */
   public static String makeAcfsCommandPathWindows(String sOracleHome, boolean bShowCommmand)
   {
      // Stays empty when no valid home is given, and that empty value is returned.
      String sDirPath = "";

      if (util.isValidString(sOracleHome))
      {
         sDirPath = sOracleHome.trim();
         char lastCharacter = sDirPath.charAt(sDirPath.length() - 1);

         // Get rid of '\' or '/' at the end if there is one
         if (sDirPath.length() > 1 && (lastCharacter == '\\' || lastCharacter == '/'))
         {
            sDirPath = sDirPath.substring(0, sDirPath.length() - 1);
         }

         // Shown form: C:\app\home becomes C:\app\home\BIN\. Script form: it becomes C:/app/home
         // with no directory appended.
         if (bShowCommmand)
         {
            // Replace double '\' by single one if there is double '\' in the path
            sDirPath = util.stringSubstitute(sDirPath, "\\\\", "\\");
            sDirPath = sDirPath + ACFS_COMMANDS_DIR_WINDOWS_SHOW;
         }
         else
         {
            // Replace double and single '\' by '/'
            sDirPath = util.stringSubstitute(sDirPath, "\\\\", "/");
            sDirPath = sDirPath.replace('\\', '/');
         }
      }
      return sDirPath;
   }

   /**
    * Fills a new OracleFileSystem and its primary Volume from one row of SQL_LIST_OFS or
    * GET_OFS_GEN_INFO, so data needs at least 13 entries. A null row still yields an object
    * holding an empty Volume.
    */
   public static OracleFileSystem makeOFS(String[] data)
   {
      OracleFileSystem ofs = new OracleFileSystem();
      Volume vol = new Volume();

      if (data != null)
      {
         ofs.setMountPoint(data[0]); // MOUNTPATH
         ofs.setAvailablility(data[1]); // FS_STATE
         ofs.setState(util.stringToBoolean(data[2]));
         ofs.setNumberSnapshots(util.stringToInt(data[3], 0));
         ofs.setTotalUsedPercentage(util.stringToDouble(data[4], OracleFileSystem.UNINITIALIZED_DOUBLE));
         ofs.setTotalUsed(util.stringToDouble(data[5], OracleFileSystem.UNINITIALIZED_DOUBLE));
         vol.setTotalSize(util.stringToDouble(data[6], OracleFileSystem.UNINITIALIZED_DOUBLE));
         // Passed through util.round with 4.
         vol.setDiskGroupAllocatedSpace(util.round(util.stringToDouble(data[7]), 4));
         vol.setRedundancy(data[8]);
         vol.setVolume(data[9]);
         vol.setDiskGroup(data[10]);
         vol.setVolumeDevice(data[11]);
         ofs.setTotalSize(util.stringToDouble(data[12], OracleFileSystem.UNINITIALIZED_DOUBLE));
      }

      ofs.setPrimaryVolume(vol);

      return ofs;
   }

   /**
    * Returns the format command followed by any mount steps. With mounting and no sudo, only the
    * registry entry with the automatic-mount options is added. With mounting and sudo, the whole
    * mountOFS list is used: directory creation, mount and registry.
    */
   public static Vector createOFS(
      OracleFileSystem ofs,
      boolean bMountAfterOFSCreated,
      boolean bWindows,
      boolean bSudoSupport,
      boolean bShowCommmand,
      String sCommandPath)
   {
      String sVolumeLabel = "";

      Vector vResult = new Vector();
      String sCreateOFS = getExecutePath(bWindows, sCommandPath) + (bWindows ? "acfsformat.exe /b 4k " : "mkfs -t acfs -b 4k ");
      Vector vec;
      if (bMountAfterOFSCreated && !bSudoSupport)
      {
         vResult.add(registryMountOption(ofs, true, bWindows, sCommandPath));
      }
      else
      {
         if (bMountAfterOFSCreated)
         {
            if (!(vec = mountOFS(ofs, bWindows, bSudoSupport, bShowCommmand, sCommandPath)).isEmpty())
            {
               vResult = vec;
            }
         }
      }

      Volume vol;
      // Without an initialized volume device no format command is added, but any mount commands
      // gathered above remain.
      if (ofs != null && (vol = ofs.getPrimaryVolume()) != null && vol.isVolumeDeviceInitialized())
      {
         if (util.isValidString(ofs.getVolumeLabel()))
         {
            // The label is quoted. For example, on Linux with no command path, device /dev/vol1
            // and label data give /sbin/mkfs -t acfs -b 4k /dev/vol1 -n "data" .
            sVolumeLabel = ((bWindows ? " /n \"" : " -n \"") + ofs.getVolumeLabel() + "\" ");
         }

         // Inserted at index 0 so formatting runs before the mount and registry steps added
         // earlier.
         vResult.add(0, sCreateOFS + vol.getVolumeDevice() + sVolumeLabel);
      }

      return vResult;
   }

   /**
    * On Linux sCommandPath is ignored and the full /sbin/mount.acfs path is used, with sudo only
    * when the command is to be executed.
    */
   public static Vector mountAllOFS(boolean bWindows, boolean bShowCommmand, String sCommandPath)
   {
      Vector vResult = new Vector();
      String sShowSudo = bShowCommmand ? "" : "sudo ";

      String sMountAllOFS = bWindows ? "acfsmountvol.exe /all" : sShowSudo + "/sbin/mount.acfs -o all";

      if (bWindows)
      {
         sMountAllOFS = getExecutePathSudo(bWindows, bShowCommmand, sCommandPath) + sMountAllOFS;
      }

      vResult.add(sMountAllOFS);

      return vResult;
   }

   public static Vector dismountAllOFS(boolean bWindows, boolean bShowCommmand, String sCommandPath)
   {
      Vector vResult = new Vector();

      // Builds one command that unmounts every file system of this type, using the same prefix
      // rule as the other mount commands.
      String sMountAllOFS = getExecutePathSudo(bWindows, bShowCommmand, sCommandPath) + (bWindows ? "acfsdismount.exe /all" : "umount -t acfs -a");

      vResult.add(sMountAllOFS);

      return vResult;
   }

   /**
    * Removes the file system on the volume device first, then adds a registry removal when a mount
    * point is set. Without an initialized device the list is empty.
    */
   public static Vector deleteOFS(OracleFileSystem ofs, boolean bWindows, String sCommandPath)
   {
      Vector vResult = new Vector();
      Volume vol;
      if (ofs != null && (vol = ofs.getPrimaryVolume()) != null && vol.isVolumeDeviceInitialized())
      {
         vResult.add(getExecutePath(bWindows, sCommandPath) + (bWindows ? "acfsutil.exe rmfs " : "acfsutil rmfs ") + vol.getVolumeDevice());
         if (util.isValidString(ofs.getMountPoint()))
         {
            vResult.add(registryMountOption(ofs, false, bWindows, sCommandPath)); // Unregistry mount point/Unmount
         }
      }

      return vResult;
   }

   /**
    * Windows tools take the mount point before the device, while Unix mount takes the device
    * before the quoted mount point. Without a mount point or device, the bare tool prefix is still
    * added.
    */
   public static Vector mountOFS(OracleFileSystem ofs, boolean bWindows, boolean bSudoSupport, boolean bShowCommmand, String sCommandPath)
   {
      String sParameters = "";
      String sMountPoint = "";
      Vector vResult = new Vector();
      StringBuffer sbResult = new StringBuffer(getExecutePathSudo(bWindows, bShowCommmand, sCommandPath) + (bWindows ? "acfsmountvol.exe " : "mount -t acfs "));
      Volume vol;
      if (ofs != null && ofs.isMountPointInitialized() && (vol = ofs.getPrimaryVolume()) != null && vol.isVolumeDeviceInitialized())
      {
         if (bWindows)
         {
            sMountPoint = adjustMountPoint(ofs.getMountPoint(), bWindows); // remove any ending "/" in Unix or "\" Windows 
            sParameters = sMountPoint + " " + vol.getVolumeDevice();
         }
         else
         {
            sParameters = vol.getVolumeDevice() + " " + shellWord(sMountPoint = adjustMountPoint(ofs.getMountPoint(), bWindows), bWindows); // remove any ending "/" in Unix or "\" Windows
         }
         sbResult.append(sParameters);
      }

      // The directory-creation script call is added only for executed sudo runs, and it comes
      // before the mount so the target directory exists.
      if (bSudoSupport)
      {
         if (!bShowCommmand)
         {
            sParameters = makeDirs(sMountPoint, bWindows);

            if (util.isValidString(sParameters))
            {
               vResult.add(sParameters);
            }
         }
      }

      vResult.add(sbResult.toString());

      // Added last so the mount point is registered, with the automatic-mount options, only after
      // the mount command.
      if (bSudoSupport)
      {
         vResult.add(registryMountOption(ofs, true, bWindows, sCommandPath)); // Registry mount point, in this case, '/a' and '/f' will be added 
      }

      return vResult;
   }

   /**
    * The /p option is added on Windows only when the file system is not set to mount
    * automatically. With sudo, a registry command follows the dismount.
    */
   public static Vector dismountOFS(OracleFileSystem ofs, boolean bWindows, boolean bSudoSupport, boolean bShowCommmand, String sCommandPath)
   {
      Vector vResult = new Vector();
      StringBuffer sbResult = new StringBuffer(getExecutePathSudo(bWindows, bShowCommmand, sCommandPath) + (bWindows ? "acfsdismount.exe " : "umount -t acfs "));

      if (ofs != null && ofs.isMountPointInitialized())
      {
         if (bWindows && !ofs.isMountAutomatically())
         {
            sbResult.append("/p ");
         }

         sbResult.append(shellWord(ofs.getMountPoint(), bWindows));
         vResult.add(sbResult.toString());

         String s;
         // Passing isMountAutomatically as bMount means an automatic file system is registered
         // again with -f -a, while any other is removed with -d.
         if (bSudoSupport && util.isValidString(s = registryMountOption(ofs, ofs.isMountAutomatically(), bWindows, sCommandPath)))
         {
            // Keep the mount point registered if it mounts automatically, otherwise remove it from the registry
            vResult.add(s);
         }
      }

      return vResult;
   }

   /**
    * Returns one registry command for adding (bMount true) or removing the entry, or an empty list
    * when registryMountOption yields an invalid string.
    */
   public static Vector registerOfs(OracleFileSystem ofs, boolean bMount, boolean bWindows, String sCommandPath)
   {
      Vector vResult = new Vector();

      String s;
      if (ofs != null && util.isValidString(s = registryMountOption(ofs, bMount, bWindows, sCommandPath)))
      {
         vResult.add(s);
      }

      return vResult;
   }

   /**
    * Builds the registry query for one volume device; without an initialized device the list is
    * empty.
    */
   public static Vector getRegisterMountPoint(OracleFileSystem ofs, boolean bWindows, String sCommandPath)
   {
      String sResult = "";
      Vector vResult = new Vector();
      Volume volume;
      if (ofs != null && (volume = ofs.getPrimaryVolume()) != null && volume.isVolumeDeviceInitialized())
      {
         sResult = getExecutePath(bWindows, sCommandPath) + (bWindows ? "acfsutil.exe registry /m " : "acfsutil registry -m ") + volume.getVolumeDevice();

         if (util.isValidString(sResult))
         {
            vResult.add(sResult);
         }
      }

      return vResult;
   }

   /**
    * For adding, the result looks like /sbin/acfsutil registry -f -a /dev/vol1 /mnt/data, built
    * from mount point /mnt/data/ after its trailing separator is removed. For removing, it looks
    * like /sbin/acfsutil registry -d /dev/vol1. The result is left empty when the device is not
    * initialized, or when adding and no mount point is set.
    */
   private static String registryMountOption(OracleFileSystem ofs, boolean bMount, boolean bWindows, String sCommandPath)
   {
      String sResult = "";
      String sMountPoint = "";
      String sMountOption = bWindows ? "/d " : "-d ";

      Volume volume = ofs.getPrimaryVolume();

      if (bMount)
      {
         sMountOption = bWindows ? "/f /a " : "-f -a ";
         sMountPoint = " " + shellWord(adjustMountPoint(ofs.getMountPoint(), bWindows), bWindows); // remove any ending "/" in Unix or "\" Windows
      }

      if (volume != null && volume.isVolumeDeviceInitialized() && (!bMount || ofs.isMountPointInitialized()))
      {
         sResult = getExecutePath(bWindows, sCommandPath)
                 + (bWindows ? "acfsutil.exe registry " : "acfsutil registry ") + sMountOption + volume.getVolumeDevice() + sMountPoint;
      }

      return sResult;
   }

   /**
    * Builds the script call that creates the mount point directory.
    * @param sMountPoint - Mount point directory
    * @param bWindows -  OS is Windows
    * @return the makeDirs/makeDirsWin call, or "" if there is no mount point
    */
   private static String makeDirs(String sMountPoint, boolean bWindows)
   {
      String sResult = "";

      // Prefix a space if the mount point starts with the path separator
      if (sMountPoint.indexOf(getFilePath(bWindows)) == 0)
      {
         sMountPoint = " " + sMountPoint;
      }

      if (util.isValidString(sMountPoint))
      {
         sResult = (bWindows ? "makeDirsWin(\"" : "makeDirs(\"") + sMountPoint + "\");";
      }

      return sResult;
   }

   /**
    * A mount point as one word of the Unix shell that runs the command: as it is when it holds only
    * plain characters, else in single quotes (a quote of its own as '\''). On Windows as it is.
    */
   private static String shellWord(String sValue, boolean bWindows)
   {
      return bWindows ? sValue : HASBaseObject.shellWord(sValue);
   }

   /**
    * Trims the value and removes one trailing separator for the platform, so /mnt/data/ becomes
    * /mnt/data and a lone / becomes empty. An invalid input also yields an empty result.
    */
   private static String adjustMountPoint(String sMountPoint, boolean bWindows)
   {
      String sResult = "";

      // Get rid of ending "/" in Unix or "\" Windows
      if (util.isValidString(sMountPoint))
      {
         sResult = sMountPoint.trim();
         if (sResult.endsWith(getFilePath(bWindows)))
         {
            sResult = sResult.substring(0, sResult.length() - 1);
         }
      }

      return sResult;
   }

   /**
    * Builds the resize command for the mount point, and needs both the mount point and the total
    * size set.
    */
   public static Vector resizeOFS(OracleFileSystem ofs, boolean bWindows, String sCommandPath)
   {
      Vector vResult = new Vector();

      if (ofs != null && ofs.isMountPointInitialized() && ofs.isTotalSizeInitialized())
      {
         String unit = ofs.getSizeUnit();
         String s = ofs.getTotalSize() + "";
         int index = s.indexOf(".");
         // Reads the digits after the decimal point of the double's text. For example, 2.5 gives
         // 5, while 2.0 gives 0, which keeps the size and unit unchanged.
         int iDecimalValue = index > 0 ? util.stringToInt(s.substring(index + 1)) : 0;
         Double d = new Double(ofs.getTotalSize());

         // The tool takes whole numbers, so a fraction is moved one unit down. For example, 2.5 in
         // UNIT_GB becomes 2560 in UNIT_MB. A KB value keeps its number, and intValue drops the
         // fraction.
         if (iDecimalValue > 0) // If the decimal point value is greater than 0, convert number to the next smaller unit.
         {
            if (!OracleFileSystem.UNIT_KB.equals(unit))
            {
               d = new Double(ofs.getTotalSize() * 1024.0);
            }

            if (OracleFileSystem.UNIT_MB.equals(unit))
            {
               unit = OracleFileSystem.UNIT_KB;
            }
            else if (OracleFileSystem.UNIT_GB.equals(unit))
            {
               unit = OracleFileSystem.UNIT_MB;
            }
            else if (OracleFileSystem.UNIT_TB.equals(unit))
            {
               unit = OracleFileSystem.UNIT_GB;
            }
         }

         vResult.add(getExecutePath(bWindows, sCommandPath) + (bWindows ? "acfsutil.exe size " : "acfsutil size ") + d.intValue() + unit + " "
                 + shellWord(ofs.getMountPoint(), bWindows)); // Integer only
      }

      return vResult;
   }

   /**
    * For checkOption "0" the option is -a (on Windows /a /n); for "1" it is none on Unix and /n on
    * Windows; any other value adds no option. For example, "0" on Linux gives /sbin/fsck -t acfs
    * -a /dev/vol1.
    */
   public static Vector checkOFS(OracleFileSystem ofs, String checkOption, boolean bCheckStat, boolean bWindows, String sCommandPath)
   {
      Vector vResult = new Vector();
      String sCommand = getExecutePath(bWindows, sCommandPath) + (bWindows ? "acfschkdsk.exe " : "fsck -t acfs ");
      String sOption = "";
      String sInfo = " ";

      if ("0".equals(checkOption))
      {
         sOption = bWindows ? "/a /n" : "-a";
      }
      else if ("1".equals(checkOption))
      {
         sOption = bWindows ? "/n" : "";
      }
      vResult.add(sCommand + sOption + sInfo + ofs.getPrimaryVolume().getVolumeDevice());

      return vResult;
   }

   /**
    * Uses a US locale and JAVA_DATE_FORMAT to match the text from SQL_SNAPSHOT_LIST. Any parse
    * failure is swallowed, which leaves the creation time unset while keeping the name.
    */
   public static Snapshot makeSnapshot(String[] data)
   {
      SimpleDateFormat sdf = new SimpleDateFormat(OfsInterface.JAVA_DATE_FORMAT, Locale.US);
      Snapshot snapshot = new Snapshot();

      if (data != null)
      {
         snapshot.setSnapshotName(data[0]);
         try
         {
            snapshot.setCreationTime(sdf.parse(data[1]));
         }
         catch (Exception e)
         {
            // Do nothing
         }
      }

      return snapshot;
   }

   /**
    * Needs both the snapshot name and the mount point set. The name goes in double quotes and the
    * mount point through shellWord.
    */
   public static Vector createSnapshot(Snapshot snapshot, boolean bWindows, boolean bShowCommmand, String sCommandPath)
   {
      Vector vResult = new Vector();

      if (snapshot != null && snapshot.isSnapshotNameInitialized() && snapshot.isMountPointInitialized())
      {
         vResult.add(getExecutePath(bWindows, sCommandPath) + (bWindows ? "acfsutil.exe" : "acfsutil") + " snap create \"" + snapshot.getSnapshotName()
                 + "\" " + shellWord(snapshot.getMountPoint(), bWindows));
      }

      return vResult;
   }

   /**
    * Adds one delete command per list entry, in list order, each joined through string
    * concatenation. A null or empty list gives an empty Vector.
    */
   public static Vector deleteSnapshot(ArrayList alSnapshot, String sMountPoint, boolean bWindows, boolean bShowCommmand, String sCommandPath)
   {
      Vector vResult = new Vector();

      if (alSnapshot != null)
      {
         for (int i = 0; i < alSnapshot.size(); i++)
         {
            vResult.add(getExecutePath(bWindows, sCommandPath) + (bWindows ? "acfsutil.exe" : "acfsutil") + " snap delete \"" + alSnapshot.get(i) + "\" "
                    + shellWord(sMountPoint, bWindows));
         }
      }

      return vResult;
   }

   public static boolean isCreateOfsSuccess(String sOpResult)
   {
      return isSuccess(sOpResult, SUCCESS_CREATE_OFS);
   }

   public static boolean isRegistryAddSuccess(String sOpResult)
   {
      return isSuccess(sOpResult, SUCCESS_REGISTRY_ADD);
   }

   public static boolean isRegistryRemoveSuccess(String sOpResult)
   {
      return isSuccess(sOpResult, SUCCESS_REGISTRY_REMOVED);
   }

   public static boolean isResizeOfsSuccess(String sOpResult)
   {
      return isSuccess(sOpResult, SUCCESS_RESIZE_OFS);
   }

   public static boolean isCreateSnapshotSuccess(String sOpResult)
   {
      return isSuccess(sOpResult, SUCCESS_CREATE_SNAPSHOT);
   }

   public static boolean isDeleteSnapshotSuccess(String sOpResult)
   {
      return isSuccess(sOpResult, SUCCESS_DELETE_SNAPSHOT);
   }

   /**
    * True only when the upper-cased output starts with PASSWORD: and the rest fails
    * util.isValidString, meaning the tool printed its prompt and nothing more.
    */
   public static boolean isPasswordPromptOnly(String sOpResult)
   {
      boolean bResult = false;

      if (util.isValidString(sOpResult) && sOpResult.toUpperCase().indexOf(PASSWORD) == 0)
      {
         String s = sOpResult.substring(PASSWORD.length());

         bResult = !util.isValidString(s);
      }

      return bResult;
   }

   /**
    * Separator used by adjustMountPoint and makeDirs to find a trailing or leading separator.
    */
   public static String getFilePath(boolean bWindows)
   {
      return bWindows ? "\\" : "/";
   }

   /**
    * A case-sensitive substring match anywhere in the output; it is false when either string fails
    * util.isValidString.
    */
   private static boolean isSuccess(String sOpResult, String successMsg)
   {
      boolean bResult = false;

      if (util.isValidString(sOpResult) && util.isValidString(successMsg))
      {
         bResult = sOpResult.indexOf(successMsg) >= 0;
      }

      return bResult;
   }
}
