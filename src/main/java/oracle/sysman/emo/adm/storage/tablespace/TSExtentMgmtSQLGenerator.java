package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.StorageClauseSQLGeneratorNLS;

/**
 * The extent management clause of CREATE TABLESPACE. An existing tablespace keeps its extent
 * management, so there is nothing to edit.
 */
public class TSExtentMgmtSQLGenerator extends EMObjectSQLGenerator
{
  private static TSExtentMgmtSQLGenerator s_instance = null;

  public static TSExtentMgmtSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new TSExtentMgmtSQLGenerator();
    return s_instance;
  }

  /**
   * " EXTENT MANAGEMENT LOCAL AUTOALLOCATE" or " ... LOCAL UNIFORM [SIZE n]" (temporary
   * tablespaces are always uniform), followed for a permanent tablespace by its segment space
   * management; or " EXTENT MANAGEMENT DICTIONARY".
   */
  public String getCreateSQL(BaseAdminObject object)
  {
    TSExtentMgmt extentMgmt = (TSExtentMgmt)object;
    TSExtentMgmtAttributes current = (TSExtentMgmtAttributes)extentMgmt.getCurrentAttributes();
    TablespaceAttributes tablespace = extentMgmt.getTablespaceAttributes();

    if (!current.m_bLocal)
      return " EXTENT MANAGEMENT DICTIONARY";

    StringBuffer clause = new StringBuffer(" EXTENT MANAGEMENT LOCAL");
    if (current.m_allocation == 1 || tablespace.m_bTemp)
    {
      clause.append(" UNIFORM");
      if (current.m_uniAllocSize > 0)
        clause.append(" SIZE ").append(StorageClauseSQLGeneratorNLS.sizeClause(current.m_uniAllocSize,
                                                                                 current.m_uniAllocSizeUnit));
    }
    else
      clause.append(" AUTOALLOCATE");

    if (!tablespace.m_bTemp && !tablespace.m_bUndo)
      clause.append(current.m_bAutoSegmentMgmt ? " SEGMENT SPACE MANAGEMENT AUTO"
                                               : " SEGMENT SPACE MANAGEMENT MANUAL");
    return clause.toString();
  }

  public String getEditSQL(BaseAdminObject object)
  {
    return "";
  }
}
