package oracle.sysman.emo.xdb.events;

/**
 * Constants shared by the repository event classes (RepositoryEvents, RepositoryEventsParser).
 */
public interface Constants
{
}
