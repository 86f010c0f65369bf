package oracle.sysman.db.adm.dist.streams;

/**
 * The page of the queue tables (database/dist/streams/queueTable, object type QTABLE): the list of
 * the queue tables that the Streams pages link to, and the page of one, as the list's View, Edit,
 * Create, Create Like and Delete open it (StreamsObjectController).
 */
public class QueueTableController extends StreamsObjectController
{
  public QueueTableController()
  {
    super("QTABLE", "queueTable");
  }
}
