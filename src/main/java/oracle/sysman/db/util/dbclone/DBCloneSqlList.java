package oracle.sysman.db.util.dbclone;

/**
 * The queries of the clone wizard, which DBCloneConstants brings to its implementers. The clone
 * pages of this source run their queries through the clone objects (DBCloneObject, TemplateManager),
 * so it holds none of its own yet.
 */
public interface DBCloneSqlList
{
}
