package oracle.sysman.emo.adm.schema;

import oracle.sysman.emo.adm.StorageClauseSQLGeneratorNLS;

/**
 * The STORAGE clause body of a schema object's segment: the extents (where the tablespace lets
 * them be set), free lists and free list groups (not with automatic segment space management)
 * and the buffer pool.
 */
public class SchemaObjectStorageClauseSQLGenerator extends StorageClauseSQLGeneratorNLS
{
  /** All the values given, for a new segment. */
  public String getCreateStorageClause(SchemaObjectStorageClauseAttributes current)
  {
    StringBuffer clause = new StringBuffer();
    if (current.isExtentsAvailable())
      clause.append(super.getCreateStorageClause(current));
    if (current.isFreeListsAvailable() && !current.isAutoSegmentMgmt())
    {
      if (current.getFreeLists() > 0)
        clause.append(" FREELISTS ").append(current.getFreeLists());
      if (current.getFreeListGroups() > 0)
        clause.append(" FREELIST GROUPS ").append(current.getFreeListGroups());
    }
    if (current.getBufferPool() != null && current.getBufferPool().trim().length() > 0)
      clause.append(" BUFFER_POOL ").append(current.getBufferPool().trim());
    return clause.toString();
  }

  /**
   * The values that differ from the original; a new segment (or one being created) is compared
   * with no values at all. Free list groups and the initial extent cannot be changed later, so an
   * existing segment leaves them out.
   */
  public String getEditStorageClause(SchemaObjectStorageClauseAttributes current,
                                     SchemaObjectStorageClauseAttributes original,
                                     boolean isCreating, boolean isNew)
  {
    boolean fresh = isCreating || isNew || original == null;
    SchemaObjectStorageClauseAttributes base = fresh ? new SchemaObjectStorageClauseAttributes() : original;
    StringBuffer clause = new StringBuffer();
    if (current.isExtentsAvailable())
    {
      SchemaObjectStorageClauseAttributes changed = current;
      if (!fresh)
      {
        changed = (SchemaObjectStorageClauseAttributes)current.clone();
        changed.m_initExtentSize = base.m_initExtentSize;
        changed.m_initExtentSizeUnit = base.m_initExtentSizeUnit;
      }
      clause.append(super.getEditStorageClause(changed, base));
    }
    if (current.isFreeListsAvailable() && !current.isAutoSegmentMgmt())
    {
      if (current.getFreeLists() > 0 && current.getFreeLists() != base.getFreeLists())
        clause.append(" FREELISTS ").append(current.getFreeLists());
      if (fresh && current.getFreeListGroups() > 0)
        clause.append(" FREELIST GROUPS ").append(current.getFreeListGroups());
    }
    if (current.getBufferPool() != null && current.getBufferPool().trim().length() > 0
        && !current.getBufferPool().equals(base.getBufferPool()))
      clause.append(" BUFFER_POOL ").append(current.getBufferPool().trim());
    return clause.toString();
  }
}
