package oracle.sysman.emo.adm.storage.rbsegment;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The clauses of a rollback segment's CREATE and ALTER statements (RbsegmentSQLGenerator puts
 * them in): PUBLIC, its tablespace and storage, the storage changed, and its status.
 */
public class RbsegmentComponentSQLGenerator extends EMObjectSQLGenerator
{
  private static RbsegmentComponentSQLGenerator s_instance = null;

  public static RbsegmentComponentSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new RbsegmentComponentSQLGenerator();
    return s_instance;
  }

  private RbsegmentComponentSQLGenerator()
  {
  }

  private static boolean given(String value)
  {
    return value != null && value.trim().length() > 0;
  }

  private static boolean changed(String current, String original)
  {
    return given(current) && !current.trim().equals(original == null ? null : original.trim());
  }

  /** "PUBLIC " for a public segment, else "". */
  public String getTypeClause(BaseAdminObject object)
  {
    RbsegmentComponentAttributes current = (RbsegmentComponentAttributes)object.getCurrentAttributes();
    return "PUBLIC".equals(current.type) ? "PUBLIC " : "";
  }

  /** TABLESPACE "ts" STORAGE (INITIAL nK NEXT nK MINEXTENTS n MAXEXTENTS n|UNLIMITED OPTIMAL nK), with the values given. */
  public String getCreateSQL(BaseAdminObject object)
  {
    RbsegmentComponentAttributes current = (RbsegmentComponentAttributes)object.getCurrentAttributes();
    StringBuffer sql = new StringBuffer();
    if (given(current.tablespace))
      sql.append("TABLESPACE \"").append(current.tablespace.trim().replace("\"", "\"\"")).append("\" ");
    StringBuffer storage = new StringBuffer();
    if (given(current.initSize))
      storage.append(" INITIAL ").append(Long.parseLong(current.initSize.trim())).append("K");
    if (given(current.nextSize))
      storage.append(" NEXT ").append(Long.parseLong(current.nextSize.trim())).append("K");
    if (given(current.minimum))
      storage.append(" MINEXTENTS ").append(Long.parseLong(current.minimum.trim()));
    storage.append(maxExtents(current));
    if (given(current.optSize))
      storage.append(" OPTIMAL ").append(Long.parseLong(current.optSize.trim())).append("K");
    if (storage.length() > 0)
      sql.append("STORAGE (").append(storage).append(" )");
    return sql.toString();
  }

  private static String maxExtents(RbsegmentComponentAttributes attr)
  {
    if ("UNLIMITED".equals(attr.maximumOpt))
      return " MAXEXTENTS UNLIMITED";
    if (given(attr.maximum))
      return " MAXEXTENTS " + Long.parseLong(attr.maximum.trim());
    return "";
  }

  /** STORAGE ( ... ) with the next extent, extents and optimal size that changed; "" when none did. */
  public String getEditSQL(BaseAdminObject object)
  {
    RbsegmentComponentAttributes current = (RbsegmentComponentAttributes)object.getCurrentAttributes();
    RbsegmentComponentAttributes original = (RbsegmentComponentAttributes)object.getOriginalAttributes();
    StringBuffer storage = new StringBuffer();
    if (changed(current.nextSize, original.nextSize))
      storage.append(" NEXT ").append(Long.parseLong(current.nextSize.trim())).append("K");
    if (changed(current.minimum, original.minimum))
      storage.append(" MINEXTENTS ").append(Long.parseLong(current.minimum.trim()));
    if (!maxExtents(current).equals(maxExtents(original)))
      storage.append(maxExtents(current));
    if (changed(current.optSize, original.optSize))
      storage.append(" OPTIMAL ").append(Long.parseLong(current.optSize.trim())).append("K");
    return (storage.length() == 0) ? "" : "STORAGE (" + storage + " )";
  }

  /**
   * "ONLINE" or "OFFLINE" when the status set differs from the segment's status (a new segment is
   * offline), else "". The segment's storage being edited on its own (editing) does not change it.
   */
  public String getStatusClause(BaseAdminObject object, boolean editing)
  {
    if (editing)
      return "";
    RbsegmentComponentAttributes current = (RbsegmentComponentAttributes)object.getCurrentAttributes();
    RbsegmentComponentAttributes original = (RbsegmentComponentAttributes)object.getOriginalAttributes();
    String was = (original == null || original.status == null) ? "OFFLINE" : original.status;
    return (current.status != null && !current.status.equals(was)) ? current.status : "";
  }
}
