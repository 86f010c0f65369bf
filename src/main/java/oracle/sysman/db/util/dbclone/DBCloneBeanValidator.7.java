package oracle.sysman.db.util.dbclone;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;
import oracle.sysman.emo.util.dbclone.xml.TemplateAttributes;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Checks clone page input, partly on the host through remote calls. Results are recorded in the
 * bean, the errors table and the per-page status arrays.
 */
public class DBCloneBeanValidator implements DBCloneConstants
{
  /**
   * This must be set before any check runs, because every method reads from it.
   */
  private DBCloneBean m_bean = null;

  private static final Category m_logger = Category.getInstance(
      "em.jobs.dbclone");

  private Locale m_locale;
  private String[] srcOptionStatus;
  private String[] destOptionStatus;
  private boolean isDestWorkingDirNew = false;

  /*
  * R E F E R E N C E T O B A C K U P S O U R C E D A T A / P A G E
  *********************************************************************/

 /**
  * Local method to check if RMAN backup piece names are set.
  *
  * @return boolean value
  */
 private boolean isRMANBackupPieceNamesSet(String backupProperties,
                                           Hashtable errors,
                                           Hashtable messageTypes)
 {
   String levelOneFlag;
   String levelOneValue;
   String archMode;
   String cfFlag;
   String cfPiece;
   String rlPicee;
   String token;
   Vector bkPieces = new Vector();
   String[] backupPieces;
   Vector dfIds;
   Vector dfPieceNames;

   // The properties form one ":::"-separated token list that is read by position. For example:
   // LEVELONE#:::N:::a:::ARCHIVELOG:::CONTROLFILE#:::cf:::b:::p1:::p2:::DATAFILEID#:::1:::2:::DATAFILEPIECE#:::d1:::d2:::REDOLOGPIECE#:::rl.
   // A list shorter than any position read here throws IndexOutOfBoundsException.
   ArrayList tokens = DBVerify.getTokens(backupProperties, ":::");
   int index = 0;
   levelOneFlag = (String)tokens.get(index); index++;
   levelOneValue = (String)tokens.get(index);

   if (m_logger.isDebugEnabled())
   {
     m_logger.debug(
       "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): levelOneFlag: " +
       levelOneFlag);
     m_logger.debug(
       "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): levelOneValue: " +
       levelOneValue);
   }
   if (levelOneFlag != null &&
       levelOneFlag.equals("LEVELONE#"))
   {
      //->archmode identification
     index++; index++;
     // Position 2 is skipped unread. The mode comes from position 3 and must be ARCHIVELOG or
     // NOARCHIVELOG.
     token = (String)tokens.get(index);
     archMode = token;
     if (m_logger.isDebugEnabled())
     {
       m_logger.debug(
         "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): archMode: " +
         archMode);
     }
     if (archMode != null && (archMode.equals("ARCHIVELOG") ||
                              archMode.equals("NOARCHIVELOG")))
     {
       //->controlfile identification
       index ++; cfFlag = (String)tokens.get(index);
       index++;
       cfPiece = (String)tokens.get(index);
       cfPiece = DBCloneUtil.getFileNameFromPath(cfPiece);
       if (m_logger.isDebugEnabled())
       {
         m_logger.debug(
           "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): cfFlag: " +
           cfFlag);
         m_logger.debug(
           "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): cfPiece: " +
           cfPiece);
       }

       //->backup pieces
       if (cfFlag != null &&
           cfFlag.equals("CONTROLFILE#") &&
           cfPiece != null && !cfPiece.equals(""))
       {
         // Position 6 is skipped unread, so backup piece names start at position 7.
         index ++; index++;
         token = (String)tokens.get(index);
         // Backup piece names are collected until the DATAFILEID# marker. If that marker is
         // absent, collection stops at the last token, and that token is not added.
         while (index < tokens.size() - 1 &&
                !token.equals("DATAFILEID#"))
         {
           bkPieces.add(token);
           index++;
           token = (String)tokens.get(index);
         }
         if (m_logger.isDebugEnabled())
         {
           m_logger.debug(
             "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): bkPieces: " +
             bkPieces.toString());
         }
           // Only the file name of each piece is kept, and directories are dropped.
           backupPieces = new String[bkPieces.size()];
           for (int i = 0; i < bkPieces.size(); i++)
           {
             backupPieces[i] = (String)bkPieces.get(i);
             backupPieces[i] =
               DBCloneUtil.getFileNameFromPath(backupPieces[i]);
           }

           //->datafile ids
           if (levelOneValue.equals("N"))
           {
             // Datafile and redo log pieces are parsed and stored only when the level-one value is
             // N. Otherwise the bean's values for them are left as they were.
             dfIds = new Vector();
             dfPieceNames = new Vector();

             // This skips the DATAFILEID# marker. Neither this loop nor the piece loop below
             // checks the list size, so DATAFILEPIECE# and REDOLOGPIECE# must both be present.
             index ++;
             token = (String)tokens.get(index);
             while (!token.equals("DATAFILEPIECE#"))
             {
               dfIds.add(token);
               index++;
               token = (String)tokens.get(index);
             }

             if (m_logger.isDebugEnabled())
             {
               m_logger.debug(
                 "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): dfIds: " +
                 dfIds.toString());
             }

             //->datafile piece names
             index ++;
             token = (String)tokens.get(index);
             while (!token.equals("REDOLOGPIECE#"))
             {
               dfPieceNames.add(token);
               index++;
               token = (String)tokens.get(index);
             }

             if (m_logger.isDebugEnabled())
             {
               m_logger.debug(
                 "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): dfPieceNames: " +
                 dfPieceNames.toString());
             }
             //->redolog pieces
             if (!(archMode.equals("ARCHIVELOG")))
             {
               // In NOARCHIVELOG mode no token after REDOLOGPIECE# is read, and NO_ARCH_BACKUP is
               // used as the redo log piece.
               token = "NO_ARCH_BACKUP";
             }
             else
             {
               index ++;
               token = (String)tokens.get(index);
             }

             rlPicee = token;
             rlPicee = DBCloneUtil.getFileNameFromPath(rlPicee);
             if (m_logger.isDebugEnabled())
             {
               m_logger.debug(
                 "DBCloneBeanValidator.isRMANBackupPieceNamesSet(): rlPicee: " +
                 rlPicee);
             }

             //->vefiry datafile piece names
             TemplateAttributes tempAttr = m_bean.getTemplateAttributes();
             ArrayList datafileList =
               tempAttr.datafileList;
             // The template's datafile list must hold exactly three entries more than the datafile
             // piece names given. For example, 8 list entries require 5 piece names, and any other
             // count rejects the backup.
             int listSize = datafileList.size() - 3;
             if(listSize != dfPieceNames.size())
             {
               if (m_logger.isEnabledFor(Priority.ERROR))
               {
                 m_logger.error("DBCloneBeanValidator.isRMANBackupPieceNamesSet(): Datafile numbers do not match");
               }
               // Every failure in this method is filed under the same RMAN_BS_LOCATION_PROMPT key,
               // and messageTypes marks that key as an error.
               errors.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                              , m_bean.getValidationBundle ().getString ("INVALID_RMAN_BACKUP_DFFILE"));
               messageTypes.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                              , "error");

               return false;
             }
             String[] dfPieces = new String[listSize];
             for (int i = 0; i < listSize; i++)
             {
               dfPieces[i] = (String)dfPieceNames.get(i);
               dfPieces[i] =
                 DBCloneUtil.getFileNameFromPath(dfPieces[i]);
             }

             m_bean.setDatafileBackupPiece(dfPieces);
             m_bean.setRedologBackupPiece(rlPicee);

           } //->levelOneValue

         // This is reached only when the level, mode and control file checks all passed.
         m_bean.setLevelOneBackupFlag(levelOneValue);
         m_bean.setBackupArchivingMode(archMode);
         m_bean.setControlfileBackupPiece(cfPiece);
         m_bean.setBackupPieces(backupPieces);
       }
       else
       {
         if (m_logger.isEnabledFor(Priority.ERROR))
         {
           m_logger.error("DBCloneBeanValidator.isRMANBackupPieceNamesSet(): Error with controlfile identification");
         }

         errors.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                        , m_bean.getValidationBundle ().getString ("INVALID_RMAN_BACKUP_CTLFILE"));
         messageTypes.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                        , "error");

         return false;
       }
     }
     else
     {
       if (m_logger.isEnabledFor(Priority.ERROR))
       {
         m_logger.error("DBCloneBeanValidator.isRMANBackupPieceNamesSet(): Error with archivelog mode identification");
       }

       errors.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                      , m_bean.getValidationBundle ().getString ("INVALID_RMAN_BACKUP_ARCHMODE"));
       messageTypes.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                      , "error");

       return false;
     }
   }
   else
   {
     if (m_logger.isEnabledFor(Priority.ERROR))
     {
       m_logger.error("DBCloneBeanValidator.isRMANBackupPieceNamesSet(): Error with level one backup identification");
     }

     errors.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                    , m_bean.getValidationBundle ().getString ("INVALID_RMAN_BACKUP_LEVEL"));
     messageTypes.put(m_bean.getValidationBundle ().getString ("RMAN_BS_LOCATION_PROMPT")
                    , "error");

     return false;
   }

   return true;
 }

/*
* V A L I D A T I O N F O R a r c h i v i n g M O D E P A G E
*************************************************************/

  /**
   * Local method to check the archive log directory and, when a pfile is
   * used, the source pfile on the host.
   *
   * @return boolean value
   */
  private boolean isArchivingPageValidated(String target, String username,
                                           String password,
                                           String archMode, String archDir, String srcPfile,
                                           Hashtable errors,
                                           PDPRuntime pdpRuntime)
  {
    // A null mode is handled like ARCHIVELOG and gets the archive directory check. Any other mode
    // checks only the pfile.
    if (archMode != null &&
        !archMode.equals("ARCHIVELOG"))
    {
      return isPfileValidated(target, username, password, srcPfile,
                              errors, pdpRuntime);
    }
    else
    {
      ArrayList params = new ArrayList();
      Connection s_repConn = null;
      Hashtable connErrors = new Hashtable();
      String exitVal;
      String severity;
      String errMsg;

      s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(),
                                            connErrors, m_locale);
      if (!connErrors.isEmpty())
      {
        errors.put( (String) connErrors.get("titleText"),
                   (String) connErrors.get("mainText"));
        return false;
      }
      String hostName = "host";
      // The remote check receives the directory above archDir's leaf, not archDir itself.
      String archDirPath = DBCloneUtil.getDirAboveLeaf(archDir);
      String srcPfilePath = "";
      // With an spfile the pfile path stays empty, so positions 5 and 6 of the result are never
      // read.
      if (!m_bean.getIsSpfileUsed())
        srcPfilePath = srcPfile;
      params = DBCloneVerify.verifyArchivingPage(
                                                 s_repConn, target, hostName, username, password, archDirPath,
                                                 srcPfilePath, m_locale,
        pdpRuntime);

      // The result starts with 0 exit value, 1 severity and 2 error text. A non-empty error text
      // fails the check under the REMOTE_OP_ERROR label.
      exitVal = (String)params.get(0);
      severity = (String)params.get(1);
      errMsg = (String)params.get(2);
      if (errMsg.length () != 0)
      {
        errors.put(ResourceBundle.getBundle (
                     DBCloneCommonMsg.class.getName (), m_locale)
                   .getString ("REMOTE_OP_ERROR")
                   , errMsg);
        if (m_logger.isEnabledFor(Priority.ERROR))
        {
          m_logger.error("DBCloneBeanValidator.isArchivingPageValidated(): Error: "
                         + errMsg);
        }

        return false;
      } //-> end if error message is returned
      else
      {
        // The status array is rebuilt only when the remote call returned no error text. After a
        // connection or remote error it keeps the values from the previous call. Slots are 0
        // directory exists, 1 write permission, 2 pfile exists and 3 pfile permission. Only the
        // first failing check is marked NOK.
        srcOptionStatus = new String[4];
        srcOptionStatus[0] = "OK";
        srcOptionStatus[1] = "OK";
        srcOptionStatus[2] = "OK";
        srcOptionStatus[3] = "OK";
        // The directory status defaults to NOK, so a result with fewer than four entries fails.
        // The pfile values default to OK, so the spfile case passes those checks.
        String existingDir = "NOK";
        String wPermission = "NOK";
        String pfileExsit = "OK";
        String pfilePermission = "OK";
        if (params.size () >= 4)
        {
          existingDir = (String)params.get(3);
          if (m_logger.isDebugEnabled())
          {
            m_logger.debug(
              "DBCloneBeanValidator.isArchivingPageValidated(): existingDir is "
              + existingDir);
          }
        }
        if (existingDir != null && existingDir.equals("OK"))
        {
          wPermission = (String)params.get(4);
          if (m_logger.isDebugEnabled())
          {
            m_logger.debug(
              "DBCloneBeanValidator.isArchivingPageValidated(): wPermission is "
              + wPermission);
          }
          if (!srcPfilePath.equals(""))
          {
            pfileExsit = (String)params.get(5);
            pfilePermission = (String)params.get(6);
            if (m_logger.isDebugEnabled())
            {
              m_logger.debug(
                "DBCloneBeanValidator.isArchivingPageValidated(): pfileExsit is "
                + pfileExsit);
              m_logger.debug(
                "DBCloneBeanValidator.isArchivingPageValidated(): pfilePermission is "
                + pfilePermission);
            }
          }
          // Any value other than NOK passes, and only null or NOK fails.
          if (wPermission != null && !wPermission.equals("NOK"))
          {
            if (pfileExsit != null && !pfileExsit.equals("NOK"))
            {
              if (pfilePermission != null && !pfilePermission.equals("NOK"))
                return true;
              else
              {
                srcOptionStatus[3] = "NOK";
                return false;
              }
            }
            else
            {
              srcOptionStatus[2] = "NOK";
              return false;
            }
          }
          else
          {
            srcOptionStatus[1] = "NOK";
            return false;
          }
        }
        else
        {
          srcOptionStatus[0] = "NOK";
          return false;
        }
      } //-> end else
    }
  }

  /**
   * This checks the source pfile and its directory through the same remote check used for the
   * archiving page. With an spfile it returns true without connecting.
   */
  private boolean isPfileValidated(String target, String username,
                                   String password, String srcPfile,
                                   Hashtable errors,
                                   PDPRuntime pdpRuntime)
  {
    if (m_bean.getIsSpfileUsed())
      return true;
    else
    {
      ArrayList params = new ArrayList();
      Connection s_repConn = null;
      Hashtable connErrors = new Hashtable();
      String exitVal;
      String severity;
      String errMsg;

      s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(),
                                            connErrors, m_locale);
      if (!connErrors.isEmpty())
      {
        errors.put( (String) connErrors.get("titleText"),
                   (String) connErrors.get("mainText"));
        return false;
      }

      String hostName = "host";
      // The pfile's parent directory takes the place of the archive directory in the remote check.
      String pfileDirPath = DBCloneUtil.getDirAboveLeaf(srcPfile);
      params = DBCloneVerify.verifyArchivingPage(
                                                 s_repConn, target, hostName, username, password, pfileDirPath,
                                                 srcPfile, m_locale,
        pdpRuntime);

      exitVal = (String)params.get(0);
      severity = (String)params.get(1);
      errMsg = (String)params.get(2);
      if (errMsg.length () != 0)
      {
        errors.put(ResourceBundle.getBundle (
                     DBCloneCommonMsg.class.getName (), m_locale)
                   .getString ("REMOTE_OP_ERROR")
                   , errMsg);
        if (m_logger.isEnabledFor(Priority.ERROR))
        {
          m_logger.error("DBCloneBeanValidator.isPfileValidated(): Error: "
                         + errMsg);
        }

        return false;
      } //-> end if error message is returned
      else
      {
        srcOptionStatus = new String[4];
        srcOptionStatus[0] = "OK";
        srcOptionStatus[1] = "OK";
        srcOptionStatus[2] = "OK";
        srcOptionStatus[3] = "OK";
        String existingDir = "NOK";
        String wPermission = "NOK";
        String pfileExsit = "OK";
        if (params.size () >= 4)
        {
          existingDir = (String)params.get(3);
          if (m_logger.isDebugEnabled())
          {
            m_logger.debug(
              "DBCloneBeanValidator.isPfileValidated(): existingDir is "
              + existingDir);
          }
        }
        if (existingDir != null && existingDir.equals("OK"))
        {
          wPermission = (String)params.get(4);
          if (m_logger.isDebugEnabled())
          {
            m_logger.debug(
              "DBCloneBeanValidator.isPfileValidated(): wPermission is "
              + wPermission);
          }
          pfileExsit = (String)params.get(5);
          if (pfileExsit != null && !pfileExsit.equals("NOK"))
          {
            return true;
          }
          else
          {
            srcOptionStatus[2] = "NOK";
            return false;
          }
        }
        else
        {
          // A missing directory is reported in slot 2, the same slot as a missing pfile.
          srcOptionStatus[2] = "NOK";
          return false;
        }
      }
    }
  }

/*
    * V A L I D A T I O N F O R d e s t i n a t i o n P A G E
    *************************************************************/

   /**
    * Local method to check the destination working location for existence,
    * write permission, free space and a unique sub directory.
    *
    * @return boolean value
    */
   private boolean isDestOptionLocationValidated(String target, String username,
                                            String password,
                                            String location, String subDir, String tempSpace,
                                            Hashtable errors,
                                            PDPRuntime pdpRuntime)
   {
     ArrayList params = new ArrayList();
     Connection s_repConn = null;
     Hashtable connErrors = new Hashtable();
     String exitVal;
     String severity;
     String errMsg;

     s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(),
                                           connErrors, m_locale);
     if (!connErrors.isEmpty())
     {
       errors.put( (String) connErrors.get("titleText"),
                  (String) connErrors.get("mainText"));
       return false;
     }
     String hostName = "host";
     // A null subDir skips the uniqueness check on the returned sub directory.
     boolean checkSubDir = true;
     if (subDir == null)
       checkSubDir = false;

     String subDirPath = DBCloneUtil.addSubdir(location, subDir);
     try
     {
     params = DBCloneVerify.verifySrcOptionsForNewBS(
       s_repConn, target, hostName, username, password, location,
       subDirPath, m_locale,
       m_bean.getDestOracleHome(), m_bean.getDestSid(), m_bean.getSrcDBUsrname(),
       m_bean.getSrcDBPassword(), null, m_bean.getPerlLocationOnOMS(),
       pdpRuntime);
     }
     catch (IOException e)
     {
       // An IOException from the remote call is reported under the GENERAL_ERROR label.
       m_logger.error("DBCloneBeanValidator.isDestOptionLocationValidated(): IOException "
                      + e.getMessage ());
       errors.put( ResourceBundle.getBundle(
           DBCloneCommonMsg.class.getName(), m_locale)
                      .getString("GENERAL_ERROR"),
                  e.getMessage ());
       return false;
     }

     exitVal = (String)params.get(0);
     severity = (String)params.get(1);
     errMsg = (String)params.get(2);
     if (errMsg.length () != 0)
     {
       errors.put(ResourceBundle.getBundle (
                    DBCloneCommonMsg.class.getName (), m_locale)
                  .getString ("REMOTE_OP_ERROR")
                  , errMsg);
       if (m_logger.isEnabledFor(Priority.ERROR))
       {
         m_logger.error("DBCloneBeanValidator.isDestOptionLocationValidated(): Error: "
                        + errMsg);
       }

       return false;
     } //-> end if error message is returned
     else
     {
       // Slots are 0 location invalid, 1 no write permission, 2 too little or unknown free space
       // and 3 sub directory taken. They are reset only after a remote call that returned no error
       // text.
       destOptionStatus = new String[4];
       destOptionStatus[0] = "OK";
       destOptionStatus[1] = "OK";
       destOptionStatus[2] = "OK";
       destOptionStatus[3] = "OK";
       String existingDir = "";

       if (params.size () >= 4)
       {
         existingDir = (String)params.get(3);
         if (m_logger.isDebugEnabled())
         {
           m_logger.debug(
             "DBCloneBeanValidator.isDestOptionLocationValidated(): existingDir is "
             + existingDir);
         }
       }

       // Result positions 3 to 6 hold the existing directory, write permission, free space in KB
       // and the sub directory the host would use. An empty existing directory means the location
       // is invalid.
       if (existingDir != null && !existingDir.equals(""))
       {
         String wPermission = (String)params.get(4);
         String freeKB = (String)params.get(5);
         String rtSubDir = (String)params.get(6);

         // The existing directory is stored before the remaining checks run, so it is kept even
         // when they fail.
         m_bean.setDestExistingParentWorkingDir(existingDir);
         if (m_logger.isDebugEnabled())
         {
           m_logger.debug(
             "DBCloneBeanValidator.isDestOptionLocationValidated(): wPermission is "
             + wPermission);
           m_logger.debug(
             "DBCloneBeanValidator.isDestOptionLocationValidated(): freeKB is "
             + freeKB);
           m_logger.debug(
             "DBCloneBeanValidator.isDestOptionLocationValidated(): rtSubDir is "
             + rtSubDir);
         }
         if (wPermission != null && !wPermission.equals("NOK"))
         {
           // A free space value of -1 fails the same way as too little space.
           if (freeKB != null && !freeKB.equals("-1"))
           {
             float freeMB = 0;
             float needMB = 0;
             try
             {
               // Free space arrives in KB, while tempSpace is in MB. For example, freeKB 2097152
               // gives 2048 MB, which fails against a tempSpace of 3000.
               freeMB = Float.parseFloat(freeKB)/1024;
               needMB = Float.parseFloat(tempSpace);
             }
             catch (NumberFormatException e)
             {
               m_logger.error(
                 "DBCloneBeanValidator.isDestOptionLocationValidated(): NumberFormatException " +
                 e.getMessage ());
               errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("GENERAL_ERROR"),
                          e.getMessage ());
             }
             if (freeMB < needMB)
             {
               if (m_logger.isDebugEnabled())
               {
                 m_logger.debug("DBCloneBeanValidator.isDestOptionLocationValidated(): Free space (MB) is " + freeMB);
               }
               destOptionStatus[2] = "NOK";
               return false;
             }
             // The host returns a different sub directory when the requested one is taken. The
             // call then fails with slot 3 set, but it still stores the suffix the host chose.
             if (checkSubDir && !rtSubDir.equals(subDirPath))
             {
               if (m_logger.isDebugEnabled())
               {
                 m_logger.debug("DBCloneBeanValidator.isDestOptionLocationValidated(): new sub dir is: " + rtSubDir);
               }
               destOptionStatus[3] = "NOK";

               // the returned leaf directory is the SID followed by a separator and a unique suffix
               String leafDir = DBCloneUtil.getLeafDir(rtSubDir);
               String sid = m_bean.getDestSid();
               int len = sid.length();
               // For example, SID orcl (length 4) and leaf orcl_2 give substring(5) = "2". The
               // leaf must be at least one character longer than the SID, or substring throws.
               String suffix = leafDir.substring(len + 1);
               m_bean.setUniqueDestSubDirSuffix(suffix);
               return false;
             }
             else
             {
               // An existing directory that differs from location means the location itself is not
               // there yet. This method only ever sets the flag to true.
               if (!existingDir.equals(location))
               {
                 if (m_logger.isDebugEnabled())
                 {
                   m_logger.debug(
                     "DBCloneBeanValidator.isDestOptionLocationValidated(): " +
                     location + " does not exist.");
                 }
                 isDestWorkingDirNew = true;
               }
               return true;
             }
           }
           else
           {
             if (m_logger.isDebugEnabled())
             {
               m_logger.debug("DBCloneBeanValidator.isDestOptionLocationValidated(): Free space is null or -1");
             }
             destOptionStatus[2] = "NOK";
             return false;
           }
         }
         else
         {
           if (m_logger.isDebugEnabled())
           {
             m_logger.debug(
               "DBCloneBeanValidator.isDestOptionLocationValidated(): User " +
               username + " has no write permission in " + location);
           }

           destOptionStatus[1] = "NOK";
           return false;
         }
       }
       else
       {
         if (m_logger.isDebugEnabled())
         {
           m_logger.debug(
             "DBCloneBeanValidator.isDestOptionLocationValidated(): " +
             location + " is invalid.");
         }
         destOptionStatus[0] = "NOK";
         return false;
       }
     } //-> end else
   }

}
