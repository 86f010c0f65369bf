package oracle.sysman.emo.model;

/**
 * The context that narrows the historical activity data (to a service, a service module, a
 * cluster database instance); the data is that of the whole instance without one.
 */
public abstract class OraActCtx
{
}
