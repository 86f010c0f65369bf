/*
 * Backs a form for creating or editing an Oracle datafile. The form's values live in a
 * DatafileAttributes "current" object, with a second "original" copy. The class converts between
 * the stored full file name and separate path and file name fields, and maps localized unit labels
 * to unit codes. Call initializeUnits first, because every label, unit, size setter and validation
 * message reads the resource bundle it loads. initCreating or createLikeInit then query the SYSTEM
 * tablespace's data file to pick a default directory or ASM disk group. Disk group, template and
 * file-property work is delegated to the DBDatafileInitializer from getInitializer, and validate
 * writes localized errors into the caller's Hashtable keyed by field.
 */
package oracle.sysman.emo.adm.storage.datafile;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.DatafileMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.SelectTablespaceObject;
import oracle.sysman.emo.adm.SelectTablespaceUIDataSource;
import oracle.sysman.emo.adm.storage.StorageObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class Datafile extends StorageObject
{
  public Datafile()
  {
    // Every accessor below casts getCurrentAttributes or getOriginalAttributes to
    // DatafileAttributes, so both copies must be that type from construction on.
    setCurrentAttributes(new DatafileAttributes());
    setOriginalAttributes(new DatafileAttributes());
  }

  private DatafileSQLGenerator m_datafileSQLGenerator = null;
  /**
   * These two fields belong to each Datafile and hold the bundle and unit list from its own
   * initializeUnits call. The label and unit methods below read m_rbDatafile and need it
   * loaded first.
   */
  private ResourceBundle m_rbDatafile;
  private String[] m_units;

  public void initializeUnits()
  {
    m_rbDatafile = ResourceBundle.getBundle(DatafileMsg.class.getName(), getLocale());
    // Connections at version 10.0 or higher get four choices (kilo, mega, giga, tera); older ones
    // get only kilo and mega. The set*Unit methods match the user's choice against these same
    // bundle strings.
    if(isVersion10iOrHigher())
    {
      m_units = new String[4];
      m_units[0] = m_rbDatafile.getString("TXT_K_BYTES");
      m_units[1] = m_rbDatafile.getString("TXT_TM_BYTES");
      m_units[2] = m_rbDatafile.getString("TXT_G_BYTES");
      m_units[3] = m_rbDatafile.getString("TXT_T_BYTES");
    }
    else
    {
      m_units = new String[2];
      m_units[0] = m_rbDatafile.getString("TXT_K_BYTES");
      m_units[1] = m_rbDatafile.getString("TXT_TM_BYTES");
    }
  }

  public void initializeAll() throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    initialize();
  }

  /**
   * Derives defaults for a new datafile from the first SYSTEM tablespace data file. An ASM name
   * starting with "+" selects that disk group and OSM storage. Otherwise OMF selects the OMF
   * directory with the localized default file name, and anything else reuses the SYSTEM file's
   * directory. Disk groups and templates are loaded at the end, using the full SYSTEM file name.
   */
  public void initCreating()
  {
    String diffStr = "";
    String diffStr2 = "";

    PreparedStatement stmt = null;
    ResultSet rs = null;
    EMConnection conn = getEMConnection();
    try
    {
      stmt = conn.prepareStatement("SELECT file_name FROM dba_data_files WHERE tablespace_name like 'SYSTEM'");
      rs = stmt.executeQuery();
      if(rs.next())
        diffStr2 = rs.getString(1);

      // A name starting with "/" uses forward slashes, and any other name is assumed to use
      // backslashes. When no row comes back, diffStr2 stays "", so no separator is found and
      // diffStr stays "".
      String fileSeparator = ((diffStr2.length() > 0) && (diffStr2.charAt(0) == '/')) ? "/"
                                                                                      : "\\";
      // ASM names such as "+DATA/orcl/system01.dbf" always use "/" even though they do not start
      // with it.
      fileSeparator = ((diffStr2 != null) && diffStr2.startsWith("+")) ? "/"
                                                                       : fileSeparator;
      // diffStr keeps everything through the last separator, e.g. "+DATA/orcl/system01.dbf" gives
      // "+DATA/orcl/".
      int index = diffStr2.lastIndexOf(fileSeparator);
      if (index >= 0)
        diffStr = diffStr2.substring(0, index + 1);
    }
    catch (SQLException e)
    {
        // No default path can be derived from the SYSTEM tablespace.
        diffStr = "";
    }
    finally
    {
        JDBCUtil.close(stmt, rs);
    }

    // IF A DISK GROUP THEN WE WANT TO SET THE DISK GROUP...READ THE NAME OF SYSTEM
    // DATA FILE AND THAT WILL TELL US THE DEFAULT DISK GROUP
    if (diffStr != null && diffStr.startsWith("+"))
    {
      // A prefix starting with "+" was cut at a "/", so it contains one; the disk group is the
      // text between "+" and the first "/", e.g. "DATA".
      int idx = diffStr.indexOf("/");
      String dg = diffStr.substring(1, idx);
      String path = "";

      if (idx < diffStr.length() - 1)
        path = diffStr.substring(idx+1);
      setDiskGroup(dg);
      setStorageType("OSM");

    }
    else if (isOMF()) // otherwise set File System Path
    {
      // With OMF the database names the file itself, so only a directory and the localized
      // "default" placeholder are set.
      setFilepath(getOMFDir());
      setFilename(ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("DEFAULT_OPT"));
    }
    else
    {
      setFilepath(diffStr);
    }

    // Create Disk groups
    initDiskGroupsTemplatesCreating(conn,diffStr2);
  }

   /**
    * Fills the ASM target fields of the current attributes through the initializer; getInitializer
    * returns null unless the initialization type is 0.
    */
   public void initAsmTargetName(Connection con, String targetName,String targetType)
  {
    DatafileAttributes attr = ((DatafileAttributes)getCurrentAttributes());

    ((DBDatafileInitializer)getInitializer()).initializeAsmTargetName(con, targetName,targetType,attr);
  }


  /**
   * Does nothing without a connection. After the initializer has settled the disk group from
   * defFile, an OSM datafile with no alias name takes its file name as the alias. Either branch
   * then calls setStorageType, so StorageObject and the attributes agree.
   */
  public void fixDiskGroupNameForOsm(EMConnection conn, String defFile)
  {
    if (conn != null)
    {
      DBDatafileInitializer dbfInitializer = (DBDatafileInitializer)getInitializer();
      DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
      dbfInitializer.fixDiskGroupName(current, conn, defFile);

      // m_storageType must already be non-null here, because it is compared with equals.
      if (current.m_storageType.equals("OSM"))
      {
        if ((getAliasName() == null) || getAliasName().equals(""))
          setAliasName(getFilename());
        if ((getAliasPath() == null) || getAliasPath().equals(""))
        {
          String path = getFilepath();
          if (path != null)
          {
            int idx = path.indexOf("/");
            String aliasPath = "";
            if (idx > 0 && idx < path.length() -1)
            {
              aliasPath = path.substring(idx+1);
            }
          }
        }
        setStorageType("OSM");
      }
      else
      {
        setStorageType("FILESYSTEM");
      }
    }
  }

  /**
   * fixDiskGroupName runs first so that current.m_diskGroup is set before fixDiskGroupsTemplates
   * loads that group's templates.
   */
  private void initDiskGroupsTemplatesCreating(EMConnection conn, String defFile)
  {
    if (conn != null)
    {
      DBDatafileInitializer dbfInitializer = (DBDatafileInitializer)getInitializer();
      DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
      dbfInitializer.fixDiskGroupName(current, conn, defFile);
      dbfInitializer.fixDiskGroupsTemplates(current, conn, current.m_diskGroup);
    }
  }


  /**
   * Seeds a new datafile from an existing one. The path is copied first, so the new name is just
   * that directory. Then the storage type is chosen from whether the original's name is an ASM
   * name starting with "+".
   */
  public void createLikeInit(Datafile origObject)
  {
    setFilepath(origObject.getFilepath());
    EMConnection conn = getEMConnection();
    fixDiskGroupNameForOsm(conn, "");

    DatafileAttributes origAttr = (DatafileAttributes)origObject.getCurrentAttributes();

    if (origAttr != null && origAttr.name != null && origAttr.name.startsWith("+"))
    {
      setStorageType("OSM");
      // An ASM source's name is cleared rather than copied, so the new file gets no name from it.
      setName(null);
    }
    else
    {
      setStorageType("FILESYSTEM");

      // A file-system source still gets ASM templates loaded when ASM is feasible, so the user can
      // switch to OSM storage.
      if (isOsmFeasible() && conn!=null)
      {
        populateDGTempCreateLikeInit(conn);
      }
    }
  }

  /**
   * Looks up the disk group of the first SYSTEM data file and loads its templates into the current
   * attributes. A non-ASM name, or one without a "/", leaves them untouched.
   */
  private void populateDGTempCreateLikeInit(EMConnection conn)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String diffStr = null;
    DBDatafileInitializer dbfInitializer = (DBDatafileInitializer)getInitializer();
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    try
    {
      stmt = conn.prepareStatement("SELECT file_name FROM dba_data_files " +
                                   "WHERE tablespace_name like 'SYSTEM'");

      rs = stmt.executeQuery();
      if(rs.next())
      diffStr = rs.getString(1);
      if ((diffStr != null) && diffStr.startsWith("+") &&
           diffStr.indexOf("/") > 0)
      {
        int idx = diffStr.indexOf("/");
        dbfInitializer.fixDiskGroupsTemplates(current, conn, diffStr.substring(1, idx));
      }
    }
    catch(SQLException sqlex)
    {
      // A query failure leaves no disk group selected.
      setDiskGroup(null);
    }
    finally
    {
        JDBCUtil.close(stmt, rs);
    }
  }


  /**
   * The generator singleton is fetched once and then reused by this object.
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    if(m_datafileSQLGenerator == null)
    {
      m_datafileSQLGenerator = DatafileSQLGenerator.getInstance();
    }

    return m_datafileSQLGenerator;
  }

  /**
   * Only initialization type 0 has an initializer. Every method here that casts the result to
   * DBDatafileInitializer relies on that type.
   */
  public EMObjectInitializer getInitializer()
  {
    int initType = getInitializationType();

    if(initType == 0)
    {
      return (EMObjectInitializer)DBDatafileInitializer.getInstance();
    }
    else
    {
    	return null;
    }
  }

  public String getDatafileName()
  {
    return getName();
  }

  public void setDatafileName(String name)
  {
    setName(name);
  }

  public String getTablespace()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    return current.m_tablespace;
  }

  private Vector m_tbsVector = null;
  /**
   * Tablespace names are read once and cached in m_tbsVector. The vector is created before the
   * query runs, so after an error it stays non-null with whatever rows were read, and the query is
   * not run again.
   */
  public Vector getTablespaces()
  {
      String tbsSQL = "SELECT distinct(tablespace_name) FROM dba_tablespaces ORDER BY 1";

      if (m_tbsVector == null)
      {
                m_tbsVector = new Vector();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try { 
          stmt = getEMConnection().prepareStatement(tbsSQL);
          rs = stmt.executeQuery();
          while (rs.next())
          {
            m_tbsVector.addElement(rs.getString(1));
          }
        } catch (Exception e) {
        } finally
        {
            JDBCUtil.close(stmt, rs);
        }  
      }
      return m_tbsVector;
  }  

  public void setTablespace(String tablespace)
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    // A quoted name such as "\"My Tbs\"" is stored without its first and last characters, giving
    // My Tbs. The argument must not be null.
    if(tablespace.indexOf("\"") == 0)
      current.m_tablespace = tablespace.substring(1, tablespace.length() - 1);
    else
      current.m_tablespace = tablespace;
  }

  /**
   * Keeps the storage type in StorageObject and in the attributes the same, since methods here
   * read the attribute copy directly.
   */
  public void setStorageType(String st)
  {
    super.setStorageType(st);
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    current.m_storageType = st;
  }

  /**
   * These three label methods always insert the megabyte label into their localized pattern,
   * whatever unit the value itself has.
   */
  public String getFileSizeWithUnitLabel()
  {
    Object[] args = {getMByteUnit()};
    MessageFormat fmt = new MessageFormat(m_rbDatafile.getString("FILE_SIZE_WITH_UNITS"));
    String msg = fmt.format(args);

    return msg;
  }

  public String getExtendIncrementWithUnitLabel()
  {
    Object[] args = {getMByteUnit()};
    MessageFormat fmt = new MessageFormat(m_rbDatafile.getString("EXTEND_INCREMENT_WITH_UNITS"));
    String msg = fmt.format(args);

    return msg;
  }

  public String getExtendMaxSizeWithUnitLabel()
  {
    Object[] args = {getMByteUnit()};
    MessageFormat fmt = new MessageFormat(m_rbDatafile.getString("EXTEND_MAX_SIZE_WITH_UNITS"));
    String msg = fmt.format(args);

    return msg;
  }

  /**
   * The separator is "/" if the name contains any "/", otherwise backslash. The result is the text
   * after the last separator, e.g. "/u01/data/users01.dbf" gives "users01.dbf"; a name without a
   * separator is returned whole.
   */
  public String getFilename()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    if(current.name == null)
      return "";

    String fileSeparator = null;
    fileSeparator = (current.name.length() > 0) && (current.name.indexOf("/") != -1) ? "/" : "\\";
    int index = current.name.lastIndexOf(fileSeparator);
    if (index >= 0)
        return current.name.substring(index + 1);
    else
        return current.name;
  }

  public void setFilename(String filename)
  {
    if (filename == null)
		  return;
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    // getFilepath keeps the directory through its last separator, so this replaces only the final
    // segment, e.g. path "/u01/data/" plus "a.dbf".
    current.name = getFilepath() + filename;
  }

  public String getFilepath()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    String diffStr = current.name;
    if(diffStr == null)
      return "";

    String fileSeparator = null;
    // Uses the same separator rule as getFilename. A name with no separator has no path, so "" is
    // returned.
    fileSeparator = (diffStr.length() > 0) && (diffStr.indexOf("/") != -1) ? "/" : "\\";
    int index = diffStr.lastIndexOf(fileSeparator);
    if(index >= 0)
    {     
        return diffStr.substring(0, index + 1);
    }
    return "";
  }

  /**
   * Changes the directory part of the name and keeps the file name. A null path, or one mixing "/"
   * and "\", is ignored. A missing trailing delimiter is added, so "/u02/data" becomes
   * "/u02/data/". Then "/u01/x/a.dbf" becomes "/u02/data/a.dbf".
   */
  public void setFilepath(String filepath)
  {
    if (filepath == null)
		  return;

    //  IGNORE A PATH THAT HAS BOTH FORWARDSLASH AND BACKSLASH
    if (filepath != null && filepath.indexOf("/") >= 0 && filepath.indexOf("\\") >= 0)
    {
      return;
    }
    String delim = getPathDelimiter(filepath);
    // An empty path is not given a delimiter.
    if((filepath != null && filepath.length() != 0) && ((filepath.length() - 1) != filepath.lastIndexOf(delim)))
    {
      filepath += delim;
    }
    String diffStr;
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    diffStr = current.name;
    // With no name yet, the path alone becomes the name and the disk group is left as it is.
    if(diffStr == null)
    {
      current.name = filepath;
      return;
    }

    // The file name is split off using its own delimiter, which may differ from the new path's
    String dt = getPathDelimiter(diffStr);

    // The old name is split with its own delimiter, so a backslash name can take a forward-slash
    // path.
    int index = diffStr.lastIndexOf(dt);
    if(index >= 0)
       diffStr = diffStr.substring(index + 1);

    current.name = filepath + diffStr;
    // An explicit directory means a file-system location, so any selected disk group is dropped.
    current.m_diskGroup = null;
  }

  public boolean isTempDatafile()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    return current.m_bTemp;
  }
  public boolean isLocalTemporaryTablespace()
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    EMConnection conn = getEMConnection();
    StringBuffer sb = new StringBuffer();
 
    boolean bLocalTemp= false;
    try
    {
      // The product of the two decodes is 1 only for a TEMPORARY tablespace with LOCAL extent
      // management, and 0 for every other combination.
      sb.append("SELECT decode(t.contents, 'TEMPORARY', 1, 0) * ");
      sb.append("decode(t.extent_management, 'LOCAL', 1, 0) ");
      sb.append(" FROM sys.dba_tablespaces t ");
      sb.append(" WHERE t.tablespace_name = ?");
      stmt = conn.prepareStatement(sb.toString());
      stmt.setString(1, getTablespace());
      rs = stmt.executeQuery();
      // getBoolean turns the 1 or 0 into true or false. With no matching row, or on an SQL error,
      // the result stays false.
      if(rs.next())
        bLocalTemp = rs.getBoolean(1);
    }
    catch(SQLException sqlex)
    {
    }
    finally
    {
        JDBCUtil.close(stmt, rs);
    }
    return bLocalTemp;
  }
  public void setTempDatafile(boolean bTemp)
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    current.m_bTemp = bTemp;
  }

  public boolean isVersion10iOrHigher()
  {
  EMConnection conn = getEMConnection();
  return(conn.isVersionEqualOrHigher("10.0"));
  }

  public String[] getUnits()
  {
    return m_units;
  }

  public boolean isDatafileOnline()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    return current.m_bOnline;
  }

  public void setDatafileOnline(boolean bOnline)
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    current.m_bOnline = bOnline;
  }

  public int getDatafileStatus()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    return current.m_status;
  }

  public void setDatafileStatus(int status)
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    current.m_status = status;
    // Status 0 marks the file online, and any other status marks it offline.
    if(status == 0)
      setDatafileOnline(true);
    else
      setDatafileOnline(false);
  }

  /**
   * 1024 is both the conversion factor between unit steps and the threshold below which kilobyte
   * values are shown in kilobytes.
   */
  private short oneK = 1024;

  /**
   * Converts a value in the given unit code to megabytes. Code 2 divides by 1024 (2048 gives 2.0),
   * code 4 multiplies by 1024 and code 5 by 1048576. Codes 1 and 3, and any other code, return the
   * value unchanged.
   */
  private double getMBytes(int value, short multiplier)
  {
    double res = (double)value;
    switch(multiplier)
      {
        case 1 :
          break;
        case 2 :
          res /= oneK;
          break;
        case 3 :
          break;
        case 4 :
          res *= oneK;
          break;
        case 5 :
          res *= (oneK*oneK);
          break;
        default :
          break;
      }

    return res;
  }

  private String getMByteUnit()
  {
    String unitMsgID = "TXT_TM_BYTES";
    String unit = m_rbDatafile.getString(unitMsgID);

    return unit;
  }

  public String getDatafileSize()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    // A kilobyte value under 1024 is shown as it is, matching getDatafileSizeUnit's kilobyte
    // label. Every other value is converted by getMBytes and truncated to a whole number, matching
    // the megabyte label.
    if (current.m_sizeUnit == DatafileAttributes.K_BTYES
        && current.m_size < oneK )
        return BeanUtils.suppressValues(current.m_size);
    else
        return BeanUtils.suppressValues((int)getMBytes(current.m_size, current.m_sizeUnit));
  }

  /**
   * Unlike getDatafileSize, always shows megabytes, with fractions kept and the formatting
   * arguments 2 and 2.
   */
  public String getDatafileSizeView()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    double mBytes = getMBytes(current.m_size, current.m_sizeUnit);
    return formatNumber(mBytes, 2, 2);
  }

  /**
   * A size that cannot be parsed is rethrown as a NumberFormatException carrying the localized
   * message. A zero or negative size is rejected, except when the original attributes have status
   * 1. The unit is not changed here.
   */
  public void setDatafileSize(String size) throws AdminObjectException, NumberFormatException
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    DatafileAttributes old = ((DatafileAttributes)getOriginalAttributes());
    int intSize = 0;
    try
    {
      intSize = BeanUtils.suppressValues(size);
    }
    catch (NumberFormatException e)
    {
      String errMsg =  m_rbDatafile.getString("ERROR_ENTER_VALID_NUMBER");
      NumberFormatException newE = new NumberFormatException(errMsg);
      throw newE;
    }
    if( (intSize <= 0) && (old.m_status != 1))
      throw new AdminObjectException(m_rbDatafile.getString("ERROR_ENTER_POSITIVE_INTEGER"));
    current.m_size = intSize;
  }

  public float getDatafileUsed()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    return current.m_used;
  }

  public void setDatafileUsed(int used)
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    current.m_used = used;
  }

  /**
   * Chooses the label with the same test as getDatafileSize, so the number and label shown always
   * agree.
   */
  public String getDatafileSizeUnit()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    String unitMsgID = "TXT_TM_BYTES";

    if (current.m_sizeUnit == DatafileAttributes.K_BTYES
           && current.m_size < oneK)
        unitMsgID = "TXT_K_BYTES";

    String unit = m_rbDatafile.getString(unitMsgID);

    return unit;
  }

  /**
   * Maps a localized label back to a unit code. Any label that does not match mega, giga or tera,
   * including the kilobyte label, becomes K_BTYES. The argument must be non-null and in this
   * object's locale.
   */
  public void setDatafileSizeUnit(String sizeUnit)
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    //Default is m_sizeUnit = K_BTYES
    short unitValue = DatafileAttributes.K_BTYES;

    if (sizeUnit.equals(m_rbDatafile.getString("TXT_TM_BYTES")))
      unitValue = DatafileAttributes.M_BYTES;
    else if (sizeUnit.equals(m_rbDatafile.getString("TXT_G_BYTES")))
      unitValue = DatafileAttributes.G_BYTES;
    else if (sizeUnit.equals(m_rbDatafile.getString("TXT_T_BYTES")))
      unitValue =  DatafileAttributes.T_BYTES;

    current.m_sizeUnit = unitValue;
  }

  public boolean isDatafileReuse()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    return current.m_bReuse;
  }

  public void setDatafileReuse(boolean bReuse)
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    current.m_bReuse = bReuse;
  }

  public boolean isDatafileAutoExtend()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    return current.m_bAutoExtend;
  }

  public void setDatafileAutoExtend(boolean bAutoExtend)
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    current.m_bAutoExtend = bAutoExtend;
  }

  /**
   * Same display rule as getDatafileSize, applied to the autoextend increment and its unit.
   */
  public String getDatafileIncrement()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());

    if (current.m_incrementUnit == DatafileAttributes.K_BTYES
            && current.m_increment < oneK )
        return BeanUtils.suppressValues(current.m_increment);
    else
        return BeanUtils.suppressValues((int)getMBytes(current.m_increment, current.m_incrementUnit));
  }

  public String getDatafileIncrementView()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    double mBytes = getMBytes(current.m_increment, current.m_incrementUnit);
    return formatNumber(mBytes, 2, 2);
  }

  /**
   * Parse errors are rethrown with the localized message. Unlike the size, no sign check happens
   * here; validate flags a negative increment only when autoextend is on.
   */
  public void setDatafileIncrement(String increment) throws NumberFormatException
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    try
    {
      current.m_increment = BeanUtils.suppressValues(increment);
    }
    catch(NumberFormatException exe)
    {
      String errMsg =  m_rbDatafile.getString("ERROR_ENTER_VALID_NUMBER");
      NumberFormatException newE = new NumberFormatException(errMsg);
      throw newE;
    }
  }

  public String getDatafileIncrementUnit()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    String unitMsgID = "TXT_TM_BYTES";

    if (current.m_incrementUnit == DatafileAttributes.K_BTYES
           && current.m_increment < oneK)
      unitMsgID = "TXT_K_BYTES";

    String unit = m_rbDatafile.getString(unitMsgID);
    return unit;
  }

  /**
   * Same label-to-code mapping as setDatafileSizeUnit, for the increment.
   */
  public void setDatafileIncrementUnit(String incrementUnit)
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    //Default is m_incrementUnit = K_BTYES
    short unitValue = DatafileAttributes.K_BTYES;

    if (incrementUnit.equals(m_rbDatafile.getString("TXT_TM_BYTES")))
      unitValue = DatafileAttributes.M_BYTES;
    else if (incrementUnit.equals(m_rbDatafile.getString("TXT_G_BYTES")))
      unitValue = DatafileAttributes.G_BYTES;
    else if (incrementUnit.equals(m_rbDatafile.getString("TXT_T_BYTES")))
      unitValue = DatafileAttributes.T_BYTES;

    current.m_incrementUnit = unitValue;
  }

  /**
   * Same display rule as getDatafileSize, applied to the maximum size and its unit.
   */
  public String getDatafileMaxSize()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    if (current.m_maxSizeUnit == DatafileAttributes.K_BTYES
            && current.m_maxSize < oneK )
        return BeanUtils.suppressValues(current.m_maxSize);
    else
        return BeanUtils.suppressValues((int)getMBytes(current.m_maxSize, current.m_maxSizeUnit));
  }

  public String getDatafileMaxSizeView()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    double mBytes = getMBytes(current.m_maxSize, current.m_maxSizeUnit);
    return formatNumber(mBytes, 2, 2);
  }

  public void setDatafileMaxSize(String maxSize) throws NumberFormatException
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    try
    {
      current.m_maxSize = BeanUtils.suppressValues(maxSize);
    }
    catch(NumberFormatException exe)
    {
      String errMsg =  m_rbDatafile.getString("ERROR_ENTER_VALID_NUMBER");
      NumberFormatException newE = new NumberFormatException(errMsg);
      throw newE;
    }
  }

  public boolean isMaxSizeUnlimited()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    return current.m_maxSizeUnlimited;
  }

  public void setMaxSizeUnlimited(boolean isUnlimited)
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    current.m_maxSizeUnlimited = isUnlimited;
    // Choosing unlimited also overwrites the stored maximum size with -2; clearing the flag leaves
    // the size alone.
    if (isUnlimited)
      current.m_maxSize = -2;
  }


  public String getDatafileMaxSizeUnit()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    String unitMsgID = "TXT_TM_BYTES";

    if (current.m_maxSizeUnit == DatafileAttributes.K_BTYES
           && current.m_maxSize < oneK)
      unitMsgID = "TXT_K_BYTES";

    String unit = m_rbDatafile.getString(unitMsgID);
    return unit;

  }

  public void setDatafileMaxSizeUnit(String maxSizeUnit)
  {
     DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    //Default is m_maxSizeUnit = K_BTYES
    short unitValue = DatafileAttributes.K_BTYES;

    if (maxSizeUnit.equals(m_rbDatafile.getString("TXT_TM_BYTES")))
      unitValue = DatafileAttributes.M_BYTES;
    else if (maxSizeUnit.equals(m_rbDatafile.getString("TXT_G_BYTES")))
      unitValue = DatafileAttributes.G_BYTES;
    else if (maxSizeUnit.equals(m_rbDatafile.getString("TXT_T_BYTES")))
      unitValue = DatafileAttributes.T_BYTES;

    current.m_maxSizeUnit = unitValue;
  }

  /**
   * Puts a localized message under a field key for each problem found. All name and location
   * checks are skipped when the table already has a "datafileName" entry. OSM storage needs a disk
   * group and a consistent alias, and file-system storage needs both a file name and a path.
   */
  public void validate(Hashtable toBeValidatedHash)
  {
    if(toBeValidatedHash.get("datafileName") == null) {
    	   String datafileName= getDatafileName();

    	String dgName = getDiskGroup();
    	if (isOsmType() && (dgName == null || dgName.equals("")))
        toBeValidatedHash.put("DiskGroup", m_rbDatafile.getString("TXT_SPECIFY_DISK_GROUP"));

    	if (isOsmType())
        {
           // Validate first part of alias path must match disk group
           String aliasPath = getAliasPath();
           String aliasName = getAliasName();

           //MAKE SURE THE ALIAS PATH AND DISK GROUP NAMES ARE THE SAME!!!
           if (aliasPath != null && aliasPath.startsWith("+"))
           {
              // An alias path starting with "+" names its own disk group, which must equal the
              // selected one.
              String dg = DBDatafileInitializer.diskGroupOf(aliasPath);
              if (dg == null || !dg.equals(dgName))
              {
                toBeValidatedHash.put("AliasPath",
                                      m_rbDatafile.getString("ERROR_DISK_GROUP_ALIAS_PATH_DIFF_PART1") + dgName +
                                      m_rbDatafile.getString("ERROR_DISK_GROUP_ALIAS_PATH_DIFF_PART2"));
              }
           }

           // A backslash in the alias path replaces any earlier AliasPath message, because it uses
           // the same key.
           if (aliasPath != null && aliasPath.indexOf("\\") >= 0)
           {
                toBeValidatedHash.put("AliasPath",
                                      m_rbDatafile.getString("ERROR_INVALID_CHAR_ALIAS_PATH"));
           }
           
           // Error if alias path is specified without alias name
           if (aliasPath != null && !aliasPath.trim().equals("") && (aliasName == null || aliasName.trim().equals("")))
           {
                // An alias path that is not blank needs an alias name to go with it.
                toBeValidatedHash.put("AliasName",
                                      m_rbDatafile.getString("ERROR_SPECIFY_ALIAS_NAME"));
           }
        }

    	   String filename = getFilename();
        if (isFileSystemType() && (filename == null || filename.equals("")))
          toBeValidatedHash.put("filename", m_rbDatafile.getString("TXT_SPECIFY_NAME"));

    	   String filepath = getFilepath();
        if (isFileSystemType() && (filepath == null || filepath.equals("")))
          toBeValidatedHash.put("filepath", m_rbDatafile.getString("TXT_SPECIFY_PATH"));


     }

     // SHOULD NOT ALLOW BOTH FORWARD AND BACK SLASHES
  	if (isFileSystemType() && getFilepath() != null && getFilepath().indexOf("/") >= 0 && getFilepath().indexOf("\\") >= 0)
  	{
                      // This check runs even when a datafileName error is already present.
                      toBeValidatedHash.put("filepath",
                                            m_rbDatafile.getString("INVALID_PATH_CHAR"));
	}


    String tablespace = getTablespace();
    if(tablespace == null || tablespace.equals(""))
         toBeValidatedHash.put("tablespace", m_rbDatafile.getString("ERROR_ENTER_TABLESPACE"));

    if(toBeValidatedHash.get("datafileIncrement") == null)
    {
      DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
      // Runs only when the increment field has no error yet, e.g. from a failed parse, and flags a
      // negative increment when autoextend is on.
      if (isDatafileAutoExtend() && current.m_increment < 0)
        toBeValidatedHash.put("datafileIncrement", m_rbDatafile.getString("ERROR_ENTER_POSITIVE_INTEGER"));
    }

  }

  /**
   * Marks an object filled from given attributes as an unmodified object being created.
   */
  public void initializedWithAttributes()
  {
    setModified(false);
    setInitialized(true);
    setCreating(true);
  }
  /**
   * Returns backslash if the path contains one anywhere, otherwise "/". The path must not be null.
   */
  protected String getPathDelimiter(String filePath)
  {
        String unixDelim = "/";
        String otherDelim = "\\";
        String delim="/";

        if(-1 != filePath.lastIndexOf(otherDelim))
        {
          delim = otherDelim;
        }
        return delim;
  }

  public boolean isDatafileFromTbs()
  {
    return m_tbs2Datafile;
  }
  public void setDatafileFromTbs(boolean direction)
  {
    m_tbs2Datafile = direction;
  }

  public boolean isDatafileCreatingFromTbs()
  {
    return m_tbsCreatingDatafile;
  }
  public void setDatafileCreatingFromTbs(boolean creating)
  {
    m_tbsCreatingDatafile = creating;
  }

  public boolean isCreatingTbs()
  {
    return m_tbsCreating;
  }
  public void setCreatingTbs(boolean creating)
  {
    m_tbsCreating = creating;
  }

  public boolean isDatafileCreating()
  {
    return m_dfCreating;
  }
  public void setDatafileCreating(boolean creating)
  {
    m_dfCreating = creating;
    // Leaving creation switches the object into edit mode.
    if(!creating)
    {
      setEditMode();
    }
  }

  public boolean isFromTablespace()
  {
    return m_fromTablespace;
  }

  public void setFromTablespace(boolean fromTablespace)
  {
    m_fromTablespace = fromTablespace;
  }

  // This indicates whether show/edit is being done because the user clicked
  // on the datafiles link from the tablespace search results page.
  //
  public boolean isAddDatafileFromTablespaceSearch()
  {
    return m_addDatafileFromTablespaceSearch;
  }

  public void setAddDatafileFromTablespaceSearch(boolean b)
  {
    m_addDatafileFromTablespaceSearch = b;
  }

  /**
   * Makes the current values the new baseline that later edits are compared with.
   */
  public void copyCurrentIntoOriginal()
  {
    DatafileAttributes  original = (DatafileAttributes)getOriginalAttributes();
    original.copy((DatafileAttributes)getCurrentAttributes());
  }

  public String getDiskGroup()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    return current.m_diskGroup;
  }

  public void setDiskGroup(String dg)
  {
     DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
     current.m_diskGroup = dg;
  }

  //Set the 'diskGroup' indirectly using value of DiskgroupNumber property
  public String getDiskGroupNumber()
  {
     DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
     return current.m_diskGroupNumber;
  }
  /**
   * The number is stored first, because setDiskGroupByNumber looks it up to find the disk group's
   * name.
   */
  public void setDiskGroupNumber(String dgn)
  {
     DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
     current.m_diskGroupNumber = dgn;
     setDiskGroupByNumber(); //It will populate Diskgroup
  }
  // Set the Diskgroup name from Diskgroup number selected
  private void setDiskGroupByNumber()
  {
     DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
     // Either list or number missing leaves the disk group unchanged, and so does finding no item
     // whose "value" matches; the first match's "text" becomes the disk group.
     if(current.m_diskGroups == null || current.m_diskGroupNumber == null) return;
     int n = current.m_diskGroups.getLength();
     for(int i=0; i < n; i++)
     {
        DataObject oneItem = current.m_diskGroups.getItem(i);
        if(oneItem == null) continue;
        if(current.m_diskGroupNumber.equals((String)oneItem.selectValue(null,"value")))
        {
          current.m_diskGroup = (String)oneItem.selectValue(null,"text");
          break;
        }
     }
  }

  public String getTemplate()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    return current.m_template;
  }

  public void setTemplate(String t)
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    current.m_template = t;
  }

  public String getAliasName()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());

    return current.m_aliasName;
  }

  public void setAliasName(String s)
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    current.m_aliasName = s;
  }

  public String getAliasPath()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());

    return current.m_aliasPath;
  }

  public void setAliasPath(String aP)
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    current.m_aliasPath = aP;
  }

  public void setAliasPathString(String aP)
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    current.m_aliasPath = aP;
  }

  /**
   * Under OMF, a "default" choice with an empty value is put first in the disk group list. The
   * empty first value is what the test checks, so repeated calls insert it only once.
   */
  public DataObjectList getDiskGroups()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());

    if (isOMF() && current.m_diskGroups != null &&
    	  !(((DataObject)current.m_diskGroups.getItem(0)).selectValue(null, "value")).equals(""))
    {
      DictionaryData firstItem = new DictionaryData();
      firstItem.put("text", ResourceBundle.getBundle(
    		  DBObjectMsg.class.getName(), getLocale()).getString("DEFAULT_OPT"));
      firstItem.put("value", "");
      firstItem.put("rendered", Boolean.TRUE);
      current.m_diskGroups.insertItem(firstItem, 0); //add the 1st item at the beginning
    }

    return current.m_diskGroups;
  }

  /**
   * Like getDiskGroups, but adds the default choice whether or not OMF is used, and only to a
   * non-empty list.
   */
  public DataObjectList getTemplates()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());

    if ((current.m_templates != null) && current.m_templates.getLength() > 0
    		&& !(((DataObject)current.m_templates.getItem(0)).selectValue(null,
					"value")).equals(""))
    {
      DictionaryData firstItem = new DictionaryData();
      firstItem.put("text", ResourceBundle.getBundle(
    		  DBObjectMsg.class.getName(), getLocale()).getString("DEFAULT_OPT"));
      firstItem.put("value", "");
      firstItem.put("rendered", Boolean.TRUE);
      current.m_templates.insertItem(firstItem, 0); //add the 1st item at the beginning
    }

    return current.m_templates;
  }

  //After changing diskgroup, we need to populate Templates DataObject
  public void repopulateTemplates()
  {
    // Reloads the templates of the disk group with the stored number and clears the selected
    // template. Without a number nothing changes, and an SQL error leaves no template list. The
    // default choice is added later, by getTemplates.
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());

    if (current.m_diskGroupNumber != null)
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        EMConnection conn = getEMConnection();
        try
        {
           stmt = conn.prepareStatement("SELECT NAME FROM V$ASM_TEMPLATE WHERE GROUP_NUMBER=? ORDER BY NAME" );
           stmt.setString(1, current.m_diskGroupNumber);
           rs = stmt.executeQuery();
           current.m_templates = new GenDataObjectList(false);
           current.m_template = "";
           while (rs.next())
           {
             DictionaryData oneItem = new DictionaryData();
             oneItem.put("text",rs.getString(1));
             oneItem.put("value",rs.getString(1));
             oneItem.put("rendered", Boolean.TRUE);
             current.m_templates.addItem(oneItem);
           }
        }
        catch(SQLException sqlex)
        {
            current.m_templates = null;
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }
  }

 /**
  * Clears an alias path that starts with "+" when its disk group differs from the selected one;
  * other alias paths are kept.
  */
 public void aliasPathMustMatchDiskGroup()
 {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());

    String aliasPath = current.m_aliasPath;
    if (aliasPath != null && aliasPath.startsWith("+"))
    {
       String dg = DBDatafileInitializer.diskGroupOf(aliasPath);
       if (dg == null || !dg.equals(current.m_diskGroup))
         current.m_aliasPath = "";
    }
 }

 /**
  * Restores the name and disk group from the attributes' m_osm_name and m_osm_diskGroup fields.
  */
 public void resetFileSystemAttributes()
 {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());

    current.name = current.m_osm_name;
    current.m_diskGroup = current.m_osm_diskGroup;
 }

 /**
  * Clears the alias, template, name and disk group, so no earlier ASM choice carries over.
  */
 public void resetOsmAttributes()
 {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());

    current.m_aliasPath = null;
    current.m_aliasName = null;
    current.m_template = null;
    current.name = null;
    current.m_diskGroup = null;
 }


  public boolean isOsmType()
  {
    // A null name is replaced with "" as a side effect of this check.
    if (getName() == null)
      setName("");

    // While creating, the storage type chosen in StorageObject decides. For an existing file, only
    // a name starting with "+" counts as ASM.
    return isCreating() ? super.isOsmType() : (getName() != null && getName().startsWith("+"));
  }

  private SelectTablespaceObject m_selectTablespaceObject = null;

  public SelectTablespaceObject getSelectTablespaceObject()
  {
  	// Created once and given this object's locale, connection and datafile destination. If the
  	// factory throws, the field stays null and the next call tries again.
  	if ( m_selectTablespaceObject == null )
  	{
  		try
  		{
  	    	m_selectTablespaceObject = (SelectTablespaceObject)AdminObjectFactory.getObjectForCreate(SelectTablespaceObject.class.getName());
  	    	m_selectTablespaceObject.setLocale(getLocale());
  	    	m_selectTablespaceObject.setEMConnection(getEMConnection());

  	        m_selectTablespaceObject.setDestination(resolveURLPrefix("/database/storage/datafile"));
  		}
  		catch ( AdminObjectException et )
  		{
  		}
  	}

  	return m_selectTablespaceObject;
  }

  public SelectTablespaceUIDataSource getTablespaceDataSource()
  {
  	return getSelectTablespaceObject().getTablespaceDataSource();
  }

  public void setSelectTablespacePageFirstVisibleRow(int num)
  {
    getTablespaceDataSource().setIndexOfFirstVisibleRow(num);
  }

  public String getAsmTargetName()
  {
    DatafileAttributes attr = (DatafileAttributes) getCurrentAttributes();
    return attr.asm_target;
  }

  /**
   * Returns the text from the second character up to the first separator, e.g. "+DATA/orcl/a.dbf"
   * gives "DATA", so it expects an ASM name. A name without a separator gives "".
   */
  public String getDiskgroupName()
  {
    DatafileAttributes current = ((DatafileAttributes)getCurrentAttributes());
    String diffStr = current.name;
    if(diffStr == null)
      return "";

    String fileSeparator = null;
    fileSeparator = (diffStr.length() > 0) && (diffStr.indexOf("/") != -1) ? "/" : "\\";
    int index = diffStr.indexOf(fileSeparator);
    if(index >= 0)
    {
        return diffStr.substring(1, index);
    }
    return "";
  }

  //Populate datafile file properties
  public void initFileProp()
  {
     // Passes the datafile name and disk group number to the initializer, which fills the file
     // properties read by getFileNumber, getFileName and getFileType.
     DatafileAttributes attr = (DatafileAttributes) getCurrentAttributes();
     EMConnection conn = getEMConnection();
     ((DBDatafileInitializer)getInitializer()).initFileProp(conn, getDatafileName(), getDiskGroupNumber(), attr);
  }


  public String getFileNumber()
  {
    DatafileAttributes attr = (DatafileAttributes) getCurrentAttributes();
    return attr.m_fileNumber;
  }


  public String getFileName()
  {
    DatafileAttributes attr = (DatafileAttributes) getCurrentAttributes();
    return attr.m_fileName;
  }

  public String getFileType()
  {
    DatafileAttributes attr = (DatafileAttributes) getCurrentAttributes();
    return attr.m_fileType;
  }

  private boolean m_tbs2Datafile = false;
  private boolean m_tbsCreatingDatafile = false;    // is add Datafile wizard being run from the Tbs wizard?
  private boolean m_tbsCreating = false;            // is add tbs wizard running?
  private boolean m_dfCreating = false;

  public final static String TEXT_KEY = "textKey";
  public final static String VALUE_KEY = "valueKey";

  private boolean m_fromTablespace = false; // knows where this object would be updated
  private boolean m_addDatafileFromTablespaceSearch = false;   // Datafile object is being instantiated from Obj Search on Tbs page
}
