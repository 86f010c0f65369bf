package oracle.sysman.emo.adm.storage.tablespace;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.StorageClauseSQLGeneratorNLS;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.datafile.DatafileSQLGenerator;

/**
 * Builds the file clauses for creating a tablespace, and the ALTER TABLESPACE statements for files
 * that were added, changed or dropped.
 */
public class TSDatafilesSQLGenerator extends
    EMObjectSQLGenerator
{
  private static TSDatafilesSQLGenerator s_instance = null;

  /**
   * Lazily created shared instance.
   */
  public static TSDatafilesSQLGenerator getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new TSDatafilesSQLGenerator();
    }
    return s_instance;
  }

  public String getCreateSQL(BaseAdminObject object)
  {
    TSDatafiles tsDatafiles = (TSDatafiles) object;
    TSDatafilesAttributes current = (TSDatafilesAttributes) tsDatafiles
        .getCurrentAttributes();

    String clause = "";
    Tablespace tablespace = (Tablespace) tsDatafiles
        .getParentAdminObject();

    TablespaceAttributes tablespaceAttribute = (TablespaceAttributes) tablespace
        .getCurrentAttributes();

    // Only a locally managed temporary tablespace uses TEMPFILE; every other combination uses
    // DATAFILE.
    if (tablespaceAttribute.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal
        && tablespaceAttribute.m_bTemp)
    {
      clause = " TEMPFILE ";
    }
    else
    {
      clause = " DATAFILE ";
    }
    boolean bComma = false;
    // Files are joined by commas in list order, for example " DATAFILE 'a' SIZE ... , 'b' SIZE
    // ...".
    for (int i = 0; i < tsDatafiles.getDatafileList().size(); i++)
    {
      OneTSDatafileAttributes oneDatafileAttribute = tsDatafiles
          .getDatafileAt(i);

      if (bComma)
      {
        clause += " , ";
      }
      clause += fileCreateClause(oneDatafileAttribute);
      bComma = true;

    }

    return clause;

  }

  /**
   * One file spec: the name or OSM alias, then optional SIZE, REUSE and the autoextend clause, in
   * that order.
   */
  public String fileCreateClause(OneTSDatafileAttributes dfAttr)
  {
    String clause = "";

    // A disk group equal to the localized default option gets no name part, so the spec starts
    // with SIZE or the other options.
    if (dfAttr.m_diskGroup != null)
    {
      String OMFDefault = ResourceBundle.getBundle
          (DBObjectMsg.class.getName(), getLocale())
          .getString("DEFAULT_OPT");
      if (!dfAttr.m_diskGroup.equals(OMFDefault))
      {
        clause = DatafileSQLGenerator.getOsmAliasFileWithTemplateClause(dfAttr);
      }

    }
    else
    {
      clause += "'" + escapeLiteral(dfAttr.name) + "'";
    }

    // SIZE is omitted when the size is -1, or when an existing file is reused with size 0.
    if ((dfAttr.m_bReuse == true && dfAttr.m_size == 0)
        || dfAttr.m_size == -1)
    {
      clause += "";
    }
    else
    {
      clause += " SIZE "
          + StorageClauseSQLGeneratorNLS.sizeClause(dfAttr.m_size,
                                                    dfAttr.m_sizeUnit);
    }

    if (dfAttr.m_bReuse)
    {
      clause += " REUSE ";
    }

    if (dfAttr.m_bAutoExtend)
    {
      clause += DatafileSQLGenerator.getInstance().getAutoextendDefinitionClause(dfAttr);
    }

    return clause;
  }

  public Vector getEditSQLs(BaseAdminObject object)
  {
    TSDatafiles tsDatafiles = (TSDatafiles) object;

    Tablespace tablespace = (Tablespace) tsDatafiles.getParentAdminObject();

    TSDatafilesAttributes current = (TSDatafilesAttributes) tsDatafiles
        .getCurrentAttributes();

    TSDatafilesAttributes original = (TSDatafilesAttributes) tsDatafiles
        .getOriginalAttributes();

    TablespaceAttributes tablespaceAttribute = (TablespaceAttributes) tablespace
        .getCurrentAttributes();

    String fileClause = "DATAFILE ";
    if (tablespaceAttribute.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal
        && tablespaceAttribute.m_bTemp)
    {
      fileClause = "TEMPFILE ";
    }

    String clause = "";
    Vector stmts = new Vector();
    Datafile datafile = TSDatafiles.createDatafileObject();

    String autoextendclause = "";
    String stmt = "";
    // we have to handle these cases: 1) create a new one. 
    // 2) add a datafile. This is create in essence.
    // 3) drop a datafile. 
    // 4) change a datafile
    // now go thru the current attributes and check if  datafile is new; if new, then 
    // create AddDatafileSQL else call the SQL edit method for Datafile.
    // Handle the case wherein the tablespace has only one file. Need to do bft
    // In other cases add proposed changes for the particular datafile in the tablespace.
    for (int i = 0; i < current.m_datafileList.size(); i++)
    {
      OneTSDatafileAttributes oneDatafileAttr = (OneTSDatafileAttributes) current.m_datafileList
          .elementAt(i);

      // Each new file gets its own ADD statement.
      if (oneDatafileAttr.m_bCreating) // its a new one            
      {
        clause = fileCreateClause(oneDatafileAttr);

        stmt = "ALTER TABLESPACE " + quoteIdentifier(tablespace.getName())
            + " ADD " + fileClause + clause;

        stmts.addElement(stmt);
      }
      else
      {
        OneTSDatafileAttributes currentOneAttr = (OneTSDatafileAttributes) current.m_datafileList
            .elementAt(i);
        OneTSDatafileAttributes originalOneAttr = null;
        //first get the corresponding original attr and compare ids
        originalOneAttr = original
            .getAttribute(currentOneAttr.m_id);
        // Pairs are matched by m_id and must also share file_id. A mismatched pair produces no
        // edit here and is dropped by the loop below.
        if (originalOneAttr != null  
            && originalOneAttr.file_id == currentOneAttr.file_id )
        {

          datafile.setOriginalAttributes(originalOneAttr);
          datafile.setCurrentAttributes(currentOneAttr);

          // single file tablespace

          if (tablespace.isSingleDatafile())
          {
            // A single-file tablespace is changed at tablespace level, for example ALTER
            // TABLESPACE "TS" RESIZE 10M, instead of through datafile statements.
            if (currentOneAttr.m_size != originalOneAttr.m_size
                || currentOneAttr.m_sizeUnit != originalOneAttr.m_sizeUnit)

            {
              String bftresizesql = "ALTER TABLESPACE "
                  + quoteIdentifier(tablespaceAttribute.name) + " RESIZE " + currentOneAttr.m_size
                  + getUnit(currentOneAttr.m_sizeUnit);
              stmts.addElement(bftresizesql);
            }
            //call AutoExtendEditSQL and keep the part of the result starting at
            // AUTOEXTEND. ALTER TABLESPACE <tsname> <autoextendclause> 
            autoextendclause = ((DatafileSQLGenerator) datafile
                .getSQLGenerator()).getAutoExtendEditSQL(currentOneAttr,
                  originalOneAttr, datafile);

            if (autoextendclause.length() > 0)
            {
              autoextendclause = autoextendclause.substring(autoextendclause
                  .indexOf("AUTOEXTEND"));
              String bftautoextendsql = "ALTER TABLESPACE "
                  + quoteIdentifier(tablespaceAttribute.name) + " " + autoextendclause;

              stmts.addElement(bftautoextendsql);
            }

          }
          else
          {
            // With several files, the datafile's own edit statements are appended in the order
            // they are returned.
            Vector stmtVector = datafile.getEditSQLs();
            if (stmtVector != null && stmtVector.size() > 0)
            {
              for (int j = 0; j < stmtVector.size(); j++)
              {
                stmts.addElement(stmtVector.elementAt(j));
              }
            }
          }
        }
      }
    }
    // get thru all original and if absent in current then drop this file.
    stmt = null;
    // This runs after the adds and edits, so every DROP comes last in the returned list.
    for (int i = 0; i < original.m_datafileList.size(); i++)
    {
      OneTSDatafileAttributes originalOneAttr = (OneTSDatafileAttributes) original.m_datafileList
          .elementAt(i);
      // search thru current list and drop if absent.
      OneTSDatafileAttributes currentOneAttr = current
          .getAttribute(originalOneAttr.m_id);
      if (currentOneAttr == null 
          || currentOneAttr.file_id != originalOneAttr.file_id)
      {
        // The dropped file is named from the original attributes, because the current list may no
        // longer hold it.
        stmt = "ALTER TABLESPACE " + quoteIdentifier(tablespace.getName())
            + " DROP " + fileClause + " '"
            + escapeLiteral(originalOneAttr.name) + "'";
        stmts.addElement(stmt);
      }
    }

    return (stmts);

  }

  // doubles single quotes so the value can sit inside a SQL string literal
  private static String escapeLiteral(String value)
  {
    if (value == null)
    {
      return null;
    }
    return value.replace("'", "''");
  }

  // wraps a name in double quotes, doubling any embedded double quotes
  private static String quoteIdentifier(String name)
  {
    // String.valueOf turns null into "null"; my"ts becomes "my""ts".
    return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
  }

  /**
   * Unit codes 2 to 5 map to K, M, G and T, and any other code gives "". For example, 500 with
   * code 3 gives "500M".
   */
  private String getUnit(short unit)
  {
    String unitStr = "";
    switch (unit)
    {
      case 2:
        unitStr = "K";
        break;
      case 3:
        unitStr = "M";
        break;
      case 4:
        unitStr = "G";
        break;
      case 5:
        unitStr = "T";
        break;
    }
    return unitStr;
  }
}
