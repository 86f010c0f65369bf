package oracle.sysman.dbTarget.db.bsln.view;

/**
 * The choices a user made on a baseline page (filters, expanded categories, chart options),
 * kept in the session between requests; each page keeps its own subclass.
 */
public abstract class BaselinePageState
{
}
