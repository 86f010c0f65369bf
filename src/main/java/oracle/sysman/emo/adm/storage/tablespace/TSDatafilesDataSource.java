/*
 * Presents the datafiles of one tablespace as rows and columns for display, one row per datafile
 * held by the TSDatafiles object. getDataAt turns that file's attribute record into the value for
 * the requested column: short name, directory or disk-group path, size, used space, autoextend
 * yes/no text, or increment. Sizes are scaled by their unit code, rounded to two decimals and
 * formatted with the locale stored by setLocale. Some resource lookups use the parent tablespace's
 * locale instead.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.rsc.stor.UnitsMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class TSDatafilesDataSource extends
    AbstractTwoDDataSource
{

  /**
   * Column indexes accepted by getDataAt; any other index falls through to a null result.
   */
  public static final int NAME_INDEX = 0;

  public static final int FILEPATH_INDEX = 1;

  public static final int SIZE_INDEX = 2;

  public static final int USED_INDEX = 3;

  public static final int AUTOEXTEND_INDEX = 4;

  public static final int INCREMENT_INDEX = 5;

  private TSDatafiles m_tsDatafiles;

  /**
   * Locale for number formatting and the autoextend text; null until setLocale is called.
   */
  private Locale m_locale = null;

  public TSDatafilesDataSource(TSDatafiles tsDatafiles)
  {
    m_tsDatafiles = tsDatafiles;

  }

  public int getColumnCount()
  {
    return (-1);
  }

  public int getRowCount()
  {
    return m_tsDatafiles.getRowCount();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Every column for this call is read from this single attribute record.
    OneTSDatafileAttributes attr = m_tsDatafiles.getDatafileAt(rowIndex);
    java.lang.String datafileName = null;

    Tablespace bean = (Tablespace) this.getDatafiles().getParentAdminObject();

    ResourceBundle rsc;
    // This placeholder is looked up on every call, whatever the column, but is used only as the
    // name of an OSM file without an alias.
    String osmGenerated = ResourceBundle.getBundle
        (TablespaceMsg.class.getName(),
         ((Tablespace) m_tsDatafiles.getParentAdminObject()).getLocale())
        .getString("OSM_GENERATED");

    switch (columnIndex)
    {
      // Name

      case (NAME_INDEX):
        rsc = ResourceBundle.getBundle(UnitsMsg.class.getName(),((Tablespace) m_tsDatafiles.getParentAdminObject()).getLocale());

        datafileName = attr.name;

        // AliasName is for OSM Files
        if (attr.m_storageType.equals("OSM"))
        {
          // OSM files are shown by alias; a null or empty alias shows the placeholder.
          if ((attr.m_aliasName == null) || attr.m_aliasName.equals(""))
          {
            return (osmGenerated);
          }
          else
          {
            return (attr.m_aliasName);
          }
        }
        else
        {
          if ((datafileName == null) || (datafileName.equals("")))
            return "";

          String fileSeparator = null;
          if (datafileName.length() > 0
              && datafileName.indexOf("/") != (-1))
          {
            fileSeparator = "/";
          }
          else
          {
            fileSeparator = "\\";
          }
          int index = datafileName.lastIndexOf(fileSeparator);
          if (index >= 0)
          {
            datafileName = datafileName.substring(index + 1);
          }
          return (datafileName);
        }

        // FilePath
      case (FILEPATH_INDEX):
        if (attr.m_storageType.equals("OSM"))
        {
          if ((attr.m_aliasPath == null) || attr.m_aliasPath.equals(""))
          {
            // OSM paths are "+" plus the disk group plus the alias directory, so with no alias and
            // group DATA this is "+DATA/".
            return ("+" + attr.m_diskGroup + "/");
          }
          else
          {
            // handle the case where aliasPath is equal to the entire
            // pathname to file
            if (attr.m_aliasPath.startsWith("+"))
            {
              // An alias that already carries a "+group" prefix has that prefix replaced by the
              // file's own disk group, keeping the rest from the first slash. For example,
              // "+OLD/a/b/" with group DATA gives "+DATA/a/b/".
              int idx = attr.m_aliasPath.indexOf("/");
              if (idx > 0)
              {
                return ("+" + attr.m_diskGroup
                        + attr.m_aliasPath.substring(idx));
              }
              else
              {
                return ("+" + attr.m_diskGroup + "/");
              }
            }
            // make sure the alias path starts and ends with a forward slash
            String path;
            // Otherwise slashes are added where missing at both ends, so "a/b" becomes
            // "+DATA/a/b/".
            if (attr.m_aliasPath.startsWith("/"))
            {
              path = attr.m_aliasPath;
            }
            else
            {
              path = "/" + attr.m_aliasPath;
            }
            if (attr.m_aliasPath.endsWith("/"))
            {
              path = path;
            }
            else
            {
              path = path + "/";
            }
            return ("+" + attr.m_diskGroup + path);
          }
        }
        // For non-OSM files, the path is everything up to and including the last separator, chosen
        // by the same rule as the name column. "/u01/users01.dbf" gives "/u01/", and a name
        // without a separator gives "".
        if (attr.name != null)
        {
          String fnameName = attr.name;
          String fnameSeparator = null;
          if (fnameName.length() > 0 && fnameName.indexOf("/") != (-1))
          {
            fnameSeparator = "/";
          }
          else
          {
            fnameSeparator = "\\";
          }
          int fnameIndex = fnameName.lastIndexOf(fnameSeparator);
          if (fnameIndex >= 0)
          {
            fnameName = fnameName.substring(0, fnameIndex + 1);
          }
          else
          {
            fnameName = "";
          }
          return fnameName;
        }
        return "";

        // Size
      case (SIZE_INDEX):
        // A size of -1 is shown as a blank cell.
        if (attr.m_size == -1)
        {
          return ("");
        }

        double sizeMB = 0;
        // Unit code 3 is taken as is, 2 is divided by 1024, 4 is multiplied by 1024 and 5 by
        // 1024*1024. Unknown codes give 0. For example, 2048 with code 2 gives 2.0, shown as
        // "2.00" in Locale.US.
        switch (attr.m_sizeUnit)
        {
          case 2:
            sizeMB = (double) attr.m_size / 1024;
            break;

          case 3:
            sizeMB = (double) attr.m_size;
            break;

          case 4:
            sizeMB = attr.m_size * 1024;
            break;

          case 5:
            sizeMB = attr.m_size * 1024 * 1024;
            break;

          default:
            sizeMB = 0.0;
        }
        BigDecimal bdSize = new BigDecimal(sizeMB);
        return formatNumber(bdSize.setScale(2, BigDecimal.ROUND_HALF_UP)
            .doubleValue());

        // Used
      case (USED_INDEX):
        // Used space is scaled by the size unit code, since no separate unit is kept for it.
        float usedMB = 0;
        switch (attr.m_sizeUnit)
        {
          case 2:
            usedMB = attr.m_used / 1024;
            break;

          case 3:
            usedMB = attr.m_used;
            break;

          case 4:
            usedMB = attr.m_used * 1024;
            break;

          case 5:
            usedMB = attr.m_used * 1024 * 1024;
            break;

          default:
            usedMB = 0.0f;
        }
        BigDecimal bdUsed = new BigDecimal(usedMB);
        return formatNumber(bdUsed.setScale(2, BigDecimal.ROUND_HALF_UP)
            .doubleValue());

        // AutoExtend
      case (AUTOEXTEND_INDEX):
        // The yes/no text comes from this object's locale, not the tablespace's.
        ResourceBundle dbRb = ResourceBundle.getBundle
            (TablespaceMsg.class.getName(), getLocale());
        if (attr.m_bAutoExtend)
        {
          return (dbRb.getString("YES"));
        }
        else
        {
          return (dbRb.getString("NO"));
        }

        // Increment
      case (INCREMENT_INDEX):
        float incrementMB = 0;
        // The increment counts only when autoextend is on, otherwise 0. It is returned as a
        // BigDecimal with scale 2, not as a locale-formatted string.
        if (attr.m_bAutoExtend)
        {
          incrementMB = attr.m_increment;
        }
        BigDecimal bdIncrementMB = new BigDecimal(incrementMB);
        return (bdIncrementMB.setScale(2, BigDecimal.ROUND_HALF_UP));

      default:
        break;

    }
    // Reached only for column indexes outside the six constants.
    return null;
  }

  /**
   * Empty body: values passed in are discarded.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {

  }

  public TSDatafiles getDatafiles()
  {
    return m_tsDatafiles;
  }

  public void setLocale(Locale l)
  {
    m_locale = l;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  protected final String formatNumber(double value)
  {
    return formatNumber(value, 2, 2);
  }

  protected final String formatNumber(double value,
                                      int minDec,
                                      int maxDec)
  {
    // The locale supplies grouping and decimal marks, and minDec and maxDec fix the digits. For
    // example, 1234.5 with 2,2 in Locale.US gives "1,234.50".
    NumberFormat fmt = DecimalFormat.getInstance(getLocale());
    fmt.setMaximumFractionDigits(maxDec);
    fmt.setMinimumFractionDigits(minDec);
    return fmt.format(value);
  }

}
