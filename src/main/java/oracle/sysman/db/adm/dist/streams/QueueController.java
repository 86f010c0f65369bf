package oracle.sysman.db.adm.dist.streams;

/**
 * The page of the queues (database/dist/streams/queue, object type QUEUE): the list of the queues
 * that the Streams pages link to, and the page of one, as the list's View, Edit, Create, Create
 * Like and Delete open it (StreamsObjectController).
 */
public class QueueController extends StreamsObjectController
{
  public QueueController()
  {
    super("QUEUE", "queue");
  }
}
