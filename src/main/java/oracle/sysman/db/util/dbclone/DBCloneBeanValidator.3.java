package oracle.sysman.db.util.dbclone;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.db.util.convert.ConvertBeanValidator;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;

/**
 * Validates the clone settings held in m_bean. Each check either records messages in the caller's
 * tables or buffers, or sets one of the "OK"/"NOK" status fields below.
 */
public class DBCloneBeanValidator implements DBCloneConstants
{
  private DBCloneBean m_bean; 
  private Locale m_locale;
  /**
   * Filled by the location check on the destination host. Index 0 is the location itself, 1 is
   * write permission and 2 is free space. Any value other than "OK" marks a failure.
   */
  private String[] destOptionStatus;

  /**
   * These status fields start as "OK" and become "NOK" when the matching check fails. Nothing in
   * this class sets them back to "OK".
   */
  private String duplicateStatus = "OK";
  private String emptyStatus = "OK";
  private String invalidCharStatus = "OK";

  private boolean m_errorMainTextUsed = false;
  private String datafileRecoverStatus = "OK";
  private boolean isDestWorkingDirNew = false;//used to indicate if the dest working directory does not exist
  
  /**
   * A count other than "0" means at least one log_archive_dest_N parameter has a value. The
   * log_archive_dest_state_N entries are left out of the count. Any such value makes the
   * parameters count as inconsistent.
   */
  private void isParameterConsistant(Hashtable errors, ResourceBundle rb) throws SQLException{
    String[] values = new String[1];
    DBCloneDataSource.getRowFromResultSet(m_bean.getBeanEMConnection(),
        "select count(*) from v$parameter where name like 'log_archive_dest_%'" +
        " and name not like 'log_archive_dest_state_%' and value is not null", errors, values);
    
    if (values == null || values[0] == null || values[0].equals("0"))
      return;

    setErrorMainText(errors, rb.getString("INCONSISTENT_PARAMETER_TEXT"));
  }
    
  /**
   * The "mainText" key holds the page-level error. The flag records that this text has been set.
   */
  private void setErrorMainText(Hashtable errors, String mainTextValue)
  {
    errors.put("mainText", mainTextValue); 
    m_errorMainTextUsed = true;
  }

  /**
   * Splits at the first dot only. For example, "db1.dom.x" gives {"db1", "dom.x"}. A name with no
   * dot gives an empty domain. A leading dot (index 0) is also treated as no dot, so the whole
   * string becomes the name.
   */
  private String[] getDBNameFromGlobalName(String globalName)
  {
    int datIndex = globalName.indexOf('.');

    String dbName, domainName;

    if (datIndex > 0)
    {
      dbName = globalName.substring(0, datIndex);
      domainName = globalName.substring(datIndex+1);
    }
    else
    {
      dbName = globalName;
      domainName = "";
    }

    String result[] = new String[2];
    result[0] = dbName;
    result[1] = domainName;

    return result;
  }

  /**
   * Collects every destination file name into vecFileNames, with the matching size at the same
   * index in vecFileSizes. These parallel lists must stay the same length. The method returns true
   * as soon as one check fails, and later checks then do not run.
   */
  private boolean _isAnyFileInvalid(String target, String username, String password, StringBuffer mainText, 
                                    StringBuffer warnText, Hashtable errors, Hashtable warnings,
                                    Hashtable messageTypes, boolean checkChangedOnly, PDPRuntime pdpRuntime)
  {
    DBCloneUIDataSource uiDataSource = null;
    DBCloneDataSource originalTable = null;

    boolean exist = false;

    if (m_bean != null)
    {
      Vector vecFileNames = new Vector();
      Vector vecFileSizes = new Vector();

      // datafiles
      if (!m_bean.getConvertASMFlag() && !m_bean.getUseOMFFlag())
      {
        // Datafiles, control files, log files and temp files are gathered only when neither ASM
        // conversion nor OMF is chosen.
        uiDataSource = m_bean.getDatafileListTable();

        if (uiDataSource != null)
        {
          originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
          
          if (originalTable != null)
          {
            for (int i = 0; i < originalTable.getRowCount(); i++)
            {
              String name = (String) originalTable.getDataAt(i, 4);//column 5

              vecFileNames.add(name);

              String size = (String) originalTable.getDataAt(i, 3);//column 4
            
              vecFileSizes.add(size);
            }
          }
        }
      } //end of datafile category

      // controlfiles
      if (!m_bean.getConvertASMFlag() && !m_bean.getUseOMFFlag())
      {
        uiDataSource = m_bean.getControlfileListTable();

        if (uiDataSource != null)
        {
          originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
          
          if (originalTable != null)
          {
            for (int i = 0; i < originalTable.getRowCount(); i++)
            {
              String name = (String) originalTable.getDataAt(i, 1);

              vecFileNames.add(name);

              // control files are given a fixed size
              String size = "10240";
              vecFileSizes.add(size);
            }
          }
        }
      } //end of controlfile category

      //logfiles
      if (!m_bean.getConvertASMFlag() && !m_bean.getUseOMFFlag())
      {
        uiDataSource = m_bean.getLogfileListTable();

        if (uiDataSource != null)
        {
          originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
          
          if (originalTable != null)
          {
            for (int i = 0; i < originalTable.getRowCount(); i++)
            {
              String name = (String) originalTable.getDataAt(i, 3);
              
              // Rows whose destination equals the OMF marker string are skipped. They are not
              // counted or checked as file paths.
              if (m_bean.getUseOmfString() != null &&
                  name.equals(m_bean.getUseOmfString()))
                continue;

              vecFileNames.add(name);

              String size = (String) originalTable.getDataAt(i, 2);
              vecFileSizes.add(size);
            }
          }
        }
      } //end of logfile category

      //tempfiles
      if (!m_bean.getConvertASMFlag() && !m_bean.getUseOMFFlag())
      {
        uiDataSource = m_bean.getTempfileListTable();

        if (uiDataSource != null)
        {
          originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
          
          if (originalTable != null)
          {
            for (int i = 0; i < originalTable.getRowCount(); i++)
            {
              String name = (String) originalTable.getDataAt(i, 4);//column 5

              vecFileNames.add(name);

              String size = (String) originalTable.getDataAt(i, 3);//column 4
              vecFileSizes.add(size);
            }
          }
        }
      } //end of tempfile category
  
      // ASM
      if ((!m_bean.getConvertASMFlag() && !m_bean.getUseOMFFlag()) && !m_bean.getUseRawDeviceFlag())
      {
        // External ASM files are added only for a different host, or when an existing backup is
        // used.
        originalTable = m_bean.getCombinedExternalFileListTable();
    
        if (originalTable != null &&
            (!m_bean.getIsSameHost() ||
             m_bean.useExistingBackup()))
        {
          for (int i = 0; i < originalTable.getRowCount(); i++)
          {
            //columns: asm disk, disk offset, disk size, name 
            String name = (String) originalTable.getDataAt(i, 3);
            vecFileNames.add(name);

            String size = (String) originalTable.getDataAt(i, 2);
            vecFileSizes.add(size);
          }
        }
      } //end of asm category

      //check that no datafile is in RECOVER status:
      uiDataSource = m_bean.getDatafileListTable();
      Vector datafileNames = new Vector();
      Vector datafileStatus = new Vector();

      if (uiDataSource != null)
      {
        originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
        
        if (originalTable != null)
        {
          for (int i = 0; i < originalTable.getRowCount(); i++)
          {
            //columns: file_id, tablespace_name, status,bytes,name, 
            String name = (String) originalTable.getDataAt(i, 4);
            datafileNames.add(name);

            String status = (String) originalTable.getDataAt(i, 2);
            datafileStatus.add(status);
          }
        }
      }

      if (datafileNames != null && !datafileNames.isEmpty() &&
          datafileStatus != null && !datafileStatus.isEmpty())
      {
        String[] datafiles = new String[datafileNames.size()];
        datafileNames.copyInto(datafiles);
        String[] fileStatus = new String[datafileStatus.size()];
        datafileStatus.copyInto(fileStatus);

        if (isAnyRecoverFile(datafiles, fileStatus, mainText))
          return true;
      }

      //check db_recovery_file_dest and db_recovery_file_dest_size fields in Init.ora page
      Vector archivedLogsDestNames = new Vector(); 
      Vector archivedLogsDestValues = new Vector();  
      boolean dbRecoveryFileDestSet = false; 
      String dbRecoveryFileDest = null; 
      String dbRecoveryFileDestSize = null; 

      // The columns are name, source value and target value. Only the target value (column 2) is
      // checked.
      uiDataSource = m_bean.getArchivedLogsTable(); 

      if (uiDataSource != null) 
      { 
        originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource(); 
 
        if (originalTable != null) 
        { 
          for (int i = 0; i < originalTable.getRowCount(); i++) 
          { 
            //columns: name, source value, target value 
            String name = (String) originalTable.getDataAt(i, 0); 
            archivedLogsDestNames.add(name); 

            String status = (String) originalTable.getDataAt(i, 2); 
            archivedLogsDestValues.add(status); 

            if (name != null && name.equalsIgnoreCase("db_recovery_file_dest")) 
            { 
              dbRecoveryFileDest = status; 
              dbRecoveryFileDestSet = true; 

            }
            if (name != null && name.equalsIgnoreCase("db_recovery_file_dest_size"))
                dbRecoveryFileDestSize = status;
          }
        }
      }

      if (archivedLogsDestNames != null && !archivedLogsDestNames.isEmpty() &&
          archivedLogsDestValues != null && !archivedLogsDestValues.isEmpty())
      {
        String[] archivedLogsDests = new String[archivedLogsDestNames.size()];
        archivedLogsDestNames.copyInto(archivedLogsDests);
        String[] archivedLogsValues = new String[archivedLogsDestValues.size()];
        archivedLogsDestValues.copyInto(archivedLogsValues);
	
        // Any blank target value stops validation here. isAnyEmptyFileName replaces mainText with
        // its own message.
        if (isAnyEmptyFileName(archivedLogsValues, mainText))
          return true;


      //validate the recovery area destination and the recovery area size:
      if ((checkChangedOnly || m_bean.m_isDBRecoveryLocsValidationRequired) && 
          dbRecoveryFileDestSet && 
          !m_bean.isConvertASM() &&
          m_bean.m_allDir.equals("CONVERT_OFA_DIR"))
      {
        if (dbRecoveryFileDest == null ||
            dbRecoveryFileDest.length() == 0)
        {
           // A blank location records an error, but the checks below still run.
           errors.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_LOC"),
               m_bean.getValidationBundle().getString("RECOVERY_AREA_BLANK"));

           messageTypes.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_LOC"),
               "error");
        }

        if (!DBCloneBean.isASMFile(dbRecoveryFileDest))
        {
          if (!oracle.sysman.db.util.dbclone.DBCloneUtil.isPathValid(dbRecoveryFileDest, m_bean.isNT()))
          {
             errors.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_LOC"),
                 m_bean.getValidationBundle().getString("DIR_PATH_INVALID"));

             messageTypes.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_LOC"),
                 "error");
          }
          else if (DBCloneUtil.isReservedStringInPath(dbRecoveryFileDest))
          {
             errors.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_LOC"),
                 m_bean.getValidationBundle().getString("RESERVED_STRING_USED"));

             messageTypes.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_LOC"),
                 "error");
          }
          else if (dbRecoveryFileDestSize != null)
          {
            // The size must be a whole, non-negative number that is no larger than the BigInteger
            // limit that ConvertBeanValidator checks.
            if (dbRecoveryFileDestSize.length() == 0 ||
                dbRecoveryFileDestSize.startsWith("-") ||
                dbRecoveryFileDestSize.indexOf(".") >= 0 ||
                ConvertBeanValidator.largerThanMaxBigInteger(dbRecoveryFileDestSize, errors, m_locale))
            {
              errors.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_SIZE"),
                  m_bean.getConvertBundle().getString("RECOVERY_AREA_SIZE_ERR"));
      
              messageTypes.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_SIZE"),
                  "error");
            
            }
            else //size is a valid positive numeric
            {
              boolean recAreaWarn = false;
              boolean recSizeWarn = false;
              ResourceBundle rb = m_bean.getValidationBundle();

              //validate the location on the destination host
              if (!isDestOptionLocationValidated(m_bean.getDestHostName(), m_bean.getDestHostUserName(),
                  m_bean.getDestHostPassword(), dbRecoveryFileDest, null/* subDir*/, "0", errors, 
                  m_bean.getDestPDPRuntime()))
              {
                // Status-based errors are added only if the location check left no errors of its
                // own. The method returns true in either case.
                if(errors.isEmpty())
                {
                  if (!destOptionStatus[0].equals("OK")) 
                  {
                     errors.put(rb.getString("RECOVERY_AREA_LOC"),
                         rb.getString("BS_LOCATION_INVALID"));

                     messageTypes.put(rb.getString("RECOVERY_AREA_LOC"),
                         "error");
                  }
                  else if (!destOptionStatus[1].equals("OK"))//no write permission
                  {
                    errors.put(rb.getString("RECOVERY_AREA_LOC"),
                        rb.getString("NO_WRITE_PERMISSION"));

                    messageTypes.put(rb.getString("RECOVERY_AREA_LOC"),
                        "error");
                  }
                  else if (!destOptionStatus[2].equals("OK"))
                  {
                    errors.put(rb.getString("RECOVERY_AREA_LOC"),
                        rb.getString("INSUFFICIENT_SPACE_ERR"));

                    messageTypes.put(rb.getString("RECOVERY_AREA_LOC"),
                        "error");
                  }
                }
                return true;
              }
              
              // The flag is cleared after being read, so a later validation does not reuse this
              // warning.
              if (isDestWorkingDirNew)//means the dest working directory does not exist
              {
                recAreaWarn = true;
                isDestWorkingDirNew = false; //reset
              }
              //the required size is twice the destination temporary disk space
              String recAreaSize = ConvertBeanValidator.addString(m_bean.getDestTmpDiskSpace(), 
                  m_bean.getDestTmpDiskSpace(), errors, m_locale);
              if (!ConvertBeanValidator.firstStringNumberLarger(dbRecoveryFileDestSize, recAreaSize, 
                  errors, m_locale))
              {
                if(!errors.isEmpty())
                  return true;
                recSizeWarn = true;
              }

              if (recAreaWarn)
                warnings.put(rb.getString("RECOVERY_AREA_LOC"),
                           m_bean.getLocationNotExistWarn(dbRecoveryFileDest));

              if (recSizeWarn)
                warnings.put(rb.getString("RECOVERY_AREA_SIZE"),
                             rb.getString("RECOVERY_AREA_SIZE_WARN"));
            }
          }//end of recovery area size null check
          else
          {
            errors.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_SIZE"),
                m_bean.getConvertBundle().getString("RECOVERY_AREA_SIZE_ERR"));
    
            messageTypes.put(m_bean.getValidationBundle().getString("RECOVERY_AREA_SIZE"),
                "error");
          } 
        }
      }
      }

      if (vecFileNames != null && !vecFileNames.isEmpty())
      {
        String[] fileNames = new String[vecFileNames.size()];
        vecFileNames.copyInto(fileNames);
        String[] fileSizes = new String[vecFileSizes.size()];
        vecFileSizes.copyInto(fileSizes);

        String[] examinedFileNames = fileNames;
        //check whether there is an empty or a duplicate file name or not
        if (isAnyEmptyFileName(fileNames, mainText))
          return true;

        if (isAnyDuplicateFile(fileNames, mainText))
          return true;

        // Raw devices are checked for existence and type only when checkChangedOnly is true. With
        // raw devices and checkChangedOnly false, no further check runs.
        if (m_bean.getUseRawDeviceFlag() &&
            checkChangedOnly)//only check raw devices if raw device flag is true
        {
          if (!_allFilesExist(target, username, password, fileNames, mainText, errors, pdpRuntime))
            return true;

          if (!_areRawDevices(target, username, password, fileNames, mainText, errors, pdpRuntime))
            return true;
        }
        else if (!m_bean.getUseRawDeviceFlag())
        {
          if (checkChangedOnly)//only examine the file names that were changed
          { 
            if( (isAnyEmptyFileName(fileNames, mainText)) || 
                (isAnyInvalidCharacterInFileName(fileNames, mainText)) 
              )             
            {
                 return true;
            }

            // Only names that are not among the old database file names are examined. The full
            // name and size lists are still passed to _filesInvalid.
            String[] oldDatabaseFileNames = m_bean.getOldDatabaseFileNames();
            String[] tmpFileNames = getChangedFileNames(oldDatabaseFileNames, fileNames);
            if (tmpFileNames.length > 0)
              m_bean.setFilenamesCustomized(true);
            examinedFileNames = tmpFileNames;
          } 
          exist = _filesInvalid(target, username, password, examinedFileNames, fileNames, fileSizes, mainText, warnText, errors, checkChangedOnly, false, pdpRuntime);
        }
     }
     
    }
    else
    {
      errors.put("mainText", 
        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("INTERNAL_ERR"));
    
    }

    return exist;
  }

  /**
   * Each repeat is listed once for every extra occurrence. A name that appears three times is
   * therefore listed twice. The first occurrence is not listed.
   */
  private boolean isAnyDuplicateFile(String[] fileNames, StringBuffer mainText)
  {
    Hashtable nameHash = new Hashtable();
    boolean duplicate = false;
 
    for (int i = 0; i < fileNames.length; i++)
    {
    	if (nameHash.containsKey(fileNames[i]))
    	{
    	    mainText.append(fileNames[i]).append(";\n");
    	    duplicate = true;
    	}
        nameHash.put(fileNames[i],"");
    }

    if (duplicate)
    {
     	duplicateStatus = "NOK";
		// Under OMF the names are locations, so a separate message is used.
		if(m_bean.getUseOMFFlag())
            mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("LOCATIONS_DUPLICATE"));
		else
            mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_FILE_DUPLICATE"));
    }
    return duplicate;
  }

  /**
   * Only "" and a single space count as empty. A name of two spaces passes this check.
   */
  private boolean isAnyEmptyFileName(String[] fileNames, StringBuffer mainText)
  {
	boolean empty = false;	

    for (int i = 0; i < fileNames.length; i++)
    {
	    if(fileNames[i].equals("") || fileNames[i].equals(" "))	
        	empty = true;
    }

    if(empty){
    	emptyStatus = "NOK";
        // Clears everything already in mainText, so only the empty-location message remains.
        mainText.delete(0, mainText.length());	
    	mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_FILE_LOCATION_EMPTY"));
    }

    return empty;
  }

  /**
   * fileNames and fileStatus are parallel arrays. fileStatus must not be longer than fileNames.
   * The status is compared without regard to case.
   */
  private boolean isAnyRecoverFile(String[] fileNames, String[] fileStatus, StringBuffer mainText)
  {
    boolean recover = false;

    for (int i = 0; i < fileStatus.length; i++)
    {
      if (fileStatus[i].equalsIgnoreCase("RECOVER"))
      {
        mainText.append(fileNames[i]).append(";\n");
        recover = true;
      }
    }

    if (recover)
    {
	datafileRecoverStatus = "NOK";
	mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DATAFILE_IN_RECOVER_STATUS"));
    }

    return recover;
  }


  /**
   * A name is rejected if it contains a space, '<' or '>' anywhere in it.
   */
  private boolean isAnyInvalidCharacterInFileName(String[] fileNames, StringBuffer mainText)
  {
    boolean invalid = false;
    String space =" ";
    String invalidChar_1 = "<" ; 
    String invalidChar_2 = ">" ;
 
    for (int i = 0; i < fileNames.length; i++)
    {

	if( (fileNames[i].indexOf(space) != -1) 
           || (fileNames[i].indexOf(invalidChar_1) != -1) 
	   || (fileNames[i].indexOf(invalidChar_2) != -1) 
         )
       { 
        	mainText.append(fileNames[i]).append(";\n");
        	invalid = true;
	}
    }

    if(invalid)
    {
	invalidCharStatus = "NOK";
	mainText.append(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_FILE_INVALID_CHAR"));
    }

    return invalid;
  }

  /*description: returns the names in newNames that do not appear in oldNames.
  */
  private String[] getChangedFileNames(String[] oldNames, String[] newNames)
  {
    // This is a linear search of oldNames for each new name, with exact, case-sensitive matching.
    // A repeated new name is kept once for each time it appears.
    Vector vec_fileNames = new Vector();
    boolean exist = false;
    for (int i = 0; i < newNames.length; i++)
    {
      exist = false;
      for (int j = 0; j < oldNames.length; j++)
      {
        if (newNames[i].equals(oldNames[j])) //exist 
        {
           exist = true;
           break;
        }
      }
      if (!exist)
         vec_fileNames.add(newNames[i]);
    }
    
    String[] fileNames;
    if (vec_fileNames != null && 
        !vec_fileNames.isEmpty())
    {
       fileNames = new String[vec_fileNames.size()];
       vec_fileNames.copyInto(fileNames);
    }
    else // no name has been changed
    {
       // When nothing changed, an empty array is returned rather than null, so callers can read
       // length directly.
       fileNames = new String[0];
    }

    return fileNames;
  }

  /**
   * Returns true if any destination path equals any source path, in any category. It checks only
   * when source and destination are the same host. Every match is added to mainText.
   */
  private boolean _isAnyFileOverWriteSourceFile(StringBuffer mainText, Hashtable errors)
  {
    DBCloneUIDataSource uiDataSource = null;

    DBCloneDataSource originalTable = null;

    boolean exist = false;

    if (m_bean != null)
    {
      if (!m_bean.getIsSameHost())
        return exist;

      Vector vecOriginalFiles = new Vector();
      Vector vecDestFiles = new Vector();

      uiDataSource = m_bean.getDatafileListTable();

      if (uiDataSource != null)
      {
        originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
        if (originalTable != null)
        {
          for (int i = 0; i < originalTable.getRowCount(); i++)
          { 
            // Column 0 is the source path and column 4 is the destination path, as in the datafile
            // table read above.
            String name = (String) originalTable.getDataAt(i, 0);
            vecOriginalFiles.add(name);

            name = (String) originalTable.getDataAt(i, 4);
            vecDestFiles.add(name);
          }
        }
      }

      uiDataSource = m_bean.getControlfileListTable();

      if (uiDataSource != null)
      {
        originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
    
        if (originalTable != null)
        {
          for (int i = 0; i < originalTable.getRowCount(); i++)
          {
            String name = (String) originalTable.getDataAt(i, 0);

            vecOriginalFiles.add(name);

            name = (String) originalTable.getDataAt(i, 1);
            vecDestFiles.add(name);
          }
        }
      }

      uiDataSource = m_bean.getLogfileListTable();

      if (uiDataSource != null)
      {
        originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
    
        if (originalTable != null)
        {
          for (int i = 0; i < originalTable.getRowCount(); i++)
          {
            // Here the OMF marker is matched against the source column (1). _isAnyFileInvalid
            // matches it against the destination column (3).
            String name = (String) originalTable.getDataAt(i, 1);
            
            if (m_bean.getUseOmfString() != null &&
                name.equals(m_bean.getUseOmfString()))
              continue;

            vecOriginalFiles.add(name);

            name = (String) originalTable.getDataAt(i, 3);
            vecDestFiles.add(name);
          }
        }
      }

      uiDataSource = m_bean.getTempfileListTable();

      if (uiDataSource != null)
      {
        originalTable = (DBCloneDataSource)uiDataSource.getTwoDDataSource();
        
        if (originalTable != null)
        {
          for (int i = 0; i < originalTable.getRowCount(); i++)
          {
            String name = (String) originalTable.getDataAt(i, 0);

            vecOriginalFiles.add(name);

            name = (String) originalTable.getDataAt(i, 4);
            vecDestFiles.add(name);
          }
        }
      }

      if (vecOriginalFiles != null && !vecOriginalFiles.isEmpty() &&
          vecDestFiles != null && !vecDestFiles.isEmpty())
      {
        String[] originalFiles = new String[vecOriginalFiles.size()];
        
        vecOriginalFiles.copyInto(originalFiles);

        String[] destFiles = new String[vecDestFiles.size()];
        vecDestFiles.copyInto(destFiles);

        // Every source path is compared with every destination path, so a destination can match a
        // source file from a different category.
        for (int i = 0; i < originalFiles.length; i++)
        {
          for (int j = 0; j < destFiles.length; j++)
          {
            if (originalFiles[i].equals(destFiles[j]))
            {
              mainText.append(destFiles[j]).append(";\n");

              exist = true;
            }
          }
        }
      }
    }
    else
    {
      errors.put("mainText",
                 ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("INTERNAL_ERR"));
    }

    return exist;
  }
}
