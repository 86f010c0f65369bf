package oracle.sysman.emo.adm;

import oracle.sysman.emSDK.admObj.BaseAdminObject;

/**
 * This class is a subclass of EMObjectSQLGenerator to assist in creating the
 * StorageClause of create or edit table and tablespace sql statement
 */
public class StorageClauseSQLGeneratorNLS extends EMObjectSQLGenerator
{
  private static StorageClauseSQLGeneratorNLS s_instance = null;

  /** Gets an instance of StorageClauseSQLGeneratorNLS. */
  public static StorageClauseSQLGeneratorNLS getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new StorageClauseSQLGeneratorNLS();
    }
    return s_instance;
  }

  /**
   * Gets the SQL to create the storageclause which can be use to alter the table or tablespace
   *
   * @param object   The object.
   * @return The storage clause built from the current attributes.
   */
  public String getCreateSQL(BaseAdminObject object)
  {
    // The object must be a StorageClauseNLS holding StorageClauseAttributesNLS, or a
    // ClassCastException is thrown.
    StorageClauseNLS storageClause = (StorageClauseNLS)object;

    StorageClauseAttributesNLS current =  (StorageClauseAttributesNLS)storageClause.getCurrentAttributes();

    return getCreateStorageClause(current);
  }

  /**
   * Gets the SQL to edit the storage clause
   *
   * @param object   The object.
   * @return         The SQL to edit the storage clause
   */
  public String getEditSQL(BaseAdminObject object)
  {
    StorageClauseNLS tsStorage = (StorageClauseNLS)object;
    StorageClauseAttributesNLS current =  (StorageClauseAttributesNLS)tsStorage.getCurrentAttributes();
    StorageClauseAttributesNLS original =  (StorageClauseAttributesNLS)tsStorage.getOriginalAttributes();

    return getEditStorageClause(current, original);
  }

  /**
   * Gets the create storage clause for the object, the object can then use this clause to generate a create or edit sql statement
   *
   * @param current  The current storage clause attributes.
   * @return The storage clause for create the given database object.
   */
  protected String getCreateStorageClause(StorageClauseAttributesNLS current)
  {
    // -1 means unset, and that keyword is left out. Each part starts with a space, so the result
    // is either "" or something like " INITIAL 64K NEXT 1M MINEXTENTS 1".
    String clause = "";

    if (current.m_initExtentSize != -1)
    {
      clause = clause + " INITIAL " + sizeClause(current.m_initExtentSize, current.m_initExtentSizeUnit);
    }
    if (current.m_nextExtentSize != -1)
    {
      clause = clause + " NEXT " + sizeClause(current.m_nextExtentSize, current.m_nextExtentSizeUnit);
    }
    if (current.m_minExtents != -1)
    {
      clause = clause + " MINEXTENTS " + current.m_minExtents;
    }
    // UNLIMITED takes precedence, and m_maxExtents is then ignored.
    if (current.m_bUnlimitedMaxExtents)
    {
      clause = clause + " MAXEXTENTS UNLIMITED";
    }
    else
    {
        if (current.m_maxExtents != -1)
          clause = clause + " MAXEXTENTS " + current.m_maxExtents;
      }
    if (current.m_pctIncrease != -1)
    {
        clause = clause + " PCTINCREASE " + current.m_pctIncrease;
      }

    return clause;
  }

  /**
   * Gets the edit storage clause for the object, the object can then use this clause to generate a create or edit sql statement
   *
   * @param current   The current storage clause attributes.
   * @param original  The original storage clause attributes.
   * @return The storage clause for edit the given database object.
   */
  protected String getEditStorageClause(StorageClauseAttributesNLS current, StorageClauseAttributesNLS original)
  {
    String clause = "";

    // Only changed settings are emitted. A size must be above 0, so both 0 and -1 are skipped. A
    // change of unit alone still counts: 64K to 64M gives " INITIAL 64M".
    if ((current.m_initExtentSize != original.m_initExtentSize || current.m_initExtentSizeUnit != original.m_initExtentSizeUnit) && current.m_initExtentSize > 0)
    {
      clause = clause + " INITIAL " + sizeClause(current.m_initExtentSize, current.m_initExtentSizeUnit);
    }
    if ((current.m_nextExtentSize != original.m_nextExtentSize || current.m_nextExtentSizeUnit != original.m_nextExtentSizeUnit) && current.m_nextExtentSize > 0)
    {
      clause = clause + " NEXT " + sizeClause(current.m_nextExtentSize, current.m_nextExtentSizeUnit);
    }
    if (current.m_minExtents != original.m_minExtents && current.m_minExtents != -1)
    {
      clause = clause + " MINEXTENTS " + current.m_minExtents;
    }
    // Moving from unlimited to a limit goes to the else branch, which emits MAXEXTENTS only if the
    // count is not -1 and either differs or the original was unlimited.
    if (current.m_bUnlimitedMaxExtents && !original.m_bUnlimitedMaxExtents)
    {
      // current unlimited but original not, set to unlimited, change needed
      clause = clause + " MAXEXTENTS UNLIMITED";
    }
    else
    {
        if ((current.m_maxExtents != original.m_maxExtents || (original.m_bUnlimitedMaxExtents && !current.m_bUnlimitedMaxExtents)) && current.m_maxExtents != -1)
          clause = clause + " MAXEXTENTS " + current.m_maxExtents;
      }
    if (current.m_pctIncrease != original.m_pctIncrease && current.m_pctIncrease != -1)
    {
        clause = clause + " PCTINCREASE " + current.m_pctIncrease;
      }

    return clause;
  }

  /**
   * Generate the size clause
   * @param size      The size
   * @param sizeUnit  The unit of the size
   * @return    The size clause with unit used in the sql statement
   */
  public static  String sizeClause(int size, short sizeUnit)
  {
    // Units 2 to 5 add K, M, G or T. Any other unit gives the bare number: sizeClause(512,
    // (short)1) gives "512" and sizeClause(10, (short)3) gives "10M".
    String clause= ""+size;
    switch(sizeUnit)
    {
    case 2:
      clause= clause + "K";
      break;
    case 3:
      clause= clause + "M";
      break;
    case 4:
      clause= clause + "G";
      break;
    case 5:
      clause= clause + "T";
      break;
    }
    return clause;
  }

}
